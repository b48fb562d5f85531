/*
 * Routes text-change callbacks to one target object, chosen by kind. beforeTextChanged does
 * nothing for any kind. afterTextChanged acts for kinds 0, 2, 6 and 7 and ignores the rest.
 * onTextChanged acts for kinds 1 and 4, ignores 0, 2, 6 and 7, and sends every other kind to the
 * SearchView branch, so the target for those kinds must be a SearchView. Each branch casts target
 * to its own type, so a kind paired with the wrong object throws ClassCastException.
 */
package app.input;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.u0_2;

import app.location.ClearLocationContinuation;
import app.location.LocationViewModel;
import callbacks.BooleanAction;
import coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import observers.ChangeObserver;
import registration.RegistrationViewModel;
import registration.SubmitRegistration;

import com.google.android.material.textfield.TextInputLayout;

import nl.brasario.auctionplatform.features.locationdialog.presentation.LocationDialog;
import nl.brasario.auctionplatform.features.login.password.presentation.PasswordFragment;
import nl.brasario.auctionplatform.features.registration.presentation.RegistrationFragment;

public final class TextWatcherAdapterLibraryCopies implements TextWatcher {
    /**
     * Picks the branch in all three callbacks and never changes after construction.
     */
    public final int kind;
    /**
     * The single object each branch works on; the type it must have depends on kind.
     */
    public final Object target;

    public TextWatcherAdapterLibraryCopies(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {

    }

    @Override
    public final void afterTextChanged(Editable editable) {

        switch (kind) {
            case 0:
                TextInputLayout textInputLayout = (TextInputLayout)this.target;
                // Calls u with the negation of W0 and false first; n and v run afterwards with the
                // new text, each only when its flag (k_2, s) is set.
                textInputLayout.u(!textInputLayout.W0, false);
                if (textInputLayout.k_2) {
                    textInputLayout.n(editable);
                }

                if (textInputLayout.s) {
                    textInputLayout.v(editable);
                }

                return;
            case 1:
                return;
            case 2:
                RegistrationViewModel viewModel = ((RegistrationFragment)this.target).getViewModel();

                // Cancels any submission still running before starting a new one, so after several
                // quick edits only the job for the latest edit keeps going; a null job means none
                // has been started yet.
                Job currentJob = viewModel.currentJob;
                if (currentJob != null) {
                    currentJob.cancel(null);
                }

                // The new job is stored so the next edit can cancel it.
                viewModel.currentJob = BuildersKt.launch(u0_2.n(viewModel), null, 0, new SubmitRegistration(viewModel, null), 3);

                return;
            case 4:
                return;
            case 6:
                // String.valueOf turns a null Editable into the text "null" instead of throwing;
                // the break that follows ends the method just as the returns do.
                String value = String.valueOf(editable);
                ((BooleanAction)this.target).invoke(value);
                break;
            case 7:
                PasswordFragment passwordFragment = (PasswordFragment)this.target;
                // Any edit passes null to the view model's errorMessage through k.
                passwordFragment.getViewModel().errorMessage.k(null);
                return;
            default:
                return;
        }

    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        switch (kind) {
            case 0:
                return;

            case 1:
                ChangeObserver observer = (ChangeObserver) this.target;
                // A null observer makes this branch a no-op.
                if(observer != null){
                    observer.onInputChanged();
                }

                break;
            case 2:
                return;

            case 4:
                LocationDialog locationDialog = (LocationDialog)this.target;
                LocationViewModel viewModel = locationDialog.getLocationViewModel();
                // Each change launches its own ClearLocationContinuation with the current text;
                // this branch keeps no handle to earlier launches, so none of them is cancelled
                // here.
                String autocompleteQuery = String.valueOf(text);
                BuildersKt.launch(u0_2.n(viewModel), null, 0, new ClearLocationContinuation(viewModel, autocompleteQuery, null), 3);
                break;
            case 6:
            case 7:
                return;
            default:
                SearchView searchView = (SearchView)this.target;
                // Takes the text from the view's field p, not from the callback's text argument;
                // the argument is used further down for the listener check.
                CharSequence newText = searchView.p.getText();
                searchView.x0 = newText;
                boolean isEmpty = TextUtils.isEmpty(newText);
                searchView.y(!isEmpty);
                // 8 and 0 are View.GONE and View.VISIBLE: w becomes visible and u is hidden only
                // when W is set, P is not and the text is empty; in every other case w is GONE and
                // u is left as it was.
                int visibility = 8;
                if (searchView.W && !searchView.P && isEmpty) {
                    searchView.u.setVisibility(8);
                    visibility = 0;
                }

                searchView.w.setVisibility(visibility);
                searchView.u();
                searchView.x();
                // The listener hears about a change only when text differs from w0, the last text
                // passed on; w0 is updated afterwards, so the same text arriving twice reaches the
                // listener once.
                if (searchView.L != null && !TextUtils.equals(text, searchView.w0)) {
                    SearchView.OnQueryTextListener queryTextListener = searchView.L;
                    queryTextListener.onQueryTextChange(text.toString());
                }

                searchView.w0 = text.toString();

                return;
        }
    }
}
