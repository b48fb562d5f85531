/*
 * Binds an inflated layout to typed fields. bind looks up the three required children by id under
 * the given root and passes them to the private constructor, so every instance holds all four
 * views non-null.
 */
package Fa;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brasario.auctionplatform.R;

/** View binding of the waiting web page screen: its toolbar, the web view and the loading indicator over it. */
public final class ViewsThreeDsWaitBinding implements ViewBinding {
    public final View root;
    public final Toolbar toolBar;
    public final WebView webView;
    public final View loadingProgress;

    private ViewsThreeDsWaitBinding(View root, Toolbar toolBar, WebView webView, View loadingProgress) {
        this.root = root;
        this.toolBar = toolBar;
        this.webView = webView;
        this.loadingProgress = loadingProgress;
    }

    public static ViewsThreeDsWaitBinding bind(View root) {
        // Ids are searched among root's descendants only.
        Toolbar toolBar = ViewBindings.findChildViewById(root, R.id.tool_bar);
        WebView webView = ViewBindings.findChildViewById(root, R.id.web_view);
        View loadingProgress = ViewBindings.findChildViewById(root, R.id.loading_progress);
        // Any absent view fails the whole bind at once rather than leaving a field null; the
        // message names the layout resource, not which id was missing.
        if (toolBar == null || webView == null || loadingProgress == null) {
            throw new NullPointerException("Missing required view in " + root.getResources().getResourceName(R.layout.views_three_ds_wait));
        }
        return new ViewsThreeDsWaitBinding(root, toolBar, webView, loadingProgress);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
