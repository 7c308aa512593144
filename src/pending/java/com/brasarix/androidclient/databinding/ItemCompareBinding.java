/*
 * Wraps the item_compare layout: a title, a watt text, a subtitle, a button and the root
 * ConstraintLayout, with no included layouts and no bindable variables. The inflate and bind
 * overloads all resolve to ViewDataBinding.inflateInternal or bind with R.layout.item_compare.
 * Overloads without a component use DataBindingUtil's default. The protected constructor stores
 * the views a subclass has located.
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
import com.brasarix.core.ui.controls.SenseButton;
import com.brasarix.core.ui.controls.SenseTextView;

public abstract class ItemCompareBinding extends ViewDataBinding {
  @NonNull
  public final SenseButton button;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SenseTextView subTitle;

  @NonNull
  public final SenseTextView title;

  /**
   * Text view for the wattage figure shown beside the title.
   */
  @NonNull
  public final SenseTextView watt;

  /**
   * _localFieldCount is passed to ViewDataBinding; the five views are stored unchanged.
   */
  protected ItemCompareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SenseButton button, ConstraintLayout container, SenseTextView subTitle, SenseTextView title,
      SenseTextView watt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
    this.subTitle = subTitle;
    this.title = title;
    this.watt = watt;
  }

  /**
   * attachToRoot chooses between adding the item to root and only taking root's layout parameters.
   */
  @NonNull
  public static ItemCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCompareBinding>inflateInternal(inflater, R.layout.item_compare, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; parentless inflation with an explicit component.
   */
  @NonNull
  @Deprecated
  public static ItemCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCompareBinding>inflateInternal(inflater, R.layout.item_compare, null, false, component);
  }

  /**
   * Binds a view already inflated from item_compare, using the default component.
   */
  public static ItemCompareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCompareBinding)bind(component, view, R.layout.item_compare);
  }
}
