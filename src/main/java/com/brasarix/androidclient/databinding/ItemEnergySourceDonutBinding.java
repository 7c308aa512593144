/*
 * Wraps the root of the item_energy_source_donut layout and exposes its nine named child views as
 * final fields, so callers reach them without repeated lookups. Both inflate overloads funnel into
 * bind, which finds each child by id in a fixed order and is the sole place the private
 * constructor is called. A binding is produced only when every child is present and the root is a
 * ConstraintLayout; otherwise bind throws before any object exists. The fields hold the same view
 * instances that sit in the inflated hierarchy, so changes made through them show on screen.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.controls.SensePieDonutView;
import com.brasarix.theme.legacy.view.BubbleAnimation;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class ItemEnergySourceDonutBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; typed as ConstraintLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SensePieDonutView donutView;

  @NonNull
  public final SenseTextView empty;

  @NonNull
  public final BubbleAnimation loading;

  @NonNull
  public final Group offline;

  @NonNull
  public final View offlineContainer;

  @NonNull
  public final SenseTextView offlineDescription;

  @NonNull
  public final ImageView offlineIcon;

  @NonNull
  public final SenseTextView timeLabel;

  @NonNull
  public final SenseTextView unitLabel;

  private ItemEnergySourceDonutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SensePieDonutView donutView, @NonNull SenseTextView empty,
      @NonNull BubbleAnimation loading, @NonNull Group offline, @NonNull View offlineContainer,
      @NonNull SenseTextView offlineDescription, @NonNull ImageView offlineIcon,
      @NonNull SenseTextView timeLabel, @NonNull SenseTextView unitLabel) {
    this.rootView = rootView;
    this.donutView = donutView;
    this.empty = empty;
    this.loading = loading;
    this.offline = offline;
    this.offlineContainer = offlineContainer;
    this.offlineDescription = offlineDescription;
    this.offlineIcon = offlineIcon;
    this.timeLabel = timeLabel;
    this.unitLabel = unitLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnergySourceDonutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the layout parameters declared on the layout's
    // root element are not applied by the inflater and the caller must place the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnergySourceDonutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but never asks the inflater to attach, so parent can supply layout parameters
    // while the returned View is the layout root rather than parent, which is what bind needs;
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_energy_source_donut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnergySourceDonutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the message below names the first
    // missing child. Example: if donut_view and empty are found but loading is not, id still holds
    // the loading id and the error names it.
    int id;
    missingId: {
      id = R.id.donut_view;
      // findChildViewById returns null when nothing with this id is found beneath rootView;
      // because the result is assigned to the declared type, a view of another class under this id
      // throws ClassCastException instead.
      SensePieDonutView donutView = ViewBindings.findChildViewById(rootView, id);
      if (donutView == null) {
        break missingId;
      }

      id = R.id.empty;
      SenseTextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.loading;
      BubbleAnimation loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.offline;
      Group offline = ViewBindings.findChildViewById(rootView, id);
      if (offline == null) {
        break missingId;
      }

      id = R.id.offline_container;
      View offlineContainer = ViewBindings.findChildViewById(rootView, id);
      if (offlineContainer == null) {
        break missingId;
      }

      id = R.id.offline_description;
      SenseTextView offlineDescription = ViewBindings.findChildViewById(rootView, id);
      if (offlineDescription == null) {
        break missingId;
      }

      id = R.id.offline_icon;
      ImageView offlineIcon = ViewBindings.findChildViewById(rootView, id);
      if (offlineIcon == null) {
        break missingId;
      }

      id = R.id.time_label;
      SenseTextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.unit_label;
      SenseTextView unitLabel = ViewBindings.findChildViewById(rootView, id);
      if (unitLabel == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemEnergySourceDonutBinding((ConstraintLayout) rootView, donutView, empty,
          loading, offline, offlineContainer, offlineDescription, offlineIcon, timeLabel,
          unitLabel);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
