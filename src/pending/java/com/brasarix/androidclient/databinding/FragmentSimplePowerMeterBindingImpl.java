/*
 * Implements FragmentSimplePowerMeterBinding for a layout with a nav bar and a PowerMeterView
 * under a ConstraintLayout root. It locates those views once and accepts a Theme through
 * setVariable or setTheme. No binding expression here reads the theme: executeBindings only clears
 * the dirty flags, and setTheme stores the value without marking anything dirty.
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
import com.brasarix.androidclient.ui.controls.SenseNavBar;
import com.brasarix.androidclient.ui.powermeter.PowerMeterView;
import com.brasarix.core.ui.themes.Theme;

public class FragmentSimplePowerMeterBindingImpl extends FragmentSimplePowerMeterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      // Slot 0 is the root, and the nav bar and power meter take slots 1 and 2, which gives the
      // array size of 3 passed to mapBindings.
      sViewsWithIds.put(R.id.nav_bar, 1);
      sViewsWithIds.put(R.id.power_meter, 2);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentSimplePowerMeterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentSimplePowerMeterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Zero local fields means nothing observable is registered, which matches onFieldChange
      // returning false.
      super(bindingComponent, root, 0
          , (SenseNavBar) bindings[1]
          , (PowerMeterView) bindings[2]
          );
      this.mboundView0 = (ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      // Sets bit 0x2, so hasPendingBindings reports true until the first executeBindings pass
      // clears it.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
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
    // Id 1 goes to setTheme; any other id leaves state unchanged and returns false.
    if (1 == variableId) {
      setTheme((Theme) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setTheme(@Nullable Theme Theme) {
    this.mTheme = Theme;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and zeroed under the lock, so hasPendingBindings turns false once this
    // pass has run.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
