/*
 * Wraps the fragment_tplink layout in a typed object that exposes three children: an included
 * connected-device detail binding, a BubbleAnimation loading view and a nav bar. It also holds a
 * Theme variable. Every static inflate and bind overload resolves to R.layout.fragment_tplink, and
 * the shorter forms fill in DataBindingUtil's default component. setTheme is abstract, so a
 * subclass decides how the theme is applied, while getTheme only returns mTheme.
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

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.theme.legacy.view.BubbleAnimation;
import com.brasarix.theme.legacy.Theme;

public abstract class FragmentTplinkBinding extends ViewDataBinding {
  @NonNull
  public final LayoutConnectedDeviceDetailBinding content;

  @NonNull
  public final BubbleAnimation loadingAnimation;

  @NonNull
  public final SenseNavBar navBar;

  @Bindable
  protected Theme mTheme;

  protected FragmentTplinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutConnectedDeviceDetailBinding content, BubbleAnimation loadingAnimation,
      SenseNavBar navBar) {
    // The child views arrive already resolved, and the constructor only stores them in final
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.loadingAnimation = loadingAnimation;
    this.navBar = navBar;
  }

  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  @NonNull
  public static FragmentTplinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTplinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies layout parameters only and the view is not added
    // to it.
    return ViewDataBinding.<FragmentTplinkBinding>inflateInternal(inflater, R.layout.fragment_tplink, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTplinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTplinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<FragmentTplinkBinding>inflateInternal(inflater, R.layout.fragment_tplink, null, false, component);
  }

  public static FragmentTplinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTplinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding class, which the cast relies on.
    return (FragmentTplinkBinding)bind(component, view, R.layout.fragment_tplink);
  }
}
