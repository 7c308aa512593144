/*
 * Implements the debug-settings binding: nine labels and URL fields get the theme's container
 * color, and the scroll view gets the content-screen color. The public constructor gathers 27
 * views into an array through the id table and binding tags. The private constructor passes them
 * to the base class in its parameter order, clears their tags and runs invalidateAll. setTheme and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes those bits,
 * reads both colors from the theme once and paints every bound view.
 */
package com.brasarix.androidclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brasarix.androidclient.R;

public class FragmentDebugSettingsBindingImpl extends FragmentDebugSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * The base class does not expose the scroll view, so it is kept here for executeBindings to
     * paint.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    /**
     * Bit 0x1 marks a new theme and 0x2 a full invalidation; the constructor replaces the -1 start
     * with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Slots 11 to 26 are reached by view id. Slots 0 to 10 (the root, the scroll view, and the
        // themed labels and URL fields) are matched by binding tags, so they do not appear here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.api_prod, 11);
        sViewsWithIds.put(R.id.api_test_black, 12);
        sViewsWithIds.put(R.id.api_test_maple, 13);
        sViewsWithIds.put(R.id.api_test_obsidian, 14);
        // Slot numbers follow this table, not the base constructor's order: api_test_green is slot
        // 15, yet it is the third view the base class receives.
        sViewsWithIds.put(R.id.api_test_green, 15);
        sViewsWithIds.put(R.id.labs_prod, 16);
        sViewsWithIds.put(R.id.labs_beta, 17);
        sViewsWithIds.put(R.id.labs_test, 18);
        sViewsWithIds.put(R.id.labs_test_2, 19);
        sViewsWithIds.put(R.id.app_log, 20);
        sViewsWithIds.put(R.id.network_log, 21);
        sViewsWithIds.put(R.id.fake_monitor_switch, 22);
        sViewsWithIds.put(R.id.wiser_mode, 23);
        sViewsWithIds.put(R.id.fake_wiser_monitor, 24);
        sViewsWithIds.put(R.id.crash, 25);
        sViewsWithIds.put(R.id.nav_bar, 26);
    }

    public FragmentDebugSettingsBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 27 slots cover indexes 0 through 26.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private FragmentDebugSettingsBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            @NonNull Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so the indexes jump around: the
        // third argument is bindings[15] (apiTestGreen) and the fourth is bindings[13]
        // (apiTestMaple). Swapping two SenseListItem2 slots would still compile but bind the wrong
        // rows.
        super(
                bindingComponent,
                root,
                0,
                (com.brasarix.core.ui.controls.SenseListItem2) bindings[11],
                (com.brasarix.core.ui.controls.SenseListItem2) bindings[12],
                (com.brasarix.core.ui.controls.SenseListItem2) bindings[15],
                (com.brasarix.core.ui.controls.SenseListItem2) bindings[13],
                (com.brasarix.core.ui.controls.SenseListItem2) bindings[14],
                (com.brasarix.core.ui.controls.SenseEditTextView) bindings[4],
                (com.brasarix.core.ui.controls.SenseListItem2) bindings[20],
                (com.brasarix.core.ui.controls.SenseEditTextView) bindings[5],
                (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0],
                (com.brasarix.core.ui.controls.SenseListItem2) bindings[25],
                (com.brasarix.core.ui.controls.SenseListItem2) bindings[22],
                (com.brasarix.core.ui.controls.SenseListItem2) bindings[24],
                (com.brasarix.core.ui.controls.SenseListItem2) bindings[17],
                (com.brasarix.core.ui.controls.SenseTextView) bindings[6],
                (com.brasarix.core.ui.controls.SenseListItem2) bindings[16],
                (com.brasarix.core.ui.controls.SenseListItem2) bindings[18],
                (com.brasarix.core.ui.controls.SenseListItem2) bindings[19],
                (com.brasarix.core.ui.controls.SenseEditTextView) bindings[7],
                (com.brasarix.core.ui.controls.SenseTextView) bindings[8],
                (com.brasarix.core.ui.controls.SenseTextView) bindings[9],
                (com.brasarix.androidclient.ui.controls.SenseNavBar) bindings[26],
                (com.brasarix.core.ui.controls.SenseListItem2) bindings[21],
                (com.brasarix.core.ui.controls.SenseTextView) bindings[10],
                (com.brasarix.core.ui.controls.SenseTextView) bindings[3],
                (com.brasarix.core.ui.controls.SenseTextView) bindings[2],
                (com.brasarix.core.ui.controls.SenseListItem2) bindings[23]);
        // Tags are cleared only on the tag-matched views in slots 0 to 10, which are exactly the
        // views this class paints, plus the root.
        this.apiUrl.setTag(null);
        this.bridgelinkUrl.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.labsLabel.setTag(null);
        this.labsUrl.setTag(null);
        this.loggingLabel.setTag(null);
        this.loggingSubLabel.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.optionsLabel.setTag(null);
        this.serverUrlsLabel.setTag(null);
        this.supportScreenLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any pending 0x1 bit, which is harmless because
            // executeBindings treats both bits alike.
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
        // Only id 1 sets the theme; other ids return false. A non-Theme object throws
        // ClassCastException at the cast.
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
        // Observers hear of the change before the rebind request, and the views change only once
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
            // Taking and zeroing the flags atomically means a theme set mid-pass leaves a fresh
            // bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object mTheme = this.mTheme;
        // Both colors default to 0, so a null theme gives every view a fully transparent
        // ColorDrawable.
        int AndroidContainerBG = 0;
        int AndroidContentScreenBG = 0;

        // Each Theme method is called once per pass, however many views then use its result.
        if ((dirtyFlags & 0x3L) != 0) {

            if (mTheme != null) {
                // read theme.containerBG()
                AndroidContainerBG = ((com.brasarix.core.ui.themes.Theme) mTheme).containerBG();
                // read theme.contentScreenBG()
                AndroidContentScreenBG = ((com.brasarix.core.ui.themes.Theme) mTheme).contentScreenBG();
            }
        }
        // Example: after setTheme on a bound screen the flags are 0x1, and 0x1 & 0x3 = 0x1, so all
        // ten backgrounds are set again; flags of 0 skip them.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.apiUrl,
                                                                           androidx.databinding.adapters.Converters
                                                                                   .convertColorToDrawable(AndroidContainerBG));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bridgelinkUrl,
                                                                           androidx.databinding.adapters.Converters
                                                                                   .convertColorToDrawable(AndroidContainerBG));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.labsLabel,
                                                                           androidx.databinding.adapters.Converters
                                                                                   .convertColorToDrawable(AndroidContainerBG));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.labsUrl,
                                                                           androidx.databinding.adapters.Converters
                                                                                   .convertColorToDrawable(AndroidContainerBG));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.loggingLabel,
                                                                           androidx.databinding.adapters.Converters
                                                                                   .convertColorToDrawable(AndroidContainerBG));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.loggingSubLabel,
                                                                           androidx.databinding.adapters.Converters
                                                                                   .convertColorToDrawable(AndroidContainerBG));
            // The scroll view is the only view given contentScreenBG; the other nine get
            // containerBG.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.scrollView,
                                                                           androidx.databinding.adapters.Converters
                                                                                   .convertColorToDrawable(AndroidContentScreenBG));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.optionsLabel,
                                                                           androidx.databinding.adapters.Converters
                                                                                   .convertColorToDrawable(AndroidContainerBG));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.serverUrlsLabel,
                                                                           androidx.databinding.adapters.Converters
                                                                                   .convertColorToDrawable(AndroidContainerBG));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.supportScreenLabel,
                                                                           androidx.databinding.adapters.Converters
                                                                                   .convertColorToDrawable(AndroidContainerBG));
        }
    }
}
