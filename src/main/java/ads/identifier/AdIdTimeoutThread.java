package ads.identifier;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * This thread runs a timeout and calls zza() on the
 * AdvertisingIdClient object if the latch is not released in time.
 */
public final class AdIdTimeoutThread extends Thread
{
   // The AdvertisingIdClient object (stored as a weak reference)
   public final WeakReference clientRef;

   // The time that the AdvertisingIdClient object should be allowed to run
   public final long timeoutMs;

   // A lock for waiting
   public final CountDownLatch latch;

   /**
    * Set true only after zza() has run, either on timeout or on interruption.
    */
   public boolean finished;

    /**
     * Create and start the time-out thread.
     *
     * @param client    The AdvertisingIdClient object to call zza() on after the timeout
     * @param timeoutMs The length of the timeout in milliseconds
     */
    public AdIdTimeoutThread(AdvertisingIdClient client,long timeoutMs)
    {
        // A weak reference lets the client be collected while this thread waits. In that case zza()
        // is skipped.
        clientRef = new WeakReference(client);
        this.timeoutMs = timeoutMs;
        this.latch = new CountDownLatch(1);
        this.finished = false;
        // Starting here means the countdown begins as soon as the object is built.
        this.start();
    }

    @Override
    public final void run()
    {
        // Counting down the latch before the timeout makes await return true, so zza() is not
        // called. Interruption is handled like a timeout.
        try {
            // Wait for the timeout, or until the latch is released.
            if (!this.latch.await(this.timeoutMs, TimeUnit.MILLISECONDS)) {
                // Get a reference to the AdvertisingIdClient object and call zza() on it.
                AdvertisingIdClient client;
                Object referent = this.clientRef.get();
                if (referent != null) {
                    client = (AdvertisingIdClient) referent;
                    client.zza();
                    this.finished = true;
                }
            }
        } catch (InterruptedException e) {
            // Get a reference to the AdvertisingIdClient object and call zza() on it.
            AdvertisingIdClient client;
            Object referent = this.clientRef.get();
            if (referent != null) {
                client = (AdvertisingIdClient) referent;

                client.zza();
                this.finished = true;
            }
        }

    }
}
