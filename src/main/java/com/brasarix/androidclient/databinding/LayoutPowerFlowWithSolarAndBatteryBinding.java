/*
 * Wraps the views of R.layout.layout_power_flow_with_solar_and_battery. Each inflate overload
 * builds the tree and passes its root to bind, which finds 45 required child views by ID one at a
 * time. bind hands them to the private constructor, which stores each in a public final field. The
 * fields fall into four node groups named battery, grid, home and solar, each with an icon, text
 * views and a touch target, plus eight sets of three ImageViews named after pairs of those nodes.
 * bind returns a binding only when every lookup succeeds and the root is a ConstraintLayout;
 * otherwise it throws.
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

public final class LayoutPowerFlowWithSolarAndBatteryBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to ConstraintLayout; no public field aliases it, so
   * callers reach it only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The battery group has the icon, a label, a sub label, a watt value with its label and a touch
   * target; batterySubLabel has no counterpart in the grid, home or solar groups.
   */
  @NonNull
  public final ImageView battery;

  @NonNull
  public final SenseTextView batteryLabel;

  @NonNull
  public final SenseTextView batterySubLabel;

  /**
   * Route images come in sets of three numbered 1 to 3, bound from IDs ending pointer1, pointer2
   * and pointer3. All three must exist for bind to succeed, so removing any one from the layout
   * makes every bind fail.
   */
  @NonNull
  public final ImageView batteryToGridPointer1;

  @NonNull
  public final ImageView batteryToGridPointer2;

  @NonNull
  public final ImageView batteryToGridPointer3;

  @NonNull
  public final ImageView batteryToHomePointer1;

  @NonNull
  public final ImageView batteryToHomePointer2;

  @NonNull
  public final ImageView batteryToHomePointer3;

  /**
   * Typed as plain View, so any widget carrying this ID satisfies bind, whereas the icon and text
   * fields need an ImageView or SenseTextView.
   */
  @NonNull
  public final View batteryTouchTarget;

  @NonNull
  public final SenseTextView batteryWatt;

  @NonNull
  public final SenseTextView batteryWattLabel;

  /**
   * Grid fields start here; its three route sets are named grid home, grid solar and grid to
   * battery, the same count as solar has.
   */
  @NonNull
  public final ImageView grid;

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

  @NonNull
  public final ImageView gridToBatteryPointer1;

  @NonNull
  public final ImageView gridToBatteryPointer2;

  @NonNull
  public final ImageView gridToBatteryPointer3;

  @NonNull
  public final View gridTouchTarget;

  @NonNull
  public final SenseTextView gridWatt;

  @NonNull
  public final SenseTextView gridWattLabel;

  /**
   * No route set is named from home; home appears only as the second node in batteryToHome,
   * gridHome and solarHome.
   */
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

  /**
   * Solar carries route sets named solar grid, solar home and solar to battery; gridSolar and
   * solarGrid are separate sets of three, each needing its own three IDs.
   */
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
  public final ImageView solarToBatteryPointer1;

  @NonNull
  public final ImageView solarToBatteryPointer2;

  @NonNull
  public final ImageView solarToBatteryPointer3;

  @NonNull
  public final View solarTouchTarget;

  @NonNull
  public final SenseTextView solarWatt;

  @NonNull
  public final SenseTextView solarWattLabel;

  /**
   * Private, so bind is the only way to obtain an instance, and its arguments follow the lookup
   * order in bind. Many neighbouring parameters share a type, so swapping two of them would still
   * compile and store the wrong view in a field.
   */
  private LayoutPowerFlowWithSolarAndBatteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView battery, @NonNull SenseTextView batteryLabel,
      @NonNull SenseTextView batterySubLabel, @NonNull ImageView batteryToGridPointer1,
      @NonNull ImageView batteryToGridPointer2, @NonNull ImageView batteryToGridPointer3,
      @NonNull ImageView batteryToHomePointer1, @NonNull ImageView batteryToHomePointer2,
      @NonNull ImageView batteryToHomePointer3, @NonNull View batteryTouchTarget,
      @NonNull SenseTextView batteryWatt, @NonNull SenseTextView batteryWattLabel,
      @NonNull ImageView grid, @NonNull ImageView gridHomePointer1,
      @NonNull ImageView gridHomePointer2, @NonNull ImageView gridHomePointer3,
      @NonNull SenseTextView gridLabel, @NonNull ImageView gridSolarPointer1,
      @NonNull ImageView gridSolarPointer2, @NonNull ImageView gridSolarPointer3,
      @NonNull ImageView gridToBatteryPointer1, @NonNull ImageView gridToBatteryPointer2,
      @NonNull ImageView gridToBatteryPointer3, @NonNull View gridTouchTarget,
      @NonNull SenseTextView gridWatt, @NonNull SenseTextView gridWattLabel,
      @NonNull ImageView home, @NonNull SenseTextView homeLabel, @NonNull View homeTouchTarget,
      @NonNull SenseTextView homeWatt, @NonNull SenseTextView homeWattLabel,
      @NonNull ImageView solar, @NonNull ImageView solarGridPointer1,
      @NonNull ImageView solarGridPointer2, @NonNull ImageView solarGridPointer3,
      @NonNull ImageView solarHomePointer1, @NonNull ImageView solarHomePointer2,
      @NonNull ImageView solarHomePointer3, @NonNull SenseTextView solarLabel,
      @NonNull ImageView solarToBatteryPointer1, @NonNull ImageView solarToBatteryPointer2,
      @NonNull ImageView solarToBatteryPointer3, @NonNull View solarTouchTarget,
      @NonNull SenseTextView solarWatt, @NonNull SenseTextView solarWattLabel) {
    // Every field is final and set once here, so a binding always refers to the views it was built
    // with; a reinflated layout needs a new object from bind.
    this.rootView = rootView;
    this.battery = battery;
    this.batteryLabel = batteryLabel;
    this.batterySubLabel = batterySubLabel;
    this.batteryToGridPointer1 = batteryToGridPointer1;
    this.batteryToGridPointer2 = batteryToGridPointer2;
    this.batteryToGridPointer3 = batteryToGridPointer3;
    this.batteryToHomePointer1 = batteryToHomePointer1;
    this.batteryToHomePointer2 = batteryToHomePointer2;
    this.batteryToHomePointer3 = batteryToHomePointer3;
    this.batteryTouchTarget = batteryTouchTarget;
    this.batteryWatt = batteryWatt;
    this.batteryWattLabel = batteryWattLabel;
    this.grid = grid;
    this.gridHomePointer1 = gridHomePointer1;
    this.gridHomePointer2 = gridHomePointer2;
    this.gridHomePointer3 = gridHomePointer3;
    this.gridLabel = gridLabel;
    this.gridSolarPointer1 = gridSolarPointer1;
    this.gridSolarPointer2 = gridSolarPointer2;
    this.gridSolarPointer3 = gridSolarPointer3;
    this.gridToBatteryPointer1 = gridToBatteryPointer1;
    this.gridToBatteryPointer2 = gridToBatteryPointer2;
    this.gridToBatteryPointer3 = gridToBatteryPointer3;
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
    this.solarToBatteryPointer1 = solarToBatteryPointer1;
    this.solarToBatteryPointer2 = solarToBatteryPointer2;
    this.solarToBatteryPointer3 = solarToBatteryPointer3;
    this.solarTouchTarget = solarTouchTarget;
    this.solarWatt = solarWatt;
    this.solarWattLabel = solarWattLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, the same view that inflate created or that the caller
    // supplied.
    return rootView;
  }

  @NonNull
  public static LayoutPowerFlowWithSolarAndBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the caller must add getRoot() to a container
    // itself, and the root has no LayoutParams from its layout_ attributes until then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPowerFlowWithSolarAndBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent, when given, only supplies
    // LayoutParams for the root so its layout_ attributes are honoured.
    View root = inflater.inflate(R.layout.layout_power_flow_with_solar_and_battery, parent, false);
    // Attachment happens after inflation and before bind, so if bind then throws, the root has
    // already been added to parent. attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPowerFlowWithSolarAndBatteryBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; it is declared outside the labeled block so it is
    // still in scope when a break jumps past the return to the throw.
    int id;
    // Each required view follows the same three steps: store its ID, look it up under rootView,
    // and break out of this block if the result is null. Reaching the return means all 45 were
    // found.
    missingId: {
      id = R.id.battery;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
      // Its generic result is cast to the declared type at this assignment, so a view with the
      // right ID but the wrong class throws ClassCastException here, not the missing-view
      // exception.
      ImageView battery = ViewBindings.findChildViewById(rootView, id);
      if (battery == null) {
        break missingId;
      }

      id = R.id.battery_label;
      SenseTextView batteryLabel = ViewBindings.findChildViewById(rootView, id);
      if (batteryLabel == null) {
        break missingId;
      }

      id = R.id.battery_sub_label;
      SenseTextView batterySubLabel = ViewBindings.findChildViewById(rootView, id);
      if (batterySubLabel == null) {
        break missingId;
      }

      id = R.id.battery_to_grid_pointer1;
      ImageView batteryToGridPointer1 = ViewBindings.findChildViewById(rootView, id);
      if (batteryToGridPointer1 == null) {
        break missingId;
      }

      // If battery_to_grid_pointer2 is absent while pointer1 and pointer3 exist, this lookup
      // returns null. id stays R.id.battery_to_grid_pointer2, and pointer3 is never looked up.
      id = R.id.battery_to_grid_pointer2;
      ImageView batteryToGridPointer2 = ViewBindings.findChildViewById(rootView, id);
      if (batteryToGridPointer2 == null) {
        break missingId;
      }

      id = R.id.battery_to_grid_pointer3;
      ImageView batteryToGridPointer3 = ViewBindings.findChildViewById(rootView, id);
      if (batteryToGridPointer3 == null) {
        break missingId;
      }

      id = R.id.battery_to_home_pointer1;
      ImageView batteryToHomePointer1 = ViewBindings.findChildViewById(rootView, id);
      if (batteryToHomePointer1 == null) {
        break missingId;
      }

      id = R.id.battery_to_home_pointer2;
      ImageView batteryToHomePointer2 = ViewBindings.findChildViewById(rootView, id);
      if (batteryToHomePointer2 == null) {
        break missingId;
      }

      id = R.id.battery_to_home_pointer3;
      ImageView batteryToHomePointer3 = ViewBindings.findChildViewById(rootView, id);
      if (batteryToHomePointer3 == null) {
        break missingId;
      }

      id = R.id.battery_touch_target;
      View batteryTouchTarget = ViewBindings.findChildViewById(rootView, id);
      if (batteryTouchTarget == null) {
        break missingId;
      }

      id = R.id.battery_watt;
      SenseTextView batteryWatt = ViewBindings.findChildViewById(rootView, id);
      if (batteryWatt == null) {
        break missingId;
      }

      id = R.id.battery_watt_label;
      SenseTextView batteryWattLabel = ViewBindings.findChildViewById(rootView, id);
      if (batteryWattLabel == null) {
        break missingId;
      }

      // Lookups run in the alphabetical order of the ID names, battery through solar. That order
      // decides which ID is reported when several are missing: with grid and home both absent,
      // grid is reported.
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

      id = R.id.grid_to_battery_pointer1;
      ImageView gridToBatteryPointer1 = ViewBindings.findChildViewById(rootView, id);
      if (gridToBatteryPointer1 == null) {
        break missingId;
      }

      id = R.id.grid_to_battery_pointer2;
      ImageView gridToBatteryPointer2 = ViewBindings.findChildViewById(rootView, id);
      if (gridToBatteryPointer2 == null) {
        break missingId;
      }

      id = R.id.grid_to_battery_pointer3;
      ImageView gridToBatteryPointer3 = ViewBindings.findChildViewById(rootView, id);
      if (gridToBatteryPointer3 == null) {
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

      // If home_label and solar_watt were both missing, the break happens at this lookup and the
      // message names home_label; solar_watt is reported only after home_label is restored.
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

      id = R.id.solar_to_battery_pointer1;
      ImageView solarToBatteryPointer1 = ViewBindings.findChildViewById(rootView, id);
      if (solarToBatteryPointer1 == null) {
        break missingId;
      }

      id = R.id.solar_to_battery_pointer2;
      ImageView solarToBatteryPointer2 = ViewBindings.findChildViewById(rootView, id);
      if (solarToBatteryPointer2 == null) {
        break missingId;
      }

      id = R.id.solar_to_battery_pointer3;
      ImageView solarToBatteryPointer3 = ViewBindings.findChildViewById(rootView, id);
      if (solarToBatteryPointer3 == null) {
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

      // Last lookup; once it succeeds, all 45 locals are non-null and control reaches the return.
      id = R.id.solar_watt_label;
      SenseTextView solarWattLabel = ViewBindings.findChildViewById(rootView, id);
      if (solarWattLabel == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup passed, so a root of another
      // type throws ClassCastException here even when all children are present.
      return new LayoutPowerFlowWithSolarAndBatteryBinding((ConstraintLayout) rootView, battery,
          batteryLabel, batterySubLabel, batteryToGridPointer1, batteryToGridPointer2,
          batteryToGridPointer3, batteryToHomePointer1, batteryToHomePointer2,
          batteryToHomePointer3, batteryTouchTarget, batteryWatt, batteryWattLabel, grid,
          gridHomePointer1, gridHomePointer2, gridHomePointer3, gridLabel, gridSolarPointer1,
          gridSolarPointer2, gridSolarPointer3, gridToBatteryPointer1, gridToBatteryPointer2,
          gridToBatteryPointer3, gridTouchTarget, gridWatt, gridWattLabel, home, homeLabel,
          homeTouchTarget, homeWatt, homeWattLabel, solar, solarGridPointer1, solarGridPointer2,
          solarGridPointer3, solarHomePointer1, solarHomePointer2, solarHomePointer3, solarLabel,
          solarToBatteryPointer1, solarToBatteryPointer2, solarToBatteryPointer3, solarTouchTarget,
          solarWatt, solarWattLabel);
    }
    // getResourceName returns the full package:type/entry name, for example
    // "com.brasarix.androidclient:id/solar_watt_label". The exception is a NullPointerException, so
    // code that catches missing-view failures must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw sits after the labeled block and is reached only through a break, so no partly
    // filled binding is ever returned. The message is the fixed prefix joined with the resource
    // name, separated only by the prefix's trailing space.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
