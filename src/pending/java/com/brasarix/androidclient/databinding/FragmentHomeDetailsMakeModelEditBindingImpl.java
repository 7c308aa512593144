/*
 * Paints the inner ConstraintLayout of the make-model edit screen with the theme's contentScreenBG
 * colour. setTheme and invalidateAll set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those bits in one locked step, then sets the background
 * if bit 0x1 or 0x2 was set. hasPendingBindings reports whether any bit is still waiting.
 */
package com.brasarix.androidclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.brasarix.androidclient.R;

public class FragmentHomeDetailsMakeModelEditBindingImpl extends FragmentHomeDetailsMakeModelEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array: list goes to 2 and nav_bar to 3. Slots 0
     * and 1 hold the root CoordinatorLayout and the inner ConstraintLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.nav_bar, 3);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentHomeDetailsMakeModelEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the root's view tree, and the private
        // constructor unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomeDetailsMakeModelEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brasarix.androidclient.ui.controls.SenseRecyclerView) bindings[2]
            , (com.brasarix.androidclient.ui.controls.SenseNavBar) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // By now the field initializer has set every flag bit. invalidateAll replaces that with
        // 0x2, so the first pass applies the background even before any theme is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, so any bits already set are dropped.
                // 0x2 on its own is enough to force the background on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit waits for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and it is routed to setTheme. Any other id returns false
        // and changes nothing.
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
            // Bit 0x1 marks the theme as changed. The lock keeps this update from racing with
            // executeBindings clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        // Listeners watching property id 1 hear about the change before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observable field exists whose change could request a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setTheme call arriving during
            // this pass therefore sets fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // theme
        com.brasarix.core.ui.themes.Theme theme = mTheme;
        int themeBackgroundColor = 0;

        // The mask 0x3 covers both flags. After setTheme alone the copy is 0x1, and 0x1 & 0x3 = 1.
        // After invalidateAll it is 0x2, and 0x2 & 0x3 = 2. Either way the background is updated.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null theme the colour stays 0, and it is still applied below.
                if (theme != null) {
                    // read theme.contentScreenBG()
                    themeBackgroundColor = theme.contentScreenBG();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The int colour is wrapped as a drawable before ViewBindingAdapter sets it as the
            // background.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(themeBackgroundColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
