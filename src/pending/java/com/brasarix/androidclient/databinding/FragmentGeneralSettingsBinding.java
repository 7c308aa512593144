/*
 * Gives typed access to the fragment_general_settings views, among them the four list items, the
 * three text views and the nav bar, and carries the theme the layout binds to. The static inflate
 * overloads create the views and the binding in one step, while bind attaches a binding to a view
 * that already exists. Both routes go through ViewDataBinding using this layout's id. The subclass
 * implements setTheme, and getTheme hands back whatever is in mTheme.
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
import com.brasarix.core.ui.controls.SenseTextView;
import com.brasarix.core.ui.themes.Theme;

@SuppressWarnings("unchecked")
public abstract class FragmentGeneralSettingsBinding extends ViewDataBinding {
  @NonNull
  public final SenseListItem2 autoNightMode;

  @NonNull
  public final SenseListItem2 enableLabs;

  @NonNull
  public final SenseTextView labelTheme;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final SenseListItem2 nightMode;

  @NonNull
  public final SenseTextView senseLabs;

  @NonNull
  public final SenseTextView senseLabsDesc;

  @NonNull
  public final SenseListItem2 themeItem;

  /**
   * Starts as null because no initialiser is given; only the subclass's setTheme is meant to
   * change it.
   */
  @Bindable
  protected Theme mTheme;

  /**
   * Takes eight views already found by the subclass and pins each in a final field. The count is
   * forwarded so the base class can size its listener slots.
   */
  protected FragmentGeneralSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SenseListItem2 autoNightMode, SenseListItem2 enableLabs, SenseTextView labelTheme,
      SenseNavBar navBar, SenseListItem2 nightMode, SenseTextView senseLabs,
      SenseTextView senseLabsDesc, SenseListItem2 themeItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoNightMode = autoNightMode;
    this.enableLabs = enableLabs;
    this.labelTheme = labelTheme;
    this.navBar = navBar;
    this.nightMode = nightMode;
    this.senseLabs = senseLabs;
    this.senseLabsDesc = senseLabsDesc;
    this.themeItem = themeItem;
  }

  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  @NonNull
  public static FragmentGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the result is added to
    // root or only measured against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGeneralSettingsBinding>inflateInternal(inflater, R.layout.fragment_general_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentGeneralSettingsBinding>inflateInternal(inflater, R.layout.fragment_general_settings, null, false, component);
  }

  public static FragmentGeneralSettingsBinding bind(@NonNull View view) {
    // Same as the two-argument form with the default component, so both share one path into the
    // base class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGeneralSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is used to pick and build the binding for this view; a view from another
    // layout would fail the cast.
    return (FragmentGeneralSettingsBinding)bind(component, view, R.layout.fragment_general_settings);
  }
}
