/*
 * Gives typed access to the thirty views of layout_device_detail_realtime_solar plus a bindable
 * Theme, and offers static factories that inflate that layout or wrap an already inflated view.
 * The fields form three groups named grid, solar and home, each with an icon ImageView, a label,
 * and a watt value with its own label. There are also three pointer ImageViews for each of four
 * pairings (gridHome, gridSolar, solarGrid, solarHome), and a pie group made of a container, a
 * donut view and three text views. The subclass fills every final field in one constructor call
 * and supplies setTheme, and every factory resolves through the same layout id.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.controls.SensePieDonutView;
import com.brasarix.core.ui.controls.SenseTextView;
import com.brasarix.core.ui.themes.Theme;

public abstract class LayoutDeviceDetailRealtimeSolarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView grid;

  /**
   * Each pointer trio is three separate ImageView references with no array or list over them, so
   * code that updates a trio has to name each one.
   */
  @NonNull
  public final ImageView gridHomePointer1;

  @NonNull
  public final ImageView gridHomePointer2;

  @NonNull
  public final ImageView gridHomePointer3;

  /**
   * Labels and watt values are SenseTextView while the matching icons are ImageView, so text
   * setters apply only to the label and watt fields.
   */
  @NonNull
  public final SenseTextView gridLabel;

  @NonNull
  public final ImageView gridSolarPointer1;

  @NonNull
  public final ImageView gridSolarPointer2;

  @NonNull
  public final ImageView gridSolarPointer3;

  @NonNull
  public final SenseTextView gridWatt;

  @NonNull
  public final SenseTextView gridWattLabel;

  @NonNull
  public final ImageView home;

  @NonNull
  public final SenseTextView homeLabel;

  @NonNull
  public final SenseTextView homeWatt;

  @NonNull
  public final SenseTextView homeWattLabel;

  /**
   * pie is the only view of type SensePieDonutView, while pieContainer is a plain View.
   */
  @NonNull
  public final SensePieDonutView pie;

  @NonNull
  public final View pieContainer;

  @NonNull
  public final SenseTextView pieDesc;

  @NonNull
  public final SenseTextView pieValue;

  @NonNull
  public final SenseTextView pieValueUnit;

  @NonNull
  public final ImageView solar;

  @NonNull
  public final ImageView solarGridPointer1;

  @NonNull
  public final ImageView solarGridPointer2;

  @NonNull
  public final ImageView solarGridPointer3;

  @NonNull
  public final ImageView solarHomePointer1;

  @NonNull
  public final ImageView solarHomePointer2;

  @NonNull
  public final ImageView solarHomePointer3;

  @NonNull
  public final SenseTextView solarLabel;

  @NonNull
  public final SenseTextView solarWatt;

  @NonNull
  public final SenseTextView solarWattLabel;

  @Bindable
  protected Theme mTheme;

  /**
   * Thirty view parameters follow in field-name alphabetical order, matching the field list above;
   * same-typed neighbors such as gridHomePointer1 to gridHomePointer3 would compile and silently
   * swap if a subclass passed them out of order.
   */
  protected LayoutDeviceDetailRealtimeSolarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, ImageView grid, ImageView gridHomePointer1,
      ImageView gridHomePointer2, ImageView gridHomePointer3, SenseTextView gridLabel,
      ImageView gridSolarPointer1, ImageView gridSolarPointer2, ImageView gridSolarPointer3,
      SenseTextView gridWatt, SenseTextView gridWattLabel, ImageView home, SenseTextView homeLabel,
      SenseTextView homeWatt, SenseTextView homeWattLabel, SensePieDonutView pie,
      View pieContainer, SenseTextView pieDesc, SenseTextView pieValue,
      SenseTextView pieValueUnit, ImageView solar, ImageView solarGridPointer1,
      ImageView solarGridPointer2, ImageView solarGridPointer3, ImageView solarHomePointer1,
      ImageView solarHomePointer2, ImageView solarHomePointer3, SenseTextView solarLabel,
      SenseTextView solarWatt, SenseTextView solarWattLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.grid = grid;
    this.gridHomePointer1 = gridHomePointer1;
    this.gridHomePointer2 = gridHomePointer2;
    this.gridHomePointer3 = gridHomePointer3;
    this.gridLabel = gridLabel;
    this.gridSolarPointer1 = gridSolarPointer1;
    this.gridSolarPointer2 = gridSolarPointer2;
    this.gridSolarPointer3 = gridSolarPointer3;
    this.gridWatt = gridWatt;
    this.gridWattLabel = gridWattLabel;
    this.home = home;
    this.homeLabel = homeLabel;
    this.homeWatt = homeWatt;
    this.homeWattLabel = homeWattLabel;
    this.pie = pie;
    this.pieContainer = pieContainer;
    this.pieDesc = pieDesc;
    this.pieValue = pieValue;
    this.pieValueUnit = pieValueUnit;
    this.solar = solar;
    this.solarGridPointer1 = solarGridPointer1;
    this.solarGridPointer2 = solarGridPointer2;
    this.solarGridPointer3 = solarGridPointer3;
    this.solarHomePointer1 = solarHomePointer1;
    this.solarHomePointer2 = solarHomePointer2;
    this.solarHomePointer3 = solarHomePointer3;
    this.solarLabel = solarLabel;
    this.solarWatt = solarWatt;
    this.solarWattLabel = solarWattLabel;
  }

  /**
   * The subclass decides whether a theme change marks any view for rebinding; getTheme only
   * returns the last stored value.
   */
  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  @NonNull
  public static LayoutDeviceDetailRealtimeSolarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceDetailRealtimeSolarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeviceDetailRealtimeSolarBinding>inflateInternal(inflater, R.layout.layout_device_detail_realtime_solar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeviceDetailRealtimeSolarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceDetailRealtimeSolarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's XML layout params are dropped, and the
    // caller must add the root to a container itself.
    return ViewDataBinding.<LayoutDeviceDetailRealtimeSolarBinding>inflateInternal(inflater, R.layout.layout_device_detail_realtime_solar, null, false, component);
  }

  public static LayoutDeviceDetailRealtimeSolarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeviceDetailRealtimeSolarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view whose layout is layout_device_detail_realtime_solar, since
    // the binding is created for that layout id.
    return (LayoutDeviceDetailRealtimeSolarBinding)bind(component, view, R.layout.layout_device_detail_realtime_solar);
  }
}
