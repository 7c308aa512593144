/*
 * Declares the holder for a bridge row with three SenseTextView fields, bridgeIp, bridgeMac and
 * bridgeName, plus a bindable theme the subclass stores. The inflate overloads build
 * item_hue_bridge, and the bind overloads wrap a view already inflated from it. The variants
 * without a component use DataBindingUtil's default.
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
import com.brasarix.core.ui.controls.SenseTextView;
import com.brasarix.core.ui.themes.Theme;

public abstract class ItemHueBridgeBinding extends ViewDataBinding {
  @NonNull
  public final SenseTextView bridgeIp;

  @NonNull
  public final SenseTextView bridgeMac;

  @NonNull
  public final SenseTextView bridgeName;

  @Bindable
  protected Theme mTheme;

  /**
   * All three parameters are SenseTextView, so the compiler cannot catch a subclass that passes
   * them out of order.
   */
  protected ItemHueBridgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SenseTextView bridgeIp, SenseTextView bridgeMac, SenseTextView bridgeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bridgeIp = bridgeIp;
    this.bridgeMac = bridgeMac;
    this.bridgeName = bridgeName;
  }

  /**
   * Implementations decide whether a new theme triggers a rebind. getTheme only returns the stored
   * field.
   */
  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  @NonNull
  public static ItemHueBridgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHueBridgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemHueBridgeBinding>inflateInternal(inflater, R.layout.item_hue_bridge, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemHueBridgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHueBridgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemHueBridgeBinding>inflateInternal(inflater, R.layout.item_hue_bridge, null, false, bindingComponent);
  }

  public static ItemHueBridgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHueBridgeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemHueBridgeBinding)bind(bindingComponent, view, R.layout.item_hue_bridge);
  }
}
