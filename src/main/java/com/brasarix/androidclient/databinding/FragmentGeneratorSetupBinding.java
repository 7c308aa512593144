/*
 * Binds the fragment_generator_setup layout, a CoordinatorLayout root holding an included info
 * template and a nav bar. Either inflate overload passes the new root to bind. bind resolves both
 * children by id, turns the template view into a LayoutInfoTemplateBinding, and only then
 * constructs the instance, so both fields are always set.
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

public final class FragmentGeneratorSetupBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final LayoutInfoTemplateBinding infoTemplate;

    @NonNull
    public final SenseNavBar navBar;

    /**
     * The constructor is private, so an instance exists only after both lookups in bind have
     * succeeded.
     */
    private FragmentGeneratorSetupBinding(@NonNull CoordinatorLayout rootView,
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
    public static FragmentGeneratorSetupBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with false means the root stays detached and gets no
        // parent-specific layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGeneratorSetupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater; the manual addView below does the
        // attaching.
        View root = inflater.inflate(R.layout.fragment_generator_setup, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGeneratorSetupBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error message.
        int id;
        missingId: {
            id = R.id.info_template;
            View infoTemplate = ViewBindings.findChildViewById(rootView, id);
            if (infoTemplate == null) {
                break missingId;
            }
            // This runs only after the include was found, so LayoutInfoTemplateBinding.bind never
            // receives null from this call.
            LayoutInfoTemplateBinding binding_infoTemplate = LayoutInfoTemplateBinding.bind(infoTemplate);

            id = R.id.nav_bar;
            SenseNavBar navBar = ViewBindings.findChildViewById(rootView, id);
            if (navBar == null) {
                break missingId;
            }

            return new FragmentGeneratorSetupBinding((CoordinatorLayout) rootView, binding_infoTemplate,
                    navBar);
        }
        // This reports the failed id. If info_template is missing, nav_bar is never looked up, so
        // only the first absence is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
