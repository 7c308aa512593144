/*
 * Binds the solar settings screen layout to typed fields, so callers reach its twenty views
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or hands an already inflated root to bind directly. bind looks
 * up each required child by id in a fixed order and, once all are found, passes them to the
 * private constructor. The first absent view stops the lookups and raises an exception naming its
 * resource id. Every field is final, so one instance stays tied to the single view tree it was
 * bound to.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.theme.legacy.view.BubbleAnimation;
import com.brasarix.theme.legacy.view.SenseEditTextView;
import com.brasarix.theme.legacy.view.SenseListItem2;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class FragmentSolarSettingsBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; it is typed as
   * CoordinatorLayout because bind casts the root to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared as plain View, so bind accepts any view carrying this id, whatever its class.
   */
  @NonNull
  public final View inverterDivider;

  @NonNull
  public final SenseTextView inverterHeader;

  @NonNull
  public final ConstraintLayout inverterLayout;

  /**
   * inverterModel and inverterName share the SenseEditTextView type and are told apart only by the
   * ids bind looks them up with.
   */
  @NonNull
  public final SenseEditTextView inverterModel;

  @NonNull
  public final SenseEditTextView inverterName;

  /**
   * Like every field here, it is set once by the constructor; showing or hiding it is left to the
   * code holding this binding.
   */
  @NonNull
  public final BubbleAnimation loadingAnimation;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final SenseListItem2 nominalPanelRating;

  @NonNull
  public final SenseListItem2 numberPanels;

  /**
   * Reference to the scrolling container in the layout; nothing in this class changes its scroll
   * position or its children.
   */
  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final SenseTextView selfPoweredNotification;

  @NonNull
  public final SenseTextView selfPoweredNotificationDesc;

  @NonNull
  public final SenseListItem2 selfPoweredNotificationToggle;

  @NonNull
  public final SenseListItem2 sellBackRate;

  @NonNull
  public final SenseListItem2 showSolarBubble;

  @NonNull
  public final SenseListItem2 solarTimeOfUseToggle;

  @NonNull
  public final SenseListItem2 systemRating;

  @NonNull
  public final SenseTextView systemSpecs;

  @NonNull
  public final SenseTextView systemSpecsDesc;

  @NonNull
  public final SenseListItem2 toGridThreshold;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor itself performs no checks.
   */
  private FragmentSolarSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View inverterDivider, @NonNull SenseTextView inverterHeader,
      @NonNull ConstraintLayout inverterLayout, @NonNull SenseEditTextView inverterModel,
      @NonNull SenseEditTextView inverterName, @NonNull BubbleAnimation loadingAnimation,
      @NonNull SenseNavBar navBar, @NonNull SenseListItem2 nominalPanelRating,
      @NonNull SenseListItem2 numberPanels, @NonNull ScrollView scrollContainer,
      @NonNull SenseTextView selfPoweredNotification,
      @NonNull SenseTextView selfPoweredNotificationDesc,
      @NonNull SenseListItem2 selfPoweredNotificationToggle, @NonNull SenseListItem2 sellBackRate,
      @NonNull SenseListItem2 showSolarBubble, @NonNull SenseListItem2 solarTimeOfUseToggle,
      @NonNull SenseListItem2 systemRating, @NonNull SenseTextView systemSpecs,
      @NonNull SenseTextView systemSpecsDesc, @NonNull SenseListItem2 toGridThreshold) {
    this.rootView = rootView;
    this.inverterDivider = inverterDivider;
    this.inverterHeader = inverterHeader;
    this.inverterLayout = inverterLayout;
    this.inverterModel = inverterModel;
    this.inverterName = inverterName;
    this.loadingAnimation = loadingAnimation;
    this.navBar = navBar;
    this.nominalPanelRating = nominalPanelRating;
    this.numberPanels = numberPanels;
    this.scrollContainer = scrollContainer;
    this.selfPoweredNotification = selfPoweredNotification;
    this.selfPoweredNotificationDesc = selfPoweredNotificationDesc;
    this.selfPoweredNotificationToggle = selfPoweredNotificationToggle;
    this.sellBackRate = sellBackRate;
    this.showSolarBubble = showSolarBubble;
    this.solarTimeOfUseToggle = solarTimeOfUseToggle;
    this.systemRating = systemRating;
    this.systemSpecs = systemSpecs;
    this.systemSpecsDesc = systemSpecsDesc;
    this.toGridThreshold = toGridThreshold;
  }

  /**
   * Returns the same root view that was passed to bind, which is the view the ViewBinding contract
   * hands back to callers.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root is inflated without layout parameters from a container and
   * is not attached anywhere.
   */
  @NonNull
  public static FragmentSolarSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSolarSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, even when attachToParent is true. parent is still
    // passed so the root's layout parameters are resolved against it. Attaching is then done by
    // addView, so that root stays the layout's own root and not the parent that an attaching
    // inflate would return.
    View root = inflater.inflate(R.layout.fragment_solar_settings, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException despite the @Nullable mark.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a CoordinatorLayout with all twenty ids below it. A root
   * of another type passes every lookup but then fails at the cast with ClassCastException.
   */
  @NonNull
  public static FragmentSolarSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Labeled block: each break skips the return and falls through to the throw with id still
    // holding the lookup that failed, so one error path serves every view.
    missingId: {
      // The order of these lookups decides which id is reported: if both inverter_divider and
      // to_grid_threshold are missing, only inverter_divider appears in the message.
      id = R.id.inverter_divider;
      // findChildViewById searches the children of rootView, not rootView itself, and yields null
      // when no view has the id.
      View inverterDivider = ViewBindings.findChildViewById(rootView, id);
      if (inverterDivider == null) {
        break missingId;
      }

      id = R.id.inverter_header;
      // If a view with this id exists but is not a SenseTextView, the assignment fails with
      // ClassCastException instead of taking the missing-view path.
      SenseTextView inverterHeader = ViewBindings.findChildViewById(rootView, id);
      if (inverterHeader == null) {
        break missingId;
      }

      id = R.id.inverter_layout;
      ConstraintLayout inverterLayout = ViewBindings.findChildViewById(rootView, id);
      if (inverterLayout == null) {
        break missingId;
      }

      id = R.id.inverter_model;
      SenseEditTextView inverterModel = ViewBindings.findChildViewById(rootView, id);
      if (inverterModel == null) {
        break missingId;
      }

      id = R.id.inverter_name;
      SenseEditTextView inverterName = ViewBindings.findChildViewById(rootView, id);
      if (inverterName == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      BubbleAnimation loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      SenseNavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.nominal_panel_rating;
      SenseListItem2 nominalPanelRating = ViewBindings.findChildViewById(rootView, id);
      if (nominalPanelRating == null) {
        break missingId;
      }

      id = R.id.number_panels;
      SenseListItem2 numberPanels = ViewBindings.findChildViewById(rootView, id);
      if (numberPanels == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.self_powered_notification;
      SenseTextView selfPoweredNotification = ViewBindings.findChildViewById(rootView, id);
      if (selfPoweredNotification == null) {
        break missingId;
      }

      id = R.id.self_powered_notification_desc;
      SenseTextView selfPoweredNotificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (selfPoweredNotificationDesc == null) {
        break missingId;
      }

      id = R.id.self_powered_notification_toggle;
      SenseListItem2 selfPoweredNotificationToggle = ViewBindings.findChildViewById(rootView, id);
      if (selfPoweredNotificationToggle == null) {
        break missingId;
      }

      id = R.id.sell_back_rate;
      SenseListItem2 sellBackRate = ViewBindings.findChildViewById(rootView, id);
      if (sellBackRate == null) {
        break missingId;
      }

      id = R.id.show_solar_bubble;
      SenseListItem2 showSolarBubble = ViewBindings.findChildViewById(rootView, id);
      if (showSolarBubble == null) {
        break missingId;
      }

      id = R.id.solar_time_of_use_toggle;
      SenseListItem2 solarTimeOfUseToggle = ViewBindings.findChildViewById(rootView, id);
      if (solarTimeOfUseToggle == null) {
        break missingId;
      }

      id = R.id.system_rating;
      SenseListItem2 systemRating = ViewBindings.findChildViewById(rootView, id);
      if (systemRating == null) {
        break missingId;
      }

      id = R.id.system_specs;
      SenseTextView systemSpecs = ViewBindings.findChildViewById(rootView, id);
      if (systemSpecs == null) {
        break missingId;
      }

      id = R.id.system_specs_desc;
      SenseTextView systemSpecsDesc = ViewBindings.findChildViewById(rootView, id);
      if (systemSpecsDesc == null) {
        break missingId;
      }

      id = R.id.to_grid_threshold;
      SenseListItem2 toGridThreshold = ViewBindings.findChildViewById(rootView, id);
      if (toGridThreshold == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The root cast happens here, after the
      // lookups, so a missing child is reported before a wrong root type would be.
      return new FragmentSolarSettingsBinding((CoordinatorLayout) rootView, inverterDivider,
          inverterHeader, inverterLayout, inverterModel, inverterName, loadingAnimation, navBar,
          nominalPanelRating, numberPanels, scrollContainer, selfPoweredNotification,
          selfPoweredNotificationDesc, selfPoweredNotificationToggle, sellBackRate,
          showSolarBubble, solarTimeOfUseToggle, systemRating, systemSpecs, systemSpecsDesc,
          toGridThreshold);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the layout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch is reported as a NullPointerException, so callers see it as a null failure
    // whose message carries the resource name resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
