/*
 * Builds the view binding for a list-item row. mapBindings walks the inflated root once and fills
 * a 15-slot array: slot 0 is the ConstraintLayout root and slots 1 to 14 are the views listed in
 * sViewsWithIds. The private constructor casts each slot and hands it to the base class. No fields
 * are observed, so mDirtyFlags, guarded by this, is the only state: invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings clears it without touching any view.
 */
package com.brasarix.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brasarix.core.R;

/**
 * Binding of layout_sense_list_item_2. The views are found by id, the root by its tag
 * layout/layout_sense_list_item_2_0. The theme is stored for the getter; nothing in the layout is
 * bound to it.
 */
public class LayoutSenseListItem2BindingImpl extends LayoutSenseListItem2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the array slot that mapBindings fills for that id, and it must match the
        // slot the constructor casts. For example, slot 9 is cast to Spinner.
        sViewsWithIds.put(com.brasarix.androidclient.R.id.action, 1);
        sViewsWithIds.put(com.brasarix.theme.R.id.bottom_divider, 2);
        sViewsWithIds.put(com.brasarix.theme.R.id.checkbox, 3);
        sViewsWithIds.put(com.brasarix.androidclient.R.id.icon, 4);
        sViewsWithIds.put(com.brasarix.androidclient.R.id.info, 5);
        sViewsWithIds.put(com.brasarix.theme.R.id.info_icon, 6);
        sViewsWithIds.put(com.brasarix.androidclient.R.id.label, 7);
        sViewsWithIds.put(com.brasarix.theme.R.id.radiobutton, 8);
        sViewsWithIds.put(com.brasarix.androidclient.R.id.spinner, 9);
        sViewsWithIds.put(com.brasarix.theme.R.id.sub_label, 10);
        sViewsWithIds.put(com.brasarix.theme.R.id.sub_label_2, 11);
        sViewsWithIds.put(com.brasarix.theme.R.id.sub_label_barrier, 12);
        sViewsWithIds.put(com.brasarix.theme.R.id.toggle_switch, 13);
        sViewsWithIds.put(com.brasarix.theme.R.id.top_divider, 14);
    }

    public LayoutSenseListItem2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root at index 0 plus the 14 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutSenseListItem2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields, so onFieldChange never gets a change to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.brasarix.core.ui.controls.SenseCheckbox) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[7]
            , (com.brasarix.core.ui.controls.SenseRadioButton) bindings[8]
            , (android.widget.Spinner) bindings[9]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[10]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (com.brasarix.core.ui.controls.SenseToggleButton) bindings[13]
            , (android.view.View) bindings[14]
            );
        // Clears the tag that identified the root during mapping; setRootTag then attaches this
        // binding to the root view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is used. The constructor calls this method, which replaces the all-ones
            // initial value.
            mDirtyFlags = 0x1L;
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
        // Only the field is written; no dirty bit is set and no rebind is requested.
        this.mTheme = Theme;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing only resets the flag. hasPendingBindings then
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
