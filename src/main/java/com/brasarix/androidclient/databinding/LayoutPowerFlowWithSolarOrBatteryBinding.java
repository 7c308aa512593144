/*
 * Holds typed references to the views of the layout_power_flow_with_solar_or_battery layout: grid,
 * home and solar icons, labels, watt readouts, touch targets, and numbered pointer images for the
 * grid-home, grid-solar, solar-grid and solar-home pairs. Callers get an instance from inflate,
 * which builds the view tree and passes it to bind, or they call bind directly on a tree that
 * already exists. bind looks up each id once and stores the result in a final field. A missing
 * view stops binding with an exception naming that view's resource id, so every returned instance
 * has all fields non-null.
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
import com.brasarix.theme.legacy.view.SenseTextView;

/**
 * Instances are fixed snapshots of the lookups made at bind time; because every field is final, a
 * view later swapped into the tree under the same id is not seen through this object.
 */
public final class LayoutPowerFlowWithSolarOrBatteryBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; typed as ConstraintLayout because bind casts the
   * root to that type before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView grid;

  /**
   * Pointer images come in numbered triples per pair, and bind requires all three of each, so a
   * tree lacking, for example, grid_home_pointer3 fails to bind instead of yielding a partial set.
   */
  @NonNull
  public final ImageView gridHomePointer1;

  @NonNull
  public final ImageView gridHomePointer2;

  @NonNull
  public final ImageView gridHomePointer3;

  @NonNull
  public final SenseTextView gridLabel;

  @NonNull
  public final ImageView gridSolarPointer1;

  @NonNull
  public final ImageView gridSolarPointer2;

  @NonNull
  public final ImageView gridSolarPointer3;

  /**
   * Touch targets are typed as plain View, so any view class under that id is accepted, while the
   * watt and label fields must be SenseTextView or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final View gridTouchTarget;

  @NonNull
  public final SenseTextView gridWatt;

  @NonNull
  public final SenseTextView gridWattLabel;

  @NonNull
  public final ImageView home;

  @NonNull
  public final SenseTextView homeLabel;

  @NonNull
  public final View homeTouchTarget;

  @NonNull
  public final SenseTextView homeWatt;

  @NonNull
  public final SenseTextView homeWattLabel;

  @NonNull
  public final ImageView solar;

  @NonNull
  public final ImageView solarGridPointer1;

  @NonNull
  public final ImageView solarGridPointer2;

  @NonNull
  public final ImageView solarGridPointer3;

  @NonNull
  public final ImageView solarHomePointer1;

  @NonNull
  public final ImageView solarHomePointer2;

  @NonNull
  public final ImageView solarHomePointer3;

  @NonNull
  public final SenseTextView solarLabel;

  @NonNull
  public final SenseTextView solarSubLabel;

  @NonNull
  public final View solarTouchTarget;

  @NonNull
  public final SenseTextView solarWatt;

  @NonNull
  public final SenseTextView solarWattLabel;

  /**
   * Private so instances come only from bind, which has already rejected every null; the
   * constructor stores the references without checking them again.
   */
  private LayoutPowerFlowWithSolarOrBatteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView grid, @NonNull ImageView gridHomePointer1,
      @NonNull ImageView gridHomePointer2, @NonNull ImageView gridHomePointer3,
      @NonNull SenseTextView gridLabel, @NonNull ImageView gridSolarPointer1,
      @NonNull ImageView gridSolarPointer2, @NonNull ImageView gridSolarPointer3,
      @NonNull View gridTouchTarget, @NonNull SenseTextView gridWatt,
      @NonNull SenseTextView gridWattLabel, @NonNull ImageView home,
      @NonNull SenseTextView homeLabel, @NonNull View homeTouchTarget,
      @NonNull SenseTextView homeWatt, @NonNull SenseTextView homeWattLabel,
      @NonNull ImageView solar, @NonNull ImageView solarGridPointer1,
      @NonNull ImageView solarGridPointer2, @NonNull ImageView solarGridPointer3,
      @NonNull ImageView solarHomePointer1, @NonNull ImageView solarHomePointer2,
      @NonNull ImageView solarHomePointer3, @NonNull SenseTextView solarLabel,
      @NonNull SenseTextView solarSubLabel, @NonNull View solarTouchTarget,
      @NonNull SenseTextView solarWatt, @NonNull SenseTextView solarWattLabel) {
    this.rootView = rootView;
    this.grid = grid;
    this.gridHomePointer1 = gridHomePointer1;
    this.gridHomePointer2 = gridHomePointer2;
    this.gridHomePointer3 = gridHomePointer3;
    this.gridLabel = gridLabel;
    this.gridSolarPointer1 = gridSolarPointer1;
    this.gridSolarPointer2 = gridSolarPointer2;
    this.gridSolarPointer3 = gridSolarPointer3;
    this.gridTouchTarget = gridTouchTarget;
    this.gridWatt = gridWatt;
    this.gridWattLabel = gridWattLabel;
    this.home = home;
    this.homeLabel = homeLabel;
    this.homeTouchTarget = homeTouchTarget;
    this.homeWatt = homeWatt;
    this.homeWattLabel = homeWattLabel;
    this.solar = solar;
    this.solarGridPointer1 = solarGridPointer1;
    this.solarGridPointer2 = solarGridPointer2;
    this.solarGridPointer3 = solarGridPointer3;
    this.solarHomePointer1 = solarHomePointer1;
    this.solarHomePointer2 = solarHomePointer2;
    this.solarHomePointer3 = solarHomePointer3;
    this.solarLabel = solarLabel;
    this.solarSubLabel = solarSubLabel;
    this.solarTouchTarget = solarTouchTarget;
    this.solarWatt = solarWatt;
    this.solarWattLabel = solarWattLabel;
  }

  /**
   * Returns the same object bind received, so changes made through it appear in the live tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not apply parent-derived layout params to the root, and the
   * caller must attach getRoot itself.
   */
  @NonNull
  public static LayoutPowerFlowWithSolarOrBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPowerFlowWithSolarOrBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout params; attachment happens
    // explicitly below, and when attachToParent is true parent must be non-null or addView is
    // called on null.
    View root = inflater.inflate(R.layout.layout_power_flow_with_solar_or_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same checks as one supplied to bind directly.
    return bind(root);
  }

  /**
   * Resolves the 28 child views in field order inside the labeled block missingId; each step
   * stores its id in id before searching, so when a lookup returns null the break leaves the block
   * with id naming the failed view.
   */
  @NonNull
  public static LayoutPowerFlowWithSolarOrBatteryBinding bind(@NonNull View rootView) {
    // Left unassigned here, but the block's first statement always sets it, so it is definitely
    // assigned on the error path after the block.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both grid and home are absent, grid is
      // checked first, the exception names grid, and home is never searched.
      id = R.id.grid;
      ImageView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.grid_home_pointer1;
      ImageView gridHomePointer1 = ViewBindings.findChildViewById(rootView, id);
      if (gridHomePointer1 == null) {
        break missingId;
      }

      id = R.id.grid_home_pointer2;
      ImageView gridHomePointer2 = ViewBindings.findChildViewById(rootView, id);
      if (gridHomePointer2 == null) {
        break missingId;
      }

      id = R.id.grid_home_pointer3;
      ImageView gridHomePointer3 = ViewBindings.findChildViewById(rootView, id);
      if (gridHomePointer3 == null) {
        break missingId;
      }

      id = R.id.grid_label;
      SenseTextView gridLabel = ViewBindings.findChildViewById(rootView, id);
      if (gridLabel == null) {
        break missingId;
      }

      id = R.id.grid_solar_pointer1;
      ImageView gridSolarPointer1 = ViewBindings.findChildViewById(rootView, id);
      if (gridSolarPointer1 == null) {
        break missingId;
      }

      id = R.id.grid_solar_pointer2;
      ImageView gridSolarPointer2 = ViewBindings.findChildViewById(rootView, id);
      if (gridSolarPointer2 == null) {
        break missingId;
      }

      id = R.id.grid_solar_pointer3;
      ImageView gridSolarPointer3 = ViewBindings.findChildViewById(rootView, id);
      if (gridSolarPointer3 == null) {
        break missingId;
      }

      id = R.id.grid_touch_target;
      View gridTouchTarget = ViewBindings.findChildViewById(rootView, id);
      if (gridTouchTarget == null) {
        break missingId;
      }

      id = R.id.grid_watt;
      SenseTextView gridWatt = ViewBindings.findChildViewById(rootView, id);
      if (gridWatt == null) {
        break missingId;
      }

      id = R.id.grid_watt_label;
      SenseTextView gridWattLabel = ViewBindings.findChildViewById(rootView, id);
      if (gridWattLabel == null) {
        break missingId;
      }

      id = R.id.home;
      ImageView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.home_label;
      SenseTextView homeLabel = ViewBindings.findChildViewById(rootView, id);
      if (homeLabel == null) {
        break missingId;
      }

      id = R.id.home_touch_target;
      View homeTouchTarget = ViewBindings.findChildViewById(rootView, id);
      if (homeTouchTarget == null) {
        break missingId;
      }

      id = R.id.home_watt;
      SenseTextView homeWatt = ViewBindings.findChildViewById(rootView, id);
      if (homeWatt == null) {
        break missingId;
      }

      id = R.id.home_watt_label;
      SenseTextView homeWattLabel = ViewBindings.findChildViewById(rootView, id);
      if (homeWattLabel == null) {
        break missingId;
      }

      // Solar lookups are mandatory like the grid and home ones; unlike the cover binding, this
      // bind has no optional fields.
      id = R.id.solar;
      ImageView solar = ViewBindings.findChildViewById(rootView, id);
      if (solar == null) {
        break missingId;
      }

      id = R.id.solar_grid_pointer1;
      ImageView solarGridPointer1 = ViewBindings.findChildViewById(rootView, id);
      if (solarGridPointer1 == null) {
        break missingId;
      }

      id = R.id.solar_grid_pointer2;
      ImageView solarGridPointer2 = ViewBindings.findChildViewById(rootView, id);
      if (solarGridPointer2 == null) {
        break missingId;
      }

      id = R.id.solar_grid_pointer3;
      ImageView solarGridPointer3 = ViewBindings.findChildViewById(rootView, id);
      if (solarGridPointer3 == null) {
        break missingId;
      }

      id = R.id.solar_home_pointer1;
      ImageView solarHomePointer1 = ViewBindings.findChildViewById(rootView, id);
      if (solarHomePointer1 == null) {
        break missingId;
      }

      id = R.id.solar_home_pointer2;
      ImageView solarHomePointer2 = ViewBindings.findChildViewById(rootView, id);
      if (solarHomePointer2 == null) {
        break missingId;
      }

      id = R.id.solar_home_pointer3;
      ImageView solarHomePointer3 = ViewBindings.findChildViewById(rootView, id);
      if (solarHomePointer3 == null) {
        break missingId;
      }

      id = R.id.solar_label;
      SenseTextView solarLabel = ViewBindings.findChildViewById(rootView, id);
      if (solarLabel == null) {
        break missingId;
      }

      id = R.id.solar_sub_label;
      SenseTextView solarSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (solarSubLabel == null) {
        break missingId;
      }

      id = R.id.solar_touch_target;
      View solarTouchTarget = ViewBindings.findChildViewById(rootView, id);
      if (solarTouchTarget == null) {
        break missingId;
      }

      id = R.id.solar_watt;
      SenseTextView solarWatt = ViewBindings.findChildViewById(rootView, id);
      if (solarWatt == null) {
        break missingId;
      }

      id = R.id.solar_watt_label;
      SenseTextView solarWattLabel = ViewBindings.findChildViewById(rootView, id);
      if (solarWattLabel == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout, even though every child was found.
      return new LayoutPowerFlowWithSolarOrBatteryBinding((ConstraintLayout) rootView, grid,
          gridHomePointer1, gridHomePointer2, gridHomePointer3, gridLabel, gridSolarPointer1,
          gridSolarPointer2, gridSolarPointer3, gridTouchTarget, gridWatt, gridWattLabel, home,
          homeLabel, homeTouchTarget, homeWatt, homeWattLabel, solar, solarGridPointer1,
          solarGridPointer2, solarGridPointer3, solarHomePointer1, solarHomePointer2,
          solarHomePointer3, solarLabel, solarSubLabel, solarTouchTarget, solarWatt,
          solarWattLabel);
    }
    // Reached only through a break; getResourceName turns the integer id into its
    // package:type/entry name, so the message identifies the layout entry rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads for every binding they return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
