package com.brasarix.androidclient;

import android.app.Activity;
import com.brasarix.activity.BaseActivity_MembersInjector;
import com.brasarix.androidclient.ui.MainActivity;
import com.brasarix.androidclient.ui.MainActivity_MembersInjector;
import com.brasarix.androidclient.ui.devices.DevicesViewModel;
import com.brasarix.androidclient.ui.now.timeline.TimelineViewModel;
import com.brasarix.androidclient.ui.setup.MeterSetupActivity;
import com.brasarix.androidclient.ui.setup.MeterSetupActivity_MembersInjector;
import com.brasarix.androidclient.ui.util.ContactUsActivity;
import com.brasarix.androidclient.ui.util.ContactUsActivity_MembersInjector;
import com.brasarix.androidclient.ui.util.PortraitLockActivity;
import com.brasarix.androidclient.util.NavHostPresenterActivity;
import com.brasarix.datasharing.DataSharingActivity;
import com.brasarix.datasharing.DataSharingActivity_MembersInjector;
import com.brasarix.datasharing.DataSharingViewModel;
import com.brasarix.models.DataSharingEntry;
import com.brasarix.setup.montior.SetupActivity;
import com.brasarix.setup.montior.SetupActivity_MembersInjector;
import com.brasarix.theme.di.ThemeModule_ProvidesThemeManagerFactory;
import com.brasarix.timeline.TimelineType;
import com.brasarix.utils.di.modules.CoroutineScopeModule_ProvidesIODispatcherFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DaggerSenseApp_HiltComponents_SingletonC {


  private static final class ActivityCImpl extends SenseApp_HiltComponents.ActivityC {
    private Provider<DataSharingViewModel.Factory> factoryProvider3;

    /**
     * Self-reference so nested providers and factories can reach activity-scoped helpers through
     * the same field name they use for the other components.
     */
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The BaseActivity field is injected before the subclass fields, in every inject method below.
     * Keep that order when adding members.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      BaseActivity_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      MainActivity_MembersInjector.injectAccountManager(instance, singletonCImpl.accountManagerImplProvider.get());
      MainActivity_MembersInjector.injectAppSettings(instance, singletonCImpl.appSettingsProvider.get());
      MainActivity_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      MainActivity_MembersInjector.injectSenseApiClient(instance, singletonCImpl.senseApiClientImplProvider.get());
      MainActivity_MembersInjector.injectBridgeLinkManager(instance, singletonCImpl.bridgeLinkManagerImplProvider.get());
      MainActivity_MembersInjector.injectUserSurveyManager(instance, singletonCImpl.userSurveyManagerProvider.get());
      MainActivity_MembersInjector.injectEnvironmentRepository(instance, singletonCImpl.environmentRepositoryImplProvider.get());
      // Taken from this activity component, not from the singleton, so each injected activity gets
      // its own value.
      MainActivity_MembersInjector.injectSetApiEnvironment(instance, setApiEnvironment());
      return instance;
    }

    private MeterSetupActivity injectMeterSetupActivity2(MeterSetupActivity instance) {
      BaseActivity_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      MeterSetupActivity_MembersInjector.injectAccountManager(instance, singletonCImpl.accountManagerImplProvider.get());
      // Obtained straight from the module method on every injection, not through a singleton
      // provider.
      MeterSetupActivity_MembersInjector.injectThemeManager(instance, ThemeModule_ProvidesThemeManagerFactory.providesThemeManager());
      return instance;
    }

    private ContactUsActivity injectContactUsActivity2(ContactUsActivity instance) {
      BaseActivity_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      ContactUsActivity_MembersInjector.injectSettings(instance, singletonCImpl.appSettingsProvider.get());
      ContactUsActivity_MembersInjector.injectSenseSettings(instance, singletonCImpl.dataStoreSenseSettingsProvider.get());
      ContactUsActivity_MembersInjector.injectAccountManager(instance, singletonCImpl.accountManagerImplProvider.get());
      return instance;
    }

    private PortraitLockActivity injectPortraitLockActivity2(PortraitLockActivity instance) {
      BaseActivity_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      return instance;
    }

    private NavHostPresenterActivity injectNavHostPresenterActivity2(NavHostPresenterActivity instance) {
      BaseActivity_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      return instance;
    }

    private DataSharingActivity injectDataSharingActivity2(DataSharingActivity instance) {
      BaseActivity_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      // Requires factoryProvider3 to be set before any DataSharingActivity is injected; otherwise
      // this dereferences null.
      DataSharingActivity_MembersInjector.injectViewModelFactory(instance, factoryProvider3.get());
      DataSharingActivity_MembersInjector.injectUrlUtil(instance, singletonCImpl.uRLUtilImplProvider.get());
      return instance;
    }

    private SetupActivity injectSetupActivity2(SetupActivity instance) {
      BaseActivity_MembersInjector.injectFormatUtil(instance, singletonCImpl.formatUtilProvider.get());
      SetupActivity_MembersInjector.injectSenseVersion(instance, singletonCImpl.senseVersionProvider.get());
      return instance;
    }


    /**
     * One provider class serves several bindings, chosen by the id given at construction. Each id
     * must stay paired with the type its caller expects, because get() casts blindly to T.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      /**
       * The cast is unchecked. A mismatched id surfaces later as a ClassCastException at the
       * caller, not here.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every call builds a fresh factory object; nothing here caches it. Singleton dependencies
        // are looked up when create() runs, not when the factory is made.
        switch (id) {
          case 0: // DevicesViewModel.Factory
          return (T) new DevicesViewModel.Factory() {
            @Override
            public DevicesViewModel create(DevicesViewModel.DevicesType devicesType,
                CoroutineDispatcher coroutineDispatcher) {
              // The caller chooses the dispatcher, whereas the timeline view model below always
              // gets the IO dispatcher from the module.
              return new DevicesViewModel(singletonCImpl.deviceRepositoryProvider.get(), singletonCImpl.dataChangeManagerImplProvider.get(), singletonCImpl.accountManagerImplProvider.get(), activityCImpl.navigateToSurvey(), devicesType, coroutineDispatcher);
            }
          };

          case 1: // TimelineViewModel.Factory
          return (T) new TimelineViewModel.Factory() {
            @Override
            public TimelineViewModel create(TimelineType timelineType, String deviceId) {
              return new TimelineViewModel(CoroutineScopeModule_ProvidesIODispatcherFactory.providesIODispatcher(), singletonCImpl.timelineRepositoryImplProvider.get(), singletonCImpl.bridgeLinkManagerImplProvider.get(), activityCImpl.createStickyTimelineItems(), activityCImpl.markStickyTimelineItemAsRead(), singletonCImpl.providesSenseAnalyticsProvider.get(), singletonCImpl.dateUtilProvider.get(), timelineType, deviceId);
            }
          };

          case 2: // DataSharingViewModel.Factory
          return (T) new DataSharingViewModel.Factory() {
            @Override
            public DataSharingViewModel create(int partnerId, DataSharingEntry dataSharingEntry,
                boolean updateServer, boolean enforcedModeEnabled) {
              return new DataSharingViewModel(singletonCImpl.accountManagerImplProvider.get(), singletonCImpl.senseApiClientImplProvider.get(), partnerId, dataSharingEntry, updateServer, enforcedModeEnabled);
            }
          };

          // An id without a case means a provider was wired with a wrong number. This fails
          // immediately rather than returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the Activity for one activity component. The singleton and retained components are
   * fixed when the builder is created.
   */
  private static final class ActivityCBuilder implements SenseApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity is rejected here with a NullPointerException, so it is never stored.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public SenseApp_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity() was never called, so a component is never built
      // without its Activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
