/*
 * Binds the cover layout, whose root container holds an included offline-monitor layout and four
 * views found by id. It paints the container background from the Theme's contentScreenBG color.
 * setTheme, and changes reported by the included binding, set bits in mDirtyFlags and request a
 * rebind. executeBindings then snapshots and clears those bits, reapplies the background when the
 * theme or full-invalidation bit is set, and always runs the child's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the included binding so
 * parent and child stay in step.
 */
package com.brasarix.androidclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;

public class LayoutSenseCoverViewBindingImpl extends LayoutSenseCoverViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in total; the include is declared on slot 0, the root container, and its
        // binding lands at bindings[2].
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_monitor_offline"},
            new int[] {2},
            new int[] {com.brasarix.androidclient.R.layout.layout_monitor_offline});
        sViewsWithIds = new android.util.SparseIntArray();
        // Mapped views take slots 1, 3, 4 and 5, leaving slot 2 for the include.
        sViewsWithIds.put(R.id.now_empty_container, 1);
        sViewsWithIds.put(R.id.loading_animation, 3);
        sViewsWithIds.put(R.id.bubble_container, 4);
        sViewsWithIds.put(R.id.guideline_bottom, 5);
    }
    // 0x1: monitorOfflineContainer changed, 0x2: theme changed, 0x4: everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutSenseCoverViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSenseCoverViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field: the included binding, tracked as field 0.
        super(bindingComponent, root, 1
            , (com.brasarix.androidclient.ui.now.bubble.BubbleView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.brasarix.androidclient.ui.util.BubbleAnimation) bindings[3]
            , (com.brasarix.androidclient.databinding.LayoutMonitorOfflineBinding) bindings[2]
            , (View) bindings[1]
            );
        this.container.setTag(null);
        // Registers the child so its change notifications reach onFieldChange with localFieldId 0.
        setContainedBinding(this.monitorOfflineContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so both layouts rebind on the next pass.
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
        // Pending work in the child also counts as pending for this binding.
        if (monitorOfflineContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "theme" variable
        if (1 == variableId) {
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
            // Sets the theme bit so the next executeBindings repaints the background.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners with id 1, the same id setVariable accepts for theme.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child observes with the same lifecycle as the parent.
        monitorOfflineContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMonitorOfflineContainer((com.brasarix.androidclient.databinding.LayoutMonitorOfflineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMonitorOfflineContainer(com.brasarix.androidclient.databinding.LayoutMonitorOfflineBinding MonitorOfflineContainer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 alone does not repaint the background, but executeBindings still
                        // runs the child.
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
            // Copying and clearing under the lock means a setTheme that arrives mid-pass sets a
            // fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brasarix.core.ui.themes.Theme theme = mTheme;
        int theTheme = 0;

        // Mask 0x6 covers the theme bit 0x2 and the full-invalidation bit 0x4. Right after
        // construction the flags are 0x4, so 0x4 & 0x6 is nonzero and the background is set.
        if ((dirtyFlags & 0x6L) != 0) {
                    // With a null theme, theTheme stays 0 and the container gets a ColorDrawable
                    // of color 0, which is fully transparent.
                    if (theme != null) {
                        // read theme.contentScreenBG()
                        theTheme = theme.contentScreenBG();
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, androidx.databinding.adapters.Converters.convertColorToDrawable(theTheme));
        }
        // Runs even when none of this binding's own bits were set, so the child's pending bindings
        // are applied in the same pass.
        executeBindingsOn(monitorOfflineContainer);
    }

}
