/*
 * Binds the fragment_device_edit_details layout, a ScrollView root whose children include label
 * and text pairs for device facts such as firmware version and serial number. It also holds
 * editable fields such as make, model and notes, a panel location dropdown, a nested value
 * selector binding for the name, and relay information views with seven dividers and a Group.
 * inflate builds the tree and calls bind, which walks every id in field order and throws at the
 * first absent child. Otherwise bind passes all references to the private constructor at once; the
 * fields are final, so the binding stays tied to that tree.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.view.SenseDropdownView;
import com.brasarix.theme.legacy.view.SenseEditText;
import com.brasarix.theme.legacy.view.SenseEditTextView;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class FragmentDeviceEditDetailsBinding implements ViewBinding {
  /**
   * Declared as ScrollView because bind casts the layout's root to it; getRoot exposes it with
   * that type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as plain View, so any view class under background satisfies the lookup.
   */
  @NonNull
  public final View background;

  @NonNull
  public final SenseTextView channelLabel;

  @NonNull
  public final SenseTextView channelText;

  /**
   * The ConstraintLayout found under content. If the layout used another class for this id, bind
   * would throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final SenseEditTextView extraInfo1;

  @NonNull
  public final SenseEditTextView extraInfo2;

  @NonNull
  public final View extraInfo2PaddingBottom;

  @NonNull
  public final SenseTextView firmwareVersionLabel;

  @NonNull
  public final SenseTextView firmwareVersionText;

  @NonNull
  public final SenseTextView hardwareVersionLabel;

  @NonNull
  public final SenseTextView hardwareVersionText;

  @NonNull
  public final SenseTextView info;

  @NonNull
  public final SenseTextView installTypeLabel;

  @NonNull
  public final SenseTextView installTypeText;

  @NonNull
  public final SenseEditTextView location;

  @NonNull
  public final SenseEditTextView make;

  @NonNull
  public final SenseEditTextView model;

  @NonNull
  public final SenseTextView modelNumberLabel;

  @NonNull
  public final SenseTextView modelNumberText;

  /**
   * Holds the binding produced from the name_container view, not the view itself, so the
   * selector's own children are reached through this object.
   */
  @NonNull
  public final LayoutSenseValueSelectorBinding nameContainer;

  @NonNull
  public final SenseEditText notes;

  /**
   * A plain View, separate from the notes SenseEditText and its label; all three are required by
   * bind.
   */
  @NonNull
  public final View notesContainer;

  @NonNull
  public final SenseTextView notesLabel;

  /**
   * Typed Space while extraInfo2PaddingBottom is a plain View, so only this padding must be a
   * Space in the layout.
   */
  @NonNull
  public final Space notesPaddingBottom;

  /**
   * Required like the text fields; a layout without panel_location fails bind.
   */
  @NonNull
  public final SenseDropdownView panelLocation;

  @NonNull
  public final SenseTextView ratingLabel;

  @NonNull
  public final SenseTextView ratingText;

  /**
   * First of seven numbered dividers, relayDivider0 through relayDivider6, each bound from its own
   * id and none optional.
   */
  @NonNull
  public final View relayDivider0;

  @NonNull
  public final View relayDivider1;

  @NonNull
  public final View relayDivider2;

  @NonNull
  public final View relayDivider3;

  @NonNull
  public final View relayDivider4;

  @NonNull
  public final View relayDivider5;

  @NonNull
  public final View relayDivider6;

  @NonNull
  public final View relayInformationContainer;

  /**
   * A ConstraintLayout Group; setting its visibility changes the visibility of every view it
   * references, so those views can be shown or hidden together.
   */
  @NonNull
  public final Group relayInformationGroup;

  @NonNull
  public final SenseTextView relayInformationLabel;

  @NonNull
  public final SenseTextView serialNumberLabel;

  @NonNull
  public final SenseTextView serialNumberText;

  /**
   * Also a plain View; its id is the last one bind checks.
   */
  @NonNull
  public final View topPadding;

  /**
   * Many parameters share a type, such as the SenseTextView labels and texts, so swapping two of
   * them in a call would still compile. bind passes them in field order to match.
   */
  private FragmentDeviceEditDetailsBinding(@NonNull ScrollView rootView,
      @NonNull View background, @NonNull SenseTextView channelLabel,
      @NonNull SenseTextView channelText, @NonNull ConstraintLayout content,
      @NonNull SenseEditTextView extraInfo1, @NonNull SenseEditTextView extraInfo2,
      @NonNull View extraInfo2PaddingBottom, @NonNull SenseTextView firmwareVersionLabel,
      @NonNull SenseTextView firmwareVersionText, @NonNull SenseTextView hardwareVersionLabel,
      @NonNull SenseTextView hardwareVersionText, @NonNull SenseTextView info,
      @NonNull SenseTextView installTypeLabel, @NonNull SenseTextView installTypeText,
      @NonNull SenseEditTextView location, @NonNull SenseEditTextView make,
      @NonNull SenseEditTextView model, @NonNull SenseTextView modelNumberLabel,
      @NonNull SenseTextView modelNumberText, @NonNull LayoutSenseValueSelectorBinding nameContainer,
      @NonNull SenseEditText notes, @NonNull View notesContainer,
      @NonNull SenseTextView notesLabel, @NonNull Space notesPaddingBottom,
      @NonNull SenseDropdownView panelLocation, @NonNull SenseTextView ratingLabel,
      @NonNull SenseTextView ratingText, @NonNull View relayDivider0,
      @NonNull View relayDivider1, @NonNull View relayDivider2, @NonNull View relayDivider3,
      @NonNull View relayDivider4, @NonNull View relayDivider5, @NonNull View relayDivider6,
      @NonNull View relayInformationContainer, @NonNull Group relayInformationGroup,
      @NonNull SenseTextView relayInformationLabel, @NonNull SenseTextView serialNumberLabel,
      @NonNull SenseTextView serialNumberText, @NonNull View topPadding) {
    this.rootView = rootView;
    this.background = background;
    this.channelLabel = channelLabel;
    this.channelText = channelText;
    this.content = content;
    this.extraInfo1 = extraInfo1;
    this.extraInfo2 = extraInfo2;
    this.extraInfo2PaddingBottom = extraInfo2PaddingBottom;
    this.firmwareVersionLabel = firmwareVersionLabel;
    this.firmwareVersionText = firmwareVersionText;
    this.hardwareVersionLabel = hardwareVersionLabel;
    this.hardwareVersionText = hardwareVersionText;
    this.info = info;
    this.installTypeLabel = installTypeLabel;
    this.installTypeText = installTypeText;
    this.location = location;
    this.make = make;
    this.model = model;
    this.modelNumberLabel = modelNumberLabel;
    this.modelNumberText = modelNumberText;
    this.nameContainer = nameContainer;
    this.notes = notes;
    this.notesContainer = notesContainer;
    this.notesLabel = notesLabel;
    this.notesPaddingBottom = notesPaddingBottom;
    this.panelLocation = panelLocation;
    this.ratingLabel = ratingLabel;
    this.ratingText = ratingText;
    this.relayDivider0 = relayDivider0;
    this.relayDivider1 = relayDivider1;
    this.relayDivider2 = relayDivider2;
    this.relayDivider3 = relayDivider3;
    this.relayDivider4 = relayDivider4;
    this.relayDivider5 = relayDivider5;
    this.relayDivider6 = relayDivider6;
    this.relayInformationContainer = relayInformationContainer;
    this.relayInformationGroup = relayInformationGroup;
    this.relayInformationLabel = relayInformationLabel;
    this.serialNumberLabel = serialNumberLabel;
    this.serialNumberText = serialNumberText;
    this.topPadding = topPadding;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The covariant return gives callers the ScrollView type without casting.
    return rootView;
  }

  @NonNull
  public static FragmentDeviceEditDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the returned root stands
    // alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceEditDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater, so root is this layout's root, not parent;
    // parent, if present, is used only for layout params.
    View root = inflater.inflate(R.layout.fragment_device_edit_details, parent, false);
    if (attachToParent) {
      // Manual attach, which requires a non-null parent whenever attachToParent is true; otherwise
      // this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceEditDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error code below, with id still naming the lookup that failed.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.channel_label;
      // channel_label and channel_text are separate lookups, so a layout with the label but no
      // text still fails, naming channel_text.
      SenseTextView channelLabel = ViewBindings.findChildViewById(rootView, id);
      if (channelLabel == null) {
        break missingId;
      }

      id = R.id.channel_text;
      SenseTextView channelText = ViewBindings.findChildViewById(rootView, id);
      if (channelText == null) {
        break missingId;
      }

      id = R.id.content;
      // content is required like every other child; its absence stops binding here even if later
      // children exist.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.extra_info_1;
      SenseEditTextView extraInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (extraInfo1 == null) {
        break missingId;
      }

      id = R.id.extra_info_2;
      SenseEditTextView extraInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (extraInfo2 == null) {
        break missingId;
      }

      id = R.id.extra_info_2_padding_bottom;
      // id advances before each lookup, so at any break it names the child being searched for. For
      // example, it is R.id.extra_info_2_padding_bottom if only that view is absent.
      View extraInfo2PaddingBottom = ViewBindings.findChildViewById(rootView, id);
      if (extraInfo2PaddingBottom == null) {
        break missingId;
      }

      id = R.id.firmware_version_label;
      SenseTextView firmwareVersionLabel = ViewBindings.findChildViewById(rootView, id);
      if (firmwareVersionLabel == null) {
        break missingId;
      }

      id = R.id.firmware_version_text;
      SenseTextView firmwareVersionText = ViewBindings.findChildViewById(rootView, id);
      if (firmwareVersionText == null) {
        break missingId;
      }

      id = R.id.hardware_version_label;
      SenseTextView hardwareVersionLabel = ViewBindings.findChildViewById(rootView, id);
      if (hardwareVersionLabel == null) {
        break missingId;
      }

      id = R.id.hardware_version_text;
      SenseTextView hardwareVersionText = ViewBindings.findChildViewById(rootView, id);
      if (hardwareVersionText == null) {
        break missingId;
      }

      id = R.id.info;
      SenseTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.install_type_label;
      SenseTextView installTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (installTypeLabel == null) {
        break missingId;
      }

      id = R.id.install_type_text;
      SenseTextView installTypeText = ViewBindings.findChildViewById(rootView, id);
      if (installTypeText == null) {
        break missingId;
      }

      id = R.id.location;
      // The lookups for location, make and model expect SenseEditTextView; a view of another class
      // under any of these ids throws ClassCastException rather than the missing-view error.
      SenseEditTextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.make;
      SenseEditTextView make = ViewBindings.findChildViewById(rootView, id);
      if (make == null) {
        break missingId;
      }

      id = R.id.model;
      SenseEditTextView model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      id = R.id.model_number_label;
      SenseTextView modelNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (modelNumberLabel == null) {
        break missingId;
      }

      id = R.id.model_number_text;
      SenseTextView modelNumberText = ViewBindings.findChildViewById(rootView, id);
      if (modelNumberText == null) {
        break missingId;
      }

      id = R.id.name_container;
      // Found as a plain View first, since the next step needs only a root view to bind the nested
      // layout.
      View nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }
      // This nested bind runs before notes is looked up; an exception it throws propagates
      // directly and does not go through the missingId path below.
      LayoutSenseValueSelectorBinding binding_nameContainer = LayoutSenseValueSelectorBinding.bind(nameContainer);

      id = R.id.notes;
      SenseEditText notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.notes_container;
      View notesContainer = ViewBindings.findChildViewById(rootView, id);
      if (notesContainer == null) {
        break missingId;
      }

      id = R.id.notes_label;
      SenseTextView notesLabel = ViewBindings.findChildViewById(rootView, id);
      if (notesLabel == null) {
        break missingId;
      }

      id = R.id.notes_padding_bottom;
      // The variable's type makes this lookup also a cast; a non-Space view under
      // notes_padding_bottom throws ClassCastException here.
      Space notesPaddingBottom = ViewBindings.findChildViewById(rootView, id);
      if (notesPaddingBottom == null) {
        break missingId;
      }

      id = R.id.panel_location;
      SenseDropdownView panelLocation = ViewBindings.findChildViewById(rootView, id);
      if (panelLocation == null) {
        break missingId;
      }

      id = R.id.rating_label;
      SenseTextView ratingLabel = ViewBindings.findChildViewById(rootView, id);
      if (ratingLabel == null) {
        break missingId;
      }

      id = R.id.rating_text;
      SenseTextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      // The seven relay divider lookups run in numeric order, so if relay_divider_3 and
      // relay_divider_5 are both missing, the error names relay_divider_3.
      id = R.id.relay_divider_0;
      View relayDivider0 = ViewBindings.findChildViewById(rootView, id);
      if (relayDivider0 == null) {
        break missingId;
      }

      id = R.id.relay_divider_1;
      View relayDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (relayDivider1 == null) {
        break missingId;
      }

      id = R.id.relay_divider_2;
      View relayDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (relayDivider2 == null) {
        break missingId;
      }

      id = R.id.relay_divider_3;
      View relayDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (relayDivider3 == null) {
        break missingId;
      }

      id = R.id.relay_divider_4;
      View relayDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (relayDivider4 == null) {
        break missingId;
      }

      id = R.id.relay_divider_5;
      View relayDivider5 = ViewBindings.findChildViewById(rootView, id);
      if (relayDivider5 == null) {
        break missingId;
      }

      id = R.id.relay_divider_6;
      View relayDivider6 = ViewBindings.findChildViewById(rootView, id);
      if (relayDivider6 == null) {
        break missingId;
      }

      id = R.id.relay_information_container;
      View relayInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (relayInformationContainer == null) {
        break missingId;
      }

      id = R.id.relay_information_group;
      // Group is a View subclass, so it is found like any other child under rootView.
      Group relayInformationGroup = ViewBindings.findChildViewById(rootView, id);
      if (relayInformationGroup == null) {
        break missingId;
      }

      id = R.id.relay_information_label;
      SenseTextView relayInformationLabel = ViewBindings.findChildViewById(rootView, id);
      if (relayInformationLabel == null) {
        break missingId;
      }

      id = R.id.serial_number_label;
      SenseTextView serialNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberLabel == null) {
        break missingId;
      }

      id = R.id.serial_number_text;
      SenseTextView serialNumberText = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberText == null) {
        break missingId;
      }

      id = R.id.top_padding;
      // This is the last lookup; nothing is constructed until it succeeds, so a partial binding
      // never exists.
      View topPadding = ViewBindings.findChildViewById(rootView, id);
      if (topPadding == null) {
        break missingId;
      }

      // The root is cast only after all children are found, and binding_nameContainer is passed in
      // place of the raw name_container view.
      return new FragmentDeviceEditDetailsBinding((ScrollView) rootView, background, channelLabel,
          channelText, content, extraInfo1, extraInfo2, extraInfo2PaddingBottom,
          firmwareVersionLabel, firmwareVersionText, hardwareVersionLabel, hardwareVersionText, info,
          installTypeLabel, installTypeText, location, make, model, modelNumberLabel,
          modelNumberText, binding_nameContainer, notes, notesContainer, notesLabel,
          notesPaddingBottom, panelLocation, ratingLabel, ratingText, relayDivider0, relayDivider1,
          relayDivider2, relayDivider3, relayDivider4, relayDivider5, relayDivider6,
          relayInformationContainer, relayInformationGroup, relayInformationLabel,
          serialNumberLabel, serialNumberText, topPadding);
    }
    // Builds the message from the resource name of whichever id ended the search, in
    // package:type/entry form, such as one ending in id/top_padding when only that last view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
