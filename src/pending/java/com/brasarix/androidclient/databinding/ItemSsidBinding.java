/*
 * Gives typed access to the views of the item_ssid layout, stored once each by the protected
 * constructor. Inflate overloads create the layout, optionally under a parent, while bind
 * overloads adopt a tree already inflated from it. The versions without a component pass
 * DataBindingUtil's default, and all of them delegate to ViewDataBinding.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;
import com.brasarix.core.ui.controls.SenseTextView;

public abstract class ItemSsidBinding extends ViewDataBinding {
  @NonNull
  public final ImageView lock;

  @NonNull
  public final SenseTextView name;

  @NonNull
  public final ImageView wifi;

  /**
   * The parameter order is binding order: ItemSsidBindingImpl passes bindings[2], bindings[1] and
   * bindings[3] in that sequence, so the order must stay as it is.
   */
  protected ItemSsidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView lock, SenseTextView name, ImageView wifi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lock = lock;
    this.name = name;
    this.wifi = wifi;
  }

  @NonNull
  public static ItemSsidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSsidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is false, a non-null parent only lends layout parameters to the new root.
    return ViewDataBinding.<ItemSsidBinding>inflateInternal(inflater, R.layout.item_ssid, parent, attachToParent, component);
  }

  @NonNull
  public static ItemSsidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSsidBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSsidBinding>inflateInternal(inflater, R.layout.item_ssid, null, false, component);
  }

  public static ItemSsidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSsidBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from item_ssid, the layout id given here.
    return (ItemSsidBinding)bind(component, view, R.layout.item_ssid);
  }
}
