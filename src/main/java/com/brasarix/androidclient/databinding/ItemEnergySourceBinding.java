/*
 * Exposes the views of one item_energy_source row: chevron, cost, divider, icon, an information
 * layout, kWh, name and percent, all under a LinearLayout root. inflate creates the row, attaches
 * it only on request, and delegates to bind. bind resolves the eight children in order and returns
 * only when all are present. Otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class ItemEnergySourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final SenseTextView cost;

  /**
   * Declared as plain View, so any view class under R.id.divider is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  /**
   * A ConstraintLayout nested inside the LinearLayout root. It is found by id like the other
   * children, not taken from the root.
   */
  @NonNull
  public final ConstraintLayout informationLayout;

  @NonNull
  public final SenseTextView kwh;

  @NonNull
  public final SenseTextView name;

  @NonNull
  public final SenseTextView percent;

  private ItemEnergySourceBinding(@NonNull LinearLayout rootView, @NonNull ImageView chevron,
      @NonNull SenseTextView cost, @NonNull View divider, @NonNull ImageView icon,
      @NonNull ConstraintLayout informationLayout, @NonNull SenseTextView kwh,
      @NonNull SenseTextView name, @NonNull SenseTextView percent) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.cost = cost;
    this.divider = divider;
    this.icon = icon;
    this.informationLayout = informationLayout;
    this.kwh = kwh;
    this.name = name;
    this.percent = percent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnergySourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnergySourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that bind gets the row's own root; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_energy_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnergySourceBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in the order chevron, cost, divider, icon, information_layout, kwh,
    // name, percent. For example, if kwh and percent are both missing, the exception names kwh.
    missingId: {
      ImageView chevron = ViewBindings.findChildViewById(rootView, R.id.chevron);
      if (chevron == null) {
        id = R.id.chevron;
        break missingId;
      }
      SenseTextView cost = ViewBindings.findChildViewById(rootView, R.id.cost);
      if (cost == null) {
        id = R.id.cost;
        break missingId;
      }
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }
      // The lookup is generic, so a view of another class under information_layout causes a
      // ClassCastException at this assignment rather than a null result.
      ConstraintLayout informationLayout = ViewBindings.findChildViewById(rootView, R.id.information_layout);
      if (informationLayout == null) {
        id = R.id.information_layout;
        break missingId;
      }
      SenseTextView kwh = ViewBindings.findChildViewById(rootView, R.id.kwh);
      if (kwh == null) {
        id = R.id.kwh;
        break missingId;
      }
      SenseTextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }
      SenseTextView percent = ViewBindings.findChildViewById(rootView, R.id.percent);
      if (percent == null) {
        id = R.id.percent;
        break missingId;
      }
      // The cast to LinearLayout comes only after all eight children are found, so a wrong root
      // type is reported as a ClassCastException here.
      return new ItemEnergySourceBinding((LinearLayout) rootView, chevron, cost, divider, icon,
          informationLayout, kwh, name, percent);
    }
    // Converts the recorded id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
