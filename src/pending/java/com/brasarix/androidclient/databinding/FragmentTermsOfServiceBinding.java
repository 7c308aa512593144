/*
 * Wraps the fragment_terms_of_service layout in a typed object. It exposes six views: three
 * buttons (accept, privacy, tos), two text views and a nav bar. It also holds a Theme variable
 * whose setter is abstract, so a concrete subclass decides how the theme is applied, while
 * getTheme only returns the stored field. Every static inflate and bind overload resolves to
 * R.layout.fragment_terms_of_service, and the shorter forms fill in DataBindingUtil's default
 * component.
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
import com.brasarix.androidclient.ui.controls.SenseNavBar;
import com.brasarix.core.ui.controls.SenseButton;
import com.brasarix.core.ui.controls.SenseTextView;
import com.brasarix.core.ui.themes.Theme;

public abstract class FragmentTermsOfServiceBinding extends ViewDataBinding {
  @NonNull
  public final SenseButton accept;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final SenseButton privacy;

  @NonNull
  public final SenseTextView textView2;

  @NonNull
  public final SenseTextView textView3;

  @NonNull
  public final SenseButton tos;

  @Bindable
  protected Theme mTheme;

  protected FragmentTermsOfServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SenseButton accept, SenseNavBar navBar, SenseButton privacy, SenseTextView textView2,
      SenseTextView textView3, SenseButton tos) {
    // _localFieldCount goes unchanged to ViewDataBinding, which sizes its observed-field slots
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.navBar = navBar;
    this.privacy = privacy;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tos = tos;
  }

  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  @NonNull
  public static FragmentTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies layout parameters only and the inflated view stays
    // detached.
    return ViewDataBinding.<FragmentTermsOfServiceBinding>inflateInternal(inflater, R.layout.fragment_terms_of_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root view gets no parent layout parameters.
    return ViewDataBinding.<FragmentTermsOfServiceBinding>inflateInternal(inflater, R.layout.fragment_terms_of_service, null, false, component);
  }

  public static FragmentTermsOfServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsOfServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the terms-of-service binding class, which the cast relies
    // on.
    return (FragmentTermsOfServiceBinding)bind(component, view, R.layout.fragment_terms_of_service);
  }
}
