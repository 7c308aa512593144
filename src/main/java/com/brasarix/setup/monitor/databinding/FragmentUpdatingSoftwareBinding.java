/*
 * Binds the fragment_updating_software layout, exposing two text views, two status items, a
 * loading animation and a nav bar as final public fields. Control flows from either inflate
 * overload into bind, which resolves the children one at a time. bind either returns a binding
 * with every field set or throws, so no partly bound instance is ever created.
 */
package com.brasarix.setup.monitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.setup.monitor.R;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.theme.legacy.view.BubbleAnimation;
import com.brasarix.theme.legacy.view.SenseStatusItem;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class FragmentUpdatingSoftwareBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SenseTextView desc;

  @NonNull
  public final SenseStatusItem initiatingUpdate;

  @NonNull
  public final BubbleAnimation loadingAnimation;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final SenseTextView title;

  @NonNull
  public final SenseStatusItem updatingMonitor;

  private FragmentUpdatingSoftwareBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SenseTextView desc, @NonNull SenseStatusItem initiatingUpdate,
      @NonNull BubbleAnimation loadingAnimation, @NonNull SenseNavBar navBar,
      @NonNull SenseTextView title, @NonNull SenseStatusItem updatingMonitor) {
    this.rootView = rootView;
    this.desc = desc;
    this.initiatingUpdate = initiatingUpdate;
    this.loadingAnimation = loadingAnimation;
    this.navBar = navBar;
    this.title = title;
    this.updatingMonitor = updatingMonitor;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdatingSoftwareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no parent layout parameters and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdatingSoftwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_updating_software, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdatingSoftwareBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing child view.
    int id;
    // The lookup order fixes which id is reported when several are absent. If both title and
    // loading_animation were missing, id would hold loading_animation when the block breaks,
    // because that check runs first.
    missingId: {
      id = R.id.desc;
      SenseTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.initiating_update;
      SenseStatusItem initiatingUpdate = ViewBindings.findChildViewById(rootView, id);
      if (initiatingUpdate == null) {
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

      id = R.id.title;
      SenseTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.updating_monitor;
      SenseStatusItem updatingMonitor = ViewBindings.findChildViewById(rootView, id);
      if (updatingMonitor == null) {
        break missingId;
      }

      // The CoordinatorLayout cast is reached only after all six children are found, so a root of
      // the wrong type surfaces as a ClassCastException rather than a missing-view error.
      return new FragmentUpdatingSoftwareBinding((CoordinatorLayout) rootView, desc,
          initiatingUpdate, loadingAnimation, navBar, title, updatingMonitor);
    }
    // getResourceName turns the integer id back into its full package:type/entry name for the
    // message, and throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
