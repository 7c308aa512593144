/*
 * Holds typed references to the views of the R.layout.item_card_image card: the included base
 * sub-card, a container and an ImageView. It declares no bindable variable, so there is no theme
 * getter or setter. The inflate overloads end in ViewDataBinding.inflateInternal with this layout
 * id. The bind overloads cast the binding for an existing view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated Object-typed ones.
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

public abstract class ItemCardImageBinding extends ViewDataBinding {
  /**
   * The included sub-card's binding; its inner views are reached through it rather than looked up
   * by id.
   */
  @NonNull
  public final SubItemCardBaseBinding base;

  @NonNull
  public final ConstraintLayout container;

  /**
   * This binding puts no drawable or bitmap into the image; loading the picture is left to the
   * caller.
   */
  @NonNull
  public final ImageView image;

  /**
   * Views come in alphabetical field order (base, container, image), which a concrete subclass
   * must match when casting mapped views.
   */
  protected ItemCardImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubItemCardBaseBinding base, ConstraintLayout container, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.base = base;
    this.container = container;
    this.image = image;
  }

  /**
   * attachToRoot controls whether the root is added to root now or only given its layout
   * parameters.
   */
  @NonNull
  public static ItemCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardImageBinding>inflateInternal(inflater, R.layout.item_card_image, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached.
   */
  @NonNull
  public static ItemCardImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCardImageBinding>inflateInternal(inflater, R.layout.item_card_image, null, false, component);
  }

  /**
   * Requires a view from item_card_image; the cast fails for any other layout's binding.
   */
  public static ItemCardImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCardImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardImageBinding)bind(component, view, R.layout.item_card_image);
  }
}
