/*
 * Three click handlers for the test screen's id rows, picked by $r8$classId. Each passes the
 * clicked View to m_2.f, reads one value from the captured TestScreenContainerState and hands it
 * to a TestScreenCallbacks handler. Kind 0 sends the notification channel id to onChannelChanged.
 * Kind 1 sends the advertising id to onAdvertisingIdChanged. Any other kind sends the Android id
 * to onAndroidIdChanged.
 */
package app.testscreen;

import Db.o_2;

import Db.m_2;

import Cb.k;

import android.view.View;

import com.brasario.compose.features.appsettings.model.TestScreenContainerState;

import util.result.p_2;

public final class SettingsClickLambda extends o_2 implements k {
    public final int $r8$classId;
    public final TestScreenCallbacks this$0;
    public final TestScreenContainerState this$0$1;

    public SettingsClickLambda(TestScreenCallbacks testScreenCallbacks, TestScreenContainerState testScreenContainerState, int i) {
        super(1);
        this.$r8$classId = i;
        this.this$0 = testScreenCallbacks;
        this.this$0$1 = testScreenContainerState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                m_2.f((View) obj, "it");
                String channelId = this.this$0$1.getNotificationSettings().getChannelId();
                k booleanAction = this.this$0.onChannelChanged;
                // A missing channel id is sent as the empty string, the same value that
                // TestScreenCallbacks shows in that row.
                if (channelId == null) {
                    channelId = "";
                }
                booleanAction.invoke(channelId);
                return p_2.a;
            case 1:
                m_2.f((View) obj, "it");
                this.this$0.onAdvertisingIdChanged.invoke(this.this$0$1.getAdvertisingId());
                return p_2.a;
            default:
                m_2.f((View) obj, "it");
                this.this$0.onAndroidIdChanged.invoke(this.this$0$1.getAndroidId());
                return p_2.a;
        }
    }
}
