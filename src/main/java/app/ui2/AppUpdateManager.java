/*
 * Keeps the update service client and the context it was given; both fields are set once, in the
 * constructor.
 */
package app.ui2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AppUpdateManager {
   public final Context context;
   public final UpdateServiceClient manager;

   public AppUpdateManager(UpdateServiceClient manager, Context context) {
      new Handler(Looper.getMainLooper());
      this.manager = manager;
      this.context = context;
   }
}
