/*
 * Gives typed access to the views of the second list item layout: a row of text views, icons,
 * dividers, a barrier and several selection controls. It also holds a Theme value that a subclass
 * sets through the abstract setTheme and that callers read through getTheme. Static factories
 * either inflate R.layout.layout_sense_list_item_2 or wrap an inflated view. The plain overloads
 * add DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding.
 */
package com.brasarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.core.R;
import com.brasarix.core.ui.controls.SenseCheckbox;
import com.brasarix.core.ui.controls.SenseRadioButton;
import com.brasarix.core.ui.controls.SenseTextView;
import com.brasarix.core.ui.controls.SenseToggleButton;
import com.brasarix.core.ui.themes.Theme;

public abstract class LayoutSenseListItem2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView action;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final SenseCheckbox checkbox;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SenseTextView info;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final SenseTextView label;

  @NonNull
  public final SenseRadioButton radiobutton;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final SenseTextView subLabel;

  @NonNull
  public final SenseTextView subLabel2;

  /**
   * A ConstraintLayout Barrier draws nothing itself; it only supplies a position taken from the
   * edges of the views it references.
   */
  @NonNull
  public final Barrier subLabelBarrier;

  @NonNull
  public final SenseToggleButton toggleSwitch;

  @NonNull
  public final View topDivider;

  /**
   * Null until setTheme stores a value; getTheme returns it unchanged.
   */
  @Bindable
  protected Theme mTheme;

  /**
   * Fifteen views arrive in alphabetical order rather than layout order. Swapping two parameters
   * of the same type, such as two SenseTextViews, two ImageViews or the two plain Views, would
   * still compile but would put the wrong view behind a field.
   */
  protected LayoutSenseListItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView action, View bottomDivider, SenseCheckbox checkbox, ConstraintLayout container,
      ImageView icon, SenseTextView info, ImageView infoIcon, SenseTextView label,
      SenseRadioButton radiobutton, Spinner spinner, SenseTextView subLabel,
      SenseTextView subLabel2, Barrier subLabelBarrier, SenseToggleButton toggleSwitch,
      View topDivider) {
    // Each view field is final and assigned only here, so it keeps the same view for the binding's
    // lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.bottomDivider = bottomDivider;
    this.checkbox = checkbox;
    this.container = container;
    this.icon = icon;
    this.info = info;
    this.infoIcon = infoIcon;
    this.label = label;
    this.radiobutton = radiobutton;
    this.spinner = spinner;
    this.subLabel = subLabel;
    this.subLabel2 = subLabel2;
    this.subLabelBarrier = subLabelBarrier;
    this.toggleSwitch = toggleSwitch;
    this.topDivider = topDivider;
  }

  /**
   * Abstract, so each concrete binding decides how a theme change reaches its views.
   */
  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  @NonNull
  public static LayoutSenseListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view is added to root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSenseListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSenseListItem2Binding>inflateInternal(inflater, R.layout.layout_sense_list_item_2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSenseListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the caller adds the
    // returned view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSenseListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSenseListItem2Binding>inflateInternal(inflater, R.layout.layout_sense_list_item_2, null, false, component);
  }

  @NonNull
  public static LayoutSenseListItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSenseListItem2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view; the result is
    // cast to this type.
    return (LayoutSenseListItem2Binding)bind(component, view, R.layout.layout_sense_list_item_2);
  }
}
