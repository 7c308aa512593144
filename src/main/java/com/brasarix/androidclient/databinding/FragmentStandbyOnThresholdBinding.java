/*
 * Binds the layout inflated from fragment_standby_on_threshold: thirteen required children under a
 * CoordinatorLayout root. They are mostly SenseTextView fields, plus a SenseEditText, two
 * ImageViews, a ScrollView and two plain Views. inflate builds the tree and calls bind, which
 * looks up each child in field order and returns the binding only if every one exists; otherwise
 * it throws, naming the first missing ID. The fields are public and final, so fragment code reads
 * and configures the views directly but cannot replace them.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.theme.legacy.view.SenseEditText;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class FragmentStandbyOnThresholdBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SenseTextView alwaysOnWattage;

  @NonNull
  public final SenseTextView centsKwh;

  @NonNull
  public final SenseTextView currentWattage;

  @NonNull
  public final SenseTextView defaultWattage;

  @NonNull
  public final SenseTextView desc;

  /**
   * Bound as a plain View, so only View methods such as click listeners and visibility are
   * available without a cast.
   */
  @NonNull
  public final View learnClickView;

  @NonNull
  public final ImageView learnIcon;

  @NonNull
  public final ImageView learnMoreAction;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final SenseEditText value;

  @NonNull
  public final View valueContainer;

  @NonNull
  public final SenseTextView valueUnit;

  private FragmentStandbyOnThresholdBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SenseTextView alwaysOnWattage, @NonNull SenseTextView centsKwh,
      @NonNull SenseTextView currentWattage, @NonNull SenseTextView defaultWattage,
      @NonNull SenseTextView desc, @NonNull View learnClickView, @NonNull ImageView learnIcon,
      @NonNull ImageView learnMoreAction, @NonNull SenseNavBar navBar,
      @NonNull ScrollView scrollContainer, @NonNull SenseEditText value,
      @NonNull View valueContainer, @NonNull SenseTextView valueUnit) {
    this.rootView = rootView;
    this.alwaysOnWattage = alwaysOnWattage;
    this.centsKwh = centsKwh;
    this.currentWattage = currentWattage;
    this.defaultWattage = defaultWattage;
    this.desc = desc;
    this.learnClickView = learnClickView;
    this.learnIcon = learnIcon;
    this.learnMoreAction = learnMoreAction;
    this.navBar = navBar;
    this.scrollContainer = scrollContainer;
    this.value = value;
    this.valueContainer = valueContainer;
    this.valueUnit = valueUnit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStandbyOnThresholdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStandbyOnThresholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added by addView
    // instead, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_standby_on_threshold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStandbyOnThresholdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The thirteen lookups run in field order. The first null jumps to the throw with id still set
    // to that view's ID, and no later view is searched.
    missingId: {
      id = R.id.always_on_wattage;
      SenseTextView alwaysOnWattage = ViewBindings.findChildViewById(rootView, id);
      if (alwaysOnWattage == null) {
        break missingId;
      }

      id = R.id.cents_kwh;
      SenseTextView centsKwh = ViewBindings.findChildViewById(rootView, id);
      if (centsKwh == null) {
        break missingId;
      }

      id = R.id.current_wattage;
      SenseTextView currentWattage = ViewBindings.findChildViewById(rootView, id);
      if (currentWattage == null) {
        break missingId;
      }

      id = R.id.default_wattage;
      SenseTextView defaultWattage = ViewBindings.findChildViewById(rootView, id);
      if (defaultWattage == null) {
        break missingId;
      }

      id = R.id.desc;
      SenseTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.learn_click_view;
      View learnClickView = ViewBindings.findChildViewById(rootView, id);
      if (learnClickView == null) {
        break missingId;
      }

      id = R.id.learn_icon;
      // findChildViewById returns whatever generic type the variable asks for. If the found view's
      // actual class differs from the declared ImageView, the failure is a ClassCastException at
      // this assignment, not a null.
      ImageView learnIcon = ViewBindings.findChildViewById(rootView, id);
      if (learnIcon == null) {
        break missingId;
      }

      id = R.id.learn_more_action;
      ImageView learnMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreAction == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      SenseNavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.value;
      SenseEditText value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.value_container;
      View valueContainer = ViewBindings.findChildViewById(rootView, id);
      if (valueContainer == null) {
        break missingId;
      }

      id = R.id.value_unit;
      SenseTextView valueUnit = ViewBindings.findChildViewById(rootView, id);
      if (valueUnit == null) {
        break missingId;
      }

      // Arguments must follow the private constructor's parameter order. Several neighbours share
      // the SenseTextView type, so swapping two of them would still compile.
      return new FragmentStandbyOnThresholdBinding((CoordinatorLayout) rootView, alwaysOnWattage,
          centsKwh, currentWattage, defaultWattage, desc, learnClickView, learnIcon, learnMoreAction,
          navBar, scrollContainer, value, valueContainer, valueUnit);
    }
    // This line is only reached through a break, so id always holds a looked-up ID here.
    // Resources.getResourceName converts it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
