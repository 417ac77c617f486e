/*
 * Maps this module's nine data binding layouts to their generated binding classes. getLayoutId
 * turns a root view tag such as "layout/item_group_file_0" into a layout resource id.
 * getDataBinder reduces that id to a dense index 1..9 through INTERNAL_LAYOUT_ID_LOOKUP, checks
 * the view's tag against the one string each layout expects, and builds the matching binding.
 * convertBrIdToString resolves binding variable ids through InnerBrLookup. collectDependencies
 * names the two other mappers this one depends on.
 */
package com.zenvetia.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.message.databinding.ActivityGroupDetailLayoutBindingImpl;
import com.zenvetia.message.databinding.ActivityGroupFileBindingImpl;
import com.zenvetia.message.databinding.ActivityGrourpNoticeBindingImpl;
import com.zenvetia.message.databinding.GroupDetailInfoLayoutBindingImpl;
import com.zenvetia.message.databinding.GroupDetailRatioHeadLayoutBindingImpl;
import com.zenvetia.message.databinding.GroupDetailScrollingLayoutBindingImpl;
import com.zenvetia.message.databinding.ItemGroupFileBindingImpl;
import com.zenvetia.message.databinding.ItemGroupNoticeBindingImpl;
import com.zenvetia.message.databinding.MessageUserAdListLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.res2.LayoutRes2;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * Maps each layout resource id to an index from 1 to 9. SparseIntArray.get returns 0 for a key
   * it lacks, and getDataBinder reads 0 as "not a layout of this module". Each index stored here
   * must have a matching case in the switch of getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);
  
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.activity_group_detail_layout, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.activity_group_file, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.activity_grourp_notice, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.group_detail_info_layout, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.group_detail_ratio_head_layout, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.group_detail_scrolling_layout, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.item_group_file, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.item_group_notice, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes2.message_user_ad_list_layout, 9);
  }
  
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // PatchProxy.proxy lets a replacement installed through changeQuickRedirect take over this
    // call. When the result reports isSupported, its value is returned and the body below is
    // skipped. Every method in this file opens the same way, each with its own numeric key.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33473, new Class[0], List.class);
    if (patchProxyResult.isSupported)
      return (List<DataBinderMapper>)patchProxyResult.result; 
    // Lists the base adapters library mapper and the core module's mapper, so binding ids and
    // layouts declared there are found too.
    ArrayList<DataBinderMapper> arrayList = new ArrayList(2);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new com.zenvetia.core.DataBinderMapperImpl());
    return arrayList;
  }
  
  @Override
  public String convertBrIdToString(int id) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { Integer.valueOf(id) }, this, changeQuickRedirect, false, 33472, new Class[] { int.class }, String.class);
    // SparseArray.get returns null for an id that is absent. For example, id 0 gives "_all", id
    // 108 gives "vmodel", and id 109 gives null.
    return patchProxyResult.isSupported ? (String)patchProxyResult.result : InnerBrLookup.sKeys.get(id);
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { component, view, Integer.valueOf(layoutId) }, this, changeQuickRedirect, false, 33469, new Class[] { DataBindingComponent.class, View.class, int.class }, ViewDataBinding.class);
    if (patchProxyResult.isSupported)
      return (ViewDataBinding)patchProxyResult.result; 
    // The parameter is overwritten with the dense index. For example, LayoutRes2.item_group_file
    // becomes 7. Any id not in the table becomes 0 and falls through to return null at the end.
    layoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (layoutId > 0) {
      // The expected tag has the form "layout/<name>_0". A view without any tag is an error here,
      // whereas a tag that is merely wrong is reported per layout below.
      Object object = view.getTag();
      if (object == null)
        throw new RuntimeException("view must have a tag"); 
      // Each case accepts exactly one tag string and builds that layout's binding. Any other tag
      // throws IllegalArgumentException naming the value received.
      switch (layoutId) {
        // The lookup table only yields indexes 1 to 9, so this default branch is not reached from
        // it.
        default:
          return null;
        case 9:
          if ("layout/message_user_ad_list_layout_0".equals(object))
            return new MessageUserAdListLayoutBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for message_user_ad_list_layout is invalid. Received: " + object);
        case 8:
          if ("layout/item_group_notice_0".equals(object))
            return new ItemGroupNoticeBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for item_group_notice is invalid. Received: " + object);
        case 7:
          if ("layout/item_group_file_0".equals(object))
            return new ItemGroupFileBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for item_group_file is invalid. Received: " + object);
        case 6:
          if ("layout/group_detail_scrolling_layout_0".equals(object))
            return new GroupDetailScrollingLayoutBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for group_detail_scrolling_layout is invalid. Received: " + object);
        case 5:
          if ("layout/group_detail_ratio_head_layout_0".equals(object))
            return new GroupDetailRatioHeadLayoutBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for group_detail_ratio_head_layout is invalid. Received: " + object);
        case 4:
          if ("layout/group_detail_info_layout_0".equals(object))
            return new GroupDetailInfoLayoutBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for group_detail_info_layout is invalid. Received: " + object);
        case 3:
          if ("layout/activity_grourp_notice_0".equals(object))
            return new ActivityGrourpNoticeBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for activity_grourp_notice is invalid. Received: " + object);
        case 2:
          if ("layout/activity_group_file_0".equals(object))
            return new ActivityGroupFileBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for activity_group_file is invalid. Received: " + object);
        // Index 1 leaves the switch, and its tag check runs after it.
        case 1:
          break;
      } 
      if ("layout/activity_group_detail_layout_0".equals(object))
        return new ActivityGroupDetailLayoutBindingImpl(component, view); 
      throw new IllegalArgumentException("The tag for activity_group_detail_layout is invalid. Received: " + object);
    } 
    return null;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { component, views, Integer.valueOf(layoutId) }, this, changeQuickRedirect, false, 33470, new Class[] { DataBindingComponent.class, View[].class, int.class }, ViewDataBinding.class);
    if (patchProxyResult.isSupported)
      return (ViewDataBinding)patchProxyResult.result; 
    // Null or empty arrays give null.
    if (views == null || views.length == 0)
      return null; 
    // For a layout of this module, only the first view's tag is checked. The method returns null
    // in every case where it does not throw.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null)
      throw new RuntimeException("view must have a tag"); 
    return null;
  }
  
  @Override
  public int getLayoutId(String tag) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { tag }, this, changeQuickRedirect, false, 33471, new Class[] { String.class }, int.class);
    if (patchProxyResult.isSupported)
      return ((Integer)patchProxyResult.result).intValue();
    // A null tag yields 0, the same value as an unknown tag.
    if (tag == null)
      return 0;
    // The keys here are the same strings getDataBinder compares against. A tag of any other layout
    // misses and returns 0.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    return (layoutId != null) ? layoutId.intValue() : 0;
  }
  
  /**
   * Binding variable names indexed by id. The ids run contiguously from 0 ("_all") to 108, which
   * is 109 entries and matches the initial capacity.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray(109);
    
    static {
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
      sKeys.put(14, "classAffect");
      sKeys.put(15, "commentsAnswerList");
      sKeys.put(16, "concerned");
      sKeys.put(17, "content");
      sKeys.put(18, "createTime");
      sKeys.put(19, "currMoney");
      sKeys.put(20, "currRecord");
      sKeys.put(21, "deleteFlag");
      sKeys.put(22, "deviceType");
      sKeys.put(23, "discussCount");
      sKeys.put(24, "drawAmount");
      sKeys.put(25, "externalLinks");
      sKeys.put(26, "groupType");
      sKeys.put(27, "hasUnfold");
      sKeys.put(28, "hide");
      sKeys.put(29, "id");
      sKeys.put(30, "imageUrl");
      sKeys.put(31, "integralNum");
      sKeys.put(32, "isCollection");
      sKeys.put(33, "isConcern");
      sKeys.put(34, "isFirst");
      sKeys.put(35, "isLast");
      sKeys.put(36, "isPraise");
      sKeys.put(37, "isRemind");
      sKeys.put(38, "itemDesc");
      sKeys.put(39, "itemNo");
      sKeys.put(40, "itemPic");
      sKeys.put(41, "itemType");
      sKeys.put(42, "likeCount");
      sKeys.put(43, "likeIt");
      sKeys.put(44, "mCreaterImId");
      sKeys.put(45, "mCreaterNickName");
      sKeys.put(46, "mCreaterPortrait");
      sKeys.put(47, "mGroupDesp");
      sKeys.put(48, "mGroupName");
      sKeys.put(49, "mGroupPortrait");
      sKeys.put(50, "mIsGroupDismissed");
      sKeys.put(51, "mIsShowStudyReport");
      sKeys.put(52, "mSubjectName");
      sKeys.put(53, "maxRecord");
      sKeys.put(54, "mediaLinks");
      sKeys.put(55, "member");
      sKeys.put(56, "memberList");
      sKeys.put(57, "mobileText");
      sKeys.put(58, "modifyTime");
      sKeys.put(59, "onlyPoster");
      sKeys.put(60, "pageInfo");
      sKeys.put(61, "pkg");
      sKeys.put(62, "postFacility");
      sKeys.put(63, "postGlobal");
      sKeys.put(64, "postGlobalTop");
      sKeys.put(65, "postLinkList");
      sKeys.put(66, "postMasterId");
      sKeys.put(67, "postSlaveCount");
      sKeys.put(68, "postSlaveList");
      sKeys.put(69, "postStar");
      sKeys.put(70, "postStyleType");
      sKeys.put(71, "postSubject");
      sKeys.put(72, "postTime");
      sKeys.put(73, "postTop");
      sKeys.put(74, "postedRead");
      sKeys.put(75, "praiseCount");
      sKeys.put(76, "price");
      sKeys.put(77, "prodId");
      sKeys.put(78, "prodImage");
      sKeys.put(79, "questionContent");
      sKeys.put(80, "questionTime");
      sKeys.put(81, "relation");
      sKeys.put(82, "replyCount");
      sKeys.put(83, "replyTime");
      sKeys.put(84, "report");
      sKeys.put(85, "repostSourceId");
      sKeys.put(86, "richText");
      sKeys.put(87, "selectVmodel");
      sKeys.put(88, "sendFromPC");
      sKeys.put(89, "shareCount");
      sKeys.put(90, "shared");
      sKeys.put(91, "sortRuleReverse");
      sKeys.put(92, "sub");
      sKeys.put(93, "targetType");
      sKeys.put(94, "targetUrl");
      sKeys.put(95, "teacher");
      sKeys.put(96, "teacherImageUrl");
      sKeys.put(97, "teacherName");
      sKeys.put(98, "title");
      sKeys.put(99, "topicBrief");
      sKeys.put(100, "topicId");
      sKeys.put(101, "topicText");
      sKeys.put(102, "topicTitle");
      sKeys.put(103, "totalAmount");
      sKeys.put(104, "userId");
      sKeys.put(105, "userNickname");
      sKeys.put(106, "view");
      sKeys.put(107, "vip");
      sKeys.put(108, "vmodel");
    }
  }
  
  /**
   * Reverse of the tag check in getDataBinder: each of the nine tag strings maps to its LayoutRes2
   * id.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);
    
    static {
      sKeys.put("layout/activity_group_detail_layout_0", Integer.valueOf(LayoutRes2.activity_group_detail_layout));
      sKeys.put("layout/activity_group_file_0", Integer.valueOf(LayoutRes2.activity_group_file));
      sKeys.put("layout/activity_grourp_notice_0", Integer.valueOf(LayoutRes2.activity_grourp_notice));
      sKeys.put("layout/group_detail_info_layout_0", Integer.valueOf(LayoutRes2.group_detail_info_layout));
      sKeys.put("layout/group_detail_ratio_head_layout_0", Integer.valueOf(LayoutRes2.group_detail_ratio_head_layout));
      sKeys.put("layout/group_detail_scrolling_layout_0", Integer.valueOf(LayoutRes2.group_detail_scrolling_layout));
      sKeys.put("layout/item_group_file_0", Integer.valueOf(LayoutRes2.item_group_file));
      sKeys.put("layout/item_group_notice_0", Integer.valueOf(LayoutRes2.item_group_notice));
      sKeys.put("layout/message_user_ad_list_layout_0", Integer.valueOf(LayoutRes2.message_user_ad_list_layout));
    }
  }
}
