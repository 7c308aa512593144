/*
 * Holds typed references to the seven required children of the fragment_scan_bluetooth layout
 * under its CoordinatorLayout root, including a BubbleAnimation, a RecyclerView named monitors and
 * three SenseTextViews. inflate builds the view tree and passes its root to bind. bind resolves
 * the children one by one in the order listed and only then calls the private constructor, so
 * every public field is set once and is never null. The first child not found ends binding with a
 * NullPointerException carrying its resource name.
 */
package com.brasarix.setup.monitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.setup.monitor.R;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.theme.legacy.view.BubbleAnimation;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class FragmentScanBluetoothBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BubbleAnimation bubbleAnimation;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final SenseTextView description;

  @NonNull
  public final RecyclerView monitors;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final SenseTextView subTitle;

  @NonNull
  public final SenseTextView title;

  private FragmentScanBluetoothBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BubbleAnimation bubbleAnimation, @NonNull RelativeLayout container,
      @NonNull SenseTextView description, @NonNull RecyclerView monitors,
      @NonNull SenseNavBar navBar, @NonNull SenseTextView subTitle, @NonNull SenseTextView title) {
    this.rootView = rootView;
    this.bubbleAnimation = bubbleAnimation;
    this.container = container;
    this.description = description;
    this.monitors = monitors;
    this.navBar = navBar;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a container, and the
    // caller must attach it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_scan_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBluetoothBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup overwrites id before its result is tested, so when the block is left early id
    // still holds the failing lookup; e.g. if bubble_animation is found but container is not, id
    // is R.id.container when control reaches the throw.
    missingId: {
      id = R.id.bubble_animation;
      BubbleAnimation bubbleAnimation = ViewBindings.findChildViewById(rootView, id);
      if (bubbleAnimation == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description;
      SenseTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.monitors;
      RecyclerView monitors = ViewBindings.findChildViewById(rootView, id);
      if (monitors == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      SenseNavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.sub_title;
      SenseTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      SenseTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; a root of another type fails here
      // with ClassCastException, even after all seven lookups succeeded.
      return new FragmentScanBluetoothBinding((CoordinatorLayout) rootView, bubbleAnimation,
          container, description, monitors, navBar, subTitle, title);
    }
    // Reached only through a break: getResourceName turns the numeric id into its full resource
    // name so the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
