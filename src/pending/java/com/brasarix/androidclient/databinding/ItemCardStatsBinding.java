/*
 * Wraps the item_card_stats layout: a stats list, a compare widget with a label, a sub-label and a
 * Group, a compare button, a click overlay, the root container and the included base card section,
 * plus a bindable Theme. The inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.item_card_stats. Overloads without a
 * component use DataBindingUtil's default. A subclass supplies the views through the protected
 * constructor and implements setTheme; getTheme only reads mTheme.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.controls.SenseCompareWidget;
import com.brasarix.core.ui.controls.SenseButton;
import com.brasarix.core.ui.controls.SenseTextView;
import com.brasarix.core.ui.themes.Theme;

public abstract class ItemCardStatsBinding extends ViewDataBinding {
  /**
   * Binding of the included card base layout, holding the card's shared header views.
   */
  @NonNull
  public final SubItemCardBaseBinding base;

  @NonNull
  public final View clickView;

  @NonNull
  public final SenseButton compareButton;

  @NonNull
  public final SenseCompareWidget compareWidget;

  /**
   * A ConstraintLayout Group: visibility set on it applies to all views it references, so the
   * compare widget parts can be shown or hidden together.
   */
  @NonNull
  public final Group compareWidgetGroup;

  @NonNull
  public final SenseTextView compareWidgetLabel;

  @NonNull
  public final SenseTextView compareWidgetSubLabel;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView list;

  /**
   * Bindable, so theme changes can be announced to observers; null until assigned.
   */
  @Bindable
  protected Theme mTheme;

  /**
   * The view order in this signature must match the order a subclass passes them in; every
   * argument is stored unchanged in its final field.
   */
  protected ItemCardStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubItemCardBaseBinding base, View clickView, SenseButton compareButton,
      SenseCompareWidget compareWidget, Group compareWidgetGroup, SenseTextView compareWidgetLabel,
      SenseTextView compareWidgetSubLabel, ConstraintLayout container, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.base = base;
    this.clickView = clickView;
    this.compareButton = compareButton;
    this.compareWidget = compareWidget;
    this.compareWidgetGroup = compareWidgetGroup;
    this.compareWidgetLabel = compareWidgetLabel;
    this.compareWidgetSubLabel = compareWidgetSubLabel;
    this.container = container;
    this.list = list;
  }

  /**
   * Implemented by the concrete binding, which decides how the theme reaches mTheme and the views.
   */
  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  /**
   * With attachToRoot false the card is returned detached, but root still supplies its layout
   * parameters.
   */
  @NonNull
  public static ItemCardStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardStatsBinding>inflateInternal(inflater, R.layout.item_card_stats, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so root layout parameters from the XML have no parent to resolve
   * against.
   */
  @NonNull
  public static ItemCardStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; behaves like the parentless inflate but takes an explicit component.
   */
  @NonNull
  @Deprecated
  public static ItemCardStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCardStatsBinding>inflateInternal(inflater, R.layout.item_card_stats, null, false, component);
  }

  /**
   * Binds a view already inflated from item_card_stats, using the default component.
   */
  public static ItemCardStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardStatsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardStatsBinding)bind(component, view, R.layout.item_card_stats);
  }
}
