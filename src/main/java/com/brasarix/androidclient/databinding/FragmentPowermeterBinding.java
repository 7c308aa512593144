/*
 * Binds the fragment_powermeter layout: a FrameLayout root holding a ComposeView and a
 * PowerMeterView. inflate builds the tree and hands the root to bind, which finds both children by
 * id and stores them. If either child cannot be found, bind throws a NullPointerException naming
 * the absent id.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.powermeter.PowerMeterView;

public final class FragmentPowermeterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ComposeView, so this slot of the layout is filled with Compose content while the rest stays
   * in classic views.
   */
  @NonNull
  public final ComposeView meterConnecting;

  @NonNull
  public final PowerMeterView powerMeterView;

  private FragmentPowermeterBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView meterConnecting, @NonNull PowerMeterView powerMeterView) {
    this.rootView = rootView;
    this.meterConnecting = meterConnecting;
    this.powerMeterView = powerMeterView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPowermeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPowermeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root the parent's layout params; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_powermeter, parent, false);
    // When attaching, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPowermeterBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // meter_connecting is checked first, so if both children are absent the message names
    // meter_connecting; power_meter_view is reported only when the first lookup succeeded.
    missingId: {
      id = R.id.meter_connecting;
      ComposeView meterConnecting = ViewBindings.findChildViewById(rootView, id);
      if (meterConnecting == null) {
        break missingId;
      }

      id = R.id.power_meter_view;
      PowerMeterView powerMeterView = ViewBindings.findChildViewById(rootView, id);
      if (powerMeterView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentPowermeterBinding((FrameLayout) rootView, meterConnecting, powerMeterView);
    }
    // Converts the failing int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
