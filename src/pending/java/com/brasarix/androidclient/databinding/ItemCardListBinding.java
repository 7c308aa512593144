/*
 * Wraps the item_card_list layout: a card with a list, a guess switch and label, an info text, a
 * button, a click overlay and the included base card section, plus a bindable Theme. Callers get
 * an instance from an inflate overload or from bind on a view already inflated. Each overload ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.item_card_list, and DataBindingUtil's
 * default component stands in when no component is passed. A subclass supplies the views through
 * the protected constructor and implements setTheme; getTheme only reads mTheme.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brasarix.androidclient.R;
import com.brasarix.core.ui.controls.SenseButton;
import com.brasarix.core.ui.controls.SenseTextView;
import com.brasarix.core.ui.controls.SenseToggleButton;
import com.brasarix.core.ui.themes.Theme;

public abstract class ItemCardListBinding extends ViewDataBinding {
  /**
   * Nested binding for the included card base section; its views are reached through it, not
   * through fields here.
   */
  @NonNull
  public final SubItemCardBaseBinding base;

  @NonNull
  public final SenseButton button;

  @NonNull
  public final View clickView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SenseTextView guessLabel;

  @NonNull
  public final SenseToggleButton guessSwitch;

  @NonNull
  public final SenseTextView infoText;

  @NonNull
  public final RecyclerView list;

  /**
   * Bindable, so a change to the theme can be reported to observers by its binding id; null until
   * something assigns it.
   */
  @Bindable
  protected Theme mTheme;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields or nested bindings the
   * subclass tracks; the view arguments are stored unchanged.
   */
  protected ItemCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubItemCardBaseBinding base, SenseButton button, View clickView, ConstraintLayout container,
      SenseTextView guessLabel, SenseToggleButton guessSwitch, SenseTextView infoText,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.base = base;
    this.button = button;
    this.clickView = clickView;
    this.container = container;
    this.guessLabel = guessLabel;
    this.guessSwitch = guessSwitch;
    this.infoText = infoText;
    this.list = list;
  }

  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  /**
   * With attachToRoot true the inflated card is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardListBinding>inflateInternal(inflater, R.layout.item_card_list, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so no parent layout parameters are applied to the
   * card root.
   */
  @NonNull
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCardListBinding>inflateInternal(inflater, R.layout.item_card_list, null, false, component);
  }

  /**
   * For a view inflated elsewhere from item_card_list; it looks up or creates the binding for that
   * view with the default component.
   */
  public static ItemCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardListBinding)bind(component, view, R.layout.item_card_list);
  }
}
