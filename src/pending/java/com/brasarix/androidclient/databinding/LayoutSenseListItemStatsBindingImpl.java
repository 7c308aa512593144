/*
 * Binds the stats item, exposing a label, a value and the before and after unit texts, and stores
 * a theme variable. The constructor maps the root and four id-tagged views into slots, hands them
 * to the parent and marks everything dirty. executeBindings then only clears the flags, because no
 * view property is bound. setTheme records the theme for getTheme without setting a dirty bit or
 * requesting a rebind.
 */
package com.brasarix.androidclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;

public class LayoutSenseListItemStatsBindingImpl extends LayoutSenseListItemStatsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * The ids fill slots 1 to 4 and slot 0 is the root, so mapBindings gets 5 entries.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.label, 1);
    sViewsWithIds.put(R.id.unit_before, 2);
    sViewsWithIds.put(R.id.value, 3);
    sViewsWithIds.put(R.id.unit_after, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public LayoutSenseListItemStatsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutSenseListItemStatsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent takes label, unitAfter, unitBefore, value, so the slots are passed as 1, 4, 2, 3.
    super(bindingComponent, root, 0
      , (com.brasarix.core.ui.controls.SenseTextView) bindings[1]
      , (com.brasarix.core.ui.controls.SenseTextView) bindings[4]
      , (com.brasarix.core.ui.controls.SenseTextView) bindings[2]
      , (com.brasarix.core.ui.controls.SenseTextView) bindings[3]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's mapping tag; setRootTag then links the root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 stands for all bindings; the flag map assigns bit 0x1 to the theme.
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
    // Variable id 1 routes to setTheme; any other id is reported as not set.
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
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole rebind here, which ends hasPendingBindings being true.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): theme
      flag 1 (0x2L): null
    flag mapping end*/
}
