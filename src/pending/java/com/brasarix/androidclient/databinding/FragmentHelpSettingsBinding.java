/*
 * Holds final references to the views of the help settings layout plus a bindable Theme, and
 * offers static factories that create or attach the binding for that layout. The non-deprecated
 * inflate and bind overloads fill in DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads pass the layout resource id to ViewDataBinding's
 * inflateInternal or bind. Storing a theme is left to the abstract setTheme, while getTheme only
 * reads the shared mTheme field.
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
import com.brasarix.core.ui.controls.SenseListItem2;
import com.brasarix.core.ui.themes.Theme;

public abstract class FragmentHelpSettingsBinding extends ViewDataBinding {
  @NonNull
  public final SenseListItem2 communityForums;

  @NonNull
  public final SenseListItem2 contactUs;

  @NonNull
  public final SenseListItem2 installGuides;

  @NonNull
  public final SenseListItem2 learnLibrary;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final SenseListItem2 senseSaves;

  @NonNull
  public final SenseListItem2 support;

  @NonNull
  public final SenseListItem2 troubleShooting;

  @NonNull
  public final SenseListItem2 walkthrough;

  /**
   * Written only through a subclass's setTheme; stays null until a theme is set, so getTheme can
   * return null.
   */
  @Bindable
  protected Theme mTheme;

  /**
   * Each view reference is assigned once here and never reassigned, so callers may cache the
   * fields; _localFieldCount is handed straight to ViewDataBinding.
   */
  protected FragmentHelpSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SenseListItem2 communityForums, SenseListItem2 contactUs, SenseListItem2 installGuides,
      SenseListItem2 learnLibrary, SenseNavBar navBar, SenseListItem2 senseSaves,
      SenseListItem2 support, SenseListItem2 troubleShooting, SenseListItem2 walkthrough) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityForums = communityForums;
    this.contactUs = contactUs;
    this.installGuides = installGuides;
    this.learnLibrary = learnLibrary;
    this.navBar = navBar;
    this.senseSaves = senseSaves;
    this.support = support;
    this.troubleShooting = troubleShooting;
    this.walkthrough = walkthrough;
  }

  /**
   * Abstract because storing the theme and scheduling the view update depend on the concrete
   * binding's dirty-flag handling.
   */
  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  @NonNull
  public static FragmentHelpSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentHelpSettingsBinding>inflateInternal(inflater, R.layout.fragment_help_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root view has no layout
    // parameters from a container.
    return ViewDataBinding.<FragmentHelpSettingsBinding>inflateInternal(inflater, R.layout.fragment_help_settings, null, false, component);
  }

  /**
   * Attaches to a view tree that already exists instead of inflating a new one.
   */
  public static FragmentHelpSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this class, so the view must be the root of
    // fragment_help_settings.
    return (FragmentHelpSettingsBinding)bind(component, view, R.layout.fragment_help_settings);
  }
}
