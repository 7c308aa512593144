/*
 * Concrete binding for fragment_devices. It resolves the list, loading animation, nav bar and two
 * layout containers, and paints the inner RelativeLayout's background from the theme. setTheme
 * stores the theme, raises dirty flag 0 and requests a rebind. executeBindings then snapshots and
 * clears the flags under the lock. If the theme flag or the full-refresh flag is set, it reads
 * contentScreenBG from the theme and applies it as a color drawable.
 */
package com.brasarix.androidclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.brasarix.androidclient.R;

public class FragmentDevicesBindingImpl extends FragmentDevicesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 has no id entry; it holds the RelativeLayout that executeBindings styles.
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.loading_animation, 3);
        sViewsWithIds.put(R.id.nav_bar, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: root 0, RelativeLayout 1, list 2, loading animation 3 and nav bar 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.brasarix.androidclient.ui.util.BubbleAnimation) bindings[3]
            , (com.brasarix.androidclient.ui.controls.SenseNavBar) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2L) forces the background to be recomputed whether or not the theme
                // changed.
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
        this.mTheme = Theme;
        synchronized(this) {
            // Flag 0 marks only the theme as changed, and the OR keeps any flag already pending.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id setVariable treats as the theme, so listeners on that
        // property are told it changed.
        notifyPropertyChanged(1);
        // Schedules the rebind rather than running it, so executeBindings runs later on the values
        // then current.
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
            // Copying and then zeroing under the lock lets a flag raised during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when theme is null, so the background becomes a color drawable of 0, which is
        // fully transparent.
        int theme_contentScreenBG = 0;
        com.brasarix.core.ui.themes.Theme theme = mTheme;

        // 0x3L covers both the theme flag and the full-refresh flag. For example, after setTheme
        // alone the flags are 0x1, and 0x1 & 0x3 = 1, so the color is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (theme != null) {
                    // read theme.contentScreenBG()
                    theme_contentScreenBG = theme.contentScreenBG();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Applied outside the lock, using the theme reference captured at the start of this
            // pass.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(theme_contentScreenBG));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
        flag mapping end*/
}
