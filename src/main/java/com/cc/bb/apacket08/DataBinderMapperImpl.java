/*
 * Resolves Android data binding objects for a fixed set of seventeen layouts and gives the
 * framework a list of further mappers for other modules. A layout resource id is first turned into
 * a small index through LAYOUT_IDS. getDataBinder then checks the root view's tag against the
 * expected "layout/<name>_0" string and builds the matching binding class. getLayoutId works the
 * other way, turning such a tag back into a resource id through LayoutTagMap. The two static
 * tables and the switch in getDataBinder share the same seventeen layouts and must be kept in
 * step.
 */
package com.cc.bb.apacket08;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.candroidnfq.rkcctssonar.ixk.R;

import app.ui.binding2.AlarmSettingBinding;
import app.ui.binding2.ListScreenBinding;
import app.ui.binding2.TitleBannerBinding;
import app.ui.binding2.RankingScreenBinding;
import app.ui.binding2.AdScreenBinding;
import app.ui.binding2.SignRecordBinding;
import app.ui.binding2.ContentMainBindingImpl;
import app.ui.binding2.ItemFeedBindingImpl;
import app.ui.binding2.ItemSettingsBindingImpl;
import app.ui.binding2.ItemActionBindingImpl;
import app.ui.screen.feature.databinding.WaterItemHomeBinding;
import app.ui.binding2.RecyclerToolbarBinding;
import app.ui.binding2.HomeEightBinding;
import com.cc.bb.apacket08.LayoutHomeEightBinding;
import app.ui.binding2.SixLabelBinding;
import app.ui.binding2.ContentMainBinding2;
import app.ui.screen.feature.databinding.MovementItemHomeBinding;

/**
 * Subclass of the androidx DataBinderMapper that holds no instance state, so every lookup goes
 * through the static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the internal index used by getDataBinder.
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(17);

  static {
    // Indices run from 1 to 17 with no gaps and match the case labels in getDataBinder. 0 stays
    // free because SparseIntArray.get returns 0 for a key it does not hold.
    LAYOUT_IDS.put(R.layout.layout_home_eight, 1);
    LAYOUT_IDS.put(R.layout.new_body_fragment_home, 2);
    LAYOUT_IDS.put(R.layout.new_movement_fragment_history, 3);
    LAYOUT_IDS.put(R.layout.new_movement_fragment_home, 4);
    LAYOUT_IDS.put(R.layout.new_movement_item_home, 5);
    LAYOUT_IDS.put(R.layout.new_sign_in_fragment_history, 6);
    LAYOUT_IDS.put(R.layout.new_sign_in_fragment_home, 7);
    LAYOUT_IDS.put(R.layout.new_sign_in_fragment_suc_tips, 8);
    LAYOUT_IDS.put(R.layout.new_sleep_fragment_history, 9);
    LAYOUT_IDS.put(R.layout.new_sleep_fragment_home, 10);
    LAYOUT_IDS.put(R.layout.new_sleep_fragment_result_dialog, 11);
    LAYOUT_IDS.put(R.layout.new_sleep_fragment_tips_dialog, 12);
    LAYOUT_IDS.put(R.layout.new_water_fragment_history, 13);
    LAYOUT_IDS.put(R.layout.new_water_fragment_home, 14);
    LAYOUT_IDS.put(R.layout.new_water_fragment_sign_in_suc, 15);
    LAYOUT_IDS.put(R.layout.new_water_item_home, 16);
    LAYOUT_IDS.put(R.layout.view_home_eight, 17);
  }

  /**
   * Builds the binding for a single root view by mapping the layout id to an index, picking the
   * case for that index, and checking the tag before construction. Example:
   * R.layout.new_water_item_home gives index 16, and a view tagged "layout/new_water_item_home_0"
   * then yields a WaterItemHomeBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // A layout this mapper does not know gives 0 and goes straight to the null return, which
    // signals that this mapper has no binding for it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is needed to confirm which layout was inflated, so a missing tag on a known layout
      // is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The comparison uses equals on the tag object. A tag of another type, or one with a
          // suffix other than _0, fails here and falls to the exception below, which reports the
          // tag it received.
          if("layout/layout_home_eight_0".equals(tag)) {
            return new LayoutHomeEightBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_eight is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/new_body_fragment_home_0".equals(tag)) {
            return new AlarmSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_body_fragment_home is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/new_movement_fragment_history_0".equals(tag)) {
            return new ItemSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_movement_fragment_history is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/new_movement_fragment_home_0".equals(tag)) {
            return new AdScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_movement_fragment_home is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/new_movement_item_home_0".equals(tag)) {
            return new MovementItemHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_movement_item_home is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/new_sign_in_fragment_history_0".equals(tag)) {
            return new RecyclerToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_sign_in_fragment_history is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/new_sign_in_fragment_home_0".equals(tag)) {
            return new SignRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_sign_in_fragment_home is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/new_sign_in_fragment_suc_tips_0".equals(tag)) {
            return new ItemActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_sign_in_fragment_suc_tips is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/new_sleep_fragment_history_0".equals(tag)) {
            return new ListScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_sleep_fragment_history is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/new_sleep_fragment_home_0".equals(tag)) {
            return new ContentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_sleep_fragment_home is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/new_sleep_fragment_result_dialog_0".equals(tag)) {
            return new RankingScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_sleep_fragment_result_dialog is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/new_sleep_fragment_tips_dialog_0".equals(tag)) {
            return new TitleBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_sleep_fragment_tips_dialog is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/new_water_fragment_history_0".equals(tag)) {
            return new ItemFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_water_fragment_history is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/new_water_fragment_home_0".equals(tag)) {
            return new ContentMainBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for new_water_fragment_home is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/new_water_fragment_sign_in_suc_0".equals(tag)) {
            return new SixLabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_water_fragment_sign_in_suc is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/new_water_item_home_0".equals(tag)) {
            return new WaterItemHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_water_item_home is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/view_home_eight_0".equals(tag)) {
            return new HomeEightBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_eight is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in LAYOUT_IDS, because every index 1 to 17 either
    // returns or throws inside its case.
    return null;
  }

  /**
   * Variant for layouts whose root is several views; the tag is read only from the first element.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below cannot be out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // As in the single-view variant, a known layout whose first view has no tag throws instead
      // of returning.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag to a layout resource id. Example: "layout/view_home_eight_0" gives
   * R.layout.view_home_eight, which LAYOUT_IDS in turn maps to index 17.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    // The null check avoids unboxing a missing entry, so an unknown tag returns 0 just as a null
    // tag does.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns a new list on each call, holding one new mapper instance per listed module in the
   * order they are added. There are seventeen in all, and the initial capacity of 17 matches that
   * count exactly.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> mappers = new ArrayList<>(17);
  		mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  		mappers.add(new com.cc.bb.base.DataBinderMapperImpl());
  		mappers.add(new com.chad.library.DataBinderMapperImpl());
  		mappers.add(new com.dn.vi.app.base.DataBinderMapperImpl());
  		mappers.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
  		mappers.add(new com.dn.vi.ext.DataBinderMapperImpl());
  		mappers.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
  		mappers.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
  		mappers.add(new com.mc.cpyr.running.common.DataBinderMapperImpl());
  		mappers.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
  		mappers.add(new com.vellafen.admodule.DataBinderMapperImpl());
  		mappers.add(new com.vellafen.api.DataBinderMapperImpl());
  		mappers.add(new com.vellafen.openlib.DataBinderMapperImpl());
  		mappers.add(new com.tz.dln.h5play.DataBinderMapperImpl());
  		mappers.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
  		mappers.add(new com.tz.gg.kits.DataBinderMapperImpl());
  		mappers.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return mappers;
  }

  // Maps view tags to layout resource ids.
  public static class LayoutTagMap {

  	/**
  	 * Keys are exactly the strings compared in getDataBinder. A layout added to LAYOUT_IDS needs
  	 * an entry here as well, or getLayoutId returns 0 for its tag.
  	 */
  	public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(17);

  	static {
  		tagToLayoutId.put("layout/layout_home_eight_0", R.layout.layout_home_eight);
  		tagToLayoutId.put("layout/new_body_fragment_home_0", R.layout.new_body_fragment_home);
  		tagToLayoutId.put("layout/new_movement_fragment_history_0", R.layout.new_movement_fragment_history);
  		tagToLayoutId.put("layout/new_movement_fragment_home_0", R.layout.new_movement_fragment_home);
  		tagToLayoutId.put("layout/new_movement_item_home_0", R.layout.new_movement_item_home);
  		tagToLayoutId.put("layout/new_sign_in_fragment_history_0", R.layout.new_sign_in_fragment_history);
  		tagToLayoutId.put("layout/new_sign_in_fragment_home_0", R.layout.new_sign_in_fragment_home);
  		tagToLayoutId.put("layout/new_sign_in_fragment_suc_tips_0", R.layout.new_sign_in_fragment_suc_tips);
  		tagToLayoutId.put("layout/new_sleep_fragment_history_0", R.layout.new_sleep_fragment_history);
  		tagToLayoutId.put("layout/new_sleep_fragment_home_0", R.layout.new_sleep_fragment_home);
  		tagToLayoutId.put("layout/new_sleep_fragment_result_dialog_0", R.layout.new_sleep_fragment_result_dialog);
  		tagToLayoutId.put("layout/new_sleep_fragment_tips_dialog_0", R.layout.new_sleep_fragment_tips_dialog);
  		tagToLayoutId.put("layout/new_water_fragment_history_0", R.layout.new_water_fragment_history);
  		tagToLayoutId.put("layout/new_water_fragment_home_0", R.layout.new_water_fragment_home);
  		tagToLayoutId.put("layout/new_water_fragment_sign_in_suc_0", R.layout.new_water_fragment_sign_in_suc);
  		tagToLayoutId.put("layout/new_water_item_home_0", R.layout.new_water_item_home);
  		tagToLayoutId.put("layout/view_home_eight_0", R.layout.view_home_eight);
  	}
  }
}
