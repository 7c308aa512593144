/*
 * Wraps the fragment_timeline layout in a typed object that exposes its RecyclerView and holds a
 * Theme variable. Every static inflate and bind overload ends up with the layout id
 * R.layout.fragment_timeline. The shorter overloads fill in DataBindingUtil's default component,
 * and the forms that take a component are deprecated. setTheme is abstract, so a concrete subclass
 * decides how the theme reaches the views, while getTheme only reads mTheme.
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
import com.brasarix.theme.legacy.Theme;

public abstract class FragmentTimelineBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView timelineItems;

  @Bindable
  protected Theme mTheme;

  protected FragmentTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView timelineItems) {
    // _localFieldCount goes unchanged to ViewDataBinding, which sizes its observed-field slots
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.timelineItems = timelineItems;
  }

  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentTimelineBinding>inflateInternal(inflater, R.layout.fragment_timeline, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no layout parameters from
    // a parent.
    return ViewDataBinding.<FragmentTimelineBinding>inflateInternal(inflater, R.layout.fragment_timeline, null, false, component);
  }

  public static FragmentTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here, which picks the fragment_timeline binding for
    // this view.
    return (FragmentTimelineBinding)bind(component, view, R.layout.fragment_timeline);
  }
}
