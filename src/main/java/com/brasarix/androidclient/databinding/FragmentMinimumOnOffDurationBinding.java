/*
 * Holds typed references to the views of the fragment_minimum_on_off_duration layout so callers
 * reach them without their own id lookups. Either inflate overload turns the layout into a view
 * tree and hands it to bind. bind finds each required view by id under that root and passes them
 * all to the private constructor. An instance therefore exists only once all thirteen child views
 * are found and the root is a CoordinatorLayout, and its final fields stay tied to that one tree.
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

public final class FragmentMinimumOnOffDurationBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SenseTextView centsKwh;

  @NonNull
  public final SenseTextView defaultDuration;

  @NonNull
  public final SenseTextView desc;

  @NonNull
  public final View learnClickView;

  @NonNull
  public final ImageView learnIcon;

  @NonNull
  public final ImageView learnMoreAction;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final View recentActivityClickView;

  @NonNull
  public final SenseTextView recentActivityText1;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final SenseEditText value;

  @NonNull
  public final View valueContainer;

  @NonNull
  public final SenseTextView valueUnit;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument unchanged and
   * checks nothing, relying on bind to pass only views it found.
   */
  private FragmentMinimumOnOffDurationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SenseTextView centsKwh, @NonNull SenseTextView defaultDuration,
      @NonNull SenseTextView desc, @NonNull View learnClickView, @NonNull ImageView learnIcon,
      @NonNull ImageView learnMoreAction, @NonNull SenseNavBar navBar,
      @NonNull View recentActivityClickView, @NonNull SenseTextView recentActivityText1,
      @NonNull ScrollView scrollContainer, @NonNull SenseEditText value,
      @NonNull View valueContainer, @NonNull SenseTextView valueUnit) {
    this.rootView = rootView;
    this.centsKwh = centsKwh;
    this.defaultDuration = defaultDuration;
    this.desc = desc;
    this.learnClickView = learnClickView;
    this.learnIcon = learnIcon;
    this.learnMoreAction = learnMoreAction;
    this.navBar = navBar;
    this.recentActivityClickView = recentActivityClickView;
    this.recentActivityText1 = recentActivityText1;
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
  public static FragmentMinimumOnOffDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinimumOnOffDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater make the root's layout params for that parent
    // while leaving the attach step to the check below, so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_minimum_on_off_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is absent the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMinimumOnOffDurationBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block with its id left in `id`.
    int id;
    missingId: {
      // Views are looked up in this fixed order, and the first one not found ends the search; if
      // both desc and value are absent, id holds R.id.desc at the break, so only desc is named in
      // the error.
      id = R.id.cents_kwh;
      SenseTextView centsKwh = ViewBindings.findChildViewById(rootView, id);
      if (centsKwh == null) {
        break missingId;
      }

      id = R.id.default_duration;
      SenseTextView defaultDuration = ViewBindings.findChildViewById(rootView, id);
      if (defaultDuration == null) {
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

      id = R.id.recent_activity_click_view;
      View recentActivityClickView = ViewBindings.findChildViewById(rootView, id);
      if (recentActivityClickView == null) {
        break missingId;
      }

      id = R.id.recent_activity_text1;
      SenseTextView recentActivityText1 = ViewBindings.findChildViewById(rootView, id);
      if (recentActivityText1 == null) {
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

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root passed in is not a CoordinatorLayout, even though every child was found.
      return new FragmentMinimumOnOffDurationBinding((CoordinatorLayout) rootView, centsKwh,
          defaultDuration, desc, learnClickView, learnIcon, learnMoreAction, navBar,
          recentActivityClickView, recentActivityText1, scrollContainer, value, valueContainer,
          valueUnit);
    }
    // Turns the numeric id left by the break into its resource name so the message names the view,
    // of the form package:id/value_unit when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view by throwing rather than returning null, so callers never hold a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
