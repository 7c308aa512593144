/*
 * Gives typed access to the views of the trends layout: five radio buttons inside a radio-group
 * scale selector, and a recycler view. The static inflate methods create the layout and its
 * binding in one step, while bind wraps a view that was already inflated from that layout. Both
 * routes end in the data-binding library, which builds the concrete binding. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brasarix.androidclient.R;

public abstract class ViewTrendsBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbCycle;

  @NonNull
  public final RadioButton rbDay;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbWeek;

  @NonNull
  public final RadioButton rbYear;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RadioGroup scaleSelector;

  /**
   * The generated implementation calls this after it has found each view; the base class gets the
   * root view and the count of observed local fields.
   */
  protected ViewTrendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbCycle, RadioButton rbDay, RadioButton rbMonth, RadioButton rbWeek,
      RadioButton rbYear, RecyclerView recycler, RadioGroup scaleSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbCycle = rbCycle;
    this.rbDay = rbDay;
    this.rbMonth = rbMonth;
    this.rbWeek = rbWeek;
    this.rbYear = rbYear;
    this.recycler = recycler;
    this.scaleSelector = scaleSelector;
  }

  @NonNull
  public static ViewTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTrendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_trends under root, attaches it only when attachToRoot
    // is true, and returns the binding created for it.
    return ViewDataBinding.<ViewTrendsBinding>inflateInternal(inflater, R.layout.view_trends, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the binding's root view
    // to a hierarchy itself.
    return ViewDataBinding.<ViewTrendsBinding>inflateInternal(inflater, R.layout.view_trends, null, false, component);
  }

  public static ViewTrendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTrendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_trends; the cast assumes the library returns the binding
    // generated for that layout.
    return (ViewTrendsBinding)bind(component, view, R.layout.view_trends);
  }
}
