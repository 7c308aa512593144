/*
 * Implements the goal card's binding: the inflated hierarchy is mapped into five slots by id, four
 * of them go to the parent's constructor and the root is kept in a private field. The dirty-flag
 * word is set by invalidateAll and reset by executeBindings. No view expressions are applied.
 */
package com.brasarix.androidclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;

public class ItemCardGoalBindingImpl extends ItemCardGoalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots for the views with ids: icon goes in 1, progress in 2, goal_description in 3 and
        // goal_target in 4; the root has no entry and takes slot 0.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.goal_description, 3);
        sViewsWithIds.put(R.id.goal_target, 4);
    }
    /**
     * The root is held only here, because the parent constructor takes no root-container argument.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCardGoalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 covers slot 0 for the root plus the four id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCardGoalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order (description, target, icon,
        // progress), so the slots are passed as 3, 4, 1, 2; passing them in slot order would make
        // the casts fail.
        super(bindingComponent, root, 0
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[3]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.brasarix.androidclient.ui.usage.goals.GoalProgress) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout mapping tag; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A nonzero value marks a pass as pending until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        // Schedules the pass that will reach executeBindings.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, because the local field count passed is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only effect of the pass is to clear the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
