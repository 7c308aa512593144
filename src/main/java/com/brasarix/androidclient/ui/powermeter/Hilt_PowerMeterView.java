/*
 * Every PowerMeterView constructor injects its members through a ViewComponentManager. The manager
 * is created on first use and reads the component from the view's Context. Injection ends before
 * the subclass constructor body runs, so that body can use the injected fields.
 */
package com.brasarix.androidclient.ui.powermeter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects PowerMeterView's members from its constructor, through the view component of the activity
 * that inflates it.
 */
public abstract class Hilt_PowerMeterView extends FrameLayout implements GeneratedComponentManagerHolder {
  /**
   * Created on first use by componentManager().
   */
  private ViewComponentManager componentManager;

  /**
   * Guards inject() against running twice for one view.
   */
  private boolean injected;

  Hilt_PowerMeterView(Context context) {
    super(context);
    // Runs inside the super-constructor chain, before PowerMeterView's own constructor body.
    inject();
  }

  Hilt_PowerMeterView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_PowerMeterView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  Hilt_PowerMeterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    // false: the component comes from the activity, not from a fragment.
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Lazy and without locking; it is first reached from the constructor.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((PowerMeterView_GeneratedInjector) this.generatedComponent()).injectPowerMeterView(UnsafeCasts.<PowerMeterView>unsafeCast(this));
    }
  }
}
