/*
 * Click callback for one account row: invoking it passes the row's setting type to the
 * controller's onSettingClicked and returns pb.p_2.a.
 */
package app.account;

import callbacks.Callback2;

import nl.brasario.auctionplatform.features.account.model.Setting;

public final class SettingClickAction extends Db.o_2 implements Callback2 {
    public final AccountSettingsController controller;
    public final Setting setting;

    @Override
    public final Object invoke() {
        this.controller.onSettingClicked.invoke(this.setting.getType());
        return pb.p_2.a;
    }

    public SettingClickAction(AccountSettingsController controller, Setting setting) {
        super(0);
        this.controller = controller;
        this.setting = setting;
    }
}
