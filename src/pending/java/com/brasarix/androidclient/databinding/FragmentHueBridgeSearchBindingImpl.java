/*
 * Paints the ScrollView inside the Hue bridge search screen with the theme's screenBG colour.
 * setTheme and invalidateAll mark bits in mDirtyFlags under a lock and ask for a rebind.
 * executeBindings later swaps those bits out and updates the background when bit 0x1 or 0x2 was
 * set. hasPendingBindings tells whether bits are still pending.
 */
package com.brasarix.androidclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.brasarix.androidclient.R;

public class FragmentHueBridgeSearchBindingImpl extends FragmentHueBridgeSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings slots: description to 2, loading_animation to 3, note to 4 and
     * nav_bar to 5. Slot 0 is the root CoordinatorLayout and slot 1 is the ScrollView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.loading_animation, 3);
        sViewsWithIds.put(R.id.note, 4);
        sViewsWithIds.put(R.id.nav_bar, 5);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView1;

    public FragmentHueBridgeSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the six views into an array that the private constructor reads by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHueBridgeSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // navBar comes from slot 5 and is passed before note from slot 4, matching the parent
        // constructor's parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[2]
            , (com.brasarix.androidclient.ui.util.BubbleAnimation) bindings[3]
            , (com.brasarix.androidclient.ui.controls.SenseNavBar) bindings[5]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The field initializer filled mDirtyFlags with ones; invalidateAll narrows that to 0x2.
        // The first executeBindings then sets the background even with no theme.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so only bit 0x2 remains, which is enough to
                // force a full update.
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
        // Variable id 1 is the only one handled and goes to setTheme. Other ids return false.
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
            // Bit 0x1 records the theme change. The lock stops this update from racing with
            // executeBindings clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for property id 1 are notified before the rebind request.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so nothing here triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed inside one lock. Bits set by a concurrent setTheme
            // after this point survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // theme
        com.brasarix.core.ui.themes.Theme theme = mTheme;
        int themeScreenBG = 0;

        // The mask 0x3 tests both flags. A copy of 0x1 gives 0x1 & 0x3 = 1, and a copy of 0x2
        // gives 2. Either value is non-zero, so the colour is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the theme is null, themeScreenBG stays 0, and that 0 is still applied below.
                if (theme != null) {
                    // read theme.screenBG()
                    themeScreenBG = theme.screenBG();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The colour int is converted to a drawable and set as the ScrollView's background.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(themeScreenBG));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
