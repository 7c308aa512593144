/*
 * BubbleView is injected as it is constructed: every constructor calls inject() straight after the
 * View super call, before BubbleView's own initializers and body run. The component is read from a
 * ViewComponentManager that componentManager() creates on its first call and returns thereafter.
 * The flag stops a repeated inject() from injecting twice.
 */
package com.brasarix.androidclient.ui.now.bubble;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects BubbleView's members from its constructor, through the view component of the activity
 * that inflates it.
 */
public abstract class Hilt_BubbleView extends View implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_BubbleView(Context context) {
    super(context);
    inject();
  }

  Hilt_BubbleView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_BubbleView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  /**
   * The four-argument form also passes a style resource, and like the other constructors it
   * injects immediately.
   */
  Hilt_BubbleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Protected so that a subclass may provide another manager; it is called once, since
   * componentManager() caches its result.
   */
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
    if (!injected) {
      injected = true;
      ((BubbleView_GeneratedInjector) this.generatedComponent()).injectBubbleView(UnsafeCasts.<BubbleView>unsafeCast(this));
    }
  }
}
