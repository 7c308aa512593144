/*
 * Binds the empty trends item, whose root ConstraintLayout takes its background from the theme and
 * whose icon is only exposed as a field. setTheme stores the theme, sets dirty bit 0x1, notifies
 * observers and requests a rebind; invalidateAll sets bit 0x2. executeBindings snapshots and
 * clears the bits under the lock on this. If either bit is set, it fills the root with the theme's
 * container color, or with 0 when no theme is set.
 */
package com.brasarix.androidclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.brasarix.androidclient.R;

public class LayoutSenseListItemTrendsEmptyBindingImpl extends LayoutSenseListItemTrendsEmptyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slot 1 is the icon and slot 0 the root, so mapBindings gets 2 entries.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public LayoutSenseListItemTrendsEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LayoutSenseListItemTrendsEmptyBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The icon is slot 1; the root in slot 0 stays private.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 forces the background to be applied even when no theme has been set.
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
    // Variable id 1 is the theme; other ids return false.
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
      // Marking the theme bit before the rebind request makes the scheduled pass pick up the new
      // theme.
      mDirtyFlags |= 0x1L;
    }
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
      // Taking and zeroing the flags together under the lock lets a concurrent setTheme mark work
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brasarix.core.ui.themes.Theme theme = mTheme;
    int themeContainerBG = 0;

    // Mask 0x3 covers the theme bit and the invalidate-all bit. For example, setTheme on a clean
    // binding gives 0x1, and 0x1 & 0x3 = 1, so the color is read again.
    if ((dirtyFlags & 0x3L) != 0) {
        // A null theme keeps the color at 0, and that value is still applied below.
        if (theme != null) {
          // read theme.containerBG()
          themeContainerBG = theme.containerBG();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // Converts the color int to a drawable and sets it as the root background.
      ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(themeContainerBG));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): theme
      flag 1 (0x2L): null
    flag mapping end*/
}
