/*
 * Holds typed references to the views of the R.layout.item_card_learn card: the included base
 * sub-card, a body text and the root container, plus a bindable Theme. The inflate overloads
 * finish in ViewDataBinding.inflateInternal with this layout id. The bind overloads return the
 * binding for an inflated view. Component-less overloads supply
 * DataBindingUtil.getDefaultComponent() to the deprecated Object-typed forms.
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

public abstract class ItemCardLearnBinding extends ViewDataBinding {
  /**
   * The included sub-card's binding; the concrete class registers it as a contained binding and
   * observes it as local field 0.
   */
  @NonNull
  public final SubItemCardBaseBinding base;

  /**
   * Filled from slot 2 of the mapped views, which the layout marks with the body id.
   */
  @NonNull
  public final SenseTextView body;

  /**
   * The layout's root view, slot 0 in the concrete binding.
   */
  @NonNull
  public final ConstraintLayout container;

  @Bindable
  protected Theme mTheme;

  /**
   * base, body, container: alphabetical order, which the concrete constructor matches by passing
   * bindings[1], [2] and [0].
   */
  protected ItemCardLearnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubItemCardBaseBinding base, SenseTextView body, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.base = base;
    this.body = body;
    this.container = container;
  }

  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  /**
   * attachToRoot decides whether the root joins root now or only borrows its layout parameters.
   */
  @NonNull
  public static ItemCardLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCardLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardLearnBinding>inflateInternal(inflater, R.layout.item_card_learn, root, attachToRoot, component);
  }

  /**
   * Returns a root with no parent, since a null parent is passed.
   */
  @NonNull
  public static ItemCardLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCardLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCardLearnBinding>inflateInternal(inflater, R.layout.item_card_learn, null, false, component);
  }

  /**
   * The cast holds only for views from item_card_learn.
   */
  public static ItemCardLearnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCardLearnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardLearnBinding)bind(component, view, R.layout.item_card_learn);
  }
}
