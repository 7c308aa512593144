/*
 * Gives a goal-header row a Theme-driven background on its root ConstraintLayout, while the icon
 * and label views are only located and passed to the parent binding. The constructor maps three
 * views by slot, clears the root's tag, records the binding on the root and calls invalidateAll,
 * so the first pass paints the background. setTheme and setVariable set dirty bit 0x1 and request
 * a rebind. executeBindings snapshots and clears the flags under the lock, then applies the
 * colour.
 */
package com.brasarix.androidclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brasarix.androidclient.R;

public class ItemGoalHeaderBindingImpl extends ItemGoalHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 0 is taken by the root container, so the ids start at 1. These slots must match the
        // bindings[] positions the private constructor casts.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.label, 2);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    /**
     * Bit 0x1 marks a theme change and bit 0x2 a full invalidation. Starting at -1L sets every
     * bit, so hasPendingBindings is true until executeBindings first clears them.
     */
    private long mDirtyFlags = -1L;

    public ItemGoalHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemGoalHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.brasarix.core.ui.controls.SenseTextView) bindings[2]
        );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is treated as the theme. Any other id returns false so the caller
        // knows nothing was applied.
        if (1 == variableId) {
            setTheme((com.brasarix.core.ui.themes.Theme) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTheme(@Nullable com.brasarix.core.ui.themes.Theme Theme) {
        this.mTheme = Theme;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brasarix.core.ui.themes.Theme theme = mTheme;
        // With a null theme colorBg stays 0, so the container gets a transparent ColorDrawable
        // rather than keeping an earlier colour.
        int colorBg = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (theme != null) {
                    // read theme.containerBG()
                    colorBg = theme.containerBG();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, androidx.databinding.adapters.Converters.convertColorToDrawable(colorBg));
        }
    }
}
