/*
 * Colours the root ConstraintLayout of item_device_search from the theme's container background,
 * and supplies the name and details views to the superclass. The constructor maps views, links the
 * binding to the root and marks everything dirty. setTheme then sets dirty bit 0, notifies
 * listeners and requests a rebind. executeBindings consumes the dirty bits under the object lock
 * and applies the colour. mDirtyFlags, guarded by synchronized(this), is the only mutable state
 * besides the inherited theme.
 */
package com.brasarix.androidclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;

public class ItemDeviceSearchBindingImpl extends ItemDeviceSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // name takes slot 1 and details slot 2; slot 0 is the root, so mapBindings is sized 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.details, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDeviceSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDeviceSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // details comes from slot 2 and name from slot 1, because the superclass takes details
        // first while the map numbers name first.
        super(bindingComponent, root, 0
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[2]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag associates this binding with the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidate bit is set, replacing the all-ones default from the
                // initialiser.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a theme change or a full invalidation has not yet been
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 is accepted; any other id returns false, so the caller knows the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // variable id 1: theme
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
        this.mTheme = Theme;
        synchronized(this) {
            // OR preserves a pending full-invalidate bit that was set earlier.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step means a concurrent setTheme leaves
            // a new bit for the next pass.
            mDirtyFlags = 0;
        }
        com.brasarix.core.ui.themes.Theme themeContainerBg = null;
        int colorValue = 0;

        // Masks both bit 0 and bit 1, so a theme change or a full invalidation reaches the
        // background update.
        if ((dirtyFlags & 0x3L) != 0) {

                    themeContainerBg = mTheme;

                // A null theme leaves the colour at 0, which is fully transparent in ARGB.
                if (themeContainerBg != null) {
                    colorValue = themeContainerBg.containerBG();
                }

            if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(colorValue));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
