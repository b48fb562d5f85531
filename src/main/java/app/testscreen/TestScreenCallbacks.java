/*
 * Turns each TestScreenContainerState passed to submitList into seven SaveEndpointRow rows and
 * hands the full list to I. A tap on any row goes through row's wrapper to one of the stored
 * callbacks. The row closures capture their own state, so a row keeps the values it was built from
 * until the next submit. The fragment constructor wires two page openers from the view model and
 * four one-argument handlers from the fragment.
 */
package app.testscreen;

import Oa.m_2;

import Cb.a_2;
import Cb.k;

import adapters.NotificationAdapter;

import android.view.View;

import app.auction.dispatch.AuctionActionLambda;

import app.category.CategoryFragmentHandler;

import app.list.ComponentSettings;
import app.testscreen.row.SaveEndpointRow;
import app.ui.resource.PlainResource;

import com.brasario.compose.features.appsettings.model.TestScreenContainerState;
import com.brasario.models.user.testscreen.model.HammerBradeMex;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nl.brasario.auctionplatform.features.testscreen.presentation.TestScreenContainerFragment;

/**
 * The test screen's list section: the rows of each entry submitted to its adapter (the settings'
 * state), whose taps run the screen's callbacks.
 */
public final class TestScreenCallbacks extends m_2 implements NotificationAdapter.ListDependency {
    /**
     * The k handlers take one argument. onChannelIdSaved receives the tapped View directly from
     * submitList, and the other three receive a string from SettingsClickLambda.
     */
    public final k onAdvertisingIdChanged;
    public final k onAndroidIdChanged;
    public final k onChannelChanged;
    public final k onChannelIdSaved;
    /**
     * The a_2 callbacks take no argument. submitList calls onOpenSettings and onOpenNotifications
     * only.
     */
    public final a_2 onOpenAbout;
    public final a_2 onOpenNotifications;
    public final a_2 onOpenPrivacy;
    public final a_2 onOpenSettings;

    /**
     * Stores each of the eight callbacks exactly as given, without checks.
     */
    public TestScreenCallbacks(AuctionActionLambda callback2, AuctionActionLambda callback22, AuctionActionLambda callback23, AuctionActionLambda callback24, CategoryFragmentHandler booleanAction, CategoryFragmentHandler booleanAction2, CategoryFragmentHandler booleanAction3, CategoryFragmentHandler booleanAction4) {
        this.onOpenSettings = callback2;
        this.onOpenNotifications = callback22;
        this.onOpenPrivacy = callback23;
        this.onOpenAbout = callback24;
        this.onChannelChanged = booleanAction;
        this.onChannelIdSaved = booleanAction2;
        this.onAdvertisingIdChanged = booleanAction3;
        this.onAndroidIdChanged = booleanAction4;
    }

    /**
     * The screen's callbacks: its two pages (the custom endpoint and the recent endpoints, opened
     * through the view model), the Tealium environment menu and the sharing of the ids. The view
     * model's two other actions (kinds 20 and 21) stand in AuctionActionLambdaLibraryCopies, left
     * out, so no row offers them.
     */
    public TestScreenCallbacks(TestScreenContainerFragment fragment) {
        // getViewModel is read once here, so both page callbacks stay bound to the view model
        // present at construction. copyText is wired three times, for the channel, advertising and
        // Android ids, and each copy carries its own final number.
        this(new AuctionActionLambda(0, fragment.getViewModel(), TestScreenSettingsViewModel.class, "openCustomEndpoint", "openCustomEndpoint()V", 0, 18),
                new AuctionActionLambda(0, fragment.getViewModel(), TestScreenSettingsViewModel.class, "openRecentEndpoints", "openRecentEndpoints()V", 0, 19),
                null, null,
                new CategoryFragmentHandler(1, fragment, TestScreenContainerFragment.class, "copyText", "copyText(Ljava/lang/String;)V", 0, 18),
                new CategoryFragmentHandler(1, fragment, TestScreenContainerFragment.class, "showEnvironmentMenu", "showEnvironmentMenu(Landroid/view/View;)V", 0, 19),
                new CategoryFragmentHandler(1, fragment, TestScreenContainerFragment.class, "copyText", "copyText(Ljava/lang/String;)V", 0, 20),
                new CategoryFragmentHandler(1, fragment, TestScreenContainerFragment.class, "copyText", "copyText(Ljava/lang/String;)V", 0, 21));
    }

    /** Shows the rows of the entries: the version, the two pages, the environment and the three ids. */
    @Override
    public void submitList(List<?> entries) {
        // Makes one pass per entry. Two entries give 14 rows, seven per entry in the order below,
        // and an empty entries list submits an empty row list.
        List<SaveEndpointRow> rows = new ArrayList<>();
        for (Object entry : entries) {
            // Each entry must be a TestScreenContainerState; any other object throws
            // ClassCastException.
            TestScreenContainerState state = (TestScreenContainerState) entry;
            // When getBradeMex is null, a fresh HammerBradeMex stands in, so the endpoint row
            // never reads the URL or host through null.
            HammerBradeMex endpoint = state.getTestScreenSettings().getBradeMex() != null ? state.getTestScreenSettings().getBradeMex() : new HammerBradeMex();
            String channelId = state.getNotificationSettings().getChannelId();
            // The value joins appVersion and flavorName as "<appVersion> (<flavorName>)", and
            // tapping this row does nothing.
            rows.add(row("Version", state.getAppVersion() + " (" + state.getFlavorName() + ")", view -> Unit.INSTANCE));
            rows.add(row("Custom endpoint", endpoint.getUrl(endpoint.getLabelType().getHost()), view -> this.onOpenSettings.invoke()));
            // Shows how many recent endpoints there are, for example "3", and not the endpoints
            // themselves.
            rows.add(row("Recent endpoints", String.valueOf(state.getTestScreenSettings().getRecentEps().size()), view -> this.onOpenNotifications.invoke()));
            // This action receives the tapped View itself, which matches showEnvironmentMenu's
            // View parameter.
            rows.add(row("Tealium environment", state.getTestScreenSettings().getTealiumEnvironment().name(), this.onChannelIdSaved));
            // A missing channel id shows as the empty string, and SettingsClickLambda applies the
            // same default when passing it on.
            rows.add(row("Channel ID", channelId == null ? "" : channelId, new SettingsClickLambda(this, state, 0)));
            rows.add(row("Advertising ID", state.getAdvertisingId(), new SettingsClickLambda(this, state, 1)));
            rows.add(row("Android ID", state.getAndroidId(), new SettingsClickLambda(this, state, 2)));
        }
        I(rows);
    }

    /**
     * Wraps an action as the row's click handler. The action's own result is dropped and
     * Unit.INSTANCE is returned, so any Function1 on View fits. The title is wrapped in
     * PlainResource, the third argument is null, and each row gets its own new ComponentSettings.
     */
    private static SaveEndpointRow row(String title, String value, Function1<? super View, ?> action) {
        return new SaveEndpointRow(new PlainResource(title), value, null, view -> {
            action.invoke(view);
            return Unit.INSTANCE;
        }, new ComponentSettings());
    }
}
