/*
 * Concrete binding for the notification settings screen that colours thirteen views from a Theme
 * variable. The constructor locates all 33 views with mapBindings, passes 32 of them to the parent
 * class, keeps the CoordinatorLayout root itself, clears the tags of the views it captured and
 * marks everything dirty. A call to setTheme, or to setVariable with id 1, stores the theme and
 * sets a dirty bit. A later executeBindings pass takes and clears the flags, then paints the
 * container with the theme's content-screen colour and twelve title and description views with its
 * container colour.
 */
package com.brasarix.androidclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;

/**
 * Extends the abstract binding that declares the view fields and the inherited mTheme; this class
 * supplies the view lookup and the theme-driven background updates.
 */
public class FragmentNotificationsSettingsBindingImpl extends FragmentNotificationsSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 14 to 32 are looked up by id; slots 0 to 13 are absent from this map, so
        // mapBindings fills them from the views' tags rather than their ids.
        sViewsWithIds.put(R.id.warning, 14);
        sViewsWithIds.put(R.id.loading_animation, 15);
        sViewsWithIds.put(R.id.new_device_email, 16);
        sViewsWithIds.put(R.id.new_device_push, 17);
        sViewsWithIds.put(R.id.monitor_offline_email, 18);
        sViewsWithIds.put(R.id.monitor_offline_push, 19);
        sViewsWithIds.put(R.id.generator_views, 20);
        sViewsWithIds.put(R.id.generator_on_push, 21);
        sViewsWithIds.put(R.id.generator_off_push, 22);
        sViewsWithIds.put(R.id.monthly_email_report_email, 23);
        sViewsWithIds.put(R.id.time_of_use_views, 24);
        sViewsWithIds.put(R.id.time_of_use, 25);
        sViewsWithIds.put(R.id.always_on_change, 26);
        sViewsWithIds.put(R.id.comparison_change, 27);
        sViewsWithIds.put(R.id.new_peak, 28);
        sViewsWithIds.put(R.id.monthly_change, 29);
        sViewsWithIds.put(R.id.weekly_change, 30);
        sViewsWithIds.put(R.id.daily_change, 31);
        sViewsWithIds.put(R.id.nav_bar, 32);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentNotificationsSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the total slot count, indices 0 to 32 inclusive, matching the highest index used
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: the theme is a plain variable, not an observed field, so
        // onFieldChange never has anything to react to.
        super(bindingComponent, root, 0
            , (com.brasarix.core.ui.controls.SenseListItem2) bindings[26]
            , (com.brasarix.core.ui.controls.SenseListItem2) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.brasarix.core.ui.controls.SenseListItem2) bindings[31]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[7]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[6]
            , (com.brasarix.core.ui.controls.SenseListItem2) bindings[22]
            , (com.brasarix.core.ui.controls.SenseListItem2) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (com.brasarix.androidclient.ui.util.BubbleAnimation) bindings[15]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[5]
            , (com.brasarix.core.ui.controls.SenseListItem2) bindings[18]
            , (com.brasarix.core.ui.controls.SenseListItem2) bindings[19]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[4]
            , (com.brasarix.core.ui.controls.SenseListItem2) bindings[29]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[9]
            , (com.brasarix.core.ui.controls.SenseListItem2) bindings[23]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[8]
            , (com.brasarix.androidclient.ui.controls.SenseNavBar) bindings[32]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[3]
            , (com.brasarix.core.ui.controls.SenseListItem2) bindings[16]
            , (com.brasarix.core.ui.controls.SenseListItem2) bindings[17]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[2]
            , (com.brasarix.core.ui.controls.SenseListItem2) bindings[28]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[12]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[13]
            , (com.brasarix.core.ui.controls.SenseListItem2) bindings[25]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[11]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[14]
            , (com.brasarix.core.ui.controls.SenseListItem2) bindings[30]
            );
        // Each captured view with a themed background has its tag set back to null once it is held
        // in a field.
        this.container.setTag(null);
        this.generatorEventsDesc.setTag(null);
        this.generatorEventsTitle.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.monitorOfflineDesc.setTag(null);
        this.monitorOfflineTitle.setTag(null);
        this.monthlyEmailReportDesc.setTag(null);
        this.monthlyEmailReportTitle.setTag(null);
        this.newDeviceDesc.setTag(null);
        this.newDevicesTitle.setTag(null);
        this.significantEnergyChangesTitle.setTag(null);
        this.significantEnergyChangesTitleDesc.setTag(null);
        this.timeOfUseDesc.setTag(null);
        this.timeOfUseTitle.setTag(null);
        setRootTag(root);
        // Requests the first pass so that the backgrounds are written even if setTheme is never
        // called; with a null theme that pass sets each coloured background to colour 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone stands for a full refresh, and
                // executeBindings tests the mask 0x3, so this bit triggers the same work as a
                // theme change.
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
        // 1 is the id of the theme variable
        if (1 == variableId) {
            setTheme((com.brasarix.core.ui.themes.Theme) variable);
        }
        else {
            // Any other id is rejected, so a caller can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable com.brasarix.core.ui.themes.Theme Theme) {
        // The field is written before the dirty bit is set, so the next executeBindings pass reads
        // the new theme.
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1, the same id setVariable accepts, and then schedules
        // a rebind instead of updating views immediately.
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
            // Copying and clearing the flags under the lock means that a setTheme call arriving
            // during this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both colours start at 0, so a null theme leaves them at 0 and the views below get a
        // ColorDrawable of colour 0, which is fully transparent.
        int themeGetContentScreenBGAndroidxDatabindingViewDataBindingSafeUnboxTheme = 0;
        int themeGetContainerBGAndroidxDatabindingViewDataBindingSafeUnboxTheme = 0;
        // Reads the field once into a local, so both colour reads below use the same theme object.
        com.brasarix.core.ui.themes.Theme theme = mTheme;

        // Example: after setTheme alone, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the
        // colours are read; after invalidateAll it is 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {

                if (theme != null) {
                    // read theme.contentScreenBG()
                    themeGetContentScreenBGAndroidxDatabindingViewDataBindingSafeUnboxTheme = theme.contentScreenBG();
                    // read theme.containerBG()
                    themeGetContainerBGAndroidxDatabindingViewDataBindingSafeUnboxTheme = theme.containerBG();
                }
        }
        // The same mask is tested again, so the background writes run exactly when the colour
        // reads above ran; with no pending bits, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            // The scroll container takes the content-screen colour, while the twelve text views
            // below take the container colour.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, androidx.databinding.adapters.Converters.convertColorToDrawable(themeGetContentScreenBGAndroidxDatabindingViewDataBindingSafeUnboxTheme));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.generatorEventsDesc, androidx.databinding.adapters.Converters.convertColorToDrawable(themeGetContainerBGAndroidxDatabindingViewDataBindingSafeUnboxTheme));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.generatorEventsTitle, androidx.databinding.adapters.Converters.convertColorToDrawable(themeGetContainerBGAndroidxDatabindingViewDataBindingSafeUnboxTheme));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.monitorOfflineDesc, androidx.databinding.adapters.Converters.convertColorToDrawable(themeGetContainerBGAndroidxDatabindingViewDataBindingSafeUnboxTheme));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.monitorOfflineTitle, androidx.databinding.adapters.Converters.convertColorToDrawable(themeGetContainerBGAndroidxDatabindingViewDataBindingSafeUnboxTheme));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.monthlyEmailReportDesc, androidx.databinding.adapters.Converters.convertColorToDrawable(themeGetContainerBGAndroidxDatabindingViewDataBindingSafeUnboxTheme));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.monthlyEmailReportTitle, androidx.databinding.adapters.Converters.convertColorToDrawable(themeGetContainerBGAndroidxDatabindingViewDataBindingSafeUnboxTheme));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.newDeviceDesc, androidx.databinding.adapters.Converters.convertColorToDrawable(themeGetContainerBGAndroidxDatabindingViewDataBindingSafeUnboxTheme));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.newDevicesTitle, androidx.databinding.adapters.Converters.convertColorToDrawable(themeGetContainerBGAndroidxDatabindingViewDataBindingSafeUnboxTheme));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.significantEnergyChangesTitle, androidx.databinding.adapters.Converters.convertColorToDrawable(themeGetContainerBGAndroidxDatabindingViewDataBindingSafeUnboxTheme));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.significantEnergyChangesTitleDesc, androidx.databinding.adapters.Converters.convertColorToDrawable(themeGetContainerBGAndroidxDatabindingViewDataBindingSafeUnboxTheme));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.timeOfUseDesc, androidx.databinding.adapters.Converters.convertColorToDrawable(themeGetContainerBGAndroidxDatabindingViewDataBindingSafeUnboxTheme));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.timeOfUseTitle, androidx.databinding.adapters.Converters.convertColorToDrawable(themeGetContainerBGAndroidxDatabindingViewDataBindingSafeUnboxTheme));
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
