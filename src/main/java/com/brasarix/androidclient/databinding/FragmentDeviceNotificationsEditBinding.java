/*
 * Binds fragment_device_notifications_edit, whose root is a CoordinatorLayout, to eight final
 * child fields. inflate creates the tree without attaching it, adds it to a parent when asked, and
 * passes the root to bind. bind resolves each child by id and constructs the instance only if
 * every lookup succeeds; otherwise it throws a NullPointerException naming the first id not found.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.controls.SenseRectView;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.theme.legacy.view.SenseButton;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class FragmentDeviceNotificationsEditBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SenseButton deleteButton;

  @NonNull
  public final SenseTextView deviceName;

  @NonNull
  public final SenseTextView duration;

  @NonNull
  public final SenseTextView is;

  @NonNull
  public final SenseNavBar navBar;

  @NonNull
  public final SenseRectView state;

  @NonNull
  public final SenseTextView text1;

  @NonNull
  public final SenseTextView text2;

  /**
   * Private and reached only from bind. Five parameters are SenseTextView, so swapping two of them
   * in the call would compile but bind the wrong views.
   */
  private FragmentDeviceNotificationsEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SenseButton deleteButton, @NonNull SenseTextView deviceName,
      @NonNull SenseTextView duration, @NonNull SenseTextView is, @NonNull SenseNavBar navBar,
      @NonNull SenseRectView state, @NonNull SenseTextView text1, @NonNull SenseTextView text2) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.deviceName = deviceName;
    this.duration = duration;
    this.is = is;
    this.navBar = navBar;
    this.state = state;
    this.text1 = text1;
    this.text2 = text2;
  }

  /**
   * Returns the stored CoordinatorLayout unchanged on each call; the field is final.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceNotificationsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceNotificationsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, not parent. The later
    // cast to CoordinatorLayout depends on this.
    View root = inflater.inflate(R.layout.fragment_device_notifications_edit, parent, false);
    // addView is called on parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceNotificationsEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Falling out of this block means a lookup returned null, and id then holds that lookup's id.
    missingId: {
      id = R.id.delete_button;
      SenseButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.device_name;
      SenseTextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.duration;
      SenseTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.is;
      SenseTextView is = ViewBindings.findChildViewById(rootView, id);
      if (is == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      SenseNavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.state;
      SenseRectView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.text1;
      SenseTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      SenseTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root of another type, even when
      // every child was found.
      return new FragmentDeviceNotificationsEditBinding((CoordinatorLayout) rootView, deleteButton,
          deviceName, duration, is, navBar, state, text1, text2);
    }
    // Example: if only text2 is absent, the first seven lookups pass and id is R.id.text2 at the
    // break. The message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
