/*
 * Draws map markers for clustered items: a group of two or more becomes one icon showing its
 * member count, and a lone item gets one of two drawables depending on whether it is selected. The
 * constructor builds a single IconGenerator with an inflated content view, and
 * getDescriptorForCluster reuses it for every cluster, so each call renders fresh text into that
 * same view before taking the bitmap. shouldRenderAsCluster decides which of the two paths the
 * base renderer takes.
 */
package app.map.cluster;

import app.coroutine.MarkerIcons;
import app.util.collections.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.ui.IconGenerator;

import nl.brasario.auctionplatform.features.map.model.MapClusterItem;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

public final class ClusterItemRenderer extends DefaultClusterRenderer<MapClusterItem> {

    public final Context context;
    /**
     * Built once and reused for each cluster icon, so every cluster icon depends on the content
     * view set up in the constructor.
     */
    public final IconGenerator iconGenerator;

    public ClusterItemRenderer(Context context, GoogleMap map,
                               ClusterManager<MapClusterItem> clusterManager) {
        super(context, map, clusterManager);
        Intrinsics.checkNotNullParameter(clusterManager, "clusterManager");
        this.context = context;
        IconGenerator iconFactory = new IconGenerator(context);
        // The background is cleared and the inflated layout replaces whatever the icon held before;
        // its amu_text view takes the text.
        iconFactory.setBackground(null);
        // Inflated without a parent view; the generator measures and draws it itself when an icon
        // is made.
        android.view.View layout = View.inflate(context, 2131558796, null);
        iconFactory.setContentView(layout);
        this.iconGenerator = iconFactory;
    }

    @Override
    protected final BitmapDescriptor getDescriptorForCluster(Cluster<MapClusterItem> cluster) {
        Intrinsics.checkNotNullParameter(cluster, "cluster");
        super.getDescriptorForCluster(cluster);
        // The label is cluster.getSize() in decimal, e.g. 12 becomes "12".
        String clusterSizeAsString = String.valueOf(cluster.getSize());
        // makeIcon draws the content view with the size text into a new bitmap, and
        // BitmapDescriptorFactory wraps that bitmap for the marker.
        BitmapDescriptor fromBitmap = BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(clusterSizeAsString));
        Intrinsics.checkNotNullExpressionValue(fromBitmap, "fromBitmap(...)");
        return fromBitmap;
    }

    @Override
    protected final void onBeforeClusterItemRendered(MapClusterItem item, MarkerOptions options) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Selection is read from the item each time its marker is built, so a change in selection
        // shows only when the item is rendered again.
        if (item.isSelected()) {
            // The icon goes on options before super.onBeforeClusterItemRendered runs, so it receives options already
            // carrying it.
            options.icon(MarkerIcons.getIcon(context, 2131231193));
        } else {
            options.icon(MarkerIcons.getIcon(context, 2131231195));
        }
        super.onBeforeClusterItemRendered(item, options);
    }

    @Override
    protected final boolean shouldRenderAsCluster(Cluster<MapClusterItem> cluster) {
        Intrinsics.checkNotNullParameter(cluster, "cluster");
        // True only when cluster.getSize() is above 1; a value of 1 or 0 gives false.
        return cluster.getSize() > 1;
    }
}
