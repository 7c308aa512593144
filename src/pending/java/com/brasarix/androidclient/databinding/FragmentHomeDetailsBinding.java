/*
 * Exposes typed, final references to the fifteen views of the home details layout and a bindable
 * Theme. It also provides static factories that inflate or attach the binding for that layout. The
 * non-deprecated factories pass DataBindingUtil's default component to the deprecated ones. Those
 * call ViewDataBinding's inflateInternal or bind with R.layout.fragment_home_details. Applying a
 * theme is left to the abstract setTheme, while getTheme returns the shared mTheme field.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.controls.SenseDropdownView;
import com.brasarix.androidclient.ui.controls.SenseNavBar;
import com.brasarix.androidclient.ui.util.BubbleAnimation;
import com.brasarix.core.ui.controls.SenseEditTextView;
import com.brasarix.core.ui.controls.SenseTextView;
import com.brasarix.core.ui.themes.Theme;

public abstract class FragmentHomeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final SenseDropdownView basementType;

  @NonNull
  public final SenseTextView description;

  @NonNull
  public final SenseTextView deviceInventoryLabel;

  @NonNull
  public final RecyclerView deviceInventoryList;

  @NonNull
  public final Group group;

  @NonNull
  public final SenseDropdownView homeType;

  /**
   * Declared with the app's own BubbleAnimation type, so callers reach it without a cast.
   */
  @NonNull
  public final BubbleAnimation loadingAnimation;

  @NonNull
  public final SenseEditTextView name;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final SenseDropdownView occupancy;

  @NonNull
  public final SenseDropdownView occupants;

  /**
   * Same type as name, written fully qualified.
   */
  @NonNull
  public final com.brasarix.core.ui.controls.SenseEditTextView postalCode;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final SenseDropdownView size;

  @NonNull
  public final SenseDropdownView yearBuilt;

  /**
   * Set through a subclass's setTheme and read back by getTheme; null until a theme has been set.
   */
  @Bindable
  protected Theme mTheme;

  /**
   * Parameters come in alphabetical order of field name, and a subclass must pass its views in
   * this same order or the casts put the wrong view in each field. Each reference is assigned
   * exactly once.
   */
  protected FragmentHomeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SenseDropdownView basementType, SenseTextView description, SenseTextView deviceInventoryLabel,
      RecyclerView deviceInventoryList, Group group, SenseDropdownView homeType,
      BubbleAnimation loadingAnimation, SenseEditTextView name, SenseNavBar navBar,
      SenseDropdownView occupancy, SenseDropdownView occupants,
      com.brasarix.core.ui.controls.SenseEditTextView postalCode, NestedScrollView scrollContainer,
      SenseDropdownView size, SenseDropdownView yearBuilt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basementType = basementType;
    this.description = description;
    this.deviceInventoryLabel = deviceInventoryLabel;
    this.deviceInventoryList = deviceInventoryList;
    this.group = group;
    this.homeType = homeType;
    this.loadingAnimation = loadingAnimation;
    this.name = name;
    this.navBar = navBar;
    this.occupancy = occupancy;
    this.occupants = occupants;
    this.postalCode = postalCode;
    this.scrollContainer = scrollContainer;
    this.size = size;
    this.yearBuilt = yearBuilt;
  }

  /**
   * Left abstract because recording the change and scheduling the view update depend on the
   * concrete binding's dirty flags.
   */
  public abstract void setTheme(@Nullable Theme theme);

  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  @NonNull
  public static FragmentHomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<FragmentHomeDetailsBinding>inflateInternal(inflater, R.layout.fragment_home_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentHomeDetailsBinding>inflateInternal(inflater, R.layout.fragment_home_details, null, false, component);
  }

  /**
   * For a view tree that already exists, such as one inflated elsewhere.
   */
  public static FragmentHomeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this class, so the view must be the root of
    // fragment_home_details.
    return (FragmentHomeDetailsBinding)bind(component, view, R.layout.fragment_home_details);
  }
}
