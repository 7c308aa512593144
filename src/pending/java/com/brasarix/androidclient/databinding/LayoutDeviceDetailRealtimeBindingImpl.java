/*
 * Wires the views of layout_device_detail_realtime into the base class fields and keeps the Theme
 * variable, but binds no value to any view. mapBindings fills a 12-slot array: slot 0 is the root
 * container, found by its tag, and slots 1 to 11 come from the id table below. The constructor
 * passes these slots to the base constructor, tags the root with this binding and schedules one
 * pass, and that pass only clears the dirty flags.
 */
package com.brasarix.androidclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;

public class LayoutDeviceDetailRealtimeBindingImpl extends LayoutDeviceDetailRealtimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.location, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.sense_device_watts_view, 3);
        sViewsWithIds.put(R.id.duration, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.learn_icon, 6);
        sViewsWithIds.put(R.id.description, 7);
        sViewsWithIds.put(R.id.action, 8);
        sViewsWithIds.put(R.id.learn_click, 9);
        sViewsWithIds.put(R.id.pill, 10);
        // Example: a view with id pill_subtext lands in bindings[11] and is passed as the
        // pillSubtext argument; an id added here would need a count larger than 12 in mapBindings.
        sViewsWithIds.put(R.id.pill_subtext, 11);
    }

    public LayoutDeviceDetailRealtimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutDeviceDetailRealtimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base class's alphabetical parameters, so the slots jump
        // around: action is bindings[8] while container is bindings[0].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[7]
            , (android.view.View) bindings[5]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[1]
            , (com.brasarix.androidclient.ui.controls.SensePillView) bindings[10]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[11]
            , (com.brasarix.androidclient.ui.controls.SenseDeviceWattsView) bindings[3]
            );
        // Only the root's marker tag is cleared, because the other eleven views were matched by
        // id.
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
        // No dirty bit is set and no rebind is requested, since no view here depends on the theme.
        this.mTheme = Theme;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Once this runs, hasPendingBindings returns false.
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
