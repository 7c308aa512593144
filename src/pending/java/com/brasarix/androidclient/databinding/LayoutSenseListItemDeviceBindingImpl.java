/*
 * Concrete binding for the device list item. It resolves five views and the root ConstraintLayout
 * once through mapBindings. A dirty mask guarded by synchronized(this) records a theme change
 * (0x1) or a full invalidate (0x2); setTheme and invalidateAll set bits and request a rebind.
 * executeBindings consumes the mask and sets the root's background from the theme's containerBG
 * colour. No observable fields are registered, so onFieldChange always returns false.
 */
package com.brasarix.androidclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;

public class LayoutSenseListItemDeviceBindingImpl extends LayoutSenseListItemDeviceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Icon, label, location, info and info_subtext take slots 1 to 5 after the root at 0, giving
    // mapBindings 6 slots.
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.label, 2);
    sViewsWithIds.put(R.id.location, 3);
    sViewsWithIds.put(R.id.info, 4);
    sViewsWithIds.put(R.id.info_subtext, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutSenseListItemDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutSenseListItemDeviceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor (icon, info, infoSubtext, label, location), so the
    // slots are passed as 1, 4, 5, 2, 3.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (com.brasarix.core.ui.controls.SenseTextView) bindings[4]
      , (com.brasarix.core.ui.controls.SenseTextView) bindings[5]
      , (com.brasarix.core.ui.controls.SenseTextView) bindings[2]
      , (com.brasarix.core.ui.controls.SenseTextView) bindings[3]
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
      // Assigns the full-invalidate bit, replacing pending bits; the 0x3 mask below still triggers
      // on it.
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
      // Id 1 is the theme and the value is cast to core.ui.themes.Theme; other ids are left unset
      // and return false.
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
    // Notifies observers that property 1 changed, then queues the rebind through the base
    // implementation.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and resets the mask under one lock, so a setTheme racing with the bind leaves its
      // bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brasarix.core.ui.themes.Theme theme = mTheme;
    // Stays 0 when the theme is null, which yields a transparent background.
    int ThemeContainerBg = 0;

    // Example: after the constructor the mask is 0x2, 0x2 & 0x3 is nonzero, so the background is
    // drawn even with a null theme.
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
