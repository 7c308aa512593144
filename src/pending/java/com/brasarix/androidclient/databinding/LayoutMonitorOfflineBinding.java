/*
 * Declares the binding for the offline-monitor layout: a description text, a help button and a
 * Lottie animation view, with no bindable variables. The inflate and bind factories all go through
 * ViewDataBinding with R.layout.layout_monitor_offline. The short overloads fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brasarix.androidclient.R;
import com.brasarix.core.ui.controls.SenseButton;
import com.brasarix.core.ui.controls.SenseTextView;

public abstract class LayoutMonitorOfflineBinding extends ViewDataBinding {
  public final SenseTextView description;

  public final SenseButton getHelp;

  public final LottieAnimationView monitorOfflineIcon;

  /**
   * Subclasses pass views in this parameter order; LayoutMonitorOfflineBindingImpl passes bindings
   * slots 2, 3 and 1 in that order.
   */
  protected LayoutMonitorOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SenseTextView description, SenseButton getHelp, LottieAnimationView monitorOfflineIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.getHelp = getHelp;
    this.monitorOfflineIcon = monitorOfflineIcon;
  }

  /**
   * With attachToRoot false, root is used only for layout parameters.
   */
  @NonNull
  public static LayoutMonitorOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMonitorOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMonitorOfflineBinding>inflateInternal(inflater, R.layout.layout_monitor_offline, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMonitorOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null as the parent and false for attaching, so the view is inflated standalone.
   */
  @NonNull
  @Deprecated
  public static LayoutMonitorOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMonitorOfflineBinding>inflateInternal(inflater, R.layout.layout_monitor_offline, null, false, component);
  }

  public static LayoutMonitorOfflineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the untyped result; the view is expected to be the root of layout_monitor_offline.
   */
  @Deprecated
  public static LayoutMonitorOfflineBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMonitorOfflineBinding)bind(component, view, R.layout.layout_monitor_offline);
  }
}
