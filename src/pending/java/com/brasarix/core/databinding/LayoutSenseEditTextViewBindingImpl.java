/*
 * Concrete binding for the edit text layout. mapBindings puts the ConstraintLayout root in slot 0
 * and the floating hint layout, edit text and clear icon in slots 1 to 3 by id. The three children
 * go to the base constructor in reverse slot order. The root, which the base type does not expose,
 * is kept in a private field. Construction then tags the root, sets the dirty flag and requests a
 * rebind, and that rebind only clears the flag.
 */
package com.brasarix.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brasarix.core.R;

public class LayoutSenseEditTextViewBindingImpl extends LayoutSenseEditTextViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_text_floating_hint, 1);
        sViewsWithIds.put(R.id.edit_text, 2);
        // Four slots in total: the root at 0 plus these three ids, which matches the size 4 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.clear, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutSenseEditTextViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSenseEditTextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reads slots 3, 2 and 1 to match the base parameters clear, editText and
        // editTextFloatingHint.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.brasarix.core.ui.controls.SenseEditText) bindings[2]
            , (com.brasarix.core.ui.controls.SenseTextInputLayout) bindings[1]
            );
        // The cast holds only if the layout's root is a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after setRootTag, so the root already carries this binding when the rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x1, so hasPendingBindings stays true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Shares the lock with invalidateAll because writes to a long are not guaranteed to be
            // atomic in Java.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
