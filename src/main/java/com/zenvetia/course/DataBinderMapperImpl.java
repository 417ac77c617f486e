/*
 * Maps Android layout resource ids to the generated data-binding classes for this package, and
 * maps back from root-view tags and numeric property ids to resource ids and names. A static table
 * turns each layout resource id into a dense key from 1 to 98. getDataBinder uses that key to pick
 * one of two switch helpers, which check the root view's tag and construct the matching binding.
 * getLayoutId reads a second table from tag string to resource id, and convertBrIdToString reads a
 * third from property id to property name. collectDependencies returns mappers for two further
 * modules. Every public method and both helpers first offer the call to PatchProxy, and return its
 * result instead whenever that result reports isSupported.
 */
package com.zenvetia.course;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.databinding.AcitivityVipCourseDetailBindingImpl;
import com.zenvetia.course.databinding.ActivityAfterClassBindingImpl;
import com.zenvetia.course.databinding.ActivityAfterClassCellBindingImpl;
import com.zenvetia.course.databinding.ActivityChapterNewBindingImpl;
import com.zenvetia.course.databinding.ActivityCourseDetailBindingImpl;
import com.zenvetia.course.databinding.ActivityCourseDownloadSearchHistoryBindingImpl;
import com.zenvetia.course.databinding.ActivityCourseDownloadSearchResultBindingImpl;
import com.zenvetia.course.databinding.ActivityExamProcessBindingImpl;
import com.zenvetia.course.databinding.ActivityExamWorkBindingImpl;
import com.zenvetia.course.databinding.ActivityExamplanLocationBindingImpl;
import com.zenvetia.course.databinding.ActivityExtraAllSubjectBindingImpl;
import com.zenvetia.course.databinding.ActivityExtraWorkListBindingImpl;
import com.zenvetia.course.databinding.ActivityLayoutAdmissionTicketBindingImpl;
import com.zenvetia.course.databinding.ActivityNewQuestionBankHomepageBindingImpl;
import com.zenvetia.course.databinding.ActivityZenvetiaLiveProPlayLayoutBindingImpl;
import com.zenvetia.course.databinding.ActivityTranscriptBindingImpl;
import com.zenvetia.course.databinding.AdapterCourseDownloadItemDialogMoreLayoutBindingImpl;
import com.zenvetia.course.databinding.AdapterCourseDownloadSearchHistoryFlowItemLayoutBindingImpl;
import com.zenvetia.course.databinding.AdapterItemGuessExamLayoutBindingImpl;
import com.zenvetia.course.databinding.AdapterVideoFragBindingImpl;
import com.zenvetia.course.databinding.ChapterLeftABindingImpl;
import com.zenvetia.course.databinding.CommonWhiteToolbarBindingImpl;
import com.zenvetia.course.databinding.DialogExamAnswerCardBindingImpl;
import com.zenvetia.course.databinding.DialogSubscribeRemindSuccessBindingImpl;
import com.zenvetia.course.databinding.DialogTeacherEvaluationBindingImpl;
import com.zenvetia.course.databinding.DialogVideoAnswerSheetBindingImpl;
import com.zenvetia.course.databinding.DialogVideoChatSettingBindingImpl;
import com.zenvetia.course.databinding.DialogVideoEvaluationBindingLandImpl;
import com.zenvetia.course.databinding.DialogVideoEvaluationBindingPortImpl;
import com.zenvetia.course.databinding.DialogVideoInfoLayoutBindingImpl;
import com.zenvetia.course.databinding.DialogVideoScreenBindingImpl;
import com.zenvetia.course.databinding.DownloadCourseFragmentFlowItemLayoutBindingImpl;
import com.zenvetia.course.databinding.ExamAnalysisViewV3BindingImpl;
import com.zenvetia.course.databinding.ExamToolBarViewBindingImpl;
import com.zenvetia.course.databinding.FooterViewHistoryBindingImpl;
import com.zenvetia.course.databinding.FragmentExamFillblankBindingImpl;
import com.zenvetia.course.databinding.FragmentGroupWorkBindingImpl;
import com.zenvetia.course.databinding.FragmentNewVideoMoreOperationBindingImpl;
import com.zenvetia.course.databinding.FragmentPracticeClozeBindingImpl;
import com.zenvetia.course.databinding.FragmentPracticeFillBlankBindingImpl;
import com.zenvetia.course.databinding.FragmentPracticeJudgmentDiscussionBindingImpl;
import com.zenvetia.course.databinding.FragmentPracticeMultiChoiceBindingImpl;
import com.zenvetia.course.databinding.FragmentPracticeSingleChoiceBindingImpl;
import com.zenvetia.course.databinding.FragmentVideoControlBindingImpl;
import com.zenvetia.course.databinding.GroupWorkItemBindingImpl;
import com.zenvetia.course.databinding.HeaderExamProcessBindingImpl;
import com.zenvetia.course.databinding.HeaderviewExamplanLocationBindingImpl;
import com.zenvetia.course.databinding.HeadviewVipCourseDetailBindingImpl;
import com.zenvetia.course.databinding.IncludeVideoControlBottomBindingImpl;
import com.zenvetia.course.databinding.IncludeVideoControlUpBindingImpl;
import com.zenvetia.course.databinding.IncludeVideoProgressBindingImpl;
import com.zenvetia.course.databinding.ItemAfterSubjectCellBindingImpl;
import com.zenvetia.course.databinding.ItemAllSubjectBindingImpl;
import com.zenvetia.course.databinding.ItemChapterBindingImpl;
import com.zenvetia.course.databinding.ItemCityExamplanBindingImpl;
import com.zenvetia.course.databinding.ItemExamProcessBindingImpl;
import com.zenvetia.course.databinding.ItemExamProcessEmptyBindingImpl;
import com.zenvetia.course.databinding.ItemExpReviewBindingImpl;
import com.zenvetia.course.databinding.ItemMockCourseBindingImpl;
import com.zenvetia.course.databinding.ItemNoClassVipCourseDetailBindingImpl;
import com.zenvetia.course.databinding.ItemSectionBindingImpl;
import com.zenvetia.course.databinding.ItemSectionTitleBindingImpl;
import com.zenvetia.course.databinding.ItemTermSubjectBindingImpl;
import com.zenvetia.course.databinding.ItemVideoEvaluationBindingLandImpl;
import com.zenvetia.course.databinding.ItemVideoEvaluationBindingPortImpl;
import com.zenvetia.course.databinding.ItemVipCourseDetailBindingImpl;
import com.zenvetia.course.databinding.ItemWordExamplanBindingImpl;
import com.zenvetia.course.databinding.LayoutComprehensiveFragmentBindingImpl;
import com.zenvetia.course.databinding.LayoutExamAnalysisBindingImpl;
import com.zenvetia.course.databinding.LayoutExamSingleEdittextDayBindingImpl;
import com.zenvetia.course.databinding.LayoutHomeExperienceBindingImpl;
import com.zenvetia.course.databinding.LayoutJudgeFragmentBindingImpl;
import com.zenvetia.course.databinding.LayoutLandVideoChatBindingImpl;
import com.zenvetia.course.databinding.LayoutManyToManyChildFragmentBindingImpl;
import com.zenvetia.course.databinding.LayoutManyToManyFragmentBindingImpl;
import com.zenvetia.course.databinding.LayoutNewExamAnalysisBindingImpl;
import com.zenvetia.course.databinding.LayoutScreenShotsBindingImpl;
import com.zenvetia.course.databinding.LayoutVideoFraglistBindingImpl;
import com.zenvetia.course.databinding.LayoutWritingFragmentBindingImpl;
import com.zenvetia.course.databinding.NewFragmentExamFillblankBindingImpl;
import com.zenvetia.course.databinding.QuestionBankHeadBindingImpl;
import com.zenvetia.course.databinding.QuestionTypeViewBindingImpl;
import com.zenvetia.course.databinding.TscriptFragmentItemBindingImpl;
import com.zenvetia.course.databinding.TscriptFragmentListItemBindingImpl;
import com.zenvetia.course.databinding.TscriptLayoutChildViewBindingImpl;
import com.zenvetia.course.databinding.TscriptTicketItemBindingImpl;
import com.zenvetia.course.databinding.VideoTestBindingImpl;
import com.zenvetia.course.databinding.ViewClassDetailBindingImpl;
import com.zenvetia.course.databinding.ViewExamProcessBindingImpl;
import com.zenvetia.course.databinding.ViewExpCardBindingImpl;
import com.zenvetia.course.databinding.ViewExpCourseBindingImpl;
import com.zenvetia.course.databinding.ViewExpMoreBindingImpl;
import com.zenvetia.course.databinding.ViewExpNextBindingImpl;
import com.zenvetia.course.databinding.ViewExpOnliveBindingImpl;
import com.zenvetia.course.databinding.ViewExpRecordBindingImpl;
import com.zenvetia.course.databinding.ViewExpReviewBindingImpl;
import com.zenvetia.course.databinding.ViewExpTitleBindingImpl;
import com.zenvetia.course.databinding.ViewScreenshotsBindingImpl;
import com.zenvetia.course.databinding.ViewVideoSeekbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources.LayoutIds;

/**
 * Subclass of the data-binding DataBinderMapper whose overrides all resolve through the static
 * tables in this file. No instance fields are declared, so every instance answers every lookup in
 * the same way. The only static state besides the tables is the patch hook below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Public static hook handed to every PatchProxy.proxy call in this class, so it is shared by
     * all instances. This class only reads it and never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Maps each layout resource id to a dense key from 1 to 98, which the create helpers switch
     * on. No entry uses key 0, so getDataBinder can read SparseIntArray's default of 0 for an
     * absent id as "layout not handled here". The constructor argument is only a starting
     * capacity, and the array grows as more entries are put.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(97);

    static {
        // Keys must stay in step with the case labels of the two create helpers: key 1 here is
        // case 1 in createBindingsFirstHalf, key 51 is case 51 in createBindingsSecondHalf, and so
        // on. If an entry were renumbered without moving its case, the tag comparison in the wrong
        // case would fail and throw IllegalArgumentException, rather than building the intended
        // binding.
        layoutIds.put(LayoutIds.acitivity_vip_course_detail, 1);
        layoutIds.put(LayoutIds.activity_after_class, 2);
        layoutIds.put(LayoutIds.activity_after_class_cell, 3);
        layoutIds.put(LayoutIds.activity_chapter_new, 4);
        layoutIds.put(LayoutIds.activity_course_detail, 5);
        layoutIds.put(LayoutIds.activity_course_download_search_history, 6);
        layoutIds.put(LayoutIds.activity_course_download_search_result, 7);
        layoutIds.put(LayoutIds.activity_exam_process, 8);
        layoutIds.put(LayoutIds.activity_exam_work, 9);
        layoutIds.put(LayoutIds.activity_examplan_location, 10);
        layoutIds.put(LayoutIds.activity_extra_all_subject, 11);
        layoutIds.put(LayoutIds.activity_extra_work_list, 12);
        layoutIds.put(LayoutIds.activity_layout_admission_ticket, 13);
        layoutIds.put(LayoutIds.activity_new_question_bank_homepage, 14);
        // Key 15 pairs with the tag "layout/activity_zenvetia_live_pro_play_layout_0" in
        // createBindingsFirstHalf and in LayoutIdLookup. A layout renamed in one place and not the
        // others breaks the tag match for it.
        layoutIds.put(LayoutIds.activity_zenvetia_live_pro_play_layout, 15);
        layoutIds.put(LayoutIds.activity_transcript, 16);
        layoutIds.put(LayoutIds.adapter_course_download_item_dialog_more_layout, 17);
        layoutIds.put(LayoutIds.adapter_course_download_search_history_flow_item_layout, 18);
        layoutIds.put(LayoutIds.adapter_item_guess_exam_layout, 19);
        layoutIds.put(LayoutIds.adapter_video_frag, 20);
        layoutIds.put(LayoutIds.chapter_left_a, 21);
        layoutIds.put(LayoutIds.common_white_toolbar, 22);
        layoutIds.put(LayoutIds.dialog_exam_answer_card, 23);
        layoutIds.put(LayoutIds.dialog_subscribe_remind_success, 24);
        layoutIds.put(LayoutIds.dialog_teacher_evaluation, 25);
        layoutIds.put(LayoutIds.dialog_video_answer_sheet, 26);
        layoutIds.put(LayoutIds.dialog_video_chat_setting, 27);
        // Both the landscape and the portrait variant of this layout share one resource id and so
        // one key, 28. The switch case tells the two variants apart only by the tag's folder
        // prefix.
        layoutIds.put(LayoutIds.dialog_video_evaluation, 28);
        layoutIds.put(LayoutIds.dialog_video_info_layout, 29);
        layoutIds.put(LayoutIds.dialog_video_screen, 30);
        layoutIds.put(LayoutIds.download_course_fragment_flow_item_layout, 31);
        layoutIds.put(LayoutIds.exam_analysis_view_v3, 32);
        layoutIds.put(LayoutIds.exam_tool_bar_view, 33);
        layoutIds.put(LayoutIds.footer_view_history, 34);
        layoutIds.put(LayoutIds.fragment_exam_fillblank, 35);
        layoutIds.put(LayoutIds.fragment_group_work, 36);
        layoutIds.put(LayoutIds.fragment_new_video_more_operation, 37);
        layoutIds.put(LayoutIds.fragment_practice_cloze, 38);
        layoutIds.put(LayoutIds.fragment_practice_fill_blank, 39);
        layoutIds.put(LayoutIds.fragment_practice_judgment_discussion, 40);
        layoutIds.put(LayoutIds.fragment_practice_multi_choice, 41);
        layoutIds.put(LayoutIds.fragment_practice_single_choice, 42);
        layoutIds.put(LayoutIds.fragment_video_control, 43);
        layoutIds.put(LayoutIds.group_work_item, 44);
        // Key 45 lies in the first block. Any key from 1 to 50 is served by
        // createBindingsFirstHalf, so inserting a layout before this point would push key 50 over
        // into the second helper's range as well.
        layoutIds.put(LayoutIds.header_exam_process, 45);
        layoutIds.put(LayoutIds.headerview_examplan_location, 46);
        layoutIds.put(LayoutIds.headview_vip_course_detail, 47);
        layoutIds.put(LayoutIds.include_video_control_bottom, 48);
        layoutIds.put(LayoutIds.include_video_control_up, 49);
        layoutIds.put(LayoutIds.include_video_progress, 50);
        layoutIds.put(LayoutIds.item_after_subject_cell, 51);
        layoutIds.put(LayoutIds.item_all_subject, 52);
        layoutIds.put(LayoutIds.item_chapter, 53);
        layoutIds.put(LayoutIds.item_city_examplan, 54);
        layoutIds.put(LayoutIds.item_exam_process, 55);
        layoutIds.put(LayoutIds.item_exam_process_empty, 56);
        layoutIds.put(LayoutIds.item_exp_review, 57);
        layoutIds.put(LayoutIds.item_mock_course, 58);
        layoutIds.put(LayoutIds.item_no_class_vip_course_detail, 59);
        layoutIds.put(LayoutIds.item_section, 60);
        layoutIds.put(LayoutIds.item_section_title, 61);
        layoutIds.put(LayoutIds.item_term_subject, 62);
        // Key 63 is the second layout with two orientation variants. Like key 28, it gets a single
        // key, and the orientation is decided later from the tag string.
        layoutIds.put(LayoutIds.item_video_evaluation, 63);
        layoutIds.put(LayoutIds.item_vip_course_detail, 64);
        layoutIds.put(LayoutIds.item_word_examplan, 65);
        layoutIds.put(LayoutIds.layout_comprehensive_fragment, 66);
        layoutIds.put(LayoutIds.layout_exam_analysis, 67);
        layoutIds.put(LayoutIds.layout_exam_single_edittext_day, 68);
        layoutIds.put(LayoutIds.layout_home_experience, 69);
        layoutIds.put(LayoutIds.layout_judge_fragment, 70);
        // Key 71 is the only key that the View[] overload of getDataBinder also handles. In the
        // single-view path its binding is built from a one-element array.
        layoutIds.put(LayoutIds.layout_land_video_chat, 71);
        layoutIds.put(LayoutIds.layout_many_to_many_child_fragment, 72);
        layoutIds.put(LayoutIds.layout_many_to_many_fragment, 73);
        layoutIds.put(LayoutIds.layout_new_exam_analysis, 74);
        layoutIds.put(LayoutIds.layout_screen_shots, 75);
        layoutIds.put(LayoutIds.layout_video_fraglist, 76);
        layoutIds.put(LayoutIds.layout_writing_fragment, 77);
        layoutIds.put(LayoutIds.new_fragment_exam_fillblank, 78);
        layoutIds.put(LayoutIds.question_bank_head, 79);
        layoutIds.put(LayoutIds.question_type_view, 80);
        layoutIds.put(LayoutIds.tscript_fragment_item, 81);
        layoutIds.put(LayoutIds.tscript_fragment_list_item, 82);
        layoutIds.put(LayoutIds.tscript_layout_child_view, 83);
        layoutIds.put(LayoutIds.tscript_ticket_item, 84);
        // Keys stay contiguous, with no gaps from 1 through 98. The block arithmetic in
        // getDataBinder only requires each key to be at least 1 and to have a matching case, not
        // that the keys be contiguous.
        layoutIds.put(LayoutIds.video_test, 85);
        layoutIds.put(LayoutIds.view_class_detail, 86);
        layoutIds.put(LayoutIds.view_exam_process, 87);
        layoutIds.put(LayoutIds.view_exp_card, 88);
        layoutIds.put(LayoutIds.view_exp_course, 89);
        layoutIds.put(LayoutIds.view_exp_more, 90);
        layoutIds.put(LayoutIds.view_exp_next, 91);
        layoutIds.put(LayoutIds.view_exp_onlive, 92);
        layoutIds.put(LayoutIds.view_exp_record, 93);
        layoutIds.put(LayoutIds.view_exp_review, 94);
        layoutIds.put(LayoutIds.view_exp_title, 95);
        layoutIds.put(LayoutIds.view_screenshots, 96);
        // Key 97 is the last id taken from LayoutIds. Every entry before it also reads its
        // resource id from that class.
        layoutIds.put(LayoutIds.view_video_seekbar, 97);
        // Key 98 takes its resource id from this package's R.layout class instead of LayoutIds.
        // Whichever class supplies the int, it must equal the id that callers pass to
        // getDataBinder, or this entry is never matched. LayoutIdLookup reads the same field for
        // its tag, so both tables agree.
        layoutIds.put(com.zenvetia.course.R.layout.view_class_detail_video, 98);
    }

    /**
     * Builds the binding for keys 1 through 50. For each key the root view's tag must equal that
     * layout's tag string; for key 9 that string is "layout/activity_exam_work_0". A match
     * constructs the matching BindingImpl from the component and the view. A mismatch throws
     * IllegalArgumentException naming the layout and the tag actually received. A key with no case
     * returns null. getDataBinder only calls this with a key from 1 to 50 and a non-null tag.
     */
    private ViewDataBinding createBindingsFirstHalf(DataBindingComponent dataBindingComponent, View view, int i, Object obj) {
        // The local only gives the tag a second name; the cases below read object, with the same
        // value as obj.
        Object object = obj;
        // Offers the call to PatchProxy first. It passes the four arguments, with i boxed into an
        // Integer, plus their parameter classes and the expected return class. The integer
        // constant differs from the one passed by every other method in this class.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{dataBindingComponent, view, new Integer(i), object}, this, changeQuickRedirect, false, 18233, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
        // When the proxy result reports isSupported, its result is cast to ViewDataBinding and
        // returned, and none of the switch below runs. If that result has another type, the cast
        // throws ClassCastException.
        if (proxy.isSupported) {
            return (ViewDataBinding) proxy.result;
        }
        // Dispatches on the dense key from layoutIds, not on the raw resource id. Each case holds
        // exactly one layout, or two tag strings for an orientation pair.
        switch (i) {
            // Every case has the same shape: compare the tag, construct on a match, otherwise
            // throw. Returning null is left to the default branch alone, so an owned layout with a
            // bad tag is never silently skipped.
            case 1:
                // The string literal is the receiver of equals, so a tag of any type is compared
                // without risk of NullPointerException. A tag that is not a String, or a String
                // with another value, fails the match and reaches the throw.
                if ("layout/acitivity_vip_course_detail_0".equals(object)) {
                    return new AcitivityVipCourseDetailBindingImpl(dataBindingComponent, view);
                }
                // Any other tag for this key ends here, including the tag of a different layout.
                // The message is built by appending the received tag, so its exact value shows up
                // in the exception text.
                throw new IllegalArgumentException(new StringBuilder().append("The tag for acitivity_vip_course_detail is invalid. Received: ").append(object).toString());
            case 2:
                // Tags end in "_0", and the part between the folder and the suffix is the layout
                // name. For key 2 the tag is "layout/activity_after_class_0".
                if ("layout/activity_after_class_0".equals(object)) {
                    return new ActivityAfterClassBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for activity_after_class is invalid. Received: ").append(object).toString());
            case 3:
                if ("layout/activity_after_class_cell_0".equals(object)) {
                    return new ActivityAfterClassCellBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for activity_after_class_cell is invalid. Received: ").append(object).toString());
            case 4:
                if ("layout/activity_chapter_new_0".equals(object)) {
                    return new ActivityChapterNewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for activity_chapter_new is invalid. Received: ").append(object).toString());
            case 5:
                if ("layout/activity_course_detail_0".equals(object)) {
                    return new ActivityCourseDetailBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for activity_course_detail is invalid. Received: ").append(object).toString());
            case 6:
                if ("layout/activity_course_download_search_history_0".equals(object)) {
                    return new ActivityCourseDownloadSearchHistoryBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for activity_course_download_search_history is invalid. Received: ").append(object).toString());
            case 7:
                if ("layout/activity_course_download_search_result_0".equals(object)) {
                    return new ActivityCourseDownloadSearchResultBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for activity_course_download_search_result is invalid. Received: ").append(object).toString());
            case 8:
                if ("layout/activity_exam_process_0".equals(object)) {
                    return new ActivityExamProcessBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for activity_exam_process is invalid. Received: ").append(object).toString());
            case 9:
                if ("layout/activity_exam_work_0".equals(object)) {
                    return new ActivityExamWorkBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for activity_exam_work is invalid. Received: ").append(object).toString());
            case 10:
                if ("layout/activity_examplan_location_0".equals(object)) {
                    return new ActivityExamplanLocationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for activity_examplan_location is invalid. Received: ").append(object).toString());
            case 11:
                if ("layout/activity_extra_all_subject_0".equals(object)) {
                    return new ActivityExtraAllSubjectBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for activity_extra_all_subject is invalid. Received: ").append(object).toString());
            case 12:
                if ("layout/activity_extra_work_list_0".equals(object)) {
                    return new ActivityExtraWorkListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for activity_extra_work_list is invalid. Received: ").append(object).toString());
            case 13:
                if ("layout/activity_layout_admission_ticket_0".equals(object)) {
                    return new ActivityLayoutAdmissionTicketBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for activity_layout_admission_ticket is invalid. Received: ").append(object).toString());
            case 14:
                if ("layout/activity_new_question_bank_homepage_0".equals(object)) {
                    return new ActivityNewQuestionBankHomepageBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for activity_new_question_bank_homepage is invalid. Received: ").append(object).toString());
            case 15:
                if ("layout/activity_zenvetia_live_pro_play_layout_0".equals(object)) {
                    return new ActivityZenvetiaLiveProPlayLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for activity_zenvetia_live_pro_play_layout is invalid. Received: ").append(object).toString());
            case 16:
                if ("layout/activity_transcript_0".equals(object)) {
                    return new ActivityTranscriptBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for activity_transcript is invalid. Received: ").append(object).toString());
            case 17:
                if ("layout/adapter_course_download_item_dialog_more_layout_0".equals(object)) {
                    return new AdapterCourseDownloadItemDialogMoreLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for adapter_course_download_item_dialog_more_layout is invalid. Received: ").append(object).toString());
            case 18:
                if ("layout/adapter_course_download_search_history_flow_item_layout_0".equals(object)) {
                    return new AdapterCourseDownloadSearchHistoryFlowItemLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for adapter_course_download_search_history_flow_item_layout is invalid. Received: ").append(object).toString());
            case 19:
                if ("layout/adapter_item_guess_exam_layout_0".equals(object)) {
                    return new AdapterItemGuessExamLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for adapter_item_guess_exam_layout is invalid. Received: ").append(object).toString());
            case 20:
                if ("layout/adapter_video_frag_0".equals(object)) {
                    return new AdapterVideoFragBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for adapter_video_frag is invalid. Received: ").append(object).toString());
            case 21:
                if ("layout/chapter_left_a_0".equals(object)) {
                    return new ChapterLeftABindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for chapter_left_a is invalid. Received: ").append(object).toString());
            case 22:
                if ("layout/common_white_toolbar_0".equals(object)) {
                    return new CommonWhiteToolbarBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for common_white_toolbar is invalid. Received: ").append(object).toString());
            case 23:
                if ("layout/dialog_exam_answer_card_0".equals(object)) {
                    return new DialogExamAnswerCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for dialog_exam_answer_card is invalid. Received: ").append(object).toString());
            case 24:
                if ("layout/dialog_subscribe_remind_success_0".equals(object)) {
                    return new DialogSubscribeRemindSuccessBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for dialog_subscribe_remind_success is invalid. Received: ").append(object).toString());
            case 25:
                if ("layout/dialog_teacher_evaluation_0".equals(object)) {
                    return new DialogTeacherEvaluationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for dialog_teacher_evaluation is invalid. Received: ").append(object).toString());
            case 26:
                if ("layout/dialog_video_answer_sheet_0".equals(object)) {
                    return new DialogVideoAnswerSheetBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for dialog_video_answer_sheet is invalid. Received: ").append(object).toString());
            case 27:
                if ("layout/dialog_video_chat_setting_0".equals(object)) {
                    return new DialogVideoChatSettingBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for dialog_video_chat_setting is invalid. Received: ").append(object).toString());
            // Key 28 accepts two tags, one for each orientation folder, and throws only when
            // neither matches.
            case 28:
                // A "layout-land" tag builds the landscape binding class. The check runs before
                // the portrait one, but the two strings differ, so the order does not change which
                // class is built.
                if ("layout-land/dialog_video_evaluation_0".equals(object)) {
                    return new DialogVideoEvaluationBindingLandImpl(dataBindingComponent, view);
                }
                // A "layout-port" tag builds the portrait class. Both classes receive the same
                // (component, view) arguments.
                if ("layout-port/dialog_video_evaluation_0".equals(object)) {
                    return new DialogVideoEvaluationBindingPortImpl(dataBindingComponent, view);
                }
                // Reached only when the tag equals neither orientation string. The message names
                // the layout without a folder prefix.
                throw new IllegalArgumentException(new StringBuilder().append("The tag for dialog_video_evaluation is invalid. Received: ").append(object).toString());
            case 29:
                if ("layout/dialog_video_info_layout_0".equals(object)) {
                    return new DialogVideoInfoLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for dialog_video_info_layout is invalid. Received: ").append(object).toString());
            case 30:
                if ("layout/dialog_video_screen_0".equals(object)) {
                    return new DialogVideoScreenBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for dialog_video_screen is invalid. Received: ").append(object).toString());
            case 31:
                if ("layout/download_course_fragment_flow_item_layout_0".equals(object)) {
                    return new DownloadCourseFragmentFlowItemLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for download_course_fragment_flow_item_layout is invalid. Received: ").append(object).toString());
            case 32:
                if ("layout/exam_analysis_view_v3_0".equals(object)) {
                    return new ExamAnalysisViewV3BindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for exam_analysis_view_v3 is invalid. Received: ").append(object).toString());
            case 33:
                if ("layout/exam_tool_bar_view_0".equals(object)) {
                    return new ExamToolBarViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for exam_tool_bar_view is invalid. Received: ").append(object).toString());
            case 34:
                if ("layout/footer_view_history_0".equals(object)) {
                    return new FooterViewHistoryBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for footer_view_history is invalid. Received: ").append(object).toString());
            case 35:
                if ("layout/fragment_exam_fillblank_0".equals(object)) {
                    return new FragmentExamFillblankBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for fragment_exam_fillblank is invalid. Received: ").append(object).toString());
            case 36:
                if ("layout/fragment_group_work_0".equals(object)) {
                    return new FragmentGroupWorkBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for fragment_group_work is invalid. Received: ").append(object).toString());
            case 37:
                if ("layout/fragment_new_video_more_operation_0".equals(object)) {
                    return new FragmentNewVideoMoreOperationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for fragment_new_video_more_operation is invalid. Received: ").append(object).toString());
            case 38:
                if ("layout/fragment_practice_cloze_0".equals(object)) {
                    return new FragmentPracticeClozeBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for fragment_practice_cloze is invalid. Received: ").append(object).toString());
            case 39:
                if ("layout/fragment_practice_fill_blank_0".equals(object)) {
                    return new FragmentPracticeFillBlankBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for fragment_practice_fill_blank is invalid. Received: ").append(object).toString());
            case 40:
                if ("layout/fragment_practice_judgment_discussion_0".equals(object)) {
                    return new FragmentPracticeJudgmentDiscussionBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for fragment_practice_judgment_discussion is invalid. Received: ").append(object).toString());
            case 41:
                if ("layout/fragment_practice_multi_choice_0".equals(object)) {
                    return new FragmentPracticeMultiChoiceBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for fragment_practice_multi_choice is invalid. Received: ").append(object).toString());
            case 42:
                if ("layout/fragment_practice_single_choice_0".equals(object)) {
                    return new FragmentPracticeSingleChoiceBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for fragment_practice_single_choice is invalid. Received: ").append(object).toString());
            case 43:
                if ("layout/fragment_video_control_0".equals(object)) {
                    return new FragmentVideoControlBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for fragment_video_control is invalid. Received: ").append(object).toString());
            case 44:
                if ("layout/group_work_item_0".equals(object)) {
                    return new GroupWorkItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for group_work_item is invalid. Received: ").append(object).toString());
            case 45:
                if ("layout/header_exam_process_0".equals(object)) {
                    return new HeaderExamProcessBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for header_exam_process is invalid. Received: ").append(object).toString());
            case 46:
                if ("layout/headerview_examplan_location_0".equals(object)) {
                    return new HeaderviewExamplanLocationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for headerview_examplan_location is invalid. Received: ").append(object).toString());
            case 47:
                if ("layout/headview_vip_course_detail_0".equals(object)) {
                    return new HeadviewVipCourseDetailBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for headview_vip_course_detail is invalid. Received: ").append(object).toString());
            case 48:
                if ("layout/include_video_control_bottom_0".equals(object)) {
                    return new IncludeVideoControlBottomBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for include_video_control_bottom is invalid. Received: ").append(object).toString());
            case 49:
                if ("layout/include_video_control_up_0".equals(object)) {
                    return new IncludeVideoControlUpBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for include_video_control_up is invalid. Received: ").append(object).toString());
            case 50:
                if ("layout/include_video_progress_0".equals(object)) {
                    return new IncludeVideoProgressBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for include_video_progress is invalid. Received: ").append(object).toString());
            // Only a key with no case reaches this branch, and getDataBinder never routes such a
            // key here from layoutIds. The null tells the caller that this helper builds nothing
            // for the key.
            default:
                return null;
        }
    }

    /**
     * Builds the binding for keys 51 through 98 under the same rules as createBindingsFirstHalf. A
     * matching tag constructs the binding, a wrong tag throws IllegalArgumentException with the
     * received value, and any other key returns null. getDataBinder sends here each key for which
     * (key - 1) / 50 equals 1, meaning keys 51 to 100.
     */
    private ViewDataBinding createBindingsSecondHalf(DataBindingComponent dataBindingComponent, View view, int i, Object obj) {
        Object object = obj;
        // Same PatchProxy check as in the first helper, with this method's own constant. When the
        // result reports isSupported, that result replaces the whole switch.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{dataBindingComponent, view, new Integer(i), object}, this, changeQuickRedirect, false, 18234, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
        if (proxy.isSupported) {
            return (ViewDataBinding) proxy.result;
        }
        // Case labels start at 51, matching the first key in the second block of layoutIds.
        switch (i) {
            // Key 51's tag, "layout/item_after_subject_cell_0", is also registered in
            // LayoutIdLookup under the same resource id that layoutIds maps to 51.
            case 51:
                if ("layout/item_after_subject_cell_0".equals(object)) {
                    return new ItemAfterSubjectCellBindingImpl(dataBindingComponent, view);
                }
                // Same failure path as in the first helper. The exception propagates out through
                // getDataBinder to whoever asked for the binding.
                throw new IllegalArgumentException(new StringBuilder().append("The tag for item_after_subject_cell is invalid. Received: ").append(object).toString());
            case 52:
                if ("layout/item_all_subject_0".equals(object)) {
                    return new ItemAllSubjectBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for item_all_subject is invalid. Received: ").append(object).toString());
            case 53:
                if ("layout/item_chapter_0".equals(object)) {
                    return new ItemChapterBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for item_chapter is invalid. Received: ").append(object).toString());
            case 54:
                if ("layout/item_city_examplan_0".equals(object)) {
                    return new ItemCityExamplanBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for item_city_examplan is invalid. Received: ").append(object).toString());
            case 55:
                if ("layout/item_exam_process_0".equals(object)) {
                    return new ItemExamProcessBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for item_exam_process is invalid. Received: ").append(object).toString());
            case 56:
                if ("layout/item_exam_process_empty_0".equals(object)) {
                    return new ItemExamProcessEmptyBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for item_exam_process_empty is invalid. Received: ").append(object).toString());
            case 57:
                if ("layout/item_exp_review_0".equals(object)) {
                    return new ItemExpReviewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for item_exp_review is invalid. Received: ").append(object).toString());
            case 58:
                if ("layout/item_mock_course_0".equals(object)) {
                    return new ItemMockCourseBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for item_mock_course is invalid. Received: ").append(object).toString());
            case 59:
                if ("layout/item_no_class_vip_course_detail_0".equals(object)) {
                    return new ItemNoClassVipCourseDetailBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for item_no_class_vip_course_detail is invalid. Received: ").append(object).toString());
            case 60:
                if ("layout/item_section_0".equals(object)) {
                    return new ItemSectionBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for item_section is invalid. Received: ").append(object).toString());
            case 61:
                if ("layout/item_section_title_0".equals(object)) {
                    return new ItemSectionTitleBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for item_section_title is invalid. Received: ").append(object).toString());
            case 62:
                if ("layout/item_term_subject_0".equals(object)) {
                    return new ItemTermSubjectBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for item_term_subject is invalid. Received: ").append(object).toString());
            // Key 63 mirrors key 28 but tests the portrait tag before the landscape one. Either
            // orientation tag builds the binding class for that orientation.
            case 63:
                // A "layout-port" tag builds the portrait binding class for item_video_evaluation.
                if ("layout-port/item_video_evaluation_0".equals(object)) {
                    return new ItemVideoEvaluationBindingPortImpl(dataBindingComponent, view);
                }
                // A "layout-land" tag builds the landscape class. The throw below is reached only
                // when the tag matches neither string.
                if ("layout-land/item_video_evaluation_0".equals(object)) {
                    return new ItemVideoEvaluationBindingLandImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for item_video_evaluation is invalid. Received: ").append(object).toString());
            case 64:
                if ("layout/item_vip_course_detail_0".equals(object)) {
                    return new ItemVipCourseDetailBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for item_vip_course_detail is invalid. Received: ").append(object).toString());
            case 65:
                if ("layout/item_word_examplan_0".equals(object)) {
                    return new ItemWordExamplanBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for item_word_examplan is invalid. Received: ").append(object).toString());
            case 66:
                if ("layout/layout_comprehensive_fragment_0".equals(object)) {
                    return new LayoutComprehensiveFragmentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for layout_comprehensive_fragment is invalid. Received: ").append(object).toString());
            case 67:
                if ("layout/layout_exam_analysis_0".equals(object)) {
                    return new LayoutExamAnalysisBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for layout_exam_analysis is invalid. Received: ").append(object).toString());
            case 68:
                if ("layout/layout_exam_single_edittext_day_0".equals(object)) {
                    return new LayoutExamSingleEdittextDayBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for layout_exam_single_edittext_day is invalid. Received: ").append(object).toString());
            case 69:
                if ("layout/layout_home_experience_0".equals(object)) {
                    return new LayoutHomeExperienceBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for layout_home_experience is invalid. Received: ").append(object).toString());
            case 70:
                if ("layout/layout_judge_fragment_0".equals(object)) {
                    return new LayoutJudgeFragmentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for layout_judge_fragment is invalid. Received: ").append(object).toString());
            // Key 71 is the one case in either helper whose constructor takes a View array instead
            // of a single View.
            case 71:
                if ("layout/layout_land_video_chat_0".equals(object)) {
                    // The single root view is wrapped in a new one-element array. The View[]
                    // overload of getDataBinder passes its caller's whole array to the same
                    // constructor.
                    return new LayoutLandVideoChatBindingImpl(dataBindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for layout_land_video_chat is invalid. Received: ").append(object).toString());
            case 72:
                if ("layout/layout_many_to_many_child_fragment_0".equals(object)) {
                    return new LayoutManyToManyChildFragmentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for layout_many_to_many_child_fragment is invalid. Received: ").append(object).toString());
            case 73:
                if ("layout/layout_many_to_many_fragment_0".equals(object)) {
                    return new LayoutManyToManyFragmentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for layout_many_to_many_fragment is invalid. Received: ").append(object).toString());
            case 74:
                if ("layout/layout_new_exam_analysis_0".equals(object)) {
                    return new LayoutNewExamAnalysisBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for layout_new_exam_analysis is invalid. Received: ").append(object).toString());
            case 75:
                if ("layout/layout_screen_shots_0".equals(object)) {
                    return new LayoutScreenShotsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for layout_screen_shots is invalid. Received: ").append(object).toString());
            case 76:
                if ("layout/layout_video_fraglist_0".equals(object)) {
                    return new LayoutVideoFraglistBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for layout_video_fraglist is invalid. Received: ").append(object).toString());
            case 77:
                if ("layout/layout_writing_fragment_0".equals(object)) {
                    return new LayoutWritingFragmentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for layout_writing_fragment is invalid. Received: ").append(object).toString());
            case 78:
                if ("layout/new_fragment_exam_fillblank_0".equals(object)) {
                    return new NewFragmentExamFillblankBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for new_fragment_exam_fillblank is invalid. Received: ").append(object).toString());
            case 79:
                if ("layout/question_bank_head_0".equals(object)) {
                    return new QuestionBankHeadBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for question_bank_head is invalid. Received: ").append(object).toString());
            case 80:
                if ("layout/question_type_view_0".equals(object)) {
                    return new QuestionTypeViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for question_type_view is invalid. Received: ").append(object).toString());
            case 81:
                if ("layout/tscript_fragment_item_0".equals(object)) {
                    return new TscriptFragmentItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for tscript_fragment_item is invalid. Received: ").append(object).toString());
            case 82:
                if ("layout/tscript_fragment_list_item_0".equals(object)) {
                    return new TscriptFragmentListItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for tscript_fragment_list_item is invalid. Received: ").append(object).toString());
            case 83:
                if ("layout/tscript_layout_child_view_0".equals(object)) {
                    return new TscriptLayoutChildViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for tscript_layout_child_view is invalid. Received: ").append(object).toString());
            case 84:
                if ("layout/tscript_ticket_item_0".equals(object)) {
                    return new TscriptTicketItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for tscript_ticket_item is invalid. Received: ").append(object).toString());
            case 85:
                if ("layout/video_test_0".equals(object)) {
                    return new VideoTestBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for video_test is invalid. Received: ").append(object).toString());
            case 86:
                if ("layout/view_class_detail_0".equals(object)) {
                    return new ViewClassDetailBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for view_class_detail is invalid. Received: ").append(object).toString());
            case 87:
                if ("layout/view_exam_process_0".equals(object)) {
                    return new ViewExamProcessBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for view_exam_process is invalid. Received: ").append(object).toString());
            case 88:
                if ("layout/view_exp_card_0".equals(object)) {
                    return new ViewExpCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for view_exp_card is invalid. Received: ").append(object).toString());
            case 89:
                if ("layout/view_exp_course_0".equals(object)) {
                    return new ViewExpCourseBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for view_exp_course is invalid. Received: ").append(object).toString());
            case 90:
                if ("layout/view_exp_more_0".equals(object)) {
                    return new ViewExpMoreBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for view_exp_more is invalid. Received: ").append(object).toString());
            case 91:
                if ("layout/view_exp_next_0".equals(object)) {
                    return new ViewExpNextBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for view_exp_next is invalid. Received: ").append(object).toString());
            case 92:
                if ("layout/view_exp_onlive_0".equals(object)) {
                    return new ViewExpOnliveBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for view_exp_onlive is invalid. Received: ").append(object).toString());
            case 93:
                if ("layout/view_exp_record_0".equals(object)) {
                    return new ViewExpRecordBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for view_exp_record is invalid. Received: ").append(object).toString());
            case 94:
                if ("layout/view_exp_review_0".equals(object)) {
                    return new ViewExpReviewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for view_exp_review is invalid. Received: ").append(object).toString());
            case 95:
                if ("layout/view_exp_title_0".equals(object)) {
                    return new ViewExpTitleBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for view_exp_title is invalid. Received: ").append(object).toString());
            // Key 96 is view_screenshots. Key 75, layout_screen_shots, is a different layout with
            // its own binding class, and the two tag strings differ in spelling.
            case 96:
                if ("layout/view_screenshots_0".equals(object)) {
                    return new ViewScreenshotsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for view_screenshots is invalid. Received: ").append(object).toString());
            case 97:
                if ("layout/view_video_seekbar_0".equals(object)) {
                    return new ViewVideoSeekbarBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for view_video_seekbar is invalid. Received: ").append(object).toString());
            // Key 98 follows the same tag pattern, "layout/<name>_0", as every other single-folder
            // layout.
            case 98:
                if ("layout/view_class_detail_video_0".equals(object)) {
                    // For key 98 the class built is ViewClassDetailVideoBinding, named here in
                    // full, with the same (component, view) arguments as the BindingImpl classes
                    // in the other cases.
                    return new com.zenvetia.course.databinding.ViewClassDetailVideoBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(new StringBuilder().append("The tag for view_class_detail_video is invalid. Received: ").append(object).toString());
            // Only keys with no case reach this branch. getDataBinder passes this null straight
            // through to its caller.
            default:
                return null;
        }
    }

    /**
     * Entry point for a single root view. It translates the resource id i into a dense key through
     * layoutIds, checks that the view carries a tag, and hands both to one of the two create
     * helpers by block. A resource id not in layoutIds returns null without reading the view. A
     * view without a tag throws RuntimeException. A tag that does not fit the key's layout throws
     * IllegalArgumentException from the helper.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // PatchProxy check with this overload's own constant and a View parameter type, which
        // keeps its constant and class list apart from those of the View[] overload.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{dataBindingComponent, view, new Integer(i)}, this, changeQuickRedirect, false, 18235, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE}, ViewDataBinding.class);
        if (proxy.isSupported) {
            return (ViewDataBinding) proxy.result;
        }
        // SparseIntArray.get returns 0 for an id that was never put, and no registered key is 0.
        // So i2 is 0 exactly when this mapper has no entry for the layout; for example, an id
        // belonging to another module's layout yields 0.
        int i2 = layoutIds.get(i);
        // The key is checked before the view is touched. An unknown layout therefore returns null
        // even if view has no tag or is null, while a null view with a known id throws
        // NullPointerException at getTag.
        if (i2 > 0) {
            // The tag is the string the create helpers match against, such as
            // "layout/item_chapter_0" for key 53.
            Object tag = view.getTag();
            // A null tag is rejected here with RuntimeException, so the create helpers never
            // receive null and their equals checks only see real tags.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Binding creation is split into blocks of 50 layouts
            switch ((i2 - 1) / 50) {
                // The switch value uses integer division on the key. Key 1 gives 0 / 50 = 0, key
                // 50 gives 49 / 50 = 0, key 51 gives 50 / 50 = 1, and key 98 gives 97 / 50 = 1. So
                // block 0 is keys 1 to 50.
                case 0:
                    return createBindingsFirstHalf(dataBindingComponent, view, i2, tag);
                // Block 1 covers keys 51 to 100, and this table's keys stop at 98. A key of 101 or
                // more would give block 2 or higher, match neither case and fall through to the
                // final return null, so keys beyond 100 would need another case and helper.
                case 1:
                    return createBindingsSecondHalf(dataBindingComponent, view, i2, tag);
            }
        }
        // Returned for unknown resource ids, and for any key whose block has no case here.
        return null;
    }

    /**
     * Reverse lookup from a root-view tag string to its layout resource id through LayoutIdLookup.
     * Null and unregistered tags both give 0. Both orientation tags of a layout map to one id:
     * "layout-land/dialog_video_evaluation_0" and "layout-port/dialog_video_evaluation_0" return
     * the same value.
     */
    @Override
    public int getLayoutId(String str) {
        // The expected return class here is Integer.TYPE, and a supported result is unboxed with
        // intValue below, so a null result would throw NullPointerException.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 18237, new Class[]{String.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        } else if (str == null) {
            return 0;
        } else {
            // HashMap.get returns null for an absent tag, so the value is kept boxed and checked
            // rather than unboxed at once, which would throw NullPointerException.
            Integer num = LayoutIdLookup.layoutTags.get(str);
            // Here 0 means "no such layout". That is the same value SparseIntArray gives for an
            // absent id in getDataBinder, and no layout id registered here is expected to be 0.
            return num != null ? num.intValue() : 0;
        }
    }

    /**
     * Entry point for a binding built from several root views. A null or empty array returns null.
     * Otherwise the resource id is mapped to its dense key, and the first view's tag is required
     * and checked. Only key 71 has a case, so any other known key returns null, as does any
     * unknown id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // PatchProxy check with this overload's own constant, declaring View[].class as the second
        // parameter type.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{dataBindingComponent, viewArr, new Integer(i)}, this, changeQuickRedirect, false, 18236, new Class[]{DataBindingComponent.class, View[].class, Integer.TYPE}, ViewDataBinding.class);
        if (proxy.isSupported) {
            return (ViewDataBinding) proxy.result;
        } else if (viewArr == null || viewArr.length == 0) {
            return null;
        } else {
            // Same translation as in the single-view overload: an unknown resource id yields 0 and
            // skips straight to the final return null.
            int i2 = layoutIds.get(i);
            if (i2 > 0) {
                // Only the first view's tag is read and compared. Tags on the other views in the
                // array are not checked by this method.
                Object tag = viewArr[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                // Switches on the key itself rather than on its block, and key 71 is the only
                // case.
                switch (i2) {
                    // Key 71 is layout_land_video_chat, which createBindingsSecondHalf also builds
                    // from a one-element array when only one view is given.
                    case 71:
                        if ("layout/layout_land_video_chat_0".equals(tag)) {
                            // The caller's whole array goes to the constructor, so the binding
                            // receives every root view, not just the first one whose tag was
                            // checked.
                            return new LayoutLandVideoChatBindingImpl(dataBindingComponent, viewArr);
                        }
                        // A first-view tag other than the layout_land_video_chat string throws,
                        // with the received tag in the message, as the create helpers do.
                        throw new IllegalArgumentException(new StringBuilder().append("The tag for layout_land_video_chat is invalid. Received: ").append(tag).toString());
                }
            }
            // Known keys other than 71 end here, as well as ids that layoutIds does not contain.
            return null;
        }
    }

    /**
     * Turns a numeric bindable-property id into its name through BrIdNames. For example, 23 gives
     * "content" and 55 gives "id". SparseArray.get returns null for any id that was never put,
     * such as a negative id or 175.
     */
    @Override
    public String convertBrIdToString(int i) {
        // PatchProxy check with this method's own constant. A supported result is cast to String,
        // so a result of another type would throw ClassCastException.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 18238, new Class[]{Integer.TYPE}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // The first read of brNames triggers BrIdNames' static initialiser, so the whole name
        // table is built on the first call and reused after that.
        return BrIdNames.brNames.get(i);
    }

    /**
     * Returns a new list on every call. First comes the data-binding library's base-adapters
     * mapper, then the mapper of the com.zenvetia.core package. Callers get fresh mapper instances
     * each time, and nothing is cached in this class.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // PatchProxy check with no arguments. A supported result is cast to the raw List type, so
        // its element types are not checked here.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18239, new Class[0], List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        // A capacity of 2 matches the two mappers added below. The list itself is an ordinary
        // ArrayList that the caller may modify.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(2);
        // The base-adapters mapper comes from the data-binding library and is added first, so it
        // is element 0 of the returned list.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The core module's mapper is element 1. It is created with its no-argument constructor,
        // like the first one.
        arrayList.add(new com.zenvetia.core.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Holder for the property-id-to-name table. Its static initialiser runs when brNames is first
     * read, which in this class happens in convertBrIdToString.
     */
    public static class BrIdNames {
        /**
         * Ids run from 0 to 174 without gaps, 175 entries in all, so the starting capacity covers
         * every entry without growing.
         */
        static final SparseArray<String> brNames = new SparseArray<>(175);

        static {
            // Id 0 is "_all", and convertBrIdToString(0) returns it like any other entry.
            brNames.put(0, "_all");
            brNames.put(1, "activity");
            brNames.put(2, "albumChildId");
            brNames.put(3, "albumChildName");
            brNames.put(4, "albumParentId");
            brNames.put(5, "albumParentName");
            brNames.put(6, "answerContent");
            brNames.put(7, "appBodyPicUrl");
            brNames.put(8, "appletsId");
            brNames.put(9, "avatar");
            brNames.put(10, "begin");
            brNames.put(11, "bodyPicUrl");
            brNames.put(12, "cardBackgroundMap");
            brNames.put(13, "cardContent");
            brNames.put(14, "cardContentType");
            brNames.put(15, "cardKey");
            brNames.put(16, "cardName");
            brNames.put(17, "cardSort");
            brNames.put(18, "categoryId");
            brNames.put(19, "certNo");
            brNames.put(20, "clickListener");
            brNames.put(21, "commentsAnswerList");
            brNames.put(22, "concerned");
            brNames.put(23, "content");
            brNames.put(24, "course");
            brNames.put(25, "coursePicUrl");
            brNames.put(26, "createTime");
            brNames.put(27, "currMoney");
            brNames.put(28, "currRecord");
            brNames.put(29, "currentScoreList");
            brNames.put(30, "currentSubjectList");
            brNames.put(31, "deleteFlag");
            brNames.put(32, "deviceType");
            brNames.put(33, "discussCount");
            brNames.put(34, "drawAmount");
            brNames.put(35, "emptyList");
            // Id 36 is "endTime" and id 136 is "startTime". The ids come from this table's order,
            // not from any pairing between the names.
            brNames.put(36, "endTime");
            brNames.put(37, "entity");
            brNames.put(38, "examDate");
            brNames.put(39, "examName");
            brNames.put(40, "externalLinks");
            brNames.put(41, "extraItem");
            brNames.put(42, "extraWork");
            brNames.put(43, "feed");
            brNames.put(44, "firstPosition");
            brNames.put(45, "frag");
            brNames.put(46, "freeTeacher");
            brNames.put(47, "groupId");
            brNames.put(48, "handler");
            brNames.put(49, "hasDone");
            brNames.put(50, "hasStart");
            brNames.put(51, "hasUnfold");
            brNames.put(52, "headView");
            brNames.put(53, "hide");
            brNames.put(54, "historyScoreList");
            brNames.put(55, "id");
            brNames.put(56, "imageUrl");
            brNames.put(57, "integralNum");
            brNames.put(58, "introduction");
            brNames.put(59, "isCollection");
            brNames.put(60, "isFirst");
            brNames.put(61, "isLast");
            brNames.put(62, "isPraise");
            brNames.put(63, "isRemind");
            brNames.put(64, "item");
            brNames.put(65, "itemDesc");
            brNames.put(66, "itemNo");
            brNames.put(67, "itemPic");
            brNames.put(68, "itemType");
            brNames.put(69, "joinGroupUrl");
            brNames.put(70, "likeCount");
            brNames.put(71, "likeIt");
            brNames.put(72, "liveId");
            brNames.put(73, "maxRecord");
            brNames.put(74, "mediaLinks");
            brNames.put(75, "mobileText");
            brNames.put(76, "modelStuInfo");
            brNames.put(77, "modifyTime");
            brNames.put(78, "moduleType");
            brNames.put(79, "name");
            brNames.put(80, "onlyPoster");
            brNames.put(81, "ordDetailId");
            brNames.put(82, "packageId");
            brNames.put(83, "packageList");
            brNames.put(84, "packageName");
            brNames.put(85, "packageTicketList");
            brNames.put(86, "paperCode");
            brNames.put(87, "paperName");
            brNames.put(88, "picUrl");
            brNames.put(89, "pkg");
            brNames.put(90, "position");
            brNames.put(91, "postFacility");
            brNames.put(92, "postGlobal");
            brNames.put(93, "postGlobalTop");
            brNames.put(94, "postLinkList");
            brNames.put(95, "postMasterId");
            brNames.put(96, "postSlaveCount");
            brNames.put(97, "postSlaveList");
            brNames.put(98, "postStar");
            brNames.put(99, "postStyleType");
            brNames.put(100, "postSubject");
            brNames.put(101, "postTime");
            brNames.put(102, "postTop");
            brNames.put(103, "postedRead");
            brNames.put(104, "praiseCount");
            brNames.put(105, "preCoursePicUrl");
            brNames.put(106, "price");
            brNames.put(107, "processTitle");
            brNames.put(108, "prodId");
            brNames.put(109, "prodImage");
            brNames.put(110, "provinceId");
            brNames.put(111, "provinceName");
            brNames.put(112, "pwdFlag");
            brNames.put(113, "questionContent");
            brNames.put(114, "questionTime");
            brNames.put(115, "recordId");
            brNames.put(116, "relation");
            brNames.put(117, "replyCount");
            brNames.put(118, "replyTime");
            brNames.put(119, "report");
            brNames.put(120, "repostSourceId");
            brNames.put(121, "richText");
            brNames.put(122, "roomId");
            brNames.put(123, "roundId");
            brNames.put(124, "score");
            brNames.put(125, "scoreList");
            // Ids 126, 170, 172 and 174 map to "selectVmodel", "vModel", "viewModel" and "vmodel".
            // Names that differ only in case, like "vModel" and "vmodel", are separate entries
            // with different ids.
            brNames.put(126, "selectVmodel");
            brNames.put(127, "selected");
            brNames.put(128, "sendFromPC");
            brNames.put(129, "seriesCourseId");
            brNames.put(130, "shareCount");
            brNames.put(131, "shared");
            brNames.put(132, "showTerm");
            brNames.put(133, "size");
            brNames.put(134, "sortRuleReverse");
            brNames.put(135, "stage");
            brNames.put(136, "startTime");
            brNames.put(137, "status");
            brNames.put(138, "sub");
            brNames.put(139, "subjectId");
            brNames.put(140, "subjectItem");
            brNames.put(141, "subjectName");
            brNames.put(142, "tag");
            brNames.put(143, "targetType");
            brNames.put(144, "targetUrl");
            brNames.put(145, "teachUnitId");
            brNames.put(146, "teacher");
            brNames.put(147, "teacherId");
            brNames.put(148, "teacherImageUrl");
            brNames.put(149, "teacherName");
            brNames.put(150, "term");
            brNames.put(151, "termList");
            brNames.put(152, "termNum");
            brNames.put(153, "ticketFlag");
            brNames.put(154, "ticketId");
            brNames.put(155, "ticketIdFlag");
            brNames.put(156, "ticketIdLength");
            brNames.put(157, "ticketList");
            brNames.put(158, "ticketNumber");
            brNames.put(159, "time");
            brNames.put(160, "title");
            brNames.put(161, "topicBrief");
            brNames.put(162, "topicId");
            brNames.put(163, "topicText");
            brNames.put(164, "topicTitle");
            brNames.put(165, "totalAmount");
            brNames.put(166, "type");
            brNames.put(167, "userId");
            brNames.put(168, "userName");
            brNames.put(169, "userNickname");
            brNames.put(170, "vModel");
            brNames.put(171, "view");
            brNames.put(172, "viewModel");
            brNames.put(173, "vip");
            // Id 174 is the highest entry, so convertBrIdToString returns null for 175 and above.
            brNames.put(174, "vmodel");
        }
    }

    /**
     * Reverse table from root-view tag strings to layout resource ids, read by getLayoutId. Like
     * BrIdNames, it is filled when its static field is first read.
     */
    public static class LayoutIdLookup {
        /**
         * Holds 100 tags for 98 layouts, because two layouts register both a landscape and a
         * portrait tag. Tags follow "layout/<name>_0", or "layout-land/" and "layout-port/" for
         * orientation variants. They must match, character for character, the literals that the
         * create helpers compare against.
         */
        static final HashMap<String, Integer> layoutTags = new HashMap<>(99);

        static {
            // Each value is the same resource id that layoutIds registers, so an id returned by
            // getLayoutId is one that getDataBinder recognises. This tag maps to the id that
            // layoutIds turns into key 1.
            layoutTags.put("layout/acitivity_vip_course_detail_0", Integer.valueOf(LayoutIds.acitivity_vip_course_detail));
            layoutTags.put("layout/activity_after_class_0", Integer.valueOf(LayoutIds.activity_after_class));
            layoutTags.put("layout/activity_after_class_cell_0", Integer.valueOf(LayoutIds.activity_after_class_cell));
            layoutTags.put("layout/activity_chapter_new_0", Integer.valueOf(LayoutIds.activity_chapter_new));
            layoutTags.put("layout/activity_course_detail_0", Integer.valueOf(LayoutIds.activity_course_detail));
            layoutTags.put("layout/activity_course_download_search_history_0", Integer.valueOf(LayoutIds.activity_course_download_search_history));
            layoutTags.put("layout/activity_course_download_search_result_0", Integer.valueOf(LayoutIds.activity_course_download_search_result));
            layoutTags.put("layout/activity_exam_process_0", Integer.valueOf(LayoutIds.activity_exam_process));
            layoutTags.put("layout/activity_exam_work_0", Integer.valueOf(LayoutIds.activity_exam_work));
            layoutTags.put("layout/activity_examplan_location_0", Integer.valueOf(LayoutIds.activity_examplan_location));
            layoutTags.put("layout/activity_extra_all_subject_0", Integer.valueOf(LayoutIds.activity_extra_all_subject));
            layoutTags.put("layout/activity_extra_work_list_0", Integer.valueOf(LayoutIds.activity_extra_work_list));
            layoutTags.put("layout/activity_layout_admission_ticket_0", Integer.valueOf(LayoutIds.activity_layout_admission_ticket));
            layoutTags.put("layout/activity_new_question_bank_homepage_0", Integer.valueOf(LayoutIds.activity_new_question_bank_homepage));
            layoutTags.put("layout/activity_zenvetia_live_pro_play_layout_0", Integer.valueOf(LayoutIds.activity_zenvetia_live_pro_play_layout));
            layoutTags.put("layout/activity_transcript_0", Integer.valueOf(LayoutIds.activity_transcript));
            layoutTags.put("layout/adapter_course_download_item_dialog_more_layout_0", Integer.valueOf(LayoutIds.adapter_course_download_item_dialog_more_layout));
            layoutTags.put("layout/adapter_course_download_search_history_flow_item_layout_0", Integer.valueOf(LayoutIds.adapter_course_download_search_history_flow_item_layout));
            layoutTags.put("layout/adapter_item_guess_exam_layout_0", Integer.valueOf(LayoutIds.adapter_item_guess_exam_layout));
            layoutTags.put("layout/adapter_video_frag_0", Integer.valueOf(LayoutIds.adapter_video_frag));
            layoutTags.put("layout/chapter_left_a_0", Integer.valueOf(LayoutIds.chapter_left_a));
            layoutTags.put("layout/common_white_toolbar_0", Integer.valueOf(LayoutIds.common_white_toolbar));
            layoutTags.put("layout/dialog_exam_answer_card_0", Integer.valueOf(LayoutIds.dialog_exam_answer_card));
            layoutTags.put("layout/dialog_subscribe_remind_success_0", Integer.valueOf(LayoutIds.dialog_subscribe_remind_success));
            layoutTags.put("layout/dialog_teacher_evaluation_0", Integer.valueOf(LayoutIds.dialog_teacher_evaluation));
            layoutTags.put("layout/dialog_video_answer_sheet_0", Integer.valueOf(LayoutIds.dialog_video_answer_sheet));
            layoutTags.put("layout/dialog_video_chat_setting_0", Integer.valueOf(LayoutIds.dialog_video_chat_setting));
            // Both orientation tags of dialog_video_evaluation map to one resource id. The reverse
            // lookup therefore loses the orientation, which only the tag itself carries.
            layoutTags.put("layout-land/dialog_video_evaluation_0", Integer.valueOf(LayoutIds.dialog_video_evaluation));
            // The portrait tag stores the same Integer value as the landscape tag above. Each is a
            // separate key in the map, so neither put replaces the other.
            layoutTags.put("layout-port/dialog_video_evaluation_0", Integer.valueOf(LayoutIds.dialog_video_evaluation));
            layoutTags.put("layout/dialog_video_info_layout_0", Integer.valueOf(LayoutIds.dialog_video_info_layout));
            layoutTags.put("layout/dialog_video_screen_0", Integer.valueOf(LayoutIds.dialog_video_screen));
            layoutTags.put("layout/download_course_fragment_flow_item_layout_0", Integer.valueOf(LayoutIds.download_course_fragment_flow_item_layout));
            layoutTags.put("layout/exam_analysis_view_v3_0", Integer.valueOf(LayoutIds.exam_analysis_view_v3));
            layoutTags.put("layout/exam_tool_bar_view_0", Integer.valueOf(LayoutIds.exam_tool_bar_view));
            layoutTags.put("layout/footer_view_history_0", Integer.valueOf(LayoutIds.footer_view_history));
            layoutTags.put("layout/fragment_exam_fillblank_0", Integer.valueOf(LayoutIds.fragment_exam_fillblank));
            layoutTags.put("layout/fragment_group_work_0", Integer.valueOf(LayoutIds.fragment_group_work));
            layoutTags.put("layout/fragment_new_video_more_operation_0", Integer.valueOf(LayoutIds.fragment_new_video_more_operation));
            layoutTags.put("layout/fragment_practice_cloze_0", Integer.valueOf(LayoutIds.fragment_practice_cloze));
            layoutTags.put("layout/fragment_practice_fill_blank_0", Integer.valueOf(LayoutIds.fragment_practice_fill_blank));
            layoutTags.put("layout/fragment_practice_judgment_discussion_0", Integer.valueOf(LayoutIds.fragment_practice_judgment_discussion));
            layoutTags.put("layout/fragment_practice_multi_choice_0", Integer.valueOf(LayoutIds.fragment_practice_multi_choice));
            layoutTags.put("layout/fragment_practice_single_choice_0", Integer.valueOf(LayoutIds.fragment_practice_single_choice));
            layoutTags.put("layout/fragment_video_control_0", Integer.valueOf(LayoutIds.fragment_video_control));
            layoutTags.put("layout/group_work_item_0", Integer.valueOf(LayoutIds.group_work_item));
            layoutTags.put("layout/header_exam_process_0", Integer.valueOf(LayoutIds.header_exam_process));
            layoutTags.put("layout/headerview_examplan_location_0", Integer.valueOf(LayoutIds.headerview_examplan_location));
            layoutTags.put("layout/headview_vip_course_detail_0", Integer.valueOf(LayoutIds.headview_vip_course_detail));
            layoutTags.put("layout/include_video_control_bottom_0", Integer.valueOf(LayoutIds.include_video_control_bottom));
            layoutTags.put("layout/include_video_control_up_0", Integer.valueOf(LayoutIds.include_video_control_up));
            layoutTags.put("layout/include_video_progress_0", Integer.valueOf(LayoutIds.include_video_progress));
            layoutTags.put("layout/item_after_subject_cell_0", Integer.valueOf(LayoutIds.item_after_subject_cell));
            layoutTags.put("layout/item_all_subject_0", Integer.valueOf(LayoutIds.item_all_subject));
            layoutTags.put("layout/item_chapter_0", Integer.valueOf(LayoutIds.item_chapter));
            layoutTags.put("layout/item_city_examplan_0", Integer.valueOf(LayoutIds.item_city_examplan));
            layoutTags.put("layout/item_exam_process_0", Integer.valueOf(LayoutIds.item_exam_process));
            layoutTags.put("layout/item_exam_process_empty_0", Integer.valueOf(LayoutIds.item_exam_process_empty));
            layoutTags.put("layout/item_exp_review_0", Integer.valueOf(LayoutIds.item_exp_review));
            layoutTags.put("layout/item_mock_course_0", Integer.valueOf(LayoutIds.item_mock_course));
            layoutTags.put("layout/item_no_class_vip_course_detail_0", Integer.valueOf(LayoutIds.item_no_class_vip_course_detail));
            layoutTags.put("layout/item_section_0", Integer.valueOf(LayoutIds.item_section));
            layoutTags.put("layout/item_section_title_0", Integer.valueOf(LayoutIds.item_section_title));
            layoutTags.put("layout/item_term_subject_0", Integer.valueOf(LayoutIds.item_term_subject));
            // Same two-tags-to-one-id pattern for item_video_evaluation. The portrait tag comes
            // first here, matching the order of the checks in createBindingsSecondHalf.
            layoutTags.put("layout-port/item_video_evaluation_0", Integer.valueOf(LayoutIds.item_video_evaluation));
            layoutTags.put("layout-land/item_video_evaluation_0", Integer.valueOf(LayoutIds.item_video_evaluation));
            layoutTags.put("layout/item_vip_course_detail_0", Integer.valueOf(LayoutIds.item_vip_course_detail));
            layoutTags.put("layout/item_word_examplan_0", Integer.valueOf(LayoutIds.item_word_examplan));
            layoutTags.put("layout/layout_comprehensive_fragment_0", Integer.valueOf(LayoutIds.layout_comprehensive_fragment));
            layoutTags.put("layout/layout_exam_analysis_0", Integer.valueOf(LayoutIds.layout_exam_analysis));
            layoutTags.put("layout/layout_exam_single_edittext_day_0", Integer.valueOf(LayoutIds.layout_exam_single_edittext_day));
            layoutTags.put("layout/layout_home_experience_0", Integer.valueOf(LayoutIds.layout_home_experience));
            layoutTags.put("layout/layout_judge_fragment_0", Integer.valueOf(LayoutIds.layout_judge_fragment));
            // The single tag for layout_land_video_chat is the one that both getDataBinder
            // overloads compare the root view's tag against.
            layoutTags.put("layout/layout_land_video_chat_0", Integer.valueOf(LayoutIds.layout_land_video_chat));
            layoutTags.put("layout/layout_many_to_many_child_fragment_0", Integer.valueOf(LayoutIds.layout_many_to_many_child_fragment));
            layoutTags.put("layout/layout_many_to_many_fragment_0", Integer.valueOf(LayoutIds.layout_many_to_many_fragment));
            layoutTags.put("layout/layout_new_exam_analysis_0", Integer.valueOf(LayoutIds.layout_new_exam_analysis));
            layoutTags.put("layout/layout_screen_shots_0", Integer.valueOf(LayoutIds.layout_screen_shots));
            layoutTags.put("layout/layout_video_fraglist_0", Integer.valueOf(LayoutIds.layout_video_fraglist));
            layoutTags.put("layout/layout_writing_fragment_0", Integer.valueOf(LayoutIds.layout_writing_fragment));
            layoutTags.put("layout/new_fragment_exam_fillblank_0", Integer.valueOf(LayoutIds.new_fragment_exam_fillblank));
            layoutTags.put("layout/question_bank_head_0", Integer.valueOf(LayoutIds.question_bank_head));
            layoutTags.put("layout/question_type_view_0", Integer.valueOf(LayoutIds.question_type_view));
            layoutTags.put("layout/tscript_fragment_item_0", Integer.valueOf(LayoutIds.tscript_fragment_item));
            layoutTags.put("layout/tscript_fragment_list_item_0", Integer.valueOf(LayoutIds.tscript_fragment_list_item));
            layoutTags.put("layout/tscript_layout_child_view_0", Integer.valueOf(LayoutIds.tscript_layout_child_view));
            layoutTags.put("layout/tscript_ticket_item_0", Integer.valueOf(LayoutIds.tscript_ticket_item));
            layoutTags.put("layout/video_test_0", Integer.valueOf(LayoutIds.video_test));
            layoutTags.put("layout/view_class_detail_0", Integer.valueOf(LayoutIds.view_class_detail));
            layoutTags.put("layout/view_exam_process_0", Integer.valueOf(LayoutIds.view_exam_process));
            layoutTags.put("layout/view_exp_card_0", Integer.valueOf(LayoutIds.view_exp_card));
            layoutTags.put("layout/view_exp_course_0", Integer.valueOf(LayoutIds.view_exp_course));
            layoutTags.put("layout/view_exp_more_0", Integer.valueOf(LayoutIds.view_exp_more));
            layoutTags.put("layout/view_exp_next_0", Integer.valueOf(LayoutIds.view_exp_next));
            layoutTags.put("layout/view_exp_onlive_0", Integer.valueOf(LayoutIds.view_exp_onlive));
            layoutTags.put("layout/view_exp_record_0", Integer.valueOf(LayoutIds.view_exp_record));
            layoutTags.put("layout/view_exp_review_0", Integer.valueOf(LayoutIds.view_exp_review));
            layoutTags.put("layout/view_exp_title_0", Integer.valueOf(LayoutIds.view_exp_title));
            layoutTags.put("layout/view_screenshots_0", Integer.valueOf(LayoutIds.view_screenshots));
            layoutTags.put("layout/view_video_seekbar_0", Integer.valueOf(LayoutIds.view_video_seekbar));
            // This tag's id comes from com.zenvetia.course.R.layout, the same field that gives key
            // 98 in layoutIds, so the two tables hold the same resource id for it.
            layoutTags.put("layout/view_class_detail_video_0", Integer.valueOf(com.zenvetia.course.R.layout.view_class_detail_video));
        }
    }
}
