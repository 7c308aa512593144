/*
 * Concrete binding for the selectable device list item: it finds the layout's views once through
 * mapBindings and tracks pending work in a dirty-flag mask guarded by synchronized(this). setTheme
 * and invalidateAll set bits and request a rebind. executeBindings later takes and clears the
 * mask, and when the theme or full-invalidate bit is set it paints the root ConstraintLayout with
 * the theme's containerBG colour. No observable fields are registered, so onFieldChange never
 * marks anything dirty.
 */
package com.brasarix.androidclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;

public class LayoutSenseListItemDeviceSelectableBindingImpl extends LayoutSenseListItemDeviceSelectableBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot in the bindings array. Slot 0 is the root, so icon, label and action
    // take slots 1 to 3, and mapBindings is asked for 4 slots.
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.label, 2);
    sViewsWithIds.put(R.id.action, 3);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutSenseListItemDeviceSelectableBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutSenseListItemDeviceSelectableBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the base constructor's order (action 3, icon 1, label 2), which differs
    // from slot order.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[1]
      , (com.brasarix.theme.legacy.view.SenseTextView) bindings[2]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag on the root container so that tag no longer holds layout data once the views
    // are mapped.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first bind, so the background is applied even if no theme is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-invalidate bit. Assigning it rather than OR-ing replaces any pending bits,
      // and the 0x3 mask in executeBindings still treats it like a theme change.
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
      // Variable id 1 is the theme, and a value of another class throws ClassCastException. Any
      // other id returns false, so the caller can tell the variable was not consumed.
      setTheme((com.brasarix.theme.legacy.Theme) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTheme(@Nullable com.brasarix.theme.legacy.Theme Theme) {
    this.mTheme = Theme;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property observers of this binding that property 1 changed before the rebind is
    // queued.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Swaps the mask out under the lock, so bits set while bindings run are kept for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brasarix.theme.legacy.Theme theme = mTheme;
    // With a null theme the colour stays 0, and convertColorToDrawable turns 0 into a fully
    // transparent ColorDrawable.
    int ThemeContainerBg = 0;

    if ((dirtyFlags & 0x3L) != 0) {



      if (theme != null) {
        // read Theme.containerBG()
        ThemeContainerBg = theme.containerBG();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(ThemeContainerBg));
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): theme
      flag 1 (0x2L): null
  flag mapping end*/
}
