/*
 * Abstract binding for a dialog layout with a title, a body, a password field, two text buttons,
 * dividers, a loading animation and a bindable Theme. Callers get an instance from the static
 * inflate or bind methods, all keyed on R.layout.fragment_sense_dialog, and then reach views
 * through the public final fields. The theme is read via getTheme and written through the abstract
 * setTheme.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.util.BubbleAnimation;
import com.brasarix.core.ui.controls.SensePasswordView;
import com.brasarix.core.ui.controls.SenseTextView;
import com.brasarix.core.ui.themes.Theme;

@SuppressWarnings("unchecked")
public abstract class FragmentSenseDialogBinding extends ViewDataBinding {
  @NonNull
  public final SenseTextView body;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View dividerHorizontal;

  @NonNull
  public final View dividerVertical;

  @NonNull
  public final BubbleAnimation loadingAnimation;

  @NonNull
  public final SenseTextView negativeButton;

  @NonNull
  public final SensePasswordView password;

  @NonNull
  public final SenseTextView positiveButton;

  @NonNull
  public final SenseTextView title;

  /**
   * Protected and bindable so that a subclass can store a new theme here and announce the change;
   * it holds null until one is supplied.
   */
  @Bindable
  protected Theme mTheme;

  /**
   * Each view argument is stored once into a final field, so the references cannot be swapped
   * after construction; the first three arguments go straight to ViewDataBinding.
   */
  protected FragmentSenseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SenseTextView body, LinearLayout container, View dividerHorizontal, View dividerVertical,
      BubbleAnimation loadingAnimation, SenseTextView negativeButton,
      SensePasswordView password, SenseTextView positiveButton, SenseTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.container = container;
    this.dividerHorizontal = dividerHorizontal;
    this.dividerVertical = dividerVertical;
    this.loadingAnimation = loadingAnimation;
    this.negativeButton = negativeButton;
    this.password = password;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  /**
   * Abstract, so each concrete binding for this layout decides how a theme reaches its views.
   */
  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  @NonNull
  public static FragmentSenseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form fills in DataBindingUtil.getDefaultComponent(), so both overloads
    // share one code path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSenseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSenseDialogBinding>inflateInternal(inflater, R.layout.fragment_sense_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSenseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSenseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller is responsible for placing the returned root view.
    return ViewDataBinding.<FragmentSenseDialogBinding>inflateInternal(inflater, R.layout.fragment_sense_dialog, null, false, component);
  }

  public static FragmentSenseDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSenseDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_sense_dialog, since the binding returned depends on
    // the layout id given.
    return (FragmentSenseDialogBinding)bind(component, view, R.layout.fragment_sense_dialog);
  }
}
