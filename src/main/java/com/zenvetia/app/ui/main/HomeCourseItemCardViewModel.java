/*
 * Holds the display state of one course card on the home screen as observable fields for data
 * binding. The constructor picks the card's color scheme from its list position and caches the
 * screen width and two dp sizes in pixels. setJson then fills the order and progress fields from a
 * server JSON object. getMarginLeft combines the cached sizes with isOnly to place the card, and
 * the static binding adapter applies such a value to a view's left margin. intentStudyResult reads
 * the fields setJson filled, so it only carries real data once setJson has run.
 */
package com.zenvetia.app.ui.main;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.core.IViewModel;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.DensityUtils;

import org.json.JSONObject;

import router.Router;

public class HomeCourseItemCardViewModel implements IViewModel {
    /**
     * Pixel sizes are computed once in the constructor, so getMarginLeft does no unit conversion
     * per call.
     */
    private int screenWidth=0;
    private int dimen10=0;
    private int dimen325=0;
    private Context context;
    public ObservableField<Drawable> back = new ObservableField<>();
    public ObservableField<Drawable> examBack = new ObservableField<>();
    public ObservableField<Drawable> progressBack = new ObservableField<>();
    public ObservableInt reportTextColor = new ObservableInt();
    private Resources resource;
    public ObservableBoolean isExpired = new ObservableBoolean(false);
    public ObservableBoolean isFreezed = new ObservableBoolean(false);
    /**
     * This and the fields below stay at their initial values until setJson runs.
     */
    public ObservableInt orderDetailId = new ObservableInt();
    public ObservableField<String> packageName = new ObservableField<>();
    public ObservableInt packageId = new ObservableInt();

    public ObservableInt attendLessonTime = new ObservableInt();//已上课程数
    public ObservableInt attendTeachUnitCount = new ObservableInt();//已上章节数
    public ObservableInt teachUnitCount = new ObservableInt(); //可学章节数
    public ObservableInt daysLeftForExam = new ObservableInt();//距考试天数
    public ObservableInt doQuestionCount = new ObservableInt();//做题量

    /**
     * Not set anywhere in this class; when true, getMarginLeft centers the card instead of using
     * the fixed 10dp inset.
     */
    public ObservableBoolean isOnly=new ObservableBoolean(false);

    /**
     * Static hook read by every method here except the constructor; when PatchProxy reports
     * support, the call is dispatched through it and the local body does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public HomeCourseItemCardViewModel(Context context, int position) {
        this.context = context;
        // Index 0 of the returned size is taken as the screen width in pixels.
        screenWidth= DensityUtils.getScreenSize(context)[0];
        dimen10= (int) DensityUtils.dipToPx(context,10.0F);
        // Used only with screenWidth to center a lone card in getMarginLeft.
        dimen325= (int) DensityUtils.dipToPx(context,325.0F);
        resource = context.getResources();
        // 卡片配色按位置在红、蓝、紫之间循环
        switch (position % 3) {
            case 0:
                back.set(getDraw(context, R.drawable.item_homevip_course_background_red));
                examBack.set(getDraw(context, R.drawable.item_homevip_course_lable_exam_red));
                progressBack.set(getDraw(context, R.drawable.item_homevip_course_lable_progress_red));
                reportTextColor.set(Color.parseColor("#E86A63"));
                break;
            // Example: position 4 gives 4 % 3 = 1 and so the blue set.
            case 1:
                back.set(getDraw(context, R.drawable.item_homevip_course_background_blue));
                examBack.set(getDraw(context, R.drawable.item_homevip_course_lable_exam_blue));
                progressBack.set(getDraw(context, R.drawable.item_homevip_course_lable_progress_blue));
                reportTextColor.set(Color.parseColor("#7098EB"));
                break;
            // Also reached for negative positions, because Java's % keeps the sign: position -1
            // gives -1 and falls through to purple.
            default:
                back.set(getDraw(context, R.drawable.item_homevip_course_background_purple));
                examBack.set(getDraw(context, R.drawable.item_homevip_course_lable_exam_purple));
                progressBack.set(getDraw(context, R.drawable.item_homevip_course_lable_progress_purple));
                reportTextColor.set(Color.parseColor("#C87CE5"));
        }
    }

    private Drawable getDraw(Context context, int id) {
        if(PatchProxy.isSupport(new Object[]{context,new Integer(id)},this, changeQuickRedirect, false, 4706, new Class[]{Context.class,int.class}, Drawable.class)) {
            return (Drawable) PatchProxy.accessDispatch(new Object[]{context,new Integer(id)},this, changeQuickRedirect, false, 4706, new Class[]{Context.class,int.class}, Drawable.class);
        }
        // A null theme resolves the drawable without any theme attributes.
        return ResourcesCompat.getDrawable(context.getResources(), id, null);
    }

    /**
     * Data binding calls this wherever a layout binds android:layout_marginLeft, for example to
     * getMarginLeft's value; the top, right and bottom margins are kept as they were.
     */
    @BindingAdapter("android:layout_marginLeft")
    public static void setLeftMargin(View view,int leftMargin){
        if(PatchProxy.isSupport(new Object[]{view,new Integer(leftMargin)}, null,changeQuickRedirect, true, 4710, new Class[]{View.class,int.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view,new Integer(leftMargin)}, null,changeQuickRedirect, true, 4710, new Class[]{View.class,int.class}, Void.TYPE);
        }else {
            // The cast needs the parent to have given the view margin-capable layout params;
            // otherwise it throws ClassCastException.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(leftMargin, params.topMargin, params.rightMargin, params.bottomMargin);
            // Setting the params again is what makes the view lay out with the new margin.
            view.setLayoutParams(params);
        }
    }

    /**
     * Returns a fresh ObservableInt on each call, so a later change to isOnly reaches the view
     * only when the binding reads this getter again.
     */
    public ObservableInt getMarginLeft(){
        if(PatchProxy.isSupport(new Object[]{}, this,changeQuickRedirect, false, 4708, new Class[]{}, ObservableInt.class)) {
            return (ObservableInt) PatchProxy.accessDispatch(new Object[]{}, this,changeQuickRedirect, false, 4708, new Class[]{}, ObservableInt.class);
        }
        // Example on a 1080px-wide screen at density 3: dimen10 is 30, so a card among several
        // gets 30px; a lone card gets (1080 - 975) / 2 = 52px, with integer division dropping the
        // half pixel.
        if(!isOnly.get()){
            return new ObservableInt(dimen10);
        }else {
            // 只有一张卡片时水平居中
            return new ObservableInt((screenWidth - dimen325) / 2);
        }
    }

    /**
     * Passes the order id, lesson count, question count and package name under the keys shown, so
     * it should follow setJson; the click is logged only after navigation is requested.
     */
    public void intentStudyResult() {
        if(PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 4709, new Class[]{}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 4709, new Class[]{}, Void.TYPE);
        }else {
            Router.getInstance().build("/course/StudyReportActivity")
                    .withInt("ordDetailId", this.orderDetailId.get())
                    .withInt("packageAttendClassTime", this.attendLessonTime.get())
                    .withInt("packageDoneQuestionNum", this.doQuestionCount.get())
                    .withString("coursePackageName", this.packageName.get())
                    .navigation();
            UserActionLogger.logAction(this.context, "Click_study_result", "studypage");
        }
    }

    /**
     * A null object changes nothing. Missing top-level keys leave both flags false and the ids 0,
     * because optInt falls back to 0.
     */
    public void setJson(JSONObject jsonObject) {
        if(PatchProxy.isSupport(new Object[]{jsonObject}, this, changeQuickRedirect, false, 4707, new Class[]{JSONObject.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{jsonObject}, this, changeQuickRedirect, false, 4707, new Class[]{JSONObject.class}, Void.TYPE);
        }else {
            if (jsonObject == null) {
                return;
            }
            this.isExpired.set(jsonObject.optInt("isExpired") == 1);
            this.isFreezed.set(jsonObject.optInt("isFreezed") == 1);
            this.orderDetailId.set(jsonObject.optInt("orderDetailId"));
            this.packageName.set(jsonObject.optString("packageName"));
            this.packageId.set(jsonObject.optInt("packageId"));

            // The progress figures come from this nested object, not from the top level.
            JSONObject json = jsonObject.optJSONObject("payHomePagePackageInfoDTO");

            // Without the nested object, the five progress fields keep the values they held
            // before, because nothing resets them here.
            if (json == null) {
                return;
            }

            this.attendLessonTime.set(json.optInt("attendLessonTime"));
            this.attendTeachUnitCount.set(json.optInt("attendTeachUnitCount"));
            this.teachUnitCount.set(json.optInt("teachUnitCount"));
            // Falls back to -1 when the key is missing or not numeric, which sets a missing value
            // apart from 0 days.
            this.daysLeftForExam.set(json.optInt("daysLeftForExam", -1));
            this.doQuestionCount.set(json.optInt("doQuestionCount"));
        }
    }
}
