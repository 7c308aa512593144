/*
 * Maps the label row's two views, a root LinearLayout in slot 0 and header_label in slot 1, and
 * binds no values. Its flag handling therefore only tracks whether a pass is still pending. The
 * constructor clears the root's tag, records this binding on the root and calls invalidateAll,
 * whose single bit 0x1 the next executeBindings clears.
 */
package com.brasarix.androidclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brasarix.androidclient.R;

public class ItemLabelBindingImpl extends ItemLabelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header_label, 1);
    }

    @NonNull
    private final android.widget.LinearLayout container;

    /**
     * Starts at -1L so hasPendingBindings is true until executeBindings first zeroes the flags.
     */
    private long mDirtyFlags = -1L;

    public ItemLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.brasarix.core.ui.controls.SenseTextView) bindings[1]
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There are no variables, so one bit is enough to mark a full invalidation.
            mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so this only clears the flags that hasPendingBindings checks.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
