/*
 * Binds the item_battery_usage layout, exposing twelve required children: back and forward arrow
 * images with separate click views, a RecyclerView list, a loading animation, text views named
 * empty and timeText, and an offline Group with a container, description and icon. inflate creates
 * the root, and bind resolves each id in turn, throwing on the first missing one. Unlike the
 * fragment bindings here, this root must be a ConstraintLayout.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.view.BubbleAnimation;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class ItemBatteryUsageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backArrow;

    /**
     * Declared as a plain View, so any view class under back_arrow_click_view passes bind. It is a
     * separate view from the backArrow image.
     */
    @NonNull
    public final View backArrowClickView;

    @NonNull
    public final SenseTextView empty;

    @NonNull
    public final ImageView forwardArrow;

    @NonNull
    public final View forwardArrowClickView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final BubbleAnimation loading;

    /**
     * A ConstraintLayout Group holds no children of its own. Changing its visibility applies to
     * the views it references in the layout.
     */
    @NonNull
    public final Group offline;

    /**
     * A plain View like the click views, so bind accepts any view class under offline_container.
     */
    @NonNull
    public final View offlineContainer;

    @NonNull
    public final SenseTextView offlineDescription;

    @NonNull
    public final ImageView offlineIcon;

    @NonNull
    public final SenseTextView timeText;

    /**
     * Private: only bind calls it, and only after every lookup has returned non-null.
     */
    private ItemBatteryUsageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backArrow, @NonNull View backArrowClickView,
            @NonNull SenseTextView empty, @NonNull ImageView forwardArrow,
            @NonNull View forwardArrowClickView, @NonNull RecyclerView list,
            @NonNull BubbleAnimation loading, @NonNull Group offline,
            @NonNull View offlineContainer, @NonNull SenseTextView offlineDescription,
            @NonNull ImageView offlineIcon, @NonNull SenseTextView timeText) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.backArrowClickView = backArrowClickView;
        this.empty = empty;
        this.forwardArrow = forwardArrow;
        this.forwardArrowClickView = forwardArrowClickView;
        this.list = list;
        this.loading = loading;
        this.offline = offline;
        this.offlineContainer = offlineContainer;
        this.offlineDescription = offlineDescription;
        this.offlineIcon = offlineIcon;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
     * and nothing is attached.
     */
    @NonNull
    public static ItemBatteryUsageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent with attachToParent false gives the root layout params from that parent
     * without adding it. Passing true adds it here, and with a null parent throws at addView.
     */
    @NonNull
    public static ItemBatteryUsageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_battery_usage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBatteryUsageBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that a break leaves it naming the missing child.
        missingId: {
            id = R.id.back_arrow;
            // Children are searched below rootView at any depth. A found view of the wrong class
            // throws ClassCastException at this assignment.
            ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }

            id = R.id.back_arrow_click_view;
            View backArrowClickView = ViewBindings.findChildViewById(rootView, id);
            if (backArrowClickView == null) {
                break missingId;
            }

            id = R.id.empty;
            SenseTextView empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.forward_arrow;
            ImageView forwardArrow = ViewBindings.findChildViewById(rootView, id);
            if (forwardArrow == null) {
                break missingId;
            }

            id = R.id.forward_arrow_click_view;
            View forwardArrowClickView = ViewBindings.findChildViewById(rootView, id);
            if (forwardArrowClickView == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.loading;
            BubbleAnimation loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.offline;
            // The Group is found by the same child search, so the Group view itself must carry the
            // offline id.
            Group offline = ViewBindings.findChildViewById(rootView, id);
            if (offline == null) {
                break missingId;
            }

            id = R.id.offline_container;
            View offlineContainer = ViewBindings.findChildViewById(rootView, id);
            if (offlineContainer == null) {
                break missingId;
            }

            id = R.id.offline_description;
            SenseTextView offlineDescription = ViewBindings.findChildViewById(rootView, id);
            if (offlineDescription == null) {
                break missingId;
            }

            id = R.id.offline_icon;
            ImageView offlineIcon = ViewBindings.findChildViewById(rootView, id);
            if (offlineIcon == null) {
                break missingId;
            }

            id = R.id.time_text;
            SenseTextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root. Any other root class throws
            // ClassCastException here, after all twelve lookups have succeeded.
            return new ItemBatteryUsageBinding((ConstraintLayout) rootView, backArrow,
                    backArrowClickView, empty, forwardArrow, forwardArrowClickView, list, loading,
                    offline, offlineContainer, offlineDescription, offlineIcon, timeText);
        }
        // Example: with back_arrow through loading all present but offline missing, id is
        // R.id.offline and the message ends in package:id/offline. The four later ids are not
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
