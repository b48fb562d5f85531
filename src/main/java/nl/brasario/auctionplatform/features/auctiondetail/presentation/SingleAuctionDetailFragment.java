package nl.brasario.auctionplatform.features.auctiondetail.presentation;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brasario.models.auction.category.Category;

import app.auction.items.AuctionDetailController;
import app.auctiondetail.ui.AuctionDetailAction;
import app.auctiondetail.ui.AuctionDetailCallbacks;
import app.auctiondetail.ui.AuctionDetailItemCallbacks;
import app.auctiondetail.ui.AuctionDetailClickListener;
import app.auctiondetail.ui.AuctionDetailFragmentArgs;
import app.auctiondetail.ui.AuctionDetailLoader;
import app.auctiondetail.ui.AuctionDetailViewModel;
import app.auctiondetail.ui.AppBarOffsetListener;
import app.auctiondetail.ui.AuctionDetailStateHandler;
import app.auctiondetail.ui.CheckedChangeAdapter;
import app.auctiondetail.ui.CheckedChangeListener;
import app.auctiondetail.ui.InjectableFragment;
import app.auctiondetail.ui.VisibilityRunnable;
import app.auction.mapper.AuctionDetail;
import app.auction.ui.Loading;
import app.auction.ui.SuccessResult;
import nl.brasario.auctionplatform.features.auctiondetail.model.AuctionDetailResult;
import coroutines.CoroutineBuilders;
import crash.CrashReporter;
import navigation.Navigator;
import rootbinding.DetailRootBinding;
import theme.StringResolver;
import toolbar.ToolbarBinder;

/**
 * The auction detail page: one page of the detail pager (AuctionDetailPagerAdapter), opened with
 * AuctionDetailFragmentArgs (erpProductId, supplierId, productId, salesMethod). It shows the lot
 * of its arguments as the list of the detail controller, loaded by the detail view model; the
 * list items call back into the page through AuctionDetailItemCallbacks. Its Hilt base is
 * InjectableFragment of type 0, which fills the four injected fields when it is attached.
 */
public final class SingleAuctionDetailFragment extends InjectableFragment {
    /** The all-auctions category that the "all auctions" row opens. */
    public Category allAuctions;
    /** The dynamic theme colours that the list items use. */
    public StringResolver themeProvider;
    public CrashReporter crashReporter;
    public Navigator navigator;
    public DetailRootBinding binding;
    /** Whether the app bar is fully collapsed (AppBarOffsetListener). */
    public boolean isBidChecked;
    /** The list items' callbacks into this page (the controller's event handler). */
    public final AuctionDetailItemCallbacks onBidSelected = new AuctionDetailItemCallbacks(this);
    /** Asks for the location permissions (a String[]), for the lot's distance. */
    public ActivityResultLauncher loginLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), (ActivityResultCallback) new AuctionDetailCallbacks(this, 0));
    /** Asks for the notification permission to follow the lot. */
    public ActivityResultLauncher shareLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), (ActivityResultCallback) new AuctionDetailCallbacks(this, 1));
    /** Asks for the notification permission for the lot's alarm. */
    public ActivityResultLauncher notificationLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), (ActivityResultCallback) new AuctionDetailCallbacks(this, 2));
    public final Oa.f_2 adapter = new Oa.f_2();
    /** The toolbar's favourite box: a change that differs from checked (the loaded lot's) saves the favourite. */
    public final CheckedChangeAdapter favoriteCheckedListener = new CheckedChangeAdapter(new CheckedChangeListener(this, 1));
    /** The toolbar's alarm box: a change that differs from checked (the lot's stored alarm) sets or removes the alarm. */
    public final CheckedChangeAdapter alarmCheckedListener = new CheckedChangeAdapter(new CheckedChangeListener(this, 0));
    /** The lot whose stored alarm the alarm box follows. */
    private String alarmLotId;

    private AuctionDetailViewModel viewModel;
    private AuctionDetailController controller;
    private AuctionDetailFragmentArgs args;

    public SingleAuctionDetailFragment() {
        super(0);
    }

    public final AuctionDetailViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(AuctionDetailViewModel.class);
        }
        return viewModel;
    }

    /** The navigation arguments this page was created with. */
    public final AuctionDetailFragmentArgs getArgs() {
        if (args == null) {
            args = AuctionDetailFragmentArgs.fromBundle(requireArguments());
        }
        return args;
    }

    public final AuctionDetailFragmentArgs getNavArgs() {
        return getArgs();
    }

    public final StringResolver getThemeProvider() {
        return themeProvider;
    }

    /** The detail list (AuctionDetailAction 0 builds it), made once per page. */
    public final AuctionDetailController getController() {
        if (controller == null) {
            controller = (AuctionDetailController) new AuctionDetailAction(this, 0).invoke();
        }
        return controller;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DetailRootBinding binding = DetailRootBinding.bind(view);
        this.binding = binding;
        binding.setLifecycleOwner(getViewLifecycleOwner());
        alarmLotId = null;
        binding.viewModel = getViewModel();
        binding.list.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.list.setAdapter(adapter);
        adapter.add(getController());
        binding.backButton.setOnClickListener(new AuctionDetailClickListener(this, 2));
        // The toolbar slides away while the app bar is expanded; its boxes follow the lot (favourite) and
        // its push notifications (alarm).
        binding.appBar.addOnOffsetChangedListener(new AppBarOffsetListener(this));
        binding.list.addOnScrollListener(new app.category.ScrollListener(4, this));
        ((android.widget.CompoundButton) getActionsBinding().favorite).setOnCheckedChangeListener(favoriteCheckedListener);
        ((android.widget.CompoundButton) getActionsBinding().alarm).setOnCheckedChangeListener(alarmCheckedListener);
        updateToolbar();
        // The status and navigation bars' insets move the page's bars and buttons clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(view, new AuctionDetailCallbacks(this, 0));
        // The page view is tracked once the detail destination is reached.
        androidx.navigation.fragment.NavHostFragment.findNavController(this).addOnDestinationChangedListener(new app.auctiondetail.ui.NavigationListener(this));
        // The progress indicator shows while the lot loads; the state handler shows the page's
        // loading, error and content states (a loaded lot in the controller's list: its header,
        // title, bid panel and sections), the toolbar's favourite and a won lot's dialog.
        AuctionDetailStateHandler stateHandler = new AuctionDetailStateHandler(this, new kotlin.jvm.internal.Ref.BooleanRef(), java.util.Arrays.asList(binding.list, binding.appBar));
        getViewModel().stateLiveData.observe(getViewLifecycleOwner(), state -> {
            view.post(new VisibilityRunnable(this, state == Loading.INSTANCE ? 0 : 1));
            stateHandler.invoke(state);
            // The alarm box shows whether the loaded lot's alarm is stored, and follows the store.
            if (state instanceof SuccessResult) {
                AuctionDetailResult result = (AuctionDetailResult) ((SuccessResult) state).data;
                // The bid bar shows while bidding is active, as the bid panel's bid field (AuctionDetailBidItem):
                // a closing or closed lot has none.
                binding.ixviVan.setVisibility(result instanceof AuctionDetailResult.Open
                        || result instanceof AuctionDetailResult.ConnectionChanged ? View.VISIBLE : View.GONE);
                String lotId = result.getAuctionDetail().lotId;
                if (!lotId.equals(alarmLotId)) {
                    alarmLotId = lotId;
                    androidx.lifecycle.u0_2.b(getViewModel().detailRepository.createRequest(lotId), null, 3)
                            .observe(getViewLifecycleOwner(), set -> showAlarm(Boolean.TRUE.equals(set)));
                }
            }
        });
        // The alarm switched on or off (ToggleWatchJob; the box follows the store): an alarm that was not stored
        // shows off, and without the notification permission that is asked for (AuctionDetailAction 7, whose
        // grant sets the alarm); a stored alarm that may not be set exactly opens that setting (its default branch).
        getViewModel().titleLiveData.observe(getViewLifecycleOwner(), event -> {
            app.observer.ActionWrapper wrapper = (app.observer.ActionWrapper) event;
            if (wrapper.handled) return;
            wrapper.handled = true;
            if (wrapper.content instanceof app.auction.state.PermissionRequiredState || wrapper.content instanceof app.auction.state.ErrorState) {
                showAlarm(false);
            }
            if (wrapper.content instanceof app.auction.state.PermissionRequiredState) {
                new AuctionDetailAction(this, 7).invoke();
            } else if (wrapper.content instanceof app.auction.state.UnavailableState) {
                new AuctionDetailAction(this, 9).invoke();
            }
        });
        // The signed-in customer (null for a guest) decides what the bid panel offers.
        getViewModel().bidHistoryLiveData.observe(getViewLifecycleOwner(), user -> {
            getController().sellerSection.user = (com.brasario.models.common.user.User) user;
            if (getController().sellerSection.auctionDetailResult != null) {
                getController().sellerSection.showResult(getController().sellerSection.auctionDetailResult);
            }
        });
        // The customer's location, once loaded, is shown on the lot's map beside its places.
        getViewModel().userLocation.observe(getViewLifecycleOwner(), location -> {
            geo.Coordinates coordinates = (geo.Coordinates) location;
            getController().detailSection.tagListener = new address.AddressLocation(new app.map.GeoPoint(coordinates.getLatitude(), coordinates.getLongitude()));
            getController().detailSection.bindTags();
        });
        // A refused bid's message (PlaceBidJob) shows under the bid field; an accepted bid clears it and the field.
        getViewModel().sellerLiveData.observe(getViewLifecycleOwner(), message -> {
            app.auction.items.AuctionDetailBidItem bidItem = getController().sellerSection.dealItem;
            if (bidItem != null) {
                bidItem.placeBidErrorMessage = (app.ui.resource.Resource) message;
                bidItem.notifyChanged();
            }
        });
        getViewModel().imageLiveData.observe(getViewLifecycleOwner(), new app.observer.EventOnceObserver((Cb.k) accepted -> {
            app.auction.items.AuctionDetailBidItem bidItem = getController().sellerSection.dealItem;
            if ((Boolean) accepted && bidItem != null) {
                bidItem.pendingReset = true;
                getViewModel().sellerLiveData.setValue(null);
            }
            return kotlin.Unit.INSTANCE;
        }));
        // A page action that failed (the alarm's push setting) says so.
        getViewModel().dialogLiveData.observe(getViewLifecycleOwner(), new app.observer.EventOnceObserver((Cb.k) message -> {
            com.google.android.material.snackbar.Snackbar.make(binding.rootLayout, app.ui2.UiUtils.resolveText((app.ui.resource.Resource) message, requireContext()), com.google.android.material.snackbar.Snackbar.LENGTH_LONG).show();
            return kotlin.Unit.INSTANCE;
        }));
        // The won lot's order payment link (the winner's pay, LoadMessageJob) opens in the browser, as the order page's pay.
        getViewModel().toastLiveData.observe(getViewLifecycleOwner(), new app.observer.EventOnceObserver((Cb.k) result -> {
            if (result instanceof app.result.UrlSuccess) getViewModel().navigator.navigate(new navigation.ShowMessageEvent(new app.injection.RedirectToBrowserAction(((app.result.UrlSuccess) result).url)));
            return kotlin.Unit.INSTANCE;
        }));
        CoroutineBuilders.launch(androidx.lifecycle.u0_2.m(getViewLifecycleOwner()), null, 0, new AuctionDetailLoader(this, null), 3);
    }

    /** The notification permission was refused: the page says so. */
    public final void showNotificationPermissionSnackbar() {
        com.google.android.material.snackbar.Snackbar.make(binding.rootLayout, nl.brasario.auctionplatform.R.string.notifications_permission_denied, com.google.android.material.snackbar.Snackbar.LENGTH_LONG).show();
    }

    /** The page's toolbar (the included toolbar's root), which slides with the app bar. */
    public final View getToolbar() {
        return binding.includedToolbar.root;
    }

    /** The toolbar's views: its favourite and alarm boxes. */
    public final ToolbarBinder getActionsBinding() {
        return binding.includedToolbar;
    }

    /** The alarm box takes the highlight colour while on, the neutral one while off. */
    public final void updateFavoriteTint() {
        tintByState((android.widget.CompoundButton) getActionsBinding().alarm);
    }

    /** The alarm box shows set (or not), without setting or removing the alarm. */
    private void showAlarm(boolean set) {
        alarmCheckedListener.checked = set;
        ((android.widget.CompoundButton) getActionsBinding().alarm).setChecked(set);
        updateFavoriteTint();
    }

    /** The favourite box takes the highlight colour while on, the neutral one while off. */
    public final void updateBidTint() {
        tintByState((android.widget.CompoundButton) getActionsBinding().favorite);
    }

    /** Both toolbar boxes show their state. */
    public final void updateToolbar() {
        updateFavoriteTint();
        updateBidTint();
    }

    private void tintByState(android.widget.CompoundButton box) {
        int color = androidx.core.content.ContextCompat.getColor(requireContext(), box.isChecked() ? nl.brasario.auctionplatform.R.color.status_highlight : nl.brasario.auctionplatform.R.color.status_neutral);
        androidx.core.widget.CompoundButtonCompat.setButtonTintList(box, android.content.res.ColorStateList.valueOf(color));
    }

    /** The bar that shows while the lot loads. */
    public final View getProgressIndicator() {
        return binding.progressIndicator;
    }

    /** Scrolls the list to the lot's address map (the detail sections' tags section). */
    public static void scrollToCurrentItem(SingleAuctionDetailFragment fragment) {
        AuctionDetailController controller = fragment.getController();
        // The map's row is the count of the rows above it: the sections before the detail
        // sections, then the detail sections' groups before the tags section.
        int position = 0;
        for (Object section : controller.items) {
            if (section == controller.detailSection) {
                break;
            }
            position += ((sections.AdapterObserver) section).getItemCount();
        }
        for (sections.AdapterObserver group : controller.detailSection.elements) {
            if (group == controller.detailSection.tagsSection) {
                break;
            }
            position += group.getItemCount();
        }
        fragment.onBidSelected.onMenuItemSelected(position);
    }
}
