package session.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import viewlookup.ViewBindings;

import views.RootBinding;

/**
 * One holder type plays several roles chosen by kind. Each method reads its slots with the types
 * set by the constructor for its role, so calling it on a holder of another kind throws
 * ClassCastException.
 * The role that files of the tree build is kept here: the two-button row binding (kind 5, bind). The other
 * roles (kotlin-reflect's annotation loading, Material's snackbar manager, a ticker view's columns, Firebase
 * sessions and Crashlytics' analytics wait, libphonenumber's metadata source, the search repositories, and
 * the Room DAO whose slots DispatchCallable and EntityUpdateAdapter read) are built by no file of the tree
 * and are in ComponentHolderLibraryCopies.java, left out of the build for good (README).
 */
public final class ComponentHolder implements RootBinding {
    // Selects which role this holder plays and how its four slots are used
    public final int kind;
    public final Object target;
    public Object second;
    public Object third;
    public Object extra;

    public ComponentHolder(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.target = obj;
        this.second = obj2;
        this.third = obj3;
        this.extra = obj4;
    }

    public static ComponentHolder bind(View view) {
        LinearLayout linearLayout = (LinearLayout) view;
        // i holds the ID of the view being looked up, so the exception names whichever button is
        // missing.
        int i = 2131363039;
        Button button = (Button) ViewBindings.findChildViewById(view, 2131363039);
        if (button != null) {
            i = 2131363395;
            Button button2 = (Button) ViewBindings.findChildViewById(view, 2131363395);
            if (button2 != null) {
                // The LinearLayout fills both target and second. Kind 5 makes getRoot return it.
                return new ComponentHolder(linearLayout, linearLayout, button, button2, 5);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /** The two-button row's first and second buttons (kind 5; the personal info form's last name and prefix edits). */
    public Button getFirstInput() {
        return (Button) this.third;
    }

    public Button getSecondInput() {
        return (Button) this.extra;
    }

    /** The two-button row's first button (kind 5; the edit-password form's submit). */
    public Object getPasswordEdit() {
        return this.third;
    }

    /** The two-button row's second button (kind 5; the edit-password form's cancel). */
    public Object getPasswordInput() {
        return this.extra;
    }

    @Override
    public View getRoot() {
        // Only kinds 4 and 5 have a view root. Any other kind fails the cast.
        switch (this.kind) {
            case 4:
                return (ScrollView) this.target;
            default:
                return (LinearLayout) this.target;
        }
    }
}
