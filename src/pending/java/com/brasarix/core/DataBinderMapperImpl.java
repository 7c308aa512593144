/*
 * Finds the data binding object for six core layouts. getDataBinder maps a layout resource id
 * through INTERNAL_LAYOUT_ID_LOOKUP to a small local constant. It then checks the root view's tag
 * against the expected tag string and builds the matching binding class. getLayoutId works the
 * other way, turning a tag string into a resource id through InnerLayoutIdLookup. The constants,
 * both tables and the switch must list the same layouts and tags, so adding a layout means
 * touching all four places.
 */
package com.brasarix.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brasarix.core.databinding.LayoutSenseCardSelectBindingImpl;
import com.brasarix.core.databinding.LayoutSenseCheckboxBindingImpl;
import com.brasarix.core.databinding.LayoutSenseEditTextViewBindingImpl;
import com.brasarix.core.databinding.LayoutSenseListItem2BindingImpl;
import com.brasarix.core.databinding.LayoutSenseRadioButtonBindingImpl;
import com.brasarix.core.databinding.LayoutSenseStatusItemBindingImpl;

import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper of the core layouts: finds the binding of a layout from the tag of its root
 * view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of these.
   */
  private static final int LAYOUT_LAYOUTSENSECARDSELECT = 1;

  private static final int LAYOUT_LAYOUTSENSECHECKBOX = 2;

  private static final int LAYOUT_LAYOUTSENSEEDITTEXTVIEW = 3;

  private static final int LAYOUT_LAYOUTSENSELISTITEM2 = 4;

  private static final int LAYOUT_LAYOUTSENSERADIOBUTTON = 5;

  private static final int LAYOUT_LAYOUTSENSESTATUSITEM = 6;

  /**
   * Keyed by layout resource id, with the local constant as the value; the capacity of 6 matches
   * the six entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brasarix.core.R.layout.layout_sense_card_select, LAYOUT_LAYOUTSENSECARDSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brasarix.core.R.layout.layout_sense_checkbox, LAYOUT_LAYOUTSENSECHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brasarix.core.R.layout.layout_sense_edit_text_view, LAYOUT_LAYOUTSENSEEDITTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brasarix.core.R.layout.layout_sense_list_item_2, LAYOUT_LAYOUTSENSELISTITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brasarix.core.R.layout.layout_sense_radio_button, LAYOUT_LAYOUTSENSERADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brasarix.core.R.layout.layout_sense_status_item, LAYOUT_LAYOUTSENSESTATUSITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0, which skips the whole block and returns null so another mapper
    // can handle the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws instead of returning null, because the tag is
      // the only way to confirm which binding to build.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTSENSECARDSELECT: {
          // The tag must match exactly: the card select layout binds only when its root carries
          // "layout/layout_sense_card_select_0". Any other tag throws IllegalArgumentException,
          // and the message shows the tag that was received.
          if ("layout/layout_sense_card_select_0".equals(tag)) {
            return new LayoutSenseCardSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sense_card_select is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSENSECHECKBOX: {
          if ("layout/layout_sense_checkbox_0".equals(tag)) {
            return new LayoutSenseCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sense_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSENSEEDITTEXTVIEW: {
          if ("layout/layout_sense_edit_text_view_0".equals(tag)) {
            return new LayoutSenseEditTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sense_edit_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSENSELISTITEM2: {
          if ("layout/layout_sense_list_item_2_0".equals(tag)) {
            return new LayoutSenseListItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sense_list_item_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSENSERADIOBUTTON: {
          if ("layout/layout_sense_radio_button_0".equals(tag)) {
            return new LayoutSenseRadioButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sense_radio_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSENSESTATUSITEM: {
          if ("layout/layout_sense_status_item_0".equals(tag)) {
            return new LayoutSenseStatusItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sense_status_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // In the multi-root variant, a null or empty array returns null, and only the first view's tag
    // is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the six layouts appears here, so after the tag check every known layout ends with
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0, the same value SparseIntArray uses for "not found".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id that is not in InnerBrLookup gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lists the base adapters mapper as a dependency so its bindings are also offered alongside
    // these layouts.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so the table is filled only when the class is first used. Index 0 is "_all"
   * and index 1 is the "theme" variable.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "theme");
    }
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, from tag string to resource id; each key must equal
   * the tag checked in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/layout_sense_card_select_0", com.brasarix.core.R.layout.layout_sense_card_select);
      sKeys.put("layout/layout_sense_checkbox_0", com.brasarix.core.R.layout.layout_sense_checkbox);
      sKeys.put("layout/layout_sense_edit_text_view_0", com.brasarix.core.R.layout.layout_sense_edit_text_view);
      sKeys.put("layout/layout_sense_list_item_2_0", com.brasarix.core.R.layout.layout_sense_list_item_2);
      sKeys.put("layout/layout_sense_radio_button_0", com.brasarix.core.R.layout.layout_sense_radio_button);
      sKeys.put("layout/layout_sense_status_item_0", com.brasarix.core.R.layout.layout_sense_status_item);
    }
  }
}
