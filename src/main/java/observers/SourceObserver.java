package observers;

import androidx.lifecycle.Observer;

import app.profile.editpassword.EditPasswordViewModel;

/**
 * Watches a form field for its view model (kind 4: the edit-password form's old password): a new
 * old password clears the error the last attempt left on it, so the form can be sent again.
 */
public final class SourceObserver implements Observer {
    public final int kind;
    public final Object owner;

    public SourceObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        ((EditPasswordViewModel) this.owner).oldPasswordError.k(null);
    }
}
