/*
 * A Provider whose get builds one of two upload objects, chosen by index. The three-argument
 * constructor sets index 0 and fills the fourth slot itself, and get then builds an Uploader. The
 * four-argument constructor sets index 1, and get builds a WorkerUploader from an executor, a
 * scheduler, an uploader and a clock. Every get call asks each wrapped provider again and returns
 * a new object. Provider results are cast only inside get, so a mismatched provider fails there
 * rather than at construction.
 */
package app.transport;

import app.transport.core.DefaultProvider;

import app.uploader.Uploader;
import app.uploader.UploaderConfig;
import app.uploader.WorkerUploader;

import app.scheduler.WorkScheduler;

import app.clock.Clock;

import app.timing.ClockConfig;
import app.timing.ProviderConstants;

import android.content.Context;

import java.util.concurrent.Executor;

import app.inject.Provider;

public final class ProviderFactory implements Provider {

    public final int index;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;

    public ProviderFactory(ProviderModule provider, Provider secondProvider, ProviderModule provider2) {
        this.index = 0;
        // The fourth slot comes from ProviderConstants.DEFAULT_PROVIDER rather than from a
        // constructor argument.
        DefaultProvider defaultProvider = ProviderConstants.DEFAULT_PROVIDER;
        this.firstProvider = provider;
        this.secondProvider = secondProvider;
        this.thirdProvider = provider2;
        this.fourthProvider = defaultProvider;
    }

    /**
     * The third provider is a ProviderFactory whose result get casts to Uploader, as an index-0
     * factory produces.
     */
    public ProviderFactory(Provider firstProvider, Provider secondProvider, ProviderFactory provider, Provider provider2) {
        this.index = 1;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = provider;
        this.fourthProvider = provider2;
    }

    @Override
    public final Object get() {

        // Any index other than 0 takes the default branch, and only 0 and 1 are ever set.
        switch (this.index) {
            case 0: {
                Context context = (Context) this.firstProvider.get();
                WorkScheduler workScheduler = (WorkScheduler) this.secondProvider.get();
                UploaderConfig uploaderConfig = (UploaderConfig) this.thirdProvider.get();
                ClockConfig clockConfig = (ClockConfig) this.fourthProvider.get();
                return new Uploader(context, workScheduler, uploaderConfig);

            }
            default: {
                Executor executor = (Executor) this.firstProvider.get();
                WorkScheduler workScheduler = (WorkScheduler) this.secondProvider.get();
                Uploader uploader = (Uploader) this.thirdProvider.get();
                Clock clock = (Clock) this.fourthProvider.get();
                return new WorkerUploader(executor, workScheduler, uploader, clock);

            }
        }

    }
}
