/*
 * Binds the theme's container background colour onto the root ConstraintLayout of item_device_list
 * and hands its six child views to the superclass fields. Construction finds the views through
 * mapBindings, then invalidateAll marks everything dirty and asks for a rebind. setTheme, or
 * setVariable with id 1, sets the theme bit and requests another rebind. executeBindings later
 * takes and clears the dirty bits under the object lock and repaints the background. mDirtyFlags
 * is the state these paths share, and each access to it happens inside synchronized(this).
 */
package com.brasarix.androidclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;

public class ItemDeviceListBindingImpl extends ItemDeviceListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to its slot in the bindings array; slot 0 is kept for the root,
        // which is why mapBindings is asked for 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.location, 3);
        sViewsWithIds.put(R.id.pill, 4);
        sViewsWithIds.put(R.id.sense_device_watts_view, 5);
        sViewsWithIds.put(R.id.state, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDeviceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not in slot order: location comes
        // from slot 3 and name from slot 2, because the map above puts name before location.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[3]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[2]
            , (com.brasarix.androidclient.ui.controls.SensePillView) bindings[4]
            , (com.brasarix.androidclient.ui.controls.SenseDeviceWattsView) bindings[5]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag and then stores this binding on the root, so a later lookup
        // of the binding from that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first binding pass paints the background even
        // if no theme is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 1 (0x2) means rebind everything, and the assignment
                // also replaces the all-ones start value from the field initialiser.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it is the theme bit or the full-invalidate
            // bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1: theme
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
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of bindable property 1 about the change before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field in this layout is observed, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen together under the lock, so a setTheme that arrives
            // mid-pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brasarix.core.ui.themes.Theme themeContainerBg = null;
        int colorValue = 0;

        // The 0x3 mask covers both the theme bit and the full-invalidate bit, so either one
        // repaints the background.
        if ((dirtyFlags & 0x3L) != 0) {

                    themeContainerBg = mTheme;

                // With a null theme the colour stays 0, which ARGB reads as fully transparent, so
                // the root gets a transparent ColorDrawable.
                if (themeContainerBg != null) {
                    colorValue = themeContainerBg.containerBG();
                }

            if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(colorValue));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
