/*
 * View binding for activity_meter_setup, whose FrameLayout root holds one required
 * FragmentContainerView. bind finds it or throws, and the inflate overloads inflate the layout and
 * pass the root to bind.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.brasarix.androidclient.R;

/**
 * Binding for activity_meter_setup: a frame holding the nav host of the meter setup graph.
 */
public final class ActivityMeterSetupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityMeterSetupBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeterSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeterSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_meter_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeterSetupBinding bind(@NonNull View rootView) {
    // View.findViewById checks the root as well as its descendants, so the match may be the root
    // itself.
    FragmentContainerView navHostFragment = rootView.findViewById(R.id.nav_host_fragment);
    if (navHostFragment == null) {
      // With only one lookup there is no shared exit to route to, and the resource name is
      // resolved only on this failure path.
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.nav_host_fragment)));
    }
    // The cast throws ClassCastException if the layout's root is not a FrameLayout.
    return new ActivityMeterSetupBinding((FrameLayout) rootView, navHostFragment);
  }
}
