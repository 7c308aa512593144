/*
 * Implements the usage notification stats binding for a layout with no bound expressions. The
 * constructor maps the root and three id-tagged views into slots, passes them to the parent's
 * fields and marks the binding dirty. A later rebind runs executeBindings, which only clears the
 * dirty flag, so hasPendingBindings becomes false after the first pass.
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

public class LayoutSenseListItemUsageNotificationStatsBindingImpl extends LayoutSenseListItemUsageNotificationStatsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots in the bindings array. Slot 0 holds the root, so mapBindings needs 4
   * entries.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.label, 1);
    sViewsWithIds.put(R.id.value, 2);
    sViewsWithIds.put(R.id.unit, 3);
  }

  public LayoutSenseListItemUsageNotificationStatsBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  /**
   * The parent takes container, label, unit, value in that order, so slot 3 (the unit id) is
   * passed before slot 2 (the value id).
   */
  private LayoutSenseListItemUsageNotificationStatsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[0]
      , (com.brasarix.theme.legacy.view.SenseTextView) bindings[1]
      , (com.brasarix.theme.legacy.view.SenseTextView) bindings[3]
      , (com.brasarix.theme.legacy.view.SenseTextView) bindings[2]
      );
    // Clears the tag that the root carried for mapping; setRootTag then ties the root view to this
    // binding.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Here bit 0x1 only means everything is invalid; no variable has a bit of its own.
      mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With nothing to bind, resetting the flags is all a rebind does.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
