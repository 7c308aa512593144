/*
 * Concrete binding for activity_feedback that locates its views once, then paints the scroll
 * container's background from the theme's screenBG color. mapBindings uses sViewsWithIds to find
 * the views and fills an eleven-slot array, and the constructor casts each entry into the parent's
 * fields. The constructor then marks everything dirty, so the first executeBindings applies the
 * background. setTheme and invalidateAll set bits in mDirtyFlags and request a rebind, and
 * executeBindings takes and clears those bits under the object lock before touching views.
 */
package com.brasarix.androidclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 go to the
        // CoordinatorLayout root and the NestedScrollView, which are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.type_selector, 4);
        sViewsWithIds.put(R.id.rb_feedback, 5);
        sViewsWithIds.put(R.id.rb_problem, 6);
        sViewsWithIds.put(R.id.rb_request, 7);
        sViewsWithIds.put(R.id.problem_type, 8);
        sViewsWithIds.put(R.id.editText, 9);
        sViewsWithIds.put(R.id.nav_bar, 10);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brasarix.theme.legacy.view.SenseEditText) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (com.brasarix.theme.legacy.controls.SenseNavBar) bindings[10]
            , (com.brasarix.theme.legacy.view.SenseTextView) bindings[8]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (com.brasarix.theme.legacy.view.SenseTextView) bindings[3]
            , (android.widget.RadioGroup) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with the invalidate-all bit 0x2 and schedules the
        // first bind.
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
        // 1 is the id of the theme variable
        if (1 == variableId) {
            setTheme((com.brasarix.theme.legacy.Theme) variable);
        }
        else {
            // Any other variable id is ignored and reported back as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable com.brasarix.theme.legacy.Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Bit 0x1 records the theme change; the value is stored first so that executeBindings
            // reads the new theme.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this path never marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setTheme that arrives during binding leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brasarix.theme.legacy.Theme theme = mTheme;
        int themeScreenBG = 0;

        // Mask 0x3 covers both the theme bit and the invalidate-all bit. For example, after
        // setTheme alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the color is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no theme the color stays 0, which becomes a fully transparent
                // ColorDrawable.
                if (theme != null) {
                    // read theme.screenBG()
                    themeScreenBG = theme.screenBG();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(themeScreenBG));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
