/*
 * Turns one int id into many single-argument callbacks, so one class serves drawing, input, list
 * and loading state, phone-number and type-resolution work. invoke switches on $id and casts both
 * the argument and the captured receiver to the types that case expects. Cases run for their
 * effect return Unit.INSTANCE. Others return a computed value, such as a draw result, a consumed
 * scroll delta, a copied User, a loaded descriptor or a resolved type. The two fields are set once
 * in the constructor and are the only state the cases share. Any id without its own case falls
 * through to the type-parameter substitution in default.
 */
package app.dispatch;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brasario.models.common.user.User;
import com.brasario.models.user.profile.UserProfile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.analytics.TealiumTracker;
import app.analytics.config.AnalyticsState;
import app.analytics.config.ScopeBuilder;
import app.navigation.DeepLinkBuilder;
import app.datastore.DataStoreFile;
import app.datastore.StateUpdateError;
import app.features.auctions.FlowSection;
import bids.GalmeLinAdapter;
import app.category2.CategoryListSection;
import app.features.favorites.ItemSection;
import app.database.dao.AuctionsDependencies;
import app.auction.adapter.LocationAuctionItem;
import app.auction.adapter.SmallAuctionItem;
import app.features.list.ListSection;
import app.features.loading.AuctionsDependenciesBlock;
import app.recent.RecentsViewData;
import registration.RegistrationViewModel;
import app.ui.binding.PasswordFormBindingBase;
import app.auction.dispatch.AuctionsFragment;
import app.auction.dispatch.FavoritesFragment;
import app.features.sections.FavoritesSection;
import flow.DelayFlow;
import app.category.FlowAdapter;
import app.logging.Logger2;
import app.logging.setup.LogHolder;
import app.metadata.deserialization.Components;
import app.metadata.deserialization.Holder;
import app.metadata.deserialization.Info;
import app.metadata.deserialization.Key;
import app.metadata.deserialization.KeyResolver;
import app.metadata.descriptors.Declaration;
import app.metadata.descriptors.Descriptor;
import app.metadata.descriptors.SourceElement;
import app.metadata.descriptors.TypeParameter;
import app.metadata.fragments.PackageFragment;
import app.metadata.lookup.Provider;
import app.metadata.names.ClassId;
import app.metadata.names.FqName;
import app.metadata.names.Name;
import app.metadata.packages.PackageHolder;
import app.metadata.proto.ClassProto;
import app.metadata.proto.Table;
import app.metadata.proto.VersionTable;
import app.metadata.providers.Bundles;
import app.metadata.scopes.DeserializedScope;
import app.metadata.scopes.Loader;
import app.webview.TypeTable;
import app.metadata.versions.ProtoSource;
import app.metadata.versions.RequirementTable;
import app.metadata.versions.Requirements;
import app.auction.mapper.Auction;
import app.models.profile.ProfileHolder;
import app.phone.NumberParseException;
import app.phone.PhoneNumber;
import app.phone.PhoneNumberUtil;
import app.state.LoadError;
import app.state.LoadIdle;
import app.state.LoadState;
import app.state.LoadSuccess;
import app.types.ClassType;
import app.types.KotlinType;
import app.types.Projection;
import app.types.Projections;
import app.types.Substitution;
import app.types.Substitution2;
import app.types.Substitutor;
import app.types.SupertypeCollector;
import app.types.SupertypeHolder;
import app.types.TypeHolder;
import app.types.UpperBoundPolicy;
import app.types.bounds.Bounds;
import app.types.factory.Factory;
import app.types.refinement.KotlinTypeRefiner;
import app.types.upper.Bounds2;
import app.ui.corners.CornerUtils;
import app.ui.drag.DragState;
import app.ui.draw.Result;
import app.ui.drawscope.DrawScope;
import app.ui.drawstyle.FillStyle;
import app.ui.drawstyle.InnerStyle;
import app.ui.fonts.Request;
import app.ui.fonts.Source;
import app.ui.geometry.Offset;
import app.ui.geometry.Rect;
import app.ui.geometry.SizeUtils;
import app.ui.graphics.LayoutCallback;
import app.ui.graphics.Path;
import app.ui.graphics.PathBuilder;
import app.ui.graphics.RectOutline;
import app.ui.graphics.RoundedOutline;
import app.ui.graphics.Sequence;
import app.ui.graphics.ShapeOutline;
import app.ui.input.DrawDelegate;
import app.ui.input.DrawUtils;
import app.ui.layout.Event;
import app.ui.layout.Reader;
import app.ui.layout.Resolver;
import app.ui.node.LayoutContext;
import app.ui.node.LayoutNode;
import app.ui.node.LayoutUtils;
import app.ui.radius.Corners;
import app.ui.rects.Geometry;
import app.ui.shapes.ShapeAppearance;
import app.ui.sizes.IntSizes;
import app.ui.snackbar.SnackbarHelper;
import app.ui.state.ViewStateHolder;
import app.ui.resource.PlainResource;
import app.ui.unit.Comparison;
import app.ui.unit.PointerEvent;
import app.util.collections.FunctionBase;
import app.util.collections.Intrinsics;
import app.util.errors.IllegalStateExceptionHelper;
import app.util.functions.BiAction;
import app.util.functions.BooleanAction;
import app.collections2.CollectionPlus;
import app.collections2.CollectionSizes;
import kotlin.collections.EmptyList;
import app.collections2.IntUtils;
import app.collections2.MapBuilder;
import app.util.math.MathUtils;
import app.util.rounding.AuctionTimeUtils;
import util.result.Unit;
import nl.brasario.auctionplatform.features.registration.model.PhoneExtension;

/**
 * Single-argument function whose behaviour is selected by {@code $id}; {@code receiver} is the captured object.
 */
public final class SwitchLambdaLibraryCopies extends FunctionBase implements BooleanAction {
    /**
     * Chooses the branch of invoke. Ids 11, 12, 18, 19, 29 and above, and negative ids, have no
     * case of their own and all run default.
     */
    public final int $id;
    /**
     * Each case casts this to its own type, so it must match what the chosen id expects. A
     * mismatch fails with ClassCastException when invoke runs, not when the object is built.
     */
    public final Object receiver;

    public SwitchLambdaLibraryCopies(int id, Object receiver) {
        // Passes 1 to FunctionBase; invoke takes exactly one argument.
        super(1);
        this.$id = id;
        this.receiver = receiver;
    }

    /**
     * Each case reads the argument only as that case's type. Cases 2 and 13 do not use its value
     * at all. Unmatched LoadState or outline kinds end in IllegalStateExceptionHelper, and case 16
     * and default may recurse into other resolvers.
     */
    @Override
    public final Object invoke(Object it) {
        switch (this.$id) {
            // Reacts to a new packed size. It resizes eight buffers and asks for a new layout only
            // when the size differs from the stored one.
            case 0:
                PointerEvent pointerEvent = (PointerEvent) it;
                MeasureState state = (MeasureState) this.receiver;
                // Reads the packed value once and uses it for the comparison, the stored size and
                // the width and height split below.
                long packedSize = pointerEvent.value;
                long newSize = IntSizes.toSize(packedSize);
                boolean sizeChanged = !SizeUtils.isEqual(newSize, state.size);
                // The size is stored whether or not it changed. The comparison above must run
                // first, because it reads the old state.size.
                state.size = IntSizes.toSize(packedSize);
                if (sizeChanged) {
                    // The width is the high 32 bits and the height the low 32 bits. For packedSize
                    // (100L << 32) | 50, width is 100 and height is 50.
                    int width = (int) (packedSize >> 32);
                    int height = (int) (4294967295L & packedSize);
                    state.widthBuffer.setSize(width, height);
                    state.heightBuffer.setSize(width, height);
                    // The top, bottom, start and end buffers take the dimensions swapped, as
                    // (height, width). The other four take (width, height).
                    state.topBuffer.setSize(height, width);
                    state.bottomBuffer.setSize(height, width);
                    state.leftBuffer.setSize(width, height);
                    state.rightBuffer.setSize(width, height);
                    state.startBuffer.setSize(height, width);
                    state.endBuffer.setSize(height, width);
                }
                // Invalidation and the layout request come only after every buffer has been
                // resized, so the new pass sees consistent sizes.
                if (sizeChanged) {
                    state.invalidateLayout();
                    state.requestLayout();
                }
                return Unit.INSTANCE;
            // Draws a stroke of the captured shape whose width is scaled by scrollValue. It
            // chooses a circle, a path or a rect draw by the kind of outline the shape produces.
            case 1:
                DrawScope drawScope = (DrawScope) it;
                ScrollState state2 = (ScrollState) this.receiver;
                // Only the product check below uses this copy. Later lines read state2.scrollValue
                // directly.
                float scroll = state2.scrollValue;
                Result result;
                // Draws EmptyDraw when getSize() times the scroll value is negative or the source
                // width is not positive.
                if (drawScope.getSize() * scroll >= 0.0f && SizeUtils.width(drawScope.source.size()) > 0.0f) {
                    // A scroll value near zero gives a 1 pixel stroke. Otherwise the product is
                    // rounded up, so 3.2 becomes a 4 pixel stroke.
                    float strokeWidth = Comparison.isNearlyZero(state2.scrollValue, 0.0f) ? 1.0f : (float) Math.ceil(drawScope.getSize() * state2.scrollValue);
                    // Caps the stroke at half the width, rounded up. For width 100 and stroke 4,
                    // strokePixels stays 4. For a 120 pixel stroke it drops to 50.
                    float strokePixels = Math.min(strokeWidth, (float) Math.ceil(SizeUtils.width(drawScope.source.size()) / 2.0f));
                    long topLeft = CornerUtils.circle(strokePixels / 2, strokePixels / 2);
                    long size = ShapeAppearance.offset(SizeUtils.width(drawScope.source.size()) - strokePixels, SizeUtils.height(drawScope.source.size()) - strokePixels);
                    // The stroke covers the whole shape when it is wider than half of the smaller side.
                    boolean fullyCovered = 2 * strokePixels > SizeUtils.width(drawScope.source.size());
                    // The outline is created for the source size and layout direction, then split
                    // by kind. Any outline other than RoundedOutline or RectOutline throws.
                    ShapeOutline outline = state2.shape.createOutline(drawScope.source.size(), drawScope.source.getLayoutDirection(), drawScope);
                    // Rounded outlines use their rect. If Geometry.isCircle accepts it, a
                    // DrawCircle is used; otherwise a path is built.
                    if (outline instanceof RoundedOutline) {
                        LayoutCallback paint = state2.layout;
                        Rect rect = ((RoundedOutline) outline).rect;
                        float halfStroke = strokePixels / 2.0f;
                        // DrawCircle receives the top-left corner radius, half the stroke, the
                        // full stroke and the inset topLeft and size. It also gets an InnerStyle
                        // of width strokePixels.
                        if (Geometry.isCircle(rect)) {
                            long topLeftRadius = rect.topLeft;
                            result = drawScope.drawWith(new DrawCircle(fullyCovered, paint, topLeftRadius, halfStroke, strokePixels, topLeft, size, new InnerStyle(strokePixels, 0.0f, 0, 0, 30)));
                        } else {
                            // The PathHolder and its Path are created lazily and kept on state2,
                            // so later draws reuse them instead of allocating.
                            if (state2.path == null) {
                                state2.path = new PathHolder();
                            }
                            PathHolder pathHolder = state2.path;
                            Intrinsics.checkNotNull(pathHolder);
                            Path existingPath = pathHolder.path;
                            if (existingPath == null) {
                                existingPath = ShapeOutline.createPath();
                                pathHolder.path = existingPath;
                            }
                            PathBuilder path = (PathBuilder) existingPath;
                            // Resets the reused path before adding the outline, so earlier draws
                            // leave no shapes in it.
                            path.path.reset();
                            path.addOutline(rect);
                            // When the stroke does not cover the whole shape, a second rect is
                            // built inset by strokePixels on every side with each corner offset by
                            // the stroke. path.op combines it with the outer outline under mode 0.
                            if (!fullyCovered) {
                                PathBuilder rectanglePath = ShapeOutline.createPath();
                                rectanglePath.addOutline(new Rect(strokePixels, strokePixels, rect.right() - strokePixels, rect.bottom() - strokePixels, Corners.offset(strokePixels, rect.topLeft), Corners.offset(strokePixels, rect.topRight), Corners.offset(strokePixels, rect.bottomRight), Corners.offset(strokePixels, rect.bottomLeft)));
                                path.op(path, rectanglePath, 0);
                            }
                            result = drawScope.drawWith(new DrawPath(path, 0, paint));
                        }
                    } else if (outline instanceof RectOutline) {
                        // Plain rect outlines draw a DrawRect. When fully covered it fills the
                        // whole source size from Offset.ZERO; otherwise it strokes the inset rect
                        // at topLeft with the computed size.
                        LayoutCallback paint2 = state2.layout;
                        result = drawScope.drawWith(new DrawRect(paint2, fullyCovered ? Offset.ZERO : topLeft, fullyCovered ? drawScope.source.size() : size, fullyCovered ? FillStyle.INSTANCE : new InnerStyle(strokePixels, 0.0f, 0, 0, 30), 0));
                    } else {
                        // Reached for any outline kind this case does not handle.
                        throw new IllegalStateExceptionHelper(0);
                    }
                } else {
                    // Nothing is drawn in the degenerate case, but a draw result is still
                    // returned.
                    result = drawScope.drawWith(EmptyDraw.INSTANCE);
                }
                return result;
            // The argument is not read. onClick runs only while enabled is true.
            case 2:
                VoidResult clickNode = (VoidResult) this.receiver;
                if (clickNode.enabled) {
                    clickNode.onClick.invoke();
                }
                return Unit.INSTANCE;
            // Passes an event to the handler and then to an optional listener, but only while
            // state3 is active.
            case 3:
                Event event = (Event) it;
                EventHandler state3 = (EventHandler) this.receiver;
                if (state3.active) {
                    state3.handler.invoke(event);
                    // active is read again after the handler ran. If the handler deactivated
                    // state3, the listener is neither resolved nor called.
                    BooleanAction listener = state3.active ? (BooleanAction) Resolver.resolve(state3, ListenerKey.KEY) : null;
                    if (listener != null) {
                        listener.invoke(event);
                    }
                }
                return Unit.INSTANCE;
            // Applies a fractional scroll delta to an int offset. It keeps the unrounded part in
            // remainder and clamps the target to zero through range.f().
            case 4:
                float delta = ((Number) it).floatValue();
                ScrollHolder scrollHolder = (ScrollHolder) this.receiver;
                // The target adds the leftover fraction from earlier calls, so small deltas add up
                // instead of being lost to rounding.
                float value = delta + scrollHolder.offset.f() + scrollHolder.remainder;
                float v = MathUtils.clamp(value, 0.0f, scrollHolder.range.f());
                // value differs from v only when clamping moved it, which is how a hit on either
                // end is detected.
                boolean clamped = value != v;
                ParcelableSnapshotMutableIntState intState = scrollHolder.offset;
                // For delta 2.7, offset.f() 10, remainder 0.4 and range.f() 100, value and v are
                // 13.1 and consumed is 3.1.
                float consumed = v - intState.f();
                int rounded = AuctionTimeUtils.roundToInt(consumed);
                intState.g(intState.f() + rounded);
                // If roundToInt gives 3 for 3.1, the offset grows by 3 and 0.1 is kept for the
                // next call.
                scrollHolder.remainder = consumed - rounded;
                // Returns the whole delta when not clamped. When clamped it returns only what was
                // consumed: with range.f() 12 in the example above, v is 12 and consumed is 2.
                return clamped ? consumed : delta;
            // Updates the favorites section's refresh layout and list from a LoadState. LoadError,
            // LoadIdle and LoadSuccess each have a branch; any other state throws.
            case 5:
                LoadState loadState = (LoadState) it;
                // On error the refresh layout is re-enabled with its spinner stopped, and the list
                // is shown in its loading state.
                if (loadState instanceof LoadError) {
                    FavoritesSection favoritesSection = (FavoritesSection) this.receiver;
                    ((SwipeRefreshLayout) favoritesSection.getBinding().root).setEnabled(true);
                    ((SwipeRefreshLayout) favoritesSection.getBinding().root).setRefreshing(false);
                    ListSection listSection = favoritesSection.list;
                    if (listSection != null) {
                        // list is expected to be set before states arrive. If it is null, the
                        // uninitialized-property exception for "section" is thrown.
                        listSection.showLoadingState();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("section");
                        throw null;
                    }
                } else if (Intrinsics.areEqual(loadState, LoadIdle.INSTANCE)) {
                    // On idle the layout's enabled flag is set from its own c field and the list
                    // shows its empty state. Refreshing is not turned off here.
                    FavoritesSection favoritesSection2 = (FavoritesSection) this.receiver;
                    DeepLinkBuilder binding = favoritesSection2.getBinding();
                    boolean wasRefreshing = ((SwipeRefreshLayout) favoritesSection2.getBinding().root).c;
                    ((SwipeRefreshLayout) binding.root).setEnabled(wasRefreshing);
                    ListSection listSection2 = favoritesSection2.list;
                    if (listSection2 != null) {
                        listSection2.showEmptyState();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("section");
                        throw null;
                    }
                } else if (loadState instanceof LoadSuccess) {
                    // On success the spinner is stopped and the current user and bids from
                    // RecentsViewData go to the list's submitAuctions.
                    FavoritesSection favoritesSection3 = (FavoritesSection) this.receiver;
                    ((SwipeRefreshLayout) favoritesSection3.getBinding().root).setEnabled(true);
                    ((SwipeRefreshLayout) favoritesSection3.getBinding().root).setRefreshing(false);
                    GalmeLinAdapter galmeLinAdapter = favoritesSection3.list;
                    if (galmeLinAdapter != null) {
                        RecentsViewData recentsViewData = (RecentsViewData) ((LoadSuccess) loadState).data;
                        galmeLinAdapter.submitAuctions(recentsViewData.currentUser, recentsViewData.bids);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("section");
                        throw null;
                    }
                } else {
                    throw new IllegalStateExceptionHelper(0);
                }
                return Unit.INSTANCE;
            // Same three-state handling as case 5, for FavoritesFragment. Here success fills an
            // ItemSection from the favorites list.
            case 6:
                LoadState loadState2 = (LoadState) it;
                if (loadState2 instanceof LoadError) {
                    FavoritesFragment favoritesFragment = (FavoritesFragment) this.receiver;
                    ((SwipeRefreshLayout) favoritesFragment.getBinding().root).setEnabled(true);
                    ((SwipeRefreshLayout) favoritesFragment.getBinding().root).setRefreshing(false);
                    ItemSection itemSection = favoritesFragment.list;
                    if (itemSection != null) {
                        itemSection.showLoadingState();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("section");
                        throw null;
                    }
                } else if (Intrinsics.areEqual(loadState2, LoadIdle.INSTANCE)) {
                    FavoritesFragment favoritesFragment2 = (FavoritesFragment) this.receiver;
                    DeepLinkBuilder binding2 = favoritesFragment2.getBinding();
                    boolean wasRefreshing2 = ((SwipeRefreshLayout) favoritesFragment2.getBinding().root).c;
                    ((SwipeRefreshLayout) binding2.root).setEnabled(wasRefreshing2);
                    ListSection listSection3 = favoritesFragment2.list;
                    if (listSection3 != null) {
                        listSection3.showEmptyState();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("section");
                        throw null;
                    }
                } else if (loadState2 instanceof LoadSuccess) {
                    // The section check comes before the data is read, so a missing section throws
                    // even when the result is empty.
                    FavoritesFragment favoritesFragment3 = (FavoritesFragment) this.receiver;
                    ((SwipeRefreshLayout) favoritesFragment3.getBinding().root).setEnabled(true);
                    ((SwipeRefreshLayout) favoritesFragment3.getBinding().root).setRefreshing(false);
                    ItemSection itemSection2 = favoritesFragment3.list;
                    if (itemSection2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("section");
                        throw null;
                    }
                    // Reads favorites, not auctions, from the loaded RecentsViewData; the name
                    // checked below is only the parameter label.
                    List auctions = ((RecentsViewData) ((LoadSuccess) loadState2).data).favorites;
                    Intrinsics.checkNotNullParameter(auctions, "auctions");
                    // An empty list clears the section and shows emptyTitle. Otherwise every
                    // auction becomes one LocationAuctionItem, in list order.
                    if (auctions.isEmpty()) {
                        itemSection2.clear();
                        itemSection2.setEmptyState(itemSection2.emptyTitle);
                    } else {
                        Iterable<Auction> iterable = auctions;
                        // The ArrayList is presized with CollectionSizes.defaultSizeOf, so one
                        // item per auction rarely forces a resize.
                        ArrayList arrayList = new ArrayList(CollectionSizes.defaultSizeOf(iterable));
                        for (Auction auction : iterable) {
                            arrayList.add(new LocationAuctionItem(auction, (BiAction) itemSection2.onAuctionClicked, (BiAction) itemSection2.onSetFavorite, false));
                        }
                        itemSection2.setItems(arrayList);
                    }
                } else {
                    throw new IllegalStateExceptionHelper(0);
                }
                return Unit.INSTANCE;
            // Same three-state handling for AuctionsFragment. On success it fills its FlowSection
            // from the auctions list.
            case 7:
                LoadState loadState3 = (LoadState) it;
                if (loadState3 instanceof LoadError) {
                    AuctionsFragment auctionsFragment = (AuctionsFragment) this.receiver;
                    ((SwipeRefreshLayout) auctionsFragment.getBinding().root).setEnabled(true);
                    ((SwipeRefreshLayout) auctionsFragment.getBinding().root).setRefreshing(false);
                    FlowSection flowSection = auctionsFragment.list;
                    if (flowSection != null) {
                        flowSection.showLoadingState();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("section");
                        throw null;
                    }
                } else if (Intrinsics.areEqual(loadState3, LoadIdle.INSTANCE)) {
                    AuctionsFragment auctionsFragment2 = (AuctionsFragment) this.receiver;
                    DeepLinkBuilder binding3 = auctionsFragment2.getBinding();
                    boolean wasRefreshing3 = ((SwipeRefreshLayout) auctionsFragment2.getBinding().root).c;
                    ((SwipeRefreshLayout) binding3.root).setEnabled(wasRefreshing3);
                    ListSection listSection4 = auctionsFragment2.list;
                    if (listSection4 != null) {
                        listSection4.showEmptyState();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("section");
                        throw null;
                    }
                } else if (loadState3 instanceof LoadSuccess) {
                    AuctionsFragment auctionsFragment3 = (AuctionsFragment) this.receiver;
                    ((SwipeRefreshLayout) auctionsFragment3.getBinding().root).setEnabled(true);
                    ((SwipeRefreshLayout) auctionsFragment3.getBinding().root).setRefreshing(false);
                    FlowSection flowSection2 = auctionsFragment3.list;
                    if (flowSection2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("section");
                        throw null;
                    }
                    List auctions2 = ((RecentsViewData) ((LoadSuccess) loadState3).data).auctions;
                    Intrinsics.checkNotNullParameter(auctions2, "auctions");
                    // An empty list clears the inner section and shows emptySubtitle. Otherwise it
                    // builds items with the FlowSection's click and favorite callbacks and the
                    // flag false.
                    if (auctions2.isEmpty()) {
                        flowSection2.section.clear();
                        flowSection2.setEmptyState(flowSection2.emptySubtitle);
                    } else {
                        Iterable<Auction> iterable2 = auctions2;
                        ArrayList arrayList2 = new ArrayList(CollectionSizes.defaultSizeOf(iterable2));
                        for (Auction auction2 : iterable2) {
                            arrayList2.add(new LocationAuctionItem(auction2, flowSection2.onAuctionClicked, flowSection2.onSetFavorite, false));
                        }
                        flowSection2.section.setItems(arrayList2);
                    }
                } else {
                    throw new IllegalStateExceptionHelper(0);
                }
                return Unit.INSTANCE;
            // Measures the pointer change with DrawUtils.measure(false), hands delegate and offset
            // to the captured BiAction, then releases the delegate.
            case 8:
                DrawDelegate drawDelegate = (DrawDelegate) it;
                long positionChange = DrawUtils.measure(drawDelegate, false);
                Offset offset = new Offset(positionChange);
                ((BiAction) this.receiver).invoke(drawDelegate, offset);
                // Release comes after the callback, so the callback can still use the delegate.
                drawDelegate.release();
                return Unit.INSTANCE;
            // Stores the incoming Event in the holder's state value and returns Unit.
            case 9:
                ((ViewStateHolder) this.receiver).state.value = (Event) it;
                return Unit.INSTANCE;
            // Draws the given node with the context's value.
            case 10:
                LayoutUtils.draw((LayoutNode) it, ((LayoutContext) this.receiver).value);
                return Unit.INSTANCE;
            // Ignores its Unit argument and builds the flow from the captured dependencies on each
            // call.
            case 13:
                Unit unit = (Unit) it;
                AuctionsDependencies dependencies = (AuctionsDependencies) this.receiver;
                dependencies.getClass();
                // The block is wrapped in a DelayFlow with 2, then in a FlowAdapter with the same
                // dependencies. That adapter is returned after passing through
                // androidx.lifecycle.u0_2.b.
                AuctionsDependenciesBlock block = new AuctionsDependenciesBlock(dependencies, null);
                DelayFlow delayFlow = new DelayFlow(2, block);
                return androidx.lifecycle.u0_2.b(new FlowAdapter(delayFlow, 2, dependencies), null, 3);
            // Builds an updated User from the captured profile, keeping the user's own phone
            // number when the profile has none.
            case 14:
                User user = (User) it;
                Intrinsics.checkNotNullParameter(user, "it");
                ProfileHolder profileHolder = (ProfileHolder) this.receiver;
                UserProfile userProfile = (UserProfile) profileHolder;
                String firstName = userProfile.firstName;
                String phoneNumber = userProfile.phoneNumber;
                // With a null profile phone, user.phoneNumber is reused; a non-null profile phone
                // replaces it.
                if (phoneNumber == null) {
                    phoneNumber = user.phoneNumber;
                }
                // Passes the profile's email, first name, gender and chosen phone to copy$default
                // with the mask 81 as written.
                return User.copy$default(user, userProfile.email, firstName, userProfile.gender, phoneNumber, 81);
            // Looks up the package fragment for a name and initializes it before returning.
            // Returns null when none is found.
            case 15:
                FqName fqName = (FqName) it;
                Intrinsics.checkNotNullParameter(fqName, "fqName");
                PackageFragment fragment = ((PackageHolder) this.receiver).find(fqName);
                if (fragment != null) {
                    Components components = ((PackageHolder) this.receiver).components;
                    // components must be set once a fragment exists. Otherwise the "components"
                    // uninitialized-property exception is thrown.
                    if (components != null) {
                        fragment.initialize(components);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("components");
                        throw null;
                    }
                }
                return fragment;
            // Resolves a class descriptor for a key. Providers are tried first, then the class is
            // built from stored info.
            case 16:
                Key key = (Key) it;
                Intrinsics.checkNotNullParameter(key, "key");
                KeyResolver keyResolver = (KeyResolver) this.receiver;
                keyResolver.getClass();
                Components context = keyResolver.context;
                // Providers are asked first; otherwise the class is built from its package or its outer class.
                Iterator providers = context.providers.iterator();
                // The do/while asks each provider in turn and stops at the first non-null result.
                // Only when no providers remain does the fallback below run.
                Descriptor loader;
                do {
                    boolean hasNext = providers.hasNext();
                    ClassId classId = key.classId;
                    if (!hasNext) {
                        // Classes in KeyResolver.EXCLUDED are never built here and resolve to
                        // null.
                        boolean excluded = KeyResolver.EXCLUDED.contains(classId);
                        loader = null;
                        if (!excluded) {
                            Info info = key.info;
                            // Info carried on the key wins. Otherwise the store is asked, and no
                            // info at all means null.
                            if (info == null) {
                                info = context.store.find(classId);
                                if (info == null) {
                                    return loader;
                                }
                            }
                            // A null outer class means a top-level class found through its
                            // package. Otherwise it is nested and found through its outer class.
                            ClassId outerClassId = classId.getOuterClassId();
                            ProtoSource protoSource = info.source;
                            ClassProto nameResolver = info.nameResolver;
                            Requirements requirements = info.requirements;
                            Holder holder;
                            if (outerClassId == null) {
                                FqName packageFqName = classId.getPackageFqName();
                                Intrinsics.checkNotNullExpressionValue(packageFqName, "getPackageFqName(...)");
                                // Scans the package's declarations for a PackageFragment whose
                                // scope names contain the short class name.
                                Iterator packageFragments = Bundles.filter(context.packages, packageFqName).iterator();
                                Object next;
                                PackageFragment packageFragment;
                                Name shortClassName;
                                // A declaration that is not a PackageFragment stops the scan and
                                // is used as the container as it is. Running out of declarations
                                // gives null.
                                do {
                                    if (!packageFragments.hasNext()) {
                                        next = null;
                                        break;
                                    }
                                    next = packageFragments.next();
                                    Declaration declaration = (Declaration) next;
                                    if (!(declaration instanceof PackageFragment)) {
                                        break;
                                    }
                                    packageFragment = (PackageFragment) declaration;
                                    shortClassName = classId.getShortClassName();
                                    Intrinsics.checkNotNullExpressionValue(shortClassName, "getShortClassName(...)");
                                    packageFragment.getClass();
                                } while (!((DeserializedScope) packageFragment.getData()).names().contains(shortClassName));
                                // No matching container means the class cannot be built, so null
                                // is returned.
                                Declaration declaration2 = (Declaration) next;
                                if (declaration2 == null) {
                                    return loader;
                                }
                                Table table = nameResolver.typeTable;
                                Intrinsics.checkNotNullExpressionValue(table, "getTypeTable(...)");
                                TypeTable typeTable = new TypeTable(table);
                                VersionTable versionTable = nameResolver.versionTable;
                                Intrinsics.checkNotNullExpressionValue(versionTable, "getVersionRequirementTable(...)");
                                RequirementTable requirementTable;
                                // An empty version list gives RequirementTable.EMPTY. Otherwise a
                                // new RequirementTable is created.
                                if (versionTable.list.size() == 0) {
                                    requirementTable = RequirementTable.EMPTY;
                                } else {
                                    Intrinsics.checkNotNullExpressionValue(versionTable.list, "getRequirementList(...)");
                                    requirementTable = new RequirementTable();
                                }
                                // The container, proto source, type table, requirement table and
                                // requirements form the holder for the new Loader.
                                holder = context.createContext(declaration2, protoSource, typeTable, requirementTable, requirements, null);
                            } else {
                                // Resolving the outer class recurses through this same resolver,
                                // so deeper nesting resolves outward one level per call.
                                Descriptor resolve = keyResolver.resolve(outerClassId, null);
                                Loader loader2 = resolve instanceof Loader ? (Loader) resolve : null;
                                if (loader2 == null) {
                                    return loader;
                                }
                                Name shortClassName2 = classId.getShortClassName();
                                Intrinsics.checkNotNullExpressionValue(shortClassName2, "getShortClassName(...)");
                                // The nested class must be listed in the outer class's scope
                                // names. Otherwise null is returned.
                                if (!loader2.getScope().names().contains(shortClassName2)) {
                                    return loader;
                                }
                                // Nested classes share the holder of their outer class's Loader.
                                holder = loader2.holder;
                            }
                            SourceElement source = info.sourceElement;
                            // The fallback result is a fresh Loader over the holder, name
                            // resolver, proto source, requirements and source element.
                            loader = new Loader(holder, nameResolver, protoSource, requirements, source);
                        }
                        return loader;
                    }
                    // A provider's non-null answer ends the loop and is returned as it is.
                    loader = ((Provider) providers.next()).resolve(classId);
                } while (loader == null);
                return loader;
            // Returns the fragment's stored value, or SourceElement.NO_SOURCE when it is null. The
            // ClassId is only checked for null.
            case 17:
                Intrinsics.checkNotNullParameter((ClassId) it, "it");
                Object sourceValue = ((PackageFragment) this.receiver).value;
                return sourceValue == null ? SourceElement.NO_SOURCE : sourceValue;
            // On completion, reports a non-null error and drops the file from the shared cache.
            case 20:
                Throwable throwable = (Throwable) it;
                // The error is offered to the channel before the cache entry is removed. A null
                // throwable skips the report but not the removal.
                if (throwable != null) {
                    ((DataStoreFile) this.receiver).channel.offer(new StateUpdateError(throwable));
                }
                // CACHE is keyed by the file's absolute path, and removal happens under
                // DataStoreFile.LOCK.
                Object lock = DataStoreFile.LOCK;
                DataStoreFile dataStoreFile = (DataStoreFile) this.receiver;
                synchronized (lock) {
                    DataStoreFile.CACHE.remove(dataStoreFile.file().getAbsolutePath());
                }
                return Unit.INSTANCE;
            // Applies the sequence's float values to the owner through the Reader that Reader.from
            // gives for that owner.
            case 21:
                float[] values = ((Sequence) it).values;
                Event owner = (Event) this.receiver;
                Reader from = Reader.from(owner);
                from.apply(owner, values);
                return Unit.INSTANCE;
            // Applies a drag delta while keeping offset within zero and max. Returns the delta
            // actually applied.
            case 22:
                float delta2 = ((Number) it).floatValue();
                DragState dragState = (DragState) this.receiver;
                // newOffset is tested against max.f() and zero to choose a trimmed delta.
                float newOffset = delta2 + dragState.offset.f();
                float maxOffset = dragState.max.f();
                ParcelableSnapshotMutableFloatState floatState = dragState.offset;
                // With offset.f() 90, max.f() 100 and delta 20, newOffset is 110, so delta becomes
                // 10. A delta of -120 from 90 becomes -90.
                if (newOffset > maxOffset) {
                    delta2 = dragState.max.f() - floatState.f();
                } else if (newOffset < 0.0f) {
                    delta2 = -floatState.f();
                }
                // The stored offset moves by the trimmed delta only, so it stays inside the range.
                floatState.g(floatState.f() + delta2);
                // Callers get the trimmed amount, not the requested one.
                return Float.valueOf(delta2);
            // Re-issues the request with null as the first argument and the other fields copied,
            // loads it through the captured Source and returns getValue().
            case 23:
                Request request = (Request) it;
                return ((Source) this.receiver).load(new Request(null, request.replyTo, request.index, request.count, request.payload)).getValue();
            case 24:
                // Shows a snackbar on the dependencies' root, which must be a CoordinatorLayout.
                // The argument's int value and -1 are passed to SnackbarHelper.make.
                SnackbarHelper.make((CoordinatorLayout) ((AuctionsDependencies) this.receiver).root, ((Number) it).intValue(), -1).show();
                return Unit.INSTANCE;
            // Writes the chosen extension's short name into phoneInput.
            case 25:
                PhoneExtension extension = (PhoneExtension) it;
                ((PasswordFormBindingBase) this.receiver).phoneInput.setText(extension.getShortName());
                return Unit.INSTANCE;
            // Returns null for a null number or a valid parsed number. Returns a PlainResource of
            // " " when parsing fails or the number is invalid.
            case 26:
                // Picks the extension matching the number's region and flags numbers that cannot be validated.
                String number = (String) it;
                // Stays null when number is null, so no parsing or region update happens then.
                PlainResource resource = null;
                if (number != null) {
                    RegistrationViewModel registrationViewModel = (RegistrationViewModel) this.receiver;
                    androidx.lifecycle.a0_2 phoneExtensionData = registrationViewModel.phoneExtension;
                    PhoneNumberUtil phoneNumberUtil = registrationViewModel.phoneNumberParser;
                    PhoneNumber parsedNumber;
                    try {
                        // The extension obtained from phoneExtensionData.d() supplies the short
                        // name given to parse. Null is passed when there is none.
                        PhoneExtension phoneExtension = (PhoneExtension) phoneExtensionData.d();
                        // A NumberParseException leaves parsedNumber null. That skips the region
                        // update and yields the error resource below.
                        parsedNumber = phoneNumberUtil.parse(number, phoneExtension != null ? phoneExtension.getShortName() : null);
                    } catch (NumberParseException unused) {
                        Logger2 logger = LogHolder.logger;
                        "Failed to parse phone number: ".concat(number);
                        Object[] args = new Object[0];
                        logger.getClass();
                        Logger2.error(args);
                        parsedNumber = null;
                    }
                    // The extension is only updated for a number that parsed and has a region
                    // code.
                    if (parsedNumber != null) {
                        String regionCode = phoneNumberUtil.getRegionCodeForNumber(parsedNumber);
                        if (regionCode != null) {
                            // Takes the first PhoneExtension whose short name equals the region
                            // code. With no match it falls back to PhoneExtension.NONE.
                            Iterator<PhoneExtension> extensions = PhoneExtension.getEntries().iterator();
                            Object match;
                            while (true) {
                                if (!extensions.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = extensions.next();
                                if (Intrinsics.areEqual(((PhoneExtension) match).getShortName(), regionCode)) {
                                    break;
                                }
                            }
                            PhoneExtension phoneExtension2 = (PhoneExtension) match;
                            if (phoneExtension2 == null) {
                                phoneExtension2 = PhoneExtension.NONE;
                            }
                            phoneExtensionData.k(phoneExtension2);
                        }
                    }
                    // Validity is checked even after a region update, so a parsed but invalid
                    // number still gives the error resource.
                    if (parsedNumber == null || !phoneNumberUtil.isValidNumber(parsedNumber)) {
                        resource = new PlainResource(" ");
                    }
                }
                return resource;
            // Normalizes a collected supertype list and stores the processed list back on the
            // collector.
            case 27:
                SupertypeCollector reportLoop = (SupertypeCollector) it;
                Intrinsics.checkNotNullParameter(reportLoop, "supertypes");
                SupertypeHolder supertypeHolder = (SupertypeHolder) this.receiver;
                supertypeHolder.loopChecker().getClass();
                Collection supertypes = reportLoop.supertypes;
                Intrinsics.checkNotNullParameter(supertypes, "superTypes");
                // An empty collection is replaced by the list built from fallback() when that is
                // non-null, or by EmptyList otherwise.
                if (supertypes.isEmpty()) {
                    KotlinType fallback = supertypeHolder.fallback();
                    List fallbackList = fallback != null ? android.support.v4.media.session.a_2.Q(fallback) : null;
                    supertypes = (Collection) (fallbackList == null ? EmptyList.INSTANCE : fallbackList);
                }
                // A List is passed on as it is; any other collection is copied with
                // CollectionPlus.toList before process runs.
                List supertypeList = supertypes instanceof List ? (List) supertypes : null;
                List processed = supertypeHolder.process(supertypeList == null ? CollectionPlus.toList((Iterable) supertypes) : supertypeList);
                Intrinsics.checkNotNullParameter(processed, "<set-?>");
                // The processed list is written back onto the same collector object instead of
                // being returned.
                reportLoop.processedSupertypes = processed;
                return Unit.INSTANCE;
            // Refines the captured type with the given refiner and returns make() of the result.
            case 28:
                KotlinTypeRefiner kotlinTypeRefiner = (KotlinTypeRefiner) it;
                Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
                return ((TypeHolder) this.receiver).refine(kotlinTypeRefiner).make();
            // Resolves a type parameter to a type while bounds.visited tracks the parameters
            // already being resolved, so cycles end.
            default:
                Substitution substitution = (Substitution) it;
                TypeParameter param = substitution.parameter;
                DeepLinkBuilder builder = (DeepLinkBuilder) this.receiver;
                builder.getClass();
                Bounds bounds = substitution.bounds;
                Set visited = bounds.visited;
                // A parameter already in visited resolves to the default type for the bounds.
                if (visited != null && visited.contains(param)) {
                    return builder.resolveDefaultType(bounds);
                }
                ClassType defaultType = param.getDefaultType();
                Intrinsics.checkNotNullExpressionValue(defaultType, "getDefaultType(...)");
                // The LinkedHashSet filled from the parameter's default type keeps first-seen
                // order for the projection map.
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                android.support.v4.media.session.a_2.z(defaultType, defaultType, linkedHashSet, visited);
                int capacity = MapBuilder.mapCapacity(CollectionSizes.defaultSizeOf(linkedHashSet));
                // The map capacity is at least 16, whatever mapCapacity returns.
                Map projections = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                Iterator params = linkedHashSet.iterator();
                while (params.hasNext()) {
                    TypeParameter otherParam = (TypeParameter) params.next();
                    Projection projection;
                    // Parameters already being resolved become star projections, which ends the
                    // recursion for cycles.
                    if (visited != null && visited.contains(otherParam)) {
                        projection = Projections.star(otherParam, bounds);
                    } else {
                        Set visited2 = bounds.visited;
                        // Other parameters are substituted recursively with a bounds copy whose
                        // visited also holds param. When visited is null, the set holds only
                        // param.
                        KotlinType type = builder.substituteTypeParameter(otherParam, Bounds.copy$default(bounds, null, false, visited2 != null ? IntUtils.plus(visited2, param) : IntUtils.setOf(param), null, 47));
                        Factory factory = (Factory) builder.context;
                        factory.getClass();
                        projection = Factory.make(otherParam, bounds, builder, type);
                    }
                    // Projections are keyed by parameter index, so a later parameter with the same
                    // index replaces an earlier one.
                    projections.put(otherParam.getIndex(), projection);
                }
                // The substitutor over these projections is applied to the parameter's declared
                // upper bounds.
                Substitutor substitutor = Substitutor.create(new Substitution2(projections, false));
                List upperBounds = param.getUpperBounds();
                Intrinsics.checkNotNullExpressionValue(upperBounds, "getUpperBounds(...)");
                Bounds2 computeUpperBounds = builder.computeUpperBounds(substitutor, upperBounds, bounds);
                // Exactly one computed upper bound is returned as the type. More than one throws
                // IllegalArgumentException.
                if (!computeUpperBounds.list.isEmpty()) {
                    ((UpperBoundPolicy) builder.resolver).getClass();
                    if (computeUpperBounds.list.size != 1) {
                        String message = "Should only be one computed upper bound if no need to intersect all bounds".toString();
                        throw new IllegalArgumentException(message);
                    }
                    return (KotlinType) CollectionPlus.first(computeUpperBounds);
                }
                // No computed upper bound falls back to the default type for the bounds.
                return builder.resolveDefaultType(bounds);
        }
    }
}
