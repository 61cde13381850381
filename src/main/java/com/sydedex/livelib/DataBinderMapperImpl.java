/*
 * Maps this library's six data-bound layouts to their binding classes. getDataBinder first turns
 * an R.layout id into a local constant from 1 to 6 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks that the root view's tag matches the expected string before it builds the matching
 * binding. getLayoutId works the other way, turning such a tag back into the R.layout id through
 * InnerLayoutIdLookup. collectDependencies returns the mappers of the base-adapters library and
 * the livecommon module as dependencies.
 */
package com.sydedex.livelib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydedex.livelib.databinding.HxLiveActivityComposeBindingImpl;
import com.sydedex.livelib.databinding.HxLiveActivityLiveBindingImpl;
import com.sydedex.livelib.databinding.HxLiveActivityLiveComposeBindingImpl;
import com.sydedex.livelib.databinding.HxLiveFragmentComposeBindingImpl;
import com.sydedex.livelib.databinding.HxLivePushFragmentBindingImpl;
import com.sydedex.livelib.databinding.HxRotationActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_HXLIVEACTIVITYCOMPOSE = 1;

  private static final int LAYOUT_HXLIVEACTIVITYLIVE = 2;

  private static final int LAYOUT_HXLIVEACTIVITYLIVECOMPOSE = 3;

  private static final int LAYOUT_HXLIVEFRAGMENTCOMPOSE = 4;

  private static final int LAYOUT_HXLIVEPUSHFRAGMENT = 5;

  private static final int LAYOUT_HXROTATIONACTIVITY = 6;

  /**
   * The key is an R.layout id and the value is a local constant; any id not put here reads back as
   * 0, which the methods below treat as not this library's layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hx_live_activity_compose, LAYOUT_HXLIVEACTIVITYCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hx_live_activity_live, LAYOUT_HXLIVEACTIVITYLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hx_live_activity_live_compose, LAYOUT_HXLIVEACTIVITYLIVECOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hx_live_fragment_compose, LAYOUT_HXLIVEFRAGMENTCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hx_live_push_fragment, LAYOUT_HXLIVEPUSHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hx_rotation_activity, LAYOUT_HXROTATIONACTIVITY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Two mappers are added; the initial capacity of 3 only sizes the backing array.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sydedex.livecommon.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Id 0 yields "_all", and any other id yields null, because SparseArray.get returns null for
    // absent keys.
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value means the layout is one of the six listed above; otherwise the switch is
    // skipped and the method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every case compares the tag, so a null tag is rejected here rather than reported as a
      // mismatch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HXLIVEACTIVITYCOMPOSE: {
          // Example: R.layout.hx_live_activity_compose maps to local id 1, and only the tag
          // "layout/hx_live_activity_compose_0" is accepted; any other tag throws.
          if("layout/hx_live_activity_compose_0".equals(tag)) {
            return new HxLiveActivityComposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hx_live_activity_compose is invalid. Received: " + tag);
        }
        case  LAYOUT_HXLIVEACTIVITYLIVE: {
          if("layout/hx_live_activity_live_0".equals(tag)) {
            return new HxLiveActivityLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hx_live_activity_live is invalid. Received: " + tag);
        }
        case  LAYOUT_HXLIVEACTIVITYLIVECOMPOSE: {
          if("layout/hx_live_activity_live_compose_0".equals(tag)) {
            return new HxLiveActivityLiveComposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hx_live_activity_live_compose is invalid. Received: " + tag);
        }
        case  LAYOUT_HXLIVEFRAGMENTCOMPOSE: {
          if("layout/hx_live_fragment_compose_0".equals(tag)) {
            return new HxLiveFragmentComposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hx_live_fragment_compose is invalid. Received: " + tag);
        }
        case  LAYOUT_HXLIVEPUSHFRAGMENT: {
          if("layout/hx_live_push_fragment_0".equals(tag)) {
            return new HxLivePushFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hx_live_push_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HXROTATIONACTIVITY: {
          if("layout/hx_rotation_activity_0".equals(tag)) {
            return new HxRotationActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hx_rotation_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both yield 0, the value used here for "no layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked; no layout in this mapper is built from several root
    // views, so even a known layout ends with null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The binding-variable name table, holding only id 0.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse table from each layout's tag string to its R.layout id, read by getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/hx_live_activity_compose_0", R.layout.hx_live_activity_compose);
      sKeys.put("layout/hx_live_activity_live_0", R.layout.hx_live_activity_live);
      sKeys.put("layout/hx_live_activity_live_compose_0", R.layout.hx_live_activity_live_compose);
      sKeys.put("layout/hx_live_fragment_compose_0", R.layout.hx_live_fragment_compose);
      sKeys.put("layout/hx_live_push_fragment_0", R.layout.hx_live_push_fragment);
      sKeys.put("layout/hx_rotation_activity_0", R.layout.hx_rotation_activity);
    }
  }
}
