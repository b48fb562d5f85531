/*
 * A no-argument callback whose kind picks its job. Kind 0 navigates from the given fragment and
 * returns pb.p_2.a. Any other kind builds a settings controller for that fragment and returns it.
 */
package app.account;

import callbacks.Callback2;

import nl.brasario.auctionplatform.features.account.presentation.AccountFragment;

public final class AccountFragmentAction extends Db.o_2 implements Callback2 {
    public final int kind;
    public final AccountFragment fragment;

    @Override
    public final Object invoke() {
        Object controller;

        int i1 = 2131361899;
        // Kind 0 is the only case that navigates; every other value falls through to default.
        switch (kind) {
            case 0:
                android.support.v4.media.session.a_2.E(fragment).controller.navigate(i1);
                return pb.p_2.a;
            default:
                AccountFragment acc = fragment;
                // This wiring matches the controller's fragment constructor: rows report to the
                // fragment's view model, and the login row gets a kind-0 action.
                controller = new AccountSettingsController(new SettingClickAdapter(1, acc.getViewModel(), AccountViewModel.class, "onSettingClicked", "onSettingClicked(Lnl/brasario/auctionplatform/features/account/model/Setting$Type;)V", 0), new AccountFragmentAction(acc, 0));
        }

        return controller;
    }

    public AccountFragmentAction(AccountFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }
}
