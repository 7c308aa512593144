/*
 * Gives typed access to the views of the fragment_scan_bluetooth layout, whose root is a
 * CoordinatorLayout. Both inflate overloads build the view tree and pass its root to bind. Callers
 * can also call bind directly on a tree that is already inflated. bind finds seven child views by
 * id and passes them, with the root, to the private constructor. An instance therefore only exists
 * when every public field refers to a view that was found.
 */
package com.brasarix.androidclient.databinding;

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

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.theme.legacy.view.BubbleAnimation;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class FragmentScanBluetoothBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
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
    // With a null parent the root is created detached, and any layout params declared on it in the
    // layout are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, which is the
    // view bind needs. The parent still supplies layout params. Attaching is done by hand
    // afterwards, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scan_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBluetoothBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id set to the lookup that
    // failed. Lookups run in order and stop at the first miss: if description and title are both
    // absent, only description is reported.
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

      // The cast runs only after all seven lookups succeed, so a root of another type fails with
      // ClassCastException rather than the missing-view exception.
      return new FragmentScanBluetoothBinding((CoordinatorLayout) rootView, bubbleAnimation,
          container, description, monitors, navBar, subTitle, title);
    }
    // Turns the failed id into its resource name, so the message names the absent view instead of
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
