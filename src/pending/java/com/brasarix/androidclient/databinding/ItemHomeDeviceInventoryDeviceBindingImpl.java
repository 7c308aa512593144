/*
 * Maps the device-inventory row's fourteen views into the parent binding and keeps the dirty-flag
 * bookkeeping, but binds no expression, so executeBindings only clears the flags. mapBindings
 * fills fourteen slots: slot 0 is the root container and slots 1 to 13 are the ids listed in the
 * static block. The private constructor casts each slot into the parent's parameter order.
 * setTheme stores the theme for getTheme without touching any view.
 */
package com.brasarix.androidclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;

public class ItemHomeDeviceInventoryDeviceBindingImpl extends ItemHomeDeviceInventoryDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These numbers are array slots for mapBindings, not display order. The constructor reads
        // slot 12 (add) as its first view and slot 1 (top_divider) as its last.
        sViewsWithIds.put(R.id.top_divider, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.label, 3);
        sViewsWithIds.put(R.id.sub_label, 4);
        sViewsWithIds.put(R.id.list, 5);
        sViewsWithIds.put(R.id.bottom_padding, 6);
        sViewsWithIds.put(R.id.bottom_divider, 7);
        sViewsWithIds.put(R.id.click_view, 8);
        sViewsWithIds.put(R.id.remove, 9);
        sViewsWithIds.put(R.id.remove_click_view, 10);
        sViewsWithIds.put(R.id.count, 11);
        sViewsWithIds.put(R.id.add, 12);
        sViewsWithIds.put(R.id.add_click_view, 13);
    }

    /**
     * Starting at -1L sets every bit, so the binding reports pending work until executeBindings
     * first zeroes the flags.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeDeviceInventoryDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemHomeDeviceInventoryDeviceBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[12], (android.view.View) bindings[13], (android.view.View) bindings[7], (android.view.View) bindings[6], (android.view.View) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.brasarix.core.ui.controls.SenseTextView) bindings[11], (android.widget.ImageView) bindings[2], (com.brasarix.core.ui.controls.SenseTextView) bindings[3], (com.brasarix.androidclient.ui.controls.SenseRecyclerView) bindings[5], (android.widget.ImageView) bindings[9], (android.view.View) bindings[10], (com.brasarix.core.ui.controls.SenseTextView) bindings[4], (android.view.View) bindings[1]);
        // Clears the container's own tag, then setRootTag records this binding on the root view so
        // later lookups on that view can find it.
        this.container.setTag(null);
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
        // Variable id 1 is routed to setTheme. Any other id returns false.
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
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view reads the theme, so a pass only resets the flags and makes hasPendingBindings
        // return false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
