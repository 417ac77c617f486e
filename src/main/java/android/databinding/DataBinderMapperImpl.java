/*
 * Resolves Android data-binding objects for the app's layouts. getDataBinder takes a layout
 * resource id and an inflated root view, checks that the view carries the single tag string that
 * layout expects, and builds the matching binding class from one of several com.zenvetia packages.
 * getLayoutId maps in the other direction, from that tag string back to the layout id. Both
 * switches cover the same 156 layouts, so any tag accepted by one resolves in the other.
 * convertBrIdToString turns a numeric binding-property id into its name by indexing the static
 * InnerBrLookup table, and no call order is required because the class keeps no instance state.
 */
package android.databinding;

import android.view.View;

import com.zenvetia.app.R;
import com.zenvetia.app.AdapterPostBinding;
import com.zenvetia.app.ItemFeedAnswerBinding;
import com.zenvetia.app.ItemFeedAskBinding;
import com.zenvetia.app.databinding.ActivitySignCardBinding;
import com.zenvetia.app.databinding.FragmentHomevipBinding;
import com.zenvetia.app.databinding.ItemHomevipCourseBinding;
import com.zenvetia.app.databinding.ItemSignDayBinding;
import com.zenvetia.app.databinding.LayoutHomeCourseBinding;
import com.zenvetia.bbs.binding.FragmentPostlistBinding;
import com.zenvetia.bbs.databinding.ActivityAnswerfloorDetailBinding;
import com.zenvetia.bbs.databinding.ActivityChooseSectionBinding;
import com.zenvetia.bbs.databinding.ActivityClassifyTopiclistBinding;
import com.zenvetia.bbs.databinding.ActivityHomeFcLocationBinding;
import com.zenvetia.bbs.databinding.ActivityHotEventListBinding;
import com.zenvetia.bbs.databinding.ActivityLaunchWechatappBinding;
import com.zenvetia.bbs.databinding.ActivityNiceChoiceDetailBinding;
import com.zenvetia.bbs.databinding.ActivityProfileSettingBinding;
import com.zenvetia.bbs.databinding.ActivitySearchFeedbackBinding;
import com.zenvetia.bbs.databinding.ActivitySearchHistoryBinding;
import com.zenvetia.bbs.databinding.ActivitySearchResultChildBinding;
import com.zenvetia.bbs.databinding.ActivitySectionInfoActivityNewBinding;
import com.zenvetia.bbs.databinding.ActivitySectionSendPostBinding;
import com.zenvetia.bbs.databinding.ActivitySendanswerBinding;
import com.zenvetia.bbs.databinding.ActivityWxbBinding;
import com.zenvetia.bbs.databinding.AdapterEmptyBinding;
import com.zenvetia.bbs.databinding.AdapterPostBottomBinding;
import com.zenvetia.bbs.databinding.AdapterPostContentBinding;
import com.zenvetia.bbs.databinding.AskListBinding;
import com.zenvetia.bbs.databinding.ButtonHomeBinding;
import com.zenvetia.bbs.databinding.DialogZenvetiaShareBinding;
import com.zenvetia.bbs.databinding.FragmentHomeBbsBinding;
import com.zenvetia.bbs.databinding.FragmentHomeFreeCourseBbsBinding;
import com.zenvetia.bbs.databinding.FragmentHomebbsFocusBinding;
import com.zenvetia.bbs.databinding.FragmentHomebbsSelectnessBinding;
import com.zenvetia.bbs.databinding.HeaderviewAnswerfloorBinding;
import com.zenvetia.bbs.databinding.HeaderviewHomeFcLocationBinding;
import com.zenvetia.bbs.databinding.HeaderviewHomepageFocusBinding;
import com.zenvetia.bbs.databinding.HeaderviewNiceChoiceDetailBinding;
import com.zenvetia.bbs.databinding.HeaderviewSearchResultChildBinding;
import com.zenvetia.bbs.databinding.HeaderviewSectionPostDetailBinding;
import com.zenvetia.bbs.databinding.IncludeHomepageHeaderEntriBinding;
import com.zenvetia.bbs.databinding.IncludeSectionSendPostEditlayoutBinding;
import com.zenvetia.bbs.databinding.ItemChooseSectionBinding;
import com.zenvetia.bbs.databinding.ItemCityFreeCourseBinding;
import com.zenvetia.bbs.databinding.ItemClassifyTopicBinding;
import com.zenvetia.bbs.databinding.ItemFeedAdBinding;
import com.zenvetia.bbs.databinding.ItemFeedRichpostBinding;
import com.zenvetia.bbs.databinding.ItemFeedTopicBinding;
import com.zenvetia.bbs.databinding.ItemFeedUserBinding;
import com.zenvetia.bbs.databinding.ItemFreeCourseAdapter2Binding;
import com.zenvetia.bbs.databinding.ItemFreeCourseAdapter3Binding;
import com.zenvetia.bbs.databinding.ItemFreeCourseAdapterBinding;
import com.zenvetia.bbs.databinding.ItemHeaderviewHomepageFocusBinding;
import com.zenvetia.bbs.databinding.ItemHomePaidMockBinding;
import com.zenvetia.bbs.databinding.ItemHomePaidMyCourseNormalBinding;
import com.zenvetia.bbs.databinding.ItemHomePaidMyCourseUnNormalBinding;
import com.zenvetia.bbs.databinding.ItemHomePaidNullBinding;
import com.zenvetia.bbs.databinding.ItemHomePaidTestLibBinding;
import com.zenvetia.bbs.databinding.ItemHomebbsSubjectBinding;
import com.zenvetia.bbs.databinding.ItemHotEventListBinding;
import com.zenvetia.bbs.databinding.ItemLayoutLevelBinding;
import com.zenvetia.bbs.databinding.ItemMoneyLevelBinding;
import com.zenvetia.bbs.databinding.ItemNiceChoiceDetailAdapterBinding;
import com.zenvetia.bbs.databinding.ItemProfileSettingBinding;
import com.zenvetia.bbs.databinding.ItemSchoolNameBinding;
import com.zenvetia.bbs.databinding.ItemSearchHistoryBinding;
import com.zenvetia.bbs.databinding.ItemSearchResultCourseBinding;
import com.zenvetia.bbs.databinding.ItemSearchResultPostBinding;
import com.zenvetia.bbs.databinding.ItemSearchResultQaBinding;
import com.zenvetia.bbs.databinding.ItemWordFreeCourseBinding;
import com.zenvetia.bbs.databinding.ItemviewActivityBinding;
import com.zenvetia.bbs.databinding.ItemviewZenvetiaShareBinding;
import com.zenvetia.bbs.databinding.LayoutFeedDividerBinding;
import com.zenvetia.bbs.databinding.LayoutHomebbsTopicBinding;
import com.zenvetia.bbs.databinding.LayoutUserAvatarBinding;
import com.zenvetia.bbs.databinding.LayoutUserinfoBinding;
import com.zenvetia.bbs.databinding.LayoutWonderfulActivitiesBinding;
import com.zenvetia.bbs.databinding.MoreviewActivityBinding;
import com.zenvetia.bbs.databinding.MoreviewSearchHistoryBinding;
import com.zenvetia.bbs.databinding.SendAskBinding;
import com.zenvetia.bbs.databinding.SendBottomBinding;
import com.zenvetia.bbs.databinding.SendBottomStubBinding;
import com.zenvetia.bbs.databinding.TitleviewChooseSectionAllBinding;
import com.zenvetia.bbs.databinding.TitleviewChooseSectionCommonBinding;
import com.zenvetia.bbs.databinding.ToolbarSectionSendPostBinding;
import com.zenvetia.bbs.databinding.ViewHomeBbsLableBinding;
import com.zenvetia.bbs.databinding.ViewHomepageHeaderBinding;
import com.zenvetia.bbs.databinding.ViewPostFocusBinding;
import com.zenvetia.core.databinding.DialogSelectBinding;
import com.zenvetia.core.databinding.ViewstubSectionSendPostIndicatorBinding;
import com.zenvetia.course.databinding.AcitivityVipCourseDetailBinding;
import com.zenvetia.course.databinding.ActivityAfterClassBinding;
import com.zenvetia.course.databinding.ActivityAfterClassCellBinding;
import com.zenvetia.course.databinding.ActivityCourseDetailBinding;
import com.zenvetia.course.databinding.ActivityExamplanLocationBinding;
import com.zenvetia.course.databinding.ActivityExtraAllSubjectBinding;
import com.zenvetia.course.databinding.ActivityExtraWorkListBinding;
import com.zenvetia.course.databinding.ActivityLayoutAdmissionTicketBinding;
import com.zenvetia.course.databinding.ActivityTranscriptBinding;
import com.zenvetia.course.databinding.CommonWhiteToolbarBinding;
import com.zenvetia.course.databinding.DialogVideoAnswerSheetBinding;
import com.zenvetia.course.databinding.DialogVideoScreenBinding;
import com.zenvetia.course.databinding.FragmentExamFillblankBinding;
import com.zenvetia.course.databinding.FragmentGroupWorkBinding;
import com.zenvetia.course.databinding.FragmentNewVideoMoreOperationBinding;
import com.zenvetia.course.databinding.GroupWorkItemBinding;
import com.zenvetia.course.databinding.HeaderviewExamplanLocationBinding;
import com.zenvetia.course.databinding.HeadviewVipCourseDetailBinding;
import com.zenvetia.course.databinding.ItemAfterSubjectCellBinding;
import com.zenvetia.course.databinding.ItemAllSubjectBinding;
import com.zenvetia.course.databinding.ItemCityExamplanBinding;
import com.zenvetia.course.databinding.ItemExpReviewBinding;
import com.zenvetia.course.databinding.ItemMockCourseBinding;
import com.zenvetia.course.databinding.ItemNoClassVipCourseDetailBinding;
import com.zenvetia.course.databinding.ItemTermSubjectBinding;
import com.zenvetia.course.databinding.ItemVipCourseDetailBinding;
import com.zenvetia.course.databinding.ItemWordExamplanBinding;
import com.zenvetia.course.databinding.LayoutExamAnalysisBinding;
import com.zenvetia.course.databinding.LayoutHomeExperienceBinding;
import com.zenvetia.course.databinding.LayoutNewExamAnalysisBinding;
import com.zenvetia.course.databinding.NewFragmentExamFillblankBinding;
import com.zenvetia.course.databinding.QuestionBankHeadBinding;
import com.zenvetia.course.databinding.TscriptFragmentItemBinding;
import com.zenvetia.course.databinding.TscriptFragmentListItemBinding;
import com.zenvetia.course.databinding.TscriptLayoutChildViewBinding;
import com.zenvetia.course.databinding.TscriptTicketItemBinding;
import com.zenvetia.course.databinding.ViewClassDetailBinding;
import com.zenvetia.course.databinding.ViewClassDetailVideoBinding;
import com.zenvetia.course.databinding.ViewExpCardBinding;
import com.zenvetia.course.databinding.ViewExpCourseBinding;
import com.zenvetia.course.databinding.ViewExpMoreBinding;
import com.zenvetia.course.databinding.ViewExpNextBinding;
import com.zenvetia.course.databinding.ViewExpOnliveBinding;
import com.zenvetia.course.databinding.ViewExpRecordBinding;
import com.zenvetia.course.databinding.ViewExpReviewBinding;
import com.zenvetia.course.databinding.ViewExpTitleBinding;
import com.zenvetia.mall.databinding.ActivityClassDetailBinding;
import com.zenvetia.mall.databinding.ActivityInsuranceBinding;
import com.zenvetia.mall.databinding.ActivityOrderConfirmBinding;
import com.zenvetia.mall.databinding.ItemHomeMallBinding;
import com.zenvetia.mall.databinding.ItemInsuranceInfoBinding;
import com.zenvetia.mall.databinding.ItemInsuranceSubjectBinding;
import com.zenvetia.mall.databinding.ItemIntroduceClassDetailBinding;
import com.zenvetia.mall.databinding.ItemOrderConfirmInsuranceBinding;
import com.zenvetia.mall.databinding.LayoutHomeMallBinding;
import com.zenvetia.mall.databinding.LayoutOrderConfirmCourseBinding;
import com.zenvetia.mall.databinding.LayoutOrderConfirmInsuranceBinding;
import com.zenvetia.mall.databinding.LayoutOrderConfirmPriceBinding;
import com.zenvetia.message.databinding.ActivityGroupDetailLayoutBinding;
import com.zenvetia.message.databinding.ActivityGroupFileBinding;
import com.zenvetia.message.databinding.ActivityGroupNoticeBinding;
import com.zenvetia.message.databinding.GroupDetailInfoLayoutBinding;
import com.zenvetia.message.databinding.GroupDetailRatioHeadLayoutBinding;
import com.zenvetia.message.databinding.GroupDetailScrollingLayoutBinding;
import com.zenvetia.message.databinding.ItemGroupFileBinding;
import com.zenvetia.message.databinding.ItemGroupNoticeBinding;

/**
 * Stateless mapper: it has no instance fields, and the only data it holds is the static
 * InnerBrLookup array, so one shared instance can serve every call. Every layout id in the
 * switches comes from the single com.zenvetia.app.R class, even when the binding class lives in
 * another package such as com.zenvetia.course or com.zenvetia.mall.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constructor does nothing, because every lookup works only from its arguments and from
   * constants.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Overrides the DataBinderMapper hook that turns an inflated single-root view into its binding.
   * It switches on layoutId, and each case first checks the view's tag and then constructs the one
   * class that fits. A mismatched tag raises an exception rather than returning null, so null
   * comes back only for ids this mapper does not know.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Java case labels must be compile-time constants, so each R.layout field used here has to be
    // a final int, and no two may be equal, because duplicate labels do not compile. Each case
    // ends in a return or a throw, so control never falls through into the next layout's block.
    switch(layoutId) {
                // Shows the pattern every case repeats, using this course-package layout: read the
                // tag, reject null, accept exactly "layout/acitivity_vip_course_detail_0", and
                // reject anything else. The misspelt layout name is used as is in the id, the tag
                // and the message.
                case R.layout.acitivity_vip_course_detail: {
                  // The tag is read once and held in a local, so the null check, the string
                  // comparison and the error message all see the same object.
                  final Object tag = view.getTag();
                  // A null tag is tested first so that an untagged view gets its own message.
                  // Without this check the equals below would just return false and the error
                  // would read "Received: null".
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  // The literal is the receiver of equals, so a tag that is not a String (for
                  // example an Integer set through setTag) is simply unequal and falls through to
                  // the rejection below instead of throwing a ClassCastException.
                  if ("layout/acitivity_vip_course_detail_0".equals(tag)) {
                    return new AcitivityVipCourseDetailBinding(bindingComponent, view);
                  }
                  // Only a tag that is present but different reaches this line. The message embeds
                  // the received tag; for example, a tag "layout/acitivity_vip_course_detail_1"
                  // produces "The tag for acitivity_vip_course_detail is invalid. Received:
                  // layout/acitivity_vip_course_detail_1".
                  throw new IllegalArgumentException("The tag for acitivity_vip_course_detail is invalid. Received: " + tag);
                }
                // For activity_after_class, the view must carry "layout/activity_after_class_0".
                // On a match the course-package ActivityAfterClassBinding wraps the view together
                // with the caller's bindingComponent.
                case R.layout.activity_after_class: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/activity_after_class_0".equals(tag)) {
                    return new ActivityAfterClassBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_after_class is invalid. Received: " + tag);
                }
                // The cell layout gets its own id and its own tag,
                // "layout/activity_after_class_cell_0". A view tagged for activity_after_class is
                // rejected here even though the two names share a prefix, because equals compares
                // the whole string.
                case R.layout.activity_after_class_cell: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/activity_after_class_cell_0".equals(tag)) {
                    return new ActivityAfterClassCellBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_after_class_cell is invalid. Received: " + tag);
                }
                // Builds the bbs-package ActivityAnswerfloorDetailBinding. getLayoutId maps
                // "layout/activity_answerfloor_detail_0" back to this same id, which keeps the
                // pair consistent.
                case R.layout.activity_answerfloor_detail: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/activity_answerfloor_detail_0".equals(tag)) {
                    return new ActivityAnswerfloorDetailBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_answerfloor_detail is invalid. Received: " + tag);
                }
                // The layout activity_asklist is bound by a class whose name does not follow the
                // layout name: AskListBinding from the bbs package. The tag check still uses the
                // layout name, so the tag must be "layout/activity_asklist_0".
                case R.layout.activity_asklist: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/activity_asklist_0".equals(tag)) {
                    return new AskListBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_asklist is invalid. Received: " + tag);
                }
                // Section-choosing screen binding from bbs. The tag
                // "layout/activity_choose_section_0" is the only value accepted; the
                // item_choose_section layout further down has a distinct tag and id.
                case R.layout.activity_choose_section: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/activity_choose_section_0".equals(tag)) {
                    return new ActivityChooseSectionBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_choose_section is invalid. Received: " + tag);
                }
                // activity_class_detail is bound by the mall package's ActivityClassDetailBinding,
                // not by the course package's ViewClassDetailBinding, which belongs to a different
                // layout id further down.
                case R.layout.activity_class_detail: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/activity_class_detail_0".equals(tag)) {
                    return new ActivityClassDetailBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_class_detail is invalid. Received: " + tag);
                }
                // Accepts only "layout/activity_classify_topiclist_0" and returns the bbs
                // ActivityClassifyTopiclistBinding. A null tag throws a RuntimeException, and any
                // other tag throws an IllegalArgumentException.
                case R.layout.activity_classify_topiclist: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/activity_classify_topiclist_0".equals(tag)) {
                    return new ActivityClassifyTopiclistBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_classify_topiclist is invalid. Received: " + tag);
                }
                // Course-detail screen from the course package. Its tag differs from the one for
                // acitivity_vip_course_detail, so a view inflated from one of these layouts can
                // never be bound as the other.
                case R.layout.activity_course_detail: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/activity_course_detail_0".equals(tag)) {
                    return new ActivityCourseDetailBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
                }
                // Binds activity_examplan_location with the course package's
                // ActivityExamplanLocationBinding. The header layout headerview_examplan_location
                // is resolved separately under its own id.
                case R.layout.activity_examplan_location: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/activity_examplan_location_0".equals(tag)) {
                    return new ActivityExamplanLocationBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_examplan_location is invalid. Received: " + tag);
                }
                // For activity_extra_all_subject, the expected root tag is
                // "layout/activity_extra_all_subject_0", and the binding comes from
                // com.zenvetia.course.databinding.
                case R.layout.activity_extra_all_subject: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/activity_extra_all_subject_0".equals(tag)) {
                    return new ActivityExtraAllSubjectBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_extra_all_subject is invalid. Received: " + tag);
                }
                // Same tag-gated construction for the course package's extra-work list screen. The
                // "_0" suffix is part of the exact string, so "layout/activity_extra_work_list"
                // without it fails.
                case R.layout.activity_extra_work_list: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/activity_extra_work_list_0".equals(tag)) {
                    return new ActivityExtraWorkListBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_extra_work_list is invalid. Received: " + tag);
                }
                // First of the com.zenvetia.message bindings. The layout name already ends in
                // "_layout", so the tag reads "layout/activity_group_detail_layout_0".
                case R.layout.activity_group_detail_layout: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/activity_group_detail_layout_0".equals(tag)) {
                    return new ActivityGroupDetailLayoutBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_group_detail_layout is invalid. Received: " + tag);
                }
                // Builds the message-package ActivityGroupFileBinding. The list-row layout
                // item_group_file has its own case and its own binding class.
                case R.layout.activity_group_file: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/activity_group_file_0".equals(tag)) {
                    return new ActivityGroupFileBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_group_file is invalid. Received: " + tag);
                }
                // The layout is named activity_grourp_notice, but the class is
                // ActivityGroupNoticeBinding from the message package. The tag and the error text
                // both keep the layout's spelling, so a tag spelled
                // "layout/activity_group_notice_0" is rejected.
                case R.layout.activity_grourp_notice: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/activity_grourp_notice_0".equals(tag)) {
                    return new ActivityGroupNoticeBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_grourp_notice is invalid. Received: " + tag);
                }
                // Builds the bbs ActivityHomeFcLocationBinding when the tag is exactly
                // "layout/activity_home_fc_location_0". The matching header layout is handled
                // under headerview_home_fc_location.
                case R.layout.activity_home_fc_location: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/activity_home_fc_location_0".equals(tag)) {
                    return new ActivityHomeFcLocationBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_home_fc_location is invalid. Received: " + tag);
                }
                // List screen binding from bbs. Each row of that list, item_hot_event_list, is
                // resolved by its own case with a different tag.
                case R.layout.activity_hot_event_list: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/activity_hot_event_list_0".equals(tag)) {
                    return new ActivityHotEventListBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_hot_event_list is invalid. Received: " + tag);
                }
                // Mall-package binding for activity_insurance. The insurance row layouts
                // item_insurance_info and item_insurance_subject, and the order-confirm insurance
                // layouts, each need their own tag.
                case R.layout.activity_insurance: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/activity_insurance_0".equals(tag)) {
                    return new ActivityInsuranceBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_insurance is invalid. Received: " + tag);
                }
                // Accepts "layout/activity_launch_wechatapp_0" and returns the bbs
                // ActivityLaunchWechatappBinding. Any other non-null tag is reported together with
                // its value.
                case R.layout.activity_launch_wechatapp: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/activity_launch_wechatapp_0".equals(tag)) {
                    return new ActivityLaunchWechatappBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_launch_wechatapp is invalid. Received: " + tag);
                }
                // The course-package ActivityLayoutAdmissionTicketBinding is returned only when
                // the root view's tag matches this layout exactly; a tscript_ticket_item tag does
                // not qualify.
                case R.layout.activity_layout_admission_ticket: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/activity_layout_admission_ticket_0".equals(tag)) {
                    return new ActivityLayoutAdmissionTicketBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_layout_admission_ticket is invalid. Received: " + tag);
                }
                // Detail screen binding from bbs. Its header (headerview_nice_choice_detail) and
                // its rows (item_nice_choice_detail_adapter) come from separate cases.
                case R.layout.activity_nice_choice_detail: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/activity_nice_choice_detail_0".equals(tag)) {
                    return new ActivityNiceChoiceDetailBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_nice_choice_detail is invalid. Received: " + tag);
                }
                // Mall order-confirm screen. The three layout_order_confirm_* sections and the
                // item_order_confirm_insurance row are bound independently, each with its own tag.
                case R.layout.activity_order_confirm: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/activity_order_confirm_0".equals(tag)) {
                    return new ActivityOrderConfirmBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_order_confirm is invalid. Received: " + tag);
                }
                // Returns the bbs ActivityProfileSettingBinding for a view tagged
                // "layout/activity_profile_setting_0". Each row uses item_profile_setting and
                // resolves separately.
                case R.layout.activity_profile_setting: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/activity_profile_setting_0".equals(tag)) {
                    return new ActivityProfileSettingBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_profile_setting is invalid. Received: " + tag);
                }
                // bbs search-feedback screen. The tag test is case-sensitive, as String.equals
                // always is, so "Layout/..." or any other change of letter case is rejected.
                case R.layout.activity_search_feedback: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/activity_search_feedback_0".equals(tag)) {
                    return new ActivitySearchFeedbackBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_search_feedback is invalid. Received: " + tag);
                }
                // Search-history screen from bbs. Its item and "moreview" layouts for search
                // history are distinct ids with distinct tags.
                case R.layout.activity_search_history: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/activity_search_history_0".equals(tag)) {
                    return new ActivitySearchHistoryBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_search_history is invalid. Received: " + tag);
                }
                // Builds the bbs ActivitySearchResultChildBinding. Its header,
                // headerview_search_result_child, and the three item_search_result_* rows are
                // resolved separately.
                case R.layout.activity_search_result_child: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/activity_search_result_child_0".equals(tag)) {
                    return new ActivitySearchResultChildBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_search_result_child is invalid. Received: " + tag);
                }
                // The layout name includes "activity" twice; the expected tag repeats that
                // exactly, as "layout/activity_section_info_activity_new_0".
                case R.layout.activity_section_info_activity_new: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/activity_section_info_activity_new_0".equals(tag)) {
                    return new ActivitySectionInfoActivityNewBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_section_info_activity_new is invalid. Received: " + tag);
                }
                // Post-composition screen binding from bbs. Its toolbar, edit area and indicator
                // stub (the last from the core package) are separate layouts with their own cases.
                case R.layout.activity_section_send_post: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/activity_section_send_post_0".equals(tag)) {
                    return new ActivitySectionSendPostBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_section_send_post is invalid. Received: " + tag);
                }
                // Returns the bbs ActivitySendanswerBinding. getLayoutId maps
                // "layout/activity_sendanswer_0" back here, so a caller that has only the tag can
                // recover this id.
                case R.layout.activity_sendanswer: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/activity_sendanswer_0".equals(tag)) {
                    return new ActivitySendanswerBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_sendanswer is invalid. Received: " + tag);
                }
                // Another case where the class name differs from the layout name: activity_sendask
                // is bound by SendAskBinding from the bbs package, while the tag stays
                // "layout/activity_sendask_0".
                case R.layout.activity_sendask: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/activity_sendask_0".equals(tag)) {
                    return new SendAskBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_sendask is invalid. Received: " + tag);
                }
                // First binding taken from com.zenvetia.app.databinding. The per-day row
                // item_sign_day comes from the same package but has its own case.
                case R.layout.activity_sign_card: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/activity_sign_card_0".equals(tag)) {
                    return new ActivitySignCardBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_sign_card is invalid. Received: " + tag);
                }
                // Course-package transcript screen. The four tscript_* layouts that appear inside
                // it are resolved by their own cases, never through this one.
                case R.layout.activity_transcript: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/activity_transcript_0".equals(tag)) {
                    return new ActivityTranscriptBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_transcript is invalid. Received: " + tag);
                }
                // For the layout activity_wxb, the tag must be "layout/activity_wxb_0"; a match
                // yields the bbs ActivityWxbBinding, and any mismatch throws an
                // IllegalArgumentException that quotes the tag.
                case R.layout.activity_wxb: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/activity_wxb_0".equals(tag)) {
                    return new ActivityWxbBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_wxb is invalid. Received: " + tag);
                }
                // Binding for the adapter_empty layout, from bbs. Like every case it requires the
                // tag, so inflating this layout without the expected root tag fails here.
                case R.layout.adapter_empty: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/adapter_empty_0".equals(tag)) {
                    return new AdapterEmptyBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for adapter_empty is invalid. Received: " + tag);
                }
                // AdapterPostBinding comes from the package com.zenvetia.app itself, not from a
                // databinding subpackage as most classes here do. The tag rule is unchanged:
                // "layout/adapter_post_0".
                case R.layout.adapter_post: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/adapter_post_0".equals(tag)) {
                    return new AdapterPostBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for adapter_post is invalid. Received: " + tag);
                }
                // bbs binding for the bottom part of a post. adapter_post, adapter_post_bottom and
                // adapter_post_content are three ids with three separate tags.
                case R.layout.adapter_post_bottom: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/adapter_post_bottom_0".equals(tag)) {
                    return new AdapterPostBottomBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for adapter_post_bottom is invalid. Received: " + tag);
                }
                // Returns the bbs AdapterPostContentBinding for "layout/adapter_post_content_0". A
                // view tagged for adapter_post is rejected here.
                case R.layout.adapter_post_content: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/adapter_post_content_0".equals(tag)) {
                    return new AdapterPostContentBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for adapter_post_content is invalid. Received: " + tag);
                }
                // Builds the bbs ButtonHomeBinding when the root tag is "layout/button_home_0". A
                // null tag gets the generic "view must have a tag" error.
                case R.layout.button_home: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/button_home_0".equals(tag)) {
                    return new ButtonHomeBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for button_home is invalid. Received: " + tag);
                }
                // Course-package toolbar binding. The layout's root view must carry
                // "layout/common_white_toolbar_0" wherever that layout is inflated.
                case R.layout.common_white_toolbar: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/common_white_toolbar_0".equals(tag)) {
                    return new CommonWhiteToolbarBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for common_white_toolbar is invalid. Received: " + tag);
                }
                // One of two bindings from com.zenvetia.core.databinding. The tag check is
                // identical to the other packages' cases; only the class's package differs.
                case R.layout.dialog_select: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/dialog_select_0".equals(tag)) {
                    return new DialogSelectBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for dialog_select is invalid. Received: " + tag);
                }
                // bbs share dialog. The per-entry layout itemview_zenvetia_share is a different id
                // with its own case.
                case R.layout.dialog_zenvetia_share: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/dialog_zenvetia_share_0".equals(tag)) {
                    return new DialogZenvetiaShareBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for dialog_zenvetia_share is invalid. Received: " + tag);
                }
                // Course-package answer-sheet dialog shown with video content. The tag must be
                // "layout/dialog_video_answer_sheet_0".
                case R.layout.dialog_video_answer_sheet: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/dialog_video_answer_sheet_0".equals(tag)) {
                    return new DialogVideoAnswerSheetBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for dialog_video_answer_sheet is invalid. Received: " + tag);
                }
                // Builds the course DialogVideoScreenBinding. getLayoutId returns this id for
                // "layout/dialog_video_screen_0" and 0 for anything else.
                case R.layout.dialog_video_screen: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/dialog_video_screen_0".equals(tag)) {
                    return new DialogVideoScreenBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for dialog_video_screen is invalid. Received: " + tag);
                }
                // Course fill-in-the-blank fragment. new_fragment_exam_fillblank is a separate
                // layout with a different tag, so the two are never interchangeable here.
                case R.layout.fragment_exam_fillblank: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/fragment_exam_fillblank_0".equals(tag)) {
                    return new FragmentExamFillblankBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_exam_fillblank is invalid. Received: " + tag);
                }
                // Returns the course FragmentGroupWorkBinding. Its row layout, group_work_item, is
                // resolved by a later case.
                case R.layout.fragment_group_work: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/fragment_group_work_0".equals(tag)) {
                    return new FragmentGroupWorkBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_group_work is invalid. Received: " + tag);
                }
                // bbs home fragment binding. The other fragment_home* and fragment_homebbs_*
                // layouts each have their own ids, even where their names overlap.
                case R.layout.fragment_home_bbs: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/fragment_home_bbs_0".equals(tag)) {
                    return new FragmentHomeBbsBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_home_bbs is invalid. Received: " + tag);
                }
                // Accepts only "layout/fragment_home_free_course_bbs_0" and returns the bbs
                // FragmentHomeFreeCourseBbsBinding.
                case R.layout.fragment_home_free_course_bbs: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/fragment_home_free_course_bbs_0".equals(tag)) {
                    return new FragmentHomeFreeCourseBbsBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_home_free_course_bbs is invalid. Received: " + tag);
                }
                // Builds the bbs FragmentHomebbsFocusBinding. Note the name homebbs has no
                // underscore, unlike fragment_home_bbs above; the tag follows the layout name
                // exactly.
                case R.layout.fragment_homebbs_focus: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/fragment_homebbs_focus_0".equals(tag)) {
                    return new FragmentHomebbsFocusBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_homebbs_focus is invalid. Received: " + tag);
                }
                // bbs fragment for the layout fragment_homebbs_selectness. Its tag is
                // "layout/fragment_homebbs_selectness_0".
                case R.layout.fragment_homebbs_selectness: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/fragment_homebbs_selectness_0".equals(tag)) {
                    return new FragmentHomebbsSelectnessBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_homebbs_selectness is invalid. Received: " + tag);
                }
                // App-package FragmentHomevipBinding. The row layout item_homevip_course is bound
                // from the same package by its own case.
                case R.layout.fragment_homevip: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/fragment_homevip_0".equals(tag)) {
                    return new FragmentHomevipBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_homevip is invalid. Received: " + tag);
                }
                // Course-package fragment binding with a long name; the tag check is an exact
                // match on "layout/fragment_new_video_more_operation_0".
                case R.layout.fragment_new_video_more_operation: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/fragment_new_video_more_operation_0".equals(tag)) {
                    return new FragmentNewVideoMoreOperationBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_new_video_more_operation is invalid. Received: " + tag);
                }
                // FragmentPostlistBinding is imported from com.zenvetia.bbs.binding rather than
                // from the bbs databinding package, yet the case works like all the others.
                case R.layout.fragment_postlist: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/fragment_postlist_0".equals(tag)) {
                    return new FragmentPostlistBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_postlist is invalid. Received: " + tag);
                }
                // Message-package group info section. group_detail_info_layout,
                // group_detail_ratio_head_layout and group_detail_scrolling_layout are bound
                // independently.
                case R.layout.group_detail_info_layout: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/group_detail_info_layout_0".equals(tag)) {
                    return new GroupDetailInfoLayoutBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for group_detail_info_layout is invalid. Received: " + tag);
                }
                // Returns the message GroupDetailRatioHeadLayoutBinding for a view tagged
                // "layout/group_detail_ratio_head_layout_0".
                case R.layout.group_detail_ratio_head_layout: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/group_detail_ratio_head_layout_0".equals(tag)) {
                    return new GroupDetailRatioHeadLayoutBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for group_detail_ratio_head_layout is invalid. Received: " + tag);
                }
                // Message-package scrolling section of the group detail screen. A null tag throws
                // before any construction happens.
                case R.layout.group_detail_scrolling_layout: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/group_detail_scrolling_layout_0".equals(tag)) {
                    return new GroupDetailScrollingLayoutBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for group_detail_scrolling_layout is invalid. Received: " + tag);
                }
                // Course-package row binding used by the group-work fragment's layout family; the
                // tag required is "layout/group_work_item_0".
                case R.layout.group_work_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/group_work_item_0".equals(tag)) {
                    return new GroupWorkItemBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for group_work_item is invalid. Received: " + tag);
                }
                // bbs header for the answer-floor detail screen. The screen itself resolves
                // through activity_answerfloor_detail, not through this id.
                case R.layout.headerview_answerfloor: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/headerview_answerfloor_0".equals(tag)) {
                    return new HeaderviewAnswerfloorBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for headerview_answerfloor is invalid. Received: " + tag);
                }
                // Course-package header for the exam-plan location screen. The expected tag is
                // "layout/headerview_examplan_location_0".
                case R.layout.headerview_examplan_location: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/headerview_examplan_location_0".equals(tag)) {
                    return new HeaderviewExamplanLocationBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for headerview_examplan_location is invalid. Received: " + tag);
                }
                // bbs header matching activity_home_fc_location. The tag must read
                // "layout/headerview_home_fc_location_0".
                case R.layout.headerview_home_fc_location: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/headerview_home_fc_location_0".equals(tag)) {
                    return new HeaderviewHomeFcLocationBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for headerview_home_fc_location is invalid. Received: " + tag);
                }
                // bbs header binding. item_headerview_homepage_focus is a separate, longer-named
                // layout whose tag is not accepted here.
                case R.layout.headerview_homepage_focus: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/headerview_homepage_focus_0".equals(tag)) {
                    return new HeaderviewHomepageFocusBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for headerview_homepage_focus is invalid. Received: " + tag);
                }
                // Header for the bbs nice-choice detail screen; it builds
                // HeaderviewNiceChoiceDetailBinding when the tag matches.
                case R.layout.headerview_nice_choice_detail: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/headerview_nice_choice_detail_0".equals(tag)) {
                    return new HeaderviewNiceChoiceDetailBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for headerview_nice_choice_detail is invalid. Received: " + tag);
                }
                // bbs header for search-result child screens. The tag is
                // "layout/headerview_search_result_child_0".
                case R.layout.headerview_search_result_child: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/headerview_search_result_child_0".equals(tag)) {
                    return new HeaderviewSearchResultChildBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for headerview_search_result_child is invalid. Received: " + tag);
                }
                // Returns the bbs HeaderviewSectionPostDetailBinding. Any other non-null tag
                // produces an IllegalArgumentException that names this layout.
                case R.layout.headerview_section_post_detail: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/headerview_section_post_detail_0".equals(tag)) {
                    return new HeaderviewSectionPostDetailBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for headerview_section_post_detail is invalid. Received: " + tag);
                }
                // Spelt "headview", not "headerview". Both the id and the tag keep that spelling,
                // so "layout/headerview_vip_course_detail_0" would be rejected.
                case R.layout.headview_vip_course_detail: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/headview_vip_course_detail_0".equals(tag)) {
                    return new HeadviewVipCourseDetailBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for headview_vip_course_detail is invalid. Received: " + tag);
                }
                // bbs binding for the layout include_homepage_header_entri; the tag is
                // "layout/include_homepage_header_entri_0", spelt as it stands.
                case R.layout.include_homepage_header_entri: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/include_homepage_header_entri_0".equals(tag)) {
                    return new IncludeHomepageHeaderEntriBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for include_homepage_header_entri is invalid. Received: " + tag);
                }
                // bbs edit area belonging to the send-post layout family. Its tag is checked the
                // same way as a top-level screen's, by exact equality.
                case R.layout.include_section_send_post_editlayout: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/include_section_send_post_editlayout_0".equals(tag)) {
                    return new IncludeSectionSendPostEditlayoutBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for include_section_send_post_editlayout is invalid. Received: " + tag);
                }
                // Course-package row binding. The similarly named activity_after_class_cell has a
                // different id and a different tag.
                case R.layout.item_after_subject_cell: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_after_subject_cell_0".equals(tag)) {
                    return new ItemAfterSubjectCellBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_after_subject_cell is invalid. Received: " + tag);
                }
                // Course-package row for a subject list; it accepts only
                // "layout/item_all_subject_0".
                case R.layout.item_all_subject: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_all_subject_0".equals(tag)) {
                    return new ItemAllSubjectBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_all_subject is invalid. Received: " + tag);
                }
                // bbs row inside the section chooser. The two titleview_choose_section_* layouts
                // have their own cases.
                case R.layout.item_choose_section: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_choose_section_0".equals(tag)) {
                    return new ItemChooseSectionBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_choose_section is invalid. Received: " + tag);
                }
                // Course-package city row for exam plans. item_city_free_course, from bbs, is a
                // different layout with a different tag.
                case R.layout.item_city_examplan: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_city_examplan_0".equals(tag)) {
                    return new ItemCityExamplanBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_city_examplan is invalid. Received: " + tag);
                }
                // bbs row for free courses by city; it builds ItemCityFreeCourseBinding on an
                // exact tag match.
                case R.layout.item_city_free_course: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_city_free_course_0".equals(tag)) {
                    return new ItemCityFreeCourseBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_city_free_course is invalid. Received: " + tag);
                }
                // bbs topic row. The layout name is singular, item_classify_topic, whereas the
                // screen is activity_classify_topiclist.
                case R.layout.item_classify_topic: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_classify_topic_0".equals(tag)) {
                    return new ItemClassifyTopicBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_classify_topic is invalid. Received: " + tag);
                }
                // Course-package review row. view_exp_review, also in course, is a separate id
                // with its own tag.
                case R.layout.item_exp_review: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_exp_review_0".equals(tag)) {
                    return new ItemExpReviewBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_exp_review is invalid. Received: " + tag);
                }
                // bbs feed row. The item_feed_* rows resolve to classes spread over two packages:
                // ad, richpost, topic and user come from bbs, while answer and ask come from
                // com.zenvetia.app.
                case R.layout.item_feed_ad: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_feed_ad_0".equals(tag)) {
                    return new ItemFeedAdBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_feed_ad is invalid. Received: " + tag);
                }
                // ItemFeedAnswerBinding is imported from com.zenvetia.app directly, not from a
                // databinding subpackage. The tag must be "layout/item_feed_answer_0".
                case R.layout.item_feed_answer: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_feed_answer_0".equals(tag)) {
                    return new ItemFeedAnswerBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_feed_answer is invalid. Received: " + tag);
                }
                // Also from com.zenvetia.app directly. The expected tag is
                // "layout/item_feed_ask_0".
                case R.layout.item_feed_ask: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_feed_ask_0".equals(tag)) {
                    return new ItemFeedAskBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_feed_ask is invalid. Received: " + tag);
                }
                // bbs rich-post feed row; it returns ItemFeedRichpostBinding when the tag matches
                // exactly.
                case R.layout.item_feed_richpost: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_feed_richpost_0".equals(tag)) {
                    return new ItemFeedRichpostBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_feed_richpost is invalid. Received: " + tag);
                }
                // bbs topic feed row. layout_homebbs_topic and item_classify_topic are separate
                // layouts.
                case R.layout.item_feed_topic: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_feed_topic_0".equals(tag)) {
                    return new ItemFeedTopicBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_feed_topic is invalid. Received: " + tag);
                }
                // bbs user feed row. layout_user_avatar and layout_userinfo have their own cases.
                case R.layout.item_feed_user: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_feed_user_0".equals(tag)) {
                    return new ItemFeedUserBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_feed_user is invalid. Received: " + tag);
                }
                // First of three free-course adapter rows from bbs. The variants differ only by
                // the suffix 2 or 3, and each tag carries that suffix before "_0".
                case R.layout.item_free_course_adapter: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_free_course_adapter_0".equals(tag)) {
                    return new ItemFreeCourseAdapterBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_free_course_adapter is invalid. Received: " + tag);
                }
                // Second variant: the tag "layout/item_free_course_adapter2_0" must include the
                // "2". A plain item_free_course_adapter tag is rejected here.
                case R.layout.item_free_course_adapter2: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_free_course_adapter2_0".equals(tag)) {
                    return new ItemFreeCourseAdapter2Binding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_free_course_adapter2 is invalid. Received: " + tag);
                }
                // Third variant, which needs "layout/item_free_course_adapter3_0". The three
                // variants never share a binding class.
                case R.layout.item_free_course_adapter3: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_free_course_adapter3_0".equals(tag)) {
                    return new ItemFreeCourseAdapter3Binding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_free_course_adapter3 is invalid. Received: " + tag);
                }
                // Message-package row for group files; it builds ItemGroupFileBinding.
                case R.layout.item_group_file: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_group_file_0".equals(tag)) {
                    return new ItemGroupFileBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_group_file is invalid. Received: " + tag);
                }
                // Message-package row for group notices. Unlike the activity layout, this layout
                // name is spelt "group" normally.
                case R.layout.item_group_notice: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_group_notice_0".equals(tag)) {
                    return new ItemGroupNoticeBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_group_notice is invalid. Received: " + tag);
                }
                // bbs row placed inside the homepage focus header. Its tag is longer than the
                // header's own tag, and the two are never confused because equals compares whole
                // strings.
                case R.layout.item_headerview_homepage_focus: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_headerview_homepage_focus_0".equals(tag)) {
                    return new ItemHeaderviewHomepageFocusBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_headerview_homepage_focus is invalid. Received: " + tag);
                }
                // Mall-package home row. layout_home_mall, also from mall, is a separate container
                // layout.
                case R.layout.item_home_mall: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_home_mall_0".equals(tag)) {
                    return new ItemHomeMallBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_home_mall is invalid. Received: " + tag);
                }
                // First of five item_home_paid_* rows, all from bbs. Each has a distinct tag and
                // binding class.
                case R.layout.item_home_paid_mock: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_home_paid_mock_0".equals(tag)) {
                    return new ItemHomePaidMockBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_home_paid_mock is invalid. Received: " + tag);
                }
                // bbs row for the "normal" course case. The un_normal variant below has its own
                // id.
                case R.layout.item_home_paid_my_course_normal: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_home_paid_my_course_normal_0".equals(tag)) {
                    return new ItemHomePaidMyCourseNormalBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_home_paid_my_course_normal is invalid. Received: " + tag);
                }
                // The tag "layout/item_home_paid_my_course_un_normal_0" differs from the normal
                // variant only by "un_", which is enough for equals to separate them.
                case R.layout.item_home_paid_my_course_un_normal: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_home_paid_my_course_un_normal_0".equals(tag)) {
                    return new ItemHomePaidMyCourseUnNormalBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_home_paid_my_course_un_normal is invalid. Received: " + tag);
                }
                // bbs row for the paid-home layout named item_home_paid_null. It is a normal
                // layout id, and the word null in its name has nothing to do with Java null.
                case R.layout.item_home_paid_null: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_home_paid_null_0".equals(tag)) {
                    return new ItemHomePaidNullBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_home_paid_null is invalid. Received: " + tag);
                }
                // bbs row; it accepts only "layout/item_home_paid_test_lib_0" and builds
                // ItemHomePaidTestLibBinding.
                case R.layout.item_home_paid_test_lib: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_home_paid_test_lib_0".equals(tag)) {
                    return new ItemHomePaidTestLibBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_home_paid_test_lib is invalid. Received: " + tag);
                }
                // bbs subject row on the bbs home page. A null tag throws before the layout's own
                // tag is compared.
                case R.layout.item_homebbs_subject: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_homebbs_subject_0".equals(tag)) {
                    return new ItemHomebbsSubjectBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_homebbs_subject is invalid. Received: " + tag);
                }
                // App-package row for the homevip fragment; it returns ItemHomevipCourseBinding.
                case R.layout.item_homevip_course: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_homevip_course_0".equals(tag)) {
                    return new ItemHomevipCourseBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_homevip_course is invalid. Received: " + tag);
                }
                // bbs row for the hot-event list screen; the tag is
                // "layout/item_hot_event_list_0".
                case R.layout.item_hot_event_list: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_hot_event_list_0".equals(tag)) {
                    return new ItemHotEventListBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_hot_event_list is invalid. Received: " + tag);
                }
                // Mall-package insurance info row. The insurance_subject row and the order-confirm
                // insurance row are different ids.
                case R.layout.item_insurance_info: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_insurance_info_0".equals(tag)) {
                    return new ItemInsuranceInfoBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_insurance_info is invalid. Received: " + tag);
                }
                // Mall-package insurance subject row; it builds ItemInsuranceSubjectBinding on an
                // exact match.
                case R.layout.item_insurance_subject: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_insurance_subject_0".equals(tag)) {
                    return new ItemInsuranceSubjectBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_insurance_subject is invalid. Received: " + tag);
                }
                // Mall-package introduction row used with the class-detail screen; it requires
                // "layout/item_introduce_class_detail_0".
                case R.layout.item_introduce_class_detail: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_introduce_class_detail_0".equals(tag)) {
                    return new ItemIntroduceClassDetailBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_introduce_class_detail is invalid. Received: " + tag);
                }
                // bbs level row. item_money_level is a separate row layout from the same package.
                case R.layout.item_layout_level: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_layout_level_0".equals(tag)) {
                    return new ItemLayoutLevelBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_layout_level is invalid. Received: " + tag);
                }
                // Course-package mock-course row. The bbs item_home_paid_mock row is unrelated to
                // this id.
                case R.layout.item_mock_course: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_mock_course_0".equals(tag)) {
                    return new ItemMockCourseBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_mock_course is invalid. Received: " + tag);
                }
                // bbs money-level row; it returns ItemMoneyLevelBinding when the tag matches.
                case R.layout.item_money_level: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_money_level_0".equals(tag)) {
                    return new ItemMoneyLevelBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_money_level is invalid. Received: " + tag);
                }
                // bbs adapter row for the nice-choice detail screen; the expected tag ends
                // "_adapter_0".
                case R.layout.item_nice_choice_detail_adapter: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_nice_choice_detail_adapter_0".equals(tag)) {
                    return new ItemNiceChoiceDetailAdapterBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_nice_choice_detail_adapter is invalid. Received: " + tag);
                }
                // Course-package row for the "no class" case of the VIP course detail;
                // item_vip_course_detail is its sibling with a different tag.
                case R.layout.item_no_class_vip_course_detail: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_no_class_vip_course_detail_0".equals(tag)) {
                    return new ItemNoClassVipCourseDetailBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_no_class_vip_course_detail is invalid. Received: " + tag);
                }
                // Mall-package insurance row inside order confirmation.
                // layout_order_confirm_insurance is the enclosing section, handled separately.
                case R.layout.item_order_confirm_insurance: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_order_confirm_insurance_0".equals(tag)) {
                    return new ItemOrderConfirmInsuranceBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_order_confirm_insurance is invalid. Received: " + tag);
                }
                // bbs settings row; it accepts "layout/item_profile_setting_0".
                case R.layout.item_profile_setting: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_profile_setting_0".equals(tag)) {
                    return new ItemProfileSettingBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_profile_setting is invalid. Received: " + tag);
                }
                // bbs school-name row. A mismatch reports the received tag so that the wrong
                // layout can be identified.
                case R.layout.item_school_name: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_school_name_0".equals(tag)) {
                    return new ItemSchoolNameBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_school_name is invalid. Received: " + tag);
                }
                // bbs search-history row. moreview_search_history is a different layout with its
                // own tag.
                case R.layout.item_search_history: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_search_history_0".equals(tag)) {
                    return new ItemSearchHistoryBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
                }
                // First of the three bbs search-result rows: course, post and qa each have their
                // own tag and class.
                case R.layout.item_search_result_course: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_search_result_course_0".equals(tag)) {
                    return new ItemSearchResultCourseBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_search_result_course is invalid. Received: " + tag);
                }
                // bbs post search-result row; it builds ItemSearchResultPostBinding.
                case R.layout.item_search_result_post: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_search_result_post_0".equals(tag)) {
                    return new ItemSearchResultPostBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_search_result_post is invalid. Received: " + tag);
                }
                // bbs Q&A search-result row; the tag is "layout/item_search_result_qa_0".
                case R.layout.item_search_result_qa: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_search_result_qa_0".equals(tag)) {
                    return new ItemSearchResultQaBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_search_result_qa is invalid. Received: " + tag);
                }
                // App-package day row used with the sign-card screen; it returns
                // ItemSignDayBinding.
                case R.layout.item_sign_day: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_sign_day_0".equals(tag)) {
                    return new ItemSignDayBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_sign_day is invalid. Received: " + tag);
                }
                // Course-package term subject row; it accepts only "layout/item_term_subject_0".
                case R.layout.item_term_subject: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_term_subject_0".equals(tag)) {
                    return new ItemTermSubjectBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_term_subject is invalid. Received: " + tag);
                }
                // Course-package VIP course detail row. The matching header is
                // headview_vip_course_detail and the screen is acitivity_vip_course_detail, each
                // with its own case.
                case R.layout.item_vip_course_detail: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_vip_course_detail_0".equals(tag)) {
                    return new ItemVipCourseDetailBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_vip_course_detail is invalid. Received: " + tag);
                }
                // Course-package exam-plan row named item_word_examplan; it pairs by name with
                // item_city_examplan above.
                case R.layout.item_word_examplan: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_word_examplan_0".equals(tag)) {
                    return new ItemWordExamplanBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_word_examplan is invalid. Received: " + tag);
                }
                // bbs free-course row named item_word_free_course; it pairs by name with
                // item_city_free_course.
                case R.layout.item_word_free_course: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/item_word_free_course_0".equals(tag)) {
                    return new ItemWordFreeCourseBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for item_word_free_course is invalid. Received: " + tag);
                }
                // bbs binding for the layout itemview_activity. moreview_activity is a different
                // layout with its own case.
                case R.layout.itemview_activity: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/itemview_activity_0".equals(tag)) {
                    return new ItemviewActivityBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for itemview_activity is invalid. Received: " + tag);
                }
                // bbs share-entry row used with the share dialog's layout family; the tag must be
                // "layout/itemview_zenvetia_share_0".
                case R.layout.itemview_zenvetia_share: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/itemview_zenvetia_share_0".equals(tag)) {
                    return new ItemviewZenvetiaShareBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for itemview_zenvetia_share is invalid. Received: " + tag);
                }
                // Course-package exam analysis layout. layout_new_exam_analysis is a separate id,
                // so the two tags are not interchangeable.
                case R.layout.layout_exam_analysis: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/layout_exam_analysis_0".equals(tag)) {
                    return new LayoutExamAnalysisBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_exam_analysis is invalid. Received: " + tag);
                }
                // bbs divider between feed rows; even this small layout must carry its exact tag
                // to be bound.
                case R.layout.layout_feed_divider: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/layout_feed_divider_0".equals(tag)) {
                    return new LayoutFeedDividerBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_feed_divider is invalid. Received: " + tag);
                }
                // App-package home course section; it builds LayoutHomeCourseBinding.
                case R.layout.layout_home_course: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/layout_home_course_0".equals(tag)) {
                    return new LayoutHomeCourseBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_home_course is invalid. Received: " + tag);
                }
                // Course-package home experience section. The view_exp_* layouts are separate ids
                // and never resolve here.
                case R.layout.layout_home_experience: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/layout_home_experience_0".equals(tag)) {
                    return new LayoutHomeExperienceBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_home_experience is invalid. Received: " + tag);
                }
                // Mall-package home section that sits alongside item_home_mall; it requires
                // "layout/layout_home_mall_0".
                case R.layout.layout_home_mall: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/layout_home_mall_0".equals(tag)) {
                    return new LayoutHomeMallBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_home_mall is invalid. Received: " + tag);
                }
                // bbs topic section on the bbs home page. getLayoutId maps its tag back to this
                // id.
                case R.layout.layout_homebbs_topic: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/layout_homebbs_topic_0".equals(tag)) {
                    return new LayoutHomebbsTopicBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_homebbs_topic is invalid. Received: " + tag);
                }
                // Course-package "new" exam analysis layout; the tag must start
                // "layout/layout_new_", so the older layout's tag fails.
                case R.layout.layout_new_exam_analysis: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/layout_new_exam_analysis_0".equals(tag)) {
                    return new LayoutNewExamAnalysisBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_new_exam_analysis is invalid. Received: " + tag);
                }
                // First of the three mall order-confirm sections: course, insurance and price,
                // each tag-checked separately.
                case R.layout.layout_order_confirm_course: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/layout_order_confirm_course_0".equals(tag)) {
                    return new LayoutOrderConfirmCourseBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_order_confirm_course is invalid. Received: " + tag);
                }
                // Mall insurance section within order confirmation. Rows inside it use
                // item_order_confirm_insurance.
                case R.layout.layout_order_confirm_insurance: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/layout_order_confirm_insurance_0".equals(tag)) {
                    return new LayoutOrderConfirmInsuranceBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_order_confirm_insurance is invalid. Received: " + tag);
                }
                // Mall price section within order confirmation; it builds
                // LayoutOrderConfirmPriceBinding.
                case R.layout.layout_order_confirm_price: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/layout_order_confirm_price_0".equals(tag)) {
                    return new LayoutOrderConfirmPriceBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_order_confirm_price is invalid. Received: " + tag);
                }
                // layout_send_bottom is bound by SendBottomBinding from bbs, whose name does not
                // follow the layout name; the tag is still "layout/layout_send_bottom_0".
                case R.layout.layout_send_bottom: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/layout_send_bottom_0".equals(tag)) {
                    return new SendBottomBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_send_bottom is invalid. Received: " + tag);
                }
                // bbs avatar layout; it returns LayoutUserAvatarBinding on an exact match.
                case R.layout.layout_user_avatar: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/layout_user_avatar_0".equals(tag)) {
                    return new LayoutUserAvatarBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_user_avatar is invalid. Received: " + tag);
                }
                // bbs user-info layout. Its name has no underscore between user and info, unlike
                // layout_user_avatar.
                case R.layout.layout_userinfo: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/layout_userinfo_0".equals(tag)) {
                    return new LayoutUserinfoBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_userinfo is invalid. Received: " + tag);
                }
                // bbs layout named layout_wonderful_activities; the tag is
                // "layout/layout_wonderful_activities_0".
                case R.layout.layout_wonderful_activities: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/layout_wonderful_activities_0".equals(tag)) {
                    return new LayoutWonderfulActivitiesBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_wonderful_activities is invalid. Received: " + tag);
                }
                // bbs layout named moreview_activity. itemview_activity is a separate row layout.
                case R.layout.moreview_activity: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/moreview_activity_0".equals(tag)) {
                    return new MoreviewActivityBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for moreview_activity is invalid. Received: " + tag);
                }
                // bbs layout named moreview_search_history, paired by name with
                // item_search_history.
                case R.layout.moreview_search_history: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/moreview_search_history_0".equals(tag)) {
                    return new MoreviewSearchHistoryBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for moreview_search_history is invalid. Received: " + tag);
                }
                // Course-package fill-blank fragment whose name begins "new_". The tag must be
                // "layout/new_fragment_exam_fillblank_0".
                case R.layout.new_fragment_exam_fillblank: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/new_fragment_exam_fillblank_0".equals(tag)) {
                    return new NewFragmentExamFillblankBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for new_fragment_exam_fillblank is invalid. Received: " + tag);
                }
                // Course-package question-bank header; it builds QuestionBankHeadBinding.
                case R.layout.question_bank_head: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/question_bank_head_0".equals(tag)) {
                    return new QuestionBankHeadBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for question_bank_head is invalid. Received: " + tag);
                }
                // bbs title view of the section chooser for the layout ending "_all".
                case R.layout.titleview_choose_section_all: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/titleview_choose_section_all_0".equals(tag)) {
                    return new TitleviewChooseSectionAllBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for titleview_choose_section_all is invalid. Received: " + tag);
                }
                // bbs title view of the section chooser for the layout ending "_common"; only its
                // own tag is accepted.
                case R.layout.titleview_choose_section_common: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/titleview_choose_section_common_0".equals(tag)) {
                    return new TitleviewChooseSectionCommonBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for titleview_choose_section_common is invalid. Received: " + tag);
                }
                // bbs toolbar for the send-post screen; it requires
                // "layout/toolbar_section_send_post_0".
                case R.layout.toolbar_section_send_post: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/toolbar_section_send_post_0".equals(tag)) {
                    return new ToolbarSectionSendPostBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for toolbar_section_send_post is invalid. Received: " + tag);
                }
                // First of four course-package tscript_* layouts; it builds
                // TscriptFragmentItemBinding.
                case R.layout.tscript_fragment_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/tscript_fragment_item_0".equals(tag)) {
                    return new TscriptFragmentItemBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for tscript_fragment_item is invalid. Received: " + tag);
                }
                // Course-package tscript list row; the tag ends "_list_item_0", so a plain
                // "_item_0" tag fails.
                case R.layout.tscript_fragment_list_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/tscript_fragment_list_item_0".equals(tag)) {
                    return new TscriptFragmentListItemBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for tscript_fragment_list_item is invalid. Received: " + tag);
                }
                // Course-package tscript child view; it returns TscriptLayoutChildViewBinding.
                case R.layout.tscript_layout_child_view: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/tscript_layout_child_view_0".equals(tag)) {
                    return new TscriptLayoutChildViewBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for tscript_layout_child_view is invalid. Received: " + tag);
                }
                // Course-package tscript ticket row; it accepts only
                // "layout/tscript_ticket_item_0".
                case R.layout.tscript_ticket_item: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/tscript_ticket_item_0".equals(tag)) {
                    return new TscriptTicketItemBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for tscript_ticket_item is invalid. Received: " + tag);
                }
                // Course-package class-detail view. It is unrelated to the mall
                // ActivityClassDetailBinding, which resolves under activity_class_detail.
                case R.layout.view_class_detail: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/view_class_detail_0".equals(tag)) {
                    return new ViewClassDetailBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for view_class_detail is invalid. Received: " + tag);
                }
                // Course-package class-detail view with video; its tag adds "_video" before the
                // "_0" suffix.
                case R.layout.view_class_detail_video: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/view_class_detail_video_0".equals(tag)) {
                    return new ViewClassDetailVideoBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for view_class_detail_video is invalid. Received: " + tag);
                }
                // First of the course-package view_exp_* layouts (card, course, more, next,
                // onlive, record, review, title), each with its own tag and class.
                case R.layout.view_exp_card: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/view_exp_card_0".equals(tag)) {
                    return new ViewExpCardBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for view_exp_card is invalid. Received: " + tag);
                }
                // Course-package exp view for courses; it builds ViewExpCourseBinding.
                case R.layout.view_exp_course: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/view_exp_course_0".equals(tag)) {
                    return new ViewExpCourseBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for view_exp_course is invalid. Received: " + tag);
                }
                // Course-package exp "more" view; the tag is "layout/view_exp_more_0".
                case R.layout.view_exp_more: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/view_exp_more_0".equals(tag)) {
                    return new ViewExpMoreBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for view_exp_more is invalid. Received: " + tag);
                }
                // Course-package exp "next" view; it returns ViewExpNextBinding on an exact match.
                case R.layout.view_exp_next: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/view_exp_next_0".equals(tag)) {
                    return new ViewExpNextBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for view_exp_next is invalid. Received: " + tag);
                }
                // Course-package layout named view_exp_onlive; the name is kept as is in the tag.
                case R.layout.view_exp_onlive: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/view_exp_onlive_0".equals(tag)) {
                    return new ViewExpOnliveBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for view_exp_onlive is invalid. Received: " + tag);
                }
                // Course-package exp record view; it accepts "layout/view_exp_record_0".
                case R.layout.view_exp_record: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/view_exp_record_0".equals(tag)) {
                    return new ViewExpRecordBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for view_exp_record is invalid. Received: " + tag);
                }
                // Course-package exp review view. item_exp_review is a separate row id.
                case R.layout.view_exp_review: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/view_exp_review_0".equals(tag)) {
                    return new ViewExpReviewBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for view_exp_review is invalid. Received: " + tag);
                }
                // Course-package exp title view; it builds ViewExpTitleBinding.
                case R.layout.view_exp_title: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/view_exp_title_0".equals(tag)) {
                    return new ViewExpTitleBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for view_exp_title is invalid. Received: " + tag);
                }
                // bbs layout spelt view_home_bbs_lable; the tag keeps that spelling exactly.
                case R.layout.view_home_bbs_lable: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/view_home_bbs_lable_0".equals(tag)) {
                    return new ViewHomeBbsLableBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for view_home_bbs_lable is invalid. Received: " + tag);
                }
                // bbs homepage header view. include_homepage_header_entri is a separate layout.
                case R.layout.view_homepage_header: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/view_homepage_header_0".equals(tag)) {
                    return new ViewHomepageHeaderBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for view_homepage_header is invalid. Received: " + tag);
                }
                // bbs focus view for posts; it returns ViewPostFocusBinding.
                case R.layout.view_post_focus: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/view_post_focus_0".equals(tag)) {
                    return new ViewPostFocusBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for view_post_focus is invalid. Received: " + tag);
                }
                // Second binding from com.zenvetia.core.databinding, for a view-stub layout of the
                // send-post screen; it is tag-checked like the others.
                case R.layout.viewstub_section_send_post_indicator: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/viewstub_section_send_post_indicator_0".equals(tag)) {
                    return new ViewstubSectionSendPostIndicatorBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for viewstub_section_send_post_indicator is invalid. Received: " + tag);
                }
                // Last case: viewstub_send_bottom is bound by SendBottomStubBinding from bbs, a
                // different class from the SendBottomBinding used for layout_send_bottom.
                case R.layout.viewstub_send_bottom: {
                  final Object tag = view.getTag();
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  if ("layout/viewstub_send_bottom_0".equals(tag)) {
                    return new SendBottomStubBinding(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for viewstub_send_bottom is invalid. Received: " + tag);
                }
    }
    // Reached only when layoutId matches none of the 156 cases, for example 0 or an id from
    // another R class. The caller gets null, not an exception.
    return null;
  }

  /**
   * Inverse lookup from a root tag string to its layout id. The switch lists the same 156 layouts
   * as getDataBinder, in a different order; order does not matter because a String switch
   * dispatches on the string's value.
   */
  @Override
  public int getLayoutId(String tag) {
    // Switching on a null String throws a NullPointerException in Java, so null is turned into 0
    // here, before the switch.
    if (tag == null) {
      return 0;
    }
    // Each label is the exact tag that getDataBinder accepts for the same id. For example,
    // "layout/item_feed_ad_0" returns R.layout.item_feed_ad, while "layout/item_feed_ad_1", "" or
    // a tag with a different letter case reach the default and yield 0.
    switch(tag) {
                // Entries start with bbs layouts. Each returns immediately, so no label falls
                // through to the next.
                case "layout/layout_homebbs_topic_0":
                  return R.layout.layout_homebbs_topic;
                case "layout/item_feed_user_0":
                  return R.layout.item_feed_user;
                case "layout/view_post_focus_0":
                  return R.layout.view_post_focus;
                case "layout/item_search_result_qa_0":
                  return R.layout.item_search_result_qa;
                case "layout/item_feed_answer_0":
                  return R.layout.item_feed_answer;
                case "layout/layout_feed_divider_0":
                  return R.layout.layout_feed_divider;
                case "layout/view_exp_onlive_0":
                  return R.layout.view_exp_onlive;
                case "layout/item_feed_ad_0":
                  return R.layout.item_feed_ad;
                case "layout/item_all_subject_0":
                  return R.layout.item_all_subject;
                case "layout/item_headerview_homepage_focus_0":
                  return R.layout.item_headerview_homepage_focus;
                case "layout/item_hot_event_list_0":
                  return R.layout.item_hot_event_list;
                case "layout/fragment_home_bbs_0":
                  return R.layout.fragment_home_bbs;
                // The app-package sign-day row; its tag maps back to R.layout.item_sign_day here,
                // just as getDataBinder maps that id forward to ItemSignDayBinding.
                case "layout/item_sign_day_0":
                  return R.layout.item_sign_day;
                case "layout/item_introduce_class_detail_0":
                  return R.layout.item_introduce_class_detail;
                case "layout/activity_section_info_activity_new_0":
                  return R.layout.activity_section_info_activity_new;
                case "layout/layout_order_confirm_price_0":
                  return R.layout.layout_order_confirm_price;
                case "layout/item_search_result_post_0":
                  return R.layout.item_search_result_post;
                case "layout/view_exp_title_0":
                  return R.layout.view_exp_title;
                case "layout/tscript_layout_child_view_0":
                  return R.layout.tscript_layout_child_view;
                case "layout/item_home_paid_test_lib_0":
                  return R.layout.item_home_paid_test_lib;
                case "layout/headerview_examplan_location_0":
                  return R.layout.headerview_examplan_location;
                // The core-package indicator stub's tag resolves here too. Package location does
                // not affect this lookup, because every id comes from com.zenvetia.app.R.
                case "layout/viewstub_section_send_post_indicator_0":
                  return R.layout.viewstub_section_send_post_indicator;
                case "layout/fragment_new_video_more_operation_0":
                  return R.layout.fragment_new_video_more_operation;
                case "layout/view_exp_card_0":
                  return R.layout.view_exp_card;
                case "layout/activity_wxb_0":
                  return R.layout.activity_wxb;
                case "layout/itemview_activity_0":
                  return R.layout.itemview_activity;
                case "layout/view_home_bbs_lable_0":
                  return R.layout.view_home_bbs_lable;
                case "layout/activity_profile_setting_0":
                  return R.layout.activity_profile_setting;
                case "layout/new_fragment_exam_fillblank_0":
                  return R.layout.new_fragment_exam_fillblank;
                case "layout/item_choose_section_0":
                  return R.layout.item_choose_section;
                case "layout/activity_layout_admission_ticket_0":
                  return R.layout.activity_layout_admission_ticket;
                case "layout/view_exp_more_0":
                  return R.layout.view_exp_more;
                case "layout/view_exp_next_0":
                  return R.layout.view_exp_next;
                case "layout/activity_group_file_0":
                  return R.layout.activity_group_file;
                case "layout/item_exp_review_0":
                  return R.layout.item_exp_review;
                case "layout/activity_sign_card_0":
                  return R.layout.activity_sign_card;
                case "layout/dialog_video_answer_sheet_0":
                  return R.layout.dialog_video_answer_sheet;
                case "layout/fragment_home_free_course_bbs_0":
                  return R.layout.fragment_home_free_course_bbs;
                case "layout/activity_nice_choice_detail_0":
                  return R.layout.activity_nice_choice_detail;
                case "layout/layout_order_confirm_course_0":
                  return R.layout.layout_order_confirm_course;
                case "layout/activity_search_feedback_0":
                  return R.layout.activity_search_feedback;
                // The "un_normal" tag resolves to a different id from the "normal" one further
                // down; the two strings are separate labels.
                case "layout/item_home_paid_my_course_un_normal_0":
                  return R.layout.item_home_paid_my_course_un_normal;
                case "layout/activity_extra_all_subject_0":
                  return R.layout.activity_extra_all_subject;
                // "layout/adapter_post_0" maps to R.layout.adapter_post, the layout that
                // getDataBinder binds with com.zenvetia.app.AdapterPostBinding.
                case "layout/adapter_post_0":
                  return R.layout.adapter_post;
                case "layout/item_layout_level_0":
                  return R.layout.item_layout_level;
                case "layout/tscript_fragment_list_item_0":
                  return R.layout.tscript_fragment_list_item;
                case "layout/item_vip_course_detail_0":
                  return R.layout.item_vip_course_detail;
                case "layout/layout_userinfo_0":
                  return R.layout.layout_userinfo;
                case "layout/fragment_postlist_0":
                  return R.layout.fragment_postlist;
                case "layout/headerview_answerfloor_0":
                  return R.layout.headerview_answerfloor;
                case "layout/activity_transcript_0":
                  return R.layout.activity_transcript;
                case "layout/activity_sendanswer_0":
                  return R.layout.activity_sendanswer;
                case "layout/view_exp_record_0":
                  return R.layout.view_exp_record;
                case "layout/activity_hot_event_list_0":
                  return R.layout.activity_hot_event_list;
                case "layout/layout_new_exam_analysis_0":
                  return R.layout.layout_new_exam_analysis;
                case "layout/fragment_homebbs_focus_0":
                  return R.layout.fragment_homebbs_focus;
                case "layout/adapter_post_content_0":
                  return R.layout.adapter_post_content;
                case "layout/item_free_course_adapter_0":
                  return R.layout.item_free_course_adapter;
                case "layout/group_work_item_0":
                  return R.layout.group_work_item;
                case "layout/headview_vip_course_detail_0":
                  return R.layout.headview_vip_course_detail;
                case "layout/fragment_homebbs_selectness_0":
                  return R.layout.fragment_homebbs_selectness;
                case "layout/activity_classify_topiclist_0":
                  return R.layout.activity_classify_topiclist;
                case "layout/item_mock_course_0":
                  return R.layout.item_mock_course;
                case "layout/activity_section_send_post_0":
                  return R.layout.activity_section_send_post;
                // The tag keeps the spelling "grourp", so "layout/activity_group_notice_0" would
                // fall through to the default and return 0.
                case "layout/activity_grourp_notice_0":
                  return R.layout.activity_grourp_notice;
                case "layout/activity_group_detail_layout_0":
                  return R.layout.activity_group_detail_layout;
                case "layout/layout_home_course_0":
                  return R.layout.layout_home_course;
                case "layout/item_group_file_0":
                  return R.layout.item_group_file;
                case "layout/view_exp_course_0":
                  return R.layout.view_exp_course;
                case "layout/item_feed_richpost_0":
                  return R.layout.item_feed_richpost;
                case "layout/toolbar_section_send_post_0":
                  return R.layout.toolbar_section_send_post;
                case "layout/view_exp_review_0":
                  return R.layout.view_exp_review;
                case "layout/item_feed_ask_0":
                  return R.layout.item_feed_ask;
                case "layout/activity_choose_section_0":
                  return R.layout.activity_choose_section;
                case "layout/headerview_homepage_focus_0":
                  return R.layout.headerview_homepage_focus;
                case "layout/item_search_result_course_0":
                  return R.layout.item_search_result_course;
                case "layout/fragment_group_work_0":
                  return R.layout.fragment_group_work;
                case "layout/tscript_ticket_item_0":
                  return R.layout.tscript_ticket_item;
                case "layout/item_insurance_info_0":
                  return R.layout.item_insurance_info;
                case "layout/item_classify_topic_0":
                  return R.layout.item_classify_topic;
                case "layout/item_search_history_0":
                  return R.layout.item_search_history;
                case "layout/activity_launch_wechatapp_0":
                  return R.layout.activity_launch_wechatapp;
                case "layout/include_section_send_post_editlayout_0":
                  return R.layout.include_section_send_post_editlayout;
                case "layout/moreview_search_history_0":
                  return R.layout.moreview_search_history;
                case "layout/headerview_home_fc_location_0":
                  return R.layout.headerview_home_fc_location;
                // The tag names the layout, not the binding class: "layout/activity_asklist_0"
                // returns R.layout.activity_asklist even though its class is AskListBinding.
                case "layout/activity_asklist_0":
                  return R.layout.activity_asklist;
                // The adapter2 and adapter3 tags are separate labels, and each returns its own id.
                case "layout/item_free_course_adapter2_0":
                  return R.layout.item_free_course_adapter2;
                case "layout/item_free_course_adapter3_0":
                  return R.layout.item_free_course_adapter3;
                case "layout/include_homepage_header_entri_0":
                  return R.layout.include_homepage_header_entri;
                case "layout/activity_after_class_cell_0":
                  return R.layout.activity_after_class_cell;
                case "layout/item_city_free_course_0":
                  return R.layout.item_city_free_course;
                case "layout/adapter_empty_0":
                  return R.layout.adapter_empty;
                case "layout/moreview_activity_0":
                  return R.layout.moreview_activity;
                case "layout/button_home_0":
                  return R.layout.button_home;
                case "layout/tscript_fragment_item_0":
                  return R.layout.tscript_fragment_item;
                // "layout/layout_send_bottom_0" returns R.layout.layout_send_bottom; the stub
                // variant "layout/viewstub_send_bottom_0" returns a different id further down.
                case "layout/layout_send_bottom_0":
                  return R.layout.layout_send_bottom;
                case "layout/headerview_section_post_detail_0":
                  return R.layout.headerview_section_post_detail;
                case "layout/layout_exam_analysis_0":
                  return R.layout.layout_exam_analysis;
                case "layout/view_class_detail_0":
                  return R.layout.view_class_detail;
                case "layout/dialog_zenvetia_share_0":
                  return R.layout.dialog_zenvetia_share;
                case "layout/item_home_paid_mock_0":
                  return R.layout.item_home_paid_mock;
                case "layout/item_profile_setting_0":
                  return R.layout.item_profile_setting;
                case "layout/item_home_paid_null_0":
                  return R.layout.item_home_paid_null;
                case "layout/layout_home_experience_0":
                  return R.layout.layout_home_experience;
                case "layout/group_detail_ratio_head_layout_0":
                  return R.layout.group_detail_ratio_head_layout;
                case "layout/view_class_detail_video_0":
                  return R.layout.view_class_detail_video;
                case "layout/layout_order_confirm_insurance_0":
                  return R.layout.layout_order_confirm_insurance;
                case "layout/activity_extra_work_list_0":
                  return R.layout.activity_extra_work_list;
                case "layout/item_word_free_course_0":
                  return R.layout.item_word_free_course;
                case "layout/view_homepage_header_0":
                  return R.layout.view_homepage_header;
                case "layout/activity_order_confirm_0":
                  return R.layout.activity_order_confirm;
                // The misspelt "acitivity" tag maps to the misspelt id; a correctly spelt
                // "activity_vip_course_detail" tag is not listed and yields 0.
                case "layout/acitivity_vip_course_detail_0":
                  return R.layout.acitivity_vip_course_detail;
                case "layout/activity_class_detail_0":
                  return R.layout.activity_class_detail;
                case "layout/item_after_subject_cell_0":
                  return R.layout.item_after_subject_cell;
                case "layout/fragment_homevip_0":
                  return R.layout.fragment_homevip;
                case "layout/item_homevip_course_0":
                  return R.layout.item_homevip_course;
                case "layout/titleview_choose_section_all_0":
                  return R.layout.titleview_choose_section_all;
                case "layout/item_home_mall_0":
                  return R.layout.item_home_mall;
                case "layout/activity_after_class_0":
                  return R.layout.activity_after_class;
                case "layout/question_bank_head_0":
                  return R.layout.question_bank_head;
                case "layout/common_white_toolbar_0":
                  return R.layout.common_white_toolbar;
                case "layout/viewstub_send_bottom_0":
                  return R.layout.viewstub_send_bottom;
                case "layout/fragment_exam_fillblank_0":
                  return R.layout.fragment_exam_fillblank;
                case "layout/activity_examplan_location_0":
                  return R.layout.activity_examplan_location;
                case "layout/item_group_notice_0":
                  return R.layout.item_group_notice;
                case "layout/layout_home_mall_0":
                  return R.layout.layout_home_mall;
                case "layout/item_no_class_vip_course_detail_0":
                  return R.layout.item_no_class_vip_course_detail;
                case "layout/activity_search_history_0":
                  return R.layout.activity_search_history;
                case "layout/item_money_level_0":
                  return R.layout.item_money_level;
                case "layout/item_nice_choice_detail_adapter_0":
                  return R.layout.item_nice_choice_detail_adapter;
                case "layout/item_order_confirm_insurance_0":
                  return R.layout.item_order_confirm_insurance;
                case "layout/group_detail_scrolling_layout_0":
                  return R.layout.group_detail_scrolling_layout;
                case "layout/itemview_zenvetia_share_0":
                  return R.layout.itemview_zenvetia_share;
                case "layout/activity_course_detail_0":
                  return R.layout.activity_course_detail;
                case "layout/group_detail_info_layout_0":
                  return R.layout.group_detail_info_layout;
                case "layout/item_word_examplan_0":
                  return R.layout.item_word_examplan;
                // "layout/activity_sendask_0" returns R.layout.activity_sendask, the id that
                // getDataBinder binds with SendAskBinding.
                case "layout/activity_sendask_0":
                  return R.layout.activity_sendask;
                case "layout/adapter_post_bottom_0":
                  return R.layout.adapter_post_bottom;
                case "layout/item_insurance_subject_0":
                  return R.layout.item_insurance_subject;
                case "layout/activity_insurance_0":
                  return R.layout.activity_insurance;
                case "layout/item_homebbs_subject_0":
                  return R.layout.item_homebbs_subject;
                case "layout/dialog_video_screen_0":
                  return R.layout.dialog_video_screen;
                case "layout/layout_user_avatar_0":
                  return R.layout.layout_user_avatar;
                case "layout/item_school_name_0":
                  return R.layout.item_school_name;
                case "layout/item_home_paid_my_course_normal_0":
                  return R.layout.item_home_paid_my_course_normal;
                case "layout/titleview_choose_section_common_0":
                  return R.layout.titleview_choose_section_common;
                case "layout/headerview_search_result_child_0":
                  return R.layout.headerview_search_result_child;
                case "layout/item_feed_topic_0":
                  return R.layout.item_feed_topic;
                case "layout/headerview_nice_choice_detail_0":
                  return R.layout.headerview_nice_choice_detail;
                case "layout/activity_search_result_child_0":
                  return R.layout.activity_search_result_child;
                case "layout/layout_wonderful_activities_0":
                  return R.layout.layout_wonderful_activities;
                case "layout/item_term_subject_0":
                  return R.layout.item_term_subject;
                case "layout/activity_home_fc_location_0":
                  return R.layout.activity_home_fc_location;
                case "layout/dialog_select_0":
                  return R.layout.dialog_select;
                case "layout/activity_answerfloor_detail_0":
                  return R.layout.activity_answerfloor_detail;
                case "layout/item_city_examplan_0":
                  return R.layout.item_city_examplan;
                // Every unknown non-null tag breaks out to the shared return below, instead of
                // returning inside the switch.
                default:
                  break;
    }
    // Zero marks "no layout" for both unknown and null tags, so the caller cannot tell those two
    // cases apart from the result.
    return 0;
  }

  /**
   * Turns a numeric binding-property id into its name by using the id as a direct index into
   * InnerBrLookup.sKeys. For example, 0 gives "_all", 1 gives "actionKey" and 2 gives "activity".
   */
  @Override
  public String convertBrIdToString(int id) {
    // The bounds check keeps out-of-range ids from throwing an ArrayIndexOutOfBoundsException: -1
    // returns null, and so does any id equal to or greater than the array length.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // The result depends on the array's order, so inserting or removing an entry shifts the names
    // returned for every later id.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Overload for layouts inflated as several root views. It ignores its arguments and returns null
   * for any input, so none of the layouts listed above is resolved through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Holds the property-name table behind convertBrIdToString. The table is a plain static array
   * read by index, with no other lookup structure.
   */
  private static class InnerBrLookup {
    /**
     * Entry 0 is "_all". The rest run in alphabetical order, from "actionKey" to "weight", and
     * each name's position is the numeric id that convertBrIdToString maps to it.
     */
    static String[] sKeys = new String[] {
      "_all"
      ,"actionKey"
      ,"activity"
      ,"albumChildId"
      ,"albumChildName"
      ,"albumParentId"
      ,"albumParentName"
      ,"appBodyPicUrl"
      ,"avatar"
      ,"awardDay"
      ,"awardDayOpen"
      ,"awardZenvetiaAmount"
      ,"bodyPicUrl"
      ,"breakupDays"
      ,"categoryId"
      ,"categoryName"
      ,"certNo"
      ,"channelAppids"
      ,"children"
      ,"chooseType"
      ,"classAffect"
      ,"color"
      ,"concerned"
      ,"consignUrl"
      ,"content"
      ,"coupon"
      ,"couponVModel"
      ,"course"
      ,"coursePicUrl"
      ,"coverage"
      ,"createTime"
      ,"currentDate"
      ,"currentScoreList"
      ,"currentSubjectList"
      ,"currentZenvetiaAmount"
      ,"date"
      ,"defaultSales"
      ,"deleteFlag"
      ,"deviceType"
      ,"discussCount"
      ,"dmodel"
      ,"emptyList"
      ,"endTime"
      ,"entity"
      ,"examDate"
      ,"examName"
      ,"externalLinks"
      ,"extraItem"
      ,"extraWork"
      ,"firstPosition"
      ,"firstProject"
      ,"fragment"
      ,"freeTeacher"
      ,"groupId"
      ,"groupType"
      ,"hadSignIn"
      ,"handler"
      ,"hasDone"
      ,"hasStart"
      ,"hasUnfold"
      ,"headView"
      ,"headervmodel"
      ,"hide"
      ,"historyScoreList"
      ,"icon"
      ,"id"
      ,"imageUrl"
      ,"index"
      ,"insurance"
      ,"insuranceInfoResult"
      ,"insuranceName"
      ,"insuranceNo"
      ,"insuranceResult"
      ,"insuranceShowInfoList"
      ,"introduction"
      ,"isCollection"
      ,"isConcern"
      ,"isCurrentDay"
      ,"isPraise"
      ,"isSupportInsurance"
      ,"isSupportLoan"
      ,"item"
      ,"itemName"
      ,"itemNo"
      ,"joinGroupUrl"
      ,"label"
      ,"lastOperateTime"
      ,"level"
      ,"liveId"
      ,"maxCoverage"
      ,"mediaLinks"
      ,"member"
      ,"mobilePicUrl"
      ,"mobileText"
      ,"modelStuInfo"
      ,"modifyTime"
      ,"moduleType"
      ,"moneyModel"
      ,"name"
      ,"noticeUrl"
      ,"onlyPoster"
      ,"ordDetailId"
      ,"packageId"
      ,"packageList"
      ,"packageName"
      ,"packageTicketList"
      ,"pageInfo"
      ,"paperCode"
      ,"paperName"
      ,"participantNum"
      ,"payer"
      ,"pcPicUrl"
      ,"picUrl"
      ,"picuri"
      ,"position"
      ,"post"
      ,"postFacility"
      ,"postGlobal"
      ,"postGlobalTop"
      ,"postLinkList"
      ,"postMasterId"
      ,"postNum"
      ,"postSlaveCount"
      ,"postSlaveList"
      ,"postStar"
      ,"postStyleType"
      ,"postSubject"
      ,"postTime"
      ,"postTop"
      ,"postedRead"
      ,"praiseCount"
      ,"preCoursePicUrl"
      ,"premium"
      ,"premiumText"
      ,"price"
      ,"prodId"
      ,"prodImage"
      ,"productNo"
      ,"protocolUrl"
      ,"provinceId"
      ,"provinceName"
      ,"pwdFlag"
      ,"recordId"
      ,"regionId"
      ,"regionIds"
      ,"regionName"
      ,"relation"
      ,"replenishSignIn"
      ,"replenishSignInInfo"
      ,"replyCount"
      ,"report"
      ,"repostSourceId"
      ,"richText"
      ,"roomId"
      ,"roundId"
      ,"sales"
      ,"score"
      ,"scoreList"
      ,"sendFromPC"
      ,"seriesCourseId"
      ,"seriesDays"
      ,"serviceType"
      ,"shareCount"
      ,"shared"
      ,"showArrow"
      ,"showDivider"
      ,"showSignInDays"
      ,"showTerm"
      ,"signYN"
      ,"size"
      ,"sortRuleReverse"
      ,"startTime"
      ,"status"
      ,"subject"
      ,"subjectId"
      ,"subjectImageUrl"
      ,"subjectItem"
      ,"subjectList"
      ,"subjectName"
      ,"surpriseDays"
      ,"tag"
      ,"teachUnitId"
      ,"teacher"
      ,"teacherId"
      ,"term"
      ,"termList"
      ,"termNum"
      ,"ticketFlag"
      ,"ticketId"
      ,"ticketIdFlag"
      ,"ticketIdLength"
      ,"ticketList"
      ,"ticketNumber"
      ,"title"
      ,"topicBrief"
      ,"topicId"
      ,"topicText"
      ,"topicTitle"
      ,"type"
      ,"useZenvetiaAmount"
      ,"userId"
      ,"userName"
      ,"userNickname"
      ,"vModel"
      ,"value"
      ,"videoUrl"
      ,"view"
      ,"vip"
      ,"visibility"
      ,"vm"
      ,"vmodel"
      ,"weight"
    };
  }
}
