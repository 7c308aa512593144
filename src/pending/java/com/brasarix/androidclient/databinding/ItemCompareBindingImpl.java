/*
 * Binds the compare item's views, which have no data variables. mapBindings fills five slots: 0
 * holds the root container, and title, watt, sub_title and button take slots 1 to 4. These are
 * handed to the superclass constructor in its own parameter order. Binding state is one dirty
 * flag: invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it.
 */
package com.brasarix.androidclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;

public class ItemCompareBindingImpl extends ItemCompareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots, for example R.id.button to slot 4, which the constructor passes as
    // the SenseButton argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.watt, 2);
    sViewsWithIds.put(R.id.sub_title, 3);
    sViewsWithIds.put(R.id.button, 4);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemCompareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemCompareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass order (button, container, subTitle, title, watt), so the
    // slot numbers appear out of sequence: 4, 0, 3, 1, 2.
    super(bindingComponent, root, 0
        , (com.brasarix.core.ui.controls.SenseButton) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.brasarix.core.ui.controls.SenseTextView) bindings[3]
        , (com.brasarix.core.ui.controls.SenseTextView) bindings[1]
        , (com.brasarix.core.ui.controls.SenseTextView) bindings[2]
        );
    this.container.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules its first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  /**
   * No variables exist, so executing only clears the dirty flag.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
