/*
 * Builds the objects the app wires together: view models from their dependencies, Retrofit service
 * interfaces, a fresh coroutine scope, a shared phone-number utility, a settings store, a JSON
 * parser set up for socket messages, and an image loader. Every method is static and works only
 * from its arguments and static state, so callers pass each dependency in. The parser type that
 * provideMoshi returns is the one provideSettingsStore hands to StoreFactory.create.
 */
package app.auction.ui;

import android.content.Context;

import app.account.AccountViewModel;
import app.achievement.AchievementDialogViewModel;
import app.address.ui.AddressViewModel;
import app.analytics.Tracker;
import app.auction.AuctionViewModel;
import app.auctions.MainViewModel;
import app.callbacks.UserRepository;
import app.events2.EventDispatcher;
import app.favorites.FavoriteToggler;
import app.progress.LoadingState;
import app.util.collections.Intrinsics;

import bridge.Bridge;

import com.brasario.models.user.testscreen.model.TestScreenSettings;
import com.google.android.gms.internal.measurement.B_2;
import com.google.android.gms.internal.measurement.J1_2;

import app.spinwheel2.ConsentSource;

import coroutines.CoroutineDispatchers;
import coroutines.ScopeFactory;

import crash.CrashReporter;

import brademex.Provider;

import dialogs.DialogController;

import environment.Environment;

import events.RegistrationEvents;

import factories.StoreFactory;

import helpers.ContextHelper;

import imaging.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Logger;

import json.ExtraAdapterFactory;
import json.JsonAdapterFactory;
import json.LifecycleOwner;

import messages.SocketMessage;

import navigation.Navigator;

import nl.brasario.auctionplatform.banner.BannerApiService;
import nl.brasario.auctionplatform.features.gamification.badges.BadgesApiService;
import nl.brasario.auctionplatform.features.map.AuctionsMapApiService;
import nl.brasario.auctionplatform.socket.api.AuctionClosedMessage;
import nl.brasario.auctionplatform.socket.api.GamificationEvent;
import nl.brasario.auctionplatform.socket.api.LaughingSecondMessage;
import nl.brasario.auctionplatform.socket.api.OrderCreatedMessage;
import nl.brasario.auctionplatform.socket.api.PlacedBidMessage;
import nl.brasario.auctionplatform.socket.api.TimeSyncMessage;

import orders.OrderRepository;

import payments.PaymentClient;

import phone.PhoneNumberUtil;
import phone.loader.MetadataLoader;
import phone.loader.MetadataParser;
import phone.metadata.MetadataDependencies;
import phone.source.MetadataProvider;
import phone.source.SourceConfig;

import polymorphic.FallbackAdapter;
import polymorphic.LabelFactory;

import prefs.PreferenceStore;

import registration.remote.CurrentUserUseCase;
import registration.remote.RegistrationRepository;

import retrofit2.Retrofit;

import scope.AppScope;
import scope.DispatcherHolder;

import app.category3.AnalyticsHolder;
import app.category3.ScreenAnalyticsTracker;

import session.ui.ComponentHolder;

import store.SettingsStore;

import stream.AuctionStreamSource;

import values.EdgeValue;

/**
 * As every method is static, callers use the class directly and need no instance of it.
 */
public abstract class AppModule implements Provider {

        /**
         * Like the other view model factories below, hands its arguments to the constructor in the
         * same order, with no null checks of its own.
         */
        public static AccountViewModel provideAccountViewModel(
                final CurrentUserUseCase currentUserUseCase,
                final RegistrationRepository registrationRepository,
                final J1_2 measurement,
                final Tracker tracker,
                final ConsentSource consentSource,
                final Navigator navigator) {
            return new AccountViewModel(currentUserUseCase, registrationRepository, measurement, tracker, consentSource, navigator);
        }

        public static AuctionViewModel provideAuctionViewModel(
                final UserRepository userRepository,
                final AuctionStreamSource streamSource,
                final DialogController dialogController,
                final Navigator navigator,
                final ScreenAnalyticsTracker screenTracker,
                final FavoriteToggler favoriteToggler) {
            return new AuctionViewModel(userRepository, streamSource, dialogController, navigator, screenTracker, favoriteToggler);
        }

        public static MainViewModel provideMainViewModel(
                final OrderRepository orderRepository,
                final PaymentClient paymentClient,
                final B_2 measurement,
                final LoadingState loadingState) {
            return new MainViewModel(orderRepository, paymentClient, measurement, loadingState);
        }

        public static AchievementDialogViewModel provideAchievementDialogViewModel(
                final ScreenAnalyticsTracker screenTracker,
                final PreferenceStore preferenceStore) {
            return new AchievementDialogViewModel(screenTracker, preferenceStore);
        }

        public static AddressViewModel provideAddressViewModel(
                final EventDispatcher dispatcher,
                final AnalyticsHolder analyticsHolder) {
            return new AddressViewModel(dispatcher, analyticsHolder);
        }

        /**
         * Retrofit's create returns an implementation of the annotated interface; the result
         * arrives as Object, is checked, then cast. provideAuctionsMapApi and provideBadgesApi
         * follow the same steps.
         */
        public static BannerApiService provideBannerApi(
                final Retrofit retrofit) {
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            final Object service = retrofit.create(BannerApiService.class);
            Intrinsics.checkNotNullExpressionValue(service, "create(...)");
            return (BannerApiService) service;
        }

        /**
         * Each call returns a new scope on a new job. edgeValue is only dereferenced by getClass,
         * which throws NullPointerException when it is null.
         */
        public static AppScope provideFeatureFlags(
                final EdgeValue edgeValue) {
            edgeValue.getClass();
            return ScopeFactory.createScope(ScopeFactory.newJob());
        }

        public static AuctionsMapApiService provideAuctionsMapApi(
                final Bridge bridge,
                final Retrofit retrofit) {
            // As with edgeValue above, bridge is only dereferenced, so a null bridge throws before
            // any service is created.
            bridge.getClass();
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            final Object service = retrofit.create(AuctionsMapApiService.class);
            Intrinsics.checkNotNullExpressionValue(service, "create(...)");
            return (AuctionsMapApiService) service;
        }

        /**
         * Returns the one process-wide PhoneNumberUtil, building it on the first call from the
         * loader, provider and parser in MetadataDependencies.INSTANCE; later calls return the
         * stored instance and use their argument only for its null check.
         */
        public static PhoneNumberUtil provideSocketClient(
                final EdgeValue edgeValue) {
            edgeValue.getClass();
            final Logger logger = PhoneNumberUtil.logger;
            PhoneNumberUtil util;
            // Creates the shared instance once, guarded by the class lock.
            synchronized (PhoneNumberUtil.class) {
                if (PhoneNumberUtil.instance == null) {
                    final MetadataDependencies dependencies = MetadataDependencies.INSTANCE;
                    final MetadataLoader metadataLoader = dependencies.metadataLoader;
                    // A missing loader aborts the build with IllegalArgumentException before
                    // setInstance, so instance stays null and the next call tries again.
                    if (metadataLoader == null)
                        throw new IllegalArgumentException("metadataLoader could not be null.");
                    final MetadataProvider metadataProvider = dependencies.metadataProvider;
                    final MetadataParser parser = dependencies.parser;
                    final SourceConfig config = new SourceConfig();
                    // The holder bundles the loader, the parser and a new default SourceConfig;
                    // the dispatcher then carries the provider and that holder into the utility,
                    // together with a map from ContextHelper.
                    final ComponentHolder holder = new ComponentHolder(metadataLoader, parser, config);
                    final EventDispatcher source = new EventDispatcher();
                    source.provider = metadataProvider;
                    source.holder = holder;
                    final HashMap map = ContextHelper.createMap();
                    PhoneNumberUtil.setInstance(new PhoneNumberUtil(source, map));
                }
                // Read inside the lock that guards the write, so a thread that waited on the lock
                // gets the instance the first thread just set.
                util = PhoneNumberUtil.instance;
            }
            Intrinsics.checkNotNullExpressionValue(util, "getInstance(...)");
            return util;
        }

        public static BadgesApiService provideBadgesApi(
                final Retrofit retrofit) {
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            final Object service = retrofit.create(BadgesApiService.class);
            Intrinsics.checkNotNullExpressionValue(service, "create(...)");
            return (BadgesApiService) service;
        }

        /**
         * Opens the store named "ep_settings" for TestScreenSettings, with the instance built on
         * the next line as its default value; the parser and crash reporter pass straight to
         * StoreFactory.create.
         */
        public static SettingsStore provideSettingsStore(
                final Context context,
                final LifecycleOwner moshi,
                final CrashReporter crashReporter) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(moshi, "moshi");
            Intrinsics.checkNotNullParameter(crashReporter, "crashReporter");
            final TestScreenSettings defaultSettings = new TestScreenSettings(null, null, null, 7, null);
            return StoreFactory.create(context, "ep_settings", TestScreenSettings.class, defaultSettings, moshi, crashReporter);
        }

        /**
         * Builds the label list and the subtype list in four steps that keep them paired by index:
         * auctionClosed with AuctionClosedMessage at 0, bidsUpdate with PlacedBidMessage at 1,
         * timeSync with TimeSyncMessage at 2 and orderCreated with OrderCreatedMessage at 3. Each
         * step checks the new label against those already present and copies both lists before
         * appending.
         */
        public static LifecycleOwner provideMoshi() {
            final RegistrationEvents builder = new RegistrationEvents(4);
            final List noLabels = Collections.emptyList();
            final List noSubtypes = Collections.emptyList();
            // Starting from empty lists, the four labels here are distinct, so none of these
            // uniqueness checks throws with the values given.
            if (noLabels.contains("auctionClosed")) {
                throw new IllegalArgumentException("Labels must be unique.");
            }
            final ArrayList closedLabels = new ArrayList<>(noLabels);
            closedLabels.add("auctionClosed");
            final ArrayList closedSubtypes = new ArrayList<>(noSubtypes);
            closedSubtypes.add(AuctionClosedMessage.class);
            if (closedLabels.contains("bidsUpdate")) {
                throw new IllegalArgumentException("Labels must be unique.");
            }
            final ArrayList bidLabels = new ArrayList<>(closedLabels);
            bidLabels.add("bidsUpdate");
            final ArrayList bidSubtypes = new ArrayList<>(closedSubtypes);
            bidSubtypes.add(PlacedBidMessage.class);
            if (bidLabels.contains("timeSync")) {
                throw new IllegalArgumentException("Labels must be unique.");
            }
            final ArrayList syncLabels = new ArrayList<>(bidLabels);
            syncLabels.add("timeSync");
            final ArrayList syncSubtypes = new ArrayList<>(bidSubtypes);
            syncSubtypes.add(TimeSyncMessage.class);
            if (syncLabels.contains("orderCreated")) {
                throw new IllegalArgumentException("Labels must be unique.");
            }
            final ArrayList labels = new ArrayList<>(syncLabels);
            labels.add("orderCreated");
            final ArrayList subtypes = new ArrayList<>(syncSubtypes);
            subtypes.add(OrderCreatedMessage.class);
            // Messages are typed by SocketMessage with "event" as the label key, the same argument
            // order the second constructor call uses with factory.baseType and factory.labelKey;
            // laughingSecond and achievementGained are added through withSubtype.
            final LabelFactory factory = new LabelFactory(SocketMessage.class, "event", labels, subtypes, null)
                    .withSubtype(LaughingSecondMessage.class, "laughingSecond")
                    .withSubtype(GamificationEvent.class, "achievementGained");
            final FallbackAdapter fallback = new FallbackAdapter(factory);
            // The factory added to the builder copies the base type, key, labels and subtypes of
            // the withSubtype result and gets a FallbackAdapter wrapped around that same result.
            builder.add(new LabelFactory(factory.baseType, factory.labelKey, factory.labels, factory.subtypes, fallback));
            builder.addLast(new JsonAdapterFactory(9));
            builder.add(new ExtraAdapterFactory(6));
            return new LifecycleOwner(builder);
        }

        public static ImageLoader provideImageLoader(
                final Environment environment) {
            // environment is only dereferenced, as a null check; the loader gets the io and main
            // dispatchers and the one held by DispatcherHolder.INSTANCE.
            environment.getClass();
            return new ImageLoader(CoroutineDispatchers.io, CoroutineDispatchers.main, DispatcherHolder.INSTANCE.dispatcher);
        }
}
