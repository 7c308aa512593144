/*
 * Base class for UsageGraph that fills its injected fields as the last step of each of its four
 * constructors, using the component reached through componentManager(). The manager is created on
 * first use and then kept, and the injected flag limits injection to one pass per view.
 */
package com.brasarix.androidclient.ui.dashboard.usage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects UsageGraph's members from its constructor, through the view component of the activity
 * that inflates it.
 */
public abstract class Hilt_UsageGraph extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  /**
   * Injection runs inside the constructor, so any field initializer declared in UsageGraph runs
   * later and would replace an injected value.
   */
  Hilt_UsageGraph(Context context) {
    super(context);
    inject();
  }

  Hilt_UsageGraph(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_UsageGraph(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  Hilt_UsageGraph(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    // The flag is set before the injector call, so a re-entrant call does nothing and a call that
    // throws is not retried.
    if (!injected) {
      injected = true;
      ((UsageGraph_GeneratedInjector) this.generatedComponent()).injectUsageGraph(UnsafeCasts.<UsageGraph>unsafeCast(this));
    }
  }
}
