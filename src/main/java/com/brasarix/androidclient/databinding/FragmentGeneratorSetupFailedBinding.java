/*
 * Binds the fragment_generator_setup_failed layout, a CoordinatorLayout root with an included info
 * template and a nav bar. inflate creates the tree and delegates to bind. bind finds the include
 * and wraps it as a LayoutInfoTemplateBinding, then finds the nav bar. Only when both exist does
 * it build the instance; otherwise it throws a NullPointerException naming the first missing
 * resource.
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
import com.brasarix.theme.legacy.controls.SenseNavBar;

public final class FragmentGeneratorSetupFailedBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The included layout's own views are reached through this nested binding, not through fields
     * on this class.
     */
    @NonNull
    public final LayoutInfoTemplateBinding infoTemplate;

    @NonNull
    public final SenseNavBar navBar;

    private FragmentGeneratorSetupFailedBinding(@NonNull CoordinatorLayout rootView,
            @NonNull LayoutInfoTemplateBinding infoTemplate, @NonNull SenseNavBar navBar) {
        this.rootView = rootView;
        this.infoTemplate = infoTemplate;
        this.navBar = navBar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGeneratorSetupFailedBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is detached and has no parent
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGeneratorSetupFailedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself; parent, when given, only supplies layout
        // parameters, and addView below attaches it if requested.
        View root = inflater.inflate(R.layout.fragment_generator_setup_failed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGeneratorSetupFailedBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error message.
        int id;
        missingId: {
            id = R.id.info_template;
            // The search covers views beneath the root, not the root itself, so the include must
            // be a descendant of the CoordinatorLayout.
            View infoTemplate = ViewBindings.findChildViewById(rootView, id);
            if (infoTemplate == null) {
                break missingId;
            }
            LayoutInfoTemplateBinding binding_infoTemplate = LayoutInfoTemplateBinding.bind(infoTemplate);

            id = R.id.nav_bar;
            SenseNavBar navBar = ViewBindings.findChildViewById(rootView, id);
            if (navBar == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout; any other type fails this cast with
            // ClassCastException.
            return new FragmentGeneratorSetupFailedBinding((CoordinatorLayout) rootView,
                    binding_infoTemplate, navBar);
        }
        // For example, if the nav bar is absent but the include is present, the template binding
        // has already been built and is dropped. id is R.id.nav_bar when the name is read.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
