/*
 * Wraps the fragment_support_settings layout in a typed object. It exposes four views (its
 * CoordinatorLayout, the mtuOverride list item, a nav bar and an options label) and holds a Theme
 * variable. Each static inflate and bind overload resolves to R.layout.fragment_support_settings,
 * and the shorter forms fill in DataBindingUtil's default component. setTheme is abstract, so a
 * concrete subclass decides how the theme reaches these views, and getTheme only returns the
 * stored field.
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
import com.brasarix.androidclient.ui.controls.SenseNavBar;
import com.brasarix.core.ui.controls.SenseListItem2;
import com.brasarix.core.ui.controls.SenseTextView;
import com.brasarix.core.ui.themes.Theme;

public abstract class FragmentSupportSettingsBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final SenseListItem2 mtuOverride;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final SenseTextView optionsLabel;

  @Bindable
  protected Theme mTheme;

  protected FragmentSupportSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, SenseListItem2 mtuOverride, SenseNavBar navBar,
      SenseTextView optionsLabel) {
    // _localFieldCount goes unchanged to ViewDataBinding, which sizes its observed-field slots
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.mtuOverride = mtuOverride;
    this.navBar = navBar;
    this.optionsLabel = optionsLabel;
  }

  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  @NonNull
  public static FragmentSupportSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies layout parameters only and the inflated view stays
    // detached.
    return ViewDataBinding.<FragmentSupportSettingsBinding>inflateInternal(inflater, R.layout.fragment_support_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentSupportSettingsBinding>inflateInternal(inflater, R.layout.fragment_support_settings, null, false, component);
  }

  public static FragmentSupportSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the fragment_support_settings layout id selects the matching binding class, which
    // the cast relies on.
    return (FragmentSupportSettingsBinding)bind(component, view, R.layout.fragment_support_settings);
  }
}
