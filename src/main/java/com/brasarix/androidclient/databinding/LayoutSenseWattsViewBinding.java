/*
 * Binds the watts view, a set of text and image children (cost, icon, rate multiplier and its
 * icon, watts, and a watts label). These are inflated directly into a parent the caller supplies.
 * inflate requires that parent, adds the layout's views to it, and then binds the parent itself,
 * so getRoot returns the caller's own view group. bind checks the six ids in order and throws on
 * the first one it cannot find.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class LayoutSenseWattsViewBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or whatever view bind was given. It is kept as a plain
   * View, so any container type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SenseTextView cost;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SenseTextView rateMultiplier;

  @NonNull
  public final ImageView rateMultiplierIcon;

  @NonNull
  public final SenseTextView watts;

  @NonNull
  public final SenseTextView wattsLabel;

  private LayoutSenseWattsViewBinding(@NonNull View rootView, @NonNull SenseTextView cost,
      @NonNull ImageView icon, @NonNull SenseTextView rateMultiplier,
      @NonNull ImageView rateMultiplierIcon, @NonNull SenseTextView watts,
      @NonNull SenseTextView wattsLabel) {
    this.rootView = rootView;
    this.cost = cost;
    this.icon = icon;
    this.rateMultiplier = rateMultiplier;
    this.rateMultiplierIcon = rateMultiplierIcon;
    this.watts = watts;
    this.wattsLabel = wattsLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSenseWattsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws with the message "parent" before inflation when a null gets past the annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, which is why the next line binds
    // parent rather than a separate root.
    inflater.inflate(R.layout.layout_sense_watts_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSenseWattsViewBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in a fixed order. If, for example, both watts and watts_label are absent, id
    // is left on watts and that is the one reported.
    missingId: {
      id = R.id.cost;
      SenseTextView cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rate_multiplier;
      SenseTextView rateMultiplier = ViewBindings.findChildViewById(rootView, id);
      if (rateMultiplier == null) {
        break missingId;
      }

      id = R.id.rate_multiplier_icon;
      ImageView rateMultiplierIcon = ViewBindings.findChildViewById(rootView, id);
      if (rateMultiplierIcon == null) {
        break missingId;
      }

      id = R.id.watts;
      SenseTextView watts = ViewBindings.findChildViewById(rootView, id);
      if (watts == null) {
        break missingId;
      }

      id = R.id.watts_label;
      SenseTextView wattsLabel = ViewBindings.findChildViewById(rootView, id);
      if (wattsLabel == null) {
        break missingId;
      }

      // No cast of the root is needed here, so the only failures are missing or wrongly typed
      // children.
      return new LayoutSenseWattsViewBinding((View) rootView, cost, icon, rateMultiplier,
          rateMultiplierIcon, watts, wattsLabel);
    }
    // Reached only after a break; the resource name of the stored id becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
