/*
 * Adapts one Kotlin Function1 to four callback interfaces, so the same function can receive an
 * activity result, a success value, or a phone extension picked from a menu. Only onSuccess reads
 * kind; the other methods ignore it.
 */
package app.misc;

import android.view.MenuItem;

import androidx.activity.result.ActivityResult;

import callbacks.SuccessCallback;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import nl.brasario.auctionplatform.features.registration.model.PhoneExtension;

import popup.MenuItemClickListener;

import result.ResultCallback;

import tasks.SuccessListener;

public final class ListenerAdapter implements ResultCallback, SuccessListener, MenuItemClickListener, SuccessCallback {
    /**
     * Read only by onSuccess, where 1 and every other value both pass the value to the callback.
     */
    public final int kind;
    public final Function1 callback;

    public ListenerAdapter(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onResult(Object obj) {
        // The result must be an ActivityResult, or a ClassCastException is thrown before the
        // callback runs.
        ActivityResult activityResult = (ActivityResult) obj;
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(activityResult);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$onPicked");
        // The menu item id is compared with each PhoneExtension ordinal in entry order, so item id
        // 2 selects the third entry. If nothing matches, the loop ends with null.
        Iterator iterator = PhoneExtension.getEntries().iterator();
        Object entry;
        while (true) {
            if (!iterator.hasNext()) {
                entry = null;
                break;
            }
            entry = iterator.next();
            if (((PhoneExtension) entry).ordinal() == menuItem.getItemId()) {
                break;
            }
        }
        PhoneExtension phoneExtension = (PhoneExtension) entry;
        if (phoneExtension != null) {
            callback.invoke(phoneExtension);
        }
        // Returns true only when an extension matched and the callback was invoked.
        return phoneExtension != null;
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 1:
                Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            default:
                this.callback.invoke(obj);
                break;
        }
    }
}
