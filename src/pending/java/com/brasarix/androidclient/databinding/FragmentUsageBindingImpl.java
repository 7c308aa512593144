/*
 * Concrete binding that finds 49 views of its layout and keeps one Theme variable in step with the
 * background of the scrolling container. The constructor runs mapBindings into a 49-slot array.
 * Slots 0 and 1 are the tagged root CoordinatorLayout and NestedScrollView, and slots 2 to 48 are
 * found through the ids in sViewsWithIds. Each slot is cast and passed to the parent constructor.
 * setTheme records the value, raises a dirty bit and asks for a rebind. executeBindings consumes
 * the bits and sets the NestedScrollView background from the theme's contentScreenBG color. No
 * fields are observed, so setTheme and invalidateAll are the only triggers for a pass.
 */
package com.brasarix.androidclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;

public class FragmentUsageBindingImpl extends FragmentUsageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run in blocks by id prefix: usage 2 to 11, compare 12 to 22, solar 23 to 32, goals
        // 33 to 37, labs 38 to 43, empty 44 to 47, and nav_bar at 48.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.usage_group, 2);
        sViewsWithIds.put(R.id.usage_container, 3);
        sViewsWithIds.put(R.id.usage_title, 4);
        sViewsWithIds.put(R.id.usage_sub_title, 5);
        sViewsWithIds.put(R.id.usage_offline_text, 6);
        sViewsWithIds.put(R.id.trend_graph_view, 7);
        sViewsWithIds.put(R.id.usage_watt, 8);
        sViewsWithIds.put(R.id.usage_watt_unit, 9);
        sViewsWithIds.put(R.id.usage_watt_sub_text, 10);
        sViewsWithIds.put(R.id.usage_click_view, 11);
        sViewsWithIds.put(R.id.compare_group, 12);
        sViewsWithIds.put(R.id.compare_container, 13);
        sViewsWithIds.put(R.id.compare_loading_animation, 14);
        sViewsWithIds.put(R.id.compare_title, 15);
        sViewsWithIds.put(R.id.compare_sub_title, 16);
        sViewsWithIds.put(R.id.compare_widget_container, 17);
        sViewsWithIds.put(R.id.compare_widget, 18);
        sViewsWithIds.put(R.id.compare_offline_text, 19);
        sViewsWithIds.put(R.id.compare_watt, 20);
        sViewsWithIds.put(R.id.compare_watt_unit, 21);
        sViewsWithIds.put(R.id.compare_watt_sub_text, 22);
        sViewsWithIds.put(R.id.solar_group, 23);
        sViewsWithIds.put(R.id.solar_container, 24);
        sViewsWithIds.put(R.id.solar_loading_animation, 25);
        sViewsWithIds.put(R.id.solar_title, 26);
        sViewsWithIds.put(R.id.solar_sub_title, 27);
        sViewsWithIds.put(R.id.solar_pie, 28);
        sViewsWithIds.put(R.id.solar_icon, 29);
        sViewsWithIds.put(R.id.solar_powered, 30);
        sViewsWithIds.put(R.id.solar_powered_unit, 31);
        sViewsWithIds.put(R.id.solar_powered_sub_text, 32);
        sViewsWithIds.put(R.id.goals_group, 33);
        sViewsWithIds.put(R.id.goals_container, 34);
        sViewsWithIds.put(R.id.goals_title, 35);
        sViewsWithIds.put(R.id.goals_action, 36);
        sViewsWithIds.put(R.id.goals_view, 37);
        sViewsWithIds.put(R.id.labs_group, 38);
        sViewsWithIds.put(R.id.labs_container, 39);
        sViewsWithIds.put(R.id.labs_icon, 40);
        sViewsWithIds.put(R.id.labs_title, 41);
        sViewsWithIds.put(R.id.labs_action, 42);
        sViewsWithIds.put(R.id.labs_desc, 43);
        sViewsWithIds.put(R.id.empty_group, 44);
        sViewsWithIds.put(R.id.empty_image, 45);
        sViewsWithIds.put(R.id.empty_description, 46);
        sViewsWithIds.put(R.id.empty_button, 47);
        sViewsWithIds.put(R.id.nav_bar, 48);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;

    public FragmentUsageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is one more than the highest slot, 48, so every index read below exists; adding an id
        // needs a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private FragmentUsageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The arguments follow the parent constructor's parameter order, not
        // slot order: slot 13 comes first and slot 2 appears near the end. Each cast must match
        // the view type at that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (com.brasarix.androidclient.ui.util.BubbleAnimation) bindings[14]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[19]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[16]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[15]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[20]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[22]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[21]
            , (com.brasarix.androidclient.ui.controls.SenseCompareWidget) bindings[18]
            , (android.view.View) bindings[17]
            , (com.brasarix.core.ui.controls.SenseButton) bindings[47]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[46]
            , (androidx.constraintlayout.widget.Group) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[36]
            , (android.view.View) bindings[34]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[35]
            , (com.brasarix.androidclient.ui.usage.goals.GoalView) bindings[37]
            , (android.widget.ImageView) bindings[42]
            , (android.view.View) bindings[39]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[43]
            , (androidx.constraintlayout.widget.Group) bindings[38]
            , (android.widget.ImageView) bindings[40]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[41]
            , (com.brasarix.androidclient.ui.controls.SenseNavBar) bindings[48]
            , (android.view.View) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (android.widget.ImageView) bindings[29]
            , (com.brasarix.androidclient.ui.util.BubbleAnimation) bindings[25]
            , (com.brasarix.androidclient.ui.controls.SensePieDonutView) bindings[28]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[30]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[32]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[31]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[27]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[26]
            , (com.brasarix.androidclient.ui.usage.TrendGraphView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[6]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[5]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[4]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[8]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[10]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[9]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Once mapping has read the tags on the two container views, they are cleared, and
        // setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first pass so the background is applied even before a theme arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial-pass bit. Assigning it drops any theme bit, but the mask in
                // executeBindings includes 0x2, so the background is still set from whatever
                // mTheme holds.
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
        // 1 is the id of the "theme" variable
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
            // Raised under the same lock that executeBindings uses, so the bit cannot slip between
            // its read and its clear there.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1, the theme, before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered no observed fields, so there is never a field change that
        // needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step; a setTheme during the pass raises a
            // new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so this pass uses one theme even if mTheme is replaced
        // meanwhile.
        com.brasarix.core.ui.themes.Theme Theme = mTheme;
        int themeContentScreenBGCom = 0;

        // Mask 0x3 joins the theme bit 0x1 and the initial bit 0x2. For example, after setTheme
        // the flags are 0x1, and 0x1 & 0x3 = 1, so the color is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null theme leaves the color at 0, which becomes a fully transparent
                // background.
                if (Theme != null) {
                    // read Theme.contentScreenBG
                    themeContentScreenBGCom = Theme.contentScreenBG();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The int color is wrapped in a drawable because setBackground takes a Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(themeContentScreenBGCom));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
