/*
 * Landscape binding for the sense cover view. It maps its own views and also hosts an included
 * layout_monitor_offline binding, whose changes it folds into its own state. One mask under
 * synchronized(this) holds the dirty bits: 0x1 is a change reported by the included binding, 0x2 a
 * new theme and 0x4 a full invalidate. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the included binding, so callers only drive this outer one.
 * executeBindings paints the container with the theme's contentScreenBG colour and then runs the
 * included binding.
 */
package com.brasarix.androidclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;

public class LayoutSenseCoverViewBindingLandImpl extends LayoutSenseCoverViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized to the 5 slots. The include sits inside root slot 0 and puts
        // the layout_monitor_offline binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_monitor_offline"},
            new int[] {2},
            new int[] {com.brasarix.androidclient.R.layout.layout_monitor_offline});
        sViewsWithIds = new SparseIntArray();
        // Slots 1, 3 and 4 are plain views found by id; with the root at 0 and the include at 2,
        // mapBindings gets 5 slots.
        sViewsWithIds.put(R.id.now_empty_container, 1);
        sViewsWithIds.put(R.id.loading_animation, 3);
        sViewsWithIds.put(R.id.bubble_container, 4);
    }

    public LayoutSenseCoverViewBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutSenseCoverViewBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, which is the included binding that
        // onFieldChange handles as field 0. One constructor argument is null, so that base-class
        // field is null in this binding.
        super(bindingComponent, root, 1
            , (com.brasarix.androidclient.ui.now.bubble.BubbleView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , null
            , (com.brasarix.androidclient.ui.util.BubbleAnimation) bindings[3]
            , (com.brasarix.androidclient.databinding.LayoutMonitorOfflineBinding) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.container.setTag(null);
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests and changes go through this binding.
        setContainedBinding(this.monitorOfflineContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit 0x4, which the 0x6 mask counts as a theme
                // change. The included binding is invalidated as well, so both bind again.
                mDirtyFlags = 0x4L;
        }
        monitorOfflineContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this mask is 0.
        if (monitorOfflineContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // The theme here is the core.ui.themes type, not the legacy one; a value of another
            // class throws ClassCastException.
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
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes the same lifecycle.
        monitorOfflineContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding, registered through the constructor's
                // field count of 1.
                return onChangeMonitorOfflineContainer((com.brasarix.androidclient.databinding.LayoutMonitorOfflineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMonitorOfflineContainer(com.brasarix.androidclient.databinding.LayoutMonitorOfflineBinding MonitorOfflineContainer, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other id is ignored and returns
        // false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brasarix.core.ui.themes.Theme theme = mTheme;
        int ThemeContentScreenBg = 0;

        // Mask 0x6 covers the theme and full-invalidate bits. For example, after setTheme the mask
        // is 0x2, and 0x2 & 0x6 = 0x2, so the background is set; a lone 0x1 from the included
        // binding skips the background.
        if ((dirtyFlags & 0x6L) != 0) {



                if (theme != null) {
                    // read Theme.contentScreenBG()
                    ThemeContentScreenBg = theme.contentScreenBG();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, androidx.databinding.adapters.Converters.convertColorToDrawable(ThemeContentScreenBg));
        }
        // Runs on every pass, after this binding's own work, so the included binding's pending
        // bindings are applied too.
        executeBindingsOn(monitorOfflineContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): monitorOfflineContainer
        flag 1 (0x2L): theme
        flag 2 (0x4L): null
    flag mapping end*/
}
