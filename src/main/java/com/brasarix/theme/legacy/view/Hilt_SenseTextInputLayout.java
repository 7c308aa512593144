/*
 * Injects SenseTextInputLayout's members as it is built. Each of the three constructors lets
 * TextInputLayout set itself up, then calls inject, which gets the view component from a
 * ViewComponentManager made on first use and hands this view to its injector.
 */
package com.brasarix.theme.legacy.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects SenseTextInputLayout's members from its constructor, through the view component of the
 * activity that inflates it.
 */
public abstract class Hilt_SenseTextInputLayout extends TextInputLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_SenseTextInputLayout(Context context) {
    super(context);
    inject();
  }

  Hilt_SenseTextInputLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_SenseTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    // False means the component is the activity's view component, without fragment bindings.
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      // Made once and then reused.
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set first, so inject acts once; the cast needs a component that implements
      // SenseTextInputLayout_GeneratedInjector.
      injected = true;
      ((SenseTextInputLayout_GeneratedInjector) this.generatedComponent()).injectSenseTextInputLayout(UnsafeCasts.<SenseTextInputLayout>unsafeCast(this));
    }
  }
}
