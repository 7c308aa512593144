/*
 * Declares the typed handle for the fragment_compare layout: fourteen view references fixed at
 * construction and one bindable Theme variable. A subclass supplies setTheme and the actual
 * binding work; this class only stores views and exposes static factories. The inflate overloads
 * either attach the layout to a parent or inflate it detached, while bind wraps a view that is
 * already inflated. Each overload without a component argument passes DataBindingUtil's default
 * component to its deprecated counterpart.
 */
package com.brasarix.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.controls.SenseCompareWidget;
import com.brasarix.androidclient.ui.controls.SenseNavBar;
import com.brasarix.androidclient.ui.util.BubbleAnimation;
import com.brasarix.core.ui.controls.SenseTextView;
import com.brasarix.core.ui.themes.Theme;

/**
 * Abstract base whose view fields are public and final, assigned once by the constructor and never
 * changed.
 */
@SuppressWarnings("unused")
public abstract class FragmentCompareBinding extends ViewDataBinding {
    // These views are bound and accessible
    @NonNull
    public final View compareContainer;
    @NonNull
    public final com.brasarix.androidclient.ui.controls.SenseCompareWidget compareWidget;
    @NonNull
    public final com.brasarix.core.ui.controls.SenseTextView comparisonText;
    @NonNull
    public final Guideline guidelineCenter;
    @NonNull
    public final ImageView learnAction;
    @NonNull
    public final View learnClickView;
    @NonNull
    public final SenseTextView learnDesc;
    @NonNull
    public final ImageView learnIcon;
    @NonNull
    public final View learnMoreBottomDivider;
    @NonNull
    public final RecyclerView list;
    /**
     * Shown while data loads; the base class only holds the reference.
     */
    @NonNull
    public final BubbleAnimation loadingAnimation;
    @NonNull
    public final SenseNavBar navBar;
    @NonNull
    public final View separator;
    /**
     * The last of the fourteen view fields; each one is assigned once from the matching
     * constructor argument.
     */
    @NonNull
    public final com.brasarix.core.ui.controls.SenseTextView title;

    // These variables are bound and accessible
    @Nullable
    @Bindable
    protected Theme mTheme;

    /**
     * localFieldCount goes to ViewDataBinding to size the set of observed fields; each view
     * argument is stored as given, and the parameter order is the order a subclass must pass them
     * in.
     */
    protected FragmentCompareBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull View compareContainer, @NonNull SenseCompareWidget compareWidget, @NonNull SenseTextView comparisonText, @NonNull Guideline guidelineCenter, @NonNull ImageView learnAction, @NonNull View learnClickView, @NonNull SenseTextView learnDesc, @NonNull ImageView learnIcon, @NonNull View learnMoreBottomDivider, @NonNull RecyclerView list, @NonNull BubbleAnimation loadingAnimation, @NonNull SenseNavBar navBar, @NonNull View separator, @NonNull SenseTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.compareContainer = compareContainer;
        this.compareWidget = compareWidget;
        this.comparisonText = comparisonText;
        this.guidelineCenter = guidelineCenter;
        this.learnAction = learnAction;
        this.learnClickView = learnClickView;
        this.learnDesc = learnDesc;
        this.learnIcon = learnIcon;
        this.learnMoreBottomDivider = learnMoreBottomDivider;
        this.list = list;
        this.loadingAnimation = loadingAnimation;
        this.navBar = navBar;
        this.separator = separator;
        this.title = title;
    }

    /**
     * Left to the subclass, which is expected to store the value in mTheme and schedule a rebind.
     */
    public abstract void setTheme(@Nullable Theme Theme);

    @Nullable
    public Theme getTheme() {
        // Returns the last stored theme, or null until one is set.
        return mTheme;
    }

    @NonNull
    public static FragmentCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.fragment_compare through ViewDataBinding and returns its binding; with
        // attachToRoot true the inflated view is added to root.
        return ViewDataBinding.<FragmentCompareBinding>inflateInternal(inflater, R.layout.fragment_compare, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCompareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCompareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the view to the
        // hierarchy later.
        return ViewDataBinding.<FragmentCompareBinding>inflateInternal(inflater, R.layout.fragment_compare, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentCompareBinding bind(@NonNull View view) {
        // Same lookup as the two-argument form, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCompareBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Gets the binding for a view already inflated from fragment_compare, cast to this type.
        return (FragmentCompareBinding)bind(bindingComponent, view, R.layout.fragment_compare);
    }
}
