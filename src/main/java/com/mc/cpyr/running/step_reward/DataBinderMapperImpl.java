/*
 * Connects the step-reward layouts to their generated Android data-binding classes. When the class
 * loads, a static block fills INTERNAL_LAYOUT_ID_LOOKUP, which maps each R.layout id to a local
 * constant from 1 to 6. getDataBinder takes a layout id, looks up its constant, checks the root
 * view's tag and builds the matching binding. getLayoutId works the other way: it uses the
 * string-keyed map in InnerLayoutIdLookup to turn a tag into a layout id. collectDependencies
 * returns the mappers of other modules, so the data-binding framework can consult them as well.
 */
package com.mc.cpyr.running.step_reward;

import support.text.TextDecoder;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means "not a layout of this module".
   */
  private static final int LAYOUT_STEPREWARDACTIVITY = 1;

  private static final int LAYOUT_STEPREWARDDIALOG = 2;

  private static final int LAYOUT_STEPREWARDFRAGMENT = 3;

  private static final int LAYOUT_STEPREWARDITEM = 4;

  private static final int LAYOUT_STEPREWARDHEADER = 5;

  private static final int LAYOUT_STEPREWARDTASK = 6;

  /**
   * Each key is an R.layout id and each value is one of the six local constants; the capacity of 6
   * matches the six puts in the static block.
   */
  public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.running.reward.app.R.layout.step_reward_activity, LAYOUT_STEPREWARDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.running.reward.app.R.layout.step_reward_dialog, LAYOUT_STEPREWARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.running.reward.app.R.layout.fragment_step_reward, LAYOUT_STEPREWARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.running.reward.app.R.layout.step_reward_item, LAYOUT_STEPREWARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.running.reward.app.R.layout.step_reward_header, LAYOUT_STEPREWARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.running.reward.app.R.layout.step_reward_task, LAYOUT_STEPREWARDTASK);
  }

  /**
   * Returns null for any layout id missing from the lookup. For example, an unknown id gives 0,
   * which fails the "> 0" test and falls through to "return null".
   */
  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout requires a tag on its root view, so a missing tag throws a RuntimeException
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[] {}, 127));
      }
      // Each case compares the tag with the string decoded for that layout. On a match it
      // constructs the binding; otherwise it throws an IllegalArgumentException whose message is
      // built with the tag appended.
      switch(localizedLayoutId) {
        case  LAYOUT_STEPREWARDACTIVITY: {
          if(TextDecoder.decode(new byte[] {}, 65).equals(tag)) {
            return new com.mc.cpyr.running.step_reward.databinding.StepRewardActivityBinding(component, view);
          }
          throw new IllegalArgumentException(app.strings.builder.core.BuilderStringDecoder.appendDecoded(new byte[] {}, 69, new StringBuilder(), tag));
        }
        case  LAYOUT_STEPREWARDDIALOG: {
          if(app.util.text.codec.bytes.ByteStringDecoder.decode(new byte[] {}, 148).equals(tag)) {
            return new com.mc.cpyr.running.step_reward.databinding.StepRewardDialogBinding(component, view);
          }
          throw new IllegalArgumentException(app.strings.builder.core.BuilderStringDecoder.concatDecoded(new byte[] {}, 18, new StringBuilder(), tag));
        }
        case  LAYOUT_STEPREWARDFRAGMENT: {
          if(app.util.text.codec.bytes.ByteStringDecoder.decode(new byte[] {}, 152).equals(tag)) {
            // This binding class is in a different package from the other five, so it is named by
            // its full path.
            return new app.running.module.step.page.databinding.FragmentStepRewardBinding(component, view);
          }
          throw new IllegalArgumentException(app.strings.builder.core.BuilderStringDecoder.appendDecoded(new byte[] {}, 175, new StringBuilder(), tag));
        }
        case  LAYOUT_STEPREWARDITEM: {
          if(app.util.text.codec.bytes.ByteStringDecoder.decode(new byte[] {}, 191).equals(tag)) {
            return new com.mc.cpyr.running.step_reward.databinding.StepRewardItemBinding(component, view);
          }
          throw new IllegalArgumentException(app.strings.builder.core.BuilderStringDecoder.concatDecoded(new byte[] {}, 246, new StringBuilder(), tag));
        }
        case  LAYOUT_STEPREWARDHEADER: {
          if(app.util.text.codec.bytes.ByteStringDecoder.decode(new byte[] {}, 188).equals(tag)) {
            return new com.mc.cpyr.running.step_reward.databinding.StepRewardHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(app.strings.builder.core.BuilderStringDecoder.concatDecoded(new byte[] {}, 112, new StringBuilder(), tag));
        }
        case  LAYOUT_STEPREWARDTASK: {
          if(TextDecoder.decode(new byte[] {}, 147).equals(tag)) {
            return new com.mc.cpyr.running.step_reward.databinding.StepRewardTaskBinding(component, view);
          }
          throw new IllegalArgumentException(app.strings.builder.core.BuilderStringDecoder.concatDecoded(new byte[] {}, 233, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  /**
   * This overload handles layouts with several root views. A null or empty array returns null. For
   * a known layout, a null tag on views[0] throws a RuntimeException. A present tag still returns
   * null, because no case here builds a binding from several roots.
   */
  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[] {}, 192));
      }
    }
    return null;
  }

  /**
   * Turns a tag string into an R.layout id. A null tag, or a tag not in sKeys, returns 0, the same
   * "absent" value the SparseIntArray lookup uses.
   */
  @Override
  public int getLayoutId(java.lang.String tag) {
    if (tag == null) {
      return 0;
    }
    // The value is read as an Integer so that a missing key gives null here instead of failing on
    // unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The list holds 18 mappers, one per module, which matches the initial capacity. They are added
   * in the order shown.
   */
  @Override
  public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
    java.util.ArrayList<androidx.databinding.DataBinderMapper> result = new java.util.ArrayList<androidx.databinding.DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.running.common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.running.sign.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  /**
   * The tag-to-layout map sits in a nested class, so its static block runs the first time sKeys is
   * accessed, through getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    public static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(6);

    static {
      // The keys are tag strings decoded at class initialization. The values are R.layout ids, the
      // same ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put(app.util.text.codec.bytes.ByteStringDecoder.decode(new byte[] {}, 98), net.running.reward.app.R.layout.step_reward_activity);
      sKeys.put(app.util.text.codec.bytes.ByteStringDecoder.decode(new byte[] {}, 98), net.running.reward.app.R.layout.step_reward_dialog);
      sKeys.put(TextDecoder.decode(new byte[] {}, 8), net.running.reward.app.R.layout.fragment_step_reward);
      sKeys.put(TextDecoder.decode(new byte[] {}, 184), net.running.reward.app.R.layout.step_reward_item);
      sKeys.put(app.util.text.codec.bytes.ByteStringDecoder.decode(new byte[] {}, 27), net.running.reward.app.R.layout.step_reward_header);
      sKeys.put(app.util.text.codec.bytes.ByteStringDecoder.decode(new byte[] {}, 97), net.running.reward.app.R.layout.step_reward_task);
    }
  }
}
