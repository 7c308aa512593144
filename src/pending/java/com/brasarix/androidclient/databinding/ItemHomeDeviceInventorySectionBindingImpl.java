/*
 * Applies theme colours to an inventory section: the root and the title get the theme's
 * content-screen background, and the inner list gets its container background. With no id table,
 * mapBindings finds the three views through their binding tags, giving slot 0 the root, slot 1 the
 * title and slot 2 the list. setTheme stores the theme, sets dirty bit 0x1, notifies listeners and
 * requests a rebind. executeBindings then reads both colours once and sets all three backgrounds
 * together.
 */
package com.brasarix.androidclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemHomeDeviceInventorySectionBindingImpl extends ItemHomeDeviceInventorySectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a theme change and bit 0x2 a full invalidation. -1L sets every bit, so work
     * stays pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeDeviceInventorySectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemHomeDeviceInventorySectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.brasarix.core.ui.controls.SenseTextView) bindings[1]
        );
        // All three views were found through their tags, so each tag is reset to null once mapping
        // is done.
        this.container.setTag(null);
        this.sectionList.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setTheme((com.brasarix.core.ui.themes.Theme) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTheme(@Nullable com.brasarix.core.ui.themes.Theme Theme) {
        this.mTheme = Theme;
        // The bit is set under the same lock executeBindings uses to snapshot and clear. If a
        // theme arrives after that snapshot, its bit stays set and the requested rebind picks it
        // up in the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brasarix.core.ui.themes.Theme theme = mTheme;
        // Both colours default to 0, so a null theme leaves all three backgrounds transparent.
        int colorContentScreenBg = 0;
        int colorContainerBg = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (theme != null) {
                    // read theme.contentScreenBG()
                    colorContentScreenBg = theme.contentScreenBG();
                    // read theme.containerBG()
                    colorContainerBg = theme.containerBG();
                }
        }
        // Example: after invalidateAll the flags are 0x2, and after setTheme they are 0x1 or 0x3.
        // Each gives a non-zero result with 0x3, so either kind of change repaints all three
        // views.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, androidx.databinding.adapters.Converters.convertColorToDrawable(colorContentScreenBg));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.sectionList, androidx.databinding.adapters.Converters.convertColorToDrawable(colorContainerBg));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.title, androidx.databinding.adapters.Converters.convertColorToDrawable(colorContentScreenBg));
        }
    }
}
