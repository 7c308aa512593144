/*
 * Binds the create-account screen to a theme so that one view's background follows the theme's
 * screen color. The public constructor collects the layout's views into an array. The private
 * constructor passes them to the base class, clears their binding tags and calls invalidateAll to
 * schedule a first pass. setTheme and invalidateAll set bits in mDirtyFlags and request a rebind,
 * and executeBindings later takes those bits and applies the color.
 */
package com.brasarix.androidclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brasarix.androidclient.R;

public class FragmentCreateAccountBindingImpl extends FragmentCreateAccountBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; slots 0 and 1 (the root and the themed scroll
     * view) are not listed because mapBindings locates them by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    /**
     * Bit 0x1 marks a theme change and 0x2 a full invalidation; starting at -1 sets every bit
     * until the constructor's invalidateAll replaces the value with exactly 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.create_account_form, 3);
        sViewsWithIds.put(R.id.loading_animation, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.email_container, 6);
        sViewsWithIds.put(R.id.email, 7);
        sViewsWithIds.put(R.id.password, 8);
        sViewsWithIds.put(R.id.password_confirm, 9);
        sViewsWithIds.put(R.id.timezone_container, 10);
        sViewsWithIds.put(R.id.subscribe, 11);
        sViewsWithIds.put(R.id.subscribe_text, 12);
        sViewsWithIds.put(R.id.create_account, 13);
        sViewsWithIds.put(R.id.nav_bar, 14);
    }

    public FragmentCreateAccountBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array has 15 slots, one more than the highest index (14) used below.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentCreateAccountBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            @NonNull Object[] bindings) {
        // The third argument, 0, means no observable fields are watched, which is why
        // onFieldChange returns false for every call.
        super(
                bindingComponent,
                root,
                0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
                (com.brasarix.core.ui.controls.SenseButton) bindings[13],
                (androidx.constraintlayout.widget.Group) bindings[3],
                (com.brasarix.core.ui.controls.SenseEditText) bindings[7],
                (com.brasarix.core.ui.controls.SenseTextInputLayout) bindings[6],
                (com.brasarix.androidclient.ui.util.BubbleAnimation) bindings[4],
                (android.widget.ScrollView) bindings[1],
                (com.brasarix.androidclient.ui.controls.SenseNavBar) bindings[14],
                (com.brasarix.core.ui.controls.SensePasswordView) bindings[8],
                (com.brasarix.core.ui.controls.SensePasswordView) bindings[9],
                (com.brasarix.core.ui.controls.SenseCheckbox) bindings[11],
                (com.brasarix.core.ui.controls.SenseTextView) bindings[12],
                (com.brasarix.core.ui.controls.SenseListItem2) bindings[10],
                (com.brasarix.core.ui.controls.SenseTextView) bindings[5]);
        // These tags only served to locate the views during mapBindings and are cleared once the
        // views are captured.
        this.loginForm.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending theme bit is dropped; the result is the same,
            // because 0x2 alone already passes the 0x3 mask in executeBindings.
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
        // Only id 1 is accepted; any other id returns false and leaves the binding unchanged. A
        // non-Theme object throws ClassCastException at the cast, while null passes and clears the
        // theme.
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
        // Tells observers of this binding that property 1 changed, then schedules a rebind to
        // apply the new color.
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
            // Flags are copied and cleared in one locked step, so a setTheme that arrives during
            // the pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object mTheme = this.mTheme;
        int AndroidScreenBG = 0;

        // Example: after construction the flags are 0x2, and a setTheme call makes them 0x3;
        // either value passes the 0x3 mask. With a null theme the color stays 0, giving a fully
        // transparent ColorDrawable.
        if ((dirtyFlags & 0x3L) != 0) {

            if (mTheme != null) {
                // read theme.screenBG()
                AndroidScreenBG = ((com.brasarix.core.ui.themes.Theme) mTheme).screenBG();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The color goes to loginForm, the ScrollView taken from slot 1.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.loginForm,
                                                                           androidx.databinding.adapters.Converters
                                                                                   .convertColorToDrawable(AndroidScreenBG));
        }
    }
}
