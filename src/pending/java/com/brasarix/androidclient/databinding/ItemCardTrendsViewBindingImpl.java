/*
 * Binds the trends card and its nested base card binding together. mapBindings fills four slots: 0
 * holds the root container, 1 holds the included sub_item_card_base binding, 2 holds trends_view
 * and 3 holds list. The base binding is watched as local field 0. In mDirtyFlags, 0x1 marks a base
 * change and 0x2 marks a full invalidation. Invalidation, pending checks, lifecycle owner and
 * execution all pass through to base after this binding handles its own state.
 */
package com.brasarix.androidclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;

public class ItemCardTrendsViewBindingImpl extends ItemCardTrendsViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // setIncludes(0, ...) records that the root in slot 0 includes sub_item_card_base, whose
    // binding goes into slot 1 of the four.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"sub_item_card_base"},
        new int[] {1},
        new int[] {R.layout.sub_item_card_base});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.trends_view, 2);
    sViewsWithIds.put(R.id.list, 3);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemCardTrendsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemCardTrendsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 matches the single observed field, base, with id 0.
    super(bindingComponent, root, 1
        , (com.brasarix.androidclient.databinding.SubItemCardBaseBinding) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.brasarix.androidclient.ui.usage.TrendsView) bindings[2]
        );
    // Registers base as a nested binding so its change events come back through onFieldChange.
    setContainedBinding(this.base);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-invalidation bit 0x2, replacing any earlier flags, before requesting
        // a rebind.
        mDirtyFlags = 0x2L;
    }
    base.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the nested binding counts as pending here.
    if (base.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The nested binding gets the same lifecycle owner so its observers start and stop with this
    // card.
    base.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBase((com.brasarix.androidclient.databinding.SubItemCardBaseBinding) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0, the whole-object change, sets bit 0x1 and returns true; other ids return false and
   * leave the flags alone.
   */
  private boolean onChangeBase(SubItemCardBaseBinding Base, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Clears its own flags first, then executes the nested binding's pending updates.
    executeBindingsOn(base);
  }
}
