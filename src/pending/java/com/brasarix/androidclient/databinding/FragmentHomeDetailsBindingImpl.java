/*
 * Concrete binding for the home details layout, and the only layout expressions it holds colour
 * view backgrounds from a Theme. mapBindings fills a sixteen-slot array: slots 0 to 11 are views
 * carrying binding tags, and slots 12 to 15 are looked up by id through sViewsWithIds. setTheme
 * stores the theme, raises flag 0x1 and requests a rebind, and invalidateAll raises 0x2.
 * executeBindings snapshots and clears those flags under the object's lock, then applies the
 * theme's colours when either bit is set. mDirtyFlags is guarded by synchronized blocks
 * throughout.
 */
package com.brasarix.androidclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;

public class FragmentHomeDetailsBindingImpl extends FragmentHomeDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 12 to 15 hold views that only have ids; the lower slots were claimed by tagged
        // views and the root.
        sViewsWithIds.put(R.id.loading_animation, 12);
        sViewsWithIds.put(R.id.group, 13);
        sViewsWithIds.put(R.id.device_inventory_list, 14);
        sViewsWithIds.put(R.id.nav_bar, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public FragmentHomeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: slot 0 for the root, 11 tagged views and 4 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHomeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so slot numbers jump around, for example
        // slot 8 for basementType first and slot 11 for description second.
        super(bindingComponent, root, 0
            , (com.brasarix.androidclient.ui.controls.SenseDropdownView) bindings[8]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[11]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (com.brasarix.androidclient.ui.controls.SenseDropdownView) bindings[6]
            , (com.brasarix.androidclient.ui.util.BubbleAnimation) bindings[12]
            , (com.brasarix.core.ui.controls.SenseEditTextView) bindings[2]
            , (com.brasarix.androidclient.ui.controls.SenseNavBar) bindings[15]
            , (com.brasarix.androidclient.ui.controls.SenseDropdownView) bindings[9]
            , (com.brasarix.androidclient.ui.controls.SenseDropdownView) bindings[5]
            , (com.brasarix.core.ui.controls.SenseEditTextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.brasarix.androidclient.ui.controls.SenseDropdownView) bindings[4]
            , (com.brasarix.androidclient.ui.controls.SenseDropdownView) bindings[7]
            );
        // Each view that was found by its binding tag has that tag cleared once mapped; the four
        // id-only views never had one.
        this.basementType.setTag(null);
        this.description.setTag(null);
        this.deviceInventoryLabel.setTag(null);
        this.homeType.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        this.occupancy.setTag(null);
        this.occupants.setTag(null);
        this.postalCode.setTag(null);
        this.scrollContainer.setTag(null);
        this.size.setTag(null);
        this.yearBuilt.setTag(null);
        setRootTag(root);
        // Forces the first pass so backgrounds are set even if setTheme is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit from the flag mapping; it is assigned rather than
                // ORed, which discards the initial all-ones value.
                mDirtyFlags = 0x2L;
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
        // Id 1 is the theme variable, the same id this class passes to notifyPropertyChanged; any
        // other id is rejected with false.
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
        // The field is written before the flag is raised, so a pass that sees the flag also sees
        // the new theme.
        this.mTheme = Theme;
        synchronized(this) {
            // ORed in so a pending full rebind (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that theme changed, then schedules the view update.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setTheme during the pass
            // raises a new flag and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int themeContainerBG = 0;
        int themeContentScreenBG = 0;
        // Read once into a local so both colours come from the same theme even if mTheme changes
        // mid-pass.
        com.brasarix.core.ui.themes.Theme theme = mTheme;

        // 0x3 tests both bits: after setTheme the flags are 0x1, and 0x1 & 0x3 = 1, so the colours
        // are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null theme both colours stay 0.
                if (theme != null) {
                    // read theme.containerBG()
                    themeContainerBG = theme.containerBG();
                    // read theme.contentScreenBG()
                    themeContentScreenBG = theme.contentScreenBG();
                }
        }
        // A colour of 0 gives a transparent ColorDrawable.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.basementType, androidx.databinding.adapters.Converters.convertColorToDrawable(themeContainerBG));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.description, androidx.databinding.adapters.Converters.convertColorToDrawable(themeContainerBG));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceInventoryLabel, androidx.databinding.adapters.Converters.convertColorToDrawable(themeContainerBG));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.homeType, androidx.databinding.adapters.Converters.convertColorToDrawable(themeContainerBG));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.name, androidx.databinding.adapters.Converters.convertColorToDrawable(themeContainerBG));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.occupancy, androidx.databinding.adapters.Converters.convertColorToDrawable(themeContainerBG));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.occupants, androidx.databinding.adapters.Converters.convertColorToDrawable(themeContainerBG));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.postalCode, androidx.databinding.adapters.Converters.convertColorToDrawable(themeContainerBG));
            // Only the scroll container uses the screen background colour; every other bound view
            // uses the container colour.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.scrollContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(themeContentScreenBG));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.size, androidx.databinding.adapters.Converters.convertColorToDrawable(themeContainerBG));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.yearBuilt, androidx.databinding.adapters.Converters.convertColorToDrawable(themeContainerBG));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
