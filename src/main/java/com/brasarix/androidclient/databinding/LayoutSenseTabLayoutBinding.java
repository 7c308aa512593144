/*
 * Gives typed access to a two-tab header made of two text views, each with its own select-bar
 * view. inflate builds the layout detached, optionally adds it to parent, and passes the root to
 * bind. bind resolves the four children in order and throws naming the first one that is absent.
 * container and the root are the same ConstraintLayout.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class LayoutSenseTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SenseTextView tab1;

  @NonNull
  public final View tab1SelectBar;

  @NonNull
  public final SenseTextView tab2;

  @NonNull
  public final View tab2SelectBar;

  private LayoutSenseTabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull SenseTextView tab1, @NonNull View tab1SelectBar,
      @NonNull SenseTextView tab2, @NonNull View tab2SelectBar) {
    this.rootView = rootView;
    this.container = container;
    this.tab1 = tab1;
    this.tab1SelectBar = tab1SelectBar;
    this.tab2 = tab2;
    this.tab2SelectBar = tab2SelectBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSenseTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSenseTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the new layout root. With true, the inflater would return
    // parent, and bind would receive parent instead.
    View root = inflater.inflate(R.layout.layout_sense_tab_layout, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSenseTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast, not looked up, so a non-ConstraintLayout root throws ClassCastException
      // before any tab is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Order matters only for the error report: if both tab2 and tab2_select_bar are absent, the
      // exception names tab2 because it is checked first.
      id = R.id.tab1;
      SenseTextView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab1_select_bar;
      View tab1SelectBar = ViewBindings.findChildViewById(rootView, id);
      if (tab1SelectBar == null) {
        break missingId;
      }

      id = R.id.tab2;
      SenseTextView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab2_select_bar;
      View tab2SelectBar = ViewBindings.findChildViewById(rootView, id);
      if (tab2SelectBar == null) {
        break missingId;
      }

      return new LayoutSenseTabLayoutBinding((ConstraintLayout) rootView, container, tab1,
          tab1SelectBar, tab2, tab2SelectBar);
    }
    // Reached only after a break, when id holds the absent view's id; getResourceName gives its
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
