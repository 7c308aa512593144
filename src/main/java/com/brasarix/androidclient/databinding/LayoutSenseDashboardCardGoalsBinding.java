/*
 * Binds the layout_sense_dashboard_card_goals layout: an action ImageView, a title SenseTextView,
 * a GoalView, a container View and a ConstraintLayout Group. inflate creates the tree and passes
 * it to bind. bind resolves the five ids in order and either returns a binding with every field
 * set or throws naming the first id it could not find.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.dashboard.goals.GoalView;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class LayoutSenseDashboardCardGoalsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView goalsAction;

  /**
   * Typed as View, so bind accepts any view class under goals_container without a cast failure.
   */
  @NonNull
  public final View goalsContainer;

  /**
   * A constraint Group is itself a child view with an id, so bind finds it like any other view,
   * and its absence fails binding just as a missing visible view does.
   */
  @NonNull
  public final Group goalsGroup;

  @NonNull
  public final SenseTextView goalsTitle;

  @NonNull
  public final GoalView goalsView;

  /**
   * Private; bind is the only caller and has already checked all five views for null.
   */
  private LayoutSenseDashboardCardGoalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView goalsAction, @NonNull View goalsContainer, @NonNull Group goalsGroup,
      @NonNull SenseTextView goalsTitle, @NonNull GoalView goalsView) {
    this.rootView = rootView;
    this.goalsAction = goalsAction;
    this.goalsContainer = goalsContainer;
    this.goalsGroup = goalsGroup;
    this.goalsTitle = goalsTitle;
    this.goalsView = goalsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSenseDashboardCardGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSenseDashboardCardGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_sense_dashboard_card_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSenseDashboardCardGoalsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is action, container, group, title, view; with several ids missing, the
      // exception names the earliest in that order.
      id = R.id.goals_action;
      ImageView goalsAction = ViewBindings.findChildViewById(rootView, id);
      if (goalsAction == null) {
        break missingId;
      }

      id = R.id.goals_container;
      View goalsContainer = ViewBindings.findChildViewById(rootView, id);
      if (goalsContainer == null) {
        break missingId;
      }

      id = R.id.goals_group;
      Group goalsGroup = ViewBindings.findChildViewById(rootView, id);
      if (goalsGroup == null) {
        break missingId;
      }

      id = R.id.goals_title;
      SenseTextView goalsTitle = ViewBindings.findChildViewById(rootView, id);
      if (goalsTitle == null) {
        break missingId;
      }

      id = R.id.goals_view;
      GoalView goalsView = ViewBindings.findChildViewById(rootView, id);
      if (goalsView == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all five children were found, so a root of
      // the wrong class fails with ClassCastException instead of the missing-id message.
      return new LayoutSenseDashboardCardGoalsBinding((ConstraintLayout) rootView, goalsAction,
          goalsContainer, goalsGroup, goalsTitle, goalsView);
    }
    // Reached only by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
