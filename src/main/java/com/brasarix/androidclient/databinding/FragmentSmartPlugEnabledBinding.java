/*
 * Holds typed references to the five views of the fragment_smart_plug_enabled layout (an OK
 * button, an icon, a nav bar and two text views), plus a bindable Theme. The static inflate and
 * bind methods build an instance from that layout. The short overloads supply DataBindingUtil's
 * default component and hand off to the deprecated ones, which pass the layout id to
 * ViewDataBinding. setTheme is left to a concrete subclass, and getTheme returns whatever that
 * subclass stored in mTheme.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.theme.legacy.view.SenseButton;
import com.brasarix.theme.legacy.view.SenseTextView;
import com.brasarix.theme.legacy.Theme;

public abstract class FragmentSmartPlugEnabledBinding extends ViewDataBinding {
  @NonNull
  public final SenseButton buttonOk;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final SenseTextView text1;

  @NonNull
  public final SenseTextView text2;

  @Bindable
  protected Theme mTheme;

  /**
   * Receives views the subclass has already located; the local field count tells ViewDataBinding
   * how many observable objects it must track.
   */
  protected FragmentSmartPlugEnabledBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SenseButton buttonOk, ImageView icon, SenseNavBar navBar,
      SenseTextView text1, SenseTextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOk = buttonOk;
    this.icon = icon;
    this.navBar = navBar;
    this.text1 = text1;
    this.text2 = text2;
  }

  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  @NonNull
  public static FragmentSmartPlugEnabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so every inflate path ends in inflateInternal with the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmartPlugEnabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmartPlugEnabledBinding>inflateInternal(inflater, R.layout.fragment_smart_plug_enabled, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmartPlugEnabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmartPlugEnabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, and its layout_
    // attributes are not resolved against any parent.
    return ViewDataBinding.<FragmentSmartPlugEnabledBinding>inflateInternal(inflater, R.layout.fragment_smart_plug_enabled, null, false, component);
  }

  @NonNull
  public static FragmentSmartPlugEnabledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmartPlugEnabledBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_smart_plug_enabled; the
    // layout id lets the base class build the matching binding.
    return (FragmentSmartPlugEnabledBinding)bind(component, view, R.layout.fragment_smart_plug_enabled);
  }
}
