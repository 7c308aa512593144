/*
 * Holds typed references to the five views of the on/off control fragment layout and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_on_off_control,
 * and both bind overloads end in the inherited bind. The data binding library therefore chooses
 * the concrete object returned from that layout id.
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
import com.brasarix.androidclient.ui.controls.SenseOnOffControl;
import com.brasarix.theme.legacy.view.BubbleAnimation;
import com.brasarix.theme.legacy.view.SenseTextView;

@SuppressWarnings("unchecked")
public abstract class FragmentOnOffControlBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SenseTextView label;

  @NonNull
  public final BubbleAnimation loadingAnimation2;

  @NonNull
  public final SenseOnOffControl sliderView;

  /**
   * Each view reference is assigned once here and stays final, so a binding always points at the
   * views from the single inflation or bind call that created it.
   */
  protected FragmentOnOffControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView icon, SenseTextView label,
      BubbleAnimation loadingAnimation2, SenseOnOffControl sliderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.label = label;
    this.loadingAnimation2 = loadingAnimation2;
    this.sliderView = sliderView;
  }

  @NonNull
  public static FragmentOnOffControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers need not pass one and both
    // overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnOffControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_on_off_control, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnOffControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnOffControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_on_off_control, null, false, component);
  }

  public static FragmentOnOffControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnOffControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_on_off_control, because the cast relies on that layout
    // id selecting this binding type.
    return (FragmentOnOffControlBinding)bind(component, view, R.layout.fragment_on_off_control);
  }
}
