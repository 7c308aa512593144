/*
 * Holds typed references to the views of the R.layout.item_card_info card: an action button, the
 * included base sub-card, a container, an info text, and a notification icon and text. It declares
 * no bindable variable. The inflate overloads lead to ViewDataBinding.inflateInternal with this
 * layout id. The bind overloads wrap an existing view. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated Object-typed variants.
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
import com.brasarix.core.ui.controls.SenseButton;
import com.brasarix.core.ui.controls.SenseTextView;

public abstract class ItemCardInfoBinding extends ViewDataBinding {
  /**
   * This binding attaches no click handling, so the caller has to attach the button's listener.
   */
  @NonNull
  public final SenseButton actionButton;

  /**
   * The included sub-card's binding, giving access to its views through one field.
   */
  @NonNull
  public final SubItemCardBaseBinding base;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SenseTextView infoText;

  /**
   * The notification icon and text are separate fields, so the caller sets the drawable and the
   * message independently.
   */
  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final SenseTextView notificationText;

  /**
   * Parameters are alphabetical by field name (actionButton, base, container, infoText,
   * notificationIcon, notificationText), and a concrete subclass must pass its mapped views in
   * this same order.
   */
  protected ItemCardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SenseButton actionButton, SubItemCardBaseBinding base, ConstraintLayout container,
      SenseTextView infoText, ImageView notificationIcon, SenseTextView notificationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.base = base;
    this.container = container;
    this.infoText = infoText;
    this.notificationIcon = notificationIcon;
    this.notificationText = notificationText;
  }

  /**
   * With attachToRoot false, the root takes root's layout parameters but is not yet a child of it.
   */
  @NonNull
  public static ItemCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardInfoBinding>inflateInternal(inflater, R.layout.item_card_info, root, attachToRoot, component);
  }

  /**
   * Passes a null parent, so the root is returned with no parent and no parent-derived layout
   * parameters.
   */
  @NonNull
  public static ItemCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCardInfoBinding>inflateInternal(inflater, R.layout.item_card_info, null, false, component);
  }

  /**
   * The view must have been inflated from item_card_info, or the cast fails.
   */
  public static ItemCardInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCardInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardInfoBinding)bind(component, view, R.layout.item_card_info);
  }
}
