/*
 * Binds the peer names edit item. A theme variable drives the background of the root
 * RelativeLayout, while the icon, label, info and radio button are only exposed as fields.
 * setTheme stores the theme, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock on this, and if either bit is set it
 * paints the root with the theme's container color. Every flag read and write holds that lock, so
 * a setter and a rebind never see a half-updated bit set.
 */
package com.brasarix.androidclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.brasarix.androidclient.R;

public class LayoutSenseListItemPeerNamesEditBindingImpl extends LayoutSenseListItemPeerNamesEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.label, 2);
    sViewsWithIds.put(R.id.info, 3);
    sViewsWithIds.put(R.id.action, 4);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public LayoutSenseListItemPeerNamesEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutSenseListItemPeerNamesEditBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The parent takes action, icon, info, label, so the slots are passed as 4, 1, 3, 2.
    super(bindingComponent, root, 0
      , (com.brasarix.core.ui.controls.SenseRadioButton) bindings[4]
      , (android.widget.ImageView) bindings[1]
      , (com.brasarix.core.ui.controls.SenseTextView) bindings[3]
      , (com.brasarix.core.ui.controls.SenseTextView) bindings[2]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 forces every binding to run; bit 0x1 stays clear until setTheme is called.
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
    // Variable id 1 is the theme. Any other id returns false to show it was not applied.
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
      // Marking the theme bit before requestRebind ensures the scheduled pass sees the change.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property observers of id 1 before the rebind runs.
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
      // Copying and then zeroing under the lock means a setter that runs during this pass marks
      // new work for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brasarix.core.ui.themes.Theme theme = mTheme;
    int themeContainerBG = 0;

    // Mask 0x3 combines the theme bit and the invalidate-all bit. For example, after construction
    // the flags are 0x2, and 0x2 & 0x3 = 2, so the background is set even before any theme exists.
    if ((dirtyFlags & 0x3L) != 0) {
        // A null theme leaves the color at 0, and that 0 is what becomes the background drawable.
        if (theme != null) {
          // read theme.containerBG()
          themeContainerBG = theme.containerBG();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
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
