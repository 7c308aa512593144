/*
 * Concrete binding for the activity_alexa layout. It locates the views, wraps the included detail
 * view in its own binding, and repaints the nested scroll view's background from the theme.
 * Setters and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only what they cover.
 */
package com.brasarix.androidclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.brasarix.androidclient.R;

public class ActivityAlexaBindingImpl extends ActivityAlexaBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: content goes to slot 3 and nav_bar to slot
        // 4, while slots 0 to 2 hold the root, scroll view and inner layout read by the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.nav_bar, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;

    public ActivityAlexaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in total, matching the highest index 4 the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAlexaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the content binding, which becomes local field 0 for
        // onFieldChange; it is built only when slot 3 found a view, otherwise null is passed.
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
        // Replaces the all-ones start value with only the invalidate bit 0x4, which is enough for
        // the first pass to paint the background.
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
        // Id 1 is the theme variable, the same id passed to notifyPropertyChanged; any other id
        // returns false and changes nothing, and a value of another type fails the cast.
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
     * Only fieldId 0, a change to the whole included binding, sets bit 0x1 and returns true so the
     * base class schedules a rebind. That bit is outside mask 0x6, so it repaints nothing here.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brasarix.theme.legacy.Theme theme = mTheme;
        int themeScreenBG = 0;

        // Mask 0x6 covers the theme bit 0x2 and the invalidate bit 0x4. Example: after setTheme
        // alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so the color is read; flags of 0x1 give 0
        // and skip it. A null theme yields color 0.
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
