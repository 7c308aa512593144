/*
 * Binds fragment_duration_picker_dialog, rooted at a LinearLayout, to eleven final fields, among
 * them three NumberPicker views with their labels. inflate produces the root and hands it to bind.
 * bind looks up each id and builds the instance only when all eleven are present; otherwise it
 * throws a NullPointerException naming the missing id. The binding configures none of the pickers,
 * so their ranges and values are left to the caller.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class FragmentDurationPickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SenseTextView cancelButton;

  @NonNull
  public final SenseTextView daysLabel;

  /**
   * A platform NumberPicker returned as found. No minimum, maximum or current value is set here.
   */
  @NonNull
  public final NumberPicker daysPicker;

  /**
   * Typed as plain View, so any View subclass with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final SenseTextView hoursLabel;

  @NonNull
  public final NumberPicker hoursPicker;

  /**
   * Separate from rootView: getRoot returns rootView, while this field holds the view with id
   * linear_layout.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SenseTextView minutesLabel;

  @NonNull
  public final NumberPicker minutesPicker;

  @NonNull
  public final SenseTextView setButton;

  /**
   * Private and reached only from bind. Five parameters share SenseTextView and three share
   * NumberPicker, so the argument order in bind must match this list position by position.
   */
  private FragmentDurationPickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull SenseTextView cancelButton, @NonNull SenseTextView daysLabel,
      @NonNull NumberPicker daysPicker, @NonNull View divider, @NonNull View divider2,
      @NonNull SenseTextView hoursLabel, @NonNull NumberPicker hoursPicker,
      @NonNull LinearLayout linearLayout, @NonNull SenseTextView minutesLabel,
      @NonNull NumberPicker minutesPicker, @NonNull SenseTextView setButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.daysLabel = daysLabel;
    this.daysPicker = daysPicker;
    this.divider = divider;
    this.divider2 = divider2;
    this.hoursLabel = hoursLabel;
    this.hoursPicker = hoursPicker;
    this.linearLayout = linearLayout;
    this.minutesLabel = minutesLabel;
    this.minutesPicker = minutesPicker;
    this.setButton = setButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater creates no layout params for the root from its layout_
   * attributes, and the root is left unattached.
   */
  @NonNull
  public static FragmentDurationPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDurationPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself. A non-null parent
    // still provides layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_duration_picker_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDurationPickerDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Example: a layout without divider2 passes the first four lookups, then breaks with id set to
    // R.id.divider2, and the thrown message names that resource. The remaining six ids are never
    // looked up.
    missingId: {
      id = R.id.cancel_button;
      SenseTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.days_label;
      SenseTextView daysLabel = ViewBindings.findChildViewById(rootView, id);
      if (daysLabel == null) {
        break missingId;
      }

      id = R.id.days_picker;
      NumberPicker daysPicker = ViewBindings.findChildViewById(rootView, id);
      if (daysPicker == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.hours_label;
      SenseTextView hoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (hoursLabel == null) {
        break missingId;
      }

      id = R.id.hours_picker;
      NumberPicker hoursPicker = ViewBindings.findChildViewById(rootView, id);
      if (hoursPicker == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.minutes_label;
      SenseTextView minutesLabel = ViewBindings.findChildViewById(rootView, id);
      if (minutesLabel == null) {
        break missingId;
      }

      id = R.id.minutes_picker;
      NumberPicker minutesPicker = ViewBindings.findChildViewById(rootView, id);
      if (minutesPicker == null) {
        break missingId;
      }

      id = R.id.set_button;
      SenseTextView setButton = ViewBindings.findChildViewById(rootView, id);
      if (setButton == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A wrong root type therefore surfaces as
      // ClassCastException rather than the missing-view message.
      return new FragmentDurationPickerDialogBinding((LinearLayout) rootView, cancelButton,
          daysLabel, daysPicker, divider, divider2, hoursLabel, hoursPicker, linearLayout,
          minutesLabel, minutesPicker, setButton);
    }
    // getResourceName expands the failing id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
