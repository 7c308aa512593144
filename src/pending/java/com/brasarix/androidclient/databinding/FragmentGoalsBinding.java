/*
 * Gives typed handles to the fragment_goals views, among them the add-new button, three example
 * text views, the goals RecyclerView, an image, a loading animation and the nav bar, and carries
 * the theme the layout binds. Code inflates the layout and gets the binding through one of the
 * inflate overloads, or wraps an existing view with bind. All overloads resolve to ViewDataBinding
 * calls with the fragment_goals layout id. setTheme is abstract and supplied by a subclass, while
 * getTheme only returns mTheme.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.controls.SenseNavBar;
import com.brasarix.androidclient.ui.util.BubbleAnimation;
import com.brasarix.core.ui.controls.SenseButton;
import com.brasarix.core.ui.controls.SenseTextView;
import com.brasarix.core.ui.themes.Theme;

@SuppressWarnings("unchecked")
public abstract class FragmentGoalsBinding extends ViewDataBinding {
  @NonNull
  public final SenseButton buttonAddNew;

  @NonNull
  public final SenseTextView exampleBudgetExamples;

  @NonNull
  public final SenseTextView exampleBudgetExamples2;

  @NonNull
  public final SenseTextView exampleBudgets;

  @NonNull
  public final RecyclerView goalsList;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final BubbleAnimation loadingAnimation;

  @NonNull
  public final SenseNavBar navBar;

  /**
   * Null by default; a subclass's setTheme stores the value that getTheme returns.
   */
  @Bindable
  protected Theme mTheme;

  /**
   * The eight views arrive already looked up and are kept in final fields, fixed for the binding's
   * lifetime. The field count sizes the base class's observer slots.
   */
  protected FragmentGoalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SenseButton buttonAddNew, SenseTextView exampleBudgetExamples,
      SenseTextView exampleBudgetExamples2, SenseTextView exampleBudgets,
      RecyclerView goalsList, ImageView imageView, BubbleAnimation loadingAnimation,
      SenseNavBar navBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddNew = buttonAddNew;
    this.exampleBudgetExamples = exampleBudgetExamples;
    this.exampleBudgetExamples2 = exampleBudgetExamples2;
    this.exampleBudgets = exampleBudgets;
    this.goalsList = goalsList;
    this.imageView = imageView;
    this.loadingAnimation = loadingAnimation;
    this.navBar = navBar;
  }

  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  @NonNull
  public static FragmentGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the root only provides layout parameters
    // and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless variant, both keyed on fragment_goals.
    return ViewDataBinding.<FragmentGoalsBinding>inflateInternal(inflater, R.layout.fragment_goals, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the tree comes back detached with default layout parameters.
    return ViewDataBinding.<FragmentGoalsBinding>inflateInternal(inflater, R.layout.fragment_goals, null, false, component);
  }

  public static FragmentGoalsBinding bind(@NonNull View view) {
    // Delegates with the default component so both bind overloads share one path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoalsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to build for this view; a view from a different layout
    // would fail the cast.
    return (FragmentGoalsBinding)bind(component, view, R.layout.fragment_goals);
  }
}
