/*
 * Translates between layout resource ids, layout root tags and binding variable names, so data
 * binding can create the right binding object for an inflated view. getDataBinder picks a binding
 * class by layout id and returns the result of its bind call. getLayoutId turns a root tag such as
 * "layout/adapter_post_0" back into that id, and convertBrIdToString looks a variable id up in a
 * fixed name table. The two layout switches must agree entry for entry: a layout missing from one
 * either cannot be found from its tag or binds to null.
 */
package android.databinding;

import android.view.View;

/**
 * Maps layout resource ids and layout tags to their generated binding classes. Every layout is
 * keyed by com.zenvetia.app.R, but the binding classes live in the app, bbs, core and course
 * packages. Each layout added or renamed needs matching entries in getDataBinder and getLayoutId.
 */
class DataBinderMapper {
  /**
   * Minimum SDK level the mapping was generated for; nothing in this class reads it.
   */
  final static int TARGET_MIN_SDK = 17;
  public DataBinderMapper() {
  }
  /**
   * Returns what the matching class's bind(view, component) produces, so the view must be the root
   * inflated from layoutId. An unknown id falls through to null rather than throwing, so callers
   * must check the result. Binding classes are spread across several packages even though every id
   * comes from the one R class. For example, adapter_post binds through a class in the app
   * package, while fragment_postlist binds through a binding subpackage rather than databinding.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    switch(layoutId) {
      case com.zenvetia.app.R.layout.activity_answerfloor_detail:
        return com.zenvetia.bbs.databinding.ActivityAnswerfloorDetailBinding.bind(view, bindingComponent);
      case com.zenvetia.app.R.layout.activity_asklist:
        return com.zenvetia.bbs.databinding.AskListBinding.bind(view, bindingComponent);
      case com.zenvetia.app.R.layout.activity_classify_topiclist:
        return com.zenvetia.bbs.databinding.ActivityClassifyTopiclistBinding.bind(view, bindingComponent);
      case com.zenvetia.app.R.layout.activity_sendanswer:
        return com.zenvetia.bbs.databinding.ActivitySendanswerBinding.bind(view, bindingComponent);
      case com.zenvetia.app.R.layout.activity_sendask:
        return com.zenvetia.bbs.databinding.SendAskBinding.bind(view, bindingComponent);
      case com.zenvetia.app.R.layout.adapter_empty:
        return com.zenvetia.bbs.databinding.AdapterEmptyBinding.bind(view, bindingComponent);
      case com.zenvetia.app.R.layout.adapter_post:
        return com.zenvetia.app.PostAdapterBinding.bind(view, bindingComponent);
      case com.zenvetia.app.R.layout.dialog_select:
        return com.zenvetia.core.databinding.DialogSelectBinding.bind(view, bindingComponent);
      case com.zenvetia.app.R.layout.fragment_exam_fillblank:
        return com.zenvetia.course.databinding.FragmentExamFillblankBinding.bind(view, bindingComponent);
      case com.zenvetia.app.R.layout.fragment_home_bbs:
        return com.zenvetia.bbs.databinding.FragmentHomeBbsBinding.bind(view, bindingComponent);
      case com.zenvetia.app.R.layout.fragment_homebbs_focus:
        return com.zenvetia.bbs.databinding.FragmentHomebbsFocusBinding.bind(view, bindingComponent);
      case com.zenvetia.app.R.layout.fragment_postlist:
        return com.zenvetia.bbs.binding.FragmentPostlistBinding.bind(view, bindingComponent);
      case com.zenvetia.app.R.layout.headerview_answerfloor:
        return com.zenvetia.bbs.databinding.HeaderviewAnswerfloorBinding.bind(view, bindingComponent);
      case com.zenvetia.app.R.layout.headerview_homepage_focus:
        return com.zenvetia.bbs.databinding.HeaderviewHomepageFocusBinding.bind(view, bindingComponent);
      case com.zenvetia.app.R.layout.item_classify_topic:
        return com.zenvetia.bbs.databinding.ItemClassifyTopicBinding.bind(view, bindingComponent);
      case com.zenvetia.app.R.layout.item_feed_ad:
        return com.zenvetia.bbs.databinding.ItemFeedAdBinding.bind(view, bindingComponent);
      case com.zenvetia.app.R.layout.item_feed_answer:
        return com.zenvetia.app.FeedAdapterAnswerBinding.bind(view, bindingComponent);
      case com.zenvetia.app.R.layout.item_feed_ask:
        return com.zenvetia.app.FeedAdapterAskBinding.bind(view, bindingComponent);
      case com.zenvetia.app.R.layout.item_feed_topic:
        return com.zenvetia.bbs.databinding.ItemFeedTopicBinding.bind(view, bindingComponent);
      case com.zenvetia.app.R.layout.item_feed_user:
        return com.zenvetia.bbs.databinding.ItemFeedUserBinding.bind(view, bindingComponent);
      case com.zenvetia.app.R.layout.item_headerview_homepage_focus:
        return com.zenvetia.bbs.databinding.ItemHeaderviewHomepageFocusBinding.bind(view, bindingComponent);
      case com.zenvetia.app.R.layout.item_layout_level:
        return com.zenvetia.bbs.databinding.ItemLayoutLevelBinding.bind(view, bindingComponent);
      case com.zenvetia.app.R.layout.item_money_level:
        return com.zenvetia.bbs.databinding.ItemMoneyLevelBinding.bind(view, bindingComponent);
      case com.zenvetia.app.R.layout.layout_exam_analysis:
        return com.zenvetia.course.databinding.LayoutExamAnalysisBinding.bind(view, bindingComponent);
      case com.zenvetia.app.R.layout.layout_feed_divider:
        return com.zenvetia.bbs.databinding.LayoutFeedDividerBinding.bind(view, bindingComponent);
      case com.zenvetia.app.R.layout.layout_send_bottom:
        return com.zenvetia.bbs.databinding.SendBottomBinding.bind(view, bindingComponent);
      case com.zenvetia.app.R.layout.viewstub_section_send_post_indicator:
        return com.zenvetia.core.databinding.ViewstubSectionSendPostIndicatorBinding.bind(view, bindingComponent);
      case com.zenvetia.app.R.layout.viewstub_send_bottom:
        return com.zenvetia.bbs.databinding.SendBottomStubBinding.bind(view, bindingComponent);
    }
    // Reached for any layout id without a case, including the 0 that getLayoutId returns for an
    // unknown tag.
    return null;
  }
  /**
   * Variant for layouts whose binding spans several root views; no layout here is mapped that way,
   * so it always returns null.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }
  /**
   * Maps a root view tag back to its layout id, returning 0 for a null tag or one that matches no
   * entry.
   */
  int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Switching on the String hash narrows each tag to at most one candidate without comparing
    // against every name. The equals check inside each case then rejects a different string that
    // happens to share the hash. Such a string breaks out of the switch and ends at return 0.
    final int code = tag.hashCode();
    switch(code) {
      case -2124845162: {
        // Each tag ends in the _0 root index, so the same layout name with any other suffix fails
        // equals and yields 0.
        if(tag.equals("layout/item_feed_user_0")) {
          return com.zenvetia.app.R.layout.item_feed_user;
        }
        break;
      }
      case -2100083639: {
        if(tag.equals("layout/item_feed_answer_0")) {
          return com.zenvetia.app.R.layout.item_feed_answer;
        }
        break;
      }
      case -2098705479: {
        if(tag.equals("layout/layout_feed_divider_0")) {
          return com.zenvetia.app.R.layout.layout_feed_divider;
        }
        break;
      }
      case -2085500818: {
        if(tag.equals("layout/item_feed_ad_0")) {
          return com.zenvetia.app.R.layout.item_feed_ad;
        }
        break;
      }
      case -2013903810: {
        if(tag.equals("layout/item_headerview_homepage_focus_0")) {
          return com.zenvetia.app.R.layout.item_headerview_homepage_focus;
        }
        break;
      }
      case -1950139730: {
        if(tag.equals("layout/fragment_home_bbs_0")) {
          return com.zenvetia.app.R.layout.fragment_home_bbs;
        }
        break;
      }
      case -1712838921: {
        if(tag.equals("layout/viewstub_section_send_post_indicator_0")) {
          return com.zenvetia.app.R.layout.viewstub_section_send_post_indicator;
        }
        break;
      }
      case -1062576954: {
        if(tag.equals("layout/adapter_post_0")) {
          return com.zenvetia.app.R.layout.adapter_post;
        }
        break;
      }
      case -1047931289: {
        if(tag.equals("layout/item_layout_level_0")) {
          return com.zenvetia.app.R.layout.item_layout_level;
        }
        break;
      }
      case -848516007: {
        if(tag.equals("layout/fragment_postlist_0")) {
          return com.zenvetia.app.R.layout.fragment_postlist;
        }
        break;
      }
      case -838993993: {
        if(tag.equals("layout/headerview_answerfloor_0")) {
          return com.zenvetia.app.R.layout.headerview_answerfloor;
        }
        break;
      }
      case -814914174: {
        if(tag.equals("layout/activity_sendanswer_0")) {
          return com.zenvetia.app.R.layout.activity_sendanswer;
        }
        break;
      }
      case -717936748: {
        if(tag.equals("layout/fragment_homebbs_focus_0")) {
          return com.zenvetia.app.R.layout.fragment_homebbs_focus;
        }
        break;
      }
      case -523592562: {
        if(tag.equals("layout/activity_classify_topiclist_0")) {
          return com.zenvetia.app.R.layout.activity_classify_topiclist;
        }
        break;
      }
      case -225556016: {
        if(tag.equals("layout/item_feed_ask_0")) {
          return com.zenvetia.app.R.layout.item_feed_ask;
        }
        break;
      }
      case -220605504: {
        if(tag.equals("layout/headerview_homepage_focus_0")) {
          return com.zenvetia.app.R.layout.headerview_homepage_focus;
        }
        break;
      }
      case -92587796: {
        if(tag.equals("layout/item_classify_topic_0")) {
          return com.zenvetia.app.R.layout.item_classify_topic;
        }
        break;
      }
      case 73593437: {
        if(tag.equals("layout/activity_asklist_0")) {
          return com.zenvetia.app.R.layout.activity_asklist;
        }
        break;
      }
      case 187244521: {
        if(tag.equals("layout/adapter_empty_0")) {
          return com.zenvetia.app.R.layout.adapter_empty;
        }
        break;
      }
      case 303477603: {
        if(tag.equals("layout/layout_send_bottom_0")) {
          return com.zenvetia.app.R.layout.layout_send_bottom;
        }
        break;
      }
      case 356094237: {
        if(tag.equals("layout/layout_exam_analysis_0")) {
          return com.zenvetia.app.R.layout.layout_exam_analysis;
        }
        break;
      }
      case 957949964: {
        if(tag.equals("layout/viewstub_send_bottom_0")) {
          return com.zenvetia.app.R.layout.viewstub_send_bottom;
        }
        break;
      }
      case 974291052: {
        if(tag.equals("layout/fragment_exam_fillblank_0")) {
          return com.zenvetia.app.R.layout.fragment_exam_fillblank;
        }
        break;
      }
      case 1126109327: {
        if(tag.equals("layout/item_money_level_0")) {
          return com.zenvetia.app.R.layout.item_money_level;
        }
        break;
      }
      case 1400724279: {
        if(tag.equals("layout/activity_sendask_0")) {
          return com.zenvetia.app.R.layout.activity_sendask;
        }
        break;
      }
      case 1857152390: {
        if(tag.equals("layout/item_feed_topic_0")) {
          return com.zenvetia.app.R.layout.item_feed_topic;
        }
        break;
      }
      case 2106636767: {
        if(tag.equals("layout/dialog_select_0")) {
          return com.zenvetia.app.R.layout.dialog_select;
        }
        break;
      }
      case 2120620254: {
        if(tag.equals("layout/activity_answerfloor_detail_0")) {
          return com.zenvetia.app.R.layout.activity_answerfloor_detail;
        }
        break;
      }
    }
    // 0 is the no-match result shared by the null check and every failed case, and callers treat
    // it as no layout.
    return 0;
  }
  /**
   * Treats the id as an index into sKeys, so id 4 gives "position" and id 0 gives "_all". Ids
   * below 0, or at or past the array length of 7, return null instead of throwing.
   */
  String convertBrIdToString(int id) {
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }
  private static class InnerBrLookup {
    /**
     * Order is significant: each name's position is its id, so inserting or reordering entries
     * changes every later id that convertBrIdToString resolves.
     */
    static String[] sKeys = new String[]{
      "_all",
      "couponVModel",
      "fragment",
      "moneyModel",
      "position",
      "view",
      "vmodel"};
  }
}
