/*
 * Implements FragmentSetupEthernetBinding for a screen whose scroll view hosts an included
 * layout_info_template, and forwards each lifecycle step to that child binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to infoTemplate. As
 * a result, the child is invalidated, checked, given a lifecycle owner and executed together with
 * this binding. The child is also observed as local field 0, and a change on it with field id 0
 * sets dirty bit 0x1.
 */
package com.brasarix.androidclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.controls.SenseNavBar;

public class FragmentSetupEthernetBindingImpl extends FragmentSetupEthernetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
      // 4 matches the bindings array size; setIncludes(1, ...) says the view in slot 1 (the
      // ScrollView) contains the include, whose binding lands in slot 2.
      sIncludes = new ViewDataBinding.IncludedLayouts(4);
      sIncludes.setIncludes(1, 
          new String[] {"layout_info_template"},
          new int[] {2},
          new int[] {R.layout.layout_info_template});
      sViewsWithIds = new SparseIntArray();
      // Only the nav bar needs an id lookup; slots 0 to 2 are the root, the scroll view and the
      // include.
      sViewsWithIds.put(R.id.nav_bar, 3);
  }
  @NonNull
  private final CoordinatorLayout mboundView0;
  @NonNull
  private final ScrollView mboundView1;

  public FragmentSetupEthernetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentSetupEthernetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // One local field is declared, for the included binding handed to the superclass from
      // bindings[2].
      super(bindingComponent, root, 1
          , (LayoutInfoTemplateBinding) bindings[2]
          , (SenseNavBar) bindings[3]
          );
      // Registers the included binding as a child, so its changes reach onFieldChange under local
      // id 0.
      setContainedBinding(this.infoTemplate);
      this.mboundView0 = (CoordinatorLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView1 = (ScrollView) bindings[1];
      this.mboundView1.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              mDirtyFlags = 0x2L;
      }
      // Invalidating the child too means a full invalidate here also reapplies everything in the
      // included layout.
      infoTemplate.invalidateAll();
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      // Pending work in the included layout counts as pending here, so a caller waiting on this
      // binding also waits for the child.
      if (infoTemplate.hasPendingBindings()) {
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down gives the included binding the same lifecycle owner as this one.
    infoTemplate.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInfoTemplate((LayoutInfoTemplateBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInfoTemplate(LayoutInfoTemplateBinding object, int fieldId) {
    // Any other field id returns false and leaves the flags untouched, so only this case marks the
    // binding dirty.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // No view here has an expression of its own; the pass only runs the included binding's pending
    // work.
    executeBindingsOn(infoTemplate);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): infoTemplate
      flag 1 (0x2L): null
    flag mapping end*/
}
