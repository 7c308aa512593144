/*
 * Binds layout_sense_list_item_2, a ConstraintLayout row with an icon, a label and two sub-labels,
 * an info text with its icon, an action icon, top and bottom dividers, and a Barrier. It also
 * holds several controls: a checkbox, a radio button, a spinner and a toggle switch. bind requires
 * every one of these children, looking them up in a fixed order and throwing on the first that is
 * absent, so a layout lacking any of them cannot be bound. inflate wraps that with view creation
 * and optional attachment.
 */
package com.brasarix.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.theme.R;
import com.brasarix.theme.legacy.view.SenseCheckbox;
import com.brasarix.theme.legacy.view.SenseRadioButton;
import com.brasarix.theme.legacy.view.SenseTextView;
import com.brasarix.theme.legacy.view.SenseToggleButton;

public final class LayoutSenseListItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView action;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final SenseCheckbox checkbox;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SenseTextView info;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final SenseTextView label;

  @NonNull
  public final SenseRadioButton radiobutton;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final SenseTextView subLabel;

  @NonNull
  public final SenseTextView subLabel2;

  /**
   * A constraint helper rather than a visible widget, yet bind still requires it like the other
   * children.
   */
  @NonNull
  public final Barrier subLabelBarrier;

  @NonNull
  public final SenseToggleButton toggleSwitch;

  @NonNull
  public final View topDivider;

  private LayoutSenseListItem2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView action,
      @NonNull View bottomDivider, @NonNull SenseCheckbox checkbox,
      @NonNull ConstraintLayout container, @NonNull ImageView icon, @NonNull SenseTextView info,
      @NonNull ImageView infoIcon, @NonNull SenseTextView label,
      @NonNull SenseRadioButton radiobutton, @NonNull Spinner spinner,
      @NonNull SenseTextView subLabel, @NonNull SenseTextView subLabel2,
      @NonNull Barrier subLabelBarrier, @NonNull SenseToggleButton toggleSwitch,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.action = action;
    this.bottomDivider = bottomDivider;
    this.checkbox = checkbox;
    this.container = container;
    this.icon = icon;
    this.info = info;
    this.infoIcon = infoIcon;
    this.label = label;
    this.radiobutton = radiobutton;
    this.spinner = spinner;
    this.subLabel = subLabel;
    this.subLabel2 = subLabel2;
    this.subLabelBarrier = subLabelBarrier;
    this.toggleSwitch = toggleSwitch;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSenseListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSenseListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; the addView call below makes a non-null parent
    // mandatory when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sense_list_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSenseListItem2Binding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action;
      ImageView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.checkbox;
      SenseCheckbox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // This runs between the checkbox and icon lookups. If the root is not a ConstraintLayout,
      // the ClassCastException occurs here only when action, bottom_divider and checkbox were all
      // found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info;
      SenseTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.label;
      SenseTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.radiobutton;
      SenseRadioButton radiobutton = ViewBindings.findChildViewById(rootView, id);
      if (radiobutton == null) {
        break missingId;
      }

      id = R.id.spinner;
      // Each assignment also checks the found view's class, so an id bound to a different widget
      // type throws ClassCastException instead of the missing-id error.
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.sub_label;
      SenseTextView subLabel = ViewBindings.findChildViewById(rootView, id);
      if (subLabel == null) {
        break missingId;
      }

      id = R.id.sub_label_2;
      SenseTextView subLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (subLabel2 == null) {
        break missingId;
      }

      id = R.id.sub_label_barrier;
      Barrier subLabelBarrier = ViewBindings.findChildViewById(rootView, id);
      if (subLabelBarrier == null) {
        break missingId;
      }

      id = R.id.toggle_switch;
      SenseToggleButton toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      // Last of fourteen lookups; the constructor below is reached only when all fourteen children
      // were found.
      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. Several parameters share a type
      // (four SenseTextView, two View), so a misordered argument still compiles.
      return new LayoutSenseListItem2Binding((ConstraintLayout) rootView, action, bottomDivider,
          checkbox, container, icon, info, infoIcon, label, radiobutton, spinner, subLabel,
          subLabel2, subLabelBarrier, toggleSwitch, topDivider);
    }
    // Only the first absent id is reported: if both sub_label_2 and top_divider are missing, id
    // still holds R.id.sub_label_2, because the break happens at that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
