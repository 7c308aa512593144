/*
 * Gives typed access to the fragment_wemo layout: a nested LayoutConnectedDeviceDetailBinding for
 * the content block, a BubbleAnimation, a SenseNavBar and one bindable Theme. Instances come from
 * the static inflate and bind methods. These resolve R.layout.fragment_wemo through
 * ViewDataBinding and cast the result. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent(). The subclass supplies the views through the protected
 * constructor and implements setTheme, while getTheme reads the field that setTheme writes.
 */
package com.brasarix.androidclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;

public abstract class FragmentWemoBinding extends ViewDataBinding {
    @Bindable
    protected com.brasarix.theme.legacy.Theme mTheme;
    @NonNull
    public final LayoutConnectedDeviceDetailBinding content;
    @NonNull
    public final com.brasarix.theme.legacy.view.BubbleAnimation loadingAnimation;
    @NonNull
    public final com.brasarix.theme.legacy.controls.SenseNavBar navBar;

    protected FragmentWemoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutConnectedDeviceDetailBinding content
        , com.brasarix.theme.legacy.view.BubbleAnimation loadingAnimation
        , com.brasarix.theme.legacy.controls.SenseNavBar navBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.loadingAnimation = loadingAnimation;
        this.navBar = navBar;
    }
    /**
     * Left abstract; FragmentWemoBindingImpl stores the value in mTheme and schedules a rebind.
     */
    public abstract void setTheme(@Nullable com.brasarix.theme.legacy.Theme Theme);
    @Nullable
    public com.brasarix.theme.legacy.Theme getTheme() {
        return mTheme;
    }

    @NonNull
    public static FragmentWemoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWemoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentWemoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wemo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWemoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWemoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentWemoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wemo, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentWemoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWemoBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentWemoBinding)bind(bindingComponent, view, R.layout.fragment_wemo);
    }
	
}
