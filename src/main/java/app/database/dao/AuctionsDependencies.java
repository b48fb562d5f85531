/*
 * Holds four untyped slots that callers fill in one of three ways: from an inflated screen layout,
 * from a category repository with two categories and a crash reporter, or from user, favourites
 * and category repositories plus a socket listener. Only an instance built by bind has a
 * CoordinatorLayout in the first slot, and getRoot relies on that.
 */
package app.database.dao;

import runtime.Checks;

import app.user.repository.UserRepository;

import views.ViewLookup;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brasario.models.auction.category.Category;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.favorites.FavoritesRepository;
import app.category6.CategoryRepository;
import crash.CrashReporter;
import rootbinding.RootBinding;

public final class AuctionsDependencies implements RootBinding {
    /**
     * Only the first slot is final; the other three can be reassigned after construction.
     */
    public final Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public AuctionsDependencies(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public static AuctionsDependencies bind(View view) {
        // missingId always holds the id of the view currently being looked up, so when a lookup
        // returns null the nested checks fall through with that id and the exception names the
        // first absent view.
        int missingId = 2131361991;
        // The app bar here and the toolbar below are only checked for presence; neither is stored.
        if ((AppBarLayout) ViewLookup.findChild(view, 2131361991) != null) {
            missingId = 2131362727;
            RecyclerView recyclerView = (RecyclerView) ViewLookup.findChild(view, 2131362727);
            if (recyclerView != null) {
                missingId = 2131362730;
                ProgressBar progressBar = (ProgressBar) ViewLookup.findChild(view, 2131362730);
                if (progressBar != null) {
                    missingId = 2131363252;
                    if ((MaterialToolbar) ViewLookup.findChild(view, 2131363252) != null) {
                        missingId = 2131363412;
                        Button button = (Button) ViewLookup.findChild(view, 2131363412);
                        if (button != null) {
                            // The root view itself is cast to CoordinatorLayout, so a root of any
                            // other type throws ClassCastException here.
                            return new AuctionsDependencies((CoordinatorLayout) view, recyclerView, progressBar, button);
                        }
                    }
                }
            }
        }
        // For example, if the recycler is found but the progress bar is not, missingId still holds
        // the progress bar's id, and that id's resource name goes into the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        // Instances built by the repository constructors hold a repository in the first slot, so
        // this cast throws ClassCastException for them.
        return (CoordinatorLayout) first;
    }

    /**
     * Every argument is passed to Checks.checkParameter with its name before any slot is filled.
     */
    public AuctionsDependencies(CategoryRepository repository, Category allAuctions, Category newAuctions, CrashReporter crashReporter) {
        Checks.checkParameter(repository, "repository");
        Checks.checkParameter(allAuctions, "allAuctions");
        Checks.checkParameter(newAuctions, "newAuctions");
        Checks.checkParameter(crashReporter, "crashReporter");
        first = repository;
        second = allAuctions;
        third = newAuctions;
        fourth = crashReporter;
    }

    /**
     * As the graph builds it: auctionContext is its favourites holder; the socket listener is the graph's own type,
     * which nothing here reads.
     */
    public AuctionsDependencies(UserRepository userRepository, FavoritesRepository auctionContext, CategoryRepository categoryRepository, Object auctionSocketListener) {
        // auctionContext is the one argument not passed to checkParameter, so the second slot may
        // hold null.
        Checks.checkParameter(userRepository, "userRepository");
        Checks.checkParameter(categoryRepository, "categoryRepository");
        Checks.checkParameter(auctionSocketListener, "auctionSocketListener");
        first = userRepository;
        this.second = auctionContext;
        third = categoryRepository;
        fourth = auctionSocketListener;
    }
}
