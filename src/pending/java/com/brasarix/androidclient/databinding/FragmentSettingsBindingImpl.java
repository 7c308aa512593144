/*
 * Implements FragmentSettingsBinding for the settings screen: it locates the layout's views once,
 * then keeps the settings ScrollView's background in step with the current Theme. setTheme stores
 * the theme, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later takes and clears the bits under the object lock and, if either bit is set,
 * paints the background from theme.contentScreenBG(). mDirtyFlags is the state these methods
 * share, and each access to it is guarded by synchronized(this).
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
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.brasarix.androidclient.R;
import com.brasarix.androidclient.ui.controls.SenseNavBar;
import com.brasarix.core.ui.controls.SenseListItem2;
import com.brasarix.core.ui.themes.Theme;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 (the root) and slot 1 (the
   * ScrollView) are not listed here, and mapBindings fills them another way, as the constructor's
   * casts show.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.account, 2);
      sViewsWithIds.put(R.id.notifications, 3);
      sViewsWithIds.put(R.id.my_home, 4);
      sViewsWithIds.put(R.id.general, 5);
      sViewsWithIds.put(R.id.data_sharing, 6);
      sViewsWithIds.put(R.id.help, 7);
      sViewsWithIds.put(R.id.about, 8);
      sViewsWithIds.put(R.id.about_schneider_electric, 9);
      sViewsWithIds.put(R.id.about_partner, 10);
      sViewsWithIds.put(R.id.debug, 11);
      sViewsWithIds.put(R.id.nav_bar, 12);
  }
  @NonNull
  private final CoordinatorLayout mboundView0;

  public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 13 is the array size: the root, the ScrollView and the eleven views mapped by id in slots
      // 2 to 12.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the parent constructor's parameter order, not slot order, so about comes
      // from slot 8 and the ScrollView from slot 1; zero local fields means no observable objects
      // are tracked.
      super(bindingComponent, root, 0
          , (SenseListItem2) bindings[8]
          , (SenseListItem2) bindings[10]
          , (SenseListItem2) bindings[9]
          , (SenseListItem2) bindings[2]
          , (SenseListItem2) bindings[6]
          , (SenseListItem2) bindings[11]
          , (SenseListItem2) bindings[5]
          , (SenseListItem2) bindings[7]
          , (SenseListItem2) bindings[4]
          , (SenseNavBar) bindings[12]
          , (SenseListItem2) bindings[3]
          , (ScrollView) bindings[1]
          );
      this.mboundView0 = (CoordinatorLayout) bindings[0];
      // Clearing the tags on the root and the ScrollView removes the markers mapBindings used to
      // find them, leaving those tags free for other code.
      this.mboundView0.setTag(null);
      this.settingsContainer.setTag(null);
      setRootTag(root);
      // Sets the invalidate-all bit so the first executeBindings applies the background even if no
      // theme is ever set.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // Assigns rather than ORs, so a pending theme bit is replaced; bit 0x2 alone still
              // passes the 0x3 test in executeBindings, so nothing is skipped.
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
    // Only variable id 1 is accepted and routed to setTheme; any other id returns false so the
    // caller knows nothing was set.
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
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    // requestRebind schedules executeBindings instead of running it here, so several changes
    // before the next pass share one update.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so this returns false for
    // every call.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags in one locked step means a setTheme that lands during this
      // pass sets a fresh bit and gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Theme Theme = mTheme;
    int themeContentScreenBG = 0;

    // 0x3 covers both the theme bit and the invalidate-all bit; for example, right after
    // construction the flags are 0x2, 0x2 & 0x3 = 2, so the background is set.
    if ((dirtyFlags & 0x3L) != 0) {
          // With a null theme the color stays 0, which convertColorToDrawable turns into a
          // transparent ColorDrawable.
          if (Theme != null) {
              // read theme.contentScreenBG()
              themeContentScreenBG = Theme.contentScreenBG();
          }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapter.setBackground(this.settingsContainer, Converters.convertColorToDrawable(themeContentScreenBG));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): theme
      flag 1 (0x2L): null
    flag mapping end*/
}
