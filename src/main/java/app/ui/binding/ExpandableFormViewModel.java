/*
 * Routes two uses through one set of Object fields. On the state path, the no-argument constructor
 * creates one holder for the typed password and builds each state field from it with u0_2.r, using
 * a StateMappers mapper, or Utils kind 4 for nameState. On the layout path, bind looks up the
 * profile screen's views and the twelve-argument constructor stores them in those same fields,
 * which the typed getters cast back. isPasswordValid holds the password rule: length first, then
 * three PasswordChecks requirements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.brasario.components.ui.expandablesection.ExpandableSectionComponent;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import nl.brasario.auctionplatform.R;
import password.PasswordChecks;
import password.StateMappers;
import rootbinding.RootBinding;
import toolbar.ToolbarBinder;
import util.Utils;

// Serves both as a password-rule state holder (no-argument constructor) and as a layout binding.
public final class ExpandableFormViewModel implements RootBinding {
    /**
     * On the state path this is the password holder, and on the layout path it is the
     * CoordinatorLayout root; getPassword and getRoot each cast it to the type of one path only.
     */
    public final Object viewModel;
    public final Object nameState;
    public final Object emailState;
    public final Object passwordState;
    public final Object termsState;
    public final Object confirmState;
    public final Object phoneState;
    public final Object progressState;
    public final Object visibilityState;
    public final Object errorState;
    /**
     * Set only by the layout constructor, so it stays null on the state path.
     */
    public NestedScrollView scrollContainer;
    /** Layout path: the screen's toolbar. */
    public MaterialToolbar toolbar;
    /** State path: told whether each typed password is valid (util.Utils kind 4). */
    public kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> validationListener;

    /**
     * bind passes the logout button as termsState and the section container as visibilityState;
     * the getters below cast each field back to the view it holds here.
     */
    public ExpandableFormViewModel(CoordinatorLayout viewModel, ExpandableSectionComponent nameState, Button termsState, ExpandableSectionComponent emailState, ExpandableSectionComponent passwordState, ToolbarBinder errorState, LinearLayout visibilityState, CircularProgressIndicator progressState, ExpandableSectionComponent confirmState, ExpandableSectionComponent phoneState, NestedScrollView scrollContainer, MaterialToolbar toolbar) {
       this.viewModel = viewModel;
       this.nameState = nameState;
       this.termsState = termsState;
       this.emailState = emailState;
       this.passwordState = passwordState;
       this.errorState = errorState;
       this.visibilityState = visibilityState;
       this.progressState = progressState;
       this.confirmState = confirmState;
       this.phoneState = phoneState;
       this.scrollContainer = scrollContainer;
       this.toolbar = toolbar;
    }

    /**
     * viewModel is assigned first because each following line reads it; all nine state fields come
     * from that one holder, and only nameState's mapper is given this instance.
     */
    public ExpandableFormViewModel() {
       this.viewModel = new androidx.lifecycle.a0_2();
       this.nameState = androidx.lifecycle.u0_2.r((androidx.lifecycle.LiveData)this.viewModel, new Utils(4, this));
       this.emailState = androidx.lifecycle.u0_2.r((androidx.lifecycle.LiveData)this.viewModel, StateMappers.EMAIL_STATE);
       this.passwordState = androidx.lifecycle.u0_2.r((androidx.lifecycle.LiveData)this.viewModel, StateMappers.PASSWORD_STATE);
       this.confirmState = androidx.lifecycle.u0_2.r((androidx.lifecycle.LiveData)this.viewModel, StateMappers.CONFIRM_STATE);
       this.phoneState = androidx.lifecycle.u0_2.r((androidx.lifecycle.LiveData)this.viewModel, StateMappers.PHONE_STATE);
       this.termsState = androidx.lifecycle.u0_2.r((androidx.lifecycle.LiveData)this.viewModel, StateMappers.TERMS_STATE);
       this.errorState = androidx.lifecycle.u0_2.r((androidx.lifecycle.LiveData)this.viewModel, StateMappers.ERROR_STATE);
       this.visibilityState = androidx.lifecycle.u0_2.r((androidx.lifecycle.LiveData)this.viewModel, StateMappers.VISIBILITY_STATE);
       this.progressState = androidx.lifecycle.u0_2.r((androidx.lifecycle.LiveData)this.viewModel, StateMappers.PROGRESS_STATE);
    }

    /**
     * A password of fewer than 8 characters returns false before any requirement is tried; after
     * that, all three requirements must hold, and && stops at the first that fails. A null
     * password throws on length().
     */
    public static final boolean isPasswordValid(ExpandableFormViewModel model, String password) {
       return password.length() >= 8
             && PasswordChecks.firstRequirement.matches(password)
             && PasswordChecks.secondRequirement.matches(password)
             && PasswordChecks.thirdRequirement.matches(password);
    }

    /** State path: the typed password, the holder every state follows. */
    public final androidx.lifecycle.a0_2<String> getPassword() {
       // The cast holds only on the state path; on an instance from bind this field is the root
       // CoordinatorLayout.
       return (androidx.lifecycle.a0_2<String>) this.viewModel;
    }

    /** Layout path: binds the profile screen (layout fragment_profile). */
    public static ExpandableFormViewModel bind(View view) {
       // No lookup is checked, so a view missing from the layout leaves its field null; error_view
       // is first wrapped by ToolbarBinder.bind before it is stored.
       return new ExpandableFormViewModel((CoordinatorLayout) view, view.findViewById(R.id.personal_data_section),
             view.findViewById(R.id.logout), view.findViewById(R.id.newsletters_section), view.findViewById(R.id.password_section),
             ToolbarBinder.bind(view.findViewById(R.id.error_view)), view.findViewById(R.id.expandable_section_container),
             view.findViewById(R.id.progress_indicator), view.findViewById(R.id.delivery_address_section),
             view.findViewById(R.id.contact_info_section), view.findViewById(R.id.scroll_container), view.findViewById(R.id.toolbar));
    }

    /** Layout path: the column of expandable sections. */
    public LinearLayout getExpandableSectionContainer() {
       // Cast back from visibilityState, where bind stores expandable_section_container; only
       // valid on an instance from bind.
       return (LinearLayout) this.visibilityState;
    }

    /** Layout path: shown while the profile loads. */
    public CircularProgressIndicator getProgressIndicator() {
       return (CircularProgressIndicator) this.progressState;
    }

    /** Layout path: the load error with its retry button. */
    public ToolbarBinder getErrorView() {
       return (ToolbarBinder) this.errorState;
    }

    /** Layout path: the logout button. */
    public Button getLogout() {
       return (Button) this.termsState;
    }

    @Override
    public View getRoot() {
       // Casts viewModel, so getRoot works only on an instance built by bind.
       return (CoordinatorLayout) this.viewModel;
    }
 }
