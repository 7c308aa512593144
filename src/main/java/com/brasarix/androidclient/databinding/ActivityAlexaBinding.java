/*
 * Holds typed references to the views of the activity_alexa layout, plus the theme variable. Its
 * static factories either inflate that layout or bind an already inflated view. The overloads
 * without a component pass DataBindingUtil's default one on to the overloads that take it. Those
 * overloads hand the layout id to the ViewDataBinding helpers. The concrete subclass fills the
 * fields and reacts to theme changes.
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

public abstract class ActivityAlexaBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout activityCoordinatorLayout;

  /**
   * Binding of the included connected-device detail layout; the subclass passes null here when no
   * view was mapped at its slot.
   */
  @NonNull
  public final LayoutConnectedDeviceDetailBinding content;

  @NonNull
  public final SenseNavBar navBar;

  /**
   * Last theme passed to setTheme; read back by getTheme and by the subclass when it rebinds.
   */
  @Bindable
  protected Theme mTheme;

  /**
   * Only stores the three views; _localFieldCount tells the base class how many observable fields
   * the subclass tracks.
   */
  protected ActivityAlexaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout activityCoordinatorLayout, LayoutConnectedDeviceDetailBinding content,
      SenseNavBar navBar) {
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
  public static ActivityAlexaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlexaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlexaBinding>inflateInternal(inflater, R.layout.activity_alexa, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlexaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlexaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityAlexaBinding>inflateInternal(inflater, R.layout.activity_alexa, null, false, component);
  }

  @NonNull
  public static ActivityAlexaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlexaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAlexaBinding)bind(component, view, R.layout.activity_alexa);
  }
}
