package app.ui2;

import android.content.Context;

import java.io.File;

public final class StorageHelper {
   public final Context context;

   public StorageHelper(Context context) {
      this.context = context;
   }

   // Total size in bytes of a file, or of everything below a directory.
   public static long directorySize(File file) {
      if (!file.isDirectory()) {
         return file.length();
      }
      File[] children = file.listFiles();
      long size = 0L;
      // listFiles() returns null on an I/O error or an unreadable directory. Such a directory
      // counts as zero bytes.
      if (children != null) {
         for (File child : children) {
            size += directorySize(child);
         }
      }
      return size;
   }
}
