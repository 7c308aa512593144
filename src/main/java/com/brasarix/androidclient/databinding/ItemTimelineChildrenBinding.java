/*
 * Offers typed fields for the views of the item_timeline_children layout, set once through the
 * protected constructor. Inflate overloads build the layout from scratch and bind overloads adopt
 * a tree already inflated from it. Every path runs through ViewDataBinding, and the forms without
 * a component supply DataBindingUtil's default.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.view.SenseTextView;

public abstract class ItemTimelineChildrenBinding extends ViewDataBinding {
  @NonNull
  public final SenseTextView body;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The order here is binding order: ItemTimelineChildrenBindingImpl passes bindings[2],
   * bindings[1] and then bindings[0], so the LinearLayout argument is the root view itself.
   */
  protected ItemTimelineChildrenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SenseTextView body, View bottomLine, LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.bottomLine = bottomLine;
    this.linearLayout = linearLayout;
  }

  @NonNull
  public static ItemTimelineChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemTimelineChildrenBinding>inflateInternal(inflater, R.layout.item_timeline_children, parent, attachToParent, component);
  }

  @NonNull
  public static ItemTimelineChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached, and the caller attaches it later.
    return ViewDataBinding.<ItemTimelineChildrenBinding>inflateInternal(inflater, R.layout.item_timeline_children, null, false, component);
  }

  public static ItemTimelineChildrenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimelineChildrenBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for the view; the cast holds only for a tree inflated from
    // item_timeline_children.
    return (ItemTimelineChildrenBinding)bind(component, view, R.layout.item_timeline_children);
  }
}
