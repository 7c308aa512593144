/*
 * Binds the dedicated-circuit-setup-failed layout, whose scroll view embeds an included
 * layout_info_template binding, and forwards the binding lifecycle to that child. The constructor
 * registers the child through setContainedBinding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass their work on to it. The only state this class
 * tracks itself is mDirtyFlags, which records a full invalidation or a change reported by the
 * child.
 */
package com.brasarix.androidclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brasarix.androidclient.R;

public class FragmentDedicatedCircuitSetupFailedBindingImpl extends FragmentDedicatedCircuitSetupFailedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final android.widget.ScrollView scrollView;

    private long mDirtyFlags = -1L;

    static {
        // The four slots match the size given to mapBindings; the scroll view in slot 1 contains
        // one layout_info_template, whose binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"layout_info_template"}, new int[]{2}, new int[]{R.layout.layout_info_template});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nav_bar, 3);
    }

    public FragmentDedicatedCircuitSetupFailedBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentDedicatedCircuitSetupFailedBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            @NonNull Object[] bindings) {
        // A local field count of 1 lets the child binding be watched as local field 0.
        super(
                bindingComponent,
                root,
                1,
                (com.brasarix.androidclient.databinding.LayoutInfoTemplateBinding) bindings[2],
                (com.brasarix.androidclient.ui.controls.SenseNavBar) bindings[3]);
        // Registers infoTemplate so that its changes reach onFieldChange with local field id 0.
        setContainedBinding(this.infoTemplate);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[1];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so it reapplies its own bindings on the next pass.
        this.infoTemplate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's flags are 0.
        if (infoTemplate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same lifecycle owner as this binding.
        this.infoTemplate.setLifecycleOwner(lifecycleOwner);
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
        // Field id 0 means the child reported a change to all of its properties, so bit 0x1 is set
        // and true is returned; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // This binding evaluates no expressions of its own: it clears the flags, and the child
            // runs its pending bindings through executeBindingsOn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(infoTemplate);
    }
}
