/*
 * Gives a screen typed references to the ten views of the dedicated-circuits verification layout.
 * The inflate overloads create the layout tree and hand its root to bind. bind looks each required
 * id up in a fixed order and either builds the binding through the private constructor or throws,
 * naming the first id it could not find. The fields are final and point into one inflated tree, so
 * a binding is only valid for that tree.
 */
package com.brasarix.setup.monitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.setup.monitor.R;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.theme.legacy.view.SenseStatusItem;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class FragmentDedicatedCircuitsVerificationBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is typed CoordinatorLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SenseStatusItem completingSetup;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SenseStatusItem device1BreakerOn;

  @NonNull
  public final SenseTextView device1Desc;

  @NonNull
  public final SenseStatusItem device2BreakerOn;

  @NonNull
  public final SenseTextView device2Desc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final SenseStatusItem startingSetup;

  @NonNull
  public final SenseTextView title;

  /**
   * Private, so instances come only from bind; it checks nothing itself and relies on bind having
   * found every view.
   */
  private FragmentDedicatedCircuitsVerificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SenseStatusItem completingSetup, @NonNull ConstraintLayout container,
      @NonNull SenseStatusItem device1BreakerOn, @NonNull SenseTextView device1Desc,
      @NonNull SenseStatusItem device2BreakerOn, @NonNull SenseTextView device2Desc,
      @NonNull ImageView image, @NonNull SenseNavBar navBar,
      @NonNull SenseStatusItem startingSetup, @NonNull SenseTextView title) {
    this.rootView = rootView;
    this.completingSetup = completingSetup;
    this.container = container;
    this.device1BreakerOn = device1BreakerOn;
    this.device1Desc = device1Desc;
    this.device2BreakerOn = device2BreakerOn;
    this.device2Desc = device2Desc;
    this.image = image;
    this.navBar = navBar;
    this.startingSetup = startingSetup;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build layout params from, so the root's own
   * layout attributes are not applied until it is added somewhere.
   */
  @NonNull
  public static FragmentDedicatedCircuitsVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDedicatedCircuitsVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root rather
    // than the parent, which is what bind needs; the parent still supplies layout params, and
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_dedicated_circuits_verification, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDedicatedCircuitsVerificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters only for the message: if both container and title are absent, the walk stops
      // at container and only that id is reported.
      id = R.id.completing_setup;
      SenseStatusItem completingSetup = ViewBindings.findChildViewById(rootView, id);
      if (completingSetup == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.device1_breaker_on;
      SenseStatusItem device1BreakerOn = ViewBindings.findChildViewById(rootView, id);
      if (device1BreakerOn == null) {
        break missingId;
      }

      id = R.id.device1_desc;
      SenseTextView device1Desc = ViewBindings.findChildViewById(rootView, id);
      if (device1Desc == null) {
        break missingId;
      }

      id = R.id.device2_breaker_on;
      SenseStatusItem device2BreakerOn = ViewBindings.findChildViewById(rootView, id);
      if (device2BreakerOn == null) {
        break missingId;
      }

      id = R.id.device2_desc;
      SenseTextView device2Desc = ViewBindings.findChildViewById(rootView, id);
      if (device2Desc == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      SenseNavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.starting_setup;
      SenseStatusItem startingSetup = ViewBindings.findChildViewById(rootView, id);
      if (startingSetup == null) {
        break missingId;
      }

      id = R.id.title;
      SenseTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs after all ten lookups succeed, so a layout whose root is not a
      // CoordinatorLayout passes every check and then fails with ClassCastException.
      return new FragmentDedicatedCircuitsVerificationBinding((CoordinatorLayout) rootView,
          completingSetup, container, device1BreakerOn, device1Desc, device2BreakerOn, device2Desc,
          image, navBar, startingSetup, title);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message reads
    // like the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
