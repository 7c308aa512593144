/*
 * Gives typed access to the edit text layout: a SenseTextInputLayout, a SenseEditText and a clear
 * ImageView. It also offers static factories that inflate the layout or wrap an inflated view. The
 * plain overloads add DataBindingUtil's default component and forward to the deprecated ones.
 * Those pass R.layout.layout_sense_edit_text_view to ViewDataBinding, while bind casts the binding
 * it gets for an existing view.
 */
package com.brasarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.core.R;
import com.brasarix.core.ui.controls.SenseEditText;
import com.brasarix.core.ui.controls.SenseTextInputLayout;

public abstract class LayoutSenseEditTextViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clear;

  @NonNull
  public final SenseEditText editText;

  @NonNull
  public final SenseTextInputLayout editTextFloatingHint;

  /**
   * The root layout is not among these parameters; the subclass keeps it in a private field, so
   * callers reach only these three views.
   */
  protected LayoutSenseEditTextViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView clear, SenseEditText editText,
      SenseTextInputLayout editTextFloatingHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.editText = editText;
    this.editTextFloatingHint = editTextFloatingHint;
  }

  @NonNull
  public static LayoutSenseEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view is added to root, which must then be non-null, as
    // LayoutInflater requires.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSenseEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSenseEditTextViewBinding>inflateInternal(inflater, R.layout.layout_sense_edit_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSenseEditTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to inflateInternal with a null parent and attachToRoot false, so the caller adds the
    // returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSenseEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSenseEditTextViewBinding>inflateInternal(inflater, R.layout.layout_sense_edit_text_view, null, false, component);
  }

  @NonNull
  public static LayoutSenseEditTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSenseEditTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build; the result is cast to this
    // type.
    return (LayoutSenseEditTextViewBinding)bind(component, view, R.layout.layout_sense_edit_text_view);
  }
}
