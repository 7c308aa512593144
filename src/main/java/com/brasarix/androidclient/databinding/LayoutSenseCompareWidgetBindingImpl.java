package com.brasarix.androidclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;

/**
 * Binds the compare widget's bars, legends and pointer. No expression reads the theme; the widget
 * colours its views in code.
 */
public class LayoutSenseCompareWidgetBindingImpl extends LayoutSenseCompareWidgetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root (container); slots 1 to 11 are the children with ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar1, 1);
        sViewsWithIds.put(R.id.bar2, 2);
        sViewsWithIds.put(R.id.bar3, 3);
        sViewsWithIds.put(R.id.legend1, 4);
        sViewsWithIds.put(R.id.legend2, 5);
        sViewsWithIds.put(R.id.legend3, 6);
        sViewsWithIds.put(R.id.pointer, 7);
        sViewsWithIds.put(R.id.pointer_text, 8);
        sViewsWithIds.put(R.id.pointer_text_watt, 9);
        sViewsWithIds.put(R.id.semi_left, 10);
        sViewsWithIds.put(R.id.semi_right, 11);
    }

    public LayoutSenseCompareWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutSenseCompareWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[4]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[5]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[6]
            , (android.view.View) bindings[7]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[8]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only stores the value; nothing in the layout reads it.
        this.mTheme = Theme;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
