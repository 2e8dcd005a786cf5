/*
 * Maps layout resource ids and layout tag strings to the generated binding classes for seven
 * layouts. getDataBinder dispatches on a layout id to the matching bind call, getLayoutId turns a
 * tag string into such an id, and convertBrIdToString turns a binding id back into its name.
 * Unknown ids and tags yield null or 0 rather than an exception, so callers must check the result.
 */
package android.databinding;

import android.view.View;

import com.telrilia.android.rapidkl.R;
import com.telrilia.android.rapidkl.databinding.ActivityBusBinding;
import com.telrilia.android.rapidkl.databinding.ActivityMapBinding;
import com.telrilia.android.rapidkl.databinding.ActivityPromoBinding;
import com.telrilia.android.rapidkl.databinding.ActivitySearchBinding;
import com.telrilia.android.rapidkl.databinding.ActivitySocialBinding;
import com.telrilia.android.rapidkl.databinding.ContentMainBinding;
import com.telrilia.android.rapidkl.databinding.FragmentFareBinding;

class DataBinderMapper {
  final static int TARGET_MIN_SDK = 18;
  public DataBinderMapper() {
  }
  /**
   * Returns null for any layout id outside the seven listed, so a null result means the layout has
   * no binding here.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    switch(layoutId) {
      case  R.layout.activity_bus:
        return ActivityBusBinding.bind(view, bindingComponent);
      case  R.layout.activity_map:
        return ActivityMapBinding.bind(view, bindingComponent);
      case  R.layout.activity_promo:
        return ActivityPromoBinding.bind(view, bindingComponent);
      case  R.layout.activity_search:
        return ActivitySearchBinding.bind(view, bindingComponent);
      case  R.layout.activity_social:
        return ActivitySocialBinding.bind(view, bindingComponent);
      case  R.layout.content_main:
        return ContentMainBinding.bind(view, bindingComponent);
      case  R.layout.fragment_fare:
        return FragmentFareBinding.bind(view, bindingComponent);
    }
    return null;
  }
  /**
   * The multi-view overload has no supported layouts and returns null for every input.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }
  int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The hashCode switch picks one candidate branch cheaply and the equals check confirms the
    // exact tag, so a different string sharing a hash code breaks out of its case and ends at the
    // final return 0.
    switch(tag.hashCode()) {
      case -1648892318: {
        if(tag.equals("layout/activity_map_0")) {
          return  R.layout.activity_map;
        }
        break;
      }
      case -1658452346: {
        if(tag.equals("layout/activity_bus_0")) {
          return  R.layout.activity_bus;
        }
        break;
      }
      case 435618665: {
        if(tag.equals("layout/activity_social_0")) {
          return  R.layout.activity_social;
        }
        break;
      }
      case 101625572: {
        if(tag.equals("layout/activity_search_0")) {
          return  R.layout.activity_search;
        }
        break;
      }
      case -1186032567: {
        if(tag.equals("layout/fragment_fare_0")) {
          return  R.layout.fragment_fare;
        }
        break;
      }
      case 731091765: {
        if(tag.equals("layout/content_main_0")) {
          return  R.layout.content_main;
        }
        break;
      }
      case -888788971: {
        if(tag.equals("layout/activity_promo_0")) {
          return  R.layout.activity_promo;
        }
        break;
      }
    }
    // 0 signals an unknown or null tag; Android never assigns 0 as a resource id.
    return 0;
  }
  String convertBrIdToString(int id) {
    // Rejects negative ids and ids past the table; with a single entry, only id 0 resolves, to
    // "_all".
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }
  /**
   * The position of each name in sKeys equals its BR constant value, so BR._all (0) sits at index
   * 0.
   */
  private static class InnerBrLookup {
    static String[] sKeys = new String[]{
      "_all"};
  }
}
