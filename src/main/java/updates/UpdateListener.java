package updates;

import androidx.annotation.NonNull;

import app.forcedupdate.ForcedUpdateViewModel;
import app.observer.ActionWrapper;

import com.google.android.gms.tasks.OnFailureListener;

import nl.brasario.auctionplatform.R;

/** Kind 6: the update manager could not be asked: the button is enabled again and the dialog says the update can't be had. */
public final class UpdateListener implements OnFailureListener {
    public final int kind;
    public final ForcedUpdateViewModel target;

    public UpdateListener(int kind, ForcedUpdateViewModel target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        target.updateProgressUiState.k(new ActionWrapper<>(Boolean.FALSE));
        target.dialogUiState.k(new ActionWrapper<>(R.string.forced_update_unavailable));
    }
}
