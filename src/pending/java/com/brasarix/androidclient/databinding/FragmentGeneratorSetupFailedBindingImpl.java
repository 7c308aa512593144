/*
 * Wires the fragment_generator_setup_failed layout to its binding, using the same slot plan and
 * dirty-bit scheme as the other generator screens. mapBindings fills four slots: root, scroll
 * view, an included info-template binding and the nav bar. The constructor hands the last two to
 * the parent and keeps the first two. The included binding is registered as a child, so its field
 * changes set bit 0x1 here, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on it. executeBindings clears the flags and then runs the child,
 * because this binding updates no view of its own.
 */
package com.brasarix.androidclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentGeneratorSetupFailedBindingImpl extends FragmentGeneratorSetupFailedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the view containing the include, and the included layout's binding goes to
        // slot 2 of four.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_info_template"},
            new int[] {2},
            new int[] {com.brasarix.androidclient.R.layout.layout_info_template});
        sViewsWithIds = new android.util.SparseIntArray();
        // The nav bar is matched by id into slot 3, because it carries no binding tag.
        sViewsWithIds.put(com.brasarix.androidclient.R.id.nav_bar, 3);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView1;

    public FragmentGeneratorSetupFailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array before delegating, so the private constructor receives every view
        // already resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGeneratorSetupFailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: infoTemplate, with local id 0.
        super(bindingComponent, root, 1
            , (com.brasarix.androidclient.databinding.LayoutInfoTemplateBinding) bindings[2]
            , (com.brasarix.androidclient.ui.controls.SenseNavBar) bindings[3]
            );
        // Without this call, changes in the included layout would not reach onFieldChange.
        setContainedBinding(this.infoTemplate);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The binding tag has served its purpose once the view is mapped, so it is removed.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        // Lets later lookups on the root view return this binding.
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, listed as null in the mapping. The child is reset
                // separately on the next line.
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
        // Even with its own flags at zero, this binding reports pending work while its child has
        // some.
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
        // The child needs the same owner so that any LiveData it observes follows the same
        // lifecycle.
        infoTemplate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, so every other id falls through to false.
                return onChangeInfoTemplate((com.brasarix.androidclient.databinding.LayoutInfoTemplateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoTemplate(com.brasarix.androidclient.databinding.LayoutInfoTemplateBinding InfoTemplate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 from the included binding sets bit 0x1; any other field id is
                        // ignored and returns false.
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
            // Resetting the flags before running the child means a change raised during the
            // child's pass is not wiped out.
            mDirtyFlags = 0;
        }
        // All real view work happens in the included binding.
        executeBindingsOn(infoTemplate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoTemplate
        flag 1 (0x2L): null
    flag mapping end*/
}
