/*
 * Maps this module's data-binding layouts to their binding classes, and translates between layout
 * ids, layout tag strings and bindable property ids. A LayoutIds value is first turned into a
 * dense code from 1 to 49 through layoutIds. getDataBinder then switches on that code, checks the
 * root view's tag against the expected "layout/<name>_0" string and constructs the matching
 * binding. getLayoutId goes the other way, from a tag string to a LayoutIds value through
 * InnerLayoutIdLookup, and convertBrIdToString reads names from BrPropertyNames. Each public
 * method first offers its call to PatchProxy and returns the proxy's result instead whenever that
 * result reports isSupported.
 */
package com.zenvetia.mall;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.mall.databinding.ActivityClassDetailBindingImpl;
import com.zenvetia.mall.databinding.ActivityCommonQlistBindingImpl;
import com.zenvetia.mall.databinding.ActivityGiftShowBindingImpl;
import com.zenvetia.mall.databinding.ActivityInstalmentLoanBindingImpl;
import com.zenvetia.mall.databinding.ActivityInsuranceBindingImpl;
import com.zenvetia.mall.databinding.ActivityOrderConfirmBindingImpl;
import com.zenvetia.mall.databinding.ActivityOrderSelectgiftBindingImpl;
import com.zenvetia.mall.databinding.ActivityQuestionDetail1BindingImpl;
import com.zenvetia.mall.databinding.AdapterAtmosphereBindingImpl;
import com.zenvetia.mall.databinding.AdapterCommentBindingImpl;
import com.zenvetia.mall.databinding.AdapterExamProcessBindingImpl;
import com.zenvetia.mall.databinding.AdapterFreePublicBindingImpl;
import com.zenvetia.mall.databinding.AdapterHomeExamProcessBindingImpl;
import com.zenvetia.mall.databinding.AdapterMallRegisteredCourseBindingImpl;
import com.zenvetia.mall.databinding.DialogActivityDescBindingImpl;
import com.zenvetia.mall.databinding.DialogSendCommentBindingImpl;
import com.zenvetia.mall.databinding.DialogSubscribeRemindSuccess1BindingImpl;
import com.zenvetia.mall.databinding.EmptyHomeExamprocessContentBindingImpl;
import com.zenvetia.mall.databinding.HaierCloudLoanEduInstallmentLayoutBindingImpl;
import com.zenvetia.mall.databinding.HeaderFreePublicBindingImpl;
import com.zenvetia.mall.databinding.IncludeGiftShowBindingImpl;
import com.zenvetia.mall.databinding.ItemCommonQuestionBindingImpl;
import com.zenvetia.mall.databinding.ItemGiftShowCardBindingImpl;
import com.zenvetia.mall.databinding.ItemHomeExamprocessContentBindingImpl;
import com.zenvetia.mall.databinding.ItemHomeExamprocessContentEndBindingImpl;
import com.zenvetia.mall.databinding.ItemHomeMallBigBindingImpl;
import com.zenvetia.mall.databinding.ItemHomeMallBindingImpl;
import com.zenvetia.mall.databinding.ItemHomeMallSmallBindingImpl;
import com.zenvetia.mall.databinding.ItemHomeOpencourseBindingImpl;
import com.zenvetia.mall.databinding.ItemInsuranceInfoBindingImpl;
import com.zenvetia.mall.databinding.ItemInsuranceSubjectBindingImpl;
import com.zenvetia.mall.databinding.ItemIntroduceClassDetailBindingImpl;
import com.zenvetia.mall.databinding.ItemOrderConfirmInsuranceBindingImpl;
import com.zenvetia.mall.databinding.ItemOrderSelectgiftBindingImpl;
import com.zenvetia.mall.databinding.LayoutCommonQuestionBindingImpl;
import com.zenvetia.mall.databinding.LayoutCommonQuestionMoreBindingImpl;
import com.zenvetia.mall.databinding.LayoutHomeExamProcessBindingImpl;
import com.zenvetia.mall.databinding.LayoutHomeKoBindingImpl;
import com.zenvetia.mall.databinding.LayoutHomeMallABindingImpl;
import com.zenvetia.mall.databinding.LayoutHomeOpencourseBindingImpl;
import com.zenvetia.mall.databinding.LayoutHomeRecommendBindingImpl;
import com.zenvetia.mall.databinding.LayoutOrderConfirmCourseBindingImpl;
import com.zenvetia.mall.databinding.LayoutOrderConfirmInsuranceBindingImpl;
import com.zenvetia.mall.databinding.LayoutOrderConfirmPriceBindingImpl;
import com.zenvetia.mall.databinding.MallHeaderviewQuestionDetailBindingImpl;
import com.zenvetia.mall.databinding.ViewExamProcessContentBindingImpl;
import com.zenvetia.mall.databinding.ViewExamProcessEmptyBindingImpl;
import com.zenvetia.mall.databinding.ViewHomeRecommendCountBindingImpl;
import com.zenvetia.mall.databinding.ViewQuestionDetailLikeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.res3.LayoutIds;

/**
 * Extends DataBinderMapper so the data-binding runtime can ask it for bindings and ids. It keeps
 * no instance state, so every instance answers from the same static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Passed as the third argument to every PatchProxy.proxy call in this class. Nothing in this
   * class assigns it, so any value it holds is set from outside.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Dense internal codes for the 49 layouts, numbered 1 to 49 with no gaps or repeats. layoutIds
   * maps each LayoutIds value to one of these, and both getDataBinder switches branch on them.
   * Zero is left unused because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder treats as a layout it does not handle.
   */
  private static final int LAYOUT_ACTIVITYCLASSDETAIL = 1;

  private static final int LAYOUT_ACTIVITYCOMMONQLIST = 2;

  private static final int LAYOUT_ACTIVITYGIFTSHOW = 3;

  private static final int LAYOUT_ACTIVITYINSTALMENTLOAN = 4;

  private static final int LAYOUT_ACTIVITYINSURANCE = 5;

  private static final int LAYOUT_ACTIVITYORDERCONFIRM = 6;

  private static final int LAYOUT_ACTIVITYORDERSELECTGIFT = 7;

  private static final int LAYOUT_ACTIVITYQUESTIONDETAIL1 = 8;

  private static final int LAYOUT_ADAPTERATMOSPHERE = 9;

  private static final int LAYOUT_ADAPTERCOMMENT = 10;

  private static final int LAYOUT_ADAPTEREXAMPROCESS = 11;

  private static final int LAYOUT_ADAPTERFREEPUBLIC = 12;

  private static final int LAYOUT_ADAPTERHOMEEXAMPROCESS = 13;

  private static final int LAYOUT_ADAPTERMALLREGISTEREDCOURSE = 14;

  private static final int LAYOUT_DIALOGACTIVITYDESC = 15;

  private static final int LAYOUT_DIALOGSENDCOMMENT = 16;

  private static final int LAYOUT_DIALOGSUBSCRIBEREMINDSUCCESS1 = 17;

  private static final int LAYOUT_EMPTYHOMEEXAMPROCESSCONTENT = 18;

  /**
   * Codes follow the alphabetical order of the layout names. Adding a layout means picking a fresh
   * positive code and adding matching entries to layoutIds, InnerLayoutIdLookup.sKeys and the
   * getDataBinder switch.
   */
  private static final int LAYOUT_HAIERCLOUDLOANEDUINSTALLMENTLAYOUT = 19;

  private static final int LAYOUT_HEADERFREEPUBLIC = 20;

  private static final int LAYOUT_INCLUDEGIFTSHOW = 21;

  private static final int LAYOUT_ITEMCOMMONQUESTION = 22;

  private static final int LAYOUT_ITEMGIFTSHOWCARD = 23;

  private static final int LAYOUT_ITEMHOMEEXAMPROCESSCONTENT = 24;

  private static final int LAYOUT_ITEMHOMEEXAMPROCESSCONTENTEND = 25;

  /**
   * Neighbouring layouts keep neighbouring codes: item_home_mall is 26, item_home_mall_big 27 and
   * item_home_mall_small 28, and each gets its own case and binding class.
   */
  private static final int LAYOUT_ITEMHOMEMALL = 26;

  private static final int LAYOUT_ITEMHOMEMALLBIG = 27;

  private static final int LAYOUT_ITEMHOMEMALLSMALL = 28;

  private static final int LAYOUT_ITEMHOMEOPENCOURSE = 29;

  private static final int LAYOUT_ITEMINSURANCEINFO = 30;

  private static final int LAYOUT_ITEMINSURANCESUBJECT = 31;

  private static final int LAYOUT_ITEMINTRODUCECLASSDETAIL = 32;

  private static final int LAYOUT_ITEMORDERCONFIRMINSURANCE = 33;

  private static final int LAYOUT_ITEMORDERSELECTGIFT = 34;

  private static final int LAYOUT_LAYOUTCOMMONQUESTION = 35;

  private static final int LAYOUT_LAYOUTCOMMONQUESTIONMORE = 36;

  private static final int LAYOUT_LAYOUTHOMEEXAMPROCESS = 37;

  private static final int LAYOUT_LAYOUTHOMEKO = 38;

  private static final int LAYOUT_LAYOUTHOMEMALLA = 39;

  private static final int LAYOUT_LAYOUTHOMEOPENCOURSE = 40;

  private static final int LAYOUT_LAYOUTHOMERECOMMEND = 41;

  private static final int LAYOUT_LAYOUTORDERCONFIRMCOURSE = 42;

  private static final int LAYOUT_LAYOUTORDERCONFIRMINSURANCE = 43;

  private static final int LAYOUT_LAYOUTORDERCONFIRMPRICE = 44;

  /**
   * Codes 45 and 49 are the only layouts whose bindings are constructed from a View array. They
   * are also the only cases in the View[] overload of getDataBinder.
   */
  private static final int LAYOUT_MALLHEADERVIEWQUESTIONDETAIL = 45;

  private static final int LAYOUT_VIEWEXAMPROCESSCONTENT = 46;

  private static final int LAYOUT_VIEWEXAMPROCESSEMPTY = 47;

  private static final int LAYOUT_VIEWHOMERECOMMENDCOUNT = 48;

  /**
   * Highest code. It equals the initial capacity of layoutIds and of InnerLayoutIdLookup.sKeys,
   * each sized for exactly 49 entries.
   */
  private static final int LAYOUT_VIEWQUESTIONDETAILLIKE = 49;

  /**
   * Translates LayoutIds values into the 1..49 codes above and is filled once by the static block
   * below. A LayoutIds value that is not put here reads back as 0, which makes getDataBinder
   * return null.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(49);

  static {
    // SparseIntArray.put replaces an earlier mapping for the same key, so the LayoutIds values
    // listed must be distinct, or a later layout's code would hide an earlier one. Example:
    // LayoutIds.activity_class_detail maps to 1 and LayoutIds.view_question_detail_like maps to
    // 49.
    layoutIds.put(LayoutIds.activity_class_detail, LAYOUT_ACTIVITYCLASSDETAIL);
    layoutIds.put(LayoutIds.activity_common_qlist, LAYOUT_ACTIVITYCOMMONQLIST);
    layoutIds.put(LayoutIds.activity_gift_show, LAYOUT_ACTIVITYGIFTSHOW);
    layoutIds.put(LayoutIds.activity_instalment_loan, LAYOUT_ACTIVITYINSTALMENTLOAN);
    layoutIds.put(LayoutIds.activity_insurance, LAYOUT_ACTIVITYINSURANCE);
    layoutIds.put(LayoutIds.activity_order_confirm, LAYOUT_ACTIVITYORDERCONFIRM);
    layoutIds.put(LayoutIds.activity_order_selectgift, LAYOUT_ACTIVITYORDERSELECTGIFT);
    layoutIds.put(LayoutIds.activity_question_detail1, LAYOUT_ACTIVITYQUESTIONDETAIL1);
    layoutIds.put(LayoutIds.adapter_atmosphere, LAYOUT_ADAPTERATMOSPHERE);
    layoutIds.put(LayoutIds.adapter_comment, LAYOUT_ADAPTERCOMMENT);
    layoutIds.put(LayoutIds.adapter_exam_process, LAYOUT_ADAPTEREXAMPROCESS);
    layoutIds.put(LayoutIds.adapter_free_public, LAYOUT_ADAPTERFREEPUBLIC);
    layoutIds.put(LayoutIds.adapter_home_exam_process, LAYOUT_ADAPTERHOMEEXAMPROCESS);
    layoutIds.put(LayoutIds.adapter_mall_registered_course, LAYOUT_ADAPTERMALLREGISTEREDCOURSE);
    layoutIds.put(LayoutIds.dialog_activity_desc, LAYOUT_DIALOGACTIVITYDESC);
    layoutIds.put(LayoutIds.dialog_send_comment, LAYOUT_DIALOGSENDCOMMENT);
    layoutIds.put(LayoutIds.dialog_subscribe_remind_success1, LAYOUT_DIALOGSUBSCRIBEREMINDSUCCESS1);
    layoutIds.put(LayoutIds.empty_home_examprocess_content, LAYOUT_EMPTYHOMEEXAMPROCESSCONTENT);
    layoutIds.put(LayoutIds.haier_cloud_loan_edu_installment_layout, LAYOUT_HAIERCLOUDLOANEDUINSTALLMENTLAYOUT);
    layoutIds.put(LayoutIds.header_free_public, LAYOUT_HEADERFREEPUBLIC);
    layoutIds.put(LayoutIds.include_gift_show, LAYOUT_INCLUDEGIFTSHOW);
    layoutIds.put(LayoutIds.item_common_question, LAYOUT_ITEMCOMMONQUESTION);
    layoutIds.put(LayoutIds.item_gift_show_card, LAYOUT_ITEMGIFTSHOWCARD);
    layoutIds.put(LayoutIds.item_home_examprocess_content, LAYOUT_ITEMHOMEEXAMPROCESSCONTENT);
    layoutIds.put(LayoutIds.item_home_examprocess_content_end, LAYOUT_ITEMHOMEEXAMPROCESSCONTENTEND);
    layoutIds.put(LayoutIds.item_home_mall, LAYOUT_ITEMHOMEMALL);
    layoutIds.put(LayoutIds.item_home_mall_big, LAYOUT_ITEMHOMEMALLBIG);
    layoutIds.put(LayoutIds.item_home_mall_small, LAYOUT_ITEMHOMEMALLSMALL);
    layoutIds.put(LayoutIds.item_home_opencourse, LAYOUT_ITEMHOMEOPENCOURSE);
    layoutIds.put(LayoutIds.item_insurance_info, LAYOUT_ITEMINSURANCEINFO);
    layoutIds.put(LayoutIds.item_insurance_subject, LAYOUT_ITEMINSURANCESUBJECT);
    layoutIds.put(LayoutIds.item_introduce_class_detail, LAYOUT_ITEMINTRODUCECLASSDETAIL);
    layoutIds.put(LayoutIds.item_order_confirm_insurance, LAYOUT_ITEMORDERCONFIRMINSURANCE);
    layoutIds.put(LayoutIds.item_order_selectgift, LAYOUT_ITEMORDERSELECTGIFT);
    layoutIds.put(LayoutIds.layout_common_question, LAYOUT_LAYOUTCOMMONQUESTION);
    layoutIds.put(LayoutIds.layout_common_question_more, LAYOUT_LAYOUTCOMMONQUESTIONMORE);
    layoutIds.put(LayoutIds.layout_home_exam_process, LAYOUT_LAYOUTHOMEEXAMPROCESS);
    layoutIds.put(LayoutIds.layout_home_ko, LAYOUT_LAYOUTHOMEKO);
    layoutIds.put(LayoutIds.layout_home_mall_a, LAYOUT_LAYOUTHOMEMALLA);
    layoutIds.put(LayoutIds.layout_home_opencourse, LAYOUT_LAYOUTHOMEOPENCOURSE);
    layoutIds.put(LayoutIds.layout_home_recommend, LAYOUT_LAYOUTHOMERECOMMEND);
    layoutIds.put(LayoutIds.layout_order_confirm_course, LAYOUT_LAYOUTORDERCONFIRMCOURSE);
    layoutIds.put(LayoutIds.layout_order_confirm_insurance, LAYOUT_LAYOUTORDERCONFIRMINSURANCE);
    layoutIds.put(LayoutIds.layout_order_confirm_price, LAYOUT_LAYOUTORDERCONFIRMPRICE);
    layoutIds.put(LayoutIds.mall_headerview_question_detail, LAYOUT_MALLHEADERVIEWQUESTIONDETAIL);
    layoutIds.put(LayoutIds.view_exam_process_content, LAYOUT_VIEWEXAMPROCESSCONTENT);
    layoutIds.put(LayoutIds.view_exam_process_empty, LAYOUT_VIEWEXAMPROCESSEMPTY);
    layoutIds.put(LayoutIds.view_home_recommend_count, LAYOUT_VIEWHOMERECOMMENDCOUNT);
    // Last of the 49 entries. Every code from 1 to 49 is put exactly once, so each switch case in
    // getDataBinder can be reached by a matching layout id.
    layoutIds.put(LayoutIds.view_question_detail_like, LAYOUT_VIEWQUESTIONDETAILLIKE);
  }

  /**
   * Returns two further mappers for the caller to consult alongside this one. A new list and new
   * mapper instances are built on each call unless the proxy answers first.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The method takes no parameters, so both the argument array and the parameter-type array are
    // empty; List.class states the return type. When isSupported is true, the proxy's result is
    // cast to List and returned instead of building the list.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30931, new Class[0],  List.class);
    if (proxyResult.isSupported) {
        return (List)proxyResult.result;
    }
    // Capacity 2 matches the two mappers added below, and they keep the order in which they are
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the androidx data-binding base-adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Fully qualified because its simple name is the same as this class; it is the mapper from the
    // com.zenvetia.core package.
    result.add(new com.zenvetia.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a bindable property id into its name through BrPropertyNames. Ids outside 0..290 yield
   * null, because SparseArray.get returns null for a missing key. Example: id 141 gives "name",
   * and id 291 gives null.
   */
  @Override
  public String convertBrIdToString(int id) {
    // The int id is boxed into an Integer for the argument array and described by Integer.TYPE, so
    // the proxy is told the parameter is the primitive int.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 30930, new Class[]{Integer.TYPE},  String.class);
    if (proxyResult.isSupported) {
        return (String)proxyResult.result;
    }
    // The first use here runs BrPropertyNames' static initializer, which fills all 291 names
    // before get is called.
    return BrPropertyNames.propertyNames.get(id) ;
  }

  /**
   * Builds the binding for a layout with a single root view. An unknown layout id gives code 0,
   * and the method then returns null without reading the tag. For a known id, the root's tag must
   * be that layout's exact string, and a mismatch throws rather than returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The three arguments are packed in declaration order, with matching parameter types. A
    // supported proxy result is returned as is, and none of the tag checks below run for it.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{component,view,new Integer(layoutId)}, this, changeQuickRedirect, false, 30927, new Class[]{DataBindingComponent.class, View.class, Integer.TYPE},  ViewDataBinding.class);
    if (proxyResult.isSupported) {
        return (ViewDataBinding)proxyResult.result;
    }
    // Example: a layoutId equal to LayoutIds.item_home_mall yields 26, while a layout id that is
    // not in the table yields 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Codes start at 1, so this test separates the layouts handled here from the 0 that
    // SparseIntArray returns for a missing key.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these 49. Views of other
      // layouts, even untagged ones, therefore pass through to the null return.
      Object tag = view.getTag();
      // A known layout with an untagged root counts as an error, not a miss, so it throws instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string of the form layout/<name>_0, the same
      // strings that InnerLayoutIdLookup maps back to layout ids. equals is called on the string
      // literal, so a tag that is not a String simply fails the test and reaches the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCLASSDETAIL: {
          // Only the _0 form of the tag is accepted. A tag with any other suffix, or for another
          // layout, reaches the throw below.
          if("layout/activity_class_detail_0".equals(tag)) {
            return new ActivityClassDetailBindingImpl(component, view);
          }
          // The received tag is put into the message, so a layout id paired with the wrong view
          // can be traced from the exception alone.
          throw new IllegalArgumentException("The tag for activity_class_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONQLIST: {
          if("layout/activity_common_qlist_0".equals(tag)) {
            return new ActivityCommonQlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_qlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTSHOW: {
          if("layout/activity_gift_show_0".equals(tag)) {
            return new ActivityGiftShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSTALMENTLOAN: {
          if("layout/activity_instalment_loan_0".equals(tag)) {
            return new ActivityInstalmentLoanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_instalment_loan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSURANCE: {
          if("layout/activity_insurance_0".equals(tag)) {
            return new ActivityInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_insurance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERCONFIRM: {
          if("layout/activity_order_confirm_0".equals(tag)) {
            return new ActivityOrderConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSELECTGIFT: {
          if("layout/activity_order_selectgift_0".equals(tag)) {
            return new ActivityOrderSelectgiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_selectgift is invalid. Received: " + tag);
        }
        // The trailing 1 is part of the layout name itself, so the expected tag ends in detail1_0
        // and code 8 is not connected to any other question-detail layout.
        case  LAYOUT_ACTIVITYQUESTIONDETAIL1: {
          if("layout/activity_question_detail1_0".equals(tag)) {
            return new ActivityQuestionDetail1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_detail1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERATMOSPHERE: {
          if("layout/adapter_atmosphere_0".equals(tag)) {
            return new AdapterAtmosphereBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_atmosphere is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCOMMENT: {
          if("layout/adapter_comment_0".equals(tag)) {
            return new AdapterCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTEREXAMPROCESS: {
          if("layout/adapter_exam_process_0".equals(tag)) {
            return new AdapterExamProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_exam_process is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFREEPUBLIC: {
          if("layout/adapter_free_public_0".equals(tag)) {
            return new AdapterFreePublicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_free_public is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOMEEXAMPROCESS: {
          if("layout/adapter_home_exam_process_0".equals(tag)) {
            return new AdapterHomeExamProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_exam_process is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMALLREGISTEREDCOURSE: {
          if("layout/adapter_mall_registered_course_0".equals(tag)) {
            return new AdapterMallRegisteredCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_mall_registered_course is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACTIVITYDESC: {
          if("layout/dialog_activity_desc_0".equals(tag)) {
            return new DialogActivityDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_activity_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSENDCOMMENT: {
          if("layout/dialog_send_comment_0".equals(tag)) {
            return new DialogSendCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_send_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUBSCRIBEREMINDSUCCESS1: {
          if("layout/dialog_subscribe_remind_success1_0".equals(tag)) {
            return new DialogSubscribeRemindSuccess1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_subscribe_remind_success1 is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYHOMEEXAMPROCESSCONTENT: {
          if("layout/empty_home_examprocess_content_0".equals(tag)) {
            return new EmptyHomeExamprocessContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_home_examprocess_content is invalid. Received: " + tag);
        }
        case  LAYOUT_HAIERCLOUDLOANEDUINSTALLMENTLAYOUT: {
          if("layout/haier_cloud_loan_edu_installment_layout_0".equals(tag)) {
            return new HaierCloudLoanEduInstallmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for haier_cloud_loan_edu_installment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERFREEPUBLIC: {
          if("layout/header_free_public_0".equals(tag)) {
            return new HeaderFreePublicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_free_public is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEGIFTSHOW: {
          if("layout/include_gift_show_0".equals(tag)) {
            return new IncludeGiftShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_gift_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONQUESTION: {
          if("layout/item_common_question_0".equals(tag)) {
            return new ItemCommonQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTSHOWCARD: {
          if("layout/item_gift_show_card_0".equals(tag)) {
            return new ItemGiftShowCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_show_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEEXAMPROCESSCONTENT: {
          if("layout/item_home_examprocess_content_0".equals(tag)) {
            return new ItemHomeExamprocessContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_examprocess_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEEXAMPROCESSCONTENTEND: {
          if("layout/item_home_examprocess_content_end_0".equals(tag)) {
            return new ItemHomeExamprocessContentEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_examprocess_content_end is invalid. Received: " + tag);
        }
        // Example: a view tagged layout/item_home_mall_0 and passed with LayoutIds.item_home_mall
        // reaches this case through code 26 and gets an ItemHomeMallBindingImpl. The same view
        // passed with LayoutIds.item_home_mall_big reaches case 27 instead and throws.
        case  LAYOUT_ITEMHOMEMALL: {
          if("layout/item_home_mall_0".equals(tag)) {
            return new ItemHomeMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMALLBIG: {
          if("layout/item_home_mall_big_0".equals(tag)) {
            return new ItemHomeMallBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_mall_big is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMALLSMALL: {
          if("layout/item_home_mall_small_0".equals(tag)) {
            return new ItemHomeMallSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_mall_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEOPENCOURSE: {
          if("layout/item_home_opencourse_0".equals(tag)) {
            return new ItemHomeOpencourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_opencourse is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSURANCEINFO: {
          if("layout/item_insurance_info_0".equals(tag)) {
            return new ItemInsuranceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_insurance_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSURANCESUBJECT: {
          if("layout/item_insurance_subject_0".equals(tag)) {
            return new ItemInsuranceSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_insurance_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTRODUCECLASSDETAIL: {
          if("layout/item_introduce_class_detail_0".equals(tag)) {
            return new ItemIntroduceClassDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_introduce_class_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERCONFIRMINSURANCE: {
          if("layout/item_order_confirm_insurance_0".equals(tag)) {
            return new ItemOrderConfirmInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_confirm_insurance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERSELECTGIFT: {
          if("layout/item_order_selectgift_0".equals(tag)) {
            return new ItemOrderSelectgiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_selectgift is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONQUESTION: {
          if("layout/layout_common_question_0".equals(tag)) {
            return new LayoutCommonQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_question is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONQUESTIONMORE: {
          if("layout/layout_common_question_more_0".equals(tag)) {
            return new LayoutCommonQuestionMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_question_more is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEEXAMPROCESS: {
          if("layout/layout_home_exam_process_0".equals(tag)) {
            return new LayoutHomeExamProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_exam_process is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEKO: {
          if("layout/layout_home_ko_0".equals(tag)) {
            return new LayoutHomeKoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_ko is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEMALLA: {
          if("layout/layout_home_mall_a_0".equals(tag)) {
            return new LayoutHomeMallABindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_mall_a is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEOPENCOURSE: {
          if("layout/layout_home_opencourse_0".equals(tag)) {
            return new LayoutHomeOpencourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_opencourse is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMERECOMMEND: {
          if("layout/layout_home_recommend_0".equals(tag)) {
            return new LayoutHomeRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERCONFIRMCOURSE: {
          if("layout/layout_order_confirm_course_0".equals(tag)) {
            return new LayoutOrderConfirmCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_confirm_course is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERCONFIRMINSURANCE: {
          if("layout/layout_order_confirm_insurance_0".equals(tag)) {
            return new LayoutOrderConfirmInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_confirm_insurance is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERCONFIRMPRICE: {
          if("layout/layout_order_confirm_price_0".equals(tag)) {
            return new LayoutOrderConfirmPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_confirm_price is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLHEADERVIEWQUESTIONDETAIL: {
          if("layout/mall_headerview_question_detail_0".equals(tag)) {
            // This binding's constructor takes a View array, so the single root is wrapped in a
            // one-element array. The View[] overload below builds the same class from all of its
            // roots.
            return new MallHeaderviewQuestionDetailBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for mall_headerview_question_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEXAMPROCESSCONTENT: {
          if("layout/view_exam_process_content_0".equals(tag)) {
            return new ViewExamProcessContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_exam_process_content is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEXAMPROCESSEMPTY: {
          if("layout/view_exam_process_empty_0".equals(tag)) {
            return new ViewExamProcessEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_exam_process_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMERECOMMENDCOUNT: {
          if("layout/view_home_recommend_count_0".equals(tag)) {
            return new ViewHomeRecommendCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_recommend_count is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWQUESTIONDETAILLIKE: {
          if("layout/view_question_detail_like_0".equals(tag)) {
            // Wrapped in a one-element array for the same reason as code 45. These two cases are
            // the only ones built this way.
            return new ViewQuestionDetailLikeBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_question_detail_like is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no code for layoutId, since every code from 1 to 49 has a
    // case that either returns or throws. Null tells the caller that this mapper does not handle
    // the layout.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a LayoutIds value. It returns 0 when the tag is null or
   * unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // The int return type is passed as int.class. A supported result is unboxed from Integer on
    // return.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 30929, new Class[]{String.class},  int.class);
    if (proxyResult.isSupported) {
        return (Integer)proxyResult.result;
    }
    // HashMap accepts a null key and would return null here, which also ends as 0. Returning early
    // gives the same answer without touching InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access initializes InnerLayoutIdLookup and fills its 49 entries. Example:
    // "layout/item_home_mall_0" returns LayoutIds.item_home_mall, while "layout/item_home_mall_1"
    // is not a key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which must not be unboxed, so it is mapped to 0, the same value
    // returned for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a binding whose layout has several root views. A null or empty array returns null.
   * Otherwise the tag of views[0] decides the result, and only codes 45 and 49 have cases here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{component,views,new Integer(layoutId)}, this, changeQuickRedirect, false, 30928, new Class[]{DataBindingComponent.class, View[].class, Integer.TYPE},  ViewDataBinding.class);
    if (proxyResult.isSupported) {
        return (ViewDataBinding)proxyResult.result;
    }
    // Guard before views[0] is read below, because an empty array would otherwise throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload. An unknown id skips the tag check and
    // returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the remaining views are passed to the constructor
      // unchecked.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Known codes other than 45 and 49 match no case and fall through to return null, without a
      // tag comparison. Example: LayoutIds.item_home_mall gives 26, which has no case here.
      switch(localizedLayoutId) {
        case  LAYOUT_MALLHEADERVIEWQUESTIONDETAIL: {
          if("layout/mall_headerview_question_detail_0".equals(tag)) {
            // The whole array, not just the first view, goes to the constructor.
            return new MallHeaderviewQuestionDetailBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for mall_headerview_question_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWQUESTIONDETAILLIKE: {
          if("layout/view_question_detail_like_0".equals(tag)) {
            // The tag string is the same one accepted for code 49 in the single-view overload, so
            // one tagged root works with either overload.
            return new ViewQuestionDetailLikeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_question_detail_like is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layout ids and for known layouts that have no View[] case.
    return null;
  }

  /**
   * Holds the tag-to-layout-id table read by getLayoutId. Because it is a nested class, its static
   * block runs when sKeys is first accessed, not when DataBinderMapperImpl is loaded.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are the tag strings tested in getDataBinder, and values are LayoutIds values. Capacity
     * 49 matches the number of entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // HashMap.put replaces the value for a repeated key, so each tag string is listed once. Each
      // string here also appears in exactly one case of the single-view getDataBinder switch.
      sKeys.put("layout/activity_class_detail_0", LayoutIds.activity_class_detail);
      sKeys.put("layout/activity_common_qlist_0", LayoutIds.activity_common_qlist);
      sKeys.put("layout/activity_gift_show_0", LayoutIds.activity_gift_show);
      sKeys.put("layout/activity_instalment_loan_0", LayoutIds.activity_instalment_loan);
      sKeys.put("layout/activity_insurance_0", LayoutIds.activity_insurance);
      sKeys.put("layout/activity_order_confirm_0", LayoutIds.activity_order_confirm);
      sKeys.put("layout/activity_order_selectgift_0", LayoutIds.activity_order_selectgift);
      sKeys.put("layout/activity_question_detail1_0", LayoutIds.activity_question_detail1);
      sKeys.put("layout/adapter_atmosphere_0", LayoutIds.adapter_atmosphere);
      sKeys.put("layout/adapter_comment_0", LayoutIds.adapter_comment);
      sKeys.put("layout/adapter_exam_process_0", LayoutIds.adapter_exam_process);
      sKeys.put("layout/adapter_free_public_0", LayoutIds.adapter_free_public);
      sKeys.put("layout/adapter_home_exam_process_0", LayoutIds.adapter_home_exam_process);
      sKeys.put("layout/adapter_mall_registered_course_0", LayoutIds.adapter_mall_registered_course);
      sKeys.put("layout/dialog_activity_desc_0", LayoutIds.dialog_activity_desc);
      sKeys.put("layout/dialog_send_comment_0", LayoutIds.dialog_send_comment);
      sKeys.put("layout/dialog_subscribe_remind_success1_0", LayoutIds.dialog_subscribe_remind_success1);
      sKeys.put("layout/empty_home_examprocess_content_0", LayoutIds.empty_home_examprocess_content);
      sKeys.put("layout/haier_cloud_loan_edu_installment_layout_0", LayoutIds.haier_cloud_loan_edu_installment_layout);
      sKeys.put("layout/header_free_public_0", LayoutIds.header_free_public);
      sKeys.put("layout/include_gift_show_0", LayoutIds.include_gift_show);
      sKeys.put("layout/item_common_question_0", LayoutIds.item_common_question);
      sKeys.put("layout/item_gift_show_card_0", LayoutIds.item_gift_show_card);
      sKeys.put("layout/item_home_examprocess_content_0", LayoutIds.item_home_examprocess_content);
      sKeys.put("layout/item_home_examprocess_content_end_0", LayoutIds.item_home_examprocess_content_end);
      sKeys.put("layout/item_home_mall_0", LayoutIds.item_home_mall);
      sKeys.put("layout/item_home_mall_big_0", LayoutIds.item_home_mall_big);
      sKeys.put("layout/item_home_mall_small_0", LayoutIds.item_home_mall_small);
      sKeys.put("layout/item_home_opencourse_0", LayoutIds.item_home_opencourse);
      sKeys.put("layout/item_insurance_info_0", LayoutIds.item_insurance_info);
      sKeys.put("layout/item_insurance_subject_0", LayoutIds.item_insurance_subject);
      sKeys.put("layout/item_introduce_class_detail_0", LayoutIds.item_introduce_class_detail);
      sKeys.put("layout/item_order_confirm_insurance_0", LayoutIds.item_order_confirm_insurance);
      sKeys.put("layout/item_order_selectgift_0", LayoutIds.item_order_selectgift);
      sKeys.put("layout/layout_common_question_0", LayoutIds.layout_common_question);
      sKeys.put("layout/layout_common_question_more_0", LayoutIds.layout_common_question_more);
      sKeys.put("layout/layout_home_exam_process_0", LayoutIds.layout_home_exam_process);
      sKeys.put("layout/layout_home_ko_0", LayoutIds.layout_home_ko);
      sKeys.put("layout/layout_home_mall_a_0", LayoutIds.layout_home_mall_a);
      sKeys.put("layout/layout_home_opencourse_0", LayoutIds.layout_home_opencourse);
      sKeys.put("layout/layout_home_recommend_0", LayoutIds.layout_home_recommend);
      sKeys.put("layout/layout_order_confirm_course_0", LayoutIds.layout_order_confirm_course);
      sKeys.put("layout/layout_order_confirm_insurance_0", LayoutIds.layout_order_confirm_insurance);
      sKeys.put("layout/layout_order_confirm_price_0", LayoutIds.layout_order_confirm_price);
      // Round trip: this tag gives LayoutIds.mall_headerview_question_detail, layoutIds turns that
      // into 45, and either getDataBinder overload then accepts the same tag.
      sKeys.put("layout/mall_headerview_question_detail_0", LayoutIds.mall_headerview_question_detail);
      sKeys.put("layout/view_exam_process_content_0", LayoutIds.view_exam_process_content);
      sKeys.put("layout/view_exam_process_empty_0", LayoutIds.view_exam_process_empty);
      sKeys.put("layout/view_home_recommend_count_0", LayoutIds.view_home_recommend_count);
      sKeys.put("layout/view_question_detail_like_0", LayoutIds.view_question_detail_like);
    }
  }

  /**
   * Bindable property names indexed by id, read only by convertBrIdToString. Like
   * InnerLayoutIdLookup, it fills its table the first time it is accessed.
   */
  public static class BrPropertyNames {
    /**
     * Capacity 291 covers ids 0 through 290, with one name for each id and no gaps.
     */
    static final SparseArray<String> propertyNames = new SparseArray<String>(291);

    static {
      // Id 0 holds _all. The other names follow character-code order, so an uppercase letter sorts
      // before a lowercase one, as with postTop (173) before postedRead (174).
      propertyNames.put(0, "_all");
      propertyNames.put(1, "actionName");
      propertyNames.put(2, "actionType");
      propertyNames.put(3, "activityDesc");
      propertyNames.put(4, "activityGuidelineUrl");
      propertyNames.put(5, "activityId");
      propertyNames.put(6, "activityLabel");
      propertyNames.put(7, "activityName");
      propertyNames.put(8, "activityType");
      propertyNames.put(9, "adImgUrl");
      propertyNames.put(10, "adPic");
      propertyNames.put(11, "addTime");
      propertyNames.put(12, "albumChildId");
      propertyNames.put(13, "albumChildName");
      propertyNames.put(14, "albumParentId");
      propertyNames.put(15, "albumParentName");
      propertyNames.put(16, "alpha");
      propertyNames.put(17, "answerContent");
      propertyNames.put(18, "appletsId");
      propertyNames.put(19, "atmo");
      propertyNames.put(20, "bannerType");
      propertyNames.put(21, "begin");
      propertyNames.put(22, "bigSmallFlag");
      propertyNames.put(23, "cardBackgroundMap");
      propertyNames.put(24, "cardContent");
      propertyNames.put(25, "cardContentType");
      propertyNames.put(26, "cardKey");
      propertyNames.put(27, "cardName");
      propertyNames.put(28, "cardSort");
      propertyNames.put(29, "cardStatus");
      propertyNames.put(30, "categoryIcon");
      propertyNames.put(31, "categoryId");
      propertyNames.put(32, "categoryIsOpen");
      propertyNames.put(33, "categoryName");
      propertyNames.put(34, "channelAppids");
      propertyNames.put(35, "channelCode");
      propertyNames.put(36, "chapterName");
      propertyNames.put(37, "chooseType");
      propertyNames.put(38, "classId");
      propertyNames.put(39, "collectAdId");
      propertyNames.put(40, "collegeName");
      propertyNames.put(41, "color");
      propertyNames.put(42, "comment");
      propertyNames.put(43, "commentAnswerId");
      propertyNames.put(44, "commentCounts");
      propertyNames.put(45, "commentsAnswerList");
      propertyNames.put(46, "concerned");
      propertyNames.put(47, "conditionDuration");
      propertyNames.put(48, "consignUrl");
      propertyNames.put(49, "content");
      propertyNames.put(50, "countDown");
      propertyNames.put(51, "countTime");
      propertyNames.put(52, "coupon");
      propertyNames.put(53, "course");
      propertyNames.put(54, "courseName");
      propertyNames.put(55, "courseShortName");
      propertyNames.put(56, "courseType");
      propertyNames.put(57, "coursesStartTime");
      propertyNames.put(58, "coverage");
      propertyNames.put(59, "createTime");
      propertyNames.put(60, "currMoney");
      propertyNames.put(61, "currRecord");
      propertyNames.put(62, "currThreshold");
      propertyNames.put(63, "currentCoursesCount");
      propertyNames.put(64, "currentThreshold");
      propertyNames.put(65, "daily");
      propertyNames.put(66, "defaultSales");
      propertyNames.put(67, "deleteFlag");
      propertyNames.put(68, "deviceType");
      propertyNames.put(69, "discussCount");
      propertyNames.put(70, "drawAmount");
      propertyNames.put(71, "endTime");
      propertyNames.put(72, "entity");
      propertyNames.put(73, "errorNum");
      propertyNames.put(74, "examPaperId");
      propertyNames.put(75, "examPaperName");
      propertyNames.put(76, "externalLinks");
      propertyNames.put(77, "finishNum");
      propertyNames.put(78, "firstProject");
      propertyNames.put(79, "freePublic");
      propertyNames.put(80, "gift");
      propertyNames.put(81, "giftList");
      propertyNames.put(82, "giftName");
      propertyNames.put(83, "h5Url");
      propertyNames.put(84, "hasUnfold");
      propertyNames.put(85, "hide");
      propertyNames.put(86, "hotFlag");
      propertyNames.put(87, "hotIcon");
      propertyNames.put(88, "icon");
      propertyNames.put(89, "id");
      propertyNames.put(90, "imageUrl");
      propertyNames.put(91, "index");
      propertyNames.put(92, "insurance");
      propertyNames.put(93, "insuranceInfoResult");
      propertyNames.put(94, "insuranceName");
      propertyNames.put(95, "insuranceNo");
      propertyNames.put(96, "insuranceResult");
      propertyNames.put(97, "insuranceShowInfoList");
      propertyNames.put(98, "integralNum");
      propertyNames.put(99, "isCollection");
      propertyNames.put(100, "isFirst");
      propertyNames.put(101, "isLast");
      propertyNames.put(102, "isOdd");
      propertyNames.put(103, "isPraise");
      propertyNames.put(104, "isRemind");
      propertyNames.put(105, "isSupportInsurance");
      propertyNames.put(106, "isSupportLoan");
      propertyNames.put(107, "itemDesc");
      propertyNames.put(108, "itemIntro");
      propertyNames.put(109, "itemName");
      propertyNames.put(110, "itemNo");
      propertyNames.put(111, "itemPic");
      propertyNames.put(112, "itemPrice");
      propertyNames.put(113, "itemSeq");
      propertyNames.put(114, "itemStyleType");
      propertyNames.put(115, "itemTitle");
      propertyNames.put(116, "itemType");
      propertyNames.put(117, "itermPrice");
      propertyNames.put(118, "label");
      propertyNames.put(119, "lastOperateTime");
      propertyNames.put(120, "level");
      propertyNames.put(121, "levelVal");
      propertyNames.put(122, "likeCount");
      propertyNames.put(123, "likeIt");
      propertyNames.put(124, "list");
      propertyNames.put(125, "liveEndTime");
      propertyNames.put(126, "liveEndTimeNum");
      propertyNames.put(127, "liveId");
      propertyNames.put(128, "livePlay");
      propertyNames.put(129, "liveStartTime");
      propertyNames.put(130, "liveStartTimeNum");
      propertyNames.put(131, "liveStatus");
      propertyNames.put(132, "loadSelectPersentSegment");
      propertyNames.put(133, "lowPrice");
      propertyNames.put(134, "maxCoverage");
      propertyNames.put(135, "maxRecord");
      propertyNames.put(136, "mediaLinks");
      propertyNames.put(137, "mobileImg");
      propertyNames.put(138, "mobilePicUrl");
      propertyNames.put(139, "mobileText");
      propertyNames.put(140, "modifyTime");
      propertyNames.put(141, "name");
      propertyNames.put(142, "needLoginFlag");
      propertyNames.put(143, "nickname");
      propertyNames.put(144, "nikeName");
      propertyNames.put(145, "noticeUrl");
      propertyNames.put(146, "onlyPoster");
      propertyNames.put(147, "openId");
      propertyNames.put(148, "originId");
      propertyNames.put(149, "packageId");
      propertyNames.put(150, "pageNum");
      propertyNames.put(151, "pageSize");
      propertyNames.put(152, "pages");
      propertyNames.put(153, "parentId");
      propertyNames.put(154, "payGift");
      propertyNames.put(155, "payGiftActivity");
      propertyNames.put(156, "payer");
      propertyNames.put(157, "pcImg");
      propertyNames.put(158, "pcPicUrl");
      propertyNames.put(159, "pkg");
      propertyNames.put(160, "playSeconds");
      propertyNames.put(161, "position");
      propertyNames.put(162, "postFacility");
      propertyNames.put(163, "postGlobal");
      propertyNames.put(164, "postGlobalTop");
      propertyNames.put(165, "postLinkList");
      propertyNames.put(166, "postMasterId");
      propertyNames.put(167, "postSlaveCount");
      propertyNames.put(168, "postSlaveList");
      propertyNames.put(169, "postStar");
      propertyNames.put(170, "postStyleType");
      propertyNames.put(171, "postSubject");
      propertyNames.put(172, "postTime");
      propertyNames.put(173, "postTop");
      propertyNames.put(174, "postedRead");
      propertyNames.put(175, "praiseCount");
      propertyNames.put(176, "premium");
      propertyNames.put(177, "premiumText");
      propertyNames.put(178, "presentRandomSelectNum");
      propertyNames.put(179, "presentType");
      propertyNames.put(180, "presentTypeLabel");
      propertyNames.put(181, "price");
      propertyNames.put(182, "prodId");
      propertyNames.put(183, "prodImage");
      propertyNames.put(184, "productNo");
      propertyNames.put(185, "protocolUrl");
      propertyNames.put(186, "question");
      propertyNames.put(187, "questionContent");
      propertyNames.put(188, "questionTime");
      propertyNames.put(189, "questionnaireId");
      propertyNames.put(190, "recommendActivityIds");
      propertyNames.put(191, "recommendId");
      propertyNames.put(192, "reductionActivity");
      propertyNames.put(193, "regionId");
      propertyNames.put(194, "regionIds");
      propertyNames.put(195, "regionName");
      propertyNames.put(196, "relation");
      propertyNames.put(197, "replay");
      propertyNames.put(198, "replyAnswerId");
      propertyNames.put(199, "replyAnswerList");
      propertyNames.put(200, "replyCount");
      propertyNames.put(201, "replyTime");
      propertyNames.put(202, "replyType");
      propertyNames.put(203, "report");
      propertyNames.put(204, "reportCode");
      propertyNames.put(205, "repostSourceId");
      propertyNames.put(206, "richText");
      propertyNames.put(207, "rightNum");
      propertyNames.put(208, "salePrice");
      propertyNames.put(209, "sales");
      propertyNames.put(210, "salesRelationShip");
      // salesRelationShip (210) and salesRelationship (211) differ only in letter case, and so do
      // toNickName (261) and toNickname (262). Each keeps its own id, because lookups are by
      // number rather than by name.
      propertyNames.put(211, "salesRelationship");
      propertyNames.put(212, "selectVmodel");
      propertyNames.put(213, "selected");
      propertyNames.put(214, "sendFromPC");
      propertyNames.put(215, "serviceType");
      propertyNames.put(216, "shareCount");
      propertyNames.put(217, "shared");
      propertyNames.put(218, "shortNickName");
      propertyNames.put(219, "size");
      propertyNames.put(220, "skuId");
      propertyNames.put(221, "skuName");
      propertyNames.put(222, "sort");
      propertyNames.put(223, "sortRuleReverse");
      propertyNames.put(224, "stage");
      propertyNames.put(225, "startTime");
      propertyNames.put(226, "status");
      propertyNames.put(227, "studentTaskDetailId");
      propertyNames.put(228, "sub");
      propertyNames.put(229, "subject");
      propertyNames.put(230, "subjectList");
      propertyNames.put(231, "suitActivity");
      propertyNames.put(232, "tagCode");
      propertyNames.put(233, "tagName");
      propertyNames.put(234, "targetType");
      propertyNames.put(235, "targetUrl");
      propertyNames.put(236, "task");
      propertyNames.put(237, "taskDate");
      propertyNames.put(238, "taskDateDetail");
      propertyNames.put(239, "taskDateNum");
      propertyNames.put(240, "taskDetailId");
      propertyNames.put(241, "taskDetailNum");
      propertyNames.put(242, "taskDetailState");
      propertyNames.put(243, "taskId");
      propertyNames.put(244, "taskList");
      propertyNames.put(245, "taskState");
      propertyNames.put(246, "taskType");
      propertyNames.put(247, "taskdetailId");
      propertyNames.put(248, "teachUnitId");
      propertyNames.put(249, "teacher");
      propertyNames.put(250, "teacherImageUrl");
      propertyNames.put(251, "teacherName");
      propertyNames.put(252, "teacherWxId");
      propertyNames.put(253, "teacherWxQrUrl");
      propertyNames.put(254, "thresholdInfo");
      propertyNames.put(255, "thresholdType");
      propertyNames.put(256, "thresholdTypeLabel");
      propertyNames.put(257, "time");
      propertyNames.put(258, "timeDiscountActivity");
      propertyNames.put(259, "timeShowTxt");
      propertyNames.put(260, "title");
      propertyNames.put(261, "toNickName");
      propertyNames.put(262, "toNickname");
      propertyNames.put(263, "toUid");
      propertyNames.put(264, "todayDataList");
      propertyNames.put(265, "todayTaskCount");
      propertyNames.put(266, "todayTaskfinish");
      propertyNames.put(267, "topicBrief");
      propertyNames.put(268, "topicId");
      propertyNames.put(269, "topicQuestionId");
      propertyNames.put(270, "topicText");
      propertyNames.put(271, "topicTitle");
      propertyNames.put(272, "total");
      propertyNames.put(273, "totalAmount");
      propertyNames.put(274, "totalApplyNumber");
      propertyNames.put(275, "totalCoursesCount");
      propertyNames.put(276, "uid");
      propertyNames.put(277, "url");
      propertyNames.put(278, "userId");
      propertyNames.put(279, "userNickname");
      propertyNames.put(280, "value");
      propertyNames.put(281, "version");
      propertyNames.put(282, "videoDuration");
      propertyNames.put(283, "videoId");
      propertyNames.put(284, "videoType");
      propertyNames.put(285, "videoUrl");
      propertyNames.put(286, "view");
      propertyNames.put(287, "viewModel");
      propertyNames.put(288, "vip");
      propertyNames.put(289, "vm");
      // The highest id is 290, so convertBrIdToString returns null for 291 and above and for any
      // negative id.
      propertyNames.put(290, "vmodel");
    }
  }
}
