/*
 * Holds typed references to the eight child views of the swipe-away goals dialog layout, plus its
 * root, so callers can reach them without repeated ID lookups. A caller either uses inflate, which
 * builds the view tree from the layout resource and hands the new root to bind, or calls bind
 * directly on a root it already holds. bind resolves every required child in a fixed order. It
 * then either returns a binding whose public fields are all non-null or throws, naming the first
 * ID it could not resolve. An instance keeps no state beyond these final references.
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
import com.brasarix.androidclient.ui.now.popover.PopOverScrollContainer;
import com.brasarix.theme.legacy.view.SenseButton;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class FragmentGoalsSenseSwipeAwayDialogBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SenseTextView body;

  @NonNull
  public final SenseButton button;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final SenseButton editButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final PopOverScrollContainer scrollContainer;

  @NonNull
  public final SenseTextView title;

  /**
   * Private so that instances come only from bind, which has already checked each argument against
   * null before calling it.
   */
  private FragmentGoalsSenseSwipeAwayDialogBinding(@NonNull View rootView,
      @NonNull SenseTextView body, @NonNull SenseButton button,
      @NonNull ConstraintLayout container, @NonNull ImageView dismiss,
      @NonNull SenseButton editButton, @NonNull ImageView icon,
      @NonNull PopOverScrollContainer scrollContainer, @NonNull SenseTextView title) {
    this.rootView = rootView;
    this.body = body;
    this.button = button;
    this.container = container;
    this.dismiss = dismiss;
    this.editButton = editButton;
    this.icon = icon;
    this.scrollContainer = scrollContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalsSenseSwipeAwayDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent from which to derive layout params for the
    // root. The caller is left to attach the returned root wherever it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalsSenseSwipeAwayDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout params here, and
    // attaching is done on the next line when the flag asks for it. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_goals_sense_swipe_away_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalsSenseSwipeAwayDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that failed. For example, if body is found but button is not, id equals
    // R.id.button when the block exits, so the message names that resource.
    missingId: {
      id = R.id.body;
      SenseTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.button;
      SenseButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dismiss;
      ImageView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.edit_button;
      SenseButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      PopOverScrollContainer scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.title;
      SenseTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups have returned a view.
      return new FragmentGoalsSenseSwipeAwayDialogBinding(rootView, body, button, container, dismiss,
          editButton, icon, scrollContainer, title);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. Because
    // lookups stop at the first failure, only one absent view is reported even when several are
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
