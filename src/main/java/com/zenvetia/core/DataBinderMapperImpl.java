/*
 * Maps the module's data-binding layouts to their binding classes and back. A layout resource id
 * from LayoutRes2 is first turned into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then switches on that number, checks the root view's tag and builds the matching
 * BindingImpl. getLayoutId goes the other way, from a tag string through InnerLayoutIdLookup to
 * the resource id, and convertBrIdToString turns a BR property id into its name through
 * InnerBrLookup. Every public method first offers the call to PatchProxy and runs its own body
 * only when PatchProxy does not supply a result.
 */
package com.zenvetia.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.DialogMarketPraiseLayoutBindingImpl;
import com.zenvetia.core.databinding.DialogQuestionGuideBindingImpl;
import com.zenvetia.core.databinding.DialogSelectBindingImpl;
import com.zenvetia.core.databinding.DialogSmallClassLayoutBindingImpl;
import com.zenvetia.core.databinding.DialogVersionUpdateBindingImpl;
import com.zenvetia.core.databinding.ItemHomeLearnPayuserPkgBindingImpl;
import com.zenvetia.core.databinding.ItemHomeLearnPayuserSubBindingImpl;
import com.zenvetia.core.databinding.ItemHomeLearnPayuserSubCategoryBindingImpl;
import com.zenvetia.core.databinding.ItemHomeLearnPayuserSubNoCourseBindingImpl;
import com.zenvetia.core.databinding.PopupHomeLearnPayuserSelectBindingImpl;
import com.zenvetia.core.databinding.ToolbarHomeLearnPayuserDialogBindingImpl;
import com.zenvetia.core.databinding.ViewInputEditTextLayoutBindingImpl;
import com.zenvetia.core.databinding.ViewstubSectionSendPostIndicatorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.router.LayoutRes2;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Static hook passed to every PatchProxy.proxy call in this class; being static, it is shared by
   * all instances.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Internal layout numbers run from 1 to 13. 0 is kept free because SparseIntArray.get returns 0
   * for a missing key, and getDataBinder reads 0 as an unknown layout.
   */
  private static final int LAYOUT_DIALOGMARKETPRAISELAYOUT = 1;

  private static final int LAYOUT_DIALOGQUESTIONGUIDE = 2;

  private static final int LAYOUT_DIALOGSELECT = 3;

  private static final int LAYOUT_DIALOGSMALLCLASSLAYOUT = 4;

  private static final int LAYOUT_DIALOGVERSIONUPDATE = 5;

  private static final int LAYOUT_ITEMHOMELEARNPAYUSERPKG = 6;

  private static final int LAYOUT_ITEMHOMELEARNPAYUSERSUB = 7;

  private static final int LAYOUT_ITEMHOMELEARNPAYUSERSUBCATEGORY = 8;

  private static final int LAYOUT_ITEMHOMELEARNPAYUSERSUBNOCOURSE = 9;

  private static final int LAYOUT_POPUPHOMELEARNPAYUSERSELECT = 10;

  private static final int LAYOUT_TOOLBARHOMELEARNPAYUSERDIALOG = 11;

  private static final int LAYOUT_VIEWINPUTEDITTEXTLAYOUT = 12;

  private static final int LAYOUT_VIEWSTUBSECTIONSENDPOSTINDICATOR = 13;

  /**
   * Maps resource id to internal number and is filled once in the static block below, sized for
   * its 13 entries. Adding a layout needs four matching changes: a new constant, an entry here, a
   * case in getDataBinder and a tag in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.dialog_market_praise_layout, LAYOUT_DIALOGMARKETPRAISELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.dialog_question_guide, LAYOUT_DIALOGQUESTIONGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.dialog_select, LAYOUT_DIALOGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.dialog_small_class_layout, LAYOUT_DIALOGSMALLCLASSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.dialog_version_update, LAYOUT_DIALOGVERSIONUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.item_home_learn_payuser_pkg, LAYOUT_ITEMHOMELEARNPAYUSERPKG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.item_home_learn_payuser_sub, LAYOUT_ITEMHOMELEARNPAYUSERSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.item_home_learn_payuser_sub_category, LAYOUT_ITEMHOMELEARNPAYUSERSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.item_home_learn_payuser_sub_no_course, LAYOUT_ITEMHOMELEARNPAYUSERSUBNOCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.popup_home_learn_payuser_select, LAYOUT_POPUPHOMELEARNPAYUSERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.toolbar_home_learn_payuser_dialog, LAYOUT_TOOLBARHOMELEARNPAYUSERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.view_input_edit_text_layout, LAYOUT_VIEWINPUTEDITTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.viewstub_section_send_post_indicator, LAYOUT_VIEWSTUBSECTIONSENDPOSTINDICATOR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // If PatchProxy reports the call as supported, its result is returned as the binding and
    // nothing below runs.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{component, view, new Integer(layoutId)}, this, changeQuickRedirect, false, 12782, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE}, ViewDataBinding.class);
    if (result.isSupported) {
      return (ViewDataBinding) result.result;
    }
    // For example, LayoutRes2.dialog_select yields 3. Any id that was not put in the static block
    // yields 0, which skips the switch and ends in return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every case below compares against the root view's tag, so a view with no tag cannot be
      // matched to a binding and is rejected before the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws, so no case falls through into the next
      // one; the layout id and the tag must agree.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGMARKETPRAISELAYOUT: {
          // Only the _0 tag is accepted. Here "layout/dialog_select_0" builds a
          // DialogSelectBindingImpl, while "layout/dialog_select_1" reaches the throw. Calling
          // equals on the literal also lets a tag that is not a String simply compare false.
          if ("layout/dialog_market_praise_layout_0".equals(tag)) {
            return new DialogMarketPraiseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_market_praise_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQUESTIONGUIDE: {
          if ("layout/dialog_question_guide_0".equals(tag)) {
            return new DialogQuestionGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_question_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECT: {
          if ("layout/dialog_select_0".equals(tag)) {
            return new DialogSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSMALLCLASSLAYOUT: {
          if ("layout/dialog_small_class_layout_0".equals(tag)) {
            return new DialogSmallClassLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_small_class_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVERSIONUPDATE: {
          if ("layout/dialog_version_update_0".equals(tag)) {
            return new DialogVersionUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_version_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMELEARNPAYUSERPKG: {
          if ("layout/item_home_learn_payuser_pkg_0".equals(tag)) {
            return new ItemHomeLearnPayuserPkgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_learn_payuser_pkg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMELEARNPAYUSERSUB: {
          if ("layout/item_home_learn_payuser_sub_0".equals(tag)) {
            return new ItemHomeLearnPayuserSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_learn_payuser_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMELEARNPAYUSERSUBCATEGORY: {
          if ("layout/item_home_learn_payuser_sub_category_0".equals(tag)) {
            return new ItemHomeLearnPayuserSubCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_learn_payuser_sub_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMELEARNPAYUSERSUBNOCOURSE: {
          if ("layout/item_home_learn_payuser_sub_no_course_0".equals(tag)) {
            return new ItemHomeLearnPayuserSubNoCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_learn_payuser_sub_no_course is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPHOMELEARNPAYUSERSELECT: {
          if ("layout/popup_home_learn_payuser_select_0".equals(tag)) {
            return new PopupHomeLearnPayuserSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_home_learn_payuser_select is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARHOMELEARNPAYUSERDIALOG: {
          if ("layout/toolbar_home_learn_payuser_dialog_0".equals(tag)) {
            return new ToolbarHomeLearnPayuserDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_home_learn_payuser_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINPUTEDITTEXTLAYOUT: {
          if ("layout/view_input_edit_text_layout_0".equals(tag)) {
            return new ViewInputEditTextLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_input_edit_text_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTUBSECTIONSENDPOSTINDICATOR: {
          if ("layout/viewstub_section_send_post_indicator_0".equals(tag)) {
            return new ViewstubSectionSendPostIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewstub_section_send_post_indicator is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside the 13 in INTERNAL_LAYOUT_ID_LOOKUP; null tells the
    // caller that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Same PatchProxy check as in the single-view overload.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{component, views, new Integer(layoutId)}, this, changeQuickRedirect, false, 12783, new Class[]{DataBindingComponent.class, View[].class, Integer.TYPE}, ViewDataBinding.class);
    if (result.isSupported) {
      return (ViewDataBinding) result.result;
    }
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout only the first view's tag is checked, and a null tag throws. Every
      // other path in this overload returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 12784, new Class[]{String.class}, Integer.TYPE);
    if (result.isSupported) {
      return (Integer) result.result;
    }
    // A null tag returns 0 without touching the map; 0 is also the result for any tag that is not
    // a key.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/dialog_select_0" gives LayoutRes2.dialog_select, the id that
    // getDataBinder maps to internal number 3. "layout/dialog_select_1" is not a key, so the map's
    // null becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localId)}, this, changeQuickRedirect, false, 12785, new Class[]{Integer.TYPE}, String.class);
    if (result.isSupported) {
      return (String) result.result;
    }
    // SparseArray.get gives null for an id with no entry. So 0 yields "_all", 93 yields "vmodel",
    // and 94 or any negative id yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12786, new Class[0], List.class);
    if (proxyResult.isSupported) {
      return (List) proxyResult.result;
    }
    // Builds a fresh list on every call, sized for its single element: the base adapters mapper
    // from the data binding library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps BR id to property name for convertBrIdToString; the keys are the contiguous range 0 to
   * 93.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 94 equals the number of entries. Because keys are put in rising order, each put
     * lands at the end of the sorted key array.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(94);

    static {
      // Key 0 is "_all"; the other ids follow the sorted order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "albumChildId");
      sKeys.put(2, "albumChildName");
      sKeys.put(3, "albumParentId");
      sKeys.put(4, "albumParentName");
      sKeys.put(5, "answerContent");
      sKeys.put(6, "appletsId");
      sKeys.put(7, "cardBackgroundMap");
      sKeys.put(8, "cardContent");
      sKeys.put(9, "cardContentType");
      sKeys.put(10, "cardKey");
      sKeys.put(11, "cardName");
      sKeys.put(12, "cardSort");
      sKeys.put(13, "categoryId");
      sKeys.put(14, "commentsAnswerList");
      sKeys.put(15, "concerned");
      sKeys.put(16, "content");
      sKeys.put(17, "createTime");
      sKeys.put(18, "currMoney");
      sKeys.put(19, "currRecord");
      sKeys.put(20, "deleteFlag");
      sKeys.put(21, "deviceType");
      sKeys.put(22, "discussCount");
      sKeys.put(23, "drawAmount");
      sKeys.put(24, "externalLinks");
      sKeys.put(25, "hasUnfold");
      sKeys.put(26, "hide");
      sKeys.put(27, "id");
      sKeys.put(28, "imageUrl");
      sKeys.put(29, "integralNum");
      sKeys.put(30, "isCollection");
      sKeys.put(31, "isFirst");
      sKeys.put(32, "isLast");
      sKeys.put(33, "isPraise");
      sKeys.put(34, "isRemind");
      sKeys.put(35, "itemDesc");
      sKeys.put(36, "itemNo");
      sKeys.put(37, "itemPic");
      sKeys.put(38, "itemType");
      sKeys.put(39, "likeCount");
      sKeys.put(40, "likeIt");
      sKeys.put(41, "maxRecord");
      sKeys.put(42, "mediaLinks");
      sKeys.put(43, "mobileText");
      sKeys.put(44, "modifyTime");
      sKeys.put(45, "onlyPoster");
      sKeys.put(46, "pkg");
      sKeys.put(47, "postFacility");
      sKeys.put(48, "postGlobal");
      sKeys.put(49, "postGlobalTop");
      sKeys.put(50, "postLinkList");
      sKeys.put(51, "postMasterId");
      sKeys.put(52, "postSlaveCount");
      sKeys.put(53, "postSlaveList");
      sKeys.put(54, "postStar");
      sKeys.put(55, "postStyleType");
      sKeys.put(56, "postSubject");
      sKeys.put(57, "postTime");
      sKeys.put(58, "postTop");
      sKeys.put(59, "postedRead");
      sKeys.put(60, "praiseCount");
      sKeys.put(61, "price");
      sKeys.put(62, "prodId");
      sKeys.put(63, "prodImage");
      sKeys.put(64, "questionContent");
      sKeys.put(65, "questionTime");
      sKeys.put(66, "relation");
      sKeys.put(67, "replyCount");
      sKeys.put(68, "replyTime");
      sKeys.put(69, "report");
      sKeys.put(70, "repostSourceId");
      sKeys.put(71, "richText");
      sKeys.put(72, "selectVmodel");
      sKeys.put(73, "sendFromPC");
      sKeys.put(74, "shareCount");
      sKeys.put(75, "shared");
      sKeys.put(76, "sortRuleReverse");
      sKeys.put(77, "sub");
      sKeys.put(78, "targetType");
      sKeys.put(79, "targetUrl");
      sKeys.put(80, "teacher");
      sKeys.put(81, "teacherImageUrl");
      sKeys.put(82, "teacherName");
      sKeys.put(83, "title");
      sKeys.put(84, "topicBrief");
      sKeys.put(85, "topicId");
      sKeys.put(86, "topicText");
      sKeys.put(87, "topicTitle");
      sKeys.put(88, "totalAmount");
      sKeys.put(89, "userId");
      sKeys.put(90, "userNickname");
      sKeys.put(91, "view");
      sKeys.put(92, "vip");
      sKeys.put(93, "vmodel");
    }
  }

  /**
   * Maps tag string to layout resource id for getLayoutId, the inverse of the tag checks in
   * getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // Each key is exactly the _0 string that the matching case in getDataBinder accepts. So the
      // id found here for a view's tag, passed back to getDataBinder with that view, builds its
      // binding.
      sKeys.put("layout/dialog_market_praise_layout_0", LayoutRes2.dialog_market_praise_layout);
      sKeys.put("layout/dialog_question_guide_0", LayoutRes2.dialog_question_guide);
      sKeys.put("layout/dialog_select_0", LayoutRes2.dialog_select);
      sKeys.put("layout/dialog_small_class_layout_0", LayoutRes2.dialog_small_class_layout);
      sKeys.put("layout/dialog_version_update_0", LayoutRes2.dialog_version_update);
      sKeys.put("layout/item_home_learn_payuser_pkg_0", LayoutRes2.item_home_learn_payuser_pkg);
      sKeys.put("layout/item_home_learn_payuser_sub_0", LayoutRes2.item_home_learn_payuser_sub);
      sKeys.put("layout/item_home_learn_payuser_sub_category_0", LayoutRes2.item_home_learn_payuser_sub_category);
      sKeys.put("layout/item_home_learn_payuser_sub_no_course_0", LayoutRes2.item_home_learn_payuser_sub_no_course);
      sKeys.put("layout/popup_home_learn_payuser_select_0", LayoutRes2.popup_home_learn_payuser_select);
      sKeys.put("layout/toolbar_home_learn_payuser_dialog_0", LayoutRes2.toolbar_home_learn_payuser_dialog);
      sKeys.put("layout/view_input_edit_text_layout_0", LayoutRes2.view_input_edit_text_layout);
      sKeys.put("layout/viewstub_section_send_post_indicator_0", LayoutRes2.viewstub_section_send_post_indicator);
    }
  }
}
