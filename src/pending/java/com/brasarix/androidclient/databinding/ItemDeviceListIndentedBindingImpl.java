/*
 * Keeps the root ConstraintLayout of item_device_list_indented painted with the theme's container
 * background colour, and resolves its six child views for the superclass. The constructor maps the
 * views, tags the root and calls invalidateAll. Theme changes set dirty bit 0 and request a
 * rebind. executeBindings reads and zeroes the bits under the object lock before recomputing the
 * background. The synchronized blocks on this guard mDirtyFlags whenever the setters and the
 * binding pass run on different threads.
 */
package com.brasarix.androidclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;

public class ItemDeviceListIndentedBindingImpl extends ItemDeviceListIndentedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are indexes into the array that mapBindings returns; 0 is the root, so the
        // six ids fill 1 to 6 and the size passed below is 7.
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

    public ItemDeviceListIndentedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDeviceListIndentedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (location) precedes slot 2 (name) because the superclass takes location before
        // name; the other slots line up with the parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[3]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[2]
            , (com.brasarix.androidclient.ui.controls.SensePillView) bindings[4]
            , (com.brasarix.androidclient.ui.controls.SenseDeviceWattsView) bindings[5]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag from the root before setRootTag links this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the initial pass has every field in place; it leaves only the
        // full-invalidate bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole value with bit 1, including the all-ones default from the
                // field initialiser, so any earlier bits do not linger.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while either bit 0 (theme) or bit 1 (full invalidate) is still set.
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
            // The cast throws ClassCastException if id 1 is given something other than a Theme;
            // every other id is rejected by returning false.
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
            // OR keeps a pending full-invalidate bit, so a theme set before the first pass still
            // triggers the full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so reporting no change keeps observable updates from
        // causing rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the same lock as the read means each change is handled by exactly one
            // pass.
            mDirtyFlags = 0;
        }
        int colorValue = 0;
        com.brasarix.core.ui.themes.Theme themeContainerBg = null;

        // Either bit in 0x3 leads to a background refresh; for example, dirtyFlags 0x2 after
        // construction repaints even though the theme bit is clear.
        if ((dirtyFlags & 0x3L) != 0) {

                    themeContainerBg = mTheme;

                // A null theme leaves colorValue at 0, giving a fully transparent background
                // instead of a NullPointerException.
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
