package observers;

import android.view.View;

/**
 * The binding of a nested layout, one name for several layouts; kind tells which, and so which of
 * the named views the seven values are: 1 the bid input block (title, error, error group, secondary
 * button, payment button, payment loading group, secondary payment button), 2 a dialog's bottom
 * group (check box, trade info, close, status, auction, avatar and stats bindings), 3 a direct
 * deal's content (deal price, retail price, discount price, confirm check box, login panel,
 * complete-profile prompt and phone-verification prompt). The names of the other kinds stay null.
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
    public final Object dealPrice;
    public final Object retailPrice;
    public final Object discountPrice;
    public final Object confirmCheckBox;
    public final Object connectionStatus;
    public final Object settings;
    public final Object actionButtons;

    public AnalyticsPropertyObserver(View root, Object first, Object second, Object third, Object fourth,
            Object fifth, Object sixth, Object seventh, int kind) {
        this.root = root;
        this.kind = kind;
        boolean bidInput = kind == 1;
        boolean dialog = kind == 2;
        boolean directDeal = kind == 3;
        this.title = bidInput ? first : null;
        this.error = bidInput ? second : null;
        this.errorGroup = bidInput ? third : null;
        this.secondaryButton = bidInput ? fourth : null;
        this.payment = bidInput ? fifth : null;
        this.paymentLoading = bidInput ? sixth : null;
        this.secondaryPayment = bidInput ? seventh : null;
        this.checkBox = dialog ? first : null;
        this.tradeInfo = dialog ? second : null;
        this.close = dialog ? third : null;
        this.status = dialog ? fourth : null;
        this.auction = dialog ? fifth : null;
        this.avatar = dialog ? sixth : null;
        this.stats = dialog ? seventh : null;
        this.dealPrice = directDeal ? first : null;
        this.retailPrice = directDeal ? second : null;
        this.discountPrice = directDeal ? third : null;
        this.confirmCheckBox = directDeal ? fourth : null;
        this.connectionStatus = directDeal ? fifth : null;
        this.settings = directDeal ? sixth : null;
        this.actionButtons = directDeal ? seventh : null;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
