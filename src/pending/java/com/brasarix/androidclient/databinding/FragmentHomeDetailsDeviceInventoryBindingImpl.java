/*
 * Concrete binding for the device inventory layout, where the theme's screen colour is applied to
 * the scroll container's background. mapBindings fills an eight-slot array: slots 0 and 1 are the
 * tagged root and scroll container, and slots 2 to 7 come from sViewsWithIds. setTheme raises flag
 * 0x1 and invalidateAll raises 0x2, both under the object's lock. executeBindings then snapshots
 * and clears the flags and applies the colour if either bit was set.
 */
package com.brasarix.androidclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;

public class FragmentHomeDetailsDeviceInventoryBindingImpl extends FragmentHomeDetailsDeviceInventoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views start at slot 2 because slots 0 and 1 belong to the two tagged views.
        sViewsWithIds.put(R.id.sections, 2);
        sViewsWithIds.put(R.id.non_click_view, 3);
        sViewsWithIds.put(R.id.padding, 4);
        sViewsWithIds.put(R.id.other, 5);
        sViewsWithIds.put(R.id.none_option, 6);
        sViewsWithIds.put(R.id.nav_bar, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public FragmentHomeDetailsDeviceInventoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root, scroll container and six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHomeDetailsDeviceInventoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so slot 7 for navBar comes first.
        super(bindingComponent, root, 0
            , (com.brasarix.androidclient.ui.controls.SenseNavBar) bindings[7]
            , (android.view.View) bindings[3]
            , (com.brasarix.core.ui.controls.SenseListItem2) bindings[6]
            , (com.brasarix.core.ui.controls.SenseListItem2) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.brasarix.androidclient.ui.controls.SenseRecyclerView) bindings[2]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Only the two tagged views have their tags cleared; the id-mapped views never had one.
        this.rootLayout.setTag(null);
        this.scrollContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; assigning it replaces the initial all-ones value.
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
        // Id 1 is the theme variable, matching notifyPropertyChanged below; other ids return false
        // and store nothing.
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
        // Stored before the flag is raised so the next pass reads the new value.
        this.mTheme = Theme;
        synchronized(this) {
            // ORed so an earlier full-rebind bit survives.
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
        synchronized(this) {
            // Clearing inside the lock lets a concurrent setTheme raise a fresh flag that triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int themeContentScreenBG = 0;
        com.brasarix.core.ui.themes.Theme theme = mTheme;

        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the colour is
        // read even though theme has not changed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null theme leaves the colour at 0, which becomes a transparent background.
                if (theme != null) {
                    // read theme.contentScreenBG()
                    themeContentScreenBG = theme.contentScreenBG();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.scrollContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(themeContentScreenBG));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
