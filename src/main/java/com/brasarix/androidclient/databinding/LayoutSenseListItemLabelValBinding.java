package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brasarix.androidclient.R;
import com.brasarix.theme.legacy.view.SenseTextView;

/**
 * Use the inflate method to inflate and get an instance of this view.
 */
public final class LayoutSenseListItemLabelValBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SenseTextView info;

    @NonNull
    public final SenseTextView label;

    @NonNull
    public final SenseTextView sublabel;

    /**
     * Only bind calls this, once info, label and sublabel are all found, so every field is
     * non-null.
     */
    private LayoutSenseListItemLabelValBinding(@NonNull ConstraintLayout rootView, @NonNull SenseTextView info,
            @NonNull SenseTextView label, @NonNull SenseTextView sublabel) {
        this.rootView = rootView;
        this.info = info;
        this.label = label;
        this.sublabel = sublabel;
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
    public static LayoutSenseListItemLabelValBinding inflate(@NonNull LayoutInflater layoutInflater) {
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
    public static LayoutSenseListItemLabelValBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the root comes back rather than parent; parent only shapes the
        // LayoutParams.
        @NonNull View root = layoutInflater.inflate(R.layout.layout_sense_list_item_label_val, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * @param rootView The view passed to inflate
     * @return A new instance of the binding class.
     */
    @NonNull
    public static LayoutSenseListItemLabelValBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup, so a failure reports the first missing view among
        // info, label and sublabel.
        int id;
        SenseTextView info;
        missingId: {
            id = R.id.info;
            info = ViewBindings.findChildViewById(rootView, id);
            if (info != null) {
                id = R.id.label;
                SenseTextView label = ViewBindings.findChildViewById(rootView, id);
                if (label != null) {
                    id = R.id.sublabel;
                    SenseTextView sublabel = ViewBindings.findChildViewById(rootView, id);
                    if (sublabel != null) {
                        // The root cast throws ClassCastException if the layout's root is not a
                        // ConstraintLayout.
                        return new LayoutSenseListItemLabelValBinding((ConstraintLayout) rootView, info, label,
                                sublabel);
                    }
                }
            }
            // Reached only when one lookup returned null.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
