/*
 * Gives typed access to the five views of the fragment_walk_through_page layout: two
 * SenseTextViews, an ImageView, a SenseButton and the RelativeLayout that holds them. Callers get
 * an instance from one of the static inflate or bind methods. Each of these ends in a
 * ViewDataBinding call keyed on R.layout.fragment_walk_through_page and casts the result to this
 * type. The concrete subclass fills the final fields through the protected constructor. The
 * overloads without a binding component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one, so both routes share one path.
 */
package com.brasarix.androidclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;

public abstract class FragmentWalkThroughPageBinding extends ViewDataBinding {
    @NonNull
    public final com.brasarix.theme.legacy.view.SenseTextView description;
    @NonNull
    public final com.brasarix.theme.legacy.view.SenseButton getStarted;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.RelativeLayout main;
    @NonNull
    public final com.brasarix.theme.legacy.view.SenseTextView title;

    /**
     * _localFieldCount is the number of observed fields the subclass watches, and it goes to
     * ViewDataBinding unchanged with the component; each view is assigned once, so these
     * references stay fixed for the binding's life.
     */
    protected FragmentWalkThroughPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.brasarix.theme.legacy.view.SenseTextView description
        , com.brasarix.theme.legacy.view.SenseButton getStarted
        , android.widget.ImageView image
        , android.widget.RelativeLayout main
        , com.brasarix.theme.legacy.view.SenseTextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.getStarted = getStarted;
        this.image = image;
        this.main = main;
        this.title = title;
    }

    @NonNull
    public static FragmentWalkThroughPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWalkThroughPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentWalkThroughPageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_walk_through_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWalkThroughPageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWalkThroughPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentWalkThroughPageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_walk_through_page, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentWalkThroughPageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWalkThroughPageBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentWalkThroughPageBinding)bind(bindingComponent, view, R.layout.fragment_walk_through_page);
    }
	
}
