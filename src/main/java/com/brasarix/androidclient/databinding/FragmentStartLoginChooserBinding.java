/*
 * Binds the login chooser layout, whose root is a NestedScrollView, to typed fields: a container,
 * three logo ImageViews, two SenseTextViews, a divider, a background View and a constraint Group.
 * Every field except currentEnvironment is required and checked in bind, which throws naming the
 * first absent ID. currentEnvironment is looked up without a check and may be null. inflate
 * creates the tree and passes it to bind.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class FragmentStartLoginChooserBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * This field may be null after bind, so code using it must test for null first, unlike every
   * other field here.
   */
  @Nullable
  public final TextView currentEnvironment;

  @NonNull
  public final View divider;

  @NonNull
  public final SenseTextView getStarted;

  @NonNull
  public final SenseTextView login;

  @NonNull
  public final ImageView logoSense;

  @NonNull
  public final ImageView logoSquareD;

  @NonNull
  public final ImageView logoWiser;

  @NonNull
  public final View squareDBg;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to all the views it
   * references, so toggling this field affects several views at once.
   */
  @NonNull
  public final Group wiserItems;

  private FragmentStartLoginChooserBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout container, @Nullable TextView currentEnvironment,
      @NonNull View divider, @NonNull SenseTextView getStarted, @NonNull SenseTextView login,
      @NonNull ImageView logoSense, @NonNull ImageView logoSquareD, @NonNull ImageView logoWiser,
      @NonNull View squareDBg, @NonNull Group wiserItems) {
    this.rootView = rootView;
    this.container = container;
    this.currentEnvironment = currentEnvironment;
    this.divider = divider;
    this.getStarted = getStarted;
    this.login = login;
    this.logoSense = logoSense;
    this.logoSquareD = logoSquareD;
    this.logoWiser = logoWiser;
    this.squareDBg = squareDBg;
    this.wiserItems = wiserItems;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartLoginChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartLoginChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_start_login_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartLoginChooserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      TextView currentEnvironment = ViewBindings.findChildViewById(rootView, R.id.current_environment);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.get_started;
      SenseTextView getStarted = ViewBindings.findChildViewById(rootView, id);
      if (getStarted == null) {
        break missingId;
      }

      id = R.id.login;
      SenseTextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.logo_sense;
      ImageView logoSense = ViewBindings.findChildViewById(rootView, id);
      if (logoSense == null) {
        break missingId;
      }

      id = R.id.logo_square_d;
      ImageView logoSquareD = ViewBindings.findChildViewById(rootView, id);
      if (logoSquareD == null) {
        break missingId;
      }

      id = R.id.logo_wiser;
      ImageView logoWiser = ViewBindings.findChildViewById(rootView, id);
      if (logoWiser == null) {
        break missingId;
      }

      id = R.id.square_d_bg;
      View squareDBg = ViewBindings.findChildViewById(rootView, id);
      if (squareDBg == null) {
        break missingId;
      }

      id = R.id.wiser_items;
      // Group is a ConstraintHelper and so a View, which is why findChildViewById can return it
      // like any other child.
      Group wiserItems = ViewBindings.findChildViewById(rootView, id);
      if (wiserItems == null) {
        break missingId;
      }

      // currentEnvironment is passed through as found, possibly null. The cast requires the root
      // to be a NestedScrollView.
      return new FragmentStartLoginChooserBinding((NestedScrollView) rootView, container,
          currentEnvironment, divider, getStarted, login, logoSense, logoSquareD, logoWiser,
          squareDBg, wiserItems);
    }
    // Only a break from a required lookup reaches this line, so the message never names the
    // current_environment view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
