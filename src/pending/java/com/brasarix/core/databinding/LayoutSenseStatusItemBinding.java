/*
 * Gives typed access to the status item layout: a status text, a check icon, a loading indicator
 * and a barrier. It also holds a Theme value that a subclass sets through the abstract setTheme
 * and that callers read through getTheme. Static factories inflate
 * R.layout.layout_sense_status_item or wrap an inflated view. The plain overloads add
 * DataBindingUtil's default component and forward to the deprecated ones.
 */
package com.brasarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.core.R;
import com.brasarix.core.ui.controls.SenseTextView;
import com.brasarix.core.ui.themes.Theme;

public abstract class LayoutSenseStatusItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView check;

  /**
   * ContentLoadingProgressBar delays its show and hide calls so that a short load does not make
   * the indicator flash.
   */
  @NonNull
  public final ContentLoadingProgressBar loading;

  @NonNull
  public final SenseTextView statusValue;

  /**
   * Null until setTheme stores a value.
   */
  @Bindable
  protected Theme mTheme;

  /**
   * Views come in alphabetical order (barrier, check, loading, statusValue), so a subclass must
   * place each one into its parameter by name, not by layout position.
   */
  protected LayoutSenseStatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView check, ContentLoadingProgressBar loading,
      SenseTextView statusValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.check = check;
    this.loading = loading;
    this.statusValue = statusValue;
  }

  /**
   * Abstract, so the concrete binding decides how a theme change reaches the views.
   */
  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  @NonNull
  public static LayoutSenseStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root must be non-null, because the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSenseStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSenseStatusItemBinding>inflateInternal(inflater, R.layout.layout_sense_status_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSenseStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false down to inflateInternal, so the caller attaches
    // the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSenseStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSenseStatusItemBinding>inflateInternal(inflater, R.layout.layout_sense_status_item, null, false, component);
  }

  @NonNull
  public static LayoutSenseStatusItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSenseStatusItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build; the result is cast to this
    // type.
    return (LayoutSenseStatusItemBinding)bind(component, view, R.layout.layout_sense_status_item);
  }
}
