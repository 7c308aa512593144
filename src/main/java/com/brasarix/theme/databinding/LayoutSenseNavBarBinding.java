/*
 * Binds layout_sense_nav_bar, an AppBarLayout whose children include a Toolbar, a ConstraintLayout
 * views container, back text, title, menu option, settings icon, and a divider. It also holds
 * alert and timeline notification icons with a notification container and click view. bind finds
 * each child by id in a fixed order and builds the binding only if all are present; otherwise it
 * throws with the resource name of the first id not found. The root is exposed both through
 * getRoot() and through the container field.
 */
package com.brasarix.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.brasarix.theme.R;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class LayoutSenseNavBarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageView alertNotificationIcon;

  @NonNull
  public final SenseTextView backText;

  /**
   * Same object as rootView, cast to AppBarLayout during bind.
   */
  @NonNull
  public final AppBarLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final SenseTextView menuOption;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View notificationClickView;

  @NonNull
  public final View notificationContainer;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final ImageView timelineNotificationIcon;

  @NonNull
  public final SenseTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout viewsContainer;

  private LayoutSenseNavBarBinding(@NonNull AppBarLayout rootView,
      @NonNull ImageView alertNotificationIcon, @NonNull SenseTextView backText,
      @NonNull AppBarLayout container, @NonNull View divider, @NonNull SenseTextView menuOption,
      @NonNull View notificationClickView, @NonNull View notificationContainer,
      @NonNull ImageView settings, @NonNull ImageView timelineNotificationIcon,
      @NonNull SenseTextView title, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout viewsContainer) {
    this.rootView = rootView;
    this.alertNotificationIcon = alertNotificationIcon;
    this.backText = backText;
    this.container = container;
    this.divider = divider;
    this.menuOption = menuOption;
    this.notificationClickView = notificationClickView;
    this.notificationContainer = notificationContainer;
    this.settings = settings;
    this.timelineNotificationIcon = timelineNotificationIcon;
    this.title = title;
    this.toolbar = toolbar;
    this.viewsContainer = viewsContainer;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSenseNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSenseNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params because attachToRoot is false; attaching manually below
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sense_nav_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSenseNavBarBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.alert_notification_icon;
      ImageView alertNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertNotificationIcon == null) {
        break missingId;
      }

      id = R.id.back_text;
      SenseTextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      // The root cast comes after the alert_notification_icon and back_text lookups, so a missing
      // one of those is reported before a non-AppBarLayout root could raise ClassCastException.
      AppBarLayout container = (AppBarLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.menu_option;
      SenseTextView menuOption = ViewBindings.findChildViewById(rootView, id);
      if (menuOption == null) {
        break missingId;
      }

      id = R.id.notification_click_view;
      View notificationClickView = ViewBindings.findChildViewById(rootView, id);
      if (notificationClickView == null) {
        break missingId;
      }

      id = R.id.notification_container;
      View notificationContainer = ViewBindings.findChildViewById(rootView, id);
      // Typed as View, so any widget class under this id satisfies the lookup. The ImageView and
      // Toolbar fields, by contrast, throw ClassCastException when the found view has another
      // class.
      if (notificationContainer == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.timeline_notification_icon;
      ImageView timelineNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (timelineNotificationIcon == null) {
        break missingId;
      }

      id = R.id.title;
      SenseTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.views_container;
      // Found by id like the others; this ConstraintLayout is distinct from the container field,
      // which is the root AppBarLayout.
      ConstraintLayout viewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewsContainer == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Three parameters each share the types
      // View, SenseTextView and ImageView, so the compiler would not catch a swap.
      return new LayoutSenseNavBarBinding((AppBarLayout) rootView, alertNotificationIcon, backText,
          container, divider, menuOption, notificationClickView, notificationContainer, settings,
          timelineNotificationIcon, title, toolbar, viewsContainer);
    }
    // Example: with every view up to settings found but timeline_notification_icon absent, id
    // equals R.id.timeline_notification_icon, and getResourceName gives its package-qualified name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
