/*
 * Exposes the views of the activity_google_assistant layout and a bindable theme, with static
 * factories that inflate that layout or bind a root that already exists through the base class.
 * Besides the coordinator root and the nav bar, it holds content, a child binding of type
 * LayoutConnectedDeviceDetailBinding for the nested layout, so that layout's own views are reached
 * through it.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.theme.legacy.Theme;

public abstract class ActivityGoogleAssistantBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout activityCoordinatorLayout;

  /**
   * A nested binding rather than a view; the concrete subclass builds it by binding the view found
   * in its slot for the content id.
   */
  @NonNull
  public final LayoutConnectedDeviceDetailBinding content;

  @NonNull
  public final SenseNavBar navBar;

  @Bindable
  protected Theme mTheme;

  /**
   * Stores the three parts as given; the subclass passes a local field count of 1 for this layout.
   */
  protected ActivityGoogleAssistantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout activityCoordinatorLayout,
      LayoutConnectedDeviceDetailBinding content, SenseNavBar navBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityCoordinatorLayout = activityCoordinatorLayout;
    this.content = content;
    this.navBar = navBar;
  }

  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  @NonNull
  public static ActivityGoogleAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoogleAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoogleAssistantBinding>inflateInternal(inflater, R.layout.activity_google_assistant, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated layout is returned detached and without parent layout
   * parameters.
   */
  @NonNull
  public static ActivityGoogleAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoogleAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoogleAssistantBinding>inflateInternal(inflater, R.layout.activity_google_assistant, null, false, component);
  }

  /**
   * Uses the default DataBindingComponent and expects the root of an inflated
   * activity_google_assistant layout.
   */
  public static ActivityGoogleAssistantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoogleAssistantBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGoogleAssistantBinding)bind(component, view, R.layout.activity_google_assistant);
  }
}
