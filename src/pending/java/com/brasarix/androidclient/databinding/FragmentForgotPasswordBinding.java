/*
 * Holds typed references to the views of the fragment_forgot_password layout, plus the theme
 * variable that the layout binds. Callers get an instance either through an inflate overload,
 * which builds the view tree and the binding together, or through bind, which wraps a view already
 * inflated from that layout. Every path ends in a ViewDataBinding helper keyed by the same layout
 * id. setTheme is left abstract for a subclass, while getTheme only reads mTheme.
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

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.controls.SenseNavBar;
import com.brasarix.core.ui.controls.SenseButton;
import com.brasarix.core.ui.controls.SenseEditText;
import com.brasarix.core.ui.controls.SenseTextInputLayout;
import com.brasarix.core.ui.controls.SenseTextView;
import com.brasarix.core.ui.themes.Theme;

@SuppressWarnings("unchecked")
public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final SenseEditText email;

  @NonNull
  public final SenseTextInputLayout emailContainer;

  @NonNull
  public final SenseTextView forgotPassword;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final SenseButton resetPasswordButton;

  /**
   * Java leaves this null until a subclass's setTheme writes it, and getTheme returns it as
   * stored.
   */
  @Bindable
  protected Theme mTheme;

  /**
   * The subclass locates the views and passes them in; they are kept in final fields, so each
   * reference is fixed for the life of the binding. _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SenseEditText email, SenseTextInputLayout emailContainer, SenseTextView forgotPassword,
      SenseNavBar navBar, SenseButton resetPasswordButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.emailContainer = emailContainer;
    this.forgotPassword = forgotPassword;
    this.navBar = navBar;
    this.resetPasswordButton = resetPasswordButton;
  }

  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters. The default component makes this the same call as the deprecated overload
    // with no custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return the new tree detached, with no parent layout parameters
    // applied.
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
  }

  public static FragmentForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view came from fragment_forgot_password; the layout id lets the
    // base class build the matching binding.
    return (FragmentForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
  }
}
