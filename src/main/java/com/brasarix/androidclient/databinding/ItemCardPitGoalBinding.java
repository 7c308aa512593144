/*
 * Wraps the views of the item_card_pit_goal layout: a description, an icon, and a measurement
 * shown with its unit. The two inflate overloads share one path that ends in bind, the only place
 * a binding is built. bind resolves every child from the given root and fails fast with a
 * NullPointerException that names the missing id.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class ItemCardPitGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SenseTextView goalDescription;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SenseTextView measurement;

  /**
   * The measurement unit text is a separate view from the measurement value, so each is set on its
   * own.
   */
  @NonNull
  public final SenseTextView measurementUnit;

  private ItemCardPitGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull SenseTextView goalDescription, @NonNull ImageView icon,
      @NonNull SenseTextView measurement, @NonNull SenseTextView measurementUnit) {
    this.rootView = rootView;
    this.goalDescription = goalDescription;
    this.icon = icon;
    this.measurement = measurement;
    this.measurementUnit = measurementUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardPitGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardPitGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout parameters come from it; attaching is left to the
    // check that follows. With parent null, the root is inflated without those parameters.
    View root = inflater.inflate(R.layout.item_card_pit_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardPitGoalBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: goal_description, icon, measurement, measurementUnit. For example, if both
    // icon and measurementUnit are missing, only icon is named in the exception.
    missingId: {
      SenseTextView goalDescription = ViewBindings.findChildViewById(rootView, R.id.goal_description);
      if (goalDescription == null) {
        id = R.id.goal_description;
        break missingId;
      }
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }
      SenseTextView measurement = ViewBindings.findChildViewById(rootView, R.id.measurement);
      if (measurement == null) {
        id = R.id.measurement;
        break missingId;
      }
      SenseTextView measurementUnit = ViewBindings.findChildViewById(rootView, R.id.measurementUnit);
      if (measurementUnit == null) {
        id = R.id.measurementUnit;
        break missingId;
      }
      // The cast of the root to ConstraintLayout is not checked ahead of time; a different root
      // type throws a ClassCastException at this point.
      return new ItemCardPitGoalBinding((ConstraintLayout) rootView, goalDescription, icon,
          measurement, measurementUnit);
    }
    // getResourceName gives the full resource name for the id recorded before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
