/*
 * Holds the six views of a layout with several root views, plus a Theme that this class stores but
 * never applies to a view. mapBindings walks every root and places each tagged view at its binding
 * index, and the constructor then clears those tags. executeBindings only resets the dirty flags,
 * so a rebind changes no view.
 */
package com.brasarix.androidclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutConnectedDeviceDetailBindingImpl extends LayoutConnectedDeviceDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, all six views are located by their binding tags alone, which is why
        // each one has its tag cleared below.
        sViewsWithIds = null;
    }

    public LayoutConnectedDeviceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private LayoutConnectedDeviceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The base class receives roots[0] as its root; the other roots are reached only through
        // setRootTag(roots).
        super(bindingComponent, roots[0], 0
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[1]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[2]
            , (android.widget.ImageView) bindings[0]
            , (com.brasarix.core.ui.controls.SenseButton) bindings[3]
            , (com.brasarix.core.ui.controls.SenseButton) bindings[4]
            , (com.brasarix.core.ui.controls.SenseButton) bindings[5]
            );
        this.body.setTag(null);
        this.examples.setTag(null);
        this.image.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.troubleshootButton.setTag(null);
        // Stores this binding on every root, so a lookup from any of them finds the same binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setTheme((com.brasarix.core.ui.themes.Theme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable com.brasarix.core.ui.themes.Theme Theme) {
        // Only stores the theme: no flag is set and no rebind is requested, since executeBindings
        // reads nothing.
        this.mTheme = Theme;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
