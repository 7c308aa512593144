/*
 * Holds typed references to the views of the R.layout.item_card_action card: the included base
 * sub-card, a body text, two buttons and a partner container, plus a bindable Theme whose setter a
 * subclass supplies. The static inflate overloads all end in ViewDataBinding.inflateInternal with
 * this layout id. The bind overloads attach to a view that is already inflated. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * Object-typed variants.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;
import com.brasarix.core.ui.controls.SenseButton;
import com.brasarix.core.ui.controls.SenseTextView;
import com.brasarix.core.ui.themes.Theme;

public abstract class ItemCardActionBinding extends ViewDataBinding {
  /**
   * Held as the included layout's own binding rather than as a View, so callers reach the
   * sub-card's views through it.
   */
  @NonNull
  public final SubItemCardBaseBinding base;

  @NonNull
  public final SenseTextView body;

  @NonNull
  public final SenseButton button;

  @NonNull
  public final SenseButton button2;

  @NonNull
  public final ConstraintLayout partnerContainer;

  @Bindable
  protected Theme mTheme;

  /**
   * Parameters follow alphabetical field order, and a concrete subclass must pass its mapped views
   * in that order; _localFieldCount sizes the base class's table of observed fields.
   */
  protected ItemCardActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubItemCardBaseBinding base, SenseTextView body, SenseButton button, SenseButton button2,
      ConstraintLayout partnerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.base = base;
    this.body = body;
    this.button = button;
    this.button2 = button2;
    this.partnerContainer = partnerContainer;
  }

  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add
   * getRoot() to a parent itself.
   */
  @NonNull
  public static ItemCardActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCardActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardActionBinding>inflateInternal(inflater, R.layout.item_card_action, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCardActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCardActionBinding>inflateInternal(inflater, R.layout.item_card_action, null, false, component);
  }

  /**
   * The view must come from item_card_action; the cast assumes the binding found or created for it
   * is of this type.
   */
  public static ItemCardActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCardActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardActionBinding)bind(component, view, R.layout.item_card_action);
  }
}
