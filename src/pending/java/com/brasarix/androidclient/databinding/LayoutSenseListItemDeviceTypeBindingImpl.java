/*
 * Concrete binding for the device-type list item. It maps the root ConstraintLayout and three
 * views by id once, then tracks pending work in a dirty-flag mask under synchronized(this).
 * setTheme sets bit 0x1 and invalidateAll sets 0x2, and both request a rebind. executeBindings
 * consumes the mask and paints the root with the theme's containerBG colour. No observable fields
 * are registered, so field changes never mark the binding dirty.
 */
package com.brasarix.androidclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;

public class LayoutSenseListItemDeviceTypeBindingImpl extends LayoutSenseListItemDeviceTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Icon, label and action take slots 1 to 3 after the root at 0, so mapBindings gets 4 slots.
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.label, 2);
    sViewsWithIds.put(R.id.action, 3);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutSenseListItemDeviceTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutSenseListItemDeviceTypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passed in base-constructor order (action, icon, label), which is slots 3, 1, 2.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[1]
      , (com.brasarix.core.ui.controls.SenseTextView) bindings[2]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag on the root container so it no longer holds layout data once the views are
    // mapped.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The full-invalidate bit replaces pending bits, and executeBindings treats it like a theme
      // change.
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
      // Only id 1 is accepted; a value that is not a core.ui.themes.Theme throws
      // ClassCastException.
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
      mDirtyFlags |= 0x1L;
    }
    // Notifies property observers before queuing the rebind that applies the new colour.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the mask under one lock keeps bits set during the bind for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brasarix.core.ui.themes.Theme theme = mTheme;
    int ThemeContainerBg = 0;

    // Mask 0x3 matches either the theme bit or the invalidate bit; e.g. setTheme gives 0x1, and
    // 0x1 & 0x3 = 0x1.
    if ((dirtyFlags & 0x3L) != 0) {



      if (theme != null) {
        // read Theme.containerBG()
        ThemeContainerBg = theme.containerBG();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // A colour of 0 (null theme) becomes a transparent ColorDrawable on the root.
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
