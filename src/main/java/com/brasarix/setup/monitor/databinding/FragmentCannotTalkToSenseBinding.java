/*
 * Turns the fragment_cannot_talk_to_sense layout into a typed binding that exposes the
 * CoordinatorLayout root and a single ComposeView. Either inflate overload produces the view tree
 * and then calls bind, which requires the compose_view child and fails with a NullPointerException
 * carrying its resource name when that child is absent.
 */
package com.brasarix.setup.monitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.setup.monitor.R;

public final class FragmentCannotTalkToSenseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ComposeView composeView;

  private FragmentCannotTalkToSenseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCannotTalkToSenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCannotTalkToSenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The view is added by hand afterwards, which
    // requires parent to be non-null whenever the flag is true.
    View root = inflater.inflate(R.layout.fragment_cannot_talk_to_sense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCannotTalkToSenseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.compose_view;
      // A null result means no view with this id exists under rootView.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new FragmentCannotTalkToSenseBinding((CoordinatorLayout) rootView, composeView);
    }
    // The id still holds compose_view, the only lookup, so that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
