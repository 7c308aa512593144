/*
 * Binds a layout whose root is a ConstraintLayout and whose eight inner views are found only by
 * resource id. The constructor maps nine slots, passes the eight id-found views to the parent as
 * typed references and keeps the root. No field is observed and executeBindings touches no view,
 * so invalidateAll and executeBindings only set and clear a single dirty bit, and a rebind is a
 * no-op for the views.
 */
package com.brasarix.androidclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentGoalsSenseSwipeAwayDialogBindingLandImpl extends FragmentGoalsSenseSwipeAwayDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings receives null here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 are filled by id lookup; slot 0 is the root.
        sViewsWithIds.put(com.brasarix.androidclient.R.id.container, 1);
        sViewsWithIds.put(com.brasarix.androidclient.R.id.dismiss, 2);
        sViewsWithIds.put(com.brasarix.androidclient.R.id.scroll_container, 3);
        sViewsWithIds.put(com.brasarix.androidclient.R.id.icon, 4);
        sViewsWithIds.put(com.brasarix.androidclient.R.id.title, 5);
        sViewsWithIds.put(com.brasarix.androidclient.R.id.body, 6);
        sViewsWithIds.put(com.brasarix.androidclient.R.id.button, 7);
        sViewsWithIds.put(com.brasarix.androidclient.R.id.edit_button, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGoalsSenseSwipeAwayDialogBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGoalsSenseSwipeAwayDialogBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange returns false. The
        // arguments follow the parent's constructor order, not slot order: body 6, button 7,
        // container 1, dismiss 2, edit button 8, icon 4, scroll container 3, title 5.
        super(bindingComponent, root, 0
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[6]
            , (com.brasarix.core.ui.controls.SenseButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.brasarix.core.ui.controls.SenseButton) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.brasarix.androidclient.ui.now.popover.PopOverScrollContainer) bindings[3]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's mapping tag is cleared once the view has been captured.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, the full-rebind flag listed as null in the mapping below.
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
        // With no child bindings, this binding's own flags are the only thing to check.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change can ever request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
