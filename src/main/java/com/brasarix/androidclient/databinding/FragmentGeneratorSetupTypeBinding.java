/*
 * Binds the fragment_generator_setup_type layout: a CoordinatorLayout root with a nav bar, a next
 * button, two SenseCardSelect cards, a title and sub text. inflate builds the tree and hands the
 * root to bind. bind looks up the six views by id in the order nav_bar, next, select_card_1,
 * select_card_2, sub_text, title. An instance is returned only when all six are found, and callers
 * then wire behaviour onto the public fields.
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
import com.brasarix.theme.legacy.view.SenseButton;
import com.brasarix.theme.legacy.view.SenseCardSelect;
import com.brasarix.theme.legacy.view.SenseTextView;

public final class FragmentGeneratorSetupTypeBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final SenseNavBar navBar;

    @NonNull
    public final SenseButton next;

    /**
     * selectCard1 and selectCard2 are independent references; this class keeps no selection state
     * and enforces no exclusivity between them.
     */
    @NonNull
    public final SenseCardSelect selectCard1;

    @NonNull
    public final SenseCardSelect selectCard2;

    @NonNull
    public final SenseTextView subText;

    @NonNull
    public final SenseTextView title;

    /**
     * The constructor is private, so only bind creates instances, after each of the six lookups
     * has succeeded.
     */
    private FragmentGeneratorSetupTypeBinding(@NonNull CoordinatorLayout rootView,
            @NonNull SenseNavBar navBar, @NonNull SenseButton next,
            @NonNull SenseCardSelect selectCard1, @NonNull SenseCardSelect selectCard2,
            @NonNull SenseTextView subText, @NonNull SenseTextView title) {
        this.rootView = rootView;
        this.navBar = navBar;
        this.next = next;
        this.selectCard1 = selectCard1;
        this.selectCard2 = selectCard2;
        this.subText = subText;
        this.title = title;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGeneratorSetupTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given parent-specific layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGeneratorSetupTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never allowed to attach; a non-null parent only shapes layout
        // parameters, and addView below attaches when requested.
        View root = inflater.inflate(R.layout.fragment_generator_setup_type, parent, false);
        if (attachToParent) {
            // attachToParent set to true with a null parent fails here before any lookup runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGeneratorSetupTypeBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block, leaving its id for the error message.
        int id;
        missingId: {
            // Each lookup searches beneath rootView and overwrites id first, so a failure leaves
            // the id of the view that was not found.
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

            // The two cards are looked up separately by their own ids; if select_card_1 is
            // missing, select_card_2 is never searched.
            id = R.id.select_card_1;
            SenseCardSelect selectCard1 = ViewBindings.findChildViewById(rootView, id);
            if (selectCard1 == null) {
                break missingId;
            }

            id = R.id.select_card_2;
            SenseCardSelect selectCard2 = ViewBindings.findChildViewById(rootView, id);
            if (selectCard2 == null) {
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

            // The cast requires a CoordinatorLayout root; any other type throws
            // ClassCastException.
            return new FragmentGeneratorSetupTypeBinding((CoordinatorLayout) rootView, navBar, next,
                    selectCard1, selectCard2, subText, title);
        }
        // For example, if nav_bar, next and both cards are found but sub_text is not, id is
        // R.id.sub_text here. title is skipped, and the message ends with the sub_text resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
