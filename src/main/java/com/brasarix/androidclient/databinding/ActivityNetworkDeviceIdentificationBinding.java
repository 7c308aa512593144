package com.brasarix.androidclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brasarix.theme.legacy.Theme;
import com.brasarix.theme.legacy.controls.SenseNavBar;

/**
 * Typed views of the activity_network_device_identification data-binding layout, written from the screen that
 * binds it: the views it reads and its one variable, the theme.
 */
public abstract class ActivityNetworkDeviceIdentificationBinding extends ViewDataBinding {
  @Nullable
  public final LayoutInfoTemplateBinding infoTemplate;

  @NonNull
  public final SenseNavBar navBar;

  @Bindable
  protected Theme mTheme;

  protected ActivityNetworkDeviceIdentificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutInfoTemplateBinding infoTemplate, SenseNavBar navBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoTemplate = infoTemplate;
    this.navBar = navBar;
  }

  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }
}
