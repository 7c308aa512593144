/*
 * Base class for UsageGraphLayout: each constructor passes its arguments to ConstraintLayout and
 * then injects, so the subclass fields are set before the subclass constructor body runs.
 * componentManager() creates the ViewComponentManager on its first call and returns that same one
 * afterwards, and generatedComponent() always goes through it.
 */
package com.brasarix.androidclient.ui.dashboard.usage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects UsageGraphLayout's members from its constructor, through the view component of the
 * activity that inflates it.
 */
public abstract class Hilt_UsageGraphLayout extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  /**
   * A field initializer in UsageGraphLayout runs after this constructor returns and would
   * overwrite anything injected here.
   */
  Hilt_UsageGraphLayout(Context context) {
    super(context);
    inject();
  }

  Hilt_UsageGraphLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_UsageGraphLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  Hilt_UsageGraphLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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
    // Setting injected before the call makes a second inject() return at once, whether it comes
    // during injection or after a failure.
    if (!injected) {
      injected = true;
      ((UsageGraphLayout_GeneratedInjector) this.generatedComponent()).injectUsageGraphLayout(UnsafeCasts.<UsageGraphLayout>unsafeCast(this));
    }
  }
}
