/*
 * Implements the learn card's binding, which contains the included base sub-card as a nested
 * binding. The constructor maps three slots, registers the nested binding and observes it as local
 * field 0. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also
 * reach the nested binding, so the two rebind together. A change reported by the nested binding
 * sets a dirty bit here.
 */
package com.brasarix.androidclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;

public class ItemCardLearnBindingImpl extends ItemCardLearnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 3 slots as the mapped views; setIncludes(0, …) records that the root
        // in slot 0 includes sub_item_card_base, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"sub_item_card_base"},
            new int[] {1},
            new int[] {R.layout.sub_item_card_base});
        sViewsWithIds = new android.util.SparseIntArray();
        // body goes in slot 2, after the include, which took slot 1.
        sViewsWithIds.put(R.id.body, 2);
    }

    public ItemCardLearnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: bindings[0] is the root ConstraintLayout, bindings[1] the
        // SubItemCardBaseBinding and bindings[2] the body SenseTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCardLearnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the included base binding, the id
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.brasarix.androidclient.databinding.SubItemCardBaseBinding) bindings[1]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Registers base as a child binding, so changes it reports come back through onFieldChange
        // as local field 0.
        setContainedBinding(this.base);
        // Clears the root's layout mapping tag; setRootTag then stores this binding on the root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses a bit other than the 0x1 that onChangeBase sets; either way the word is nonzero
            // and a pass is pending.
            mDirtyFlags = 0x4L;
        }
        // Also invalidates the nested binding, so the included views rebind too.
        base.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are 0.
        if (base.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the theme variable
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
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included binding follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        base.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the base binding registered in the constructor; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeBase((com.brasarix.androidclient.databinding.SubItemCardBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBase(com.brasarix.androidclient.databinding.SubItemCardBaseBinding Base, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks this binding dirty so a later pass runs again for the included layout.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Field ids other than 0 from the included binding are ignored and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work inside this pass, so the included views update at
        // the same time as this binding.
        executeBindingsOn(base);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
