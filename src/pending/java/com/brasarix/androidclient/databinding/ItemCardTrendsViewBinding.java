/*
 * Wraps the item_card_trends_view layout: a TrendsView, a RecyclerView list, the root
 * ConstraintLayout and the included base card section. The inflate and bind overloads all resolve
 * to ViewDataBinding.inflateInternal or bind with the layout id. Overloads without a component use
 * DataBindingUtil's default. The protected constructor stores the views a subclass passes and adds
 * no logic of its own.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.usage.TrendsView;

public abstract class ItemCardTrendsViewBinding extends ViewDataBinding {
  /**
   * Binding of the included card base layout; a subclass tracks it as a nested binding.
   */
  @NonNull
  public final SubItemCardBaseBinding base;

  @NonNull
  public final ConstraintLayout container;

  /**
   * The list below the trends chart; its adapter and layout manager are set by the caller, not
   * here.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TrendsView trendsView;

  /**
   * _localFieldCount reaches ViewDataBinding, which sizes its listener table from it.
   */
  protected ItemCardTrendsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubItemCardBaseBinding base, ConstraintLayout container, RecyclerView list,
      TrendsView trendsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.base = base;
    this.container = container;
    this.list = list;
    this.trendsView = trendsView;
  }

  /**
   * With attachToRoot true the card is added to root; with false it is returned detached, using
   * root's layout parameters.
   */
  @NonNull
  public static ItemCardTrendsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardTrendsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardTrendsViewBinding>inflateInternal(inflater, R.layout.item_card_trends_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardTrendsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; parentless inflation with the given component.
   */
  @NonNull
  @Deprecated
  public static ItemCardTrendsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCardTrendsViewBinding>inflateInternal(inflater, R.layout.item_card_trends_view, null, false, component);
  }

  /**
   * Binds a view already inflated from item_card_trends_view, using the default component.
   */
  public static ItemCardTrendsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardTrendsViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardTrendsViewBinding)bind(component, view, R.layout.item_card_trends_view);
  }
}
