/*
 * Concrete binding for the sensor setup error screen, whose layout nests an included info-template
 * layout, with its own binding, inside a ScrollView under a CoordinatorLayout root. The child
 * binding is handled as local field 0, so its all-properties changes mark this binding dirty.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * child, keeping parent and child in step.
 */
package com.brasarix.androidclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;

public class FragmentSensorSetupErrorBindingImpl extends FragmentSensorSetupErrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, ScrollView 1, the included layout's binding 2 and the nav bar 3;
        // setIncludes records that view 1 contains one include, layout_info_template, stored at
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_info_template"},
            new int[] {2},
            new int[] {R.layout.layout_info_template});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_bar, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView1;

    public FragmentSensorSetupErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSensorSetupErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives this binding one observable slot, id 0, which
        // onFieldChange maps to the info template.
        super(bindingComponent, root, 1
            , (com.brasarix.androidclient.databinding.LayoutInfoTemplateBinding) bindings[2]
            , (com.brasarix.androidclient.ui.controls.SenseNavBar) bindings[3]
            );
        // Links the child to this binding, so that a rebind request from the child is handled
        // through the parent.
        setContainedBinding(this.infoTemplate);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included layout.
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
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (infoTemplate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included layout observe lifecycle-aware data as well.
        infoTemplate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfoTemplate((com.brasarix.androidclient.databinding.LayoutInfoTemplateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoTemplate(com.brasarix.androidclient.databinding.LayoutInfoTemplateBinding InfoTemplate, int fieldId) {
        switch (fieldId) {
            // 0 means all properties changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Individual property ids return false, so only an all-properties notification from the
        // child marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the child runs, so a change made while the child binds sets a
        // new bit for the next pass.
        executeBindingsOn(infoTemplate);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoTemplate
        flag 1 (0x2L): null
    flag mapping end*/
}
