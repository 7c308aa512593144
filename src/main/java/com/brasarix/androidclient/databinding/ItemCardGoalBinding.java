/*
 * Exposes the description, target, icon and progress views of the item_card_goal layout as final
 * fields. inflate creates the layout and optionally adds it to a parent, then delegates to bind.
 * bind checks the four ids in declaration order and stops at the first one that is absent.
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
import com.brasarix.androidclient.ui.dashboard.goals.GoalProgress;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class ItemCardGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SenseTextView goalDescription;

  @NonNull
  public final SenseTextView goalTarget;

  @NonNull
  public final ImageView icon;

  /**
   * A GoalProgress view from this layout. A view of a different class under R.id.progress makes
   * the generic lookup's assignment throw a ClassCastException instead of returning null.
   */
  @NonNull
  public final GoalProgress progress;

  private ItemCardGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull SenseTextView goalDescription, @NonNull SenseTextView goalTarget,
      @NonNull ImageView icon, @NonNull GoalProgress progress) {
    this.rootView = rootView;
    this.goalDescription = goalDescription;
    this.goalTarget = goalTarget;
    this.icon = icon;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the item root, which bind
    // needs; the optional addView below then places it in the parent.
    View root = inflater.inflate(R.layout.item_card_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardGoalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order description, target, icon, progress. When several ids are missing,
    // only the first in that order is reported.
    missingId: {
      SenseTextView goalDescription = ViewBindings.findChildViewById(rootView, R.id.goal_description);
      if (goalDescription == null) {
        id = R.id.goal_description;
        break missingId;
      }
      SenseTextView goalTarget = ViewBindings.findChildViewById(rootView, R.id.goal_target);
      if (goalTarget == null) {
        id = R.id.goal_target;
        break missingId;
      }
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }
      GoalProgress progress = ViewBindings.findChildViewById(rootView, R.id.progress);
      if (progress == null) {
        id = R.id.progress;
        break missingId;
      }
      // The root is cast only after all four children are found, so a wrong root type shows up as
      // a ClassCastException, not as a missing id.
      return new ItemCardGoalBinding((ConstraintLayout) rootView, goalDescription, goalTarget, icon,
          progress);
    }
    // Reached only by a break. The failing id is converted to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
