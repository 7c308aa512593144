/*
 * Connects the fragment_generator_setup layout to its binding. The constructor maps the view tree
 * into a four-slot array and takes the root, the scroll view, an included info-template binding
 * and the nav bar from it, then registers the included binding as a child. A single long of dirty
 * bits records pending work: a change reported by the child sets 0x1 and invalidateAll sets 0x2,
 * while executeBindings clears both and runs the child's bindings. Invalidation and the lifecycle
 * owner are passed on to the child, so the two bindings stay in step.
 */
package com.brasarix.androidclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentGeneratorSetupBindingImpl extends FragmentGeneratorSetupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in total; the included layout_info_template sits inside the view in slot 1,
        // and its binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_info_template"},
            new int[] {2},
            new int[] {com.brasarix.androidclient.R.layout.layout_info_template});
        sViewsWithIds = new android.util.SparseIntArray();
        // The nav bar is located by resource id rather than by binding tag and lands in slot 3.
        sViewsWithIds.put(com.brasarix.androidclient.R.id.nav_bar, 3);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView1;

    public FragmentGeneratorSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array follows the slot plan above: 0 root, 1 scroll view, 2 included binding, 3 nav
        // bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGeneratorSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for infoTemplate; onFieldChange relies on
        // that id.
        super(bindingComponent, root, 1
            , (com.brasarix.androidclient.databinding.LayoutInfoTemplateBinding) bindings[2]
            , (com.brasarix.androidclient.ui.controls.SenseNavBar) bindings[3]
            );
        // Makes infoTemplate a child of this binding, so its changes come back through
        // onFieldChange.
        setContainedBinding(this.infoTemplate);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root, so a later lookup on that view finds it.
        setRootTag(root);
        // At this point the field initialiser has set every bit. invalidateAll narrows the flags
        // to 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1. That is harmless here because
                // the child is invalidated directly below.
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
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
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
        infoTemplate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the infoTemplate slot from the constructor; any other id is
                // untracked and returns false.
                return onChangeInfoTemplate((com.brasarix.androidclient.databinding.LayoutInfoTemplateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoTemplate(com.brasarix.androidclient.databinding.LayoutInfoTemplateBinding InfoTemplate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 from the child marks this binding dirty. Returning true
                        // tells the base class that a rebind is needed.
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
            // The flags are cleared under the lock before the child runs, so a change that arrives
            // during executeBindingsOn sets a fresh bit and is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(infoTemplate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoTemplate
        flag 1 (0x2L): null
    flag mapping end*/
}
