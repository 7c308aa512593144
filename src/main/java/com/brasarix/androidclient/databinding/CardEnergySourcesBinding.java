/*
 * View binding for card_energy_sources. bind looks up the six required child views in a fixed
 * order and takes the root itself as container. It then returns a binding holding all of them, or
 * throws NullPointerException naming the first view that was missing. The inflate overloads only
 * inflate the layout and pass its root to bind, so every check lives there.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.controls.SenseOptionSelectLayout;
import com.brasarix.androidclient.ui.sources.EnergySourceItem;

/**
 * Content of the energy sources card: the scale selector, the pager of donuts and one row per
 * source (total, solar, battery, generator), under a ConstraintLayout root whose background the
 * card tints.
 */
public final class CardEnergySourcesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EnergySourceItem battery;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView donutRecyclerView;

  @NonNull
  public final EnergySourceItem generator;

  @NonNull
  public final SenseOptionSelectLayout scaleSelector;

  @NonNull
  public final EnergySourceItem solar;

  @NonNull
  public final EnergySourceItem total;

  private CardEnergySourcesBinding(@NonNull ConstraintLayout rootView,
      @NonNull EnergySourceItem battery, @NonNull ConstraintLayout container,
      @NonNull RecyclerView donutRecyclerView, @NonNull EnergySourceItem generator,
      @NonNull SenseOptionSelectLayout scaleSelector, @NonNull EnergySourceItem solar,
      @NonNull EnergySourceItem total) {
    this.rootView = rootView;
    this.battery = battery;
    this.container = container;
    this.donutRecyclerView = donutRecyclerView;
    this.generator = generator;
    this.scaleSelector = scaleSelector;
    this.solar = solar;
    this.total = total;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardEnergySourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardEnergySourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; it is attached afterwards only if requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.card_energy_sources, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardEnergySourcesBinding bind(@NonNull View rootView) {
    int id;
    // Each break follows an assignment to id, which is the only way id gets a value before the
    // shared throw below, so the lookup order decides which id is reported.
    missingId: {
      // The result is cast to EnergySourceItem by generic inference, so a view of another type
      // under this id throws ClassCastException rather than returning null.
      EnergySourceItem battery = ViewBindings.findChildViewById(rootView, R.id.battery);
      if (battery == null) {
        id = R.id.battery;
        break missingId;
      }
      // The root itself carries the container id, so it is taken as is.
      ConstraintLayout container = (ConstraintLayout) rootView;
      // For example, if both donut_recycler_view and solar are absent, the break here reports
      // donut_recycler_view, and solar is never looked up.
      RecyclerView donutRecyclerView = ViewBindings.findChildViewById(rootView, R.id.donut_recycler_view);
      if (donutRecyclerView == null) {
        id = R.id.donut_recycler_view;
        break missingId;
      }
      EnergySourceItem generator = ViewBindings.findChildViewById(rootView, R.id.generator);
      if (generator == null) {
        id = R.id.generator;
        break missingId;
      }
      SenseOptionSelectLayout scaleSelector = ViewBindings.findChildViewById(rootView, R.id.scale_selector);
      if (scaleSelector == null) {
        id = R.id.scale_selector;
        break missingId;
      }
      EnergySourceItem solar = ViewBindings.findChildViewById(rootView, R.id.solar);
      if (solar == null) {
        id = R.id.solar;
        break missingId;
      }
      EnergySourceItem total = ViewBindings.findChildViewById(rootView, R.id.total);
      if (total == null) {
        id = R.id.total;
        break missingId;
      }
      // rootView is cast again here, so the root and container hold the same ConstraintLayout.
      return new CardEnergySourcesBinding((ConstraintLayout) rootView, battery, container,
          donutRecyclerView, generator, scaleSelector, solar, total);
    }
    // getResourceName turns the numeric id into its full package:id/name form for the message, and
    // it is only reached on failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
