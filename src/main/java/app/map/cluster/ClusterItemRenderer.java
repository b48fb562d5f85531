package app.map.cluster;

import app.coroutine.MarkerIcons;
import app.favorites.FavoritesRepository;
import app.messaging.AppDelegate;
import app.util.collections.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.ui.RotationLayout;

import nl.brasario.auctionplatform.features.map.model.MapClusterItem;

import clustering.Cluster;
import clustering.ClusterManager;

import clusterview.DefaultClusterRenderer;

/**
 * Draws clusters as text bitmaps, and single items with a selected or unselected marker icon.
 */
public final class ClusterItemRenderer extends DefaultClusterRenderer {

    public final Context context;
    public final FavoritesRepository iconGenerator;

    public ClusterItemRenderer(Context context, AppDelegate map,
                               ClusterManager clusterManager) {
        super(context, map, clusterManager);
        Intrinsics.checkNotNullParameter(clusterManager, "clusterManager");
        this.context = context;
        FavoritesRepository iconFactory = new FavoritesRepository(context);
        // The background is cleared and the inflated layout replaces whatever the rotation layout
        // held before.
        iconFactory.setBackground(null);
        android.view.View layout = View.inflate(context, 2131558796, null);
        ((RotationLayout) iconFactory.secondary).removeAllViews();
        ((RotationLayout) iconFactory.secondary).addView(layout);
        android.view.View textView = ((RotationLayout) iconFactory.secondary).findViewById(2131361976);
        // If the found view is not a TextView, tertiary stays null.
        iconFactory.tertiary = textView instanceof TextView ? (TextView) textView : null;
        this.iconGenerator = iconFactory;
    }

    @Override
    public final BitmapDescriptor b(Cluster cluster) {
        Intrinsics.checkNotNullParameter(cluster, "cluster");
        super.b(cluster);
        // The label is cluster.b() in decimal, e.g. 12 becomes "12".
        String clusterSizeAsString = String.valueOf(cluster.b());
        BitmapDescriptor fromBitmap = BitmapDescriptorFactory.fromBitmap(iconGenerator.renderTextToBitmap(clusterSizeAsString));
        Intrinsics.checkNotNullExpressionValue(fromBitmap, "fromBitmap(...)");
        return fromBitmap;
    }

    @Override
    public final void d(MapClusterItem item, MarkerOptions options) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.isSelected()) {
            // The icon goes on options before super.d runs, so super.d receives options already
            // carrying it.
            options.icon(MarkerIcons.getIcon(context, 2131231193));
        } else {
            options.icon(MarkerIcons.getIcon(context, 2131231195));
        }
        super.d(item, options);
    }

    @Override
    public final boolean e(Cluster cluster) {
        Intrinsics.checkNotNullParameter(cluster, "cluster");
        // True only when cluster.b() is above 1; a value of 1 or 0 gives false.
        return cluster.b() > 1;
    }
}
