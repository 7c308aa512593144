/*
 * Maps twelve view slots from the supersede-identify layout and keeps a dirty mask under
 * synchronized(this). setTheme stores the theme, sets bit 0 and requests a rebind, and
 * invalidateAll sets bit 1. executeBindings then takes and clears the mask, reads two colours from
 * the theme and turns them into drawable backgrounds. The theme is a plain variable rather than an
 * observed field, so onFieldChange has nothing to track.
 */
package com.brasarix.androidclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the supersede-identify layout. Its only variable is the theme, which colours the
 * backgrounds of six views.
 */
public class FragmentSupersedeIdentifyBindingImpl extends FragmentSupersedeIdentifyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The six id-only views take slots 6 to 11, and slots 0 to 5 go to views that carry
        // binding expressions.
        sViewsWithIds.put(com.brasarix.androidclient.R.id.power_strip, 6);
        sViewsWithIds.put(com.brasarix.androidclient.R.id.other, 7);
        sViewsWithIds.put(com.brasarix.androidclient.R.id.list, 8);
        sViewsWithIds.put(com.brasarix.androidclient.R.id.loading_animation, 9);
        sViewsWithIds.put(com.brasarix.androidclient.R.id.estimated_device_list, 10);
        sViewsWithIds.put(com.brasarix.androidclient.R.id.nav_bar, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;

    public FragmentSupersedeIdentifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is one more than the highest slot, 11, so the mapping array covers every index
        // used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSupersedeIdentifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. The views follow the superclass's parameter order, not
        // slot order; for example bindings[10], the estimated_device_list view, is third.
        super(bindingComponent, root, 0
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[2]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.brasarix.androidclient.ui.util.BubbleAnimation) bindings[9]
            , (com.brasarix.androidclient.ui.controls.SenseNavBar) bindings[11]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[3]
            , (com.brasarix.core.ui.controls.SenseListItem2) bindings[7]
            , (com.brasarix.core.ui.controls.SenseListItem2) bindings[6]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[4]
            );
        // Only the six views with binding expressions carry mapping tags to clear; views found by
        // id have none.
        this.description.setTag(null);
        this.estimatedDeviceLabel.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.nonDetectedDeviceLabel.setTag(null);
        this.senseDetectedDeviceLabel.setTag(null);
        setRootTag(root);
        // Bit 1 is set so the first pass applies backgrounds even before any theme is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: after this only bit 1 is set, and the 0x3 test in
                // executeBindings still sees it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1: variable id of theme
        if (1 == variableId) {
            setTheme((com.brasarix.core.ui.themes.Theme) variable);
        }
        else {
            // Unknown ids report false, so a caller can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable com.brasarix.core.ui.themes.Theme Theme) {
        // The field is written before the flag, so the pass this call schedules reads the new
        // theme.
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Sends property id 1, the theme's id, to any listeners registered on this binding.
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings instead of running it, so several setTheme calls
        // before the next frame lead to one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setTheme during the pass sets
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brasarix.core.ui.themes.Theme theme = mTheme;
        // Both colours start at 0. With a null theme they stay 0, and every background becomes a
        // fully transparent ColorDrawable.
        int themeContainerBGMboundView0AndroidDatabindingAdaptersConvertersColorToDrawable = 0;
        int themeContentScreenBGMboundView1AndroidDatabindingAdaptersConvertersColorToDrawable = 0;

        // Either bit triggers the read. For example, invalidateAll (0x2) followed by setTheme
        // (|0x1) gives 0x3, and 0x3 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {


                if (theme != null) {
                    // read theme.containerBG()
                    themeContainerBGMboundView0AndroidDatabindingAdaptersConvertersColorToDrawable = theme.containerBG();
                    // read theme.contentScreenBG()
                    themeContentScreenBGMboundView1AndroidDatabindingAdaptersConvertersColorToDrawable = theme.contentScreenBG();
                }
        }
        // Each background is replaced on every pass that gets here, even when its colour is
        // unchanged, since no earlier value is kept.
        if ((dirtyFlags & 0x3L) != 0) {
            // The root takes containerBG; the other five views take contentScreenBG.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.description, androidx.databinding.adapters.Converters.convertColorToDrawable(themeContentScreenBGMboundView1AndroidDatabindingAdaptersConvertersColorToDrawable));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(themeContainerBGMboundView0AndroidDatabindingAdaptersConvertersColorToDrawable));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.estimatedDeviceLabel, androidx.databinding.adapters.Converters.convertColorToDrawable(themeContentScreenBGMboundView1AndroidDatabindingAdaptersConvertersColorToDrawable));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(themeContentScreenBGMboundView1AndroidDatabindingAdaptersConvertersColorToDrawable));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.nonDetectedDeviceLabel, androidx.databinding.adapters.Converters.convertColorToDrawable(themeContentScreenBGMboundView1AndroidDatabindingAdaptersConvertersColorToDrawable));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.senseDetectedDeviceLabel, androidx.databinding.adapters.Converters.convertColorToDrawable(themeContentScreenBGMboundView1AndroidDatabindingAdaptersConvertersColorToDrawable));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change can ever request a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
