/*
 * Application base that SenseApp extends. The component manager creates the singleton component
 * from its supplier, generatedComponent returns that component, and onCreate runs the one-time
 * member injection before Application's own onCreate.
 */
package com.brasarix.androidclient;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Owns the application's singleton component, built on first use from
 * DaggerSenseApp_HiltComponents_SingletonC, and injects SenseApp's members at the start of
 * onCreate.
 */
public abstract class Hilt_SenseApp extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerSenseApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_SenseApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag is set before the injector runs, so a second call does nothing even if the first
    // injection threw.
    if (!injected) {
      injected = true;
      ((SenseApp_GeneratedInjector) generatedComponent()).injectSenseApp(UnsafeCasts.<SenseApp>unsafeCast(this));
    }
  }
}
