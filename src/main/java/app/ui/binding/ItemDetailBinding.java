/*
 * Abstract binding for a detail layout. Sixteen views come in through the constructor and are
 * stored in final fields, while the ten direct-buy views and the LotViewModel are plain mutable
 * fields set after construction. SettingsBinding fills these fields from its mapped slots and
 * reads viewModel in executeBindings to drive switchToggle and secondButton.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.lotdetail.LotViewModel;
import binding.ViewBinding;

public abstract class ItemDetailBinding extends ViewBinding {
    public final Button actionButton;
    public final ImageButton closeButton;
    public final LinearLayout contentLayout;
    public final TextView detailText;
    public final ConstraintLayout headerLayout;
    public final ImageView iconImage;
    public final TextView nameText;
    public final TextView priceText;
    public final SwitchCompat switchToggle;
    public final TextView footerText;

    public final TextView statusText;

    public final Button firstButton;
    public final Button secondButton;

    public final Button thirdButton;
    public final Group group;

    public final Button fourthButton;

    /** The direct buy screen's content, load, error, surcharge and payment views (SettingsBinding finds them). */
    public ScrollView scrollView;
    public View loadingLayout;
    public View errorLayout;
    public TextView errorMessageText;
    public Group errorGroup;
    public TextView surchargeHtmlText;
    public Group paymentLoading;
    public View paymentButton;
    public TextView error;
    public Button myOrdersButton;
    /**
     * Not assigned in this class; SettingsBinding reads it on each rebind, and a null value leaves
     * the observed LiveData null.
     */
    public LotViewModel viewModel;

    /**
     * Parameter order differs from field order: switchCompat, the fifth argument, becomes
     * switchToggle, and button2 becomes secondButton, the two views SettingsBinding updates.
     */
    public ItemDetailBinding(Object obj, View view, TextView textView, TextView textView2, ImageButton imageButton, LinearLayout linearLayout, SwitchCompat switchCompat, TextView textView3, ConstraintLayout constraintLayout, ImageView imageView, TextView textView4, Button button, Button button2, Group group, Button button3, Button button4, TextView textView5, Button button5) {
        super(1, view, obj);
        this.nameText = textView;
        this.priceText = textView2;
        this.closeButton = imageButton;
        this.contentLayout = linearLayout;
        this.switchToggle = switchCompat;
        this.statusText = textView3;
        this.headerLayout = constraintLayout;
        this.iconImage = imageView;
        this.detailText = textView4;
        this.firstButton = button;
        this.secondButton = button2;
        this.group = group;
        this.thirdButton = button3;
        this.fourthButton = button4;
        this.footerText = textView5;
        this.actionButton = button5;
    }
}
