package auctiondetail

import app.auctiondetail.ui.HeaderImageLoadCoroutine
import app.auctiondetail.ui.LifecycleAwareCollector
import com.brasario.models.common.CdnImage
import kotlinx.coroutines.coroutineScope
import nl.brasario.auctionplatform.features.auctiondetail.presentation.AuctionDetailFragment

/** The detail pager's deferred content: shown a second after the page is resumed. */
suspend fun deferLoading(fragment: AuctionDetailFragment) = coroutineScope {
    LifecycleAwareCollector(fragment).invoke(this)
}

/** Loads the snapshot auction's image into the header, then starts the postponed transition. */
suspend fun loadHeaderImage(fragment: AuctionDetailFragment, image: CdnImage) = coroutineScope {
    HeaderImageLoadCoroutine(fragment, image, null).invoke(this, null)
    Unit
}
