/*
 * Builds a typed holder for the views of the fragment_new_rate_zone layout, so callers reach each
 * widget through a final field instead of repeated id lookups. Either inflate overload creates the
 * view tree and hands its root to bind. bind looks up thirty-seven child views by id in a fixed
 * order and calls the private constructor only after all of them are found. If any lookup returns
 * null, bind stops at that view and throws, so a constructed binding never holds a null field. The
 * fields are set once and never reassigned, so the binding reflects the view tree that existed
 * when bind ran.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.theme.legacy.view.SenseCheckbox;
import com.brasarix.theme.legacy.view.SenseEditText;
import com.brasarix.theme.legacy.view.SenseListItem2;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class FragmentNewRateZoneBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot. bind casts the view
   * it receives to CoordinatorLayout, so a root of any other type fails with a ClassCastException,
   * but only after every lookup has succeeded.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Like every public view field here, it is assigned once from a lookup that bind has already
   * checked for null, which is why callers can use it without a null check.
   */
  @NonNull
  public final SenseListItem2 allDay;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SenseEditText cost;

  /**
   * Typed as plain View rather than a widget class, so only View methods are available on it
   * without a cast; the same holds for daysContainer, nameContainer and sundayBottomPadding.
   */
  @NonNull
  public final View costContainer;

  @NonNull
  public final SenseTextView costLabel;

  @NonNull
  public final SenseTextView costUnit;

  @NonNull
  public final View daysContainer;

  @NonNull
  public final SenseTextView daysOfTheWeekLabel;

  @NonNull
  public final SenseListItem2 delete;

  @NonNull
  public final SenseListItem2 duplicate;

  @NonNull
  public final SenseListItem2 enableAlert;

  @NonNull
  public final SenseListItem2 endDate;

  @NonNull
  public final SenseListItem2 endTime;

  /**
   * Each weekday has a SenseCheckbox field and a separate SenseTextView label field, looked up
   * under distinct ids such as friday and friday_label. Renaming either id in the layout requires
   * the matching lookup in bind to change too.
   */
  @NonNull
  public final SenseCheckbox friday;

  @NonNull
  public final SenseTextView fridayLabel;

  @NonNull
  public final SenseListItem2 makeRateZoneRecurring;

  @NonNull
  public final SenseCheckbox monday;

  @NonNull
  public final SenseTextView mondayLabel;

  @NonNull
  public final SenseEditText name;

  @NonNull
  public final View nameContainer;

  @NonNull
  public final SenseTextView nameDesc;

  @NonNull
  public final SenseTextView nameLabel;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final SenseCheckbox saturday;

  @NonNull
  public final SenseTextView saturdayLabel;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final SenseListItem2 startDate;

  @NonNull
  public final SenseListItem2 startTime;

  @NonNull
  public final SenseCheckbox sunday;

  @NonNull
  public final View sundayBottomPadding;

  @NonNull
  public final SenseTextView sundayLabel;

  @NonNull
  public final SenseCheckbox thursday;

  @NonNull
  public final SenseTextView thursdayLabel;

  @NonNull
  public final SenseCheckbox tuesday;

  @NonNull
  public final SenseTextView tuesdayLabel;

  @NonNull
  public final SenseCheckbox wednesday;

  @NonNull
  public final SenseTextView wednesdayLabel;

  /**
   * Private, so an instance can only come from bind, directly or through inflate. Parameters
   * follow the same alphabetical-by-id order as the lookups, and the call in bind must stay
   * aligned with it: many parameters share a type, so swapping two of them would still compile.
   */
  private FragmentNewRateZoneBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SenseListItem2 allDay, @NonNull ConstraintLayout container,
      @NonNull SenseEditText cost, @NonNull View costContainer, @NonNull SenseTextView costLabel,
      @NonNull SenseTextView costUnit, @NonNull View daysContainer,
      @NonNull SenseTextView daysOfTheWeekLabel, @NonNull SenseListItem2 delete,
      @NonNull SenseListItem2 duplicate, @NonNull SenseListItem2 enableAlert,
      @NonNull SenseListItem2 endDate, @NonNull SenseListItem2 endTime,
      @NonNull SenseCheckbox friday, @NonNull SenseTextView fridayLabel,
      @NonNull SenseListItem2 makeRateZoneRecurring, @NonNull SenseCheckbox monday,
      @NonNull SenseTextView mondayLabel, @NonNull SenseEditText name, @NonNull View nameContainer,
      @NonNull SenseTextView nameDesc, @NonNull SenseTextView nameLabel, @NonNull SenseNavBar navBar,
      @NonNull SenseCheckbox saturday, @NonNull SenseTextView saturdayLabel,
      @NonNull NestedScrollView scrollContainer, @NonNull SenseListItem2 startDate,
      @NonNull SenseListItem2 startTime, @NonNull SenseCheckbox sunday,
      @NonNull View sundayBottomPadding, @NonNull SenseTextView sundayLabel,
      @NonNull SenseCheckbox thursday, @NonNull SenseTextView thursdayLabel,
      @NonNull SenseCheckbox tuesday, @NonNull SenseTextView tuesdayLabel,
      @NonNull SenseCheckbox wednesday, @NonNull SenseTextView wednesdayLabel) {
    // Plain field copies with no validation; every argument is non-null only because bind checks
    // each lookup before this constructor runs.
    this.rootView = rootView;
    this.allDay = allDay;
    this.container = container;
    this.cost = cost;
    this.costContainer = costContainer;
    this.costLabel = costLabel;
    this.costUnit = costUnit;
    this.daysContainer = daysContainer;
    this.daysOfTheWeekLabel = daysOfTheWeekLabel;
    this.delete = delete;
    this.duplicate = duplicate;
    this.enableAlert = enableAlert;
    this.endDate = endDate;
    this.endTime = endTime;
    this.friday = friday;
    this.fridayLabel = fridayLabel;
    this.makeRateZoneRecurring = makeRateZoneRecurring;
    this.monday = monday;
    this.mondayLabel = mondayLabel;
    this.name = name;
    this.nameContainer = nameContainer;
    this.nameDesc = nameDesc;
    this.nameLabel = nameLabel;
    this.navBar = navBar;
    this.saturday = saturday;
    this.saturdayLabel = saturdayLabel;
    this.scrollContainer = scrollContainer;
    this.startDate = startDate;
    this.startTime = startTime;
    this.sunday = sunday;
    this.sundayBottomPadding = sundayBottomPadding;
    this.sundayLabel = sundayLabel;
    this.thursday = thursday;
    this.thursdayLabel = thursdayLabel;
    this.tuesday = tuesday;
    this.tuesdayLabel = tuesdayLabel;
    this.wednesday = wednesday;
    this.wednesdayLabel = wednesdayLabel;
  }

  /**
   * Returns the object bind received, cast to CoordinatorLayout, on every call.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's XML layout parameters are not
   * applied, and the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static FragmentNewRateZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters for the inflated root, while attaching is done here rather
   * than by the inflater. When attachToParent is true, parent must be non-null, because it is
   * dereferenced directly.
   */
  @NonNull
  public static FragmentNewRateZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from adding the view itself, so the returned value is the
    // layout root rather than the parent, which is the view bind must search from.
    View root = inflater.inflate(R.layout.fragment_new_rate_zone, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so a layout missing a required view still throws after its
      // root has already been added to parent.
      parent.addView(root);
    }
    // Every path through inflate ends in bind, so a mismatched layout fails here with the same
    // exception bind throws.
    return bind(root);
  }

  /**
   * Also usable on its own for a view tree inflated elsewhere. rootView must be a
   * CoordinatorLayout that holds every id looked up below, otherwise this throws.
   */
  @NonNull
  public static FragmentNewRateZoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Labeled block: each break jumps straight past the return to the code after the block, so
    // reaching the lines below always means some lookup failed.
    missingId: {
      // id is reassigned before each lookup, so at the moment of a break it still holds the id of
      // the view that was not found.
      id = R.id.all_day;
      // findChildViewById returns null rather than throwing when nothing matches, and its generic
      // return type lets the result be assigned to SenseListItem2 without an explicit cast.
      SenseListItem2 allDay = ViewBindings.findChildViewById(rootView, id);
      if (allDay == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cost;
      SenseEditText cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.cost_container;
      View costContainer = ViewBindings.findChildViewById(rootView, id);
      if (costContainer == null) {
        break missingId;
      }

      id = R.id.cost_label;
      SenseTextView costLabel = ViewBindings.findChildViewById(rootView, id);
      if (costLabel == null) {
        break missingId;
      }

      id = R.id.cost_unit;
      SenseTextView costUnit = ViewBindings.findChildViewById(rootView, id);
      if (costUnit == null) {
        break missingId;
      }

      id = R.id.days_container;
      View daysContainer = ViewBindings.findChildViewById(rootView, id);
      if (daysContainer == null) {
        break missingId;
      }

      id = R.id.days_of_the_week_label;
      SenseTextView daysOfTheWeekLabel = ViewBindings.findChildViewById(rootView, id);
      if (daysOfTheWeekLabel == null) {
        break missingId;
      }

      id = R.id.delete;
      SenseListItem2 delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.duplicate;
      SenseListItem2 duplicate = ViewBindings.findChildViewById(rootView, id);
      if (duplicate == null) {
        break missingId;
      }

      id = R.id.enable_alert;
      SenseListItem2 enableAlert = ViewBindings.findChildViewById(rootView, id);
      if (enableAlert == null) {
        break missingId;
      }

      id = R.id.end_date;
      SenseListItem2 endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.end_time;
      SenseListItem2 endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of the ids, not screen order, so when several views are
      // missing only the first alphabetically is reported. If both friday and monday were absent,
      // id would hold R.id.friday at the break.
      id = R.id.friday;
      SenseCheckbox friday = ViewBindings.findChildViewById(rootView, id);
      if (friday == null) {
        break missingId;
      }

      id = R.id.friday_label;
      SenseTextView fridayLabel = ViewBindings.findChildViewById(rootView, id);
      if (fridayLabel == null) {
        break missingId;
      }

      id = R.id.make_rate_zone_recurring;
      SenseListItem2 makeRateZoneRecurring = ViewBindings.findChildViewById(rootView, id);
      if (makeRateZoneRecurring == null) {
        break missingId;
      }

      id = R.id.monday;
      SenseCheckbox monday = ViewBindings.findChildViewById(rootView, id);
      if (monday == null) {
        break missingId;
      }

      id = R.id.monday_label;
      SenseTextView mondayLabel = ViewBindings.findChildViewById(rootView, id);
      if (mondayLabel == null) {
        break missingId;
      }

      id = R.id.name;
      SenseEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_container;
      View nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.name_desc;
      SenseTextView nameDesc = ViewBindings.findChildViewById(rootView, id);
      if (nameDesc == null) {
        break missingId;
      }

      id = R.id.name_label;
      SenseTextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      SenseNavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.saturday;
      SenseCheckbox saturday = ViewBindings.findChildViewById(rootView, id);
      if (saturday == null) {
        break missingId;
      }

      id = R.id.saturday_label;
      SenseTextView saturdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (saturdayLabel == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.start_date;
      SenseListItem2 startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.start_time;
      SenseListItem2 startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.sunday;
      SenseCheckbox sunday = ViewBindings.findChildViewById(rootView, id);
      if (sunday == null) {
        break missingId;
      }

      id = R.id.sunday_bottom_padding;
      View sundayBottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (sundayBottomPadding == null) {
        break missingId;
      }

      id = R.id.sunday_label;
      SenseTextView sundayLabel = ViewBindings.findChildViewById(rootView, id);
      if (sundayLabel == null) {
        break missingId;
      }

      id = R.id.thursday;
      SenseCheckbox thursday = ViewBindings.findChildViewById(rootView, id);
      if (thursday == null) {
        break missingId;
      }

      id = R.id.thursday_label;
      SenseTextView thursdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (thursdayLabel == null) {
        break missingId;
      }

      id = R.id.tuesday;
      SenseCheckbox tuesday = ViewBindings.findChildViewById(rootView, id);
      if (tuesday == null) {
        break missingId;
      }

      id = R.id.tuesday_label;
      SenseTextView tuesdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayLabel == null) {
        break missingId;
      }

      id = R.id.wednesday;
      SenseCheckbox wednesday = ViewBindings.findChildViewById(rootView, id);
      if (wednesday == null) {
        break missingId;
      }

      id = R.id.wednesday_label;
      SenseTextView wednesdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayLabel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of rootView is the last step that can
      // fail, and it runs after all ids were checked.
      return new FragmentNewRateZoneBinding((CoordinatorLayout) rootView, allDay, container, cost,
          costContainer, costLabel, costUnit, daysContainer, daysOfTheWeekLabel, delete, duplicate,
          enableAlert, endDate, endTime, friday, fridayLabel, makeRateZoneRecurring, monday,
          mondayLabel, name, nameContainer, nameDesc, nameLabel, navBar, saturday, saturdayLabel,
          scrollContainer, startDate, startTime, sunday, sundayBottomPadding, sundayLabel, thursday,
          thursdayLabel, tuesday, tuesdayLabel, wednesday, wednesdayLabel);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // names the view. For a layout lacking cost_unit, the first five lookups pass, id holds
    // R.id.cost_unit, and the message ends in id/cost_unit.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view; any others that are also absent are not
    // listed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
