/*
 * Concrete binding for activity_ecobee_thermostat. It resolves the views into slots, wraps the
 * included detail view in its own binding, and colors the nested scroll view with the theme's
 * screenBG. Changes only set bits in mDirtyFlags and request a rebind. executeBindings swaps the
 * bits out under the lock and applies the background when the theme or invalidate bit is among
 * them.
 */
package com.brasarix.androidclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.brasarix.androidclient.R;

public class ActivityEcobeeThermostatBindingImpl extends ActivityEcobeeThermostatBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // content goes to slot 3 and nav_bar to slot 4; slots 0, 1 and 2 are the coordinator root,
        // scroll view and constraint layout read by the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.nav_bar, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;

    public ActivityEcobeeThermostatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityEcobeeThermostatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The content binding is the single observed local field, id 0; if slot 3 is empty, null
        // is passed instead of a binding.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (bindings[3] != null) ? LayoutConnectedDeviceDetailBinding.bind((View) bindings[3]) : null
            , (com.brasarix.theme.legacy.controls.SenseNavBar) bindings[4]
            );
        this.activityCoordinatorLayout.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts the first pass: the all-ones start value is replaced by the invalidate bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Theme has variable id 1; unknown ids report false.
        if (1 == variableId) {
            setTheme((com.brasarix.theme.legacy.Theme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable com.brasarix.theme.legacy.Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((com.brasarix.androidclient.databinding.LayoutConnectedDeviceDetailBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the included binding as a whole changed, so bit 0x1 is set and true is
     * returned so that a rebind follows. That bit lies outside mask 0x6, so the background is not
     * redrawn for it.
     */
    private boolean onChangeContent(com.brasarix.androidclient.databinding.LayoutConnectedDeviceDetailBinding Content, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a change made during binding sets fresh
            // bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brasarix.theme.legacy.Theme theme = mTheme;
        int themeScreenBG = 0;

        // 0x6 is theme 0x2 plus invalidate 0x4. Example: invalidateAll leaves 0x4, and 0x4 & 0x6 =
        // 0x4, so screenBG is read; a null theme gives 0.
        if ((dirtyFlags & 0x6L) != 0) {
                themeScreenBG = (theme) == null ? 0 : theme.screenBG();
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(themeScreenBG));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): theme
        flag 2 (0x4L): null
    flag mapping end*/
}
