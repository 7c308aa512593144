/*
 * Binds the fragment_wiser_relay_pairing_instructions layout, exposing two SenseButtons for manual
 * pairing and QR scanning, the nav bar and a NestedScrollView. inflate creates the root, and bind
 * looks up the four ids in order. It builds the binding only when all four are present; otherwise
 * it throws with the resource name of the first absent id. The root must be a CoordinatorLayout.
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
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.theme.legacy.view.SenseButton;

public final class FragmentWiserRelayPairingInstructionsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final SenseButton manualPairButton;

    @NonNull
    public final SenseNavBar navBar;

    /**
     * This id name also appears in FragmentWiserManualCodeEntryBinding. Lookups run under each
     * binding's own root, so each binding sees only views inside its own inflated layout.
     */
    @NonNull
    public final SenseButton scanQrCodeButton;

    @NonNull
    public final NestedScrollView scrollContainer;

    private FragmentWiserRelayPairingInstructionsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull SenseButton manualPairButton, @NonNull SenseNavBar navBar,
            @NonNull SenseButton scanQrCodeButton, @NonNull NestedScrollView scrollContainer) {
        this.rootView = rootView;
        this.manualPairButton = manualPairButton;
        this.navBar = navBar;
        this.scanQrCodeButton = scanQrCodeButton;
        this.scrollContainer = scrollContainer;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWiserRelayPairingInstructionsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWiserRelayPairingInstructionsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout's own root. The addView step below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_wiser_relay_pairing_instructions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWiserRelayPairingInstructionsBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: every failed lookup breaks out to the throw below, with id left at the
        // failed child.
        missingId: {
            id = R.id.manual_pair_button;
            SenseButton manualPairButton = ViewBindings.findChildViewById(rootView, id);
            if (manualPairButton == null) {
                break missingId;
            }

            id = R.id.nav_bar;
            SenseNavBar navBar = ViewBindings.findChildViewById(rootView, id);
            if (navBar == null) {
                break missingId;
            }

            id = R.id.scan_qr_code_button;
            SenseButton scanQrCodeButton = ViewBindings.findChildViewById(rootView, id);
            if (scanQrCodeButton == null) {
                break missingId;
            }

            id = R.id.scroll_container;
            NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // CoordinatorLayout.
            return new FragmentWiserRelayPairingInstructionsBinding((CoordinatorLayout) rootView,
                    manualPairButton, navBar, scanQrCodeButton, scrollContainer);
        }
        // For example, if manual_pair_button and nav_bar resolve but scan_qr_code_button does not,
        // the message ends in package:id/scan_qr_code_button and scroll_container is never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
