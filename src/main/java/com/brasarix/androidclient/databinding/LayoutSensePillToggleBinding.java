package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;

/**
 * Use the inflate method to inflate and get an instance of this view.
 */
public final class LayoutSensePillToggleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bubblesIcon;

    @NonNull
    public final View bubblesTouchTarget;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView powerFlowIcon;

    @NonNull
    public final View powerFlowTouchTarget;

    /**
     * Three parameters are plain View and two are ImageView, so swapped arguments compile. bind
     * must pass them in this order.
     */
    private LayoutSensePillToggleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bubblesIcon,
            @NonNull View bubblesTouchTarget, @NonNull View divider, @NonNull ImageView powerFlowIcon,
            @NonNull View powerFlowTouchTarget) {
        this.rootView = rootView;
        this.bubblesIcon = bubblesIcon;
        this.bubblesTouchTarget = bubblesTouchTarget;
        this.divider = divider;
        this.powerFlowIcon = powerFlowIcon;
        this.powerFlowTouchTarget = powerFlowTouchTarget;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * @param layoutInflater The {@link LayoutInflater} object that can be used to
     *     inflate
     *     any views in the layout.
     * @return The new instance.
     *
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @NonNull
    public static LayoutSensePillToggleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * @param layoutInflater The {@link LayoutInflater} object that can be used to
     *     inflate
     *     any views in the layout.
     * @param parent The optional parent {@link ViewGroup} to attach the inflated
     *     hierarchy to. If {@code false}, {@code parent} is only used to create the
     *     correct subclass of LayoutParams for the root view in the XML.
     * @return The new instance.
     */
    @NonNull
    public static LayoutSensePillToggleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the root is returned; parent, when given, only supplies
        // LayoutParams.
        @NonNull View root = layoutInflater.inflate(R.layout.layout_sense_pill_toggle, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * @param rootView The view passed to inflate
     * @return A new instance of the binding class.
     */
    @NonNull
    public static LayoutSensePillToggleBinding bind(@NonNull View rootView) {
        // id holds the ID being looked up, so the exception names the first missing view in the
        // order bubbles_icon, bubbles_touch_target, divider, power_flow_icon,
        // power_flow_touch_target.
        int id;
        ImageView bubblesIcon;
        missingId: {
            id = R.id.bubbles_icon;
            bubblesIcon = ViewBindings.findChildViewById(rootView, id);
            if (bubblesIcon != null) {
                id = R.id.bubbles_touch_target;
                View bubblesTouchTarget = ViewBindings.findChildViewById(rootView, id);
                if (bubblesTouchTarget != null) {
                    id = R.id.divider;
                    View divider = ViewBindings.findChildViewById(rootView, id);
                    if (divider != null) {
                        id = R.id.power_flow_icon;
                        // The found view is cast to ImageView on assignment; another view type
                        // with this ID throws ClassCastException.
                        ImageView powerFlowIcon = ViewBindings.findChildViewById(rootView, id);
                        if (powerFlowIcon != null) {
                            id = R.id.power_flow_touch_target;
                            View powerFlowTouchTarget = ViewBindings.findChildViewById(rootView, id);
                            if (powerFlowTouchTarget != null) {
                                // The root cast throws ClassCastException if the layout's root is
                                // not a ConstraintLayout.
                                return new LayoutSensePillToggleBinding((ConstraintLayout) rootView, bubblesIcon,
                                        bubblesTouchTarget, divider, powerFlowIcon, powerFlowTouchTarget);
                            }
                        }
                    }
                }
            }
            // Only reached when some lookup returned null.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
