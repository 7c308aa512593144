/*
 * Declares the holder for a single-label row that exposes one SenseTextView and, unlike the other
 * row bindings here, no theme variable. inflate creates the item_label layout, optionally under a
 * parent, and bind wraps a view already built from it. The overloads without a component pass the
 * default one.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;
import com.brasarix.core.ui.controls.SenseTextView;

public abstract class ItemLabelBinding extends ViewDataBinding {
  @NonNull
  public final SenseTextView headerLabel;

  /**
   * Only the label is passed up. The root view stays reachable through getRoot from
   * ViewDataBinding.
   */
  protected ItemLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SenseTextView headerLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLabel = headerLabel;
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemLabelBinding>inflateInternal(inflater, R.layout.item_label, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemLabelBinding>inflateInternal(inflater, R.layout.item_label, null, false, bindingComponent);
  }

  /**
   * Resolves the binding by the item_label layout id, so the view must have been inflated from
   * that layout.
   */
  public static ItemLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLabelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemLabelBinding)bind(bindingComponent, view, R.layout.item_label);
  }
}
