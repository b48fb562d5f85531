/*
 * Single-argument function object that casts its argument to DialogInterface, dismisses it and
 * returns p_2.a; DISMISS is a shared instance built with arity 1.
 */
package app.favorites.ui;

import Cb.k;

import Db.m_2;
import Db.o_2;

import android.content.DialogInterface;

import util.result.p_2;

public final class DismissDialogAction extends o_2 implements k {
    public static final DismissDialogAction DISMISS = new DismissDialogAction(1);

    @Override
    public final Object invoke(Object obj) {
        DialogInterface dialogInterface = (DialogInterface) obj;
        m_2.f(dialogInterface, "it");
        dialogInterface.dismiss();
        return p_2.a;
    }

    public DismissDialogAction(int arity) {
        super(arity);
    }
}
