/*
 * Binds the data-sharing menu layout to a theme, painting its NestedScrollView with the theme's
 * content-screen color. Construction maps the views into a four-slot array, passes the list and
 * nav bar to the base class, keeps the root and scroll view here, and triggers a first rebind.
 * setTheme and invalidateAll mark bits in mDirtyFlags. executeBindings takes and clears those
 * bits, then sets the background once.
 */
package com.brasarix.androidclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brasarix.androidclient.R;

public class FragmentDataSharingMenuBindingImpl extends FragmentDataSharingMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    /**
     * Bit 0x1 means the theme changed and 0x2 means everything is invalid. The -1 start reports
     * pending bindings until invalidateAll sets exactly 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Only the list and nav bar are found by id, at slots 2 and 3; slots 0 and 1 (root and
        // scroll view) are matched by binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.nav_bar, 3);
    }

    public FragmentDataSharingMenuBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentDataSharingMenuBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            @NonNull Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (androidx.recyclerview.widget.RecyclerView) bindings[2],
                (com.brasarix.androidclient.ui.controls.SenseNavBar) bindings[3]);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The scroll view is the only target of executeBindings, so its reference is kept here.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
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
        // Id 1 is the only variable this binding holds; a non-Theme object fails at the cast, and
        // any other id returns false without side effects.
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
        // Observers are notified before the rebind is requested; the new color appears only after
        // executeBindings runs.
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
            // Reading and zeroing the flags under the same lock keeps a concurrent setTheme from
            // being swallowed by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object mTheme = this.mTheme;
        int AndroidScreenBG = 0;

        // Example: for a theme whose contentScreenBG() returns color c, the scroll view gets a
        // ColorDrawable of c. A null theme leaves 0, which yields a fully transparent background.
        if ((dirtyFlags & 0x3L) != 0) {

            if (mTheme != null) {
                // read theme.contentScreenBG()
                AndroidScreenBG = ((com.brasarix.core.ui.themes.Theme) mTheme).contentScreenBG();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.scrollView,
                                                                           androidx.databinding.adapters.Converters
                                                                                   .convertColorToDrawable(AndroidScreenBG));
        }
    }
}
