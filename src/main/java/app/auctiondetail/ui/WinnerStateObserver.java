/*
 * Handles each Result passed to invoke for the auction-winner fragment. A SuccessResult carrying a
 * Closed result fills the screen: it loads the first image with Coil, binds the winner block with
 * next-lot and payment actions, and sets up confetti on the KonfettiView. The confetti starts
 * right away if the view is attached and laid out; otherwise a layout-change listener takes over.
 * Every other input, including non-success results and success with other data, dismisses the
 * fragment, and the call always returns Unit.
 */
package app.auctiondetail.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.WeakHashMap;

import app.auction.ui.Result;
import app.auction.ui.SuccessResult;
import app.category.CategoryFragmentHandler;
import app.collections2.CollectionFactory;
import app.collections2.CollectionPlus;
import app.collections2.CollectionSizes;
import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;
import databinding.AuctionWonBinding;
import functions.BooleanAction;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import imagerequests.ImageRequestBuilder;
import nl.dionsegijn.konfetti.KonfettiView;
import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult;
import nl.brasario.auctionplatform.features.auctiondetail.presentation.AuctionWinnerFragment;
import albevex.OrderLineLayoutListener;
import scorecard.ViewStore;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import nl.brasario.auctionplatform.databinding.FragmentAuctionWinnerBinding;
import util.result.Unit;

public final class WinnerStateObserver extends FunctionBase implements BooleanAction {

    /**
     * View binding of the winner fragment; every view used below comes from it.
     */
    public final FragmentAuctionWinnerBinding holder;

    public final AuctionWinnerFragment fragment;

    public WinnerStateObserver(FragmentAuctionWinnerBinding componentHolder, AuctionWinnerFragment auctionWinnerFragment) {
        super(1);
        holder = componentHolder;
        fragment = auctionWinnerFragment;
    }

    @Override
    public final Object invoke(Object o) {
        // Throws ClassCastException if the argument is not a Result.
        Result result = (Result) o;
        AuctionDetailResult.Closed status = null;
        SuccessResult success;
        if (result instanceof SuccessResult) {
            success = (SuccessResult) result;
        } else {
            success = null;
        }
        AuctionDetailResult data;
        if (success != null) {
            // The success data must be an AuctionDetailResult; any other type throws
            // ClassCastException here.
            data = (AuctionDetailResult) success.data;
        } else {
            data = null;
        }
        if (data instanceof AuctionDetailResult.Closed) {
            status = (AuctionDetailResult.Closed) data;
        }
        final AuctionWinnerFragment auctionWinnerFragment = fragment;
        if (status != null) {
            // An empty image collection skips loading and leaves the image view as it is.
            boolean hasImages = !((Collection) status.getAuctionDetail().imageCollection).isEmpty();
            final FragmentAuctionWinnerBinding componentHolder = holder;
            if (hasImages) {
                ImageView image = (ImageView) componentHolder.imageView;
                Intrinsics.checkNotNullExpressionValue(image, "image");
                // Only the first image is shown. It is handed to Coil as request data and loaded
                // asynchronously into the image view.
                final Object firstImage = CollectionPlus.first(status.getAuctionDetail().imageCollection);
                final ImageLoader imageLoader = Coil.imageLoader(image.getContext());
                final Context context = image.getContext();
                ImageRequestBuilder builder = new ImageRequestBuilder(context);
                builder.data = firstImage;
                builder.target(image);
                ImageRequest request = builder.build();
                imageLoader.enqueue(request);
            }
            final AuctionWonBinding winBlock = componentHolder.layoutWinner;
            Intrinsics.checkNotNullExpressionValue(winBlock, "winBlock");
            AuctionWinnerActions nextLotAction = new AuctionWinnerActions(auctionWinnerFragment, 0);
            AuctionDetailViewModel viewModel = (AuctionDetailViewModel) auctionWinnerFragment.getViewModel();
            // Function reference to the view model's payOrder(String). The anonymous BooleanAction
            // below forwards the order id to it, so a payment click calls payOrder with that id.
            final CategoryFragmentHandler payOrder = new CategoryFragmentHandler(1, viewModel, AuctionDetailViewModel.class, "payOrder", "payOrder(Ljava/lang/String;)V", 0, 23);
            WinnerBlockBindingsKt.bindWinnerBlock(winBlock, status, nextLotAction, new BooleanAction() {
                @Override
                public Object invoke(Object orderId) {
                    return payOrder.invoke(orderId);
                }
            });
            final KonfettiView konfettiView = (KonfettiView) componentHolder.konfettiView;
            Intrinsics.checkNotNullExpressionValue(konfettiView, "konfetti");
            WeakHashMap viewMap = ViewStore.viewMap;
            // The confetti settings below use the view's width, which is only valid once the view
            // is attached and has no pending layout; otherwise setup is deferred to a
            // layout-change listener.
            if (ViewCompat.isAttachedToWindow(konfettiView) && !konfettiView.isLayoutRequested()) {
                final hd.c_2 konfettiPresenter = new hd.c_2(konfettiView);
                final kd.a_2 config = konfettiPresenter.f;
                final ld.a_2 particleGenerator = konfettiPresenter.b;
                // Eight drawable resources become confetti shapes; a missing drawable throws at
                // checkNotNull instead of adding a null shape.
                Iterable shapeIds = (Iterable) CollectionFactory.listOf(new Integer[] { 2131231132, 2131231133, 2131231134, 2131231135,
                        2131231136, 2131231137, 2131231138, 2131231139 });
                int shapeCount = CollectionSizes.collectionSizeOrDefault(shapeIds);
                ArrayList shapes = new ArrayList<>(shapeCount);
                for (Number number : (Iterable<Number>) shapeIds) {
                    int intValue = number.intValue();
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached to a context.
                    Drawable drawable = ContextCompat.getDrawable(auctionWinnerFragment.requireContext(), intValue);
                    Intrinsics.checkNotNull(drawable);
                    shapes.add(new kd.b_2(drawable, true));
                }
                kd.b_2[] shapeArray = (kd.b_2[]) shapes.toArray(new kd.b_2[0]);
                konfettiPresenter.a(Arrays.copyOf(shapeArray, shapeArray.length));
                // Five color resources are resolved to color ints and stored as an int array on
                // the presenter.
                Iterable colorIds = (Iterable) CollectionFactory.listOf(new Integer[] { 2131099770, 2131099771, 2131099772, 2131099773,
                        2131099774 });
                int colorCount = CollectionSizes.collectionSizeOrDefault(colorIds);
                ArrayList colorValues = new ArrayList<>(colorCount);
                for (Number number : (Iterable<Number>) colorIds) {
                    int intValue = number.intValue();
                    colorValues.add(Integer.valueOf(ContextCompat.getColor(auctionWinnerFragment.requireContext(), intValue)));
                }
                konfettiPresenter.c = kotlin.collections.CollectionsKt.toIntArray(colorValues);
                konfettiPresenter.b(new kd.e_2(29), new kd.e_2(24), new kd.e_2(21), new kd.e_2(17));
                // Angles are given in radians, so 0 and 359 degrees become 0 and about 6.27.
                particleGenerator.a = Math.toRadians(0.0);
                particleGenerator.b = Math.toRadians(359.0);
                config.d = true;
                konfettiPresenter.c();
                konfettiPresenter.d();
                // 1.5f / 10 evaluates to 0.15.
                particleGenerator.e = 1.5f / 10;
                config.b = 5000L;
                config.a = true;
                // xMax is the width plus 50. Example: a width of 1080 gives 1130, so the four
                // values set below are -50, 1130, -100 and -50.
                final Float xMax = konfettiView.getWidth() + 50.0f;
                final Float yMax = -50.0f;
                final L9.c_2 randomSource = konfettiPresenter.a;
                randomSource.a = -50.0f;
                randomSource.c = xMax;
                randomSource.b = -100.0f;
                randomSource.d = yMax;
                konfettiPresenter.e();
            }
            else {
                // Deferred path: the listener receives the view, 4 and the fragment, and is
                // registered for the next layout change.
                konfettiView.addOnLayoutChangeListener(new OrderLineLayoutListener(konfettiView, 4, auctionWinnerFragment));
            }
        }
        else {
            // With no Closed result to show, the winner fragment is dismissed.
            auctionWinnerFragment.dismiss();
        }
        return Unit.INSTANCE;
    }
}
