package com.brasarix.androidclient;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.brasarix.analytics.AmpliModule;
import com.brasarix.analytics.SenseAnalyticsFragment_MembersInjector;
import com.brasarix.androidclient.ui.devices.DevicesViewModel;
import com.brasarix.androidclient.ui.devices.detail.DeviceDetailViewModel;
import com.brasarix.androidclient.ui.devices.edit.ProgressiveDeviceDetailSettingsViewModel;
import com.brasarix.androidclient.ui.devices.edit.manage.DeviceEditManageViewModel;
import com.brasarix.androidclient.ui.now.timeline.TimelineViewModel;
import com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.WiserControlRelayViewModel;
import com.brasarix.androidclient.ui.util.SenseOptionsDialogFragment;
import com.brasarix.androidclient.useCase.CreateStickyTimelineItems;
import com.brasarix.androidclient.useCase.MarkStickyTimelineItemAsRead;
import com.brasarix.androidclient.useCase.SetApiEnvironment;
import com.brasarix.androidclient.useCase.navigation.NavigateToSurvey;
import com.brasarix.barcode.BarcodeModule_Companion_ProvideBarcodeScannerFactory;
import com.brasarix.barcode.MLKitBarcodeAnalyser;
import com.brasarix.bluetooth.CurrentBtMonitorProvider;
import com.brasarix.bluetooth.model.PairingInformation;
import com.brasarix.bluetooth.model.RelayMetadata;
import com.brasarix.datasharing.DataSharingViewModel;
import com.brasarix.fragment.BaseFragment_MembersInjector;
import com.brasarix.goals.GoalEditViewModel;
import com.brasarix.goals.models.Goal;
import com.brasarix.meter.di.ConnectivityUtilModule;
import com.brasarix.models.IntegrationStatusItem;
import com.brasarix.settings.di.DataStoreModule;
import com.brasarix.setup.montior.BaseFragmentSetup_MembersInjector;
import com.brasarix.setup.montior.step8sensor.splitservice.SplitServiceSetupFragment;
import com.brasarix.setup.montior.step8sensor.splitservice.SplitServiceSetupFragment_MembersInjector;
import com.brasarix.setup.montior.step8sensor.splitservice.SplitServiceSetupSuccessFragment;
import com.brasarix.setup.montior.step8sensor.splitservice.SplitServiceVerificationFragment;
import com.brasarix.setup.montior.step8sensor.splitservice.SplitServiceVerificationFragment_MembersInjector;
import com.brasarix.strings.ota.di.StringOtaManagerModule;
import com.brasarix.theme.di.ThemeModule_ProvidesThemeFactory;
import com.brasarix.theme.di.ThemeModule_ProvidesThemeManagerFactory;
import com.brasarix.theme.fragments.ComposeFragmentLegacy;
import com.brasarix.theme.fragments.ComposeFragmentLegacy_MembersInjector;
import com.brasarix.theme.fragments.ComposeFragmentM3;
import com.brasarix.theme.fragments.ComposeFragmentM3_MembersInjector;
import com.brasarix.utils.di.modules.CoroutineScopeModule_ProvidesIOCoroutineScopeFactory;
import com.brasarix.wiser.relay.viewModels.RelaySetupViewModel;
import com.brasarix.wiser.relay.viewModels.RelaySetupViewModelFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.time.Clock;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;

/**
 * Holds the component tree: singleton, activity-retained, activity and fragment. Each child keeps
 * references to all of its ancestors, so any binding can reach dependencies from the scopes above
 * it.
 */
public final class DaggerSenseApp_HiltComponents_SingletonC {
    private static final class FragmentCImpl extends SenseApp_HiltComponents.FragmentC {
        private Provider<BarcodeScanner> provideBarcodeScannerProvider;

        /**
         * Self reference handed to SwitchingProvider instances so their cases can reach
         * fragment-scoped members.
         */
        private final FragmentCImpl fragmentCImpl = this;

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        @Override
        public void injectSenseOptionsDialogFragment(SenseOptionsDialogFragment fragment) {
        }

        private SplitServiceSetupFragment injectSplitServiceSetupFragment2(
                SplitServiceSetupFragment instance) {
            // Base-class members are injected first, then setup-base members, then the fragment's
            // own members. Every value is fetched from a singleton provider at injection time, and
            // the same instance is returned.
            BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
            BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
            BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
            BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
            SplitServiceSetupFragment_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
            return instance;
        }

        private SplitServiceSetupSuccessFragment injectSplitServiceSetupSuccessFragment2(
                SplitServiceSetupSuccessFragment instance) {
            BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
            BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
            BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
            BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
            return instance;
        }

        private SplitServiceVerificationFragment injectSplitServiceVerificationFragment2(
                SplitServiceVerificationFragment instance) {
            BaseFragment_MembersInjector.injectSenseAnalytics(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
            BaseFragmentSetup_MembersInjector.injectSessionManager(instance, singletonCImpl.accountManagerImplProvider.get());
            BaseFragmentSetup_MembersInjector.injectBrandedStringsConsumer(instance, singletonCImpl.brandedStringsConsumerProvider.get());
            BaseFragmentSetup_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
            // Both the session manager set above and this account manager come from
            // accountManagerImplProvider. Whether they are the same object depends on how that
            // provider is scoped.
            SplitServiceVerificationFragment_MembersInjector.injectAccountManager(instance, singletonCImpl.accountManagerImplProvider.get());
            // providesTheme() is called directly on each injection rather than through a stored
            // provider.
            SplitServiceVerificationFragment_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
            return instance;
        }

        private ComposeFragmentLegacy injectComposeFragmentLegacy2(ComposeFragmentLegacy instance) {
            SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
            ComposeFragmentLegacy_MembersInjector.injectTheme(instance, ThemeModule_ProvidesThemeFactory.providesTheme());
            ComposeFragmentLegacy_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
            ComposeFragmentLegacy_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
            return instance;
        }

        private ComposeFragmentM3 injectComposeFragmentM32(ComposeFragmentM3 instance) {
            SenseAnalyticsFragment_MembersInjector.injectSenseAnalyticsDispatcher(instance, singletonCImpl.senseAnalyticsDispatcherImplProvider.get());
            // The theme manager comes straight from its module method on every injection, like the
            // theme in the legacy variant.
            ComposeFragmentM3_MembersInjector.injectThemeManager(instance, ThemeModule_ProvidesThemeManagerFactory.providesThemeManager());
            ComposeFragmentM3_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
            ComposeFragmentM3_MembersInjector.injectSenseStrings(instance, singletonCImpl.senseStringsProvider.get());
            // Only the M3 variant also receives settings. The legacy variant above gets theme,
            // format utility and strings but no settings.
            ComposeFragmentM3_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
            return instance;
        }

        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ActivityCImpl activityCImpl;

            private final FragmentCImpl fragmentCImpl;

            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                    FragmentCImpl fragmentCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.activityCImpl = activityCImpl;
                this.fragmentCImpl = fragmentCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // The id picks the binding to build. Each case number must match the id the
                // provider was created with, and an id with no case throws AssertionError on the
                // first get(). Renumbering a case without also changing where it is created gives
                // the caller an object of the wrong type through the unchecked cast.
                switch (id) {
                    case 0: // com.brasarix.androidclient.ui.devices.detail.DeviceDetailViewModel.Factory
                    return (T) new DeviceDetailViewModel.Factory() {
                        @Override
                        public DeviceDetailViewModel create(CoroutineDispatcher ioDispatcher,
                            SavedStateHandle handle) {
                          // Only ioDispatcher and handle come from the caller. Every other
                          // argument is fetched again on each create(), and the fragment helper
                          // methods are called once per view model. Their order must match the
                          // DeviceDetailViewModel constructor parameter by parameter.
                          return new DeviceDetailViewModel(singletonCImpl.deviceRepositoryProvider.get(), singletonCImpl.timelineRepositoryImplProvider.get(), singletonCImpl.dateUtilProvider.get(), fragmentCImpl.hideAlwaysOnNDICard(), fragmentCImpl.hidePartnerExtraCard(), fragmentCImpl.hidePeerNamesCard(), fragmentCImpl.hideSupersedeCard(), singletonCImpl.accountManagerImplProvider.get(), fragmentCImpl.isPartnerCardHiddenByUser(), fragmentCImpl.isAlwaysOnNDICardHiddenByUser(), fragmentCImpl.isSupersedeCardVisible(), fragmentCImpl.isCommunityNameCardVisible(), singletonCImpl.providesSenseAnalyticsProvider.get(), singletonCImpl.senseStringsProvider.get(), fragmentCImpl.navigateToMyHome(), ioDispatcher, handle);
                        }
                      };

                    case 1: // com.brasarix.androidclient.ui.devices.edit.ProgressiveDeviceDetailSettingsViewModel.Factory
                    return (T) new ProgressiveDeviceDetailSettingsViewModel.Factory() {
                        @Override
                        public ProgressiveDeviceDetailSettingsViewModel create(String deviceId) {
                          return new ProgressiveDeviceDetailSettingsViewModel(deviceId, singletonCImpl.senseApiClientImplProvider.get(), singletonCImpl.deviceRepositoryProvider.get(), singletonCImpl.providesSenseAnalyticsProvider.get());
                        }
                      };

                    case 2: // com.brasarix.androidclient.ui.devices.edit.manage.DeviceEditManageViewModel.Factory
                    return (T) new DeviceEditManageViewModel.Factory() {
                        @Override
                        public DeviceEditManageViewModel create(String deviceId, Clock clock) {
                          // deviceId and clock are passed through from the caller. Because the
                          // Clock is supplied per call, a test can create the view model with a
                          // fixed clock.
                          return new DeviceEditManageViewModel(singletonCImpl.deviceRepositoryProvider.get(), fragmentCImpl.areNotificationsEnabled(), singletonCImpl.senseApiClientImplProvider.get(), singletonCImpl.accountManagerImplProvider.get(), deviceId, clock);
                        }
                      };

                    case 3: // com.brasarix.androidclient.ui.settings.connecteddevices.wiser.controlrelay.WiserControlRelayViewModel.Companion.WiserControlRelayViewModelFactory
                    return (T) new WiserControlRelayViewModel.Companion.WiserControlRelayViewModelFactory() {
                        @Override
                        public WiserControlRelayViewModel create(IntegrationStatusItem integrationStatus,
                            boolean showConnect) {
                          // integrationStatus and showConnect are supplied per call and go in
                          // last, after the three singleton dependencies.
                          return new WiserControlRelayViewModel(singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.senseApiClientImplProvider.get(), singletonCImpl.monitorFeatureRepoImplProvider.get(), integrationStatus, showConnect);
                        }
                      };

                    case 4: // com.brasarix.barcode.MLKitBarcodeAnalyser 
                    // This reads the fragment's provideBarcodeScannerProvider field, not the
                    // singleton's. The field must be assigned before a provider with id 4 is asked
                    // for; otherwise get() throws NullPointerException.
                    return (T) new MLKitBarcodeAnalyser(fragmentCImpl.provideBarcodeScannerProvider.get());

                    case 5: // com.google.mlkit.vision.barcode.BarcodeScanner 
                    // The scanner factory method runs on every call of this case. Nothing here
                    // caches it.
                    return (T) BarcodeModule_Companion_ProvideBarcodeScannerFactory.provideBarcodeScanner();

                    case 6: // com.brasarix.wiser.relay.viewModels.RelaySetupViewModelFactory 
                    return (T) new RelaySetupViewModelFactory() {
                        @Override
                        public RelaySetupViewModel create(
                            CurrentBtMonitorProvider currentBtMonitorProvider,
                            PairingInformation pairingInformation,
                            Flow<RelayMetadata> relayMetaData) {
                          // The relay view model takes only caller-supplied arguments, so this
                          // factory reads nothing from the graph.
                          return new RelaySetupViewModel(currentBtMonitorProvider, pairingInformation, relayMetaData);
                        }
                      };

                    case 7: // com.brasarix.goals.GoalEditViewModel.GoalEditViewModelFactory
                    return (T) new GoalEditViewModel.GoalEditViewModelFactory() {
                        @Override
                        public GoalEditViewModel create(Goal goal, boolean billingEnabled) {
                          // goal and billingEnabled come from the caller. The repository, account
                          // manager and analytics dispatcher are fetched when create() runs, not
                          // when the factory is obtained.
                          return new GoalEditViewModel(singletonCImpl.goalsRepositoryImplProvider.get(), singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.senseAnalyticsDispatcherImplProvider.get(), goal, billingEnabled);
                        }
                      };

                    default: throw new AssertionError(id);
                }
            }
        }
    }

    private static final class FragmentCBuilder implements SenseApp_HiltComponents.FragmentC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private Fragment fragment;

        private FragmentCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            // A null fragment is rejected here with NullPointerException. Leaving it unset is
            // caught in build() instead.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public SenseApp_HiltComponents.FragmentC build() {
            // build() fails with IllegalStateException if fragment() was never called.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }
    }

    public static final class Builder {
        private ApplicationContextModule applicationContextModule;

        private AmpliModule ampliModule;

        private ConnectivityUtilModule connectivityUtilModule;

        private DataStoreModule dataStoreModule;

        private StringOtaManagerModule stringOtaManagerModule;

        private Builder() {
        }

        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            // Setters reject null, so passing null cannot be used to fall back to a default
            // module; just don't call the setter.
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        public Builder ampliModule(AmpliModule ampliModule) {
            this.ampliModule = Preconditions.checkNotNull(ampliModule);
            return this;
        }

        public Builder connectivityUtilModule(ConnectivityUtilModule connectivityUtilModule) {
            this.connectivityUtilModule = Preconditions.checkNotNull(connectivityUtilModule);
            return this;
        }

        public Builder dataStoreModule(DataStoreModule dataStoreModule) {
            this.dataStoreModule = Preconditions.checkNotNull(dataStoreModule);
            return this;
        }

        public Builder stringOtaManagerModule(StringOtaManagerModule stringOtaManagerModule) {
            this.stringOtaManagerModule = Preconditions.checkNotNull(stringOtaManagerModule);
            return this;
        }

        /**
         * Only applicationContextModule is required, and build() throws if it is missing. The
         * other four modules get a fresh default instance when none was set.
         */
        public SenseApp_HiltComponents.SingletonC build() {
            if (ampliModule == null) {
                this.ampliModule = new AmpliModule();
            }
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            if (connectivityUtilModule == null) {
                this.connectivityUtilModule = new ConnectivityUtilModule();
            }
            if (dataStoreModule == null) {
                this.dataStoreModule = new DataStoreModule();
            }
            if (stringOtaManagerModule == null) {
                this.stringOtaManagerModule = new StringOtaManagerModule();
            }
            // The argument order follows the SingletonCImpl constructor, not the order of the
            // checks above.
            return new SingletonCImpl(ampliModule, applicationContextModule, connectivityUtilModule, dataStoreModule, stringOtaManagerModule);
        }
    }

    private static final class ActivityRetainedCImpl extends SenseApp_HiltComponents.ActivityRetainedC {
        private final SingletonCImpl singletonCImpl;

        /**
         * Self reference passed to child builders and providers as their activity-retained parent.
         */
        private final ActivityRetainedCImpl activityRetainedCImpl = this;

        private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

        private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
                SavedStateHandleHolder savedStateHandleHolderParam) {
            this.singletonCImpl = singletonCImpl;

            // initialize runs after singletonCImpl is assigned because the provider it creates
            // captures that field. Calling it earlier would store a null singleton reference.
            initialize(savedStateHandleHolderParam);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
            // DoubleCheck makes the lifecycle a single lazily created instance per retained
            // component, so every getActivityRetainedLifecycle() call returns the same object.
            this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return provideActivityRetainedLifecycleProvider.get();
        }

        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
                    // The lifecycle comes from the retained-component manager's module method. The
                    // DoubleCheck wrapper above ensures this runs at most once per component.
                    return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

                    default: throw new AssertionError(id);
                }
            }
        }
    }

    private static final class ActivityRetainedCBuilder implements SenseApp_HiltComponents.ActivityRetainedC.Builder {
        private final SingletonCImpl singletonCImpl;

        private SavedStateHandleHolder savedStateHandleHolder;

        private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(
                SavedStateHandleHolder savedStateHandleHolder) {
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        @Override
        public SenseApp_HiltComponents.ActivityRetainedC build() {
            // A retained component cannot be built without a SavedStateHandleHolder; build()
            // throws IllegalStateException if none was set.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
        }
    }

    private static final class ActivityCImpl extends SenseApp_HiltComponents.ActivityC {
        private Provider<DevicesViewModel.Factory> factoryProvider;

        private Provider<TimelineViewModel.Factory> factoryProvider2;

        private Provider<DataSharingViewModel.Factory> factoryProvider3;

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Self reference kept alongside the parent references so all scopes are passed in the same
         * way.
         */
        private final ActivityCImpl activityCImpl = this;

        private ActivityCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;

            // Both component fields are assigned before initialize so that providers created there
            // can capture non-null references.
            initialize(activityParam);

        }

        /**
         * Each call builds a new SetApiEnvironment. Only the dependencies come from singleton
         * providers; the use case itself is not cached.
         */
        private SetApiEnvironment setApiEnvironment() {
            return new SetApiEnvironment(singletonCImpl.dataStoreSenseSettingsProvider.get(),singletonCImpl.remoteConfigSenseAnalyticsDestinationProvider.get(),singletonCImpl.providesFeatureFlagsProvider.get());
        }

        private NavigateToSurvey navigateToSurvey() {
            return new NavigateToSurvey(singletonCImpl.accountManagerImplProvider.get(),singletonCImpl.providesSenseAnalyticsProvider.get());
        }

        private CreateStickyTimelineItems createStickyTimelineItems() {
            // A new use case is made on every call. The DAO comes from a singleton method, while
            // the account manager and settings come from providers.
            return new CreateStickyTimelineItems(singletonCImpl.accountManagerImplProvider.get(),singletonCImpl.stickyTimelineItemDao(),singletonCImpl.dataStoreSenseSettingsProvider.get());
        }

        private MarkStickyTimelineItemAsRead markStickyTimelineItemAsRead() {
            // The IO coroutine scope is obtained from its module method on every call, alongside
            // the shared DAO accessor.
            return new MarkStickyTimelineItemAsRead(CoroutineScopeModule_ProvidesIOCoroutineScopeFactory.providesIOCoroutineScope(),singletonCImpl.stickyTimelineItemDao());
        }
    }
}
