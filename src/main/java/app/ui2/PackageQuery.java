/*
 * Wraps a context for package-manager lookups, for a check of whether the binder caller is an
 * instant app, and for a loader that runs a TaskRunnable on its own background thread. The byte
 * constructor keeps the context as given; the int constructor stores the application context.
 */
package app.ui2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import common.Checks;
import emoji.NamedThreadFactory;
import emoji.RepoLoader;
import instantapps.ContextValidator;
import platform.ApiLevels;
import app.misc.TaskRunnable;

public final class PackageQuery implements RepoLoader {
   public final Context context;

   public PackageQuery(Context context, byte flag) {
      this.context = context;
   }

   @Override
   public void load(final android.support.v4.media.session.a_2 callback) {
      NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
      // There are no core threads and at most one worker, so tasks wait in the unbounded deque and
      // an idle worker ends after 15 seconds.
      ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
      executor.allowCoreThreadTimeOut(true);
      // The executor itself is handed to the task, along with this query and the callback.
      executor.execute(new TaskRunnable(this, callback, executor, 4));
   }

   /**
    * Flags come before the name here, the reverse of PackageManager's order; an unknown package
    * throws NameNotFoundException to the caller.
    */
   public ApplicationInfo getAppInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
      PackageManager packageManager = this.context.getPackageManager();
      return packageManager.getApplicationInfo(packageName, flags);
   }

   public PackageInfo getPackageInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
      PackageManager packageManager = this.context.getPackageManager();
      return packageManager.getPackageInfo(packageName, flags);
   }

   public boolean isCallerInstantApp() {
      boolean instantApp = false;
      int callingUid = Binder.getCallingUid();
      int myUid = Process.myUid();
      Context context = this.context;
      // A call from this process's own uid checks this app. A different caller is looked up by
      // uid. Without instant-app support, or when the uid has no name, the answer stays false.
      if (callingUid == myUid) {
         instantApp = ContextValidator.isInstantApp(context);
      } else if (ApiLevels.supportsInstantApps()) {
         PackageManager packageManager = this.context.getPackageManager();
         String callerName = packageManager.getNameForUid(Binder.getCallingUid());
         if (callerName != null) {
            packageManager = this.context.getPackageManager();
            instantApp = packageManager.isInstantApp(callerName);
         }
      }

      return instantApp;
   }

   public PackageQuery(Context context, int mode) {
      // Mode 2 rejects a null context or a null application context up front; any other mode calls
      // getApplicationContext directly, so a null context throws NullPointerException.
      switch(mode) {
      case 2:
         Checks.checkNotNull(context);
         Context applicationContext = context.getApplicationContext();
         Checks.checkNotNull(applicationContext);
         this.context = applicationContext;
         return;
      default:
         this.context = context.getApplicationContext();
         return;
      }
   }
}
