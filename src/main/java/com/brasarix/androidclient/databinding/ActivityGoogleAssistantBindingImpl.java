/*
 * Concrete binding for activity_google_assistant that locates five views, wraps the included
 * content layout in its own binding, and sets the NestedScrollView background from the theme's
 * screenBG color. mDirtyFlags holds three bits: content 0x1, theme 0x2 and invalidate-all 0x4.
 * setTheme, invalidateAll and a reported content change set these bits, and executeBindings clears
 * them under the lock. Only the theme and invalidate-all bits lead to a view update.
 */
package com.brasarix.androidclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;

public class ActivityGoogleAssistantBindingImpl extends ActivityGoogleAssistantBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only content and nav_bar are looked up by id, at slots 3 and 4; slots 0 to 2 hold the
        // coordinator root, the NestedScrollView and the ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.nav_bar, 4);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public ActivityGoogleAssistantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGoogleAssistantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, which onFieldChange treats as index 0 for
        // content; when the content slot is empty the child binding is null.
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is invalidate-all.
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
        // 1 is the id of the theme variable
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
            // Theme changes use bit 0x2 here, not 0x1, because 0x1 belongs to content.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the content binding; any other index falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((com.brasarix.androidclient.databinding.LayoutConnectedDeviceDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(com.brasarix.androidclient.databinding.LayoutConnectedDeviceDetailBinding ContentLayoutConnectedDeviceDetailBinding, int fieldId) {
        // Only fieldId 0, meaning every property changed, sets bit 0x1 and reports the change as
        // handled; a specific property id returns false.
        switch (fieldId) {
            // 0 means all properties changed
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

        // Mask 0x6 covers theme and invalidate-all but not content. A content-only change with
        // flags 0x1 gives 0x1 & 0x6 = 0, so it leaves the background alone, while the bit is still
        // cleared above.
        if ((dirtyFlags & 0x6L) != 0) {



                // Without a theme the color stays 0 and the background becomes a transparent
                // ColorDrawable.
                if (theme != null) {
                    // read theme.screenBG()
                    themeScreenBG = theme.screenBG();
                }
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
