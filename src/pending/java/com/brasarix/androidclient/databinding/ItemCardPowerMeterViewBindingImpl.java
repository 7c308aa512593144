/*
 * Binds the power meter card and keeps its nested base card binding in step with it. mapBindings
 * fills four slots: 0 holds the root container, 1 holds the included sub_item_card_base binding, 2
 * holds power_meter_view and 3 holds click_view. The base binding is observed as local field 0. In
 * mDirtyFlags, bit 0x1 means the base changed and bit 0x2 means a full invalidation.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding and then on base.
 */
package com.brasarix.androidclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brasarix.androidclient.R;

public class ItemCardPowerMeterViewBindingImpl extends ItemCardPowerMeterViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized to the four slots. setIncludes(0, ...) records that the view in slot 0 includes
    // sub_item_card_base, whose binding is placed in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"sub_item_card_base"},
        new int[] {1},
        new int[] {com.brasarix.androidclient.R.layout.sub_item_card_base});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.power_meter_view, 2);
    sViewsWithIds.put(R.id.click_view, 3);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemCardPowerMeterViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemCardPowerMeterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field 0 for base.
    super(bindingComponent, root, 1
        , (com.brasarix.androidclient.databinding.SubItemCardBaseBinding) bindings[1]
        , (android.view.View) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.brasarix.androidclient.ui.powermeter.PowerMeterView) bindings[2]
        );
    // setContainedBinding registers base so its changes reach onFieldChange as localFieldId 0.
    setContainedBinding(this.base);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the full-rebind marker, kept apart from 0x1, which onChangeBase sets.
        mDirtyFlags = 0x2L;
    }
    // The nested binding is invalidated as well, so its views rebind in the same pass.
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
    // Pending work in the nested binding counts as pending here, even when this binding's own
    // flags are zero.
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
    // Forwards the owner so the nested binding observes LiveData with the same lifecycle.
    base.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the base binding, is tracked; any other id returns false and triggers no
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeBase((com.brasarix.androidclient.databinding.SubItemCardBaseBinding) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 is the whole-object change id: it sets bit 0x1 and returns true to request a rebind.
   * Any other id returns false.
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
    // After clearing its own flags, it runs the nested binding's pending work so base views update
    // in the same pass.
    executeBindingsOn(base);
  }
}
