package observers;

import android.view.View;

/**
 * The binding of a nested layout, one name for several layouts; kind tells which, and so which of
 * the named views the seven values are: 1 the bid input block (title, error, error group, secondary
 * button, payment button, payment loading group, secondary payment button), 2 a dialog's bottom
 * group (check box, trade info, close, status, auction, avatar and stats bindings). The names of
 * the other kind stay null.
 */
public final class AnalyticsPropertyObserver implements rootbinding.RootBinding {
    public final View root;
    public final int kind;
    public final Object title;
    public final Object error;
    public final Object errorGroup;
    public final Object secondaryButton;
    public final Object payment;
    public final Object paymentLoading;
    public final Object secondaryPayment;
    public final Object checkBox;
    public final Object tradeInfo;
    public final Object close;
    public final Object status;
    public final Object auction;
    public final Object avatar;
    public final Object stats;

    public AnalyticsPropertyObserver(View root, Object first, Object second, Object third, Object fourth,
            Object fifth, Object sixth, Object seventh, int kind) {
        this.root = root;
        this.kind = kind;
        boolean bidInput = kind == 1;
        this.title = bidInput ? first : null;
        this.error = bidInput ? second : null;
        this.errorGroup = bidInput ? third : null;
        this.secondaryButton = bidInput ? fourth : null;
        this.payment = bidInput ? fifth : null;
        this.paymentLoading = bidInput ? sixth : null;
        this.secondaryPayment = bidInput ? seventh : null;
        this.checkBox = bidInput ? null : first;
        this.tradeInfo = bidInput ? null : second;
        this.close = bidInput ? null : third;
        this.status = bidInput ? null : fourth;
        this.auction = bidInput ? null : fifth;
        this.avatar = bidInput ? null : sixth;
        this.stats = bidInput ? null : seventh;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
