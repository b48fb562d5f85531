package bids;

/** The app component as the holder of the bid views' dependencies. */
public interface IxviVanHolder {
    /** Fills the sticky bid view's injected fields. */
    void injectIxviVanComponent(com.brasario.components.ui.ixvivan.IxviVanComponent component);
}
