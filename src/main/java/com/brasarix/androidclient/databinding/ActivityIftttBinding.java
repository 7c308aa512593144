package com.brasarix.androidclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brasarix.theme.legacy.Theme;
import com.brasarix.theme.legacy.controls.SenseNavBar;

/**
 * Typed views of the activity_ifttt data-binding layout, written from the screen that
 * binds it: the views it reads and its one variable, the theme.
 */
public abstract class ActivityIftttBinding extends ViewDataBinding {
  @NonNull
  public final LayoutConnectedDeviceDetailBinding content;

  @NonNull
  public final SenseNavBar navBar;

  @Bindable
  protected Theme mTheme;

  protected ActivityIftttBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutConnectedDeviceDetailBinding content, SenseNavBar navBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.navBar = navBar;
  }

  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }
}
