/*
 * Concrete binding for the card select layout. mapBindings places the card root in slot 0 and the
 * image, title and description in slots 1 to 3 by id. The constructor then reorders them to fit
 * the base type's alphabetical parameters. setVariable routes the theme id to setTheme and returns
 * false for every other id. The dirty flags follow a lock-guarded cycle: invalidateAll sets them
 * and executeBindings clears them.
 */
package com.brasarix.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brasarix.core.BR;
import com.brasarix.core.R;

public class LayoutSenseCardSelectBindingImpl extends LayoutSenseCardSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        // These slot numbers must match the indexes the private constructor reads; with the root
        // at 0, the array needs 4 entries.
        sViewsWithIds.put(R.id.description, 3);
    }

    public LayoutSenseCardSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSenseCardSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Description sits in slot 3, image in 1 and title in 2, so the casts read the array out
        // of order to fit the base parameters card, description, image, title.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[2]
            );
        // Clears the tag the inflated card carried before setRootTag attaches this binding to it.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 instead of the 0x1 used by the layouts without variables. Any non-zero
                // value makes hasPendingBindings report true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.theme == variableId) {
            // A variable that is not a Theme throws ClassCastException here; null passes through
            // and leaves mTheme null.
            setTheme((com.brasarix.core.ui.themes.Theme) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable com.brasarix.core.ui.themes.Theme Theme) {
        this.mTheme = Theme;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated from the theme here; the rebind only sets the flags back to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
