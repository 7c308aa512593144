/*
 * Binds the fragment_pmcell_list layout, a ConstraintLayout root with eighteen required children,
 * to typed fields. inflate builds the tree and calls bind. bind looks up each child by id in a
 * fixed order and builds the holder only when every one is found. If any is absent, it throws with
 * that child's resource name. The pmMainContent field is not looked up at all: it is the root
 * itself, so getRoot and pmMainContent return the same object.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.controls.SenseBanner;
import com.brasarix.androidclient.ui.controls.SenseOptionSelectLayout;
import com.brasarix.androidclient.ui.controls.SenseWattsView;
import com.brasarix.androidclient.ui.powermeter.TouchHandlerView;
import com.brasarix.theme.legacy.view.BubbleAnimation;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class FragmentPmcellListBinding implements ViewBinding {
  /**
   * Same object as pmMainContent, because bind fills that field by casting the root rather than
   * searching for a child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  /**
   * Declared as plain View, so bind accepts any view class under back_icon_click_view; the same
   * holds for marker and topBar.
   */
  @NonNull
  public final View backIconClickView;

  @NonNull
  public final SenseBanner banner;

  /**
   * Each of the four debug text views is required like every other child; taking any of them out
   * of the layout makes bind throw.
   */
  @NonNull
  public final SenseTextView debugInfoCellWidth;

  @NonNull
  public final SenseTextView debugInfoLocalZoom;

  @NonNull
  public final SenseTextView debugInfoScreen;

  @NonNull
  public final SenseTextView debugInfoZoom;

  @NonNull
  public final ImageView learnIcon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TouchHandlerView listTouchView;

  @NonNull
  public final View marker;

  @NonNull
  public final SenseTextView maxYRange;

  @NonNull
  public final BubbleAnimation pmLoadingAnimation;

  /**
   * Not a separate child: it is the root view, cast in bind.
   */
  @NonNull
  public final ConstraintLayout pmMainContent;

  @NonNull
  public final SenseWattsView solarWatts;

  @NonNull
  public final SenseTextView timeLabel;

  @NonNull
  public final SenseOptionSelectLayout timeTabs;

  @NonNull
  public final View topBar;

  @NonNull
  public final SenseWattsView totalWatts;

  /**
   * Parameters follow field order and must match the call in bind. Several share a type (six
   * SenseTextView, three View, two SenseWattsView, two ConstraintLayout), so swapped arguments of
   * the same type would still compile and bind the wrong views silently.
   */
  private FragmentPmcellListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIcon, @NonNull View backIconClickView,
      @NonNull SenseBanner banner, @NonNull SenseTextView debugInfoCellWidth,
      @NonNull SenseTextView debugInfoLocalZoom, @NonNull SenseTextView debugInfoScreen,
      @NonNull SenseTextView debugInfoZoom, @NonNull ImageView learnIcon,
      @NonNull RecyclerView list, @NonNull TouchHandlerView listTouchView, @NonNull View marker,
      @NonNull SenseTextView maxYRange, @NonNull BubbleAnimation pmLoadingAnimation,
      @NonNull ConstraintLayout pmMainContent, @NonNull SenseWattsView solarWatts,
      @NonNull SenseTextView timeLabel, @NonNull SenseOptionSelectLayout timeTabs,
      @NonNull View topBar, @NonNull SenseWattsView totalWatts) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.backIconClickView = backIconClickView;
    this.banner = banner;
    this.debugInfoCellWidth = debugInfoCellWidth;
    this.debugInfoLocalZoom = debugInfoLocalZoom;
    this.debugInfoScreen = debugInfoScreen;
    this.debugInfoZoom = debugInfoZoom;
    this.learnIcon = learnIcon;
    this.list = list;
    this.listTouchView = listTouchView;
    this.marker = marker;
    this.maxYRange = maxYRange;
    this.pmLoadingAnimation = pmLoadingAnimation;
    this.pmMainContent = pmMainContent;
    this.solarWatts = solarWatts;
    this.timeLabel = timeLabel;
    this.timeTabs = timeTabs;
    this.topBar = topBar;
    this.totalWatts = totalWatts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPmcellListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPmcellListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens once, below.
    View root = inflater.inflate(R.layout.fragment_pmcell_list, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPmcellListBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // The first child not found ends the block with id left at its id. For example, if list is
    // absent, the eight lookups before it (back icon through learn icon) have already succeeded,
    // id stays R.id.list, and the nine lookups after it are skipped. The exception then names
    // list.
    missingId: {
      id = R.id.back_icon;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.back_icon_click_view;
      View backIconClickView = ViewBindings.findChildViewById(rootView, id);
      if (backIconClickView == null) {
        break missingId;
      }

      id = R.id.banner;
      SenseBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.debug_info_cell_width;
      SenseTextView debugInfoCellWidth = ViewBindings.findChildViewById(rootView, id);
      if (debugInfoCellWidth == null) {
        break missingId;
      }

      id = R.id.debug_info_local_zoom;
      SenseTextView debugInfoLocalZoom = ViewBindings.findChildViewById(rootView, id);
      if (debugInfoLocalZoom == null) {
        break missingId;
      }

      id = R.id.debug_info_screen;
      SenseTextView debugInfoScreen = ViewBindings.findChildViewById(rootView, id);
      if (debugInfoScreen == null) {
        break missingId;
      }

      id = R.id.debug_info_zoom;
      SenseTextView debugInfoZoom = ViewBindings.findChildViewById(rootView, id);
      if (debugInfoZoom == null) {
        break missingId;
      }

      id = R.id.learn_icon;
      ImageView learnIcon = ViewBindings.findChildViewById(rootView, id);
      if (learnIcon == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_touch_view;
      TouchHandlerView listTouchView = ViewBindings.findChildViewById(rootView, id);
      if (listTouchView == null) {
        break missingId;
      }

      id = R.id.marker;
      View marker = ViewBindings.findChildViewById(rootView, id);
      if (marker == null) {
        break missingId;
      }

      id = R.id.max_y_range;
      SenseTextView maxYRange = ViewBindings.findChildViewById(rootView, id);
      if (maxYRange == null) {
        break missingId;
      }

      id = R.id.pm_loading_animation;
      BubbleAnimation pmLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (pmLoadingAnimation == null) {
        break missingId;
      }

      // No lookup is made for this field; since findChildViewById searches only below the root,
      // the root itself is cast and used. The cast runs before the remaining lookups, so a root
      // that is not a ConstraintLayout throws ClassCastException here, even if a later child would
      // also be absent.
      ConstraintLayout pmMainContent = (ConstraintLayout) rootView;

      id = R.id.solar_watts;
      SenseWattsView solarWatts = ViewBindings.findChildViewById(rootView, id);
      if (solarWatts == null) {
        break missingId;
      }

      id = R.id.time_label;
      SenseTextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.time_tabs;
      SenseOptionSelectLayout timeTabs = ViewBindings.findChildViewById(rootView, id);
      if (timeTabs == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.total_watts;
      SenseWattsView totalWatts = ViewBindings.findChildViewById(rootView, id);
      if (totalWatts == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the root goes in twice, as rootView and
      // again through pmMainContent.
      return new FragmentPmcellListBinding((ConstraintLayout) rootView, backIcon, backIconClickView,
          banner, debugInfoCellWidth, debugInfoLocalZoom, debugInfoScreen, debugInfoZoom, learnIcon,
          list, listTouchView, marker, maxYRange, pmLoadingAnimation, pmMainContent, solarWatts,
          timeLabel, timeTabs, topBar, totalWatts);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
