/*
 * Binds the views of the view_goals layout to typed fields: the create button, the goals
 * RecyclerView and its container, a message text and a progress animation. Both inflate overloads
 * inflate the layout and hand the root to bind. bind resolves the five children in a fixed order
 * and returns a binding only when every one is found. A missing child ends binding with a
 * NullPointerException that names the missing id, so the public fields can be read without null
 * checks.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.view.BubbleAnimation;
import com.brasarix.theme.legacy.view.SenseButton;
import com.brasarix.theme.legacy.view.SenseTextView;

/**
 * The root is exposed through getRoot() and is not a public field. The five public fields are
 * final and are set once in the private constructor, which only bind calls.
 */
public final class ViewGoalsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SenseButton createGoal;

  @NonNull
  public final RecyclerView goalsList;

  @NonNull
  public final RelativeLayout goalsListContainer;

  @NonNull
  public final SenseTextView goalsMsg;

  @NonNull
  public final BubbleAnimation progress;

  private ViewGoalsBinding(@NonNull ConstraintLayout rootView, @NonNull SenseButton createGoal,
      @NonNull RecyclerView goalsList, @NonNull RelativeLayout goalsListContainer,
      @NonNull SenseTextView goalsMsg, @NonNull BubbleAnimation progress) {
    this.rootView = rootView;
    this.createGoal = createGoal;
    this.goalsList = goalsList;
    this.goalsListContainer = goalsListContainer;
    this.goalsMsg = goalsMsg;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the returned root is detached and has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below rather than to the inflater. The inflater then
    // returns the layout root itself, which is the view bind expects.
    View root = inflater.inflate(R.layout.view_goals, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true. With a null parent it
      // throws NullPointerException before any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoalsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order create_goal, goals_list, goals_list_container, goals_msg, progress.
    // If both goals_list_container and progress are absent, only goals_list_container is reported,
    // because the first break ends the block.
    missingId: {
      id = R.id.create_goal;
      SenseButton createGoal = ViewBindings.findChildViewById(rootView, id);
      if (createGoal == null) {
        break missingId;
      }

      id = R.id.goals_list;
      RecyclerView goalsList = ViewBindings.findChildViewById(rootView, id);
      if (goalsList == null) {
        break missingId;
      }

      id = R.id.goals_list_container;
      RelativeLayout goalsListContainer = ViewBindings.findChildViewById(rootView, id);
      if (goalsListContainer == null) {
        break missingId;
      }

      id = R.id.goals_msg;
      SenseTextView goalsMsg = ViewBindings.findChildViewById(rootView, id);
      if (goalsMsg == null) {
        break missingId;
      }

      id = R.id.progress;
      BubbleAnimation progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of any other type fails
      // here with ClassCastException.
      return new ViewGoalsBinding((ConstraintLayout) rootView, createGoal, goalsList,
          goalsListContainer, goalsMsg, progress);
    }
    // getResourceName turns the last assigned id into a full resource name of the form
    // package:type/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
