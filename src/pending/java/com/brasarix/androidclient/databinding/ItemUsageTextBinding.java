/*
 * Gives typed access to the icon and text views of the item_usage_text layout plus a bindable
 * Theme, and offers static factories that inflate that layout or wrap an already inflated view.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id, while the concrete subclass supplies setTheme and the actual view updates.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;
import com.brasarix.core.ui.controls.SenseTextView;
import com.brasarix.core.ui.themes.Theme;

/**
 * mTheme is written by the subclass's setTheme and read back by getTheme; the two view fields are
 * final and fixed at construction.
 */
public abstract class ItemUsageTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final SenseTextView text;

  @Bindable
  protected Theme mTheme;

  /**
   * View parameters arrive in field-name alphabetical order, so a subclass must pass the views in
   * exactly this order.
   */
  protected ItemUsageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, SenseTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
  }

  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  @NonNull
  public static ItemUsageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUsageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUsageTextBinding>inflateInternal(inflater, R.layout.item_usage_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUsageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUsageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's XML layout params are dropped, and the
    // caller must add the returned root to a container itself.
    return ViewDataBinding.<ItemUsageTextBinding>inflateInternal(inflater, R.layout.item_usage_text, null, false, component);
  }

  public static ItemUsageTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUsageTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_usage_text, because the binding is created
    // for that layout id rather than read from the view.
    return (ItemUsageTextBinding)bind(component, view, R.layout.item_usage_text);
  }
}
