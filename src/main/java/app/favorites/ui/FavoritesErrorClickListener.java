/*
 * Click listener bound to one FavoritesErrorDialog, with mode choosing the action. Mode 0 calls
 * s() on the object that a_2.E returns for the dialog. Any other mode passes a new
 * ActionShowFavorites for SelectedTab.FAVORITES to that object's o method.
 */
package app.favorites.ui;

import Db.m_2;

import a2.I_2;

import android.support.v4.media.session.a_2;
import android.view.View;

import nl.brasario.auctionplatform.features.favorites.FavoritesErrorDialog;
import nl.brasario.auctionplatform.features.recent.presentation.SelectedTab;

public final class FavoritesErrorClickListener implements View.OnClickListener {
    public final int mode;

    public FavoritesErrorClickListener(FavoritesErrorDialog favoritesErrorDialog, int mode) {
        this.mode = mode;
        this.dialog = favoritesErrorDialog;
    }

    public final FavoritesErrorDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                FavoritesErrorDialog favoritesErrorDialog = this.dialog;
                m_2.f(favoritesErrorDialog, "this$0");
                a_2.E(favoritesErrorDialog).s();
                return;
            // Every mode other than 0, e.g. 1 or 7, lands here; the tab is always FAVORITES, as
            // the listener holds no tab of its own.
            default:
                FavoritesErrorDialog favoritesErrorDialog2 = this.dialog;
                m_2.f(favoritesErrorDialog2, "this$0");
                I_2 navController = a_2.E(favoritesErrorDialog2);
                SelectedTab selectedTab = SelectedTab.FAVORITES;
                m_2.f(selectedTab, "tab");
                navController.o(new ActionShowFavorites(selectedTab));
                return;
        }
    }
}
