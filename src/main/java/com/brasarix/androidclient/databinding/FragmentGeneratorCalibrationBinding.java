/*
 * Binds the fragment_generator_calibration layout, a CoordinatorLayout root with ten named views.
 * These are a title, sub text, an image, a container, a nav bar, four SenseStatusItem rows and a
 * subtext for completing_setup. inflate builds the tree and hands the root to bind. bind looks up
 * the ten views by id in alphabetical order of their id names and constructs the instance only
 * after all of them are found. Because the order is alphabetical, the view reported when several
 * are missing is the alphabetically first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.controls.SenseNavBar;
import com.brasarix.theme.legacy.view.SenseStatusItem;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class FragmentGeneratorCalibrationBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final SenseStatusItem completingSetup;

    @NonNull
    public final SenseTextView completingSetupSubtext;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView image;

    @NonNull
    public final SenseNavBar navBar;

    @NonNull
    public final SenseStatusItem startingSetup;

    @NonNull
    public final SenseTextView subText;

    @NonNull
    public final SenseTextView title;

    @NonNull
    public final SenseStatusItem waitingForInternet;

    @NonNull
    public final SenseStatusItem waitingForPowerTransfer;

    /**
     * The constructor is private, so every instance comes from bind with all ten references
     * already checked as non-null.
     */
    private FragmentGeneratorCalibrationBinding(@NonNull CoordinatorLayout rootView,
            @NonNull SenseStatusItem completingSetup,
            @NonNull SenseTextView completingSetupSubtext,
            @NonNull ConstraintLayout container, @NonNull ImageView image,
            @NonNull SenseNavBar navBar, @NonNull SenseStatusItem startingSetup,
            @NonNull SenseTextView subText, @NonNull SenseTextView title,
            @NonNull SenseStatusItem waitingForInternet,
            @NonNull SenseStatusItem waitingForPowerTransfer) {
        this.rootView = rootView;
        this.completingSetup = completingSetup;
        this.completingSetupSubtext = completingSetupSubtext;
        this.container = container;
        this.image = image;
        this.navBar = navBar;
        this.startingSetup = startingSetup;
        this.subText = subText;
        this.title = title;
        this.waitingForInternet = waitingForInternet;
        this.waitingForPowerTransfer = waitingForPowerTransfer;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGeneratorCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is left detached and gets no parent
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGeneratorCalibrationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always asked not to attach. A non-null parent still shapes the root's
        // layout parameters, and attaching is done by addView below.
        View root = inflater.inflate(R.layout.fragment_generator_calibration, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call fails before bind
            // runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGeneratorCalibrationBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error message.
        int id;
        missingId: {
            // Lookups search beneath rootView rather than rootView itself. Each one overwrites id,
            // so id always holds the latest attempted lookup.
            id = R.id.completing_setup;
            SenseStatusItem completingSetup = ViewBindings.findChildViewById(rootView, id);
            if (completingSetup == null) {
                break missingId;
            }

            id = R.id.completing_setup_subtext;
            SenseTextView completingSetupSubtext = ViewBindings.findChildViewById(rootView, id);
            if (completingSetupSubtext == null) {
                break missingId;
            }

            // container is only looked up as a child here. Views nested inside it are still found
            // by their own lookups, because each search covers the whole subtree.
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.nav_bar;
            SenseNavBar navBar = ViewBindings.findChildViewById(rootView, id);
            if (navBar == null) {
                break missingId;
            }

            id = R.id.starting_setup;
            SenseStatusItem startingSetup = ViewBindings.findChildViewById(rootView, id);
            if (startingSetup == null) {
                break missingId;
            }

            id = R.id.sub_text;
            SenseTextView subText = ViewBindings.findChildViewById(rootView, id);
            if (subText == null) {
                break missingId;
            }

            id = R.id.title;
            SenseTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.waiting_for_internet;
            SenseStatusItem waitingForInternet = ViewBindings.findChildViewById(rootView, id);
            if (waitingForInternet == null) {
                break missingId;
            }

            id = R.id.waiting_for_power_transfer;
            SenseStatusItem waitingForPowerTransfer = ViewBindings.findChildViewById(rootView, id);
            if (waitingForPowerTransfer == null) {
                break missingId;
            }

            // The cast assumes the root is a CoordinatorLayout; any other root type raises
            // ClassCastException instead of the missing-view error.
            return new FragmentGeneratorCalibrationBinding((CoordinatorLayout) rootView,
                    completingSetup, completingSetupSubtext, container, image, navBar, startingSetup,
                    subText, title, waitingForInternet, waitingForPowerTransfer);
        }
        // Suppose only waiting_for_power_transfer is absent. Nine views are found and then
        // discarded, id is R.id.waiting_for_power_transfer, and the message ends with that
        // resource name in the form package:id/waiting_for_power_transfer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
