/*
 * Connects layout ids to this module's data-binding classes for the Android data binding library.
 * getDataBinder turns a layout id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks that the root view's tag names that same layout, and builds the matching BindingImpl.
 * getLayoutId goes the other way, from a tag string to a layout id through InnerLayoutIdLookup,
 * and convertBrIdToString names binding variable ids through InnerBrLookup. collectDependencies
 * hands back the mappers of the binding libraries this module uses, so their layouts are resolved
 * by them rather than here.
 */
package com.live.module.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.module.core.databinding.ActivityMapPickerBindingImpl;
import com.live.module.core.databinding.BaseAdapterBottomBindingImpl;
import com.live.module.core.databinding.BaseAdapterLoadingBindingImpl;
import com.live.module.core.databinding.BaseAdapterNoData1BindingImpl;
import com.live.module.core.databinding.BaseAdapterNoDataBindingImpl;
import com.live.module.core.databinding.CoreDialogGeneralBindingImpl;
import com.live.module.core.databinding.DialogActivityShareBindingImpl;
import com.live.module.core.databinding.DialogCommonEditViewBindingImpl;
import com.live.module.core.databinding.DialogCommonRecyclerviewBindingImpl;
import com.live.module.core.databinding.DialogPermisonTipsBindingImpl;
import com.live.module.core.databinding.DialogPermissionsToastBindingImpl;
import com.live.module.core.databinding.DialogShareQrcodeBindingImpl;
import com.live.module.core.databinding.ItemAddressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because 0 is what SparseIntArray.get returns for a key it does not
   * hold; a constant of 0 could never be told apart from a miss.
   */
  private static final int LAYOUT_ACTIVITYMAPPICKER = 1;

  private static final int LAYOUT_BASEADAPTERBOTTOM = 2;

  private static final int LAYOUT_BASEADAPTERLOADING = 3;

  private static final int LAYOUT_BASEADAPTERNODATA = 4;

  private static final int LAYOUT_BASEADAPTERNODATA1 = 5;

  private static final int LAYOUT_COREDIALOGGENERAL = 6;

  private static final int LAYOUT_DIALOGACTIVITYSHARE = 7;

  private static final int LAYOUT_DIALOGCHOOSEPICCAMERALAYOUT = 8;

  private static final int LAYOUT_DIALOGCOMMONAGREEMENT = 9;

  private static final int LAYOUT_DIALOGCOMMONCONTENT = 10;

  private static final int LAYOUT_DIALOGCOMMONEDITVIEW = 11;

  private static final int LAYOUT_DIALOGCOMMONRECYCLERVIEW = 12;

  private static final int LAYOUT_DIALOGPERMISONTIPS = 13;

  private static final int LAYOUT_DIALOGPERMISSIONSTOAST = 14;

  private static final int LAYOUT_DIALOGSHAREQRCODE = 15;

  private static final int LAYOUT_ITEMADDRESS = 16;

  private static final int LAYOUT_LAYOUTCOMMONTITLE = 17;

  /**
   * Filled once at class load by the static block; keyed by layout id, valued by the local numbers
   * above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // A layout without an entry here makes getDataBinder return null, so adding a layout needs an
    // entry here, a case in the switch and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnelix.app.R.layout.activity_map_picker, LAYOUT_ACTIVITYMAPPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnelix.app.R.layout.base_adapter_bottom, LAYOUT_BASEADAPTERBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnelix.app.R.layout.base_adapter_loading, LAYOUT_BASEADAPTERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnelix.app.R.layout.base_adapter_no_data, LAYOUT_BASEADAPTERNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnelix.app.R.layout.base_adapter_no_data1, LAYOUT_BASEADAPTERNODATA1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnelix.app.R.layout.core_dialog_general, LAYOUT_COREDIALOGGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnelix.app.R.layout.dialog_activity_share, LAYOUT_DIALOGACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnelix.app.R.layout.dialog_common_edit_view, LAYOUT_DIALOGCOMMONEDITVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnelix.app.R.layout.dialog_common_recyclerview, LAYOUT_DIALOGCOMMONRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnelix.app.R.layout.dialog_permison_tips, LAYOUT_DIALOGPERMISONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnelix.app.R.layout.dialog_permissions_toast, LAYOUT_DIALOGPERMISSIONSTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnelix.app.R.layout.dialog_share_qrcode, LAYOUT_DIALOGSHAREQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galnelix.app.R.layout.item_address, LAYOUT_ITEMADDRESS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0 and skips to the final null, which lets the caller try the
    // other mappers instead of failing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the "layout/<name>_0" string placed on the layout's root; a known layout whose
      // root has no tag cannot be matched and throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case works the same way: the exact tag string selects the binding class, and any
      // other tag throws rather than returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAPPICKER: {
          // Example: layout id item_address maps to LAYOUT_ITEMADDRESS, and a root tagged
          // "layout/item_address_0" yields an ItemAddressBindingImpl; a root tagged
          // "layout/item_address_1" throws IllegalArgumentException.
          if ("layout/activity_map_picker_0".equals(tag)) {
            return new ActivityMapPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEADAPTERBOTTOM: {
          if ("layout/base_adapter_bottom_0".equals(tag)) {
            return new BaseAdapterBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_adapter_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEADAPTERLOADING: {
          if ("layout/base_adapter_loading_0".equals(tag)) {
            return new BaseAdapterLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_adapter_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEADAPTERNODATA: {
          if ("layout/base_adapter_no_data_0".equals(tag)) {
            return new BaseAdapterNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_adapter_no_data is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEADAPTERNODATA1: {
          if ("layout/base_adapter_no_data1_0".equals(tag)) {
            return new BaseAdapterNoData1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_adapter_no_data1 is invalid. Received: " + tag);
        }
        case  LAYOUT_COREDIALOGGENERAL: {
          if ("layout/core_dialog_general_0".equals(tag)) {
            return new CoreDialogGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for core_dialog_general is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACTIVITYSHARE: {
          if ("layout/dialog_activity_share_0".equals(tag)) {
            return new DialogActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONEDITVIEW: {
          if ("layout/dialog_common_edit_view_0".equals(tag)) {
            return new DialogCommonEditViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_edit_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONRECYCLERVIEW: {
          if ("layout/dialog_common_recyclerview_0".equals(tag)) {
            return new DialogCommonRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISONTIPS: {
          if ("layout/dialog_permison_tips_0".equals(tag)) {
            return new DialogPermisonTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permison_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONSTOAST: {
          if ("layout/dialog_permissions_toast_0".equals(tag)) {
            return new DialogPermissionsToastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permissions_toast is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHAREQRCODE: {
          if ("layout/dialog_share_qrcode_0".equals(tag)) {
            return new DialogShareQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESS: {
          if ("layout/item_address_0".equals(tag)) {
            return new ItemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Variant for layouts bound through several root views; a null or empty array returns null
    // before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the rest of the array is not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes this always falls through to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as a tag not in the table.
    if (tag == null) {
      return 0;
    }
    // The Integer is checked for null before unboxing, so an unknown tag returns 0 instead of
    // throwing; for example "layout/item_address_0" gives the item_address layout id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id without an entry, that is, anything outside 0 to 6.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added. Every call creates new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // A new instance of each mapper is created per call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kunminx.binding_recyclerview.DataBinderMapperImpl());
    result.add(new com.kunminx.strictdatabinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable ids to their names: 0 is "_all", the id that stands for every variable, and 1
   * to 6 follow the variable names in alphabetical order.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "contentAdapter");
      sKeys.put(2, "data");
      sKeys.put(3, "itemCall");
      sKeys.put(4, "noDataTextImage");
      sKeys.put(5, "position");
      sKeys.put(6, "presenter");
    }
  }

  /**
   * Tag strings to layout ids, the reverse of the tag check in getDataBinder; it holds the same 13
   * layouts as INTERNAL_LAYOUT_ID_LOOKUP and must stay in step with it.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_map_picker_0", com.galnelix.app.R.layout.activity_map_picker);
      sKeys.put("layout/base_adapter_bottom_0", com.galnelix.app.R.layout.base_adapter_bottom);
      sKeys.put("layout/base_adapter_loading_0", com.galnelix.app.R.layout.base_adapter_loading);
      sKeys.put("layout/base_adapter_no_data_0", com.galnelix.app.R.layout.base_adapter_no_data);
      sKeys.put("layout/base_adapter_no_data1_0", com.galnelix.app.R.layout.base_adapter_no_data1);
      sKeys.put("layout/core_dialog_general_0", com.galnelix.app.R.layout.core_dialog_general);
      sKeys.put("layout/dialog_activity_share_0", com.galnelix.app.R.layout.dialog_activity_share);
      sKeys.put("layout/dialog_common_edit_view_0", com.galnelix.app.R.layout.dialog_common_edit_view);
      sKeys.put("layout/dialog_common_recyclerview_0", com.galnelix.app.R.layout.dialog_common_recyclerview);
      sKeys.put("layout/dialog_permison_tips_0", com.galnelix.app.R.layout.dialog_permison_tips);
      sKeys.put("layout/dialog_permissions_toast_0", com.galnelix.app.R.layout.dialog_permissions_toast);
      sKeys.put("layout/dialog_share_qrcode_0", com.galnelix.app.R.layout.dialog_share_qrcode);
      sKeys.put("layout/item_address_0", com.galnelix.app.R.layout.item_address);
    }
  }
}
