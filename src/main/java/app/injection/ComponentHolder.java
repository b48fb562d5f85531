/*
 * Wraps one AppComponent in a final field and answers several holder and injector interfaces from
 * it; its one method fills an IxviVanComponent's theme provider.
 */
package app.injection;

import binder.AuctionBinder;
import bids.IxviVanHolder;
import carousel.CarouselItemHolder;
import inject.Injector;
import polling.PollingTask;
import screen.ScreenHandler;

public class ComponentHolder implements Injector, AuctionBinder, ScreenHandler, IxviVanHolder, PollingTask,
        Ya.a_2, CarouselItemHolder {
    public final AppComponent component;

    public ComponentHolder(AppComponent component) {
        this.component = component;
    }

    @Override
    public void injectIxviVanComponent(com.brasario.components.ui.ixvivan.IxviVanComponent ixviVanComponent) {
        // Calls get() on index 31's provider at each injection and casts the value to
        // StringResolver.
        ixviVanComponent.themeProvider = (theme.StringResolver) component.getStringResolverProvider().get();
    }
}
