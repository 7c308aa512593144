/*
 * Concrete fragment_wemo binding that paints the NestedScrollView background from the current
 * Theme. The constructor maps six slots: three tagged container views at 0 to 2, and the content,
 * animation and nav bar found by id at 3 to 5. It wraps slot 3 in its own
 * LayoutConnectedDeviceDetailBinding and requests a first pass. setTheme, and a change of all
 * properties on the content binding, each set a bit in mDirtyFlags. executeBindings takes and
 * clears those bits under the lock. It reapplies the background only when the theme bit or the
 * initial bit is present.
 */
package com.brasarix.androidclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;

public class FragmentWemoBindingImpl extends FragmentWemoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.loading_animation, 4);
        sViewsWithIds.put(R.id.nav_bar, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentWemoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the three tagged views plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWemoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the content binding, which is local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (bindings[3] != null) ? LayoutConnectedDeviceDetailBinding.bind((View) bindings[3]) : null
            , (com.brasarix.theme.legacy.view.BubbleAnimation) bindings[4]
            , (com.brasarix.theme.legacy.controls.SenseNavBar) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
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
                // 0x4 is the initial-pass bit, which executeBindings treats like a theme change,
                // so the background is set even if setTheme never runs.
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
        // 1 is the id of the "theme" variable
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
            // The bit is raised before requestRebind so that the scheduled pass sees it.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on property id 1, the theme, that it changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the content binding; any other id falls through to false.
                return onChangeContent((LayoutConnectedDeviceDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(LayoutConnectedDeviceDetailBinding Content, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setTheme that arrives during the
            // pass raises a fresh bit and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brasarix.theme.legacy.Theme Theme = mTheme;
        int themeScreenBGCom = 0;

        // Mask 0x6 covers theme (0x2) and initial (0x4). A content-only 0x1 gives 0x1 & 0x6 = 0
        // and skips the work, while 0x4 after invalidateAll gives 0x4 and applies the background.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no theme the color stays 0, which convertColorToDrawable turns into a fully
                // transparent drawable.
                if (Theme != null) {
                    // read Theme.screenBG
                    themeScreenBGCom = Theme.screenBG();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(themeScreenBGCom));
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
