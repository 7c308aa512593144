/*
 * Binds the fragment_wiser_manual_code_entry layout, exposing eleven required children: text views
 * for title and instructions, two SenseEditTextView inputs named eui64 and installCode, next and
 * scan buttons, an image, a ConstraintLayout content area and a NestedScrollView. inflate produces
 * the root, and bind resolves the child ids in alphabetical field order. bind stops at the first
 * missing id with a NullPointerException that names it. The root must be a CoordinatorLayout.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.theme.legacy.view.SenseButton;
import com.brasarix.theme.legacy.view.SenseEditTextView;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class FragmentWiserManualCodeEntryBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final SenseTextView additionalInstructions;

    /**
     * Found by the same child search as the other views, so it may sit at any depth below the root
     * but cannot be the root itself.
     */
    @NonNull
    public final ConstraintLayout content;

    /**
     * Both edit fields are required; a layout missing either one makes bind throw before any
     * binding exists.
     */
    @NonNull
    public final SenseEditTextView eui64;

    @NonNull
    public final SenseEditTextView installCode;

    @NonNull
    public final SenseTextView instructions;

    @NonNull
    public final SenseNavBar navBar;

    @NonNull
    public final SenseButton next;

    @NonNull
    public final ImageView pairingImage;

    @NonNull
    public final SenseButton scanQrCodeButton;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final SenseTextView title;

    /**
     * Private, so every instance comes from bind, which passes only lookups that came back
     * non-null.
     */
    private FragmentWiserManualCodeEntryBinding(@NonNull CoordinatorLayout rootView,
            @NonNull SenseTextView additionalInstructions, @NonNull ConstraintLayout content,
            @NonNull SenseEditTextView eui64, @NonNull SenseEditTextView installCode,
            @NonNull SenseTextView instructions, @NonNull SenseNavBar navBar,
            @NonNull SenseButton next, @NonNull ImageView pairingImage,
            @NonNull SenseButton scanQrCodeButton, @NonNull NestedScrollView scrollContainer,
            @NonNull SenseTextView title) {
        this.rootView = rootView;
        this.additionalInstructions = additionalInstructions;
        this.content = content;
        this.eui64 = eui64;
        this.installCode = installCode;
        this.instructions = instructions;
        this.navBar = navBar;
        this.next = next;
        this.pairingImage = pairingImage;
        this.scanQrCodeButton = scanQrCodeButton;
        this.scrollContainer = scrollContainer;
        this.title = title;
    }

    /**
     * Returns the view that was passed to bind or produced by inflate, typed as CoordinatorLayout.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
     * and nothing is attached.
     */
    @NonNull
    public static FragmentWiserManualCodeEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWiserManualCodeEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the inflater returns the layout root rather than parent.
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_wiser_manual_code_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWiserManualCodeEntryBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id naming the child that was not found.
        missingId: {
            id = R.id.additional_instructions;
            // A view found under this id but of a class other than SenseTextView throws
            // ClassCastException at this assignment instead of breaking out.
            SenseTextView additionalInstructions = ViewBindings.findChildViewById(rootView, id);
            if (additionalInstructions == null) {
                break missingId;
            }

            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.eui64;
            SenseEditTextView eui64 = ViewBindings.findChildViewById(rootView, id);
            if (eui64 == null) {
                break missingId;
            }

            id = R.id.install_code;
            SenseEditTextView installCode = ViewBindings.findChildViewById(rootView, id);
            if (installCode == null) {
                break missingId;
            }

            id = R.id.instructions;
            SenseTextView instructions = ViewBindings.findChildViewById(rootView, id);
            if (instructions == null) {
                break missingId;
            }

            id = R.id.nav_bar;
            SenseNavBar navBar = ViewBindings.findChildViewById(rootView, id);
            if (navBar == null) {
                break missingId;
            }

            id = R.id.next;
            SenseButton next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            id = R.id.pairing_image;
            ImageView pairingImage = ViewBindings.findChildViewById(rootView, id);
            if (pairingImage == null) {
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

            id = R.id.title;
            SenseTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The CoordinatorLayout cast is done last, so a missing child is reported before a
            // wrong root type is.
            return new FragmentWiserManualCodeEntryBinding((CoordinatorLayout) rootView,
                    additionalInstructions, content, eui64, installCode, instructions, navBar, next,
                    pairingImage, scanQrCodeButton, scrollContainer, title);
        }
        // Example: with every view up to next present but pairing_image absent, id is
        // R.id.pairing_image and the message ends with package:id/pairing_image.
        // scan_qr_code_button and the later ids are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
