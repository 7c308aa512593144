/*
 * Binds the fragment_simple_power_meter layout, whose root is a ConstraintLayout holding a nav bar
 * and a power meter view. inflate creates the view tree and hands it to bind. bind finds both
 * children by id and stores them with the root in one immutable object, or throws naming the first
 * id it could not find.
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
import com.brasarix.androidclient.ui.powermeter.PowerMeterView;
import com.brasarix.theme.legacy.controls.SenseNavBar;

public final class FragmentSimplePowerMeterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final PowerMeterView powerMeter;

  private FragmentSimplePowerMeterBinding(@NonNull ConstraintLayout rootView,
      @NonNull SenseNavBar navBar, @NonNull PowerMeterView powerMeter) {
    this.rootView = rootView;
    this.navBar = navBar;
    this.powerMeter = powerMeter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimplePowerMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimplePowerMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_simple_power_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimplePowerMeterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id, skipping
    // the return so the code below can report it; nav_bar is checked before power_meter.
    missingId: {
      id = R.id.nav_bar;
      SenseNavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.power_meter;
      PowerMeterView powerMeter = ViewBindings.findChildViewById(rootView, id);
      if (powerMeter == null) {
        break missingId;
      }

      return new FragmentSimplePowerMeterBinding((ConstraintLayout) rootView, navBar, powerMeter);
    }
    // For example, if only power_meter is absent, id holds R.id.power_meter and the message ends
    // with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
