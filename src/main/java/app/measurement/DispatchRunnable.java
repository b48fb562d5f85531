/*
 * Runnable built with a service and a data object; its kind picks one of two actions on the
 * service's MeasurementApp. Kind 0 starts and flushes the service controller, then hands it a
 * JobRunnable that carries the app info and the data. Any other kind passes the data to the event
 * router along with the app's enabled flag.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzo;

public final class DispatchRunnable implements Runnable
{
    public final int kind;
    public final com.google.android.gms.internal.measurement.U_2 data;
    public final AppMeasurementDynamiteService service;

    public DispatchRunnable(AppMeasurementDynamiteService service,
                            com.google.android.gms.internal.measurement.U_2 data, int kind)
    {
        this.kind = kind;
        this.data = data;
        this.service = service;
    }

    @Override
    public final void run()
    {
        int n = kind;
        switch (n)
        {
            case 0:
            {
                ServiceController controller = service.e.getServiceController();
                controller.ensureStarted();
                controller.flush();
                zzo appInfo = controller.getAppInfo(false);
                controller.runTask(new runnables.JobRunnable(controller, appInfo, data, 11, false));
                return;
            }
            default:
            {
                EventRouter router = service.e.router;
                MeasurementApp.checkNotNull(router);
                MeasurementApp app = service.e;
                // A null enabledFlag counts as false, which also avoids unboxing a null Boolean.
                boolean enabled = app.enabledFlag != null ? app.enabledFlag : false;
                router.setEnabled(this.data, enabled);
                return;
            }
        }
    }
}
