/*
 * Holds typed references to the views of the activity_device_detail_merge layout: two lists, a
 * loading animation, a header text and a nav bar, plus the theme variable. Static inflate and bind
 * factories create an instance. The overloads without a component pass DataBindingUtil's default
 * one to the overloads that take it, which hand the layout id to the ViewDataBinding helpers.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.theme.legacy.view.BubbleAnimation;
import com.brasarix.theme.legacy.view.SenseTextView;
import com.brasarix.theme.legacy.Theme;

public abstract class ActivityDeviceDetailMergeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final BubbleAnimation loadingAnimation;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final SenseTextView otherMergedHeader;

  @NonNull
  public final RecyclerView otherMergedList;

  /**
   * Theme set through the subclass's setTheme and returned by getTheme.
   */
  @Bindable
  protected Theme mTheme;

  /**
   * Assigns the views in parameter order; the subclass decides which mapped slot feeds each field.
   */
  protected ActivityDeviceDetailMergeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, BubbleAnimation loadingAnimation, SenseNavBar navBar,
      SenseTextView otherMergedHeader, RecyclerView otherMergedList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.loadingAnimation = loadingAnimation;
    this.navBar = navBar;
    this.otherMergedHeader = otherMergedHeader;
    this.otherMergedList = otherMergedList;
  }

  /**
   * Implemented by the subclass, which also marks the background for repaint.
   */
  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  @NonNull
  public static ActivityDeviceDetailMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceDetailMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: with attachToRoot false the root only supplies
    // layout params.
    return ViewDataBinding.<ActivityDeviceDetailMergeBinding>inflateInternal(inflater, R.layout.activity_device_detail_merge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceDetailMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceDetailMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceDetailMergeBinding>inflateInternal(inflater, R.layout.activity_device_detail_merge, null, false, component);
  }

  @NonNull
  public static ActivityDeviceDetailMergeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceDetailMergeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the base class builds the binding for it before the cast.
    return (ActivityDeviceDetailMergeBinding)bind(component, view, R.layout.activity_device_detail_merge);
  }
}
