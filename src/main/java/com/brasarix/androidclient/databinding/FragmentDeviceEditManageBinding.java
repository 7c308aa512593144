/*
 * Binds the fragment_device_edit_manage layout to typed fields. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by id and only then builds the
 * instance through the private constructor. Every public field is a final, non-null reference into
 * one view tree rooted at a ScrollView, so callers can read the fields without further lookups. If
 * any id is missing from the tree, bind throws a NullPointerException naming that id instead of
 * returning a partial binding. If the root is not a ScrollView, the cast throws
 * ClassCastException.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.view.BubbleAnimation;
import com.brasarix.theme.legacy.view.SenseListItem2;
import com.brasarix.theme.legacy.view.SenseTextView;

/**
 * Implements ViewBinding so callers can handle any layout binding through getRoot. All state is
 * fixed at construction and never reassigned, since every field is final.
 */
public final class FragmentDeviceEditManageBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, typed as ScrollView because bind casts the root to that type.
   * It is private and reached only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below holds the child that bind found under the matching R.id. None can be
   * null, because bind throws before reaching the constructor if any lookup returns null.
   */
  @NonNull
  public final SenseListItem2 addAlert;

  /**
   * A RecyclerView lays out nothing until a LayoutManager and an adapter are set, and this binding
   * sets neither, so the caller must set both.
   */
  @NonNull
  public final RecyclerView basicAlertsContainer;

  /**
   * A ConstraintLayout Group is not drawn itself. Changing its visibility applies to every view it
   * references, so one field can show or hide a set of views together.
   */
  @NonNull
  public final Group basicNotifications;

  @NonNull
  public final SenseTextView basicNotificationsLabel;

  @NonNull
  public final Group customNotifications;

  @NonNull
  public final SenseTextView customNotificationsLabel;

  @NonNull
  public final SenseListItem2 deleteDevice;

  @NonNull
  public final SenseListItem2 identifyRelay;

  @NonNull
  public final SenseTextView ifttt;

  /**
   * Typed as plain View, so any View subclass carrying this id satisfies the lookup in bind.
   */
  @NonNull
  public final View iftttPadding;

  @NonNull
  public final ConstraintLayout layouts;

  @NonNull
  public final BubbleAnimation loadingAnimation;

  @NonNull
  public final SenseListItem2 mergeDevice;

  @NonNull
  public final SenseListItem2 minimumOnOffDuration;

  @NonNull
  public final SenseListItem2 powerRestorationBackup;

  @NonNull
  public final SenseTextView powerRestorationDescription;

  @NonNull
  public final SenseListItem2 powerRestorationGrid;

  @NonNull
  public final SenseTextView powerRestorationLabel;

  @NonNull
  public final RecyclerView relayAlertsContainer;

  @NonNull
  public final SenseListItem2 relayFactoryReset;

  @NonNull
  public final SenseTextView relayNotificationsLabel;

  @NonNull
  public final SenseListItem2 relayResetData;

  @NonNull
  public final Group relayViews;

  @NonNull
  public final SenseListItem2 reportProblem;

  @NonNull
  public final SenseListItem2 showBubble;

  @NonNull
  public final SenseListItem2 showInDeviceList;

  @NonNull
  public final SenseListItem2 showOnTimeline;

  @NonNull
  public final SenseListItem2 smartPlugAllowControl;

  @NonNull
  public final SenseTextView standbyLabel;

  @NonNull
  public final SenseListItem2 standbyOnThreshold;

  @NonNull
  public final SenseListItem2 supersedeIdentify;

  @NonNull
  public final SenseTextView supersedeLabel;

  @NonNull
  public final SenseListItem2 unmergeDevice;

  @NonNull
  public final RecyclerView userAlertsContainer;

  @NonNull
  public final SenseTextView warning;

  /**
   * Private, so bind is the only way to create an instance. Most parameters share a type (many are
   * SenseListItem2 or SenseTextView), so swapping two arguments in bind would still compile but
   * would wire the wrong views. The call in bind must match this list position by position.
   */
  private FragmentDeviceEditManageBinding(@NonNull ScrollView rootView,
      @NonNull SenseListItem2 addAlert, @NonNull RecyclerView basicAlertsContainer,
      @NonNull Group basicNotifications, @NonNull SenseTextView basicNotificationsLabel,
      @NonNull Group customNotifications, @NonNull SenseTextView customNotificationsLabel,
      @NonNull SenseListItem2 deleteDevice, @NonNull SenseListItem2 identifyRelay,
      @NonNull SenseTextView ifttt, @NonNull View iftttPadding,
      @NonNull ConstraintLayout layouts, @NonNull BubbleAnimation loadingAnimation,
      @NonNull SenseListItem2 mergeDevice, @NonNull SenseListItem2 minimumOnOffDuration,
      @NonNull SenseListItem2 powerRestorationBackup,
      @NonNull SenseTextView powerRestorationDescription,
      @NonNull SenseListItem2 powerRestorationGrid, @NonNull SenseTextView powerRestorationLabel,
      @NonNull RecyclerView relayAlertsContainer, @NonNull SenseListItem2 relayFactoryReset,
      @NonNull SenseTextView relayNotificationsLabel, @NonNull SenseListItem2 relayResetData,
      @NonNull Group relayViews, @NonNull SenseListItem2 reportProblem,
      @NonNull SenseListItem2 showBubble, @NonNull SenseListItem2 showInDeviceList,
      @NonNull SenseListItem2 showOnTimeline, @NonNull SenseListItem2 smartPlugAllowControl,
      @NonNull SenseTextView standbyLabel, @NonNull SenseListItem2 standbyOnThreshold,
      @NonNull SenseListItem2 supersedeIdentify, @NonNull SenseTextView supersedeLabel,
      @NonNull SenseListItem2 unmergeDevice, @NonNull RecyclerView userAlertsContainer,
      @NonNull SenseTextView warning) {
    this.rootView = rootView;
    this.addAlert = addAlert;
    this.basicAlertsContainer = basicAlertsContainer;
    this.basicNotifications = basicNotifications;
    this.basicNotificationsLabel = basicNotificationsLabel;
    this.customNotifications = customNotifications;
    this.customNotificationsLabel = customNotificationsLabel;
    this.deleteDevice = deleteDevice;
    this.identifyRelay = identifyRelay;
    this.ifttt = ifttt;
    this.iftttPadding = iftttPadding;
    this.layouts = layouts;
    this.loadingAnimation = loadingAnimation;
    this.mergeDevice = mergeDevice;
    this.minimumOnOffDuration = minimumOnOffDuration;
    this.powerRestorationBackup = powerRestorationBackup;
    this.powerRestorationDescription = powerRestorationDescription;
    this.powerRestorationGrid = powerRestorationGrid;
    this.powerRestorationLabel = powerRestorationLabel;
    this.relayAlertsContainer = relayAlertsContainer;
    this.relayFactoryReset = relayFactoryReset;
    this.relayNotificationsLabel = relayNotificationsLabel;
    this.relayResetData = relayResetData;
    this.relayViews = relayViews;
    this.reportProblem = reportProblem;
    this.showBubble = showBubble;
    this.showInDeviceList = showInDeviceList;
    this.showOnTimeline = showOnTimeline;
    this.smartPlugAllowControl = smartPlugAllowControl;
    this.standbyLabel = standbyLabel;
    this.standbyOnThreshold = standbyOnThreshold;
    this.supersedeIdentify = supersedeIdentify;
    this.supersedeLabel = supersedeLabel;
    this.unmergeDevice = unmergeDevice;
    this.userAlertsContainer = userAlertsContainer;
    this.warning = warning;
  }

  /**
   * Returns the same ScrollView on every call, because the field is final. The return type is
   * narrowed from View so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. LayoutInflater then builds no layout params for the
   * root from its layout_ attributes, and the view is not attached anywhere.
   */
  @NonNull
  public static FragmentDeviceEditManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. When attachToParent is true, parent must be non-null because
   * addView is called on it.
   */
  @NonNull
  public static FragmentDeviceEditManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so LayoutInflater returns the layout's own top view; with
    // true it would return parent instead, and bind's cast would fail. A non-null parent still
    // supplies layout params matching its type.
    View root = inflater.inflate(R.layout.fragment_device_edit_manage, parent, false);
    if (attachToParent) {
      // Attaching happens by hand after inflation, so the view tree is complete before it joins
      // the parent. addView with one argument appends it as the last child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root carrying this layout's ids, whether it came from inflate or was inflated
   * elsewhere. The root itself must be a ScrollView, or construction fails with ClassCastException
   * after all lookups succeed.
   */
  @NonNull
  public static FragmentDeviceEditManageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Labeled block: the success path returns from inside it. The code after the block therefore
    // runs only when a break signals a missing view.
    missingId: {
      // Lookups run in the same alphabetical order as the constructor's parameters. When several
      // ids are missing, only the earliest in this order reaches the message.
      id = R.id.add_alert;
      // findChildViewById returns null when no view with that id is found. The result is cast to
      // the declared type at the assignment, so a view with the right id but a different class
      // throws ClassCastException here rather than breaking out.
      SenseListItem2 addAlert = ViewBindings.findChildViewById(rootView, id);
      if (addAlert == null) {
        break missingId;
      }

      id = R.id.basic_alerts_container;
      RecyclerView basicAlertsContainer = ViewBindings.findChildViewById(rootView, id);
      if (basicAlertsContainer == null) {
        break missingId;
      }

      // Example: if the layout lacks basic_notifications, the two lookups above succeed and id is
      // set to R.id.basic_notifications. The null check then breaks, and the exception text ends
      // with that id's resource name.
      id = R.id.basic_notifications;
      Group basicNotifications = ViewBindings.findChildViewById(rootView, id);
      if (basicNotifications == null) {
        break missingId;
      }

      id = R.id.basic_notifications_label;
      SenseTextView basicNotificationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (basicNotificationsLabel == null) {
        break missingId;
      }

      id = R.id.custom_notifications;
      Group customNotifications = ViewBindings.findChildViewById(rootView, id);
      if (customNotifications == null) {
        break missingId;
      }

      id = R.id.custom_notifications_label;
      SenseTextView customNotificationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (customNotificationsLabel == null) {
        break missingId;
      }

      id = R.id.delete_device;
      SenseListItem2 deleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (deleteDevice == null) {
        break missingId;
      }

      id = R.id.identify_relay;
      SenseListItem2 identifyRelay = ViewBindings.findChildViewById(rootView, id);
      if (identifyRelay == null) {
        break missingId;
      }

      id = R.id.ifttt;
      SenseTextView ifttt = ViewBindings.findChildViewById(rootView, id);
      if (ifttt == null) {
        break missingId;
      }

      id = R.id.ifttt_padding;
      View iftttPadding = ViewBindings.findChildViewById(rootView, id);
      if (iftttPadding == null) {
        break missingId;
      }

      id = R.id.layouts;
      ConstraintLayout layouts = ViewBindings.findChildViewById(rootView, id);
      if (layouts == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      BubbleAnimation loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.merge_device;
      SenseListItem2 mergeDevice = ViewBindings.findChildViewById(rootView, id);
      if (mergeDevice == null) {
        break missingId;
      }

      id = R.id.minimum_on_off_duration;
      SenseListItem2 minimumOnOffDuration = ViewBindings.findChildViewById(rootView, id);
      if (minimumOnOffDuration == null) {
        break missingId;
      }

      id = R.id.power_restoration_backup;
      SenseListItem2 powerRestorationBackup = ViewBindings.findChildViewById(rootView, id);
      if (powerRestorationBackup == null) {
        break missingId;
      }

      id = R.id.power_restoration_description;
      SenseTextView powerRestorationDescription = ViewBindings.findChildViewById(rootView, id);
      if (powerRestorationDescription == null) {
        break missingId;
      }

      id = R.id.power_restoration_grid;
      SenseListItem2 powerRestorationGrid = ViewBindings.findChildViewById(rootView, id);
      if (powerRestorationGrid == null) {
        break missingId;
      }

      id = R.id.power_restoration_label;
      SenseTextView powerRestorationLabel = ViewBindings.findChildViewById(rootView, id);
      if (powerRestorationLabel == null) {
        break missingId;
      }

      id = R.id.relay_alerts_container;
      RecyclerView relayAlertsContainer = ViewBindings.findChildViewById(rootView, id);
      if (relayAlertsContainer == null) {
        break missingId;
      }

      id = R.id.relay_factory_reset;
      SenseListItem2 relayFactoryReset = ViewBindings.findChildViewById(rootView, id);
      if (relayFactoryReset == null) {
        break missingId;
      }

      id = R.id.relay_notifications_label;
      SenseTextView relayNotificationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (relayNotificationsLabel == null) {
        break missingId;
      }

      id = R.id.relay_reset_data;
      SenseListItem2 relayResetData = ViewBindings.findChildViewById(rootView, id);
      if (relayResetData == null) {
        break missingId;
      }

      id = R.id.relay_views;
      Group relayViews = ViewBindings.findChildViewById(rootView, id);
      if (relayViews == null) {
        break missingId;
      }

      id = R.id.report_problem;
      SenseListItem2 reportProblem = ViewBindings.findChildViewById(rootView, id);
      if (reportProblem == null) {
        break missingId;
      }

      id = R.id.show_bubble;
      SenseListItem2 showBubble = ViewBindings.findChildViewById(rootView, id);
      if (showBubble == null) {
        break missingId;
      }

      id = R.id.show_in_device_list;
      SenseListItem2 showInDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (showInDeviceList == null) {
        break missingId;
      }

      id = R.id.show_on_timeline;
      SenseListItem2 showOnTimeline = ViewBindings.findChildViewById(rootView, id);
      if (showOnTimeline == null) {
        break missingId;
      }

      id = R.id.smart_plug_allow_control;
      SenseListItem2 smartPlugAllowControl = ViewBindings.findChildViewById(rootView, id);
      if (smartPlugAllowControl == null) {
        break missingId;
      }

      id = R.id.standby_label;
      SenseTextView standbyLabel = ViewBindings.findChildViewById(rootView, id);
      if (standbyLabel == null) {
        break missingId;
      }

      id = R.id.standby_on_threshold;
      SenseListItem2 standbyOnThreshold = ViewBindings.findChildViewById(rootView, id);
      if (standbyOnThreshold == null) {
        break missingId;
      }

      id = R.id.supersede_identify;
      SenseListItem2 supersedeIdentify = ViewBindings.findChildViewById(rootView, id);
      if (supersedeIdentify == null) {
        break missingId;
      }

      id = R.id.supersede_label;
      SenseTextView supersedeLabel = ViewBindings.findChildViewById(rootView, id);
      if (supersedeLabel == null) {
        break missingId;
      }

      id = R.id.unmerge_device;
      SenseListItem2 unmergeDevice = ViewBindings.findChildViewById(rootView, id);
      if (unmergeDevice == null) {
        break missingId;
      }

      id = R.id.user_alerts_container;
      RecyclerView userAlertsContainer = ViewBindings.findChildViewById(rootView, id);
      if (userAlertsContainer == null) {
        break missingId;
      }

      id = R.id.warning;
      SenseTextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // Reached only when all 35 lookups returned a view. The arguments follow the constructor's
      // parameter order one for one.
      return new FragmentDeviceEditManageBinding((ScrollView) rootView, addAlert,
          basicAlertsContainer, basicNotifications, basicNotificationsLabel, customNotifications,
          customNotificationsLabel, deleteDevice, identifyRelay, ifttt, iftttPadding, layouts,
          loadingAnimation, mergeDevice, minimumOnOffDuration, powerRestorationBackup,
          powerRestorationDescription, powerRestorationGrid, powerRestorationLabel,
          relayAlertsContainer, relayFactoryReset, relayNotificationsLabel, relayResetData,
          relayViews, reportProblem, showBubble, showInDeviceList, showOnTimeline,
          smartPlugAllowControl, standbyLabel, standbyOnThreshold, supersedeIdentify, supersedeLabel,
          unmergeDevice, userAlertsContainer, warning);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. The local variable may share the label's name because Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with null fields, which keeps the
    // @NonNull annotations on every field accurate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
