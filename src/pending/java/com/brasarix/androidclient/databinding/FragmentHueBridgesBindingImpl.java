/*
 * Sets the Hue bridges list's own background to the theme's containerBG colour. setTheme and
 * invalidateAll set bits in mDirtyFlags under a lock and request a rebind. executeBindings takes
 * and clears the bits, then updates the list when bit 0x1 or 0x2 was set. hasPendingBindings
 * reports whether bits are waiting.
 */
package com.brasarix.androidclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.brasarix.androidclient.R;

public class FragmentHueBridgesBindingImpl extends FragmentHueBridgesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only nav_bar is mapped by id, to slot 2. The list occupies slot 1 without an entry here, and
     * its tag is cleared in the constructor like the root's.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.nav_bar, 2);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentHueBridgesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers three slots: the root at 0, the list at 1 and the nav bar at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHueBridgesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.brasarix.androidclient.ui.controls.SenseNavBar) bindings[2]
            );
        // The list is reached through the field the parent constructor just set. Its tag is
        // cleared because its background is bound below.
        this.list.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with 0x2, so the first pass sets the
        // list background even with no theme.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards earlier bits. 0x2 alone still forces the update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, routed to setTheme. Any other id returns false.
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
            // Bit 0x1 flags the new theme. The lock keeps this from racing with the clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property id 1 are told of the change before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field observer can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step lets a concurrent setTheme leave
            // bits for a later pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // theme
        com.brasarix.core.ui.themes.Theme theme = mTheme;
        int themeContainerBG = 0;

        // With copy 0x1, 0x1 & 0x3 = 1. With 0x2, the result is 2. Either case recomputes the
        // colour.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null theme leaves themeContainerBG at 0, which is still applied to the list.
                if (theme != null) {
                    // read theme.containerBG()
                    themeContainerBG = theme.containerBG();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The colour int becomes a drawable and replaces the list's background.
            ViewBindingAdapter.setBackground(this.list, Converters.convertColorToDrawable(themeContainerBG));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
