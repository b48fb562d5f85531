package viewcompat;

import android.view.View;

import androidx.annotation.RequiresApi;

/** A view's autofill id (API 26 and up); null for no view. */
public final class ViewAutofill {
    private ViewAutofill() {
    }

    public static final class AutofillIdHolder {
        public final Object id;

        public AutofillIdHolder(Object id) {
            this.id = id;
        }
    }

    @RequiresApi(26)
    public static AutofillIdHolder getAutofillId(View view) {
        return view == null ? null : new AutofillIdHolder(view.getAutofillId());
    }
}
