/*
 * Binds an InputData model to an edit text and its title from a single root view. r0 sets bit 2
 * and the constructor calls it, so the first n0 runs the bind. n0 takes and clears dirtyFlags
 * under the instance lock and, when bit 1 or 2 is set, copies the hint, text and title from the
 * model into the views.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import input.InputData;
import app.ui.resource.Resource;
import app.ui2.UiUtils;

public final class InputFieldBinding extends D1.i_2 {
    public final AppCompatEditText editText;
    public final AppCompatTextView titleView;
    public InputData viewModel;
    public long dirtyFlags = -1;

    public InputFieldBinding(View view) {
        super(0, view, null);
        Object[] os = D1.i_2.t0(view, 3, null, null);
        AppCompatEditText edit = (AppCompatEditText) os[2];
        AppCompatTextView title = (AppCompatTextView) os[1];
        this.editText = edit;
        this.titleView = title;
        this.editText.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        this.titleView.setTag(null);
        A0(view);
        r0();
    }

    @Override
    public void n0() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InputData viewModel = this.viewModel;
        long editorMask = flags & 3L;
        Resource title;
        Resource text;
        Resource hint;
        // A null viewModel with the mask set still runs the view block below, with all three
        // values null.
        if (editorMask != 0 && viewModel != null) {
            title = viewModel.title;
            text = viewModel.text;
            hint = viewModel.hint;
        } else {
            title = null;
            text = null;
            hint = null;
        }

        if (editorMask != 0) {
            AppCompatEditText editText = this.editText;
            Db.m_2.f(editText, "<this>");
            // Only the hint skips null: a null hint keeps whatever hint the view already had,
            // while a null text or title is still passed to setTextFrom.
            if (hint != null) {
                android.content.Context ctx = editText.getContext();
                Db.m_2.e(ctx, "getContext(...)");
                editText.setHint(UiUtils.resolveText(hint, ctx));
            }
            UiUtils.setTextFrom(this.editText, text);
            UiUtils.setTextFrom(this.titleView, title);
        }
    }

    @Override
    public boolean q0() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void r0() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        x0();
    }

    @Override
    public boolean v0(int i, int i2, Object localFieldId) {
        return false;
    }
}
