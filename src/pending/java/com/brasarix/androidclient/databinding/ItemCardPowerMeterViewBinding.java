/*
 * Wraps the item_card_power_meter_view layout: a PowerMeterView, a click overlay, the root
 * ConstraintLayout and the included base card section. The static inflate and bind overloads all
 * resolve to ViewDataBinding.inflateInternal or bind with that layout id. Overloads without a
 * component use DataBindingUtil's default. The protected constructor receives views that a
 * subclass has already located and keeps them in final fields.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.powermeter.PowerMeterView;

public abstract class ItemCardPowerMeterViewBinding extends ViewDataBinding {
  /**
   * Binding of the included card base layout; a subclass registers it as a nested binding.
   */
  @NonNull
  public final SubItemCardBaseBinding base;

  @NonNull
  public final View clickView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * The power meter widget, exposed directly for callers to drive.
   */
  @NonNull
  public final PowerMeterView powerMeterView;

  /**
   * _localFieldCount is forwarded to ViewDataBinding so it can allocate listeners for the fields a
   * subclass observes.
   */
  protected ItemCardPowerMeterViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SubItemCardBaseBinding base, View clickView, ConstraintLayout container,
      PowerMeterView powerMeterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.base = base;
    this.clickView = clickView;
    this.container = container;
    this.powerMeterView = powerMeterView;
  }

  /**
   * attachToRoot decides whether the card is added to root or only gets root's layout parameters.
   */
  @NonNull
  public static ItemCardPowerMeterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardPowerMeterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardPowerMeterViewBinding>inflateInternal(inflater, R.layout.item_card_power_meter_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardPowerMeterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; inflates with no parent and no attachment, using the given component.
   */
  @NonNull
  @Deprecated
  public static ItemCardPowerMeterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCardPowerMeterViewBinding>inflateInternal(inflater, R.layout.item_card_power_meter_view, null, false, component);
  }

  /**
   * Binds to a view already inflated from item_card_power_meter_view, using the default component.
   */
  public static ItemCardPowerMeterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardPowerMeterViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardPowerMeterViewBinding)bind(component, view, R.layout.item_card_power_meter_view);
  }
}
