/*
 * Holds typed references to the views of the fragment_settings layout: ten SenseListItem2 entries
 * (account, notifications, help, debug and others), a nav bar and the ScrollView
 * settingsContainer, plus a bindable Theme. FragmentSettingsBindingImpl in this document extends
 * it. That class fills these fields from the views it finds and implements setTheme so the theme's
 * content background is painted onto settingsContainer. The static inflate and bind methods build
 * instances from the fragment_settings layout, and the short overloads supply DataBindingUtil's
 * default component.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.controls.SenseNavBar;
import com.brasarix.core.ui.controls.SenseListItem2;
import com.brasarix.core.ui.themes.Theme;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final SenseListItem2 about;

  @NonNull
  public final SenseListItem2 aboutPartner;

  @NonNull
  public final SenseListItem2 aboutSchneiderElectric;

  @NonNull
  public final SenseListItem2 account;

  @NonNull
  public final SenseListItem2 dataSharing;

  @NonNull
  public final SenseListItem2 debug;

  @NonNull
  public final SenseListItem2 general;

  @NonNull
  public final SenseListItem2 help;

  @NonNull
  public final SenseListItem2 myHome;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final SenseListItem2 notifications;

  /**
   * This is the only view in this class whose look the binding changes:
   * FragmentSettingsBindingImpl sets its background from theme.contentScreenBG().
   */
  @NonNull
  public final ScrollView settingsContainer;

  /**
   * Written by FragmentSettingsBindingImpl.setTheme, which also marks the binding dirty; that
   * class's executeBindings reads the theme from here.
   */
  @Bindable
  protected Theme mTheme;

  /**
   * Parameters are in alphabetical field order, but FragmentSettingsBindingImpl fills them from
   * array slots that are out of sequence (for example, about comes from slot 8), so both lists
   * must change together.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SenseListItem2 about, SenseListItem2 aboutPartner, SenseListItem2 aboutSchneiderElectric,
      SenseListItem2 account, SenseListItem2 dataSharing, SenseListItem2 debug,
      SenseListItem2 general, SenseListItem2 help, SenseListItem2 myHome, SenseNavBar navBar,
      SenseListItem2 notifications, ScrollView settingsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.aboutPartner = aboutPartner;
    this.aboutSchneiderElectric = aboutSchneiderElectric;
    this.account = account;
    this.dataSharing = dataSharing;
    this.debug = debug;
    this.general = general;
    this.help = help;
    this.myHome = myHome;
    this.navBar = navBar;
    this.notifications = notifications;
    this.settingsContainer = settingsContainer;
  }

  /**
   * Implemented by FragmentSettingsBindingImpl; passing null there leaves the background color at
   * 0.
   */
  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the two-argument variant, and both are keyed on
    // fragment_settings.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument variant with a null parent and no attaching, so the caller places
    // the returned root itself.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_settings; the layout id tells the base class
    // which binding to build.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
