/*
 * Resolves a layout resource id and the root view's tag to a binding class, and a tag string back
 * to its layout id. A static SparseIntArray first turns the resource id into a private index from
 * 1 to 8. A switch on that index then checks the tag against the single tag expected for that
 * layout before constructing the binding. Two nested holder classes keep the reverse tables for
 * tags and property ids, and are loaded on first access. All tables are filled once in static
 * initializers and are only read afterward.
 */
package com.evsatro.runfast;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsatro.runfast.databinding.HomeDefaultFragmentBindingImpl;
import com.evsatro.runfast.databinding.HomeSusongFragmentBindingImpl;
import com.evsatro.runfast.databinding.HomeWzFragmentBindingImpl;
import com.evsatro.runfast.databinding.HomeXiuxiuFragmentBindingImpl;
import com.evsatro.runfast.databinding.ItemCommonViewMenuPopBindingImpl;
import com.evsatro.runfast.databinding.ItemLoginDeviceBindingImpl;
import com.evsatro.runfast.databinding.ItemMainViewTopPopBindingImpl;
import com.evsatro.runfast.databinding.ItemTagSingleSelectViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout ids and view tags to binding classes. Layouts not listed here fall through to null
 * or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indexes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean "not
   * handled here"; the values must stay distinct and positive.
   */
  private static final int LAYOUT_HOMEDEFAULTFRAGMENT = 1;

  private static final int LAYOUT_HOMESUSONGFRAGMENT = 2;

  private static final int LAYOUT_HOMEWZFRAGMENT = 3;

  private static final int LAYOUT_HOMEXIUXIUFRAGMENT = 4;

  private static final int LAYOUT_ITEMCOMMONVIEWMENUPOP = 5;

  private static final int LAYOUT_ITEMLOGINDEVICE = 6;

  private static final int LAYOUT_ITEMMAINVIEWTOPPOP = 7;

  private static final int LAYOUT_ITEMTAGSINGLESELECTVIEW = 8;
  
  /**
   * Capacity 8 matches the eight puts below. A new layout needs four things: an index constant, an
   * entry here, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);
  
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_default_fragment, LAYOUT_HOMEDEFAULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_susong_fragment, LAYOUT_HOMESUSONGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_wz_fragment, LAYOUT_HOMEWZFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_xiuxiu_fragment, LAYOUT_HOMEXIUXIUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_view_menu_pop, LAYOUT_ITEMCOMMONVIEWMENUPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_login_device, LAYOUT_ITEMLOGINDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_view_top_pop, LAYOUT_ITEMMAINVIEWTOPPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_single_select_view, LAYOUT_ITEMTAGSINGLESELECTVIEW);
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_login_device maps to 6, while any unlisted id maps to 0 and goes
    // straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag cannot be matched, so it fails here, before the switch, rather than being
      // reported as an invalid tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HOMEDEFAULTFRAGMENT: {
          // Only the tag ending in _0 is accepted; any other tag for a known layout throws instead
          // of falling back to null.
          if ("layout/home_default_fragment_0".equals(tag)) {
            return new HomeDefaultFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_default_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESUSONGFRAGMENT: {
          if ("layout/home_susong_fragment_0".equals(tag)) {
            return new HomeSusongFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_susong_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEWZFRAGMENT: {
          if ("layout/home_wz_fragment_0".equals(tag)) {
            return new HomeWzFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_wz_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEXIUXIUFRAGMENT: {
          if ("layout/home_xiuxiu_fragment_0".equals(tag)) {
            return new HomeXiuxiuFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_xiuxiu_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONVIEWMENUPOP: {
          if ("layout/item_common_view_menu_pop_0".equals(tag)) {
            return new ItemCommonViewMenuPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_view_menu_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOGINDEVICE: {
          if ("layout/item_login_device_0".equals(tag)) {
            return new ItemLoginDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_login_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINVIEWTOPPOP: {
          if ("layout/item_main_view_top_pop_0".equals(tag)) {
            return new ItemMainViewTopPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_view_top_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAGSINGLESELECTVIEW: {
          if ("layout/item_tag_single_select_view_0".equals(tag)) {
            return new ItemTagSingleSelectViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag_single_select_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from the lookup table, because every switch case either returns
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns before the table is read, so views[0] is never accessed on an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case follows the tag check, so a listed layout whose first view has a tag still yields
    // null; a missing tag changes the outcome only by throwing.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same not-found value that an unknown tag reaches through
    // the conversion below.
    if (tag == null) {
      return 0;
    }
    // For example, layout/home_wz_fragment_0 yields R.layout.home_wz_fragment, while an unmapped
    // tag yields null from the map and then 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an unknown id; ids 0 and 1 give _all and loginDeviceBean,
    // matching the constants in BR.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added, and every call builds new instances of them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse table from property id to name; its keys must stay in step with the values declared in
   * BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "loginDeviceBean");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the exact tag string that getDataBinder
     * expects on each root view.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/home_default_fragment_0", R.layout.home_default_fragment);
      sKeys.put("layout/home_susong_fragment_0", R.layout.home_susong_fragment);
      sKeys.put("layout/home_wz_fragment_0", R.layout.home_wz_fragment);
      sKeys.put("layout/home_xiuxiu_fragment_0", R.layout.home_xiuxiu_fragment);
      sKeys.put("layout/item_common_view_menu_pop_0", R.layout.item_common_view_menu_pop);
      sKeys.put("layout/item_login_device_0", R.layout.item_login_device);
      sKeys.put("layout/item_main_view_top_pop_0", R.layout.item_main_view_top_pop);
      sKeys.put("layout/item_tag_single_select_view_0", R.layout.item_tag_single_select_view);
    }
  }
}
