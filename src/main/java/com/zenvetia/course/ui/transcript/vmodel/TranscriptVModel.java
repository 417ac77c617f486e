/*
 * Drives the transcript screen: it loads the student's basic info, derives ticket ids from it and
 * queries the score for the first ticket. queryStuInfo is the entry point. Its callback fills
 * modelStuInfo, hasTicket, nameTitle and the three id lists, then either calls
 * queryScoreByTicketId or shows the empty state. Finally it asks the activity to refresh its tabs
 * and bind fragments with those lists. Results reach the layout through the observable fields,
 * while the loading, error, empty and non-VIP states are delegated to TranscriptActivity.
 */
package com.zenvetia.course.ui.transcript.vmodel;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zenvetia.core.net.HttpUrls;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.databinding.ActivityTranscriptBinding;
import com.zenvetia.course.entity.StuInfoEntity;
import com.zenvetia.course.entity.TranscriptScoreModel;
import com.zenvetia.course.ui.transcript.AdmissionTicketActivity;
import com.zenvetia.course.ui.transcript.TranscriptActivity;

import http.Http;
import http.JsonBuilder;

import app.net.callback.RawJSONObjectCallback;

import exam.score.ExamUtils;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONObject;

import app.resources.TitleModel;
import app.resources.ViewIds;

/**
 * 准考证
 */
public class TranscriptVModel extends TitleModel {

    private ActivityTranscriptBinding binding;
    private TranscriptActivity context;

    public StuInfoEntity modelStuInfo;//学员的基本信息
    public TranscriptScoreModel modelScore;//学员的成绩信息

    /**
     * Wraps modelScore for data binding. It must be set again whenever modelScore is reassigned,
     * because the views only see the object this field holds.
     */
    public ObservableField<TranscriptScoreModel> modelFieldSore = new ObservableField<>();//view要绑定的
    public ObservableField<StuInfoEntity> modelFieldStuInfo = new ObservableField<>();//view要绑定的

    /**
     * The three lists are read at the same index together, both in queryStuInfo and in the
     * bindFragments call.
     */
    public ObservableArrayList<Integer> packageIdList = new ObservableArrayList<>();//包id
    public ObservableArrayList<Integer> ordDetailIdList = new ObservableArrayList<>();//完型订单id
    public ObservableArrayList<String> ticketIdList = new ObservableArrayList<>();//准考证id

    /**
     * Starts true, so the ticket UI shows until queryStuInfo decides otherwise from ticketFlag or
     * from the collected lists.
     */
    public ObservableBoolean hasTicket = new ObservableBoolean(true);//是否有准考证

    public ObservableField<String> nameTitle = new ObservableField<>();//准考证标题

    /**
     * An empty score model is created up front so modelFieldSore holds an object before any
     * network result arrives. nameTitle is computed from that empty model here and replaced later
     * in queryStuInfo.
     */
    public TranscriptVModel(TranscriptActivity context, ActivityTranscriptBinding binding) {

        this.context = context;
        this.binding = binding;
        binding.setModelStuInfo(modelStuInfo);
        modelScore = new TranscriptScoreModel();

        modelFieldSore.set(modelScore);

        nameTitle.set(modelScore.getUserName() == null ? "" : modelScore.getUserName() + "的准考证");
        title.set("成绩单");

        //准考证头像显示为学员自己的
        binding.avatar.setImageURI(UserPrefs.buildUserUrl(UserPrefs.getCurrentUserId(context)));
    }

    public void onClickAddTicket(View view) {
        int id = view.getId();
        // Two views count as adding a ticket; any other view wired to this handler is logged as
        // adding a new one.
        if (id == ViewIds.addName || id == ViewIds.addtext) {
            UserActionLogger.logActionInternal(context, "score_addticket", "scorepage", UserPrefs.getCurrentUserId(context));
        } else {
            UserActionLogger.logActionInternal(context, "score_addnew", "scorepage", UserPrefs.getCurrentUserId(context));
        }
        context.startActivity(AdmissionTicketActivity.newIntent(context, modelStuInfo, 1));//一个参数是学员的信息，
        // The transcript screen closes right after starting the ticket screen, so it does not stay
        // on the back stack behind it.
        context.finish();//立即跳转，然后结束这个
    }

    /**
     * Unlike the fragment's version, a zero rs, a missing resultMessage or unparsable data return
     * here without notifying the activity. Only a transport failure reaches context.onError.
     */
    public void queryScoreByTicketId(int packageId, String ticketId, int ordDetailId) {

        new StringBuilder().append("queryScoreByTicketId: 根据准考证号查询成绩 packageId =").append(packageId)
                .append(" ticketId=").append(ticketId).append(" ordDetailId =").append(ordDetailId);

        //包id  准考证id 完型订单id
        JsonBuilder jsonBuilder = Http.newJsonBuilder()
                .url(HttpUrls.getFeedbackExamUrl() + "exam/app/getScoreById")
                .putJsonInt("id", UserPrefs.getUserId(context))//id 用户id哦
                .putJsonInt("packageId", packageId)
                .putJson("ticketId", ticketId);
        //不是0 才会带上这个字段
        if (ordDetailId != 0) {
            jsonBuilder.putJsonInt("ordDetailId", ordDetailId);
        }

        jsonBuilder.build()
                .execute(new RawJSONObjectCallback() {

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        new StringBuilder().append("queryScoreByTicketId onError: ").append(e.getMessage());
                        context.onError();
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject, int i) {

                        new StringBuilder().append("queryScoreByTicketId: ").append(jsonObject);

                        int isSucc = jsonObject.optInt("rs");

                        if (isSucc == 0) {
                            return;
                        }

                        JSONObject dataObj = jsonObject.optJSONObject("resultMessage");

                        if (dataObj == null) return;

                        String data = dataObj.toString();

                        modelScore = JsonUtils.jsonToBean(data, TranscriptScoreModel.class);//解析


                        if (modelScore == null) return;

                        // Setting the observable again pushes the newly parsed score to the bound
                        // views.
                        modelFieldSore.set(modelScore);


                        // Status 1 reveals the share button. Other statuses leave its visibility
                        // as it was, so this code only ever shows the button.
                        if (modelScore.getStatus() == 1) {
                            //显示分享
                            binding.toolbarTscript.flShare.setVisibility(View.VISIBLE);
                        }


                    }
                });

    }

    /**
     * Starts the screen's load, and onBefore shows the loading animation before the request is
     * sent.
     */
    public void queryStuInfo() {
        //学员基本信息
        Http.newJsonBuilder()
                .url(HttpUrls.getFeedbackExamUrl() + "info/app/getStuInfo")
                .putJsonInt("id", UserPrefs.getUserId(context))//id 用户id哦
                .addDeviceInfo(context)
                .build()
                .execute(new RawJSONObjectCallback() {



                    @Override
                    public void onBefore(Request request, int i) {
                        super.onBefore(request, i);
                        context.showLoading();//显示动画
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        context.onError();//出现错误
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject, int i) {
                        new StringBuilder().append("queryStuInfo: ").append(jsonObject);
                        if (jsonObject == null) return;
                        int isSucc = jsonObject.optInt("rs");
                        // An rs of -1 means non-VIP and is checked before the failure value 0. Any
                        // other value, such as 1, falls through to parsing.
                        if (isSucc == -1) {
                            context.showNotVipState();//显示非vip
                            return;
                        }
                        if (isSucc == 0) {//请求失败 显示错误页面
                            context.onError();
                            return;
                        }
                        String data = jsonObject.optString("resultMessage");

                        modelStuInfo = JsonUtils.jsonToBean(data.toString(), StuInfoEntity.class);//解析

                        modelFieldStuInfo.set(modelStuInfo);
                        // hasTicket follows ticketFlag, with 1 meaning a ticket exists, but the
                        // else branch below can still force it to false.
                        if (modelStuInfo != null) {
                            hasTicket.set(modelStuInfo.getTicketFlag() == 1);
                        }

                        // The entity, which may be null, is handed to ExamUtils.collectTickets
                        // together with the three lists; the lists are read here afterwards.
                        ExamUtils.collectTickets(modelStuInfo, packageIdList, ordDetailIdList, ticketIdList);

                        // Only the first entry of each list is queried. For example, packageIdList
                        // [5, 7], ticketIdList ["A", "B"] and ordDetailIdList [0, 3] query package
                        // 5 with ticket A, and no ordDetailId field is sent because 0 is omitted.
                        if (ticketIdList.size() != 0 && packageIdList.size() != 0 && ordDetailIdList.size() != 0) {//三个列表都不为空才去查成绩
                            //根据ticketid  去查询成绩
                            queryScoreByTicketId(packageIdList.get(0), ticketIdList.get(0), ordDetailIdList.get(0));

                        } else {
                            // With no usable ticket, the empty state is shown and hasTicket is
                            // cleared whatever ticketFlag said.
                            hasTicket.set(false);
                            context.showEmpty();
                        }

                        if (modelStuInfo != null)
                            nameTitle.set(modelStuInfo.getUserName() == null ? "" : modelStuInfo.getUserName() + "的准考证");
                        // Runs after both branches, so fragments are bound even when the lists are
                        // empty.
                        context.refreshTabs();
                        context.bindFragments(packageIdList, ticketIdList, ordDetailIdList);


                    }
                });
    }


}
