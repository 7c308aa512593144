/*
 * Binds the system-offline layout: an icon, a description text and a network-settings button under
 * a ConstraintLayout root. The inflate overloads build the layout and feed its root to bind. bind
 * resolves the three children by id, in that order, and throws naming the first one that is
 * absent.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.view.SenseButton;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class LayoutSystemOfflineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SenseTextView description;

  /**
   * Typed as SenseButton. A view of another class under network_settings fails with
   * ClassCastException during bind rather than with the missing-view exception.
   */
  @NonNull
  public final SenseButton networkSettings;

  @NonNull
  public final AppCompatImageView systemOfflineIcon;

  private LayoutSystemOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull SenseTextView description, @NonNull SenseButton networkSettings,
      @NonNull AppCompatImageView systemOfflineIcon) {
    this.rootView = rootView;
    this.description = description;
    this.networkSettings = networkSettings;
    this.systemOfflineIcon = systemOfflineIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSystemOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSystemOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, which bind needs; attaching is handled
    // separately below.
    View root = inflater.inflate(R.layout.layout_system_offline, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSystemOfflineBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check leaves id on the view that was not found. The order is description,
    // network_settings, system_offline_icon.
    missingId: {
      id = R.id.description;
      SenseTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.network_settings;
      SenseButton networkSettings = ViewBindings.findChildViewById(rootView, id);
      if (networkSettings == null) {
        break missingId;
      }

      id = R.id.system_offline_icon;
      AppCompatImageView systemOfflineIcon = ViewBindings.findChildViewById(rootView, id);
      if (systemOfflineIcon == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root is cast to ConstraintLayout here.
      return new LayoutSystemOfflineBinding((ConstraintLayout) rootView, description,
          networkSettings, systemOfflineIcon);
    }
    // The stored id is converted to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
