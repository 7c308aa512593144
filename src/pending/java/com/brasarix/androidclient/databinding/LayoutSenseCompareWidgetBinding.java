/*
 * Declares the binding for a compare widget layout. It holds three bars with three matching
 * legends, a pointer with two text views, two semi views, a container and a bindable Theme.
 * setTheme is abstract and left to a concrete subclass, while getTheme returns whatever is
 * currently stored. The factories go through ViewDataBinding with
 * R.layout.layout_sense_compare_widget, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutSenseCompareWidgetBinding extends ViewDataBinding {
  /**
   * Bars and legends are numbered as pairs, 1 to 3.
   */
  public final View bar1;

  public final View bar2;

  public final View bar3;

  public final ConstraintLayout container;

  public final SenseTextView legend1;

  public final SenseTextView legend2;

  public final SenseTextView legend3;

  public final View pointer;

  public final SenseTextView pointerText;

  public final SenseTextView pointerTextWatt;

  public final View semiLeft;

  public final View semiRight;

  @Bindable
  protected Theme mTheme;

  /**
   * Subclasses pass the twelve views in this order; same-typed neighbours such as bar1 and bar2
   * would swap silently if misordered.
   */
  protected LayoutSenseCompareWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bar1, View bar2, View bar3, ConstraintLayout container,
      SenseTextView legend1, SenseTextView legend2, SenseTextView legend3, View pointer,
      SenseTextView pointerText, SenseTextView pointerTextWatt, View semiLeft, View semiRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar1 = bar1;
    this.bar2 = bar2;
    this.bar3 = bar3;
    this.container = container;
    this.legend1 = legend1;
    this.legend2 = legend2;
    this.legend3 = legend3;
    this.pointer = pointer;
    this.pointerText = pointerText;
    this.pointerTextWatt = pointerTextWatt;
    this.semiLeft = semiLeft;
    this.semiRight = semiRight;
  }

  public abstract void setTheme(Theme theme);

  public Theme getTheme() {
    return mTheme;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters.
   */
  @NonNull
  public static LayoutSenseCompareWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSenseCompareWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSenseCompareWidgetBinding>inflateInternal(inflater, R.layout.layout_sense_compare_widget, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSenseCompareWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates standalone: null parent, not attached.
   */
  @NonNull
  @Deprecated
  public static LayoutSenseCompareWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSenseCompareWidgetBinding>inflateInternal(inflater, R.layout.layout_sense_compare_widget, null, false, component);
  }

  public static LayoutSenseCompareWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the untyped result; the view must be the root of this layout.
   */
  @Deprecated
  public static LayoutSenseCompareWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSenseCompareWidgetBinding)bind(component, view, R.layout.layout_sense_compare_widget);
  }
}
