package handlers;

import android.app.Activity;

import app.forcedupdate.ForcedUpdateViewModel;
import app.observer.ActionWrapper;

import com.google.android.gms.tasks.OnSuccessListener;

import F7.f_2;

import nl.brasario.auctionplatform.R;
import nl.brasario.auctionplatform.features.forcedupdate.presentation.ForcedUpdateFragment;

/**
 * Kind 24: the update manager's answer to the forced-update screen's request. Where the store offers the
 * update, its immediate update flow starts (the button stays disabled while it runs); where it can't, the
 * button is enabled again and the dialog says so.
 */
public final class UpdateInfoHandler implements OnSuccessListener<f_2.UpdateInfo> {
    /** The request code the store's update flow answers with. */
    public static final int REQUEST_UPDATE = 24;

    public final int kind;
    public final ForcedUpdateFragment target;

    public UpdateInfoHandler(int kind, ForcedUpdateFragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(f_2.UpdateInfo info) {
        ForcedUpdateViewModel viewModel = (ForcedUpdateViewModel) target.forcedUpdateViewModel.getValue();
        Activity activity = target.getActivity();
        boolean started = activity != null && info.updateAvailability() == f_2.UPDATE_AVAILABLE
                && viewModel.updateRepository.startUpdateFlowForResult(info, f_2.IMMEDIATE, activity, REQUEST_UPDATE);
        if (!started) {
            viewModel.updateProgressUiState.k(new ActionWrapper<>(Boolean.FALSE));
            viewModel.dialogUiState.k(new ActionWrapper<>(R.string.forced_update_unavailable));
        }
    }
}
