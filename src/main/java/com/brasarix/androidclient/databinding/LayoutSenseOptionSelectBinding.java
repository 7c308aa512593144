/*
 * Binds the views of the layout_sense_option_select layout to typed fields: five numbered option
 * slots, each a text view with a container view and a select bar view, plus an options container
 * and four spacers. The inflate overloads build the hierarchy and pass its root to bind. bind
 * casts the root to ConstraintLayout, then looks up twenty children by id in a fixed order before
 * calling the private constructor. It can also be used on a view inflated elsewhere. A single
 * missing child makes bind throw, so a returned instance has every field non-null.
 */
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
public final class LayoutSenseOptionSelectBinding implements ViewBinding {
    /**
     * Root of the hierarchy returned by getRoot; bind stores the same object here and in
     * container.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled by casting the root in bind rather than by an id lookup, so container and rootView
     * are the same view in every instance.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * The option fields repeat in triples numbered 1 to 5: text view, container view, select bar
     * view. Each of the fifteen is a required lookup in bind, done in that numbered order.
     */
    @NonNull
    public final SenseTextView option1;

    @NonNull
    public final View option1Container;

    @NonNull
    public final View option1SelectBar;

    @NonNull
    public final SenseTextView option2;

    @NonNull
    public final View option2Container;

    @NonNull
    public final View option2SelectBar;

    @NonNull
    public final SenseTextView option3;

    @NonNull
    public final View option3Container;

    @NonNull
    public final View option3SelectBar;

    @NonNull
    public final SenseTextView option4;

    @NonNull
    public final View option4Container;

    @NonNull
    public final View option4SelectBar;

    @NonNull
    public final SenseTextView option5;

    @NonNull
    public final View option5Container;

    @NonNull
    public final View option5SelectBar;

    /**
     * Unlike container, this is found by R.id.options_container among the root's children, so it
     * is never the root itself.
     */
    @NonNull
    public final ConstraintLayout optionsContainer;

    /**
     * One of four spacer views, each a required child looked up after optionsContainer in numeric
     * order.
     */
    @NonNull
    public final View spacer1;

    @NonNull
    public final View spacer2;

    @NonNull
    public final View spacer3;

    @NonNull
    public final View spacer4;

    /**
     * Private, so instances come only from bind after all twenty lookups succeeded. Most
     * parameters share the type View, so a call that swaps two of them still compiles; the
     * positional order here must match the order bind passes them in.
     */
    private LayoutSenseOptionSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
            @NonNull SenseTextView option1, @NonNull View option1Container, @NonNull View option1SelectBar,
            @NonNull SenseTextView option2, @NonNull View option2Container, @NonNull View option2SelectBar,
            @NonNull SenseTextView option3, @NonNull View option3Container, @NonNull View option3SelectBar,
            @NonNull SenseTextView option4, @NonNull View option4Container, @NonNull View option4SelectBar,
            @NonNull SenseTextView option5, @NonNull View option5Container, @NonNull View option5SelectBar,
            @NonNull ConstraintLayout optionsContainer, @NonNull View spacer1, @NonNull View spacer2,
            @NonNull View spacer3, @NonNull View spacer4) {
        this.rootView = rootView;
        this.container = container;
        this.option1 = option1;
        this.option1Container = option1Container;
        this.option1SelectBar = option1SelectBar;
        this.option2 = option2;
        this.option2Container = option2Container;
        this.option2SelectBar = option2SelectBar;
        this.option3 = option3;
        this.option3Container = option3Container;
        this.option3SelectBar = option3SelectBar;
        this.option4 = option4;
        this.option4Container = option4Container;
        this.option4SelectBar = option4SelectBar;
        this.option5 = option5;
        this.option5Container = option5Container;
        this.option5SelectBar = option5SelectBar;
        this.optionsContainer = optionsContainer;
        this.spacer1 = spacer1;
        this.spacer2 = spacer2;
        this.spacer3 = spacer3;
        this.spacer4 = spacer4;
    }

    /**
     * Returns the same ConstraintLayout that bind received; the binding holds no other root.
     */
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
    public static LayoutSenseOptionSelectBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with a null parent and attachToParent false, so the root is neither attached
        // nor given parent-specific LayoutParams.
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
    public static LayoutSenseOptionSelectBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so the returned view is the layout's root, which bind can
        // cast; the parent, when given, only shapes the root's LayoutParams.
        @NonNull View root = layoutInflater.inflate(R.layout.layout_sense_option_select, parent, false);
        // Attaching is done by hand instead, and with attachToParent true the caller must supply a
        // non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, on the same root either way.
        return bind(root);
    }

    /**
     * @param rootView The view passed to inflate
     * @return A new instance of the binding class.
     */
    @NonNull
    public static LayoutSenseOptionSelectBinding bind(@NonNull View rootView) {
        // Tracks the id whose lookup is under way; when a lookup returns null, the nested ifs
        // unwind with id still at that value and control falls through to the throw below.
        int id;
        // The root is cast rather than looked up, because findChildViewById only searches the
        // root's children. The cast comes before any lookup, so a root that is not a
        // ConstraintLayout fails with ClassCastException before any missing child is reported.
        ConstraintLayout container = (ConstraintLayout) rootView;

        // Lookups run in a fixed order: option1 through option5, then optionsContainer and the
        // spacers. Each runs only if every earlier one found its view.
        id = R.id.option1;
        SenseTextView option1 = ViewBindings.findChildViewById(rootView, id);
        if (option1 != null) {
            id = R.id.option1_container;
            View option1Container = ViewBindings.findChildViewById(rootView, id);
            if (option1Container != null) {
                id = R.id.option1_select_bar;
                View option1SelectBar = ViewBindings.findChildViewById(rootView, id);
                if (option1SelectBar != null) {
                    id = R.id.option2;
                    SenseTextView option2 = ViewBindings.findChildViewById(rootView, id);
                    if (option2 != null) {
                        id = R.id.option2_container;
                        View option2Container = ViewBindings.findChildViewById(rootView, id);
                        if (option2Container != null) {
                            id = R.id.option2_select_bar;
                            View option2SelectBar = ViewBindings.findChildViewById(rootView, id);
                            if (option2SelectBar != null) {
                                id = R.id.option3;
                                SenseTextView option3 = ViewBindings.findChildViewById(rootView, id);
                                if (option3 != null) {
                                    id = R.id.option3_container;
                                    View option3Container = ViewBindings.findChildViewById(rootView, id);
                                    if (option3Container != null) {
                                        id = R.id.option3_select_bar;
                                        View option3SelectBar = ViewBindings.findChildViewById(rootView, id);
                                        if (option3SelectBar != null) {
                                            id = R.id.option4;
                                            SenseTextView option4 = ViewBindings.findChildViewById(rootView, id);
                                            if (option4 != null) {
                                                id = R.id.option4_container;
                                                View option4Container = ViewBindings.findChildViewById(rootView, id);
                                                if (option4Container != null) {
                                                    id = R.id.option4_select_bar;
                                                    View option4SelectBar = ViewBindings.findChildViewById(rootView, id);
                                                    if (option4SelectBar != null) {
                                                        id = R.id.option5;
                                                        SenseTextView option5 = ViewBindings.findChildViewById(rootView, id);
                                                        if (option5 != null) {
                                                            id = R.id.option5_container;
                                                            View option5Container = ViewBindings.findChildViewById(rootView, id);
                                                            if (option5Container != null) {
                                                                id = R.id.option5_select_bar;
                                                                View option5SelectBar = ViewBindings.findChildViewById(rootView, id);
                                                                if (option5SelectBar != null) {
                                                                    // Fifteen option lookups have passed by this point;
                                                                    // five more remain before construction.
                                                                    id = R.id.options_container;
                                                                    ConstraintLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
                                                                    if (optionsContainer != null) {
                                                                        id = R.id.spacer1;
                                                                        View spacer1 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (spacer1 != null) {
                                                                            id = R.id.spacer2;
                                                                            View spacer2 = ViewBindings.findChildViewById(rootView, id);
                                                                            if (spacer2 != null) {
                                                                                id = R.id.spacer3;
                                                                                View spacer3 = ViewBindings.findChildViewById(rootView, id);
                                                                                if (spacer3 != null) {
                                                                                    id = R.id.spacer4;
                                                                                    View spacer4 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (spacer4 != null) {
                                                                                        // Reached only when all twenty lookups were
                                                                                        // non-null; the root is passed twice, once cast here
                                                                                        // and once as container.
                                                                                        return new LayoutSenseOptionSelectBinding((ConstraintLayout) rootView, container,
                                                                                                option1, option1Container, option1SelectBar, option2,
                                                                                                option2Container, option2SelectBar, option3,
                                                                                                option3Container, option3SelectBar, option4,
                                                                                                option4Container, option4SelectBar, option5,
                                                                                                option5Container, option5SelectBar, optionsContainer,
                                                                                                spacer1, spacer2, spacer3, spacer4);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if option3_select_bar is absent, the chain stops after option3Container, id
        // stays R.id.option3_select_bar, and getResourceName gives a name of the form
        // package:id/option3_select_bar.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException carrying that name rather than as a
        // null return, so callers never receive a binding with a missing field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
