/*
 * Routes a clicked row's setting type to an action on the account view model. invoke casts the
 * argument to Setting.Type and branches on its ordinal, from 0 to 12. Most branches wrap a
 * destination in a ShowMessageEvent and pass it to the view model's navigator. Two branches
 * instead hand a coroutine object for the view model to Wc.E_2.w, and one opens a web page built
 * from the current dynamic content. Every handled branch returns pb.p_2.a.
 */
package app.account;

import androidx.lifecycle.u0_2;

import androidx.navigation.ActionOnlyNavDirections;

import errors.IllegalStateExceptionHelper;

import navigation.Navigator;
import navigation.ShowMessageEvent;

import nl.brasario.auctionplatform.features.account.model.Setting;
import nl.brasario.auctionplatform.features.content.model.DynamicContent;
import nl.brasario.auctionplatform.features.recent.presentation.SelectedTab;

import app.injection.ActionGlobalWeb;

public final class SettingClickAdapter extends Db.j_2 implements kotlin.jvm.functions.Function1 {

    @Override
    public final Object invoke(Object p0) {
        Setting.Type p0a = (Setting.Type) p0;
        Db.m_2.f(p0a, "p0");

        // The receiver kept in b must be an AccountViewModel, or the cast throws; the callers
        // shown pass the fragment's view model.
        AccountViewModel _this = (AccountViewModel) this.b;
        _this.getClass();
        String str = null;
        Navigator navigator = _this.navigator;
        switch (p0a.ordinal()) {
            case 0:
                int i = 2131361858;
                // Fixed action ids go into ActionOnlyNavDirections, which carry no arguments.
                navigator.navigate(new ShowMessageEvent(new ActionOnlyNavDirections(i)));
                return pb.p_2.a;
            case 1:

                int i1 = 2131361854;
                navigator.navigate(new ShowMessageEvent(new ActionOnlyNavDirections(i1)));
                return pb.p_2.a;
            case 2:

                int i2 = 2131361857;
                navigator.navigate(new ShowMessageEvent(new ActionOnlyNavDirections(i2)));
                return pb.p_2.a;
            case 3:

                // Ordinals 3 and 4 open the same recents destination and differ only in the
                // selected tab.
                ActionAccountToRecents selectedTab = new ActionAccountToRecents(SelectedTab.FAVORITES);
                navigator.navigate(new ShowMessageEvent(selectedTab));
                return pb.p_2.a;
            case 4:
                ActionAccountToRecents selectedTab1 = new ActionAccountToRecents(SelectedTab.RECENTS);
                navigator.navigate(new ShowMessageEvent(selectedTab1));
                return pb.p_2.a;
            case 5:
                int i4 = 2131361918;
                navigator.navigate(new ShowMessageEvent(new ActionOnlyNavDirections(i4)));
                return pb.p_2.a;
            case 6:
                int i5 = 2131361861;
                navigator.navigate(new ShowMessageEvent(new ActionOnlyNavDirections(i5)));
                return pb.p_2.a;
            case 7:
                // This branch does not navigate; the coroutine object is built with the view model
                // and passed to Wc.E_2.w.
                Wc.E_2.w(u0_2.n(_this), null, 0, new UserVerificationCoroutine(_this), 3);
                return pb.p_2.a;
            case 8:
                int i7 = 2131361860;
                navigator.navigate(new ShowMessageEvent(new ActionOnlyNavDirections(i7)));
                return pb.p_2.a;
            case 9:
                androidx.lifecycle.j_2 mediatorLiveData = _this.dynamicContent;
                String title = null;
                // The content is read twice. If it is absent, the title becomes an empty string
                // while the content string stays null.
                DynamicContent dynamicContent = (DynamicContent) mediatorLiveData.d();
                if (dynamicContent != null) {
                    title = dynamicContent.getTitle();
                }
                if (title == null) {
                    title = "";
                }
                DynamicContent dynamicContent2 = (DynamicContent) mediatorLiveData.d();
                if (dynamicContent2 != null) {
                    str = dynamicContent2.getContent();
                }
                boolean b9 = true;
                int i9 = 2132017193;
                String str1 = "";
                // The string id here is the same one used for the play-and-win row's label in the
                // logged-in list.
                ActionGlobalWeb actionGlobalWeb = new ActionGlobalWeb(title, str, b9, i9, str1);
                navigator.navigate(new ShowMessageEvent(actionGlobalWeb));

                return pb.p_2.a;
            case 10:
                int i10 = 2131361859;
                navigator.navigate(new ShowMessageEvent(new ActionOnlyNavDirections(i10)));
                return pb.p_2.a;
            case 11:
                int i11 = 2131361862;
                navigator.navigate(new ShowMessageEvent(new ActionOnlyNavDirections(i11)));
                return pb.p_2.a;
            case 12:
                Wc.E_2.w(u0_2.n(_this), null, 0, new FlowCollectCoroutine(_this), 3);
                return pb.p_2.a;
            default:
                // An ordinal above 12 has no branch and throws.
                throw new IllegalStateExceptionHelper(0);
        }
    }

    public SettingClickAdapter(int n, Object obj, Class clas, String nmns, String sgn, int i) {
        super(n, obj, clas, nmns, sgn, i);
    }
}
