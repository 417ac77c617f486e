/*
 * Maps Android layout resource ids to the data binding classes for the layouts in this package,
 * and answers the reverse and naming lookups the data binding runtime asks of a mapper.
 * getDataBinder turns an R.layout id into a dense internal id through INTERNAL_LAYOUT_ID_LOOKUP,
 * requires the root view to carry a tag, and picks one of three range methods by the internal id's
 * block of 50. The chosen method checks that the tag equals "layout/<name>_0" and builds that
 * layout's binding. getLayoutId goes back from a tag to a resource id through LayoutIdLookup, and
 * convertBrIdToString turns a binding variable id into its name through BrIdNames. Every method
 * first offers its arguments to PatchProxy through the shared changeQuickRedirect field, and a
 * supported result replaces the method's own body.
 */
package com.zenvetia.bbs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.FeedAdapterAnswerBindingImpl;
import com.zenvetia.app.FeedAdapterAskBindingImpl;
import com.zenvetia.app.PostAdapterBindingImpl;
import com.zenvetia.bbs.databinding.ActivityAnswerfloorDetailBindingImpl;
import com.zenvetia.bbs.databinding.ActivityAskTeacherBindingImpl;
import com.zenvetia.bbs.databinding.ActivityAskteacherDetailBindingImpl;
import com.zenvetia.bbs.databinding.ActivityChooseSectionBindingImpl;
import com.zenvetia.bbs.databinding.ActivityClassifyTopiclistBindingImpl;
import com.zenvetia.bbs.databinding.ActivityCommitSuccessBindingImpl;
import com.zenvetia.bbs.databinding.ActivityHomeFcLocationBindingImpl;
import com.zenvetia.bbs.databinding.ActivityHotEventListBindingImpl;
import com.zenvetia.bbs.databinding.ActivityLaunchWechatappBindingImpl;
import com.zenvetia.bbs.databinding.ActivityMyAsklistBindingImpl;
import com.zenvetia.bbs.databinding.ActivityMycashBindingImpl;
import com.zenvetia.bbs.databinding.ActivityNiceChoiceDetailBindingImpl;
import com.zenvetia.bbs.databinding.ActivityProfileSettingBindingImpl;
import com.zenvetia.bbs.databinding.ActivityScoreExchangeBindingImpl;
import com.zenvetia.bbs.databinding.ActivitySearchFeedbackBindingImpl;
import com.zenvetia.bbs.databinding.ActivitySearchHistoryBindingImpl;
import com.zenvetia.bbs.databinding.ActivitySearchResultChildBindingImpl;
import com.zenvetia.bbs.databinding.ActivitySectionInfoActivityNewBindingImpl;
import com.zenvetia.bbs.databinding.ActivitySectionSendPostBindingImpl;
import com.zenvetia.bbs.databinding.ActivitySendAskV3BindingImpl;
import com.zenvetia.bbs.databinding.ActivitySendanswerBindingImpl;
import com.zenvetia.bbs.databinding.ActivityTeacherProfileBindingImpl;
import com.zenvetia.bbs.databinding.ActivityWxbBindingImpl;
import com.zenvetia.bbs.databinding.AdapterEmptyBindingImpl;
import com.zenvetia.bbs.databinding.AdapterMycashBindingImpl;
import com.zenvetia.bbs.databinding.AdapterPostBottomBindingImpl;
import com.zenvetia.bbs.databinding.AdapterPostContentBindingImpl;
import com.zenvetia.bbs.databinding.AdapterScoreDetailBindingImpl;
import com.zenvetia.bbs.databinding.AdapterScoreGoodsBindingImpl;
import com.zenvetia.bbs.databinding.AskListBindingImpl;
import com.zenvetia.bbs.databinding.ButtonHomeBindingImpl;
import com.zenvetia.bbs.databinding.DialogScoreBaseBindingImpl;
import com.zenvetia.bbs.databinding.DialogZenvetiaShareBindingImpl;
import com.zenvetia.bbs.databinding.FooterScoreProductBindingImpl;
import com.zenvetia.bbs.databinding.FragmentHomeBbsBindingImpl;
import com.zenvetia.bbs.databinding.FragmentHomeFreeCourseBbsBindingImpl;
import com.zenvetia.bbs.databinding.FragmentHomebbsFocusBindingImpl;
import com.zenvetia.bbs.databinding.FragmentHomebbsRecommendBindingImpl;
import com.zenvetia.bbs.databinding.FragmentHomebbsSelectnessBindingImpl;
import com.zenvetia.bbs.databinding.FragmentPostFeedLayoutBindingImpl;
import com.zenvetia.bbs.databinding.FragmentScoreLotteryBindingImpl;
import com.zenvetia.bbs.databinding.FragmentTeacherPfPostBindingImpl;
import com.zenvetia.bbs.databinding.HeaderAskteacherDetailBindingImpl;
import com.zenvetia.bbs.databinding.HeaderMycashBindingImpl;
import com.zenvetia.bbs.databinding.HeaderviewAnswerfloorBindingImpl;
import com.zenvetia.bbs.databinding.HeaderviewHomeFcLocationBindingImpl;
import com.zenvetia.bbs.databinding.HeaderviewHomepageFocusBindingImpl;
import com.zenvetia.bbs.databinding.HeaderviewNiceChoiceDetailBindingImpl;
import com.zenvetia.bbs.databinding.HeaderviewSearchResultChildBindingImpl;
import com.zenvetia.bbs.databinding.HeaderviewSectionPostDetailBindingImpl;
import com.zenvetia.bbs.databinding.IncludeAskSendPostEditlayoutBindingImpl;
import com.zenvetia.bbs.databinding.IncludeSectionSendPostEditlayoutBindingImpl;
import com.zenvetia.bbs.databinding.ItemBannerBindingImpl;
import com.zenvetia.bbs.databinding.ItemBoutiqueCourseBindingImpl;
import com.zenvetia.bbs.databinding.ItemBoutiqueDoubleBindingImpl;
import com.zenvetia.bbs.databinding.ItemBoutiqueSingleBindingImpl;
import com.zenvetia.bbs.databinding.ItemChooseSectionBindingImpl;
import com.zenvetia.bbs.databinding.ItemCityFreeCourseBindingImpl;
import com.zenvetia.bbs.databinding.ItemClassifyTopicBindingImpl;
import com.zenvetia.bbs.databinding.ItemFeedAdBindingImpl;
import com.zenvetia.bbs.databinding.ItemFeedRichpostBindingImpl;
import com.zenvetia.bbs.databinding.ItemFeedTopicBindingImpl;
import com.zenvetia.bbs.databinding.ItemFeedUserBindingImpl;
import com.zenvetia.bbs.databinding.ItemFreeCourseAdapter2BindingImpl;
import com.zenvetia.bbs.databinding.ItemFreeCourseAdapter3BindingImpl;
import com.zenvetia.bbs.databinding.ItemFreeCourseAdapterBindingImpl;
import com.zenvetia.bbs.databinding.ItemHeaderviewHomepageFocusBindingImpl;
import com.zenvetia.bbs.databinding.ItemHomeAdBindingImpl;
import com.zenvetia.bbs.databinding.ItemHomeAskBindingImpl;
import com.zenvetia.bbs.databinding.ItemHomeClassBindingImpl;
import com.zenvetia.bbs.databinding.ItemHomeKingBindingImpl;
import com.zenvetia.bbs.databinding.ItemHomeMajorBindingImpl;
import com.zenvetia.bbs.databinding.ItemHomePaidMockBindingImpl;
import com.zenvetia.bbs.databinding.ItemHomePaidMyCourseNormalBindingImpl;
import com.zenvetia.bbs.databinding.ItemHomePaidMyCourseUnNormalBindingImpl;
import com.zenvetia.bbs.databinding.ItemHomePaidNullBindingImpl;
import com.zenvetia.bbs.databinding.ItemHomePaidTestLibBindingImpl;
import com.zenvetia.bbs.databinding.ItemHomeSchoolBindingImpl;
import com.zenvetia.bbs.databinding.ItemHomeTableBindingImpl;
import com.zenvetia.bbs.databinding.ItemHomeTeacherBindingImpl;
import com.zenvetia.bbs.databinding.ItemHomebbsSubjectBindingImpl;
import com.zenvetia.bbs.databinding.ItemHotEventListBindingImpl;
import com.zenvetia.bbs.databinding.ItemLayoutLevelBindingImpl;
import com.zenvetia.bbs.databinding.ItemMoneyLevelBindingImpl;
import com.zenvetia.bbs.databinding.ItemMyaskNormalBindingImpl;
import com.zenvetia.bbs.databinding.ItemMyaskTitleBindingImpl;
import com.zenvetia.bbs.databinding.ItemNiceChoiceDetailAdapterBindingImpl;
import com.zenvetia.bbs.databinding.ItemProfileSettingBindingImpl;
import com.zenvetia.bbs.databinding.ItemPublicClassBindingImpl;
import com.zenvetia.bbs.databinding.ItemSchoolNameBindingImpl;
import com.zenvetia.bbs.databinding.ItemScoreLotteryBindingImpl;
import com.zenvetia.bbs.databinding.ItemScoreLotteryButtonBindingImpl;
import com.zenvetia.bbs.databinding.ItemSearchHistoryBindingImpl;
import com.zenvetia.bbs.databinding.ItemSearchResultCourseBindingImpl;
import com.zenvetia.bbs.databinding.ItemSearchResultPostBindingImpl;
import com.zenvetia.bbs.databinding.ItemSearchResultQaBindingImpl;
import com.zenvetia.bbs.databinding.ItemSendAskTagBindingImpl;
import com.zenvetia.bbs.databinding.ItemViewHomeBbsLableContainerBindingImpl;
import com.zenvetia.bbs.databinding.ItemWordFreeCourseBindingImpl;
import com.zenvetia.bbs.databinding.ItemviewActivityBindingImpl;
import com.zenvetia.bbs.databinding.ItemviewZenvetiaShareBindingImpl;
import com.zenvetia.bbs.databinding.LayoutFeedDividerBindingImpl;
import com.zenvetia.bbs.databinding.LayoutHomebbsRecommendTopicBindingImpl;
import com.zenvetia.bbs.databinding.LayoutMycashTopBindingImpl;
import com.zenvetia.bbs.databinding.LayoutScoreExchangeTopBindingImpl;
import com.zenvetia.bbs.databinding.LayoutUserAvatarBindingImpl;
import com.zenvetia.bbs.databinding.LayoutUserinfoBindingImpl;
import com.zenvetia.bbs.databinding.LayoutWonderfulActivitiesBindingImpl;
import com.zenvetia.bbs.databinding.MoreviewActivityBindingImpl;
import com.zenvetia.bbs.databinding.MoreviewSearchHistoryBindingImpl;
import com.zenvetia.bbs.databinding.SendAskBindingImpl;
import com.zenvetia.bbs.databinding.SendBottomBindingImpl;
import com.zenvetia.bbs.databinding.SendBottomStubBindingImpl;
import com.zenvetia.bbs.databinding.TitleviewChooseSectionAllBindingImpl;
import com.zenvetia.bbs.databinding.TitleviewChooseSectionCommonBindingImpl;
import com.zenvetia.bbs.databinding.ToolbarMycashBindingImpl;
import com.zenvetia.bbs.databinding.ToolbarSectionSendPostBindingImpl;
import com.zenvetia.bbs.databinding.ViewHomeBbsLableBindingImpl;
import com.zenvetia.bbs.databinding.ViewPostFocusBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding runtime consults this class for layouts of this package, with
 * collectDependencies naming the mappers for the other libraries. The internal ids 1 to 125 have
 * no gaps, so getDataBinder can split them into fixed blocks; R.layout ids are scattered, which is
 * why a translation table sits in front of them. A new layout needs four things: the next
 * constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the range method chosen by (id - 1) /
 * 50, and its tag in LayoutIdLookup. If any of the four is missing, that layout cannot be bound or
 * resolved here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each method in this class passes this field to PatchProxy.proxy. When the returned result
   * reports isSupported, the method returns that result and skips the rest of its body. This class
   * only reads the field and never assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any value that is not above 0 as a layout that does not belong here. The
   * ids then run without gaps up to 125. Routing depends on each id sitting in the right block of
   * 50: ids 1 to 50 go to the first range method, 51 to 100 to the second, and 101 to 150 to the
   * third.
   */
  private static final int LAYOUT_ACTIVITYANSWERFLOORDETAIL = 1;

  private static final int LAYOUT_ACTIVITYASKTEACHER = 2;

  /**
   * Id 3 is registered for layout activity_asklist, and its case builds AskListBindingImpl. It is
   * a different layout from LAYOUT_ACTIVITYMYASKLIST (11), which serves activity_my_asklist and
   * has its own tag and binding class.
   */
  private static final int LAYOUT_ACTIVITYASKLIST = 3;

  private static final int LAYOUT_ACTIVITYASKTEACHERDETAIL = 4;

  private static final int LAYOUT_ACTIVITYCHOOSESECTION = 5;

  private static final int LAYOUT_ACTIVITYCLASSIFYTOPICLIST = 6;

  private static final int LAYOUT_ACTIVITYCOMMITSUCCESS = 7;

  private static final int LAYOUT_ACTIVITYHOMEFCLOCATION = 8;

  private static final int LAYOUT_ACTIVITYHOTEVENTLIST = 9;

  private static final int LAYOUT_ACTIVITYLAUNCHWECHATAPP = 10;

  private static final int LAYOUT_ACTIVITYMYASKLIST = 11;

  /**
   * Id 12 is one of several mycash layouts: adapter_mycash (27), header_mycash (46),
   * layout_mycash_top (108) and toolbar_mycash (118) each have their own constant, tag string and
   * binding class. They fall in three different blocks.
   */
  private static final int LAYOUT_ACTIVITYMYCASH = 12;

  private static final int LAYOUT_ACTIVITYNICECHOICEDETAIL = 13;

  private static final int LAYOUT_ACTIVITYPROFILESETTING = 14;

  private static final int LAYOUT_ACTIVITYSCOREEXCHANGE = 15;

  private static final int LAYOUT_ACTIVITYSEARCHFEEDBACK = 16;

  private static final int LAYOUT_ACTIVITYSEARCHHISTORY = 17;

  private static final int LAYOUT_ACTIVITYSEARCHRESULTCHILD = 18;

  private static final int LAYOUT_ACTIVITYSECTIONINFOACTIVITYNEW = 19;

  private static final int LAYOUT_ACTIVITYSECTIONSENDPOST = 20;

  private static final int LAYOUT_ACTIVITYSENDASKV3 = 21;

  private static final int LAYOUT_ACTIVITYSENDANSWER = 22;

  /**
   * The name lacks the ACTIVITY prefix, yet this constant is registered for activity_sendask, and
   * its case builds SendAskBindingImpl. Id 23 gives (23 - 1) / 50 = 0, so the first range method
   * handles it.
   */
  private static final int LAYOUT_SENDASK = 23;

  private static final int LAYOUT_ACTIVITYTEACHERPROFILE = 24;

  private static final int LAYOUT_ACTIVITYWXB = 25;

  private static final int LAYOUT_ADAPTEREMPTY = 26;

  private static final int LAYOUT_ADAPTERMYCASH = 27;

  /**
   * Id 28 serves adapter_post. Its case builds PostAdapterBindingImpl from com.zenvetia.app, the
   * only binding in the first block that comes from outside this package's databinding subpackage.
   */
  private static final int LAYOUT_ADAPTERPOST = 28;

  private static final int LAYOUT_ADAPTERPOSTBOTTOM = 29;

  private static final int LAYOUT_ADAPTERPOSTCONTENT = 30;

  private static final int LAYOUT_ADAPTERSCOREDETAIL = 31;

  private static final int LAYOUT_ADAPTERSCOREGOODS = 32;

  private static final int LAYOUT_BUTTONHOME = 33;

  private static final int LAYOUT_DIALOGSCOREBASE = 34;

  /**
   * The name does not follow its layout. The lookup table registers this constant for
   * dialog_zenvetia_share, and the tag string, exception text and binding class in its case all
   * follow that layout name, not the constant.
   */
  private static final int LAYOUT_DIALOGSUNLANDSHARE = 35;

  private static final int LAYOUT_FOOTERSCOREPRODUCT = 36;

  private static final int LAYOUT_FRAGMENTHOMEBBS = 37;

  private static final int LAYOUT_FRAGMENTHOMEFREECOURSEBBS = 38;

  private static final int LAYOUT_FRAGMENTHOMEBBSFOCUS = 39;

  private static final int LAYOUT_FRAGMENTHOMEBBSRECOMMEND = 40;

  private static final int LAYOUT_FRAGMENTHOMEBBSSELECTNESS = 41;

  private static final int LAYOUT_FRAGMENTPOSTFEEDLAYOUT = 42;

  private static final int LAYOUT_FRAGMENTSCORELOTTERY = 43;

  private static final int LAYOUT_FRAGMENTTEACHERPFPOST = 44;

  /**
   * Id 45, header_askteacher_detail, is the only layout that the View[] overload of getDataBinder
   * also handles. On the single-view path its binding is still built from an array, holding just
   * the one root view.
   */
  private static final int LAYOUT_HEADERASKTEACHERDETAIL = 45;

  private static final int LAYOUT_HEADERMYCASH = 46;

  private static final int LAYOUT_HEADERVIEWANSWERFLOOR = 47;

  private static final int LAYOUT_HEADERVIEWHOMEFCLOCATION = 48;

  private static final int LAYOUT_HEADERVIEWHOMEPAGEFOCUS = 49;

  /**
   * Id 50 is the last id of block 0: (50 - 1) / 50 = 0, so createBindingFirstRange handles it.
   * Integer division would give 1 if the subtraction were left out, which is why getDataBinder
   * subtracts first.
   */
  private static final int LAYOUT_HEADERVIEWNICECHOICEDETAIL = 50;

  /**
   * Id 51 opens block 1: (51 - 1) / 50 = 1. It and every id up to 100 go to
   * createBindingSecondRange.
   */
  private static final int LAYOUT_HEADERVIEWSEARCHRESULTCHILD = 51;

  private static final int LAYOUT_HEADERVIEWSECTIONPOSTDETAIL = 52;

  private static final int LAYOUT_INCLUDEASKSENDPOSTEDITLAYOUT = 53;

  private static final int LAYOUT_INCLUDESECTIONSENDPOSTEDITLAYOUT = 54;

  private static final int LAYOUT_ITEMBANNER = 55;

  private static final int LAYOUT_ITEMBOUTIQUECOURSE = 56;

  private static final int LAYOUT_ITEMBOUTIQUEDOUBLE = 57;

  private static final int LAYOUT_ITEMBOUTIQUESINGLE = 58;

  private static final int LAYOUT_ITEMCHOOSESECTION = 59;

  private static final int LAYOUT_ITEMCITYFREECOURSE = 60;

  private static final int LAYOUT_ITEMCLASSIFYTOPIC = 61;

  private static final int LAYOUT_ITEMFEEDAD = 62;

  /**
   * Ids 63 and 64 (item_feed_answer and item_feed_ask) sit together in block 1. Both cases build
   * classes from com.zenvetia.app whose names begin with FeedAdapter, not with the layout name.
   */
  private static final int LAYOUT_ITEMFEEDANSWER = 63;

  private static final int LAYOUT_ITEMFEEDASK = 64;

  private static final int LAYOUT_ITEMFEEDRICHPOST = 65;

  private static final int LAYOUT_ITEMFEEDTOPIC = 66;

  private static final int LAYOUT_ITEMFEEDUSER = 67;

  /**
   * The three item_free_course_adapter layouts take ids 68, 69 and 70, one per variant. All three
   * land in block 1, and each has its own tag and binding class.
   */
  private static final int LAYOUT_ITEMFREECOURSEADAPTER = 68;

  private static final int LAYOUT_ITEMFREECOURSEADAPTER2 = 69;

  private static final int LAYOUT_ITEMFREECOURSEADAPTER3 = 70;

  private static final int LAYOUT_ITEMHEADERVIEWHOMEPAGEFOCUS = 71;

  private static final int LAYOUT_ITEMHOMEAD = 72;

  private static final int LAYOUT_ITEMHOMEASK = 73;

  private static final int LAYOUT_ITEMHOMECLASS = 74;

  private static final int LAYOUT_ITEMHOMEKING = 75;

  private static final int LAYOUT_ITEMHOMEMAJOR = 76;

  private static final int LAYOUT_ITEMHOMEPAIDMOCK = 77;

  private static final int LAYOUT_ITEMHOMEPAIDMYCOURSENORMAL = 78;

  private static final int LAYOUT_ITEMHOMEPAIDMYCOURSEUNNORMAL = 79;

  private static final int LAYOUT_ITEMHOMEPAIDNULL = 80;

  private static final int LAYOUT_ITEMHOMEPAIDTESTLIB = 81;

  private static final int LAYOUT_ITEMHOMESCHOOL = 82;

  private static final int LAYOUT_ITEMHOMETABLE = 83;

  private static final int LAYOUT_ITEMHOMETEACHER = 84;

  private static final int LAYOUT_ITEMHOMEBBSSUBJECT = 85;

  private static final int LAYOUT_ITEMHOTEVENTLIST = 86;

  private static final int LAYOUT_ITEMLAYOUTLEVEL = 87;

  private static final int LAYOUT_ITEMMONEYLEVEL = 88;

  private static final int LAYOUT_ITEMMYASKNORMAL = 89;

  private static final int LAYOUT_ITEMMYASKTITLE = 90;

  private static final int LAYOUT_ITEMNICECHOICEDETAILADAPTER = 91;

  private static final int LAYOUT_ITEMPROFILESETTING = 92;

  private static final int LAYOUT_ITEMPUBLICCLASS = 93;

  private static final int LAYOUT_ITEMSCHOOLNAME = 94;

  private static final int LAYOUT_ITEMSCORELOTTERY = 95;

  private static final int LAYOUT_ITEMSCORELOTTERYBUTTON = 96;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 97;

  private static final int LAYOUT_ITEMSEARCHRESULTCOURSE = 98;

  private static final int LAYOUT_ITEMSEARCHRESULTPOST = 99;

  /**
   * Id 100 is the last id of block 1: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMSEARCHRESULTQA = 100;

  /**
   * Id 101 opens block 2: (101 - 1) / 50 = 2, so createBindingThirdRange handles it. That block
   * holds ids 101 to 125 and has room up to 150.
   */
  private static final int LAYOUT_ITEMSENDASKTAG = 101;

  private static final int LAYOUT_ITEMVIEWHOMEBBSLABLECONTAINER = 102;

  private static final int LAYOUT_ITEMWORDFREECOURSE = 103;

  private static final int LAYOUT_ITEMVIEWACTIVITY = 104;

  /**
   * Id 105 is registered for itemview_zenvetia_share. As with LAYOUT_DIALOGSUNLANDSHARE, its tag
   * and binding class follow the layout name, not the constant's spelling.
   */
  private static final int LAYOUT_ITEMVIEWSUNLANDSHARE = 105;

  private static final int LAYOUT_LAYOUTFEEDDIVIDER = 106;

  private static final int LAYOUT_LAYOUTHOMEBBSRECOMMENDTOPIC = 107;

  private static final int LAYOUT_LAYOUTMYCASHTOP = 108;

  private static final int LAYOUT_LAYOUTSCOREEXCHANGETOP = 109;

  /**
   * Id 110 serves layout_send_bottom and builds SendBottomBindingImpl. The similarly named
   * LAYOUT_VIEWSTUBSENDBOTTOM (122) is a separate layout, with its own tag and its own class,
   * SendBottomStubBindingImpl.
   */
  private static final int LAYOUT_LAYOUTSENDBOTTOM = 110;

  private static final int LAYOUT_LAYOUTUSERAVATAR = 111;

  private static final int LAYOUT_LAYOUTUSERINFO = 112;

  private static final int LAYOUT_LAYOUTWONDERFULACTIVITIES = 113;

  private static final int LAYOUT_MOREVIEWACTIVITY = 114;

  private static final int LAYOUT_MOREVIEWSEARCHHISTORY = 115;

  private static final int LAYOUT_TITLEVIEWCHOOSESECTIONALL = 116;

  private static final int LAYOUT_TITLEVIEWCHOOSESECTIONCOMMON = 117;

  private static final int LAYOUT_TOOLBARMYCASH = 118;

  private static final int LAYOUT_TOOLBARSECTIONSENDPOST = 119;

  private static final int LAYOUT_VIEWHOMEBBSLABLE = 120;

  private static final int LAYOUT_VIEWPOSTFOCUS = 121;

  private static final int LAYOUT_VIEWSTUBSENDBOTTOM = 122;

  /**
   * Ids 123 to 125 follow LAYOUT_VIEWSTUBSENDBOTTOM, and their cases name the binding class by its
   * full package instead of through an import. New ids can go up to 150 and still land in block 2.
   * An id of 151 would give (151 - 1) / 50 = 3, which no case in getDataBinder handles, so that
   * layout would get null.
   */
  private static final int LAYOUT_INCLUDEHOMEPAGEHEADERENTRI = 123;

  private static final int LAYOUT_VIEWHOMEPAGEHEADER = 124;

  /**
   * Id 125, the highest internal id, serves fragment_postlist. Its binding class comes from the
   * com.zenvetia.bbs.binding package.
   */
  private static final int LAYOUT_FRAGMENTPOSTLIST = 125;

  /**
   * Translates R.layout resource ids, which are large and scattered, into the dense internal ids
   * above. A SparseIntArray keeps int keys without boxing, and its get returns 0 for an unknown
   * id, which getDataBinder reads as a layout this mapper does not own. The 122 is only a starting
   * capacity: the array grows to hold all 125 entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(122);

  static {
    // Each put pairs one layout resource with its internal id. The order of the puts does not
    // change any lookup, but each constant must be put exactly once. If a constant is never put,
    // no resource id maps to it, and its case in the range methods cannot be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answerfloor_detail, LAYOUT_ACTIVITYANSWERFLOORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ask_teacher, LAYOUT_ACTIVITYASKTEACHER);
    // activity_asklist and activity_my_asklist, put further down, are different layouts, with
    // internal ids 3 and 11.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_asklist, LAYOUT_ACTIVITYASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_askteacher_detail, LAYOUT_ACTIVITYASKTEACHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_section, LAYOUT_ACTIVITYCHOOSESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classify_topiclist, LAYOUT_ACTIVITYCLASSIFYTOPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commit_success, LAYOUT_ACTIVITYCOMMITSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_fc_location, LAYOUT_ACTIVITYHOMEFCLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot_event_list, LAYOUT_ACTIVITYHOTEVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch_wechatapp, LAYOUT_ACTIVITYLAUNCHWECHATAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_asklist, LAYOUT_ACTIVITYMYASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mycash, LAYOUT_ACTIVITYMYCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nice_choice_detail, LAYOUT_ACTIVITYNICECHOICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_setting, LAYOUT_ACTIVITYPROFILESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_score_exchange, LAYOUT_ACTIVITYSCOREEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_feedback, LAYOUT_ACTIVITYSEARCHFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_history, LAYOUT_ACTIVITYSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result_child, LAYOUT_ACTIVITYSEARCHRESULTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_section_info_activity_new, LAYOUT_ACTIVITYSECTIONINFOACTIVITYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_section_send_post, LAYOUT_ACTIVITYSECTIONSENDPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_ask_v3, LAYOUT_ACTIVITYSENDASKV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sendanswer, LAYOUT_ACTIVITYSENDANSWER);
    // activity_sendask maps to LAYOUT_SENDASK (23), the one activity layout whose constant leaves
    // out the ACTIVITY prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sendask, LAYOUT_SENDASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_profile, LAYOUT_ACTIVITYTEACHERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wxb, LAYOUT_ACTIVITYWXB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_empty, LAYOUT_ADAPTEREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_mycash, LAYOUT_ADAPTERMYCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_post, LAYOUT_ADAPTERPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_post_bottom, LAYOUT_ADAPTERPOSTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_post_content, LAYOUT_ADAPTERPOSTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_score_detail, LAYOUT_ADAPTERSCOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_score_goods, LAYOUT_ADAPTERSCOREGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_home, LAYOUT_BUTTONHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_score_base, LAYOUT_DIALOGSCOREBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_zenvetia_share, LAYOUT_DIALOGSUNLANDSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_score_product, LAYOUT_FOOTERSCOREPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_bbs, LAYOUT_FRAGMENTHOMEBBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_free_course_bbs, LAYOUT_FRAGMENTHOMEFREECOURSEBBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homebbs_focus, LAYOUT_FRAGMENTHOMEBBSFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homebbs_recommend, LAYOUT_FRAGMENTHOMEBBSRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homebbs_selectness, LAYOUT_FRAGMENTHOMEBBSSELECTNESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_feed_layout, LAYOUT_FRAGMENTPOSTFEEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_score_lottery, LAYOUT_FRAGMENTSCORELOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher_pf_post, LAYOUT_FRAGMENTTEACHERPFPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_askteacher_detail, LAYOUT_HEADERASKTEACHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_mycash, LAYOUT_HEADERMYCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.headerview_answerfloor, LAYOUT_HEADERVIEWANSWERFLOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.headerview_home_fc_location, LAYOUT_HEADERVIEWHOMEFCLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.headerview_homepage_focus, LAYOUT_HEADERVIEWHOMEPAGEFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.headerview_nice_choice_detail, LAYOUT_HEADERVIEWNICECHOICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.headerview_search_result_child, LAYOUT_HEADERVIEWSEARCHRESULTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.headerview_section_post_detail, LAYOUT_HEADERVIEWSECTIONPOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_ask_send_post_editlayout, LAYOUT_INCLUDEASKSENDPOSTEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_section_send_post_editlayout, LAYOUT_INCLUDESECTIONSENDPOSTEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_boutique_course, LAYOUT_ITEMBOUTIQUECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_boutique_double, LAYOUT_ITEMBOUTIQUEDOUBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_boutique_single, LAYOUT_ITEMBOUTIQUESINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_section, LAYOUT_ITEMCHOOSESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_free_course, LAYOUT_ITEMCITYFREECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classify_topic, LAYOUT_ITEMCLASSIFYTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_ad, LAYOUT_ITEMFEEDAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_answer, LAYOUT_ITEMFEEDANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_ask, LAYOUT_ITEMFEEDASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_richpost, LAYOUT_ITEMFEEDRICHPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_topic, LAYOUT_ITEMFEEDTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_user, LAYOUT_ITEMFEEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_free_course_adapter, LAYOUT_ITEMFREECOURSEADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_free_course_adapter2, LAYOUT_ITEMFREECOURSEADAPTER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_free_course_adapter3, LAYOUT_ITEMFREECOURSEADAPTER3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_headerview_homepage_focus, LAYOUT_ITEMHEADERVIEWHOMEPAGEFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_ad, LAYOUT_ITEMHOMEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_ask, LAYOUT_ITEMHOMEASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_class, LAYOUT_ITEMHOMECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_king, LAYOUT_ITEMHOMEKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_major, LAYOUT_ITEMHOMEMAJOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_paid_mock, LAYOUT_ITEMHOMEPAIDMOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_paid_my_course_normal, LAYOUT_ITEMHOMEPAIDMYCOURSENORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_paid_my_course_un_normal, LAYOUT_ITEMHOMEPAIDMYCOURSEUNNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_paid_null, LAYOUT_ITEMHOMEPAIDNULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_paid_test_lib, LAYOUT_ITEMHOMEPAIDTESTLIB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_school, LAYOUT_ITEMHOMESCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_table, LAYOUT_ITEMHOMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_teacher, LAYOUT_ITEMHOMETEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homebbs_subject, LAYOUT_ITEMHOMEBBSSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_event_list, LAYOUT_ITEMHOTEVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_level, LAYOUT_ITEMLAYOUTLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_money_level, LAYOUT_ITEMMONEYLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myask_normal, LAYOUT_ITEMMYASKNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myask_title, LAYOUT_ITEMMYASKTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nice_choice_detail_adapter, LAYOUT_ITEMNICECHOICEDETAILADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_setting, LAYOUT_ITEMPROFILESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_public_class, LAYOUT_ITEMPUBLICCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_school_name, LAYOUT_ITEMSCHOOLNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_score_lottery, LAYOUT_ITEMSCORELOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_score_lottery_button, LAYOUT_ITEMSCORELOTTERYBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result_course, LAYOUT_ITEMSEARCHRESULTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result_post, LAYOUT_ITEMSEARCHRESULTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result_qa, LAYOUT_ITEMSEARCHRESULTQA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_send_ask_tag, LAYOUT_ITEMSENDASKTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_home_bbs_lable_container, LAYOUT_ITEMVIEWHOMEBBSLABLECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_word_free_course, LAYOUT_ITEMWORDFREECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itemview_activity, LAYOUT_ITEMVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itemview_zenvetia_share, LAYOUT_ITEMVIEWSUNLANDSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feed_divider, LAYOUT_LAYOUTFEEDDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_homebbs_recommend_topic, LAYOUT_LAYOUTHOMEBBSRECOMMENDTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mycash_top, LAYOUT_LAYOUTMYCASHTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_score_exchange_top, LAYOUT_LAYOUTSCOREEXCHANGETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_send_bottom, LAYOUT_LAYOUTSENDBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_avatar, LAYOUT_LAYOUTUSERAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_userinfo, LAYOUT_LAYOUTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wonderful_activities, LAYOUT_LAYOUTWONDERFULACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moreview_activity, LAYOUT_MOREVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.moreview_search_history, LAYOUT_MOREVIEWSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.titleview_choose_section_all, LAYOUT_TITLEVIEWCHOOSESECTIONALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.titleview_choose_section_common, LAYOUT_TITLEVIEWCHOOSESECTIONCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_mycash, LAYOUT_TOOLBARMYCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_section_send_post, LAYOUT_TOOLBARSECTIONSENDPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_bbs_lable, LAYOUT_VIEWHOMEBBSLABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_post_focus, LAYOUT_VIEWPOSTFOCUS);
    // viewstub_send_bottom has its own entry, separate from layout_send_bottom (110). Inflating
    // either layout therefore resolves to its own binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewstub_send_bottom, LAYOUT_VIEWSTUBSENDBOTTOM);
    // These last three entries pair with ids 123 to 125. Like every id from 101 upward, they are
    // routed to createBindingThirdRange.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_homepage_header_entri, LAYOUT_INCLUDEHOMEPAGEHEADERENTRI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_homepage_header, LAYOUT_VIEWHOMEPAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_postlist, LAYOUT_FRAGMENTPOSTLIST);
  }
  /**
   * Builds the binding for internal ids 1 to 50. getDataBinder has already translated the layout
   * id into internalId and checked that the tag is not null, so this method only checks that the
   * tag names the expected layout. Each case either returns a new binding over the given root
   * view, or throws IllegalArgumentException with the layout name and the tag it received.
   */
  private final ViewDataBinding createBindingFirstRange(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Passes the arguments, with internalId boxed, to PatchProxy, together with this object, the
    // shared redirect field, a constant for this method, and the parameter and return types. If
    // the result reports isSupported, its value replaces everything below.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{component,view,new Integer(internalId),tag}, this, changeQuickRedirect, false, 6952, new Class[]{DataBindingComponent.class,View.class,Integer.TYPE,Object.class}, ViewDataBinding.class);
    // This check comes before the switch, so a supported result also skips the tag check, and this
    // method then throws no IllegalArgumentException.
    if (proxyResult.isSupported) {
      return (ViewDataBinding) proxyResult.result;
    }
    // internalId always comes from INTERNAL_LAYOUT_ID_LOOKUP through getDataBinder, never straight
    // from R.layout. That is why the cases compare against the LAYOUT_ constants and not against
    // resource ids.
    switch(internalId) {
      // Every case follows the same pattern. The tag must equal the literal "layout/<layout
      // name>_0" under equals, so a tag that is not a String, names another layout, or ends in
      // something other than _0 reaches the throw. For example, a view tagged
      // "layout/activity_answerfloor_detail_0" gets an ActivityAnswerfloorDetailBindingImpl built
      // over it.
      case  LAYOUT_ACTIVITYANSWERFLOORDETAIL: {
        if ("layout/activity_answerfloor_detail_0".equals(tag)) {
          return new ActivityAnswerfloorDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_answerfloor_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASKTEACHER: {
        if ("layout/activity_ask_teacher_0".equals(tag)) {
          return new ActivityAskTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ask_teacher is invalid. Received: " + tag);
      }
      // activity_asklist builds AskListBindingImpl. The class name drops the activity prefix and
      // reorders the words, so a search by layout name will not find it.
      case  LAYOUT_ACTIVITYASKLIST: {
        if ("layout/activity_asklist_0".equals(tag)) {
          return new AskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_asklist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASKTEACHERDETAIL: {
        if ("layout/activity_askteacher_detail_0".equals(tag)) {
          return new ActivityAskteacherDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_askteacher_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSESECTION: {
        if ("layout/activity_choose_section_0".equals(tag)) {
          return new ActivityChooseSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSIFYTOPICLIST: {
        if ("layout/activity_classify_topiclist_0".equals(tag)) {
          return new ActivityClassifyTopiclistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_classify_topiclist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMITSUCCESS: {
        if ("layout/activity_commit_success_0".equals(tag)) {
          return new ActivityCommitSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commit_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEFCLOCATION: {
        if ("layout/activity_home_fc_location_0".equals(tag)) {
          return new ActivityHomeFcLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_fc_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOTEVENTLIST: {
        if ("layout/activity_hot_event_list_0".equals(tag)) {
          return new ActivityHotEventListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hot_event_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAUNCHWECHATAPP: {
        if ("layout/activity_launch_wechatapp_0".equals(tag)) {
          return new ActivityLaunchWechatappBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launch_wechatapp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYASKLIST: {
        if ("layout/activity_my_asklist_0".equals(tag)) {
          return new ActivityMyAsklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_asklist is invalid. Received: " + tag);
      }
      // activity_mycash accepts only its own tag. A view inflated from header_mycash or
      // adapter_mycash carries a different tag string and would hit the throw here if it were ever
      // routed to this case.
      case  LAYOUT_ACTIVITYMYCASH: {
        if ("layout/activity_mycash_0".equals(tag)) {
          return new ActivityMycashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mycash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNICECHOICEDETAIL: {
        if ("layout/activity_nice_choice_detail_0".equals(tag)) {
          return new ActivityNiceChoiceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nice_choice_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILESETTING: {
        if ("layout/activity_profile_setting_0".equals(tag)) {
          return new ActivityProfileSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCOREEXCHANGE: {
        if ("layout/activity_score_exchange_0".equals(tag)) {
          return new ActivityScoreExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_score_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHFEEDBACK: {
        if ("layout/activity_search_feedback_0".equals(tag)) {
          return new ActivitySearchFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHHISTORY: {
        if ("layout/activity_search_history_0".equals(tag)) {
          return new ActivitySearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHRESULTCHILD: {
        if ("layout/activity_search_result_child_0".equals(tag)) {
          return new ActivitySearchResultChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECTIONINFOACTIVITYNEW: {
        if ("layout/activity_section_info_activity_new_0".equals(tag)) {
          return new ActivitySectionInfoActivityNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_section_info_activity_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECTIONSENDPOST: {
        if ("layout/activity_section_send_post_0".equals(tag)) {
          return new ActivitySectionSendPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_section_send_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDASKV3: {
        if ("layout/activity_send_ask_v3_0".equals(tag)) {
          return new ActivitySendAskV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_ask_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDANSWER: {
        if ("layout/activity_sendanswer_0".equals(tag)) {
          return new ActivitySendanswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sendanswer is invalid. Received: " + tag);
      }
      // activity_sendask builds SendAskBindingImpl. Neither the constant nor the class carries the
      // Activity prefix that the other activity layouts' bindings use.
      case  LAYOUT_SENDASK: {
        if ("layout/activity_sendask_0".equals(tag)) {
          return new SendAskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sendask is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEACHERPROFILE: {
        if ("layout/activity_teacher_profile_0".equals(tag)) {
          return new ActivityTeacherProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWXB: {
        if ("layout/activity_wxb_0".equals(tag)) {
          return new ActivityWxbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wxb is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTEREMPTY: {
        if ("layout/adapter_empty_0".equals(tag)) {
          return new AdapterEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMYCASH: {
        if ("layout/adapter_mycash_0".equals(tag)) {
          return new AdapterMycashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_mycash is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPOST: {
        if ("layout/adapter_post_0".equals(tag)) {
          // adapter_post builds PostAdapterBindingImpl, which is imported from the com.zenvetia.app
          // package rather than this module's databinding package.
          return new PostAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPOSTBOTTOM: {
        if ("layout/adapter_post_bottom_0".equals(tag)) {
          return new AdapterPostBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_post_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPOSTCONTENT: {
        if ("layout/adapter_post_content_0".equals(tag)) {
          return new AdapterPostContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_post_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSCOREDETAIL: {
        if ("layout/adapter_score_detail_0".equals(tag)) {
          return new AdapterScoreDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_score_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSCOREGOODS: {
        if ("layout/adapter_score_goods_0".equals(tag)) {
          return new AdapterScoreGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_score_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_BUTTONHOME: {
        if ("layout/button_home_0".equals(tag)) {
          return new ButtonHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_home is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSCOREBASE: {
        if ("layout/dialog_score_base_0".equals(tag)) {
          return new DialogScoreBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_score_base is invalid. Received: " + tag);
      }
      // The tag and the exception text follow dialog_zenvetia_share, even though the constant is
      // named LAYOUT_DIALOGSUNLANDSHARE.
      case  LAYOUT_DIALOGSUNLANDSHARE: {
        if ("layout/dialog_zenvetia_share_0".equals(tag)) {
          return new DialogZenvetiaShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_zenvetia_share is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTERSCOREPRODUCT: {
        if ("layout/footer_score_product_0".equals(tag)) {
          return new FooterScoreProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_score_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEBBS: {
        if ("layout/fragment_home_bbs_0".equals(tag)) {
          return new FragmentHomeBbsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_bbs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEFREECOURSEBBS: {
        if ("layout/fragment_home_free_course_bbs_0".equals(tag)) {
          return new FragmentHomeFreeCourseBbsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_free_course_bbs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEBBSFOCUS: {
        if ("layout/fragment_homebbs_focus_0".equals(tag)) {
          return new FragmentHomebbsFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_homebbs_focus is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEBBSRECOMMEND: {
        if ("layout/fragment_homebbs_recommend_0".equals(tag)) {
          return new FragmentHomebbsRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_homebbs_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEBBSSELECTNESS: {
        if ("layout/fragment_homebbs_selectness_0".equals(tag)) {
          return new FragmentHomebbsSelectnessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_homebbs_selectness is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOSTFEEDLAYOUT: {
        if ("layout/fragment_post_feed_layout_0".equals(tag)) {
          return new FragmentPostFeedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_feed_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCORELOTTERY: {
        if ("layout/fragment_score_lottery_0".equals(tag)) {
          return new FragmentScoreLotteryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_score_lottery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEACHERPFPOST: {
        if ("layout/fragment_teacher_pf_post_0".equals(tag)) {
          return new FragmentTeacherPfPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teacher_pf_post is invalid. Received: " + tag);
      }
      // header_askteacher_detail is the only binding in this method built from a View array: the
      // single root view is wrapped as a one-element array. The View[] overload of getDataBinder
      // passes its whole array to the same constructor.
      case  LAYOUT_HEADERASKTEACHERDETAIL: {
        if ("layout/header_askteacher_detail_0".equals(tag)) {
          return new HeaderAskteacherDetailBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for header_askteacher_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERMYCASH: {
        if ("layout/header_mycash_0".equals(tag)) {
          return new HeaderMycashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_mycash is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERVIEWANSWERFLOOR: {
        if ("layout/headerview_answerfloor_0".equals(tag)) {
          return new HeaderviewAnswerfloorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for headerview_answerfloor is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERVIEWHOMEFCLOCATION: {
        if ("layout/headerview_home_fc_location_0".equals(tag)) {
          return new HeaderviewHomeFcLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for headerview_home_fc_location is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERVIEWHOMEPAGEFOCUS: {
        if ("layout/headerview_homepage_focus_0".equals(tag)) {
          return new HeaderviewHomepageFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for headerview_homepage_focus is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERVIEWNICECHOICEDETAIL: {
        if ("layout/headerview_nice_choice_detail_0".equals(tag)) {
          return new HeaderviewNiceChoiceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for headerview_nice_choice_detail is invalid. Received: " + tag);
      }
    }
    // Ids 1 to 50 each have a case above, so the block routing in getDataBinder does not arrive
    // here. The null stands only for an internalId outside those cases.
    return null;
  }

  /**
   * Works like createBindingFirstRange, for internal ids 51 to 100: check the tag, then return a
   * new binding or throw IllegalArgumentException. For example, internal id 73 from item_home_ask,
   * with tag "layout/item_home_ask_0", returns an ItemHomeAskBindingImpl.
   */
  private final ViewDataBinding createBindingSecondRange(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Uses the same redirect check as the other range methods but with its own method constant. A
    // supported result here therefore replaces the bindings of this block only.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{component,view,new Integer(internalId),tag}, this, changeQuickRedirect, false, 6953, new Class[]{DataBindingComponent.class,View.class,Integer.TYPE,Object.class}, ViewDataBinding.class);
    if (proxyResult.isSupported) {
      return (ViewDataBinding) proxyResult.result;
    }
    switch(internalId) {
      // First case of block 1: headerview_search_result_child is internal id 51, and (51 - 1) / 50
      // = 1 sends it here, not to the first range.
      case  LAYOUT_HEADERVIEWSEARCHRESULTCHILD: {
        if ("layout/headerview_search_result_child_0".equals(tag)) {
          return new HeaderviewSearchResultChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for headerview_search_result_child is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERVIEWSECTIONPOSTDETAIL: {
        if ("layout/headerview_section_post_detail_0".equals(tag)) {
          return new HeaderviewSectionPostDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for headerview_section_post_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEASKSENDPOSTEDITLAYOUT: {
        if ("layout/include_ask_send_post_editlayout_0".equals(tag)) {
          return new IncludeAskSendPostEditlayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_ask_send_post_editlayout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESECTIONSENDPOSTEDITLAYOUT: {
        if ("layout/include_section_send_post_editlayout_0".equals(tag)) {
          return new IncludeSectionSendPostEditlayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_section_send_post_editlayout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNER: {
        if ("layout/item_banner_0".equals(tag)) {
          return new ItemBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOUTIQUECOURSE: {
        if ("layout/item_boutique_course_0".equals(tag)) {
          return new ItemBoutiqueCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_boutique_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOUTIQUEDOUBLE: {
        if ("layout/item_boutique_double_0".equals(tag)) {
          return new ItemBoutiqueDoubleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_boutique_double is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOUTIQUESINGLE: {
        if ("layout/item_boutique_single_0".equals(tag)) {
          return new ItemBoutiqueSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_boutique_single is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSESECTION: {
        if ("layout/item_choose_section_0".equals(tag)) {
          return new ItemChooseSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCITYFREECOURSE: {
        if ("layout/item_city_free_course_0".equals(tag)) {
          return new ItemCityFreeCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_free_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSIFYTOPIC: {
        if ("layout/item_classify_topic_0".equals(tag)) {
          return new ItemClassifyTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classify_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDAD: {
        if ("layout/item_feed_ad_0".equals(tag)) {
          return new ItemFeedAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDANSWER: {
        if ("layout/item_feed_answer_0".equals(tag)) {
          // item_feed_answer builds FeedAdapterAnswerBindingImpl from com.zenvetia.app. Neither the
          // class name nor the package follows the layout name.
          return new FeedAdapterAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDASK: {
        if ("layout/item_feed_ask_0".equals(tag)) {
          // item_feed_ask builds FeedAdapterAskBindingImpl from com.zenvetia.app. Neither the class
          // name nor the package follows the layout name.
          return new FeedAdapterAskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_ask is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDRICHPOST: {
        if ("layout/item_feed_richpost_0".equals(tag)) {
          return new ItemFeedRichpostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_richpost is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDTOPIC: {
        if ("layout/item_feed_topic_0".equals(tag)) {
          return new ItemFeedTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDUSER: {
        if ("layout/item_feed_user_0".equals(tag)) {
          return new ItemFeedUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_user is invalid. Received: " + tag);
      }
      // The three item_free_course_adapter variants (68, 69, 70) each check their own full tag. A
      // view inflated from one variant cannot be bound as another, because equals compares the
      // whole string, suffix digit included.
      case  LAYOUT_ITEMFREECOURSEADAPTER: {
        if ("layout/item_free_course_adapter_0".equals(tag)) {
          return new ItemFreeCourseAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_free_course_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFREECOURSEADAPTER2: {
        if ("layout/item_free_course_adapter2_0".equals(tag)) {
          return new ItemFreeCourseAdapter2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_free_course_adapter2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFREECOURSEADAPTER3: {
        if ("layout/item_free_course_adapter3_0".equals(tag)) {
          return new ItemFreeCourseAdapter3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_free_course_adapter3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERVIEWHOMEPAGEFOCUS: {
        if ("layout/item_headerview_homepage_focus_0".equals(tag)) {
          return new ItemHeaderviewHomepageFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_headerview_homepage_focus is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEAD: {
        if ("layout/item_home_ad_0".equals(tag)) {
          return new ItemHomeAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEASK: {
        if ("layout/item_home_ask_0".equals(tag)) {
          return new ItemHomeAskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_ask is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECLASS: {
        if ("layout/item_home_class_0".equals(tag)) {
          return new ItemHomeClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEKING: {
        if ("layout/item_home_king_0".equals(tag)) {
          return new ItemHomeKingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_king is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMAJOR: {
        if ("layout/item_home_major_0".equals(tag)) {
          return new ItemHomeMajorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_major is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPAIDMOCK: {
        if ("layout/item_home_paid_mock_0".equals(tag)) {
          return new ItemHomePaidMockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_paid_mock is invalid. Received: " + tag);
      }
      // The normal and un_normal course items (78 and 79) differ only in the middle of their tags.
      // "layout/item_home_paid_my_course_normal_0" does not satisfy the un_normal case below, and
      // the reverse is also true.
      case  LAYOUT_ITEMHOMEPAIDMYCOURSENORMAL: {
        if ("layout/item_home_paid_my_course_normal_0".equals(tag)) {
          return new ItemHomePaidMyCourseNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_paid_my_course_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPAIDMYCOURSEUNNORMAL: {
        if ("layout/item_home_paid_my_course_un_normal_0".equals(tag)) {
          return new ItemHomePaidMyCourseUnNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_paid_my_course_un_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPAIDNULL: {
        if ("layout/item_home_paid_null_0".equals(tag)) {
          return new ItemHomePaidNullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_paid_null is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPAIDTESTLIB: {
        if ("layout/item_home_paid_test_lib_0".equals(tag)) {
          return new ItemHomePaidTestLibBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_paid_test_lib is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESCHOOL: {
        if ("layout/item_home_school_0".equals(tag)) {
          return new ItemHomeSchoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_school is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETABLE: {
        if ("layout/item_home_table_0".equals(tag)) {
          return new ItemHomeTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_table is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETEACHER: {
        if ("layout/item_home_teacher_0".equals(tag)) {
          return new ItemHomeTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_teacher is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEBBSSUBJECT: {
        if ("layout/item_homebbs_subject_0".equals(tag)) {
          return new ItemHomebbsSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_homebbs_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTEVENTLIST: {
        if ("layout/item_hot_event_list_0".equals(tag)) {
          return new ItemHotEventListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_event_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTLEVEL: {
        if ("layout/item_layout_level_0".equals(tag)) {
          return new ItemLayoutLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_level is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMONEYLEVEL: {
        if ("layout/item_money_level_0".equals(tag)) {
          return new ItemMoneyLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_money_level is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYASKNORMAL: {
        if ("layout/item_myask_normal_0".equals(tag)) {
          return new ItemMyaskNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myask_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYASKTITLE: {
        if ("layout/item_myask_title_0".equals(tag)) {
          return new ItemMyaskTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myask_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNICECHOICEDETAILADAPTER: {
        if ("layout/item_nice_choice_detail_adapter_0".equals(tag)) {
          return new ItemNiceChoiceDetailAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nice_choice_detail_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILESETTING: {
        if ("layout/item_profile_setting_0".equals(tag)) {
          return new ItemProfileSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPUBLICCLASS: {
        if ("layout/item_public_class_0".equals(tag)) {
          return new ItemPublicClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_public_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHOOLNAME: {
        if ("layout/item_school_name_0".equals(tag)) {
          return new ItemSchoolNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_school_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCORELOTTERY: {
        if ("layout/item_score_lottery_0".equals(tag)) {
          return new ItemScoreLotteryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_score_lottery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCORELOTTERYBUTTON: {
        if ("layout/item_score_lottery_button_0".equals(tag)) {
          return new ItemScoreLotteryButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_score_lottery_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHISTORY: {
        if ("layout/item_search_history_0".equals(tag)) {
          return new ItemSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRESULTCOURSE: {
        if ("layout/item_search_result_course_0".equals(tag)) {
          return new ItemSearchResultCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRESULTPOST: {
        if ("layout/item_search_result_post_0".equals(tag)) {
          return new ItemSearchResultPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRESULTQA: {
        if ("layout/item_search_result_qa_0".equals(tag)) {
          return new ItemSearchResultQaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result_qa is invalid. Received: " + tag);
      }
    }
    // Ids 51 to 100 each have a case above, so routing from getDataBinder does not arrive here.
    // The null is left for any other id.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 to 125, the last block and the only one not full. Ids 126
   * to 150 would also be routed here and would need cases added to this switch.
   */
  private final ViewDataBinding createBindingThirdRange(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Uses the same redirect check as the other two range methods, with its own method constant. A
    // supported result skips this block's tag checks and constructors.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{component,view,new Integer(internalId),tag}, this, changeQuickRedirect, false, 6954, new Class[]{DataBindingComponent.class,View.class,Integer.TYPE,Object.class}, ViewDataBinding.class);
    if (proxyResult.isSupported) {
      return (ViewDataBinding) proxyResult.result;
    }
    switch(internalId) {
      // First case of block 2: item_send_ask_tag is internal id 101, and getDataBinder computes
      // (101 - 1) / 50 = 2 to land here.
      case  LAYOUT_ITEMSENDASKTAG: {
        if ("layout/item_send_ask_tag_0".equals(tag)) {
          return new ItemSendAskTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_send_ask_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWHOMEBBSLABLECONTAINER: {
        if ("layout/item_view_home_bbs_lable_container_0".equals(tag)) {
          return new ItemViewHomeBbsLableContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_home_bbs_lable_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORDFREECOURSE: {
        if ("layout/item_word_free_course_0".equals(tag)) {
          return new ItemWordFreeCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_word_free_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWACTIVITY: {
        if ("layout/itemview_activity_0".equals(tag)) {
          return new ItemviewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itemview_activity is invalid. Received: " + tag);
      }
      // itemview_zenvetia_share builds ItemviewZenvetiaShareBindingImpl. The constant
      // LAYOUT_ITEMVIEWSUNLANDSHARE is spelled differently, so search for this layout by its tag
      // string, not by the constant.
      case  LAYOUT_ITEMVIEWSUNLANDSHARE: {
        if ("layout/itemview_zenvetia_share_0".equals(tag)) {
          return new ItemviewZenvetiaShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itemview_zenvetia_share is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFEEDDIVIDER: {
        if ("layout/layout_feed_divider_0".equals(tag)) {
          return new LayoutFeedDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feed_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEBBSRECOMMENDTOPIC: {
        if ("layout/layout_homebbs_recommend_topic_0".equals(tag)) {
          return new LayoutHomebbsRecommendTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_homebbs_recommend_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMYCASHTOP: {
        if ("layout/layout_mycash_top_0".equals(tag)) {
          return new LayoutMycashTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mycash_top is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCOREEXCHANGETOP: {
        if ("layout/layout_score_exchange_top_0".equals(tag)) {
          return new LayoutScoreExchangeTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_score_exchange_top is invalid. Received: " + tag);
      }
      // layout_send_bottom builds SendBottomBindingImpl, whose name drops the layout prefix.
      case  LAYOUT_LAYOUTSENDBOTTOM: {
        if ("layout/layout_send_bottom_0".equals(tag)) {
          return new SendBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_send_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERAVATAR: {
        if ("layout/layout_user_avatar_0".equals(tag)) {
          return new LayoutUserAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERINFO: {
        if ("layout/layout_userinfo_0".equals(tag)) {
          return new LayoutUserinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_userinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWONDERFULACTIVITIES: {
        if ("layout/layout_wonderful_activities_0".equals(tag)) {
          return new LayoutWonderfulActivitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wonderful_activities is invalid. Received: " + tag);
      }
      case  LAYOUT_MOREVIEWACTIVITY: {
        if ("layout/moreview_activity_0".equals(tag)) {
          return new MoreviewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moreview_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MOREVIEWSEARCHHISTORY: {
        if ("layout/moreview_search_history_0".equals(tag)) {
          return new MoreviewSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moreview_search_history is invalid. Received: " + tag);
      }
      // The two choose-section title views (116 and 117) are separate layouts with separate
      // bindings, and neither one's tag satisfies the other's case.
      case  LAYOUT_TITLEVIEWCHOOSESECTIONALL: {
        if ("layout/titleview_choose_section_all_0".equals(tag)) {
          return new TitleviewChooseSectionAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for titleview_choose_section_all is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEVIEWCHOOSESECTIONCOMMON: {
        if ("layout/titleview_choose_section_common_0".equals(tag)) {
          return new TitleviewChooseSectionCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for titleview_choose_section_common is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARMYCASH: {
        if ("layout/toolbar_mycash_0".equals(tag)) {
          return new ToolbarMycashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_mycash is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARSECTIONSENDPOST: {
        if ("layout/toolbar_section_send_post_0".equals(tag)) {
          return new ToolbarSectionSendPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_section_send_post is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMEBBSLABLE: {
        if ("layout/view_home_bbs_lable_0".equals(tag)) {
          return new ViewHomeBbsLableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_bbs_lable is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPOSTFOCUS: {
        if ("layout/view_post_focus_0".equals(tag)) {
          return new ViewPostFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_post_focus is invalid. Received: " + tag);
      }
      // viewstub_send_bottom builds SendBottomStubBindingImpl, a separate class from the one built
      // for layout_send_bottom (110).
      case  LAYOUT_VIEWSTUBSENDBOTTOM: {
        if ("layout/viewstub_send_bottom_0".equals(tag)) {
          return new SendBottomStubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewstub_send_bottom is invalid. Received: " + tag);
      }
      // This case and the next name their binding classes by full package instead of through an
      // import, though both classes are in the same databinding package as the imported ones.
      case  LAYOUT_INCLUDEHOMEPAGEHEADERENTRI: {
        if ("layout/include_homepage_header_entri_0".equals(tag)) {
          return new com.zenvetia.bbs.databinding.IncludeHomepageHeaderEntriBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_homepage_header_entri is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMEPAGEHEADER: {
        if ("layout/view_homepage_header_0".equals(tag)) {
          return new com.zenvetia.bbs.databinding.ViewHomepageHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_homepage_header is invalid. Received: " + tag);
      }
      // The binding for fragment_postlist comes from com.zenvetia.bbs.binding, not from the
      // com.zenvetia.bbs.databinding package that holds most of this mapper's bindings.
      case  LAYOUT_FRAGMENTPOSTLIST: {
        if ("layout/fragment_postlist_0".equals(tag)) {
          return new com.zenvetia.bbs.binding.FragmentPostlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_postlist is invalid. Received: " + tag);
      }
    }
    // Every id from 101 to 125 has a case above, so the null is only for ids outside that range.
    return null;
  }

  /**
   * Returns the mappers this one depends on, so that layouts and variables from those libraries
   * resolve through their own tables. The list has two entries, the data binding base adapters
   * mapper first and the com.zenvetia.core mapper second. Each call returns a fresh list, so a
   * caller can keep or change it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // On a supported redirect, the result is cast to the list type and returned as it is, without
    // the two mappers built below.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6959, new Class[]{}, List.class);
    if (proxyResult.isSupported) {
      return (List<DataBinderMapper>) proxyResult.result;
    }
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // com.zenvetia.core's mapper is listed second, after the base adapters mapper, and is built
    // anew on each call.
    result.add(new com.zenvetia.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Entry point for a single root view. The R.layout id is first translated into an internal id. A
   * layout that is not in INTERNAL_LAYOUT_ID_LOOKUP gives 0, and the method then returns null
   * without reading the tag, so the layout is left to other mappers. For a layout this mapper
   * owns, the root view must carry a tag, and the internal id picks the range method that checks
   * the tag and builds the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A supported redirect here bypasses the layout lookup, the null-tag check and the block
    // routing all at once. The caller sees only the returned binding.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{component,view,new Integer(layoutId)}, this, changeQuickRedirect, false, 6955, new Class[]{DataBindingComponent.class,View.class,Integer.TYPE}, ViewDataBinding.class);
    if (proxyResult.isSupported) {
      return (ViewDataBinding) proxyResult.result;
    }
    // SparseIntArray.get yields 0 for unknown keys. The constants start at 1, so 0 cannot be
    // mistaken for a real layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the range methods compare it without calling
      // getTag again. A null tag stops here with a RuntimeException, before any range method runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into blocks of 50, one creator method per block
      int controlledRangeIndex = (localizedLayoutId - 1) / 50;
      // Worked example: internal id 45 gives (45 - 1) / 50 = 0 and goes to the first range; 73
      // gives 72 / 50 = 1; 125 gives 124 / 50 = 2. Subtracting 1 first keeps id 50 in block 0 and
      // puts 51 in block 1, matching the cases in the range methods.
      switch(controlledRangeIndex) {
        case 0: {
          return createBindingFirstRange(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingSecondRange(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return createBindingThirdRange(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id does not belong to this mapper, or when the block index has no
    // case. The second can only happen for an internal id above 150.
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder: it turns a tag such as "layout/item_banner_0"
   * back into R.layout.item_banner. Null and unknown tags both give 0, the same "no layout" value
   * the internal lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // On a supported redirect, the result is cast to Integer and unboxed into the int return
    // value.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 6957, new Class[]{String.class}, Integer.TYPE);
    if (proxyResult.isSupported) {
      return (Integer) proxyResult.result;
    }
    // A null tag returns 0 here, without touching the map.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, and a miss returns null, which the next line turns into 0
    // instead of unboxing it.
    Integer tmpVal = LayoutIdLookup.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR variable id into its name through BrIdNames. For example, 47 gives "item" and 0
   * gives "_all". An id with no entry returns null, because SparseArray.get yields null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int id) {
    // The redirect is checked before the table is read, so a supported result can answer for ids
    // that BrIdNames does not hold.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 6958, new Class[]{Integer.TYPE}, String.class);
    if (proxyResult.isSupported) {
      return (String) proxyResult.result;
    }
    String tmpVal = BrIdNames.brNamesById.get(id);
    return tmpVal;
  }

  /**
   * Overload for a layout whose binding spans several root views. A null or empty array returns
   * null before any lookup. Only header_askteacher_detail is handled, so every other layout of
   * this mapper gets null here, even when its resource id translates successfully.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The redirect is consulted even before the null and empty array check below.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{component,views,new Integer(layoutId)}, this, changeQuickRedirect, false, 6956, new Class[]{DataBindingComponent.class,View[].class,Integer.TYPE}, ViewDataBinding.class);
    if (proxyResult.isSupported) {
      return (ViewDataBinding) proxyResult.result;
    }
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view overload, so an unknown layout id gives 0 and
    // skips to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is used for the tag check, and the other views in the array go to the
      // binding constructor as they are. A null tag on the first view throws a RuntimeException,
      // as in the single-view path.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the internal id directly, without blocks, since only one case lives here.
      switch(localizedLayoutId) {
        case  LAYOUT_HEADERASKTEACHERDETAIL: {
          if ("layout/header_askteacher_detail_0".equals(tag)) {
            return new HeaderAskteacherDetailBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for header_askteacher_detail is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Holds the tag-to-layout map used by getLayoutId. Its keys are the same "layout/<name>_0"
   * strings that the range methods compare against. A layout added to one side must be added to
   * the other, or getLayoutId returns 0 for a tag that getDataBinder accepts. This is a nested
   * class, so its static block runs the first time LayoutIdLookup is used, not when the outer
   * class loads.
   */
  public static class LayoutIdLookup {
    /**
     * 122 is only an initial capacity; the HashMap grows as needed to hold the 125 tags put below.
     */
    static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(122);

    static {
      // Each entry maps a tag to the resource id of the layout it names, one for each layout
      // registered in INTERNAL_LAYOUT_ID_LOOKUP.
      layoutIdByTag.put("layout/activity_answerfloor_detail_0", R.layout.activity_answerfloor_detail);
      layoutIdByTag.put("layout/activity_ask_teacher_0", R.layout.activity_ask_teacher);
      layoutIdByTag.put("layout/activity_asklist_0", R.layout.activity_asklist);
      layoutIdByTag.put("layout/activity_askteacher_detail_0", R.layout.activity_askteacher_detail);
      layoutIdByTag.put("layout/activity_choose_section_0", R.layout.activity_choose_section);
      layoutIdByTag.put("layout/activity_classify_topiclist_0", R.layout.activity_classify_topiclist);
      layoutIdByTag.put("layout/activity_commit_success_0", R.layout.activity_commit_success);
      layoutIdByTag.put("layout/activity_home_fc_location_0", R.layout.activity_home_fc_location);
      layoutIdByTag.put("layout/activity_hot_event_list_0", R.layout.activity_hot_event_list);
      layoutIdByTag.put("layout/activity_launch_wechatapp_0", R.layout.activity_launch_wechatapp);
      layoutIdByTag.put("layout/activity_my_asklist_0", R.layout.activity_my_asklist);
      layoutIdByTag.put("layout/activity_mycash_0", R.layout.activity_mycash);
      layoutIdByTag.put("layout/activity_nice_choice_detail_0", R.layout.activity_nice_choice_detail);
      layoutIdByTag.put("layout/activity_profile_setting_0", R.layout.activity_profile_setting);
      layoutIdByTag.put("layout/activity_score_exchange_0", R.layout.activity_score_exchange);
      layoutIdByTag.put("layout/activity_search_feedback_0", R.layout.activity_search_feedback);
      layoutIdByTag.put("layout/activity_search_history_0", R.layout.activity_search_history);
      layoutIdByTag.put("layout/activity_search_result_child_0", R.layout.activity_search_result_child);
      layoutIdByTag.put("layout/activity_section_info_activity_new_0", R.layout.activity_section_info_activity_new);
      layoutIdByTag.put("layout/activity_section_send_post_0", R.layout.activity_section_send_post);
      layoutIdByTag.put("layout/activity_send_ask_v3_0", R.layout.activity_send_ask_v3);
      layoutIdByTag.put("layout/activity_sendanswer_0", R.layout.activity_sendanswer);
      // The tag for activity_sendask maps back to R.layout.activity_sendask. getLayoutId never
      // sees internal ids, so the unusual name LAYOUT_SENDASK plays no part here.
      layoutIdByTag.put("layout/activity_sendask_0", R.layout.activity_sendask);
      layoutIdByTag.put("layout/activity_teacher_profile_0", R.layout.activity_teacher_profile);
      layoutIdByTag.put("layout/activity_wxb_0", R.layout.activity_wxb);
      layoutIdByTag.put("layout/adapter_empty_0", R.layout.adapter_empty);
      layoutIdByTag.put("layout/adapter_mycash_0", R.layout.adapter_mycash);
      layoutIdByTag.put("layout/adapter_post_0", R.layout.adapter_post);
      layoutIdByTag.put("layout/adapter_post_bottom_0", R.layout.adapter_post_bottom);
      layoutIdByTag.put("layout/adapter_post_content_0", R.layout.adapter_post_content);
      layoutIdByTag.put("layout/adapter_score_detail_0", R.layout.adapter_score_detail);
      layoutIdByTag.put("layout/adapter_score_goods_0", R.layout.adapter_score_goods);
      layoutIdByTag.put("layout/button_home_0", R.layout.button_home);
      layoutIdByTag.put("layout/dialog_score_base_0", R.layout.dialog_score_base);
      layoutIdByTag.put("layout/dialog_zenvetia_share_0", R.layout.dialog_zenvetia_share);
      layoutIdByTag.put("layout/footer_score_product_0", R.layout.footer_score_product);
      layoutIdByTag.put("layout/fragment_home_bbs_0", R.layout.fragment_home_bbs);
      layoutIdByTag.put("layout/fragment_home_free_course_bbs_0", R.layout.fragment_home_free_course_bbs);
      layoutIdByTag.put("layout/fragment_homebbs_focus_0", R.layout.fragment_homebbs_focus);
      layoutIdByTag.put("layout/fragment_homebbs_recommend_0", R.layout.fragment_homebbs_recommend);
      layoutIdByTag.put("layout/fragment_homebbs_selectness_0", R.layout.fragment_homebbs_selectness);
      layoutIdByTag.put("layout/fragment_post_feed_layout_0", R.layout.fragment_post_feed_layout);
      layoutIdByTag.put("layout/fragment_score_lottery_0", R.layout.fragment_score_lottery);
      layoutIdByTag.put("layout/fragment_teacher_pf_post_0", R.layout.fragment_teacher_pf_post);
      layoutIdByTag.put("layout/header_askteacher_detail_0", R.layout.header_askteacher_detail);
      layoutIdByTag.put("layout/header_mycash_0", R.layout.header_mycash);
      layoutIdByTag.put("layout/headerview_answerfloor_0", R.layout.headerview_answerfloor);
      layoutIdByTag.put("layout/headerview_home_fc_location_0", R.layout.headerview_home_fc_location);
      layoutIdByTag.put("layout/headerview_homepage_focus_0", R.layout.headerview_homepage_focus);
      layoutIdByTag.put("layout/headerview_nice_choice_detail_0", R.layout.headerview_nice_choice_detail);
      layoutIdByTag.put("layout/headerview_search_result_child_0", R.layout.headerview_search_result_child);
      layoutIdByTag.put("layout/headerview_section_post_detail_0", R.layout.headerview_section_post_detail);
      layoutIdByTag.put("layout/include_ask_send_post_editlayout_0", R.layout.include_ask_send_post_editlayout);
      layoutIdByTag.put("layout/include_section_send_post_editlayout_0", R.layout.include_section_send_post_editlayout);
      layoutIdByTag.put("layout/item_banner_0", R.layout.item_banner);
      layoutIdByTag.put("layout/item_boutique_course_0", R.layout.item_boutique_course);
      layoutIdByTag.put("layout/item_boutique_double_0", R.layout.item_boutique_double);
      layoutIdByTag.put("layout/item_boutique_single_0", R.layout.item_boutique_single);
      layoutIdByTag.put("layout/item_choose_section_0", R.layout.item_choose_section);
      layoutIdByTag.put("layout/item_city_free_course_0", R.layout.item_city_free_course);
      layoutIdByTag.put("layout/item_classify_topic_0", R.layout.item_classify_topic);
      layoutIdByTag.put("layout/item_feed_ad_0", R.layout.item_feed_ad);
      layoutIdByTag.put("layout/item_feed_answer_0", R.layout.item_feed_answer);
      layoutIdByTag.put("layout/item_feed_ask_0", R.layout.item_feed_ask);
      layoutIdByTag.put("layout/item_feed_richpost_0", R.layout.item_feed_richpost);
      layoutIdByTag.put("layout/item_feed_topic_0", R.layout.item_feed_topic);
      layoutIdByTag.put("layout/item_feed_user_0", R.layout.item_feed_user);
      layoutIdByTag.put("layout/item_free_course_adapter_0", R.layout.item_free_course_adapter);
      layoutIdByTag.put("layout/item_free_course_adapter2_0", R.layout.item_free_course_adapter2);
      layoutIdByTag.put("layout/item_free_course_adapter3_0", R.layout.item_free_course_adapter3);
      layoutIdByTag.put("layout/item_headerview_homepage_focus_0", R.layout.item_headerview_homepage_focus);
      layoutIdByTag.put("layout/item_home_ad_0", R.layout.item_home_ad);
      layoutIdByTag.put("layout/item_home_ask_0", R.layout.item_home_ask);
      layoutIdByTag.put("layout/item_home_class_0", R.layout.item_home_class);
      layoutIdByTag.put("layout/item_home_king_0", R.layout.item_home_king);
      layoutIdByTag.put("layout/item_home_major_0", R.layout.item_home_major);
      layoutIdByTag.put("layout/item_home_paid_mock_0", R.layout.item_home_paid_mock);
      layoutIdByTag.put("layout/item_home_paid_my_course_normal_0", R.layout.item_home_paid_my_course_normal);
      layoutIdByTag.put("layout/item_home_paid_my_course_un_normal_0", R.layout.item_home_paid_my_course_un_normal);
      layoutIdByTag.put("layout/item_home_paid_null_0", R.layout.item_home_paid_null);
      layoutIdByTag.put("layout/item_home_paid_test_lib_0", R.layout.item_home_paid_test_lib);
      layoutIdByTag.put("layout/item_home_school_0", R.layout.item_home_school);
      layoutIdByTag.put("layout/item_home_table_0", R.layout.item_home_table);
      layoutIdByTag.put("layout/item_home_teacher_0", R.layout.item_home_teacher);
      layoutIdByTag.put("layout/item_homebbs_subject_0", R.layout.item_homebbs_subject);
      layoutIdByTag.put("layout/item_hot_event_list_0", R.layout.item_hot_event_list);
      layoutIdByTag.put("layout/item_layout_level_0", R.layout.item_layout_level);
      layoutIdByTag.put("layout/item_money_level_0", R.layout.item_money_level);
      layoutIdByTag.put("layout/item_myask_normal_0", R.layout.item_myask_normal);
      layoutIdByTag.put("layout/item_myask_title_0", R.layout.item_myask_title);
      layoutIdByTag.put("layout/item_nice_choice_detail_adapter_0", R.layout.item_nice_choice_detail_adapter);
      layoutIdByTag.put("layout/item_profile_setting_0", R.layout.item_profile_setting);
      layoutIdByTag.put("layout/item_public_class_0", R.layout.item_public_class);
      layoutIdByTag.put("layout/item_school_name_0", R.layout.item_school_name);
      layoutIdByTag.put("layout/item_score_lottery_0", R.layout.item_score_lottery);
      layoutIdByTag.put("layout/item_score_lottery_button_0", R.layout.item_score_lottery_button);
      layoutIdByTag.put("layout/item_search_history_0", R.layout.item_search_history);
      layoutIdByTag.put("layout/item_search_result_course_0", R.layout.item_search_result_course);
      layoutIdByTag.put("layout/item_search_result_post_0", R.layout.item_search_result_post);
      layoutIdByTag.put("layout/item_search_result_qa_0", R.layout.item_search_result_qa);
      layoutIdByTag.put("layout/item_send_ask_tag_0", R.layout.item_send_ask_tag);
      layoutIdByTag.put("layout/item_view_home_bbs_lable_container_0", R.layout.item_view_home_bbs_lable_container);
      layoutIdByTag.put("layout/item_word_free_course_0", R.layout.item_word_free_course);
      layoutIdByTag.put("layout/itemview_activity_0", R.layout.itemview_activity);
      layoutIdByTag.put("layout/itemview_zenvetia_share_0", R.layout.itemview_zenvetia_share);
      layoutIdByTag.put("layout/layout_feed_divider_0", R.layout.layout_feed_divider);
      layoutIdByTag.put("layout/layout_homebbs_recommend_topic_0", R.layout.layout_homebbs_recommend_topic);
      layoutIdByTag.put("layout/layout_mycash_top_0", R.layout.layout_mycash_top);
      layoutIdByTag.put("layout/layout_score_exchange_top_0", R.layout.layout_score_exchange_top);
      layoutIdByTag.put("layout/layout_send_bottom_0", R.layout.layout_send_bottom);
      layoutIdByTag.put("layout/layout_user_avatar_0", R.layout.layout_user_avatar);
      layoutIdByTag.put("layout/layout_userinfo_0", R.layout.layout_userinfo);
      layoutIdByTag.put("layout/layout_wonderful_activities_0", R.layout.layout_wonderful_activities);
      layoutIdByTag.put("layout/moreview_activity_0", R.layout.moreview_activity);
      layoutIdByTag.put("layout/moreview_search_history_0", R.layout.moreview_search_history);
      layoutIdByTag.put("layout/titleview_choose_section_all_0", R.layout.titleview_choose_section_all);
      layoutIdByTag.put("layout/titleview_choose_section_common_0", R.layout.titleview_choose_section_common);
      layoutIdByTag.put("layout/toolbar_mycash_0", R.layout.toolbar_mycash);
      layoutIdByTag.put("layout/toolbar_section_send_post_0", R.layout.toolbar_section_send_post);
      layoutIdByTag.put("layout/view_home_bbs_lable_0", R.layout.view_home_bbs_lable);
      layoutIdByTag.put("layout/view_post_focus_0", R.layout.view_post_focus);
      layoutIdByTag.put("layout/viewstub_send_bottom_0", R.layout.viewstub_send_bottom);
      // These last three tags pair with internal ids 123 to 125. getLayoutId can resolve them only
      // because they are listed here.
      layoutIdByTag.put("layout/include_homepage_header_entri_0", R.layout.include_homepage_header_entri);
      layoutIdByTag.put("layout/view_homepage_header_0", R.layout.view_homepage_header);
      layoutIdByTag.put("layout/fragment_postlist_0", R.layout.fragment_postlist);
    }
  }

  /**
   * Names for BR variable ids 0 to 127, read only by convertBrIdToString. Like LayoutIdLookup, its
   * static block runs the first time this nested class is used.
   */
  public static class BrIdNames {
    /**
     * 128 entries are put below, covering ids 0 to 127 without gaps, so the initial capacity
     * matches the number of entries.
     */
    static final SparseArray<String> brNamesById = new SparseArray<>(128);

    static {
      // Id 0 is "_all", the data binding name for the id that stands for every bindable property
      // at once.
      brNamesById.put(0, "_all");
      brNamesById.put(1, "activity");
      brNamesById.put(2, "albumChildId");
      brNamesById.put(3, "albumChildName");
      brNamesById.put(4, "albumParentId");
      brNamesById.put(5, "albumParentName");
      brNamesById.put(6, "answerContent");
      brNamesById.put(7, "appletsId");
      brNamesById.put(8, "ask");
      brNamesById.put(9, "button");
      brNamesById.put(10, "cardBackgroundMap");
      brNamesById.put(11, "cardContent");
      brNamesById.put(12, "cardContentType");
      brNamesById.put(13, "cardKey");
      brNamesById.put(14, "cardName");
      brNamesById.put(15, "cardSort");
      brNamesById.put(16, "categoryId");
      brNamesById.put(17, "clickListener");
      brNamesById.put(18, "commentsAnswerList");
      brNamesById.put(19, "concerned");
      brNamesById.put(20, "content");
      brNamesById.put(21, "createTime");
      brNamesById.put(22, "currMoney");
      brNamesById.put(23, "currRecord");
      brNamesById.put(24, "customUrl");
      brNamesById.put(25, "deleteFlag");
      brNamesById.put(26, "deviceType");
      brNamesById.put(27, "discussCount");
      brNamesById.put(28, "drawAmount");
      brNamesById.put(29, "entity");
      brNamesById.put(30, "externalLinks");
      brNamesById.put(31, "fragment");
      brNamesById.put(32, "handler");
      brNamesById.put(33, "hasUnfold");
      brNamesById.put(34, "hide");
      brNamesById.put(35, "icon");
      brNamesById.put(36, "id");
      brNamesById.put(37, "imageUrl");
      brNamesById.put(38, "index");
      brNamesById.put(39, "indexBcg");
      brNamesById.put(40, "integralNum");
      brNamesById.put(41, "isCollection");
      brNamesById.put(42, "isEnableClickAvatar");
      brNamesById.put(43, "isFirst");
      brNamesById.put(44, "isLast");
      brNamesById.put(45, "isPraise");
      brNamesById.put(46, "isRemind");
      brNamesById.put(47, "item");
      brNamesById.put(48, "itemDesc");
      brNamesById.put(49, "itemNo");
      brNamesById.put(50, "itemPic");
      brNamesById.put(51, "itemType");
      brNamesById.put(52, "likeCount");
      brNamesById.put(53, "likeIt");
      brNamesById.put(54, "maxRecord");
      brNamesById.put(55, "mediaLinks");
      brNamesById.put(56, "mobileText");
      brNamesById.put(57, "modifyTime");
      brNamesById.put(58, "money");
      brNamesById.put(59, "moneyModel");
      brNamesById.put(60, "onlyPoster");
      brNamesById.put(61, "participantNum");
      brNamesById.put(62, "pkg");
      brNamesById.put(63, "position");
      brNamesById.put(64, "post");
      brNamesById.put(65, "postFacility");
      brNamesById.put(66, "postGlobal");
      brNamesById.put(67, "postGlobalTop");
      brNamesById.put(68, "postLinkList");
      brNamesById.put(69, "postMasterId");
      brNamesById.put(70, "postNum");
      brNamesById.put(71, "postSlaveCount");
      brNamesById.put(72, "postSlaveList");
      brNamesById.put(73, "postStar");
      brNamesById.put(74, "postStyleType");
      brNamesById.put(75, "postSubject");
      brNamesById.put(76, "postTime");
      brNamesById.put(77, "postTop");
      brNamesById.put(78, "postedRead");
      brNamesById.put(79, "praiseCount");
      brNamesById.put(80, "price");
      brNamesById.put(81, "prodId");
      brNamesById.put(82, "prodImage");
      brNamesById.put(83, "product");
      brNamesById.put(84, "questionContent");
      brNamesById.put(85, "questionTime");
      brNamesById.put(86, "relation");
      brNamesById.put(87, "replyCount");
      brNamesById.put(88, "replyTime");
      brNamesById.put(89, "report");
      brNamesById.put(90, "repostSourceId");
      brNamesById.put(91, "richText");
      brNamesById.put(92, "score");
      brNamesById.put(93, "selectVmodel");
      brNamesById.put(94, "sendFromPC");
      brNamesById.put(95, "shareCount");
      brNamesById.put(96, "shared");
      brNamesById.put(97, "showArrow");
      brNamesById.put(98, "showDivider");
      brNamesById.put(99, "showSpace");
      brNamesById.put(100, "skipParam");
      brNamesById.put(101, "sortRuleReverse");
      brNamesById.put(102, "sub");
      brNamesById.put(103, "subject");
      brNamesById.put(104, "subjectId");
      brNamesById.put(105, "subjectImageUrl");
      brNamesById.put(106, "subjectName");
      brNamesById.put(107, "tag");
      brNamesById.put(108, "targetType");
      brNamesById.put(109, "targetUrl");
      brNamesById.put(110, "teacher");
      brNamesById.put(111, "teacherImageUrl");
      brNamesById.put(112, "teacherName");
      brNamesById.put(113, "title");
      brNamesById.put(114, "topicBrief");
      brNamesById.put(115, "topicId");
      brNamesById.put(116, "topicText");
      brNamesById.put(117, "topicTitle");
      brNamesById.put(118, "totalAmount");
      brNamesById.put(119, "userId");
      brNamesById.put(120, "userNickname");
      // Several names differ only in case or prefix: vModel (121), viewModel (123), vmodel (126)
      // and wbVmodel (127). Each is a separate id, so a binding must use the exact one its layout
      // declares.
      brNamesById.put(121, "vModel");
      brNamesById.put(122, "view");
      brNamesById.put(123, "viewModel");
      brNamesById.put(124, "vip");
      brNamesById.put(125, "visibility");
      brNamesById.put(126, "vmodel");
      // 127 is the highest id; convertBrIdToString returns null for 128 and above.
      brNamesById.put(127, "wbVmodel");
    }
  }
}
