/*
 * Binds the item_card_power_meter_graph layout, whose only required child is a PowerMeterView.
 * inflate creates the layout, optionally adds it to the parent, and calls bind. bind either
 * returns the binding or throws with the name of the missing id.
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

public final class ItemCardPowerMeterGraphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PowerMeterView powerMeterView;

  private ItemCardPowerMeterGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull PowerMeterView powerMeterView) {
    this.rootView = rootView;
    this.powerMeterView = powerMeterView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardPowerMeterGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardPowerMeterGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root; addView below attaches it
    // when requested.
    View root = inflater.inflate(R.layout.item_card_power_meter_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardPowerMeterGraphBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id that can reach the throw is power_meter_view.
    missingId: {
      PowerMeterView powerMeterView = ViewBindings.findChildViewById(rootView, R.id.power_meter_view);
      if (powerMeterView == null) {
        id = R.id.power_meter_view;
        break missingId;
      }
      return new ItemCardPowerMeterGraphBinding((ConstraintLayout) rootView, powerMeterView);
    }
    // The message carries the resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
