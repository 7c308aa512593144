/*
 * Holds the single FrameLayout container of the activity_hue layout plus a bindable theme, and
 * provides static factories that inflate that layout or bind a root that already exists through
 * the base class. The theme type here comes from com.brasarix.core.ui.themes, not the legacy theme
 * package used by the other bindings shown. Callers must therefore pass that type to setTheme.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;
import com.brasarix.core.ui.themes.Theme;

public abstract class ActivityHueBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 0, so the container is the layout's root view itself.
   */
  @NonNull
  public final FrameLayout container;

  @Bindable
  protected Theme mTheme;

  protected ActivityHueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  @NonNull
  public static ActivityHueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHueBinding>inflateInternal(inflater, R.layout.activity_hue, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the container is returned detached.
   */
  @NonNull
  public static ActivityHueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHueBinding>inflateInternal(inflater, R.layout.activity_hue, null, false, component);
  }

  /**
   * Uses the default DataBindingComponent and expects the root of an inflated activity_hue layout.
   */
  public static ActivityHueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHueBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHueBinding)bind(component, view, R.layout.activity_hue);
  }
}
