/*
 * Holds typed references to the two views of the R.layout.item_card_dismiss card, a root container
 * and a dismiss text, plus a bindable Theme; unlike the other cards it includes no base sub-card.
 * The inflate overloads reach ViewDataBinding.inflateInternal with this layout id. The bind
 * overloads wrap an existing view. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() to the deprecated Object-typed variants.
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
import com.brasarix.core.ui.controls.SenseTextView;
import com.brasarix.core.ui.themes.Theme;

public abstract class ItemCardDismissBinding extends ViewDataBinding {
  /**
   * In the concrete binding this is slot 0 of the mapped views, the layout's root.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Found through its id and stored in slot 1 by the concrete binding.
   */
  @NonNull
  public final SenseTextView dismissText;

  @Bindable
  protected Theme mTheme;

  /**
   * container then dismissText, the alphabetical order the concrete constructor follows when it
   * casts bindings[0] and bindings[1].
   */
  protected ItemCardDismissBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, SenseTextView dismissText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dismissText = dismissText;
  }

  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  /**
   * When attachToRoot is false, root contributes only layout parameters and the caller attaches
   * getRoot() later.
   */
  @NonNull
  public static ItemCardDismissBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCardDismissBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardDismissBinding>inflateInternal(inflater, R.layout.item_card_dismiss, root, attachToRoot, component);
  }

  /**
   * Returns a detached root, since no parent view group is passed.
   */
  @NonNull
  public static ItemCardDismissBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCardDismissBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCardDismissBinding>inflateInternal(inflater, R.layout.item_card_dismiss, null, false, component);
  }

  /**
   * The view must come from item_card_dismiss for the cast to succeed.
   */
  public static ItemCardDismissBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCardDismissBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardDismissBinding)bind(component, view, R.layout.item_card_dismiss);
  }
}
