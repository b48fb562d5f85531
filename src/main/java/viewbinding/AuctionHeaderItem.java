/*
 * bind finds the three child views under a root once and keeps them in final fields; the private
 * constructor makes bind the only way in, so every instance holds all three views.
 */
package viewbinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brasario.auctionplatform.R;

/** View binding of the web page screen: its toolbar, the web view and the progress bar over it. */
public final class AuctionHeaderItem implements ViewBinding {
    public final View root;
    public final Toolbar toolbar;
    public final WebView webView;
    public final ProgressBar progressBar;

    private AuctionHeaderItem(View root, Toolbar toolbar, WebView webView, ProgressBar progressBar) {
        this.root = root;
        this.toolbar = toolbar;
        this.webView = webView;
        this.progressBar = progressBar;
    }

    public static AuctionHeaderItem bind(View root) {
        Toolbar toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
        WebView webView = ViewBindings.findChildViewById(root, R.id.web_view);
        ProgressBar progressBar = ViewBindings.findChildViewById(root, R.id.progress_bar);
        // Any one of the three ids missing under root aborts the bind with a NullPointerException
        // naming the layout resource R.layout.auction, so no field is ever left null.
        if (toolbar == null || webView == null || progressBar == null) {
            throw new NullPointerException("Missing required view in " + root.getResources().getResourceName(R.layout.auction));
        }
        return new AuctionHeaderItem(root, toolbar, webView, progressBar);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
