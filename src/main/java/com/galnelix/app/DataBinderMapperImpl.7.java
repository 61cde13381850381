package com.galnelix.app;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galnelix.app.databinding.LayoutOrderDetailReturnLogisticsBindingImpl;
import com.galnelix.app.databinding.LayoutOrderDetailReturnStateBindingImpl;
import com.galnelix.app.databinding.LayoutOrderDetailServiceBindingImpl;
import com.galnelix.app.databinding.LayoutOrderDetailSignerBindingImpl;
import com.galnelix.app.databinding.LayoutOrderLogisticsTrackBindingImpl;
import com.galnelix.app.databinding.LayoutOrderLogisticsTrackNuBindingImpl;
import com.galnelix.app.databinding.LayoutTitleBarViewBindingImpl;
import com.galnelix.app.databinding.TabCityAndMapPickerViewBindingImpl;
import com.galnelix.app.databinding.TabMessageNumberBindingImpl;
import com.galnelix.app.databinding.TabNewsMineSubsidyTextBindingImpl;
import com.galnelix.app.databinding.TabOrderDetailViewBindingImpl;
import com.galnelix.app.databinding.ViewCommonDoubleTypeTabBindingImpl;
import com.galnelix.app.databinding.ViewNetErrorBindingImpl;
import com.galnelix.app.databinding.ViewNumberStepperBindingImpl;
import com.galnelix.app.databinding.ViewSearchEmptyBindingImpl;
import com.galnelix.app.databinding.ViewSearchEmptyNewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids are contiguous and must stay above 0. This block of 301 to 316 is dispatched to
   * internalGetViewDataBinding6 by getDataBinder.
   */
  private static final int LAYOUT_LAYOUTORDERDETAILRETURNLOGISTICS = 301;

  private static final int LAYOUT_LAYOUTORDERDETAILRETURNSTATE = 302;

  private static final int LAYOUT_LAYOUTORDERDETAILSERVICE = 303;

  private static final int LAYOUT_LAYOUTORDERDETAILSIGNER = 304;

  private static final int LAYOUT_LAYOUTORDERLOGISTICSTRACK = 305;

  private static final int LAYOUT_LAYOUTORDERLOGISTICSTRACKNU = 306;

  private static final int LAYOUT_LAYOUTTITLEBARVIEW = 307;

  private static final int LAYOUT_TABCITYANDMAPPICKERVIEW = 308;

  private static final int LAYOUT_TABMESSAGENUMBER = 309;

  private static final int LAYOUT_TABNEWSMINESUBSIDYTEXT = 310;

  private static final int LAYOUT_TABORDERDETAILVIEW = 311;

  private static final int LAYOUT_VIEWCOMMONDOUBLETYPETAB = 312;

  private static final int LAYOUT_VIEWNETERROR = 313;

  private static final int LAYOUT_VIEWNUMBERSTEPPER = 314;

  private static final int LAYOUT_VIEWSEARCHEMPTY = 315;

  private static final int LAYOUT_VIEWSEARCHEMPTYNEW = 316;

  /**
   * Maps a layout resource id to an internal id from 1 to 316. The initial capacity equals the
   * highest internal id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(316);

  /**
   * Builds the binding for internal ids 301 to 350. The view's tag must match the layout's
   * expected root tag exactly. A mismatch throws rather than binding the wrong layout, and ids
   * without a case return null.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_LAYOUTORDERDETAILRETURNLOGISTICS: {
        if ("layout/layout_order_detail_return_logistics_0".equals(tag)) {
          return new LayoutOrderDetailReturnLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_return_logistics is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERDETAILRETURNSTATE: {
        if ("layout/layout_order_detail_return_state_0".equals(tag)) {
          return new LayoutOrderDetailReturnStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_return_state is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERDETAILSERVICE: {
        if ("layout/layout_order_detail_service_0".equals(tag)) {
          return new LayoutOrderDetailServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_service is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERDETAILSIGNER: {
        if ("layout/layout_order_detail_signer_0".equals(tag)) {
          return new LayoutOrderDetailSignerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_detail_signer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERLOGISTICSTRACK: {
        if ("layout/layout_order_logistics_track_0".equals(tag)) {
          return new LayoutOrderLogisticsTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_logistics_track is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERLOGISTICSTRACKNU: {
        if ("layout/layout_order_logistics_track_nu_0".equals(tag)) {
          return new LayoutOrderLogisticsTrackNuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_logistics_track_nu is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLEBARVIEW: {
        if ("layout/layout_title_bar_view_0".equals(tag)) {
          return new LayoutTitleBarViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_bar_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TABCITYANDMAPPICKERVIEW: {
        if ("layout/tab_city_and_map_picker_view_0".equals(tag)) {
          return new TabCityAndMapPickerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_city_and_map_picker_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TABMESSAGENUMBER: {
        if ("layout/tab_message_number_0".equals(tag)) {
          return new TabMessageNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_message_number is invalid. Received: " + tag);
      }
      case  LAYOUT_TABNEWSMINESUBSIDYTEXT: {
        if ("layout/tab_news_mine_subsidy_text_0".equals(tag)) {
          return new TabNewsMineSubsidyTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_news_mine_subsidy_text is invalid. Received: " + tag);
      }
      case  LAYOUT_TABORDERDETAILVIEW: {
        if ("layout/tab_order_detail_view_0".equals(tag)) {
          return new TabOrderDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_order_detail_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMONDOUBLETYPETAB: {
        if ("layout/view_common_double_type_tab_0".equals(tag)) {
          // This binding's constructor takes an array of root views, so the single view is wrapped
          // in a one-element array.
          return new ViewCommonDoubleTypeTabBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_common_double_type_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNETERROR: {
        if ("layout/view_net_error_0".equals(tag)) {
          return new ViewNetErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_net_error is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNUMBERSTEPPER: {
        if ("layout/view_number_stepper_0".equals(tag)) {
          return new ViewNumberStepperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_number_stepper is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHEMPTY: {
        if ("layout/view_search_empty_0".equals(tag)) {
          return new ViewSearchEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHEMPTYNEW: {
        if ("layout/view_search_empty_new_0".equals(tag)) {
          return new ViewSearchEmptyNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_empty_new is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the nine mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telriro.DataBinderMapperImpl());
    result.add(new com.sydedex.livecommon.DataBinderMapperImpl());
    result.add(new com.sydedex.livelib.DataBinderMapperImpl());
    result.add(new com.kunminx.architecture.DataBinderMapperImpl());
    result.add(new com.kunminx.binding_recyclerview.DataBinderMapperImpl());
    result.add(new com.kunminx.binding_state.DataBinderMapperImpl());
    result.add(new com.kunminx.strictdatabinding.DataBinderMapperImpl());
    result.add(new com.live.module.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BindingVariableNames.variableNamesById.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a missing key, so 0 means this mapper does not own the
    // layout. Internal ids therefore start at 1, and null is returned for unknown ids.
    if(localizedLayoutId > 0) {
      // A layout this mapper owns but whose root has no tag is treated as an error, not as
      // "unknown layout".
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 ids per internal method
      switch((localizedLayoutId - 1) / 50) {
        case 0:
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        case 1:
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        case 2:
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        case 3:
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        case 4:
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
        case 5:
          return internalGetViewDataBinding5(bindingComponent, view, localizedLayoutId, tag);
        case 6:
          // Internal ids 301 to 350 land here. For example, 316 gives (316 - 1) / 50 = 6. An
          // internal id above 350 would need a case 7 and a matching method.
          return internalGetViewDataBinding6(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unregistered tag, so callers have one "not found"
    // value.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is done only after the null check, so a missing key gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returns null before views[0] is read, so an empty array never throws an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked, and it decides which binding is built.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only view_common_double_type_tab is built from several roots. Every other layout owned
      // here returns null from this overload.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWCOMMONDOUBLETYPETAB: {
          if ("layout/view_common_double_type_tab_0".equals(tag)) {
            return new ViewCommonDoubleTypeTabBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_common_double_type_tab is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Maps a tag string to a layout id for getLayoutId. The capacity matches the 316 internal
   * layouts.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(316);
  }
}
