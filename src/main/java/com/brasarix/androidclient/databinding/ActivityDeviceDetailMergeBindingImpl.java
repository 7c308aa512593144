/*
 * Concrete binding for activity_device_detail_merge. It maps the five id-bearing views into slots,
 * keeps the root coordinator layout itself, and paints that root's background from the theme's
 * contentScreenBG color. No fields are observed, so only setTheme and invalidateAll set dirty
 * bits, which executeBindings consumes.
 */
package com.brasarix.androidclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;

public class ActivityDeviceDetailMergeBindingImpl extends ActivityDeviceDetailMergeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 come from view ids and slot 0 is the root, giving the six slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_animation, 1);
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.other_merged_header, 3);
        sViewsWithIds.put(R.id.other_merged_list, 4);
        sViewsWithIds.put(R.id.nav_bar, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityDeviceDetailMergeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceDetailMergeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed, which is why onFieldChange always
        // returns false. Arguments follow the superclass order, not slot order: list is slot 2 and
        // loadingAnimation is slot 1.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.brasarix.theme.legacy.view.BubbleAnimation) bindings[1]
            , (com.brasarix.theme.legacy.controls.SenseNavBar) bindings[5]
            , (com.brasarix.theme.legacy.view.SenseTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with bit 0x2 so the first executeBindings paints the
        // root.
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
        // Only id 1, the theme, is accepted; other ids return false.
        if (1 == variableId) {
            setTheme((com.brasarix.theme.legacy.Theme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable com.brasarix.theme.legacy.Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Bit 0x1 marks the theme; notifyPropertyChanged(1) then tells property listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brasarix.theme.legacy.Theme theme = mTheme;
        int themeContentScreenBG = 0;

        // Mask 0x3 joins theme bit 0x1 and invalidate bit 0x2. Example: after only setTheme the
        // flags are 0x1, and 0x1 & 0x3 = 0x1, so the color is read and applied; with a null theme,
        // color 0 becomes the drawable.
        if ((dirtyFlags & 0x3L) != 0) {
                themeContentScreenBG = (theme) == null ? 0 : theme.contentScreenBG();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(themeContentScreenBG));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
