/*
 * Resolves data binding requests for this module's layouts. getDataBinder turns an R.layout id
 * into a small positive code through layoutCodes, checks the root view's tag, and hands the code
 * to one of two switch-based factories that build the matching binding class. getLayoutId runs the
 * reverse path, from a tag string back to an R.layout id, through LayoutIdLookup, and
 * convertBrIdToString names a BR id through BrIdNames. collectDependencies lists further mappers
 * for the framework to consult. All tables are static and filled once, so the tag strings in the
 * switch cases and the keys of LayoutIdLookup have to agree. Every method first offers its call to
 * PatchProxy with the shared changeQuickRedirect field, and runs its own body only when the proxy
 * reports no result.
 */
package com.zenvetia.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.databinding.ActivityChangePhoneNoBindingImpl;
import com.zenvetia.app.databinding.ActivityCheckIdcardBindingImpl;
import com.zenvetia.app.databinding.ActivityCheckResultBindingImpl;
import com.zenvetia.app.databinding.ActivityChooseSubjectBindingImpl;
import com.zenvetia.app.databinding.ActivityCollectionCompleteBindingImpl;
import com.zenvetia.app.databinding.ActivityCourseDirectoryLayoutBindingImpl;
import com.zenvetia.app.databinding.ActivityHomeLearnSelectMajorBindingImpl;
import com.zenvetia.app.databinding.ActivityHomeLearnSelectSubjectBindingImpl;
import com.zenvetia.app.databinding.ActivityHomePracticeBindingImpl;
import com.zenvetia.app.databinding.ActivityLiveListBindingImpl;
import com.zenvetia.app.databinding.ActivityMockExamListBindingImpl;
import com.zenvetia.app.databinding.ActivityNewSigncardBindingImpl;
import com.zenvetia.app.databinding.ActivityPastExamPapersOverviewBindingImpl;
import com.zenvetia.app.databinding.ActivityPrepareInfoBindingImpl;
import com.zenvetia.app.databinding.ActivityFreeQuizBindingImpl;
import com.zenvetia.app.databinding.FragmentHomevipBindingImpl;
import com.zenvetia.app.databinding.LayoutHomeCourseBindingImpl;
import com.zenvetia.app.databinding.ActivityScreenshotFeedbackBindingImpl;
import com.zenvetia.app.databinding.ActivityScreenshotFeedbackDetailsBindingImpl;
import com.zenvetia.app.databinding.ActivitySelectCityBindingImpl;
import com.zenvetia.app.databinding.ActivitySignCardBindingImpl;
import com.zenvetia.app.databinding.ActivityTeacherQrCodeBindingImpl;
import com.zenvetia.app.databinding.ActivityUserInfoCollectionBindingImpl;
import com.zenvetia.app.databinding.ActivityUserInfoCollectionMainV2BindingImpl;
import com.zenvetia.app.databinding.ActivityVerifyIdcardBindingImpl;
import com.zenvetia.app.databinding.ActivityVerifyResultBindingImpl;
import com.zenvetia.app.databinding.ActivityWaitCheckFaceBindingImpl;
import com.zenvetia.app.databinding.ActivityWaitVerifyFaceBindingImpl;
import com.zenvetia.app.databinding.AdapterItemMajorLayoutVerticalBindingImpl;
import com.zenvetia.app.databinding.AdapterItemSubjectLayoutHomeBindingImpl;
import com.zenvetia.app.databinding.DialogDeviceInfoLayoutBindingImpl;
import com.zenvetia.app.databinding.DialogHomeOpenCourseBindingImpl;
import com.zenvetia.app.databinding.DialogSigncardSuccessBindingImpl;
import com.zenvetia.app.databinding.DialogValidTermWarningBindingImpl;
import com.zenvetia.app.databinding.DialogVerifyFaceGuideBindingImpl;
import com.zenvetia.app.databinding.FragmentHomeLearnPayuserBindingImpl;
import com.zenvetia.app.databinding.FragmentHomePageMainLayoutBindingImpl;
import com.zenvetia.app.databinding.FragmentMineFeedbackBindingImpl;
import com.zenvetia.app.databinding.FragmentScreenshotFeedbackBindingImpl;
import com.zenvetia.app.databinding.FragmentZenvetiaWebLayoutBindingImpl;
import com.zenvetia.app.databinding.HeaderHomeLearnPayuserCardsBindingImpl;
import com.zenvetia.app.databinding.HeaderHomeLearnPayuserNoticeBindingImpl;
import com.zenvetia.app.databinding.HeaderHomeLearnPayuserOperationV2BindingImpl;
import com.zenvetia.app.databinding.HomeLearnCourseLoadFailLayoutBindingImpl;
import com.zenvetia.app.databinding.HomeLearnScheduleCourseLayoutBindingImpl;
import com.zenvetia.app.databinding.IncludeClassPracticeHeaderLayoutBindingImpl;
import com.zenvetia.app.databinding.IncludeTeacherQrcodeBindingImpl;
import com.zenvetia.app.databinding.ItemPrideTroRound2BindingImpl;
import com.zenvetia.app.databinding.ItemPrideTroRoundBindingImpl;
import com.zenvetia.app.databinding.ItemPrideTroRoundHeaderBindingImpl;
import com.zenvetia.app.databinding.ItemPrideTroVipBindingImpl;
import com.zenvetia.app.databinding.ItemHomeLiveNewBindingImpl;
import com.zenvetia.app.databinding.ItemHomePublicClassABindingImpl;
import com.zenvetia.app.databinding.ItemHomePublicClassBindingImpl;
import com.zenvetia.app.databinding.ItemHomeTopHeaderBindingImpl;
import com.zenvetia.app.databinding.ItemHomevipCourseBindingImpl;
import com.zenvetia.app.databinding.ItemImageBindingImpl;
import com.zenvetia.app.databinding.ItemMicroPediaBindingImpl;
import com.zenvetia.app.databinding.ItemRoomListLivingBindingImpl;
import com.zenvetia.app.databinding.ItemRoomListNormalBindingImpl;
import com.zenvetia.app.databinding.ItemRoomListSubscribedBindingImpl;
import com.zenvetia.app.databinding.ItemRoomListVodBindingImpl;
import com.zenvetia.app.databinding.ItemSelectSubjectContentBindingImpl;
import com.zenvetia.app.databinding.ItemSignDayBindingImpl;
import com.zenvetia.app.databinding.ItemUndergraduateToolsBindingImpl;
import com.zenvetia.app.databinding.ItemUserInfoCollectionSkuBindingImpl;
import com.zenvetia.app.databinding.LayoutHomeBannerABindingImpl;
import com.zenvetia.app.databinding.LayoutHomeBannerBindingImpl;
import com.zenvetia.app.databinding.LayoutHomeBannerNewBindingImpl;
import com.zenvetia.app.databinding.LayoutHomeLiveBindingImpl;
import com.zenvetia.app.databinding.LayoutHomeLiveNewBindingImpl;
import com.zenvetia.app.databinding.LayoutHomePublicClassABindingImpl;
import com.zenvetia.app.databinding.LayoutHomePublicClassBindingImpl;
import com.zenvetia.app.databinding.LayoutHomeStudyPlanBindingImpl;
import com.zenvetia.app.databinding.LayoutHomeTopHeaderBindingImpl;
import com.zenvetia.app.databinding.NewItemSignDayBindingImpl;
import com.zenvetia.app.databinding.ToolbarHomeLearnPayuserBindingImpl;
import com.zenvetia.app.databinding.ViewCardExhibitionCoursearrangeBindingImpl;
import com.zenvetia.app.databinding.ViewCardExhibitionCourseresourceBindingImpl;
import com.zenvetia.app.databinding.ViewCardExhibitionExamtoolBindingImpl;
import com.zenvetia.app.databinding.ViewCardExhibitionImportantmarkBindingImpl;
import com.zenvetia.app.databinding.ViewCardExhibitionMyqustionbankBindingImpl;
import com.zenvetia.app.databinding.ViewCardExhibitionPineappleBindingImpl;
import com.zenvetia.app.databinding.ViewCardExhibitionPredictBindingImpl;
import com.zenvetia.app.databinding.ViewCardExhibitionTodaystudyBindingImpl;
import com.zenvetia.app.databinding.ViewCardExhibitionUniversalBindingImpl;
import com.zenvetia.app.databinding.ViewCourseShopDetialLiveTimeLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the lookup hooks of the data binding library's DataBinderMapper and keeps no instance
 * state, so every instance answers from the same static tables. A layout that is missing from
 * layoutCodes is not an error here: getDataBinder returns null for it. That lets a caller fall
 * back on other mappers, such as the ones returned by collectDependencies. The only shared value
 * that can change is the static changeQuickRedirect field.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * This field is public and static, so code outside this class can assign it. Each method reads
     * its current value and passes it to PatchProxy.proxy on every call. A change therefore takes
     * effect on the next call to any method of any instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Maps an R.layout id to a dense code from 1 to 84. The code picks both the factory group and
     * the switch case, so an entry here, its case label and its tag string must all change
     * together. The capacity of 84 equals the number of entries.
     */
    private static final SparseIntArray layoutCodes = new SparseIntArray(84);

    static {
        // Codes start at 1 because SparseIntArray.get returns 0 for an absent key, and
        // getDataBinder treats a code of 0 or less as an unknown layout. A layout given code 0
        // could never be reached. Example: R.layout.activity_change_phone_no gets code 1, and (1 -
        // 1) / 50 = 0 sends it to case 1 of createBindingGroupOne.
        layoutCodes.put(R.layout.activity_change_phone_no, 1);
        layoutCodes.put(R.layout.activity_check_idcard, 2);
        layoutCodes.put(R.layout.activity_check_result, 3);
        layoutCodes.put(R.layout.activity_choose_subject, 4);
        layoutCodes.put(R.layout.activity_collection_complete, 5);
        layoutCodes.put(R.layout.activity_course_directory_layout, 6);
        layoutCodes.put(R.layout.activity_home_learn_select_major, 7);
        layoutCodes.put(R.layout.activity_home_learn_select_subject, 8);
        layoutCodes.put(R.layout.activity_home_practice, 9);
        layoutCodes.put(R.layout.activity_live_list, 10);
        layoutCodes.put(R.layout.activity_mock_exam_list, 11);
        layoutCodes.put(R.layout.activity_new_signcard, 12);
        layoutCodes.put(R.layout.activity_past_exam_papers_overview, 13);
        layoutCodes.put(R.layout.activity_screenshot_feedback, 14);
        layoutCodes.put(R.layout.activity_screenshot_feedback_details, 15);
        layoutCodes.put(R.layout.activity_select_city, 16);
        layoutCodes.put(R.layout.activity_sign_card, 17);
        layoutCodes.put(R.layout.activity_teacher_qr_code, 18);
        layoutCodes.put(R.layout.activity_user_info_collection, 19);
        layoutCodes.put(R.layout.activity_user_info_collection_main_v2, 20);
        layoutCodes.put(R.layout.activity_verify_idcard, 21);
        layoutCodes.put(R.layout.activity_verify_result, 22);
        layoutCodes.put(R.layout.activity_wait_check_face, 23);
        layoutCodes.put(R.layout.activity_wait_verify_face, 24);
        layoutCodes.put(R.layout.adapter_item_major_layout_vertical, 25);
        layoutCodes.put(R.layout.adapter_item_subject_layout_home, 26);
        layoutCodes.put(R.layout.dialog_device_info_layout, 27);
        layoutCodes.put(R.layout.dialog_home_open_course, 28);
        layoutCodes.put(R.layout.dialog_signcard_success, 29);
        layoutCodes.put(R.layout.dialog_valid_term_warning, 30);
        layoutCodes.put(R.layout.dialog_verify_face_guide, 31);
        layoutCodes.put(R.layout.fragment_home_learn_payuser, 32);
        layoutCodes.put(R.layout.fragment_home_page_main_layout, 33);
        layoutCodes.put(R.layout.fragment_mine_feedback, 34);
        layoutCodes.put(R.layout.fragment_screenshot_feedback, 35);
        layoutCodes.put(R.layout.fragment_zenvetia_web_layout, 36);
        layoutCodes.put(R.layout.header_home_learn_payuser_cards, 37);
        layoutCodes.put(R.layout.header_home_learn_payuser_notice, 38);
        layoutCodes.put(R.layout.header_home_learn_payuser_operation_v2, 39);
        layoutCodes.put(R.layout.home_learn_course_load_fail_layout, 40);
        layoutCodes.put(R.layout.home_learn_schedule_course_layout, 41);
        layoutCodes.put(R.layout.include_class_practice_header_layout, 42);
        layoutCodes.put(R.layout.include_teacher_qrcode, 43);
        // Code 44 falls in group one. Its case accepts the tag "layout/item_free_learn_round_0"
        // and builds ItemPrideTroRoundBindingImpl. The layout name and the binding class name
        // differ, so renaming either side means updating the case and LayoutIdLookup by hand; no
        // name matching ties them together.
        layoutCodes.put(R.layout.item_free_learn_round, 44);
        layoutCodes.put(R.layout.item_free_learn_round2, 45);
        layoutCodes.put(R.layout.item_free_learn_round_header, 46);
        layoutCodes.put(R.layout.item_free_learn_vip, 47);
        layoutCodes.put(R.layout.item_home_live_new, 48);
        layoutCodes.put(R.layout.item_home_public_class, 49);
        // Code 50 is the last code that createBindingGroupOne handles, since (50 - 1) / 50 = 0.
        // The next entry's code 51 gives (51 - 1) / 50 = 1 and moves to createBindingGroupTwo.
        // Giving a new layout a code below 51 would mean renumbering every entry after it and
        // moving the cases between the two factories.
        layoutCodes.put(R.layout.item_home_public_class_a, 50);
        layoutCodes.put(R.layout.item_home_top_header, 51);
        layoutCodes.put(R.layout.item_homevip_course, 52);
        layoutCodes.put(R.layout.item_image, 53);
        layoutCodes.put(R.layout.item_micro_pedia, 54);
        layoutCodes.put(R.layout.item_room_list_living, 55);
        layoutCodes.put(R.layout.item_room_list_normal, 56);
        layoutCodes.put(R.layout.item_room_list_subscribed, 57);
        layoutCodes.put(R.layout.item_room_list_vod, 58);
        layoutCodes.put(R.layout.item_select_subject_content, 59);
        layoutCodes.put(R.layout.item_sign_day, 60);
        layoutCodes.put(R.layout.item_undergraduate_tools, 61);
        layoutCodes.put(R.layout.item_user_info_collection_sku, 62);
        layoutCodes.put(R.layout.layout_home_banner, 63);
        layoutCodes.put(R.layout.layout_home_banner_a, 64);
        layoutCodes.put(R.layout.layout_home_banner_new, 65);
        layoutCodes.put(R.layout.layout_home_live, 66);
        layoutCodes.put(R.layout.layout_home_live_new, 67);
        layoutCodes.put(R.layout.layout_home_public_class, 68);
        layoutCodes.put(R.layout.layout_home_public_class_a, 69);
        layoutCodes.put(R.layout.layout_home_study_plan, 70);
        layoutCodes.put(R.layout.layout_home_top_header, 71);
        layoutCodes.put(R.layout.new_item_sign_day, 72);
        layoutCodes.put(R.layout.toolbar_home_learn_payuser, 73);
        // The view_card_exhibition layouts take codes 74 to 82 in a row. Every one of them exceeds
        // 50, so all of their cases sit in the second factory.
        layoutCodes.put(R.layout.view_card_exhibition_coursearrange, 74);
        layoutCodes.put(R.layout.view_card_exhibition_courseresource, 75);
        layoutCodes.put(R.layout.view_card_exhibition_examtool, 76);
        layoutCodes.put(R.layout.view_card_exhibition_importantmark, 77);
        layoutCodes.put(R.layout.view_card_exhibition_myqustionbank, 78);
        layoutCodes.put(R.layout.view_card_exhibition_pineapple, 79);
        layoutCodes.put(R.layout.view_card_exhibition_predict, 80);
        layoutCodes.put(R.layout.view_card_exhibition_todaystudy, 81);
        layoutCodes.put(R.layout.view_card_exhibition_universal, 82);
        // Code 83 is the last entry kept in name order. The entries after it continue the
        // numbering instead of being slotted in by name, so the codes and case labels that already
        // exist keep their values.
        layoutCodes.put(R.layout.view_course_shop_detial_live_time_layout, 83);
        // added after the alphabetical run: the exam-prep materials page
        layoutCodes.put(R.layout.activity_prepare_info, 84);
        // Codes 85, 86 and 87 follow the same pattern as 84: each needs a case with that number in
        // createBindingGroupTwo and a tag entry in LayoutIdLookup. A new code above 100 would
        // compute group 2, which getDataBinder does not route, so its layout would get null.
        layoutCodes.put(R.layout.activity_free_quiz, 85);
        layoutCodes.put(R.layout.fragment_homevip, 86);
        // SparseIntArray.put replaces the value of a key that is already present, so each R.layout
        // id must appear only once. If two ids shared a code, both would reach the same case, and
        // that case would reject the tag of one of them with IllegalArgumentException.
        layoutCodes.put(R.layout.layout_home_course, 87);
    }

    /**
     * Builds the binding for codes 1 to 50, the range that getDataBinder sends here when (code -
     * 1) / 50 is 0. Here i is the layout code, not the R.layout id, and obj is the root view's
     * tag. Each case accepts only the exact tag string of its own layout and constructs that
     * layout's binding class from the component and the view. Any other tag throws
     * IllegalArgumentException naming the layout and the value received. A code with no case
     * returns null.
     */
    private final ViewDataBinding createBindingGroupOne(DataBindingComponent dataBindingComponent, View view, int i, Object obj) {
        // The arguments are passed boxed, together with their parameter types and the
        // ViewDataBinding return type. When the returned result reports isSupported, its result is
        // cast to ViewDataBinding and returned, and the switch below does not run.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{dataBindingComponent, view, new Integer(i), obj}, this, changeQuickRedirect, false, 96, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
        if (proxy.isSupported) {
            return (ViewDataBinding) proxy.result;
        }
        // The switch runs on the layout code. Each case either returns or throws, so no case falls
        // through into the next.
        switch (i) {
            case 1:
                // The string literal is the receiver of equals. A tag of another type, or a string
                // with any other text, therefore compares false without a ClassCastException or
                // NullPointerException, and the code reaches the throw below.
                if ("layout/activity_change_phone_no_0".equals(obj)) {
                    return new ActivityChangePhoneNoBindingImpl(dataBindingComponent, view);
                }
                // The message appends obj, so the actual tag value appears in it. On the path from
                // getDataBinder, obj is never null, because getDataBinder throws earlier for a
                // view without a tag.
                throw new IllegalArgumentException("The tag for activity_change_phone_no is invalid. Received: " + obj);
            // Trace for code 2: R.layout.activity_check_idcard maps to 2 in layoutCodes, and (2 -
            // 1) / 50 = 0 selects this method. A view tagged "layout/activity_check_idcard_0"
            // yields an ActivityCheckIdcardBindingImpl. getLayoutId maps that same string back to
            // R.layout.activity_check_idcard.
            case 2:
                if ("layout/activity_check_idcard_0".equals(obj)) {
                    return new ActivityCheckIdcardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_check_idcard is invalid. Received: " + obj);
            case 3:
                if ("layout/activity_check_result_0".equals(obj)) {
                    return new ActivityCheckResultBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_check_result is invalid. Received: " + obj);
            case 4:
                if ("layout/activity_choose_subject_0".equals(obj)) {
                    return new ActivityChooseSubjectBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_choose_subject is invalid. Received: " + obj);
            case 5:
                if ("layout/activity_collection_complete_0".equals(obj)) {
                    return new ActivityCollectionCompleteBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_collection_complete is invalid. Received: " + obj);
            case 6:
                if ("layout/activity_course_directory_layout_0".equals(obj)) {
                    return new ActivityCourseDirectoryLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_course_directory_layout is invalid. Received: " + obj);
            case 7:
                if ("layout/activity_home_learn_select_major_0".equals(obj)) {
                    return new ActivityHomeLearnSelectMajorBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_home_learn_select_major is invalid. Received: " + obj);
            case 8:
                if ("layout/activity_home_learn_select_subject_0".equals(obj)) {
                    return new ActivityHomeLearnSelectSubjectBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_home_learn_select_subject is invalid. Received: " + obj);
            case 9:
                if ("layout/activity_home_practice_0".equals(obj)) {
                    return new ActivityHomePracticeBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_home_practice is invalid. Received: " + obj);
            case 10:
                if ("layout/activity_live_list_0".equals(obj)) {
                    return new ActivityLiveListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_live_list is invalid. Received: " + obj);
            case 11:
                if ("layout/activity_mock_exam_list_0".equals(obj)) {
                    return new ActivityMockExamListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_mock_exam_list is invalid. Received: " + obj);
            case 12:
                if ("layout/activity_new_signcard_0".equals(obj)) {
                    return new ActivityNewSigncardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_signcard is invalid. Received: " + obj);
            case 13:
                if ("layout/activity_past_exam_papers_overview_0".equals(obj)) {
                    return new ActivityPastExamPapersOverviewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_past_exam_papers_overview is invalid. Received: " + obj);
            case 14:
                if ("layout/activity_screenshot_feedback_0".equals(obj)) {
                    return new ActivityScreenshotFeedbackBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_screenshot_feedback is invalid. Received: " + obj);
            case 15:
                if ("layout/activity_screenshot_feedback_details_0".equals(obj)) {
                    return new ActivityScreenshotFeedbackDetailsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_screenshot_feedback_details is invalid. Received: " + obj);
            case 16:
                if ("layout/activity_select_city_0".equals(obj)) {
                    return new ActivitySelectCityBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + obj);
            case 17:
                if ("layout/activity_sign_card_0".equals(obj)) {
                    return new ActivitySignCardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_sign_card is invalid. Received: " + obj);
            case 18:
                if ("layout/activity_teacher_qr_code_0".equals(obj)) {
                    return new ActivityTeacherQrCodeBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_teacher_qr_code is invalid. Received: " + obj);
            case 19:
                if ("layout/activity_user_info_collection_0".equals(obj)) {
                    return new ActivityUserInfoCollectionBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_info_collection is invalid. Received: " + obj);
            case 20:
                if ("layout/activity_user_info_collection_main_v2_0".equals(obj)) {
                    return new ActivityUserInfoCollectionMainV2BindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_info_collection_main_v2 is invalid. Received: " + obj);
            case 21:
                if ("layout/activity_verify_idcard_0".equals(obj)) {
                    return new ActivityVerifyIdcardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_verify_idcard is invalid. Received: " + obj);
            case 22:
                if ("layout/activity_verify_result_0".equals(obj)) {
                    return new ActivityVerifyResultBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_verify_result is invalid. Received: " + obj);
            case 23:
                if ("layout/activity_wait_check_face_0".equals(obj)) {
                    return new ActivityWaitCheckFaceBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_wait_check_face is invalid. Received: " + obj);
            case 24:
                if ("layout/activity_wait_verify_face_0".equals(obj)) {
                    return new ActivityWaitVerifyFaceBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_wait_verify_face is invalid. Received: " + obj);
            case 25:
                if ("layout/adapter_item_major_layout_vertical_0".equals(obj)) {
                    return new AdapterItemMajorLayoutVerticalBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for adapter_item_major_layout_vertical is invalid. Received: " + obj);
            case 26:
                if ("layout/adapter_item_subject_layout_home_0".equals(obj)) {
                    return new AdapterItemSubjectLayoutHomeBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for adapter_item_subject_layout_home is invalid. Received: " + obj);
            case 27:
                if ("layout/dialog_device_info_layout_0".equals(obj)) {
                    return new DialogDeviceInfoLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_device_info_layout is invalid. Received: " + obj);
            case 28:
                if ("layout/dialog_home_open_course_0".equals(obj)) {
                    return new DialogHomeOpenCourseBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_home_open_course is invalid. Received: " + obj);
            case 29:
                if ("layout/dialog_signcard_success_0".equals(obj)) {
                    return new DialogSigncardSuccessBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_signcard_success is invalid. Received: " + obj);
            case 30:
                if ("layout/dialog_valid_term_warning_0".equals(obj)) {
                    return new DialogValidTermWarningBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_valid_term_warning is invalid. Received: " + obj);
            case 31:
                if ("layout/dialog_verify_face_guide_0".equals(obj)) {
                    return new DialogVerifyFaceGuideBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_verify_face_guide is invalid. Received: " + obj);
            case 32:
                if ("layout/fragment_home_learn_payuser_0".equals(obj)) {
                    return new FragmentHomeLearnPayuserBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_learn_payuser is invalid. Received: " + obj);
            case 33:
                if ("layout/fragment_home_page_main_layout_0".equals(obj)) {
                    return new FragmentHomePageMainLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_page_main_layout is invalid. Received: " + obj);
            case 34:
                if ("layout/fragment_mine_feedback_0".equals(obj)) {
                    return new FragmentMineFeedbackBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine_feedback is invalid. Received: " + obj);
            case 35:
                if ("layout/fragment_screenshot_feedback_0".equals(obj)) {
                    return new FragmentScreenshotFeedbackBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_screenshot_feedback is invalid. Received: " + obj);
            case 36:
                if ("layout/fragment_zenvetia_web_layout_0".equals(obj)) {
                    return new FragmentZenvetiaWebLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_zenvetia_web_layout is invalid. Received: " + obj);
            case 37:
                if ("layout/header_home_learn_payuser_cards_0".equals(obj)) {
                    return new HeaderHomeLearnPayuserCardsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for header_home_learn_payuser_cards is invalid. Received: " + obj);
            case 38:
                if ("layout/header_home_learn_payuser_notice_0".equals(obj)) {
                    return new HeaderHomeLearnPayuserNoticeBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for header_home_learn_payuser_notice is invalid. Received: " + obj);
            case 39:
                if ("layout/header_home_learn_payuser_operation_v2_0".equals(obj)) {
                    return new HeaderHomeLearnPayuserOperationV2BindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for header_home_learn_payuser_operation_v2 is invalid. Received: " + obj);
            case 40:
                if ("layout/home_learn_course_load_fail_layout_0".equals(obj)) {
                    return new HomeLearnCourseLoadFailLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_learn_course_load_fail_layout is invalid. Received: " + obj);
            case 41:
                if ("layout/home_learn_schedule_course_layout_0".equals(obj)) {
                    return new HomeLearnScheduleCourseLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_learn_schedule_course_layout is invalid. Received: " + obj);
            case 42:
                if ("layout/include_class_practice_header_layout_0".equals(obj)) {
                    return new IncludeClassPracticeHeaderLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for include_class_practice_header_layout is invalid. Received: " + obj);
            case 43:
                if ("layout/include_teacher_qrcode_0".equals(obj)) {
                    return new IncludeTeacherQrcodeBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for include_teacher_qrcode is invalid. Received: " + obj);
            // Cases 44 to 47 build the ItemPrideTro binding classes for the item_free_learn
            // layouts. Someone searching for a binding class by its layout name will not find
            // these four.
            case 44:
                if ("layout/item_free_learn_round_0".equals(obj)) {
                    return new ItemPrideTroRoundBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_free_learn_round is invalid. Received: " + obj);
            case 45:
                if ("layout/item_free_learn_round2_0".equals(obj)) {
                    return new ItemPrideTroRound2BindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_free_learn_round2 is invalid. Received: " + obj);
            case 46:
                if ("layout/item_free_learn_round_header_0".equals(obj)) {
                    return new ItemPrideTroRoundHeaderBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_free_learn_round_header is invalid. Received: " + obj);
            case 47:
                if ("layout/item_free_learn_vip_0".equals(obj)) {
                    return new ItemPrideTroVipBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_free_learn_vip is invalid. Received: " + obj);
            case 48:
                if ("layout/item_home_live_new_0".equals(obj)) {
                    return new ItemHomeLiveNewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_home_live_new is invalid. Received: " + obj);
            // Cases 49 and 50 are separate layouts whose names differ only by the _a suffix. The
            // comparison is exact, so a view tagged for item_home_public_class_a does not satisfy
            // case 49 and throws there.
            case 49:
                if ("layout/item_home_public_class_0".equals(obj)) {
                    return new ItemHomePublicClassBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_home_public_class is invalid. Received: " + obj);
            // Case 50 is the highest code this method handles. getDataBinder routes codes 51 and
            // above to createBindingGroupTwo, so a case added here for such a code would never be
            // reached from there.
            case 50:
                if ("layout/item_home_public_class_a_0".equals(obj)) {
                    return new ItemHomePublicClassABindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_home_public_class_a is invalid. Received: " + obj);
            // getDataBinder calls this method only with codes 1 to 50, and every one of those has
            // a case above. Null is therefore returned only on a direct call with some other code.
            default:
                return null;
        }
    }

    /**
     * Builds the binding for codes 51 to 100, the range where (code - 1) / 50 equals 1. Only codes
     * 51 to 87 have cases. The contract is the same as in createBindingGroupOne: an exact tag
     * match constructs the binding, a different tag throws IllegalArgumentException, and a code
     * with no case returns null.
     */
    private final ViewDataBinding createBindingGroupTwo(DataBindingComponent dataBindingComponent, View view, int i, Object obj) {
        // Same early return as in createBindingGroupOne: a supported proxy result replaces the
        // whole switch, and it is returned after a cast to ViewDataBinding.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{dataBindingComponent, view, new Integer(i), obj}, this, changeQuickRedirect, false, 97, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE, Object.class}, ViewDataBinding.class);
        if (proxy.isSupported) {
            return (ViewDataBinding) proxy.result;
        }
        switch (i) {
            // Example: R.layout.item_home_top_header has code 51, so getDataBinder computes (51 -
            // 1) / 50 = 1 and lands here. The root view must carry the tag
            // "layout/item_home_top_header_0" to produce an ItemHomeTopHeaderBindingImpl.
            case 51:
                if ("layout/item_home_top_header_0".equals(obj)) {
                    return new ItemHomeTopHeaderBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_home_top_header is invalid. Received: " + obj);
            case 52:
                if ("layout/item_homevip_course_0".equals(obj)) {
                    return new ItemHomevipCourseBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_homevip_course is invalid. Received: " + obj);
            case 53:
                if ("layout/item_image_0".equals(obj)) {
                    return new ItemImageBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + obj);
            case 54:
                if ("layout/item_micro_pedia_0".equals(obj)) {
                    return new ItemMicroPediaBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_micro_pedia is invalid. Received: " + obj);
            case 55:
                if ("layout/item_room_list_living_0".equals(obj)) {
                    return new ItemRoomListLivingBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_room_list_living is invalid. Received: " + obj);
            case 56:
                if ("layout/item_room_list_normal_0".equals(obj)) {
                    return new ItemRoomListNormalBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_room_list_normal is invalid. Received: " + obj);
            case 57:
                if ("layout/item_room_list_subscribed_0".equals(obj)) {
                    return new ItemRoomListSubscribedBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_room_list_subscribed is invalid. Received: " + obj);
            case 58:
                if ("layout/item_room_list_vod_0".equals(obj)) {
                    return new ItemRoomListVodBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_room_list_vod is invalid. Received: " + obj);
            case 59:
                if ("layout/item_select_subject_content_0".equals(obj)) {
                    return new ItemSelectSubjectContentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_select_subject_content is invalid. Received: " + obj);
            case 60:
                if ("layout/item_sign_day_0".equals(obj)) {
                    return new ItemSignDayBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_sign_day is invalid. Received: " + obj);
            case 61:
                if ("layout/item_undergraduate_tools_0".equals(obj)) {
                    return new ItemUndergraduateToolsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_undergraduate_tools is invalid. Received: " + obj);
            case 62:
                if ("layout/item_user_info_collection_sku_0".equals(obj)) {
                    return new ItemUserInfoCollectionSkuBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_user_info_collection_sku is invalid. Received: " + obj);
            // Codes 63, 64 and 65 belong to layout_home_banner, layout_home_banner_a and
            // layout_home_banner_new. Each suffix variant has its own code, tag and binding class,
            // and a tag from one variant throws in another variant's case.
            case 63:
                if ("layout/layout_home_banner_0".equals(obj)) {
                    return new LayoutHomeBannerBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_banner is invalid. Received: " + obj);
            case 64:
                if ("layout/layout_home_banner_a_0".equals(obj)) {
                    return new LayoutHomeBannerABindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_banner_a is invalid. Received: " + obj);
            case 65:
                if ("layout/layout_home_banner_new_0".equals(obj)) {
                    return new LayoutHomeBannerNewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_banner_new is invalid. Received: " + obj);
            case 66:
                if ("layout/layout_home_live_0".equals(obj)) {
                    return new LayoutHomeLiveBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_live is invalid. Received: " + obj);
            case 67:
                if ("layout/layout_home_live_new_0".equals(obj)) {
                    return new LayoutHomeLiveNewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_live_new is invalid. Received: " + obj);
            case 68:
                if ("layout/layout_home_public_class_0".equals(obj)) {
                    return new LayoutHomePublicClassBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_public_class is invalid. Received: " + obj);
            case 69:
                if ("layout/layout_home_public_class_a_0".equals(obj)) {
                    return new LayoutHomePublicClassABindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_public_class_a is invalid. Received: " + obj);
            case 70:
                if ("layout/layout_home_study_plan_0".equals(obj)) {
                    return new LayoutHomeStudyPlanBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_study_plan is invalid. Received: " + obj);
            case 71:
                if ("layout/layout_home_top_header_0".equals(obj)) {
                    return new LayoutHomeTopHeaderBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_top_header is invalid. Received: " + obj);
            case 72:
                if ("layout/new_item_sign_day_0".equals(obj)) {
                    return new NewItemSignDayBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for new_item_sign_day is invalid. Received: " + obj);
            case 73:
                if ("layout/toolbar_home_learn_payuser_0".equals(obj)) {
                    return new ToolbarHomeLearnPayuserBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_home_learn_payuser is invalid. Received: " + obj);
            // Codes 74 to 82 are the view_card_exhibition layouts, in the same order as in
            // layoutCodes. Each case builds the ViewCardExhibition binding class with the matching
            // suffix.
            case 74:
                if ("layout/view_card_exhibition_coursearrange_0".equals(obj)) {
                    return new ViewCardExhibitionCoursearrangeBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_card_exhibition_coursearrange is invalid. Received: " + obj);
            case 75:
                if ("layout/view_card_exhibition_courseresource_0".equals(obj)) {
                    return new ViewCardExhibitionCourseresourceBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_card_exhibition_courseresource is invalid. Received: " + obj);
            case 76:
                if ("layout/view_card_exhibition_examtool_0".equals(obj)) {
                    return new ViewCardExhibitionExamtoolBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_card_exhibition_examtool is invalid. Received: " + obj);
            case 77:
                if ("layout/view_card_exhibition_importantmark_0".equals(obj)) {
                    return new ViewCardExhibitionImportantmarkBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_card_exhibition_importantmark is invalid. Received: " + obj);
            case 78:
                if ("layout/view_card_exhibition_myqustionbank_0".equals(obj)) {
                    return new ViewCardExhibitionMyqustionbankBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_card_exhibition_myqustionbank is invalid. Received: " + obj);
            case 79:
                if ("layout/view_card_exhibition_pineapple_0".equals(obj)) {
                    return new ViewCardExhibitionPineappleBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_card_exhibition_pineapple is invalid. Received: " + obj);
            case 80:
                if ("layout/view_card_exhibition_predict_0".equals(obj)) {
                    return new ViewCardExhibitionPredictBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_card_exhibition_predict is invalid. Received: " + obj);
            case 81:
                if ("layout/view_card_exhibition_todaystudy_0".equals(obj)) {
                    return new ViewCardExhibitionTodaystudyBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_card_exhibition_todaystudy is invalid. Received: " + obj);
            case 82:
                if ("layout/view_card_exhibition_universal_0".equals(obj)) {
                    return new ViewCardExhibitionUniversalBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_card_exhibition_universal is invalid. Received: " + obj);
            case 83:
                if ("layout/view_course_shop_detial_live_time_layout_0".equals(obj)) {
                    return new ViewCourseShopDetialLiveTimeLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_course_shop_detial_live_time_layout is invalid. Received: " + obj);
            // Codes 84 to 87 belong to the layouts appended after the name-ordered run in
            // layoutCodes. Their cases are in this factory only because their codes exceed 50;
            // their names play no part.
            case 84:
                if ("layout/activity_prepare_info_0".equals(obj)) {
                    return new ActivityPrepareInfoBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_prepare_info is invalid. Received: " + obj);
            case 85:
                if ("layout/activity_free_quiz_0".equals(obj)) {
                    return new ActivityFreeQuizBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_free_quiz is invalid. Received: " + obj);
            case 86:
                if ("layout/fragment_homevip_0".equals(obj)) {
                    return new FragmentHomevipBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_homevip is invalid. Received: " + obj);
            // Case 87 is the highest code in use. getDataBinder would also route a layout with
            // code 88 to 100 here, and such a layout needs its own case, or it reaches the default
            // and gets null.
            case 87:
                if ("layout/layout_home_course_0".equals(obj)) {
                    return new LayoutHomeCourseBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_course is invalid. Received: " + obj);
            // getDataBinder reaches this branch only if layoutCodes assigns a code from 88 to 100
            // without a matching case. The caller then receives null, not an exception.
            default:
                return null;
        }
    }

    /**
     * Supplies the other mappers that the data binding framework consults alongside this one, so
     * layouts and BR ids belonging to those packages can be resolved through them. Each call
     * builds a new list holding new mapper instances, so a caller that changes the returned list
     * does not affect later calls.
     */
    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // This method takes no arguments, so empty Object and Class arrays are passed. A supported
        // result is cast to List without any check on its element type.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 102, new Class[0], List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        // The initial capacity of 6 only sizes the backing array. The returned list holds just the
        // entries added below.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(6);
        // This class and the next one are written fully qualified because both share the simple
        // name DataBinderMapperImpl with this class. The mapper from the library's baseAdapters
        // package is first in the list, and the com.zenvetia.core mapper is second.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.zenvetia.core.DataBinderMapperImpl());
        // The mappers of bbs, course, mall and message are not all in the build yet: the app's
        // androidx.databinding.DataBinderMapperImpl adds each of them by name (addMapper(String)
        // loads the ones that exist), so they are not named here.
        return arrayList;
    }

    /**
     * Returns the property name registered for a BR id: 1 gives "actionName" and 0 gives "_all".
     * An id that is not in BrIdNames gives null, because SparseArray.get returns null for a
     * missing key.
     */
    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int i) {
        // The int id is boxed for the proxy call. A supported proxy result is cast to String and
        // returned instead of the name from the table.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 101, new Class[]{Integer.TYPE}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // BrIdNames is a static nested class, so its table is built the first time this line runs,
        // not when DataBinderMapperImpl itself is loaded.
        return BrIdNames.nameById.get(i);
    }

    /**
     * Resolves a layout with a single root view. The R.layout id in i selects a code, the root
     * view's tag is checked against the tag that code expects, and the code picks one of the two
     * factories. Returns null for an id this mapper does not know. Throws RuntimeException when
     * the view has no tag, and lets the factories throw IllegalArgumentException for a tag that
     * does not match.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{dataBindingComponent, view, new Integer(i)}, this, changeQuickRedirect, false, 98, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE}, ViewDataBinding.class);
        if (proxy.isSupported) {
            return (ViewDataBinding) proxy.result;
        }
        // layoutCodes is filled by the outer class's static initializer, so it is ready before any
        // instance exists. An unknown id yields SparseIntArray's default of 0.
        int layoutCode = layoutCodes.get(i);
        // This test is what separates known layouts from unknown ones, which is why no layout has
        // code 0. An unknown id skips the tag read entirely and falls through to the final return
        // null.
        if (layoutCode > 0) {
            // The tag is read only after the id is known to be one of this mapper's layouts. A
            // view inflated from any other layout is never required to carry a tag here.
            Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be matched against its expected
            // string. It therefore fails with an exception, rather than returning null as an
            // unknown id does.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layout codes are split into groups of 50 per factory method
            int group = (layoutCode - 1) / 50;
            // Worked numbers: code 1 gives (1 - 1) / 50 = 0, code 50 gives 49 / 50 = 0, code 51
            // gives 50 / 50 = 1, and code 87 gives 86 / 50 = 1. Subtracting 1 before the integer
            // division keeps code 50 in group one, since 50 / 50 would be 1.
            if (group == 0) {
                return createBindingGroupOne(dataBindingComponent, view, layoutCode, tag);
            }
            // Group 1 covers codes 51 to 100. The tag object is passed on unchanged, and the
            // factory does the string comparison.
            if (group == 1) {
                return createBindingGroupTwo(dataBindingComponent, view, layoutCode, tag);
            }
        }
        // Reached for an unknown layout id, and for any code above 100, whose group is 2 or more
        // and matches neither branch above.
        return null;
    }

    /**
     * Maps a layout tag string, such as "layout/activity_check_idcard_0", back to its R.layout id,
     * which is the reverse of the id-to-code-to-tag path in getDataBinder. Both directions
     * therefore rely on the same set of tag strings. Returns 0 for a null tag or one that is not
     * listed.
     */
    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String str) {
        // Declared before the proxy call so that the condition below can assign it while testing
        // it.
        Integer layoutId;
        // The primitive return type is passed as Integer.TYPE. A supported result arrives boxed
        // and is unboxed before it is returned.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 100, new Class[]{String.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // The null test comes first and short-circuits, so the HashMap lookup runs only for a
        // non-null string. A lookup that finds nothing leaves layoutId null and takes the same
        // return-0 branch.
        if (str == null || (layoutId = LayoutIdLookup.tagToLayoutId.get(str)) == null) {
            // Zero is the answer both for a null tag and for an unknown one, so callers cannot
            // tell the two apart. Android resource ids are never 0, so this value cannot collide
            // with a real layout.
            return 0;
        }
        return layoutId.intValue();
    }

    /**
     * Holds the table from BR id to property name that convertBrIdToString reads. Because it is a
     * separate nested class, the table is created on the first access to nameById, not together
     * with the outer class's layoutCodes.
     */
    public static class BrIdNames {

        static final SparseArray<String> nameById;

        static {
            // The capacity of 413 matches the ids 0 to 412 put below, so the backing arrays do not
            // need to grow while this block runs. The local variable and the field refer to the
            // same SparseArray.
            SparseArray<String> sparseArray = new SparseArray<>(413);
            nameById = sparseArray;
            // Id 0 holds "_all", and each id from 1 to 412 holds one property name, so
            // SparseArray.get(0) returns "_all".
            sparseArray.put(0, "_all");
            nameById.put(1, "actionName");
            nameById.put(2, "actionType");
            nameById.put(3, "activity");
            nameById.put(4, "activityDesc");
            nameById.put(5, "activityGuidelineUrl");
            nameById.put(6, "activityId");
            nameById.put(7, "activityLabel");
            nameById.put(8, "activityName");
            nameById.put(9, "activityType");
            nameById.put(10, "adImgUrl");
            nameById.put(11, "adPic");
            nameById.put(12, "addTime");
            nameById.put(13, "albumChildId");
            nameById.put(14, "albumChildName");
            nameById.put(15, "albumParentId");
            nameById.put(16, "albumParentName");
            nameById.put(17, "alpha");
            nameById.put(18, "answerContent");
            nameById.put(19, "appBodyPicUrl");
            nameById.put(20, "appletsId");
            nameById.put(21, "ask");
            nameById.put(22, "atmo");
            nameById.put(23, "avatar");
            nameById.put(24, "awardDay");
            nameById.put(25, "awardDayOpen");
            nameById.put(26, "awardZenvetiaAmount");
            nameById.put(27, "bannerType");
            nameById.put(28, "begin");
            nameById.put(29, "bigSmallFlag");
            nameById.put(30, "bodyPicUrl");
            nameById.put(31, "breakupDays");
            nameById.put(32, "button");
            nameById.put(33, "calendarBean");
            nameById.put(34, "card");
            nameById.put(35, "cardBackgroundMap");
            nameById.put(36, "cardContent");
            nameById.put(37, "cardContentType");
            nameById.put(38, "cardKey");
            nameById.put(39, "cardName");
            nameById.put(40, "cardSort");
            nameById.put(41, "cardStatus");
            nameById.put(42, "categoryIcon");
            nameById.put(43, "categoryId");
            nameById.put(44, "categoryIsOpen");
            nameById.put(45, "categoryName");
            nameById.put(46, "certNo");
            nameById.put(47, "channelAppids");
            nameById.put(48, "channelCode");
            nameById.put(49, "chapterName");
            nameById.put(50, "chooseType");
            nameById.put(51, "classAffect");
            nameById.put(52, "classId");
            nameById.put(53, "clickListener");
            nameById.put(54, "collectAdId");
            nameById.put(55, "collegeName");
            nameById.put(56, "color");
            nameById.put(57, "comment");
            nameById.put(58, "commentAnswerId");
            nameById.put(59, "commentCounts");
            nameById.put(60, "commentsAnswerList");
            nameById.put(61, "concerned");
            nameById.put(62, "conditionDuration");
            nameById.put(63, "consignUrl");
            nameById.put(64, "content");
            nameById.put(65, "context");
            nameById.put(66, "countDown");
            nameById.put(67, "countTime");
            nameById.put(68, "coupon");
            nameById.put(69, "course");
            nameById.put(70, "courseName");
            nameById.put(71, "coursePicUrl");
            nameById.put(72, "courseShortName");
            nameById.put(73, "courseType");
            nameById.put(74, "coursesStartTime");
            nameById.put(75, "coverage");
            nameById.put(76, "createTime");
            nameById.put(77, "currMoney");
            nameById.put(78, "currRecord");
            nameById.put(79, "currThreshold");
            nameById.put(80, "currentCoursesCount");
            nameById.put(81, "currentDate");
            nameById.put(82, "currentScoreList");
            nameById.put(83, "currentSubjectList");
            nameById.put(84, "currentZenvetiaAmount");
            nameById.put(85, "currentThreshold");
            nameById.put(86, "customUrl");
            nameById.put(87, "daily");
            nameById.put(88, "date");
            nameById.put(89, "defaultSales");
            nameById.put(90, "deleteFlag");
            nameById.put(91, "deviceType");
            nameById.put(92, "dialog");
            nameById.put(93, "discussCount");
            nameById.put(94, "drawAmount");
            nameById.put(95, "emptyList");
            nameById.put(96, "endTime");
            nameById.put(97, "entity");
            nameById.put(98, "errorNum");
            nameById.put(99, "examDate");
            nameById.put(100, "examName");
            nameById.put(101, "examPaperId");
            nameById.put(102, "examPaperName");
            nameById.put(103, "externalLinks");
            nameById.put(104, "extraItem");
            nameById.put(105, "extraWork");
            nameById.put(106, "feed");
            nameById.put(107, "finishNum");
            nameById.put(108, "firstPosition");
            nameById.put(109, "firstProject");
            nameById.put(110, "frag");
            nameById.put(111, "fragment");
            nameById.put(112, "freePublic");
            nameById.put(113, "freeTeacher");
            nameById.put(114, "gift");
            nameById.put(115, "giftList");
            nameById.put(116, "giftName");
            nameById.put(117, "groupId");
            nameById.put(118, "groupType");
            nameById.put(119, "h5Url");
            nameById.put(120, "hadSignIn");
            nameById.put(121, "handler");
            nameById.put(122, "hasDone");
            nameById.put(123, "hasStart");
            nameById.put(124, "hasUnfold");
            nameById.put(125, "headView");
            nameById.put(126, "hide");
            nameById.put(127, "historyScoreList");
            nameById.put(128, "hotFlag");
            nameById.put(129, "hotIcon");
            nameById.put(130, "icon");
            nameById.put(131, "id");
            nameById.put(132, "imageUrl");
            nameById.put(133, "index");
            nameById.put(134, "indexBcg");
            nameById.put(135, "insurance");
            nameById.put(136, "insuranceInfoResult");
            nameById.put(137, "insuranceName");
            nameById.put(138, "insuranceNo");
            nameById.put(139, "insuranceResult");
            nameById.put(140, "insuranceShowInfoList");
            nameById.put(141, "integralNum");
            nameById.put(142, "introduction");
            nameById.put(143, "isCollection");
            nameById.put(144, "isConcern");
            nameById.put(145, "isCurrentDay");
            nameById.put(146, "isEnableClickAvatar");
            nameById.put(147, "isFirst");
            nameById.put(148, "isLast");
            nameById.put(149, "isOdd");
            nameById.put(150, "isPraise");
            nameById.put(151, "isRemind");
            nameById.put(152, "isSupportInsurance");
            nameById.put(153, "isSupportLoan");
            nameById.put(154, "item");
            nameById.put(155, "itemDesc");
            nameById.put(156, "itemIntro");
            nameById.put(157, "itemName");
            nameById.put(158, "itemNo");
            nameById.put(159, "itemPic");
            nameById.put(160, "itemPrice");
            nameById.put(161, "itemSeq");
            nameById.put(162, "itemStyleType");
            nameById.put(163, "itemTitle");
            nameById.put(164, "itemType");
            nameById.put(165, "itermPrice");
            nameById.put(166, "joinGroupUrl");
            nameById.put(167, "label");
            nameById.put(168, "lastOperateTime");
            nameById.put(169, "level");
            nameById.put(170, "levelVal");
            nameById.put(171, "likeCount");
            nameById.put(172, "likeIt");
            nameById.put(173, "list");
            nameById.put(174, "liveEndTime");
            nameById.put(175, "liveEndTimeNum");
            nameById.put(176, "liveId");
            nameById.put(177, "livePlay");
            nameById.put(178, "liveStartTime");
            nameById.put(179, "liveStartTimeNum");
            nameById.put(180, "liveStatus");
            nameById.put(181, "loadSelectPersentSegment");
            nameById.put(182, "lowPrice");
            nameById.put(183, "mCreaterImId");
            nameById.put(184, "mCreaterNickName");
            nameById.put(185, "mCreaterPortrait");
            nameById.put(186, "mGroupDesp");
            nameById.put(187, "mGroupName");
            nameById.put(188, "mGroupPortrait");
            nameById.put(189, "mIsGroupDismissed");
            nameById.put(190, "mIsShowStudyReport");
            nameById.put(191, "mSubjectName");
            nameById.put(192, "mViewModel");
            nameById.put(193, "maxCoverage");
            nameById.put(194, "maxRecord");
            nameById.put(195, "mediaLinks");
            nameById.put(196, "member");
            nameById.put(197, "memberList");
            nameById.put(198, "mobileImg");
            nameById.put(199, "mobilePicUrl");
            nameById.put(200, "mobileText");
            nameById.put(201, "modelStuInfo");
            nameById.put(202, "modifyTime");
            nameById.put(203, "moduleType");
            nameById.put(204, "money");
            nameById.put(205, "moneyModel");
            nameById.put(206, "name");
            nameById.put(207, "needLoginFlag");
            nameById.put(208, "nickname");
            nameById.put(209, "nikeName");
            nameById.put(210, "noticeUrl");
            nameById.put(211, "onlyPoster");
            nameById.put(212, "openId");
            nameById.put(213, "ordDetailId");
            nameById.put(214, "originId");
            nameById.put(215, "packageId");
            nameById.put(216, "packageList");
            nameById.put(217, "packageName");
            nameById.put(218, "packageTicketList");
            nameById.put(219, "pageInfo");
            nameById.put(220, "pageNum");
            nameById.put(221, "pageSize");
            nameById.put(222, "pages");
            nameById.put(223, "paperCode");
            nameById.put(224, "paperName");
            nameById.put(225, "parentId");
            nameById.put(226, "participantNum");
            nameById.put(227, "payGift");
            nameById.put(228, "payGiftActivity");
            nameById.put(229, "payer");
            nameById.put(230, "pcImg");
            nameById.put(231, "pcPicUrl");
            nameById.put(232, "picUrl");
            nameById.put(233, "pkg");
            nameById.put(234, "playSeconds");
            nameById.put(235, "position");
            nameById.put(236, "post");
            nameById.put(237, "postFacility");
            nameById.put(238, "postGlobal");
            nameById.put(239, "postGlobalTop");
            nameById.put(240, "postLinkList");
            nameById.put(241, "postMasterId");
            nameById.put(242, "postNum");
            nameById.put(243, "postSlaveCount");
            nameById.put(244, "postSlaveList");
            nameById.put(245, "postStar");
            nameById.put(246, "postStyleType");
            nameById.put(247, "postSubject");
            nameById.put(248, "postTime");
            nameById.put(249, "postTop");
            nameById.put(250, "postedRead");
            nameById.put(251, "praiseCount");
            nameById.put(252, "preCoursePicUrl");
            nameById.put(253, "premium");
            nameById.put(254, "premiumText");
            nameById.put(255, "presentRandomSelectNum");
            nameById.put(256, "presentType");
            nameById.put(257, "presentTypeLabel");
            nameById.put(258, "price");
            nameById.put(259, "processTitle");
            nameById.put(260, "prodId");
            nameById.put(261, "prodImage");
            nameById.put(262, "product");
            nameById.put(263, "productNo");
            nameById.put(264, "protocolUrl");
            nameById.put(265, "provinceId");
            nameById.put(266, "provinceName");
            nameById.put(267, "pwdFlag");
            nameById.put(268, "qrUrl");
            nameById.put(269, "question");
            nameById.put(270, "questionContent");
            nameById.put(271, "questionTime");
            nameById.put(272, "questionnaireId");
            nameById.put(273, "recommendActivityIds");
            nameById.put(274, "recommendId");
            nameById.put(275, "recordId");
            nameById.put(276, "reductionActivity");
            nameById.put(277, "regionId");
            nameById.put(278, "regionIds");
            nameById.put(279, "regionName");
            nameById.put(280, "relation");
            nameById.put(281, "replay");
            nameById.put(282, "replenishSignIn");
            nameById.put(283, "replenishSignInInfo");
            nameById.put(284, "replyAnswerId");
            nameById.put(285, "replyAnswerList");
            nameById.put(286, "replyCount");
            nameById.put(287, "replyTime");
            nameById.put(288, "replyType");
            nameById.put(289, "report");
            nameById.put(290, "reportCode");
            nameById.put(291, "repostSourceId");
            nameById.put(292, "richText");
            nameById.put(293, "rightNum");
            nameById.put(294, "room");
            nameById.put(295, "roomId");
            nameById.put(296, "roundId");
            nameById.put(297, "salePrice");
            nameById.put(298, "sales");
            // Ids 299 and 300 hold names that differ only in letter case. Lookup is by id, so the
            // two remain separate entries with separate names.
            nameById.put(299, "salesRelationShip");
            nameById.put(300, "salesRelationship");
            nameById.put(301, "score");
            nameById.put(302, "scoreList");
            nameById.put(303, "selectVmodel");
            nameById.put(304, "selected");
            nameById.put(305, "sendFromPC");
            nameById.put(306, "seriesCourseId");
            nameById.put(307, "seriesDays");
            nameById.put(308, "serviceType");
            nameById.put(309, "shareCount");
            nameById.put(310, "shared");
            nameById.put(311, "shortNickName");
            nameById.put(312, "showArrow");
            nameById.put(313, "showDivider");
            nameById.put(314, "showSignInDays");
            nameById.put(315, "showSpace");
            nameById.put(316, "showTerm");
            nameById.put(317, "signYN");
            nameById.put(318, "size");
            nameById.put(319, "skipParam");
            nameById.put(320, "skuId");
            nameById.put(321, "skuName");
            nameById.put(322, "sort");
            nameById.put(323, "sortRuleReverse");
            nameById.put(324, "stage");
            nameById.put(325, "startTime");
            nameById.put(326, "status");
            nameById.put(327, "studentTaskDetailId");
            nameById.put(328, "sub");
            nameById.put(329, "subject");
            nameById.put(330, "subjectId");
            nameById.put(331, "subjectImageUrl");
            nameById.put(332, "subjectItem");
            nameById.put(333, "subjectList");
            nameById.put(334, "subjectName");
            nameById.put(335, "suitActivity");
            nameById.put(336, "surpriseDays");
            nameById.put(337, "tag");
            nameById.put(338, "tagCode");
            nameById.put(339, "tagName");
            nameById.put(340, "targetType");
            nameById.put(341, "targetUrl");
            nameById.put(342, "task");
            nameById.put(343, "taskDate");
            nameById.put(344, "taskDateDetail");
            nameById.put(345, "taskDateNum");
            nameById.put(346, "taskDetailId");
            nameById.put(347, "taskDetailNum");
            nameById.put(348, "taskDetailState");
            nameById.put(349, "taskId");
            nameById.put(350, "taskList");
            nameById.put(351, "taskState");
            nameById.put(352, "taskType");
            nameById.put(353, "taskdetailId");
            nameById.put(354, "teachUnitId");
            nameById.put(355, "teacher");
            nameById.put(356, "teacherId");
            nameById.put(357, "teacherImageUrl");
            nameById.put(358, "teacherName");
            nameById.put(359, "teacherWxId");
            nameById.put(360, "teacherWxQrUrl");
            nameById.put(361, "term");
            nameById.put(362, "termList");
            nameById.put(363, "termNum");
            nameById.put(364, "thresholdInfo");
            nameById.put(365, "thresholdType");
            nameById.put(366, "thresholdTypeLabel");
            nameById.put(367, "ticketFlag");
            nameById.put(368, "ticketId");
            nameById.put(369, "ticketIdFlag");
            nameById.put(370, "ticketIdLength");
            nameById.put(371, "ticketList");
            nameById.put(372, "ticketNumber");
            nameById.put(373, "time");
            nameById.put(374, "timeDiscountActivity");
            nameById.put(375, "timeShowTxt");
            nameById.put(376, "title");
            nameById.put(377, "toNickName");
            nameById.put(378, "toNickname");
            nameById.put(379, "toUid");
            nameById.put(380, "todayDataList");
            nameById.put(381, "todayTaskCount");
            nameById.put(382, "todayTaskfinish");
            nameById.put(383, "topicBrief");
            nameById.put(384, "topicId");
            nameById.put(385, "topicQuestionId");
            nameById.put(386, "topicText");
            nameById.put(387, "topicTitle");
            nameById.put(388, "total");
            nameById.put(389, "totalAmount");
            nameById.put(390, "totalApplyNumber");
            nameById.put(391, "totalCoursesCount");
            nameById.put(392, "type");
            nameById.put(393, "uid");
            nameById.put(394, "url");
            nameById.put(395, "useZenvetiaAmount");
            nameById.put(396, "userId");
            nameById.put(397, "userName");
            nameById.put(398, "userNickname");
            nameById.put(399, "vModel");
            nameById.put(400, "value");
            nameById.put(401, "version");
            nameById.put(402, "videoDuration");
            nameById.put(403, "videoId");
            nameById.put(404, "videoType");
            nameById.put(405, "videoUrl");
            nameById.put(406, "view");
            nameById.put(407, "viewModel");
            nameById.put(408, "vip");
            nameById.put(409, "visibility");
            nameById.put(410, "vm");
            nameById.put(411, "vmodel");
            // Id 412 is the highest. convertBrIdToString returns null for 413 and above, and for
            // any negative id.
            nameById.put(412, "wbVmodel");
        }
    }

    /**
     * Holds the table from tag string to R.layout id that getLayoutId reads. Like BrIdNames, it is
     * a static nested class, so its HashMap is filled on the first access to tagToLayoutId.
     */
    public static class LayoutIdLookup {
        /**
         * Each key is the exact tag that a matching root view must carry, the same string the
         * switch cases in the factories compare against. Each value is the R.layout id whose
         * layoutCodes entry leads to that case.
         */
        static final HashMap<String, Integer> tagToLayoutId;

        static {
            // 83 is only the initial capacity. HashMap resizes as entries are added, so the number
            // of puts below is not bounded by it.
            HashMap<String, Integer> hashMap = new HashMap<>(83);
            tagToLayoutId = hashMap;
            // Example: "layout/activity_change_phone_no_0" maps to
            // R.layout.activity_change_phone_no. layoutCodes maps that id to code 1, and case 1
            // expects this same string. A typo in any one of the three places makes getLayoutId
            // return 0 or makes getDataBinder throw.
            hashMap.put("layout/activity_change_phone_no_0", Integer.valueOf(R.layout.activity_change_phone_no));
            tagToLayoutId.put("layout/activity_check_idcard_0", Integer.valueOf(R.layout.activity_check_idcard));
            tagToLayoutId.put("layout/activity_check_result_0", Integer.valueOf(R.layout.activity_check_result));
            tagToLayoutId.put("layout/activity_choose_subject_0", Integer.valueOf(R.layout.activity_choose_subject));
            tagToLayoutId.put("layout/activity_collection_complete_0", Integer.valueOf(R.layout.activity_collection_complete));
            tagToLayoutId.put("layout/activity_course_directory_layout_0", Integer.valueOf(R.layout.activity_course_directory_layout));
            tagToLayoutId.put("layout/activity_home_learn_select_major_0", Integer.valueOf(R.layout.activity_home_learn_select_major));
            tagToLayoutId.put("layout/activity_home_learn_select_subject_0", Integer.valueOf(R.layout.activity_home_learn_select_subject));
            tagToLayoutId.put("layout/activity_home_practice_0", Integer.valueOf(R.layout.activity_home_practice));
            tagToLayoutId.put("layout/activity_live_list_0", Integer.valueOf(R.layout.activity_live_list));
            tagToLayoutId.put("layout/activity_mock_exam_list_0", Integer.valueOf(R.layout.activity_mock_exam_list));
            tagToLayoutId.put("layout/activity_new_signcard_0", Integer.valueOf(R.layout.activity_new_signcard));
            tagToLayoutId.put("layout/activity_past_exam_papers_overview_0", Integer.valueOf(R.layout.activity_past_exam_papers_overview));
            tagToLayoutId.put("layout/activity_screenshot_feedback_0", Integer.valueOf(R.layout.activity_screenshot_feedback));
            tagToLayoutId.put("layout/activity_screenshot_feedback_details_0", Integer.valueOf(R.layout.activity_screenshot_feedback_details));
            tagToLayoutId.put("layout/activity_select_city_0", Integer.valueOf(R.layout.activity_select_city));
            tagToLayoutId.put("layout/activity_sign_card_0", Integer.valueOf(R.layout.activity_sign_card));
            tagToLayoutId.put("layout/activity_teacher_qr_code_0", Integer.valueOf(R.layout.activity_teacher_qr_code));
            tagToLayoutId.put("layout/activity_user_info_collection_0", Integer.valueOf(R.layout.activity_user_info_collection));
            tagToLayoutId.put("layout/activity_user_info_collection_main_v2_0", Integer.valueOf(R.layout.activity_user_info_collection_main_v2));
            tagToLayoutId.put("layout/activity_verify_idcard_0", Integer.valueOf(R.layout.activity_verify_idcard));
            tagToLayoutId.put("layout/activity_verify_result_0", Integer.valueOf(R.layout.activity_verify_result));
            tagToLayoutId.put("layout/activity_wait_check_face_0", Integer.valueOf(R.layout.activity_wait_check_face));
            tagToLayoutId.put("layout/activity_wait_verify_face_0", Integer.valueOf(R.layout.activity_wait_verify_face));
            tagToLayoutId.put("layout/adapter_item_major_layout_vertical_0", Integer.valueOf(R.layout.adapter_item_major_layout_vertical));
            tagToLayoutId.put("layout/adapter_item_subject_layout_home_0", Integer.valueOf(R.layout.adapter_item_subject_layout_home));
            tagToLayoutId.put("layout/dialog_device_info_layout_0", Integer.valueOf(R.layout.dialog_device_info_layout));
            tagToLayoutId.put("layout/dialog_home_open_course_0", Integer.valueOf(R.layout.dialog_home_open_course));
            tagToLayoutId.put("layout/dialog_signcard_success_0", Integer.valueOf(R.layout.dialog_signcard_success));
            tagToLayoutId.put("layout/dialog_valid_term_warning_0", Integer.valueOf(R.layout.dialog_valid_term_warning));
            tagToLayoutId.put("layout/dialog_verify_face_guide_0", Integer.valueOf(R.layout.dialog_verify_face_guide));
            tagToLayoutId.put("layout/fragment_home_learn_payuser_0", Integer.valueOf(R.layout.fragment_home_learn_payuser));
            tagToLayoutId.put("layout/fragment_home_page_main_layout_0", Integer.valueOf(R.layout.fragment_home_page_main_layout));
            tagToLayoutId.put("layout/fragment_mine_feedback_0", Integer.valueOf(R.layout.fragment_mine_feedback));
            tagToLayoutId.put("layout/fragment_screenshot_feedback_0", Integer.valueOf(R.layout.fragment_screenshot_feedback));
            tagToLayoutId.put("layout/fragment_zenvetia_web_layout_0", Integer.valueOf(R.layout.fragment_zenvetia_web_layout));
            tagToLayoutId.put("layout/header_home_learn_payuser_cards_0", Integer.valueOf(R.layout.header_home_learn_payuser_cards));
            tagToLayoutId.put("layout/header_home_learn_payuser_notice_0", Integer.valueOf(R.layout.header_home_learn_payuser_notice));
            tagToLayoutId.put("layout/header_home_learn_payuser_operation_v2_0", Integer.valueOf(R.layout.header_home_learn_payuser_operation_v2));
            tagToLayoutId.put("layout/home_learn_course_load_fail_layout_0", Integer.valueOf(R.layout.home_learn_course_load_fail_layout));
            tagToLayoutId.put("layout/home_learn_schedule_course_layout_0", Integer.valueOf(R.layout.home_learn_schedule_course_layout));
            tagToLayoutId.put("layout/include_class_practice_header_layout_0", Integer.valueOf(R.layout.include_class_practice_header_layout));
            tagToLayoutId.put("layout/include_teacher_qrcode_0", Integer.valueOf(R.layout.include_teacher_qrcode));
            // These keys start with item_free_learn, while the classes that createBindingGroupOne
            // builds for them are named ItemPrideTro. The keys follow the layout names, not the
            // class names.
            tagToLayoutId.put("layout/item_free_learn_round_0", Integer.valueOf(R.layout.item_free_learn_round));
            tagToLayoutId.put("layout/item_free_learn_round2_0", Integer.valueOf(R.layout.item_free_learn_round2));
            tagToLayoutId.put("layout/item_free_learn_round_header_0", Integer.valueOf(R.layout.item_free_learn_round_header));
            tagToLayoutId.put("layout/item_free_learn_vip_0", Integer.valueOf(R.layout.item_free_learn_vip));
            tagToLayoutId.put("layout/item_home_live_new_0", Integer.valueOf(R.layout.item_home_live_new));
            tagToLayoutId.put("layout/item_home_public_class_0", Integer.valueOf(R.layout.item_home_public_class));
            tagToLayoutId.put("layout/item_home_public_class_a_0", Integer.valueOf(R.layout.item_home_public_class_a));
            tagToLayoutId.put("layout/item_home_top_header_0", Integer.valueOf(R.layout.item_home_top_header));
            tagToLayoutId.put("layout/item_homevip_course_0", Integer.valueOf(R.layout.item_homevip_course));
            tagToLayoutId.put("layout/item_image_0", Integer.valueOf(R.layout.item_image));
            tagToLayoutId.put("layout/item_micro_pedia_0", Integer.valueOf(R.layout.item_micro_pedia));
            tagToLayoutId.put("layout/item_room_list_living_0", Integer.valueOf(R.layout.item_room_list_living));
            tagToLayoutId.put("layout/item_room_list_normal_0", Integer.valueOf(R.layout.item_room_list_normal));
            tagToLayoutId.put("layout/item_room_list_subscribed_0", Integer.valueOf(R.layout.item_room_list_subscribed));
            tagToLayoutId.put("layout/item_room_list_vod_0", Integer.valueOf(R.layout.item_room_list_vod));
            tagToLayoutId.put("layout/item_select_subject_content_0", Integer.valueOf(R.layout.item_select_subject_content));
            tagToLayoutId.put("layout/item_sign_day_0", Integer.valueOf(R.layout.item_sign_day));
            tagToLayoutId.put("layout/item_undergraduate_tools_0", Integer.valueOf(R.layout.item_undergraduate_tools));
            tagToLayoutId.put("layout/item_user_info_collection_sku_0", Integer.valueOf(R.layout.item_user_info_collection_sku));
            tagToLayoutId.put("layout/layout_home_banner_0", Integer.valueOf(R.layout.layout_home_banner));
            tagToLayoutId.put("layout/layout_home_banner_a_0", Integer.valueOf(R.layout.layout_home_banner_a));
            tagToLayoutId.put("layout/layout_home_banner_new_0", Integer.valueOf(R.layout.layout_home_banner_new));
            tagToLayoutId.put("layout/layout_home_live_0", Integer.valueOf(R.layout.layout_home_live));
            tagToLayoutId.put("layout/layout_home_live_new_0", Integer.valueOf(R.layout.layout_home_live_new));
            tagToLayoutId.put("layout/layout_home_public_class_0", Integer.valueOf(R.layout.layout_home_public_class));
            tagToLayoutId.put("layout/layout_home_public_class_a_0", Integer.valueOf(R.layout.layout_home_public_class_a));
            tagToLayoutId.put("layout/layout_home_study_plan_0", Integer.valueOf(R.layout.layout_home_study_plan));
            tagToLayoutId.put("layout/layout_home_top_header_0", Integer.valueOf(R.layout.layout_home_top_header));
            tagToLayoutId.put("layout/new_item_sign_day_0", Integer.valueOf(R.layout.new_item_sign_day));
            tagToLayoutId.put("layout/toolbar_home_learn_payuser_0", Integer.valueOf(R.layout.toolbar_home_learn_payuser));
            tagToLayoutId.put("layout/view_card_exhibition_coursearrange_0", Integer.valueOf(R.layout.view_card_exhibition_coursearrange));
            tagToLayoutId.put("layout/view_card_exhibition_courseresource_0", Integer.valueOf(R.layout.view_card_exhibition_courseresource));
            tagToLayoutId.put("layout/view_card_exhibition_examtool_0", Integer.valueOf(R.layout.view_card_exhibition_examtool));
            tagToLayoutId.put("layout/view_card_exhibition_importantmark_0", Integer.valueOf(R.layout.view_card_exhibition_importantmark));
            tagToLayoutId.put("layout/view_card_exhibition_myqustionbank_0", Integer.valueOf(R.layout.view_card_exhibition_myqustionbank));
            tagToLayoutId.put("layout/view_card_exhibition_pineapple_0", Integer.valueOf(R.layout.view_card_exhibition_pineapple));
            tagToLayoutId.put("layout/view_card_exhibition_predict_0", Integer.valueOf(R.layout.view_card_exhibition_predict));
            tagToLayoutId.put("layout/view_card_exhibition_todaystudy_0", Integer.valueOf(R.layout.view_card_exhibition_todaystudy));
            tagToLayoutId.put("layout/view_card_exhibition_universal_0", Integer.valueOf(R.layout.view_card_exhibition_universal));
            tagToLayoutId.put("layout/view_course_shop_detial_live_time_layout_0", Integer.valueOf(R.layout.view_course_shop_detial_live_time_layout));
            // The four appended layouts, codes 84 to 87 in layoutCodes, are listed here in the
            // same order. A HashMap keeps no order, so where a put appears has no effect on
            // lookups.
            tagToLayoutId.put("layout/activity_prepare_info_0", Integer.valueOf(R.layout.activity_prepare_info));
            tagToLayoutId.put("layout/activity_free_quiz_0", Integer.valueOf(R.layout.activity_free_quiz));
            tagToLayoutId.put("layout/fragment_homevip_0", Integer.valueOf(R.layout.fragment_homevip));
            // A later put with an existing key replaces the earlier value, so each tag must be
            // listed only once.
            tagToLayoutId.put("layout/layout_home_course_0", Integer.valueOf(R.layout.layout_home_course));
        }
    }

    /**
     * Overload for a layout whose root is several views, passed as an array. It returns null when
     * the array is null or empty, or when i is not one of this mapper's layout ids. Otherwise it
     * looks only at the first view's tag.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // View[].class records the array parameter type, which sets this proxy call apart from the
        // View.class of the single-view overload.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{dataBindingComponent, viewArr, new Integer(i)}, this, changeQuickRedirect, false, 99, new Class[]{DataBindingComponent.class, View[].class, Integer.TYPE}, ViewDataBinding.class);
        if (proxy.isSupported) {
            return (ViewDataBinding) proxy.result;
        }
        // The array is checked before viewArr[0] is read. A null or empty array returns null
        // before any element is accessed, and an unknown id returns null without touching the
        // views.
        if (viewArr == null || viewArr.length == 0 || layoutCodes.get(i) <= 0) {
            return null;
        }
        // Only the first view's tag is examined. This method does not read the tags of the other
        // views in the array.
        if (viewArr[0].getTag() != null) {
            return null;
        }
        // A known layout whose first root view has no tag ends with the same RuntimeException
        // message as the single-view getDataBinder.
        throw new RuntimeException("view must have a tag");
    }
}
