/*
 * Binds a start-setup layout: a root CoordinatorLayout, a ScrollView that includes
 * layout_info_template, and a nav bar. It declares no variables of its own. Its work is keeping
 * the included infoTemplate binding in step, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to it. Dirty state lives in the mDirtyFlags
 * bit mask under synchronized(this). Bit 0 records a change reported by infoTemplate, and bit 1
 * records a full invalidation.
 */
package com.brasarix.androidclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentStartSetupBindingImpl extends FragmentStartSetupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 4 matches the four view slots. setIncludes(1, ...) marks the view in
        // slot 1, the ScrollView, as the parent of layout_info_template, whose binding goes into
        // slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_info_template"},
            new int[] {2},
            new int[] {com.brasarix.androidclient.R.layout.layout_info_template});
        sViewsWithIds = new android.util.SparseIntArray();
        // nav_bar is found by id alone and takes slot 3, while slots 0 and 1 are the tagged root
        // and ScrollView.
        sViewsWithIds.put(com.brasarix.androidclient.R.id.nav_bar, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView1;

    public FragmentStartSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 4-element array using sIncludes and sViewsWithIds,
        // and the private constructor then unpacks it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentStartSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, slot 0, which onFieldChange treats
        // as infoTemplate.
        super(bindingComponent, root, 1
            , (com.brasarix.androidclient.databinding.LayoutInfoTemplateBinding) bindings[2]
            , (com.brasarix.androidclient.ui.controls.SenseNavBar) bindings[3]
            );
        // setContainedBinding links the included binding so that its changes and rebinds pass
        // through this binding.
        setContainedBinding(this.infoTemplate);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tags that let mapping find these views are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned, not ORed, so bit 1 alone stands for a full refresh.
                mDirtyFlags = 0x2L;
        }
        infoTemplate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change still pending in the included binding counts as pending here too.
        if (infoTemplate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        infoTemplate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is observed, and any other id returns false, which asks for
                // no rebind.
                return onChangeInfoTemplate((com.brasarix.androidclient.databinding.LayoutInfoTemplateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoTemplate(com.brasarix.androidclient.databinding.LayoutInfoTemplateBinding InfoTemplate, int fieldId) {
        switch (fieldId) {
            // 0: all properties changed
            case 0: {
                synchronized(this) {
                        // Only fieldId 0 sets bit 0 and returns true; other field ids return false
                        // and leave the flags alone.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before binding, so a change that arrives during
            // executeBindingsOn sets new bits for a later pass.
            mDirtyFlags = 0;
        }
        // With no variables here, running the included binding's pending work is the only binding
        // step.
        executeBindingsOn(infoTemplate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoTemplate
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    
}
