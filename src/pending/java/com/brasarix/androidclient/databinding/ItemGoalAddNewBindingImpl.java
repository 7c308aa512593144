/*
 * Binds the theme's container background colour onto the root ConstraintLayout of
 * item_goal_add_new content and passes an ImageView and a SenseTextView to the superclass
 * constructor. The constructor finds the views through mapBindings and then forces a full rebind.
 * setTheme marks bit 0 and requests a rebind. executeBindings reads and clears the bits under the
 * object lock and applies the colour. mDirtyFlags, accessed inside synchronized(this), coordinates
 * setters with binding passes.
 */
package com.brasarix.androidclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;

public class ItemGoalAddNewBindingImpl extends ItemGoalAddNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // textView uses slot 1 and imageButton slot 2, with slot 0 reserved for the root, hence
        // the size 3 given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.imageButton, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGoalAddNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGoalAddNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ImageView from slot 2 is passed before the SenseTextView from slot 1 to match the
        // superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones initial value with just the full-invalidate
                // bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while the theme bit or the full-invalidate bit remains set.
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
            // A non-Theme value for id 1 fails the cast with ClassCastException.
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
            // OR keeps any pending full-invalidate bit, so both reasons survive until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of bindable property 1 hear of the new theme before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout observes no fields, so field changes never mark it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and the reset share one lock, so a change arriving during the pass is kept
            // for the following pass.
            mDirtyFlags = 0;
        }
        com.brasarix.core.ui.themes.Theme themeContainerBg = null;
        int colorValue = 0;

        // Either of the two bits in 0x3 causes the background to be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                    themeContainerBg = mTheme;

                // Without a theme the colour stays 0 and the background becomes a transparent
                // ColorDrawable.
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
