/*
 * Loads the auction header image with Coil and then resumes the fragment's postponed enter
 * transition, as a two-argument suspend function taking a CoroutineScope and a Continuation.
 * create builds a fresh instance for each run, and invoke runs its body straight away. The body
 * never suspends: it builds an ImageRequest with the image as data and the header view as target,
 * enqueues it, and returns Unit.
 */
package app.auctiondetail.ui;

import com.brasario.models.common.CdnImage;
import com.google.android.material.imageview.ShapeableImageView;

import app.ui.binding.ProgressCardBinding;
import app.util.collections.Intrinsics;
import functions.SuspendFunction2;
import databinding.AuctionDetailBinding;
import coil.request.ImageRequest;
import imagerequests.ImageRequestBuilder;
import nl.brasario.auctionplatform.features.auctiondetail.presentation.AuctionDetailFragment;
import kotlin.coroutines.Continuation;
import coil.Coil;
import coil.ImageLoader;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import util.result.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class HeaderImageLoadCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final AuctionDetailFragment $fragment;
    public final CdnImage $image;

    public HeaderImageLoadCoroutine(AuctionDetailFragment auctionDetailFragment, CdnImage cdnImage, Continuation continuation) {
        super(2, continuation);
        this.$fragment = auctionDetailFragment;
        this.$image = cdnImage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HeaderImageLoadCoroutine(this.$fragment, this.$image, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke makes a new instance through create, so one HeaderImageLoadCoroutine can be
        // launched more than once with the same fragment and image.
        HeaderImageLoadCoroutine coroutine = (HeaderImageLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with a failure result.
        kotlin.ResultKt.throwOnFailure(obj);
        // The fragment's binding must be set when this runs, or this step throws.
        AuctionDetailBinding auctionDetailBinding = this.$fragment.binding;
        if (auctionDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ShapeableImageView header = (ShapeableImageView) ((ProgressCardBinding) auctionDetailBinding.progressCard).header;
        Intrinsics.checkNotNullExpressionValue(header, "header");
        ImageLoader imageLoader = Coil.imageLoader(header.getContext());
        ImageRequestBuilder builder = new ImageRequestBuilder(header.getContext());
        builder.data = this.$image;
        builder.target(header);
        ImageRequest request = builder.build();
        // enqueue starts the load asynchronously and returns at once, so the transition below
        // starts before the image has loaded.
        imageLoader.enqueue(request);
        this.$fragment.startPostponedEnterTransition();
        return Unit.INSTANCE;
    }
}
