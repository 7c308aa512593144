/*
 * Gives typed access to the nav bar and fragment container of the fragment_device_timeline layout
 * and holds the screen's Theme. The static inflate and bind factories pass the layout id to
 * ViewDataBinding, which builds the concrete binding. That subclass hands the two views to the
 * protected constructor and implements setTheme.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.controls.SenseNavBar;
import com.brasarix.core.ui.themes.Theme;

public abstract class FragmentDeviceTimelineBinding extends ViewDataBinding {
  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final FragmentContainerView timelineFragmentView;

  /**
   * Null until setTheme stores a theme; getTheme reads it back.
   */
  @Bindable
  protected Theme mTheme;

  protected FragmentDeviceTimelineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SenseNavBar navBar, FragmentContainerView timelineFragmentView) {
    // The two views are stored once here and never re-resolved for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.navBar = navBar;
    this.timelineFragmentView = timelineFragmentView;
  }

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  public abstract void setTheme(@Nullable Theme theme);

  @NonNull
  public static FragmentDeviceTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut for the four-argument form, using DataBindingUtil's default component, which is
    // null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root at most
    // provides layout parameters and the caller attaches the view.
    return ViewDataBinding.<FragmentDeviceTimelineBinding>inflateInternal(inflater, R.layout.fragment_device_timeline, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<FragmentDeviceTimelineBinding>inflateInternal(inflater, R.layout.fragment_device_timeline, null, false, component);
  }

  public static FragmentDeviceTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the result.
    return (FragmentDeviceTimelineBinding)bind(component, view, R.layout.fragment_device_timeline);
  }
}
