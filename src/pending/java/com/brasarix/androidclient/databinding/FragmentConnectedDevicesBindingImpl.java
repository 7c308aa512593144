/*
 * Binds the connected-devices screen and repaints its background colors whenever a theme is set.
 * The view tree is mapped into 23 slots: the root at 0, the NestedScrollView at 1, slots 2 to 8
 * for the section titles and labels with no ids, and slots 9 to 22 for views found by id. setTheme
 * stores the theme and sets a dirty bit, and executeBindings then reads two colors from the theme
 * and applies them as backgrounds. Nothing is observed, so only setTheme, setVariable and
 * invalidateAll trigger a rebind.
 */
package com.brasarix.androidclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;

public class FragmentConnectedDevicesBindingImpl extends FragmentConnectedDevicesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapping involves only plain views.
        sIncludes = null;
        // The views with ids take slots 9 to 22, after the views without ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_animation, 9);
        sViewsWithIds.put(R.id.network_listening, 10);
        sViewsWithIds.put(R.id.ecobee_thermostat, 11);
        sViewsWithIds.put(R.id.solar, 12);
        sViewsWithIds.put(R.id.split_400A, 13);
        sViewsWithIds.put(R.id.generator, 14);
        sViewsWithIds.put(R.id.dedicated_circuits, 15);
        sViewsWithIds.put(R.id.wemo, 16);
        sViewsWithIds.put(R.id.tp_link, 17);
        sViewsWithIds.put(R.id.alexa, 18);
        sViewsWithIds.put(R.id.google, 19);
        sViewsWithIds.put(R.id.hue, 20);
        sViewsWithIds.put(R.id.ifttt, 21);
        sViewsWithIds.put(R.id.nav_bar, 22);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;

    public FragmentConnectedDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one more than the highest slot, 22 for the nav bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentConnectedDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example alexa comes
        // from slot 18 and dataSourcesTitle from slot 2.
        super(bindingComponent, root, 0
            , (com.brasarix.core.ui.controls.SenseListItem2) bindings[18]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[2]
            , (com.brasarix.core.ui.controls.SenseListItem2) bindings[15]
            , (com.brasarix.core.ui.controls.SenseListItem2) bindings[11]
            , (com.brasarix.core.ui.controls.SenseListItem2) bindings[14]
            , (com.brasarix.core.ui.controls.SenseListItem2) bindings[19]
            , (com.brasarix.core.ui.controls.SenseListItem2) bindings[20]
            , (com.brasarix.core.ui.controls.SenseListItem2) bindings[21]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[4]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[7]
            , (com.brasarix.androidclient.ui.util.BubbleAnimation) bindings[9]
            , (com.brasarix.androidclient.ui.controls.SenseNavBar) bindings[22]
            , (com.brasarix.core.ui.controls.SenseListItem2) bindings[10]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[8]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[3]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[5]
            , (com.brasarix.core.ui.controls.SenseListItem2) bindings[12]
            , (com.brasarix.core.ui.controls.SenseListItem2) bindings[13]
            , (com.brasarix.core.ui.controls.SenseListItem2) bindings[17]
            , (com.brasarix.core.ui.controls.SenseTextView) bindings[6]
            , (com.brasarix.core.ui.controls.SenseListItem2) bindings[16]
            );
        // Tags are cleared on the views that receive bound values, once mapping has used those
        // tags to find them.
        this.dataSourcesTitle.setTag(null);
        this.integrationsTitle.setTag(null);
        this.lightsLabel.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.otherLabel.setTag(null);
        this.sensorSourcesTitle.setTag(null);
        this.smartPlugLabel.setTag(null);
        this.voiceAssistants.setTag(null);
        setRootTag(root);
        // Queues the first full bind after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the whole-layout flag 0x2, which executeBindings treats
                // the same as a theme change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only local flags matter, since this layout has no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 stands for theme here, the same id setTheme passes to notifyPropertyChanged.
        if (1 == variableId) {
            setTheme((com.brasarix.core.ui.themes.Theme) variable);
        }
        else {
            // Any other id is reported back as not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable com.brasarix.core.ui.themes.Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Flag 0x1 records the theme change for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that property 1 changed, then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setTheme during this pass sets a new bit for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brasarix.core.ui.themes.Theme theme = mTheme;
        // Both colors default to 0 and stay 0 when the theme is null, which gives transparent
        // color drawables.
        int theme1ContentScreenBG = 0;
        int theme1ContainerBG = 0;

        // Mask 0x3 covers the theme bit and the whole-layout bit; after invalidateAll the flags
        // are 0x2, and 0x2 & 0x3 = 2, so the colors are read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (theme != null) {
                    // read theme.contentScreenBG
                    theme1ContentScreenBG = theme.contentScreenBG();
                    // read theme.containerBG
                    theme1ContainerBG = theme.containerBG();
                }
        }
        // Same mask as the read step, so backgrounds are written exactly when the colors were just
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {
            // Section titles and the scroll view take the content-screen color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dataSourcesTitle, androidx.databinding.adapters.Converters.convertColorToDrawable(theme1ContentScreenBG));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.integrationsTitle, androidx.databinding.adapters.Converters.convertColorToDrawable(theme1ContentScreenBG));
            // Group labels such as lightsLabel take the container color instead.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lightsLabel, androidx.databinding.adapters.Converters.convertColorToDrawable(theme1ContainerBG));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(theme1ContentScreenBG));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.otherLabel, androidx.databinding.adapters.Converters.convertColorToDrawable(theme1ContainerBG));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.sensorSourcesTitle, androidx.databinding.adapters.Converters.convertColorToDrawable(theme1ContentScreenBG));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.smartPlugLabel, androidx.databinding.adapters.Converters.convertColorToDrawable(theme1ContainerBG));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.voiceAssistants, androidx.databinding.adapters.Converters.convertColorToDrawable(theme1ContainerBG));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change ever calls for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
