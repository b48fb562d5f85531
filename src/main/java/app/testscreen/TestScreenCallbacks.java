package app.testscreen;

import Oa.m_2;

import Cb.a_2;
import Cb.k;

import app.auction.dispatch.AuctionActionLambda;

import app.category.CategoryFragmentHandler;

public final class TestScreenCallbacks extends m_2 {
    public final k onAdvertisingIdChanged;
    public final k onAndroidIdChanged;
    public final k onChannelChanged;
    public final k onChannelIdSaved;
    public final a_2 onOpenAbout;
    public final a_2 onOpenNotifications;
    public final a_2 onOpenPrivacy;
    public final a_2 onOpenSettings;

    /**
     * The four AuctionActionLambda arguments and the four CategoryFragmentHandler arguments each
     * share a type. Passing them in a different order wires them to the wrong fields without any
     * error.
     */
    public TestScreenCallbacks(AuctionActionLambda callback2, AuctionActionLambda callback22, AuctionActionLambda callback23, AuctionActionLambda callback24, CategoryFragmentHandler booleanAction, CategoryFragmentHandler booleanAction2, CategoryFragmentHandler booleanAction3, CategoryFragmentHandler booleanAction4) {
        this.onOpenSettings = callback2;
        this.onOpenNotifications = callback22;
        this.onOpenPrivacy = callback23;
        this.onOpenAbout = callback24;
        this.onChannelChanged = booleanAction;
        this.onChannelIdSaved = booleanAction2;
        this.onAdvertisingIdChanged = booleanAction3;
        this.onAndroidIdChanged = booleanAction4;
    }
}
