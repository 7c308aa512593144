/*
 * Gives typed access to the container, icon, label, loading animation and slider of the
 * fragment_dim_control layout. It declares no bindable variable, so there is no theme getter or
 * setter. The static inflate and bind factories pass the layout id to ViewDataBinding, and the
 * concrete subclass supplies the five views through the protected constructor.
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
import com.brasarix.androidclient.ui.controls.SenseSliderControl;
import com.brasarix.androidclient.ui.util.BubbleAnimation;
import com.brasarix.core.ui.controls.SenseTextView;

public abstract class FragmentDimControlBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SenseTextView label;

  @NonNull
  public final BubbleAnimation loadingAnimation2;

  /**
   * Non-null once constructed, like every view field here, because the constructor receives each
   * view from the resolved tree.
   */
  @NonNull
  public final SenseSliderControl sliderView;

  protected FragmentDimControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView icon, SenseTextView label,
      BubbleAnimation loadingAnimation2, SenseSliderControl sliderView) {
    // _localFieldCount goes to the base class; the subclass passes 0 because nothing observable is
    // bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.label = label;
    this.loadingAnimation2 = loadingAnimation2;
    this.sliderView = sliderView;
  }

  @NonNull
  public static FragmentDimControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless the app installs
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDimControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentDimControlBinding>inflateInternal(inflater, R.layout.fragment_dim_control, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDimControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDimControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view is returned with no parent, and attaching it is left to the caller.
    return ViewDataBinding.<FragmentDimControlBinding>inflateInternal(inflater, R.layout.fragment_dim_control, null, false, component);
  }

  public static FragmentDimControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDimControlBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from fragment_dim_control; the binding found for this layout id
    // is cast to this type.
    return (FragmentDimControlBinding)bind(component, view, R.layout.fragment_dim_control);
  }
}
