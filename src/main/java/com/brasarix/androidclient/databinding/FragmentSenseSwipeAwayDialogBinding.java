/*
 * Gives typed access to the fragment_sense_swipe_away_dialog layout, whose root is a
 * RelativeLayout. Its children include a ConstraintLayout container, a scroll container, a labels
 * list, text views, a button, two image views and a spacer. inflate builds the tree and passes its
 * root to bind. bind looks up all nine children by id in a fixed order and passes them to the
 * private constructor. Unlike the option and selector dialogs, container here is a separate child
 * found by id, not the root.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.now.popover.PopOverPeerLabelsRecyclerView;
import com.brasarix.androidclient.ui.now.popover.PopOverScrollContainer;
import com.brasarix.theme.legacy.view.SenseButton;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class FragmentSenseSwipeAwayDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SenseTextView body;

  @NonNull
  public final SenseButton button;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as the app's own list class; the generic lookup result is cast to that type on
   * assignment, so a view with this id but another class fails with ClassCastException inside
   * bind.
   */
  @NonNull
  public final PopOverPeerLabelsRecyclerView list;

  /**
   * Same casting rule as list: the view registered under scroll_container must be a
   * PopOverScrollContainer.
   */
  @NonNull
  public final PopOverScrollContainer scrollContainer;

  /**
   * A plain View with no behaviour of its own, but it is still a required lookup, so removing it
   * from the layout breaks bind.
   */
  @NonNull
  public final View spacer;

  @NonNull
  public final SenseTextView title;

  private FragmentSenseSwipeAwayDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull SenseTextView body, @NonNull SenseButton button,
      @NonNull ConstraintLayout container, @NonNull ImageView dismiss, @NonNull ImageView icon,
      @NonNull PopOverPeerLabelsRecyclerView list, @NonNull PopOverScrollContainer scrollContainer,
      @NonNull View spacer, @NonNull SenseTextView title) {
    this.rootView = rootView;
    this.body = body;
    this.button = button;
    this.container = container;
    this.dismiss = dismiss;
    this.icon = icon;
    this.list = list;
    this.scrollContainer = scrollContainer;
    this.spacer = spacer;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSenseSwipeAwayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSenseSwipeAwayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which is what bind expects; when
    // attachToParent is true, the addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sense_swipe_away_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSenseSwipeAwayDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order body, button, container, dismiss, icon, list, scroll_container,
    // spacer, title, and stop at the first miss. If dismiss and spacer are both absent, the
    // message names dismiss and the remaining lookups never run.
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

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.list;
      PopOverPeerLabelsRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      PopOverScrollContainer scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.title;
      SenseTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all nine views are found.
      return new FragmentSenseSwipeAwayDialogBinding((RelativeLayout) rootView, body, button,
          container, dismiss, icon, list, scrollContainer, spacer, title);
    }
    // Reports the failed id by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
