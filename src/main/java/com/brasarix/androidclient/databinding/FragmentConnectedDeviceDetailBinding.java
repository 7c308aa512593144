/*
 * Binds the connected-device detail layout: a detail view, a loading animation, a nav bar and a
 * scroll container, all required. inflate creates the tree from
 * R.layout.fragment_connected_device_detail and delegates to bind, which resolves the four
 * children by id. Only if all are found does it call the private constructor. A missing child
 * stops binding with a NullPointerException that names its id.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.settings.connecteddevices.ConnectedDeviceDetail;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.theme.legacy.view.BubbleAnimation;

public final class FragmentConnectedDeviceDetailBinding implements ViewBinding {
  /**
   * Root view given to bind and cast to CoordinatorLayout; any other root type throws
   * ClassCastException after the lookups.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConnectedDeviceDetail detail;

  @NonNull
  public final BubbleAnimation loadingAnimation;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * Called only from bind once all four views are non-null.
   */
  private FragmentConnectedDeviceDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConnectedDeviceDetail detail, @NonNull BubbleAnimation loadingAnimation,
      @NonNull SenseNavBar navBar, @NonNull NestedScrollView scrollContainer) {
    this.rootView = rootView;
    this.detail = detail;
    this.loadingAnimation = loadingAnimation;
    this.navBar = navBar;
    this.scrollContainer = scrollContainer;
  }

  /**
   * Returns the root typed as CoordinatorLayout rather than ViewBinding's plain View.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller must add the root itself.
   */
  @NonNull
  public static FragmentConnectedDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectedDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by addView, so attachToParent true
    // requires a non-null parent, and the root is already attached if bind then throws.
    View root = inflater.inflate(R.layout.fragment_connected_device_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectedDeviceDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // id survives the labeled block so the throw below can name the last id tried. Example: if
    // detail, loading_animation and nav_bar resolve but scroll_container does not, the break
    // leaves id as R.id.scroll_container.
    missingId: {
      id = R.id.detail;
      ConnectedDeviceDetail detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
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

      id = R.id.scroll_container;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed.
      return new FragmentConnectedDeviceDetailBinding((CoordinatorLayout) rootView, detail,
          loadingAnimation, navBar, scrollContainer);
    }
    // In the example the message ends with ":id/scroll_container", the entry name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
