/*
 * Checks the cluster renderer's threshold on a real GoogleMap whose delegate is a dynamic proxy
 * that returns null from every method, so no map engine is needed. A static cluster with one item
 * renders as a single marker, and adding a second item makes it render as a cluster.
 */
package app.map.cluster

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.algo.StaticCluster
import nl.brasario.auctionplatform.features.map.model.MapClusterItem
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/** Two or more items already make a cluster marker; one stays a single marker. */
@RunWith(RobolectricTestRunner::class)
class ClusterItemRendererTest {

    @Test
    fun clustersFromTwoItems() {
        val context = RuntimeEnvironment.getApplication()
        // The test relies on building GoogleMap, ClusterManager and the renderer without needing
        // any real answer from this delegate.
        val delegate = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IGoogleMapDelegate::class.java)) { _, _, _ -> null }
        val map = GoogleMap(delegate as IGoogleMapDelegate)
        val renderer = ClusterItemRenderer(context, map, ClusterManager(context, map))
        // Items are added to the same cluster one at a time, so the decision is checked at size
        // one and then at size two.
        val cluster = StaticCluster<MapClusterItem>(LatLng(52.0, 5.0))
        cluster.add(MapClusterItem(LatLng(52.0, 5.0), "1"))
        assertFalse(renderer.shouldRenderAsCluster(cluster))
        cluster.add(MapClusterItem(LatLng(52.1, 5.1), "2"))
        assertTrue(renderer.shouldRenderAsCluster(cluster))
    }
}
