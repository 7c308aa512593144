/*
 * Builds the view binding for a status row. mapBindings fills a 5-slot array: slot 0 is the root,
 * kept in mboundView0, and slots 1 to 4 hold the barrier, check icon, progress bar and value text
 * found by id. No fields are observed, so the synchronized mDirtyFlags value is the only state,
 * set by invalidateAll and cleared by executeBindings. The theme arrives through setVariable with
 * id 1 or through setTheme.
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
 * Binding of layout_sense_status_item. The views are found by id, the root by its tag
 * layout/layout_sense_status_item_0. The theme is stored for the getter; nothing in the layout is
 * bound to it.
 */
public class LayoutSenseStatusItemBindingImpl extends LayoutSenseStatusItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brasarix.theme.R.id.barrier, 1);
        sViewsWithIds.put(com.brasarix.theme.R.id.check, 2);
        sViewsWithIds.put(com.brasarix.androidclient.R.id.loading, 3);
        sViewsWithIds.put(com.brasarix.theme.R.id.status_value, 4);
    }
    // views
    @NonNull
    private final View mboundView0;

    public LayoutSenseStatusItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at index 0 plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutSenseStatusItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[4]
            );
        // Slot 0 is the root view. It is kept only as a plain View here because it does not go to
        // the base constructor.
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass, which only clears the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Any non-Theme value for id 1 fails this cast.
            setTheme((com.brasarix.core.ui.themes.Theme) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTheme(@Nullable com.brasarix.core.ui.themes.Theme Theme) {
        // Storing the theme sets no dirty bit, so no rebind follows.
        this.mTheme = Theme;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
