/*
 * Declares the binding for a bottom navigation layout with five destinations: devices, now, power
 * meter, settings and trends. Each destination has a View and an ImageView icon, and all but power
 * meter also have a SenseTextView label; everything sits in one ConstraintLayout container. No
 * bindable variables are declared, so the binding only exposes views. The inflate and bind
 * factories go through ViewDataBinding with R.layout.layout_sense_bottom_navigation_view, and the
 * short forms default the component through DataBindingUtil.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;
import com.brasarix.core.ui.controls.SenseTextView;

public abstract class LayoutSenseBottomNavigationViewBinding extends ViewDataBinding {
  /**
   * All fields are non-null and final, set once by the constructor.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View devices;

  @NonNull
  public final ImageView devicesIcon;

  @NonNull
  public final SenseTextView devicesLabel;

  @NonNull
  public final View now;

  @NonNull
  public final ImageView nowIcon;

  @NonNull
  public final SenseTextView nowLabel;

  /**
   * Unlike the other four destinations, power meter has no label field.
   */
  @NonNull
  public final View powerMeter;

  @NonNull
  public final ImageView powerMeterIcon;

  @NonNull
  public final View settings;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final SenseTextView settingsLabel;

  @NonNull
  public final View trends;

  @NonNull
  public final ImageView trendsIcon;

  @NonNull
  public final SenseTextView trendsLabel;

  /**
   * Subclasses must pass views in exactly this order; swapping two parameters of the same type
   * would still compile but would attach the wrong views to these fields.
   */
  protected LayoutSenseBottomNavigationViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, View devices, ImageView devicesIcon,
      SenseTextView devicesLabel, View now, ImageView nowIcon, SenseTextView nowLabel, View powerMeter,
      ImageView powerMeterIcon, View settings, ImageView settingsIcon, SenseTextView settingsLabel,
      View trends, ImageView trendsIcon, SenseTextView trendsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.devices = devices;
    this.devicesIcon = devicesIcon;
    this.devicesLabel = devicesLabel;
    this.now = now;
    this.nowIcon = nowIcon;
    this.nowLabel = nowLabel;
    this.powerMeter = powerMeter;
    this.powerMeterIcon = powerMeterIcon;
    this.settings = settings;
    this.settingsIcon = settingsIcon;
    this.settingsLabel = settingsLabel;
    this.trends = trends;
    this.trendsIcon = trendsIcon;
    this.trendsLabel = trendsLabel;
  }

  /**
   * With attachToRoot false, root contributes layout parameters only.
   */
  @NonNull
  public static LayoutSenseBottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSenseBottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSenseBottomNavigationViewBinding>inflateInternal(inflater, R.layout.layout_sense_bottom_navigation_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSenseBottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static LayoutSenseBottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSenseBottomNavigationViewBinding>inflateInternal(inflater, R.layout.layout_sense_bottom_navigation_view, null, false, component);
  }

  public static LayoutSenseBottomNavigationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the untyped result; the view must be the root of this layout.
   */
  @Deprecated
  public static LayoutSenseBottomNavigationViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutSenseBottomNavigationViewBinding)bind(component, view, R.layout.layout_sense_bottom_navigation_view);
  }
}
