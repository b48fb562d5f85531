/*
 * Stands for many bound no-argument actions in one function-reference class: the kind set at
 * construction picks a branch of invoke, and each branch casts the bound receiver kept by
 * FunctionReferenceImpl to the type it expects. Branches refresh lists by handing Unit to a view
 * model's trigger, open screens or categories, ask for the coarse location permission, post a
 * message event, or add one randomly built confetti particle to a render system's list. Each
 * branch returns Unit, and a kind with no branch throws IllegalStateException.
 */
package app.auction.dispatch;

import app.category.CategoryViewModel;
import app.category.CategoryPickerAction;

import albevex.AlbeVexViewModel;
import albevex.OrderLineFactoryLambda;

import navigation.NavigationExt;

import app.ui.binding.AuctionDetailBaseBinding;

import Wc.E_2;
import Wc.p0_2;

import Zc.w0_2;

import app.phoneverify.ui.ActionChangePhoneNumber;
import app.phoneverify.ui.PhoneVerifyViewModel;

import android.graphics.drawable.Drawable;

import androidx.activity.z_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.u0_2;

import com.brasario.models.auction.category.Category;

import eb.o_2;

import process.ProcessCallback;

import java.util.ArrayList;
import java.util.Random;

import common.PermissionRationaleDialog;
import app.auctiondetail.ui.AuctionDetailItemCallbacks;

import app.auction.items.AuctionItem;
import app.auction.items.BidListViewModel;
import app.auction.items.AuctionDetailSource;

import app.injection.ActionToCompose;

import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult;
import nl.brasario.auctionplatform.features.auctiondetail.presentation.SingleAuctionDetailFragment;
import nl.brasario.auctionplatform.features.orderdetails.albevex.presentation.AlbeVexFragment;
import nl.brasario.auctionplatform.features.search.model.SearchQuery;

import util.result.Unit;

import app.recent.RecentAuctionsViewModel;

import app.orders2.OrdersViewModel;
import app.orders2.OrdersListModel;

import app.testscreen.TestScreenSettingsViewModel;
import app.testscreen.SettingsLaunchLambda;

import app.auction.AuctionViewModel;

import app.auction.mapper.AuctionDetail;

import app.auction.ui.SuccessResult;

import search.SearchViewModel;

import navigation.ShowMessageEvent;
import navigation.MessageResource;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;
import app.util.collections.Intrinsics;

import app.ui3.UiHelpers;

import sections.ItemSection;
import sections.SectionEntry;

public final class AuctionActionLambdaLibraryCopies extends FunctionReferenceImpl implements Cb.a_2
{
    public final int kind;

    /**
     * The first six arguments are passed unchanged to FunctionReferenceImpl; only kind belongs to
     * this class, and it must match the receiver's type.
     */
    public AuctionActionLambdaLibraryCopies(final int n, final Object o, final Class clazz, final String s, final String s2, final int n2, final int kind) {
        super(n, o, clazz, s, s2, n2);
        this.kind = kind;
    }

    // kind selects which bound function reference this lambda stands for.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 9: {
                // Shows the rationale dialog when the system says an explanation is due, and
                // otherwise asks for the coarse location permission through the fragment's
                // launcher at once; the dialog is tagged with its simple class name.
                final AlbeVexFragment albeVexFragment = (AlbeVexFragment)this.receiver;
                if (albeVexFragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_COARSE_LOCATION")) {
                    new PermissionRationaleDialog(new OrderLineFactoryLambda(albeVexFragment, 0), 0).show(albeVexFragment.getChildFragmentManager(), PermissionRationaleDialog.class.getSimpleName());
                    return Unit.INSTANCE;
                }
                albeVexFragment.permissionLauncher.a(new String[] { "android.permission.ACCESS_COARSE_LOCATION" });
                return Unit.INSTANCE;
            }
            case 8: {
                // Navigates to a fixed destination id from the order details fragment.
                NavigationExt.navigateTo(2131361930, android.support.v4.media.session.a_2.E((AlbeVexFragment)this.receiver));
                return Unit.INSTANCE;
            }
            case 7: {
                ((AlbeVexViewModel)this.receiver).openAuction();
                return Unit.INSTANCE;
            }
            case 25: {
                // Builds one particle from the render system's settings and random sources, then
                // adds it to the system's particle list.
                final id.b_2 renderSystem = (id.b_2)this.receiver;
                final ArrayList particles = renderSystem.c;
                final L9.c_2 location = renderSystem.d;
                final Float maxX = (Float)location.c;
                final Random locationRandom = (Random)location.e;
                float x;
                // With no upper bound, x is the fixed start a; otherwise it comes from o_2.k given
                // the upper bound, a, a random float in [0, 1) and a again.
                if (maxX == null) {
                    x = location.a;
                }
                else {
                    final float nextFloat = locationRandom.nextFloat();
                    final Float currentMaxX = (Float)location.c;
                    final float maxXValue = currentMaxX;
                    final float minX = location.a;
                    x = o_2.k(maxXValue, minX, nextFloat, minX);
                }
                float y;
                // y follows the same rule as x, with d as the optional upper bound and b as the
                // start.
                if ((Float)location.d == null) {
                    y = location.b;
                }
                else {
                    final float nextFloat = locationRandom.nextFloat();
                    final Float currentMaxY = (Float)location.d;
                    final float maxYValue = currentMaxY;
                    final float minY = location.b;
                    y = o_2.k(maxYValue, minY, nextFloat, minY);
                }
                final kd.f_2 position = new kd.f_2(x, y);
                final Random random = renderSystem.b;
                final kd.e_2[] sizes = renderSystem.g;
                // Size, shape and colour are each picked at random from their arrays; an empty
                // array makes nextInt throw IllegalArgumentException.
                final kd.e_2 size = sizes[random.nextInt(sizes.length)];
                final kd.d_2[] shapes = renderSystem.h;
                kd.d_2 shape = shapes[random.nextInt(shapes.length)];
                // A drawable shape gets its own mutated copy of the drawable, so changes to one
                // particle do not reach the shared original; if the constant state or any copy
                // step gives null, the original drawable is used.
                if (shape instanceof kd.b_2) {
                    final kd.b_2 drawableShape = (kd.b_2)shape;
                    final Drawable.ConstantState constantState = drawableShape.b.getConstantState();
                    Drawable drawable;
                    Drawable mutated;
                    if (constantState == null || (drawable = constantState.newDrawable()) == null
                            || (mutated = drawable.mutate()) == null) {
                        mutated = drawableShape.b;
                    }
                    final boolean tint = drawableShape.c;
                    shape = new kd.b_2(mutated, tint);
                }
                final int[] colors = renderSystem.i;
                final int color = colors[random.nextInt(colors.length)];
                final kd.a_2 config = renderSystem.j;
                final long lifetime = config.b;
                final boolean fadeOut = config.a;
                final ld.a_2 velocity = renderSystem.e;
                final Float maxSpeed = velocity.d;
                final Random velocityRandom = velocity.g;
                float speed;
                // With no maximum, speed is the fixed minimum c; otherwise it is uniform in [c,
                // max): for c = 2, max = 6 and a random 0.5, speed = 2 + 0.5 × 4 = 4.
                if (maxSpeed == null) {
                    speed = velocity.c;
                }
                else {
                    final float speedRange = maxSpeed - velocity.c;
                    final float speedOffset = velocityRandom.nextFloat() * speedRange;
                    speed = velocity.c + speedOffset;
                }
                final Double maxAngle = velocity.b;
                double angle;
                // The angle is chosen in the same way between a and the optional maximum b, and is
                // taken in radians by cos and sin below.
                if (maxAngle == null) {
                    angle = velocity.a;
                }
                else {
                    final double angleRange = maxAngle - velocity.a;
                    final double angleOffset = velocityRandom.nextDouble() * angleRange;
                    angle = velocity.a + angleOffset;
                }
                // Splits the speed into x and y parts: speed 4 at angle 0 gives (4, 0), and at
                // angle π/2 it gives about (0, 4).
                final float velocityX = (float)Math.cos(angle) * speed;
                final float velocityY = speed * (float)Math.sin(angle);
                final kd.f_2 direction = new kd.f_2(velocityX, velocityY);
                final float damping = velocity.e;
                final boolean rotate = config.d;
                // The variance is in [-1, 1), so the rotation stays within ±20% of f: for f = 10
                // and a variance of -0.5, it is 10 + 0.2 × 10 × -0.5 = 9.
                final float rotationVariance = velocityRandom.nextFloat() * 2.0f - 1.0f;
                final float baseRotation = velocity.f;
                final boolean accelerate = config.c;
                final boolean stretch = config.f;
                particles.add(new hd.a_2(position, color, size, shape, lifetime, fadeOut, direction, accelerate, rotate, damping, baseRotation + 0.2f * baseRotation * rotationVariance, stretch));
                return Unit.INSTANCE;
            }
            case 24: {
                final ProcessCallback processCallback2 = (ProcessCallback)this.receiver;
                final Boolean hidden = Boolean.FALSE;
                // Passes FALSE to the callback's visible state.
                processCallback2.visibleState.w(hidden);
                return Unit.INSTANCE;
            }
            case 23: {
                final ProcessCallback processCallback = (ProcessCallback)this.receiver;
                final Boolean b5 = Boolean.FALSE;
                processCallback.visibleState.w(b5);
                return Unit.INSTANCE;
            }
            case 22: {
                final ProcessCallback callback = (ProcessCallback)this.receiver;
                final Boolean b6 = Boolean.TRUE;
                // Passes TRUE to the callback's visible state, unlike kinds 23 and 24.
                callback.visibleState.w(b6);
                return Unit.INSTANCE;
            }
            case 21: {
                final TestScreenSettingsViewModel testScreenSettingsViewModel = (TestScreenSettingsViewModel)this.receiver;
                // Posts a message event carrying ActionToCompose through the settings view model's
                // navigator.
                final ShowMessageEvent composeEvent = new ShowMessageEvent(new ActionToCompose());
                testScreenSettingsViewModel.navigator.navigate(composeEvent);
                return Unit.INSTANCE;
            }
            case 20: {
                final TestScreenSettingsViewModel testScreenSettingsViewModel2 = (TestScreenSettingsViewModel)this.receiver;
                E_2.w(u0_2.n(testScreenSettingsViewModel2), null, 0, new SettingsLaunchLambda(testScreenSettingsViewModel2, null), 3);
                return Unit.INSTANCE;
            }
            case 17: {
                // Handing Unit to this trigger makes the alarm list's results reload the alarm
                // rows through its switchMap.
                final a0_2 trigger = ((AuctionViewModel)this.receiver).trigger;
                final Unit unit = Unit.INSTANCE;
                trigger.k(unit);
                return unit;
            }
            case 16: {
                ((z_2)this.receiver).e();
                return Unit.INSTANCE;
            }
            case 15: {
                ((z_2)this.receiver).e();
                return Unit.INSTANCE;
            }
            case 13: {
                // Handing Unit to the search trigger starts the search again.
                final a0_2 searchTrigger = ((SearchViewModel)this.receiver).searchTrigger;
                final Unit unit3 = Unit.INSTANCE;
                searchTrigger.k(unit3);
                return unit3;
            }
            case 12: {
                final w0_2 queryFlow = ((SearchViewModel)this.receiver).searchQuery;
                // Keeps the current query text and hands on a new SearchQuery that carries the
                // same text with true as its second argument.
                final String query = ((SearchQuery)qb.p_2.O0(queryFlow.a())).getQuery();
                queryFlow.l(new SearchQuery(query, true));
                return Unit.INSTANCE;
            }
            case 11: {
                ((OrdersListModel)this.receiver).reload();
                return Unit.INSTANCE;
            }
            case 10: {
                // Handing Unit to the orders view model's refresh trigger reloads the orders.
                final a0_2 refreshTrigger = ((OrdersViewModel)this.receiver).refreshTrigger;
                final Unit unit4 = Unit.INSTANCE;
                refreshTrigger.k(unit4);
                return unit4;
            }
            // Kinds 0 to 5 all act on the recent-auctions view model: even kinds hand Unit to its
            // refresh trigger and odd kinds open the category.
            case 5: {
                ((RecentAuctionsViewModel)this.receiver).openCategory();
                return Unit.INSTANCE;
            }
            case 4: {
                final a0_2 refreshTrigger2 = ((RecentAuctionsViewModel)this.receiver).refreshTrigger;
                final Unit unit5 = Unit.INSTANCE;
                refreshTrigger2.k(unit5);
                return unit5;
            }
            case 3: {
                ((RecentAuctionsViewModel)this.receiver).openCategory();
                return Unit.INSTANCE;
            }
            case 2: {
                final a0_2 refreshTrigger3 = ((RecentAuctionsViewModel)this.receiver).refreshTrigger;
                final Unit unit6 = Unit.INSTANCE;
                refreshTrigger3.k(unit6);
                return unit6;
            }
            case 1: {
                ((RecentAuctionsViewModel)this.receiver).openCategory();
                return Unit.INSTANCE;
            }
            case 0: {
                final a0_2 refreshTrigger4 = ((RecentAuctionsViewModel)this.receiver).refreshTrigger;
                final Unit unit7 = Unit.INSTANCE;
                refreshTrigger4.k(unit7);
                return unit7;
            }
            default:
                // Kinds with no branch, which are 6, 14, 18 and 19 below 26, end here.
                throw new IllegalStateException("kind " + this.kind + " is in AuctionActionLambda");
        }
    }
}
