/*
 * Shows the ways a user can earn the app's coins, one RecyclerView row per score rule fetched from
 * the server. Once the view exists, requestScoreRules posts the user id; a reply with rs equal to
 * 1 goes to parseScoreRules, and any other reply or a transport error shows a toast.
 * parseScoreRules refills scoreRules, folding every sign-in rule into a single row, then attaches
 * a fresh adapter that reads that list directly. Each row shows either a signed amount with
 * progress or a ladder label. Tapping a row logs the tap and opens a screen chosen by which code
 * fragment the rule code contains. The host activity cached in onAttach is the context for all of
 * this, and operationEnabled decides at bind time whether rows get a click listener.
 */
package com.zenvetia.app.ui.setting;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.databinding.CoinObtainBinding;
import com.zenvetia.app.ui.signin.SignCardActivity;
import com.zenvetia.core.greendao.entity.ScoreRuleEntity;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;

import app.net.callback.RawJSONObjectCallback;
import http.Http;
import router.Router;
import app.router.BbsNavigator;
import app.router.ZenvetiaRouter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ZenvetiaCoinObtainFragment extends Fragment{

    /**
     * Handed to the PatchProxy.proxy calls in this class; when a call reports isSupported, the
     * method returns at once, with the proxied result where it returns a value, instead of running
     * its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set in onCreateView; initRecyclerView reaches the list through it when a reply is parsed.
     */
    private CoinObtainBinding binding;
    /**
     * Set only when the host is a ZenvetiaAmountRecordActivity, and null otherwise. It is the
     * context for the request, toasts, row inflation and navigation.
     */
    private ZenvetiaAmountRecordActivity activity;
    private static final String TAG = ZenvetiaCoinObtainFragment.class.getSimpleName();
    /**
     * Starts empty and non-null, and is cleared and refilled on each successful parse. The adapter
     * reads this same list rather than a copy, so its contents are what the rows show.
     */
    private List<ScoreRuleEntity> scoreRules = new ArrayList<>();
    /**
     * Time in milliseconds of the last accepted openScorePage call. It starts at 0, so the first
     * tap always passes the one-second check.
     */
    private long lastClickTime;

    /**
     * Read only inside bindClickListener, so a change affects rows only when they are next bound.
     */
    private boolean operationEnabled = true;


    @Override
    public void onAttach(Context context) {
        if(PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 6160, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        // The instanceof check means attaching to any other host leaves activity untouched instead
        // of throwing ClassCastException.
        if(context instanceof ZenvetiaAmountRecordActivity)
            activity = (ZenvetiaAmountRecordActivity)context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 6161, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if(result.isSupported) {
            return (View) result.result;
        }
        // The binding is kept so initRecyclerView can reach binding.coinList after the network
        // reply.
        binding = CoinObtainBinding.inflate(LayoutInflater.from(this.requireContext()));
        return binding.getRoot();
    }

    /**
     * The request starts only here, after onCreateView has set binding, which the reply handler
     * needs when it builds the list.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if(PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 6162, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        requestScoreRules();//获取阶梯进度
    }

    /**
     * 获取阶梯进度
     */
    private void requestScoreRules(){
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6163, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Sends the current user id from UserPrefs. On a reply, rs equal to 1 means success and
        // the JSON goes to parseScoreRules. Any other rs value, or a failed call, shows the same
        // network toast. A reply with no readable rs field only prints the JSONException and shows
        // nothing.
        Http.newJsonBuilder()
                .url("mobile_um/score_system/getScoreRuleList.action")
                .putParams("userId", UserPrefs.getCurrentUserId(activity))
                .build()
                .execute(new RawJSONObjectCallback(){
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if(PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 6168, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A transport failure ends the same way as an rs other than 1: one
                        // network-error toast, and the list stays as it was.
                        showNetworkError(0);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if(PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 6169, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        Log.d(TAG, "getScoreRuleList: " + response);
                        try {
                            if(response.getInt("rs") == 1)
                                parseScoreRules(response);
                            else
                                showNetworkError(0);
                        }catch (JSONException e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Reads the resultMessage array and turns each object into a ScoreRuleEntity with Gson. Rules
     * whose code contains SIGN_ are collapsed: the first is kept, renamed and marked as a ladder
     * row, and later ones are skipped. For codes [SIGN_1, SIGN_7, TIKU_QUESTION] this yields two
     * rows, the sign-in row and TIKU_QUESTION. Any exception is caught and printed. In that case
     * initRecyclerView is not reached, and scoreRules keeps whatever was added before the failure.
     */
    private void parseScoreRules(JSONObject result){
        if(PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 6164, new Class[]{JSONObject.class}, Void.TYPE).isSupported) {
            return;
        }
        try{
            JSONArray jsonArray = result.getJSONArray("resultMessage");
            // Clearing first makes a repeated reply replace the rows instead of adding to them.
            scoreRules.clear();
            ScoreRuleEntity ruleEntity;
            // Tracks whether a SIGN_ rule has already been kept during this pass.
            boolean hasBeenSetSign = false;
            for (int i = 0; i < jsonArray.length(); i++){
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if(null != jsonObject){
                    ruleEntity = new Gson().fromJson(jsonObject.toString(), ScoreRuleEntity.class);
                    String ruleCode = ruleEntity.getRuleCode();
                    if(null != ruleCode && ruleCode.contains("SIGN_")){
                        if(!hasBeenSetSign){
                            ruleEntity.setRuleName("签到");
                            // Setting YES sends this row to bindItem's ladder branch, so it shows
                            // no amount or progress.
                            ruleEntity.setIsOperation("YES");
                            hasBeenSetSign = true;
                        } else {
                            continue;
                        }
                    }
                    scoreRules.add(ruleEntity);
                    Log.d(TAG, "processResponse: ruleName = " + ruleEntity.getRuleName()
                            + ", currentCount = " + ruleEntity.getCurrentCount()
                            + ", maxCount = " + ruleEntity.getMaxCount()
                            +",ruleCode = "+ ruleEntity.getRuleCode()
                            +",optional = "+ ruleEntity.getIsOperation());
                }
            }
            // Runs only after the whole array has been read, so the adapter sees the finished
            // list.
            initRecyclerView();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Each call builds a new layout manager and a new Adapter. The adapter holds no data of its
     * own and counts and binds straight from scoreRules.
     */
    private void initRecyclerView(){
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6165, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        Adapter mAdapter = new Adapter();
        binding.coinList.setLayoutManager(linearLayoutManager);
        binding.coinList.setAdapter(mAdapter);
    }

    private void showNetworkError(final int errorCode){
        if(PatchProxy.proxy(new Object[]{new Integer(errorCode)}, this, changeQuickRedirect, false, 6166, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // runOnUiThread puts the toast on the main thread, whichever thread the network callback
        // calls from.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6170, new Class[]{}, Void.TYPE).isSupported) {
                    return;
                }
                ToastUtils2.showShortToast(activity, "网络连接错误");
            }
        });
    }

    /**
     * Debounces taps on the course rows. A call less than 1000 ms after the last accepted one is
     * ignored. For example, taps at 5000 and 5600 ms run once, and a tap at 6100 runs again
     * because 6100 minus 5000 is 1100. COURSE_SCORE, COURSE_LIVE and COURSE_REPLAY rows all share
     * this one timestamp.
     */
    private void openScorePage(){
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6167, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        long now = System.currentTimeMillis();
        if(now - lastClickTime < 1000)
            return;
        lastClickTime = now;
        ZenvetiaRouter.openCourseSchedule();
    }

    /**
     * An inner class, so it reads the fragment's scoreRules, activity and operationEnabled rather
     * than holding its own copies.
     */
    public class Adapter extends RecyclerView.Adapter<Adapter.HolderView>{

        Adapter() {}

        @Override
        public HolderView onCreateViewHolder(ViewGroup parent, int viewType) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 6171, new Class[]{ViewGroup.class, Integer.TYPE}, HolderView.class);
            if(result.isSupported) {
                return (HolderView) result.result;
            }
            // There is a single view type. Each row inflates coin_left_item against parent with
            // attachToRoot false, leaving the RecyclerView to add it.
            View convertView = LayoutInflater.from(activity).inflate(R.layout.coin_left_item, parent, false);
            return new HolderView(convertView);
        }

        @Override
        public void onBindViewHolder(HolderView holder, int position) {
            if(PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 6172, new Class[]{HolderView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }

            bindItem(holder, position);
        }

        @Override
        public int getItemCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6175, new Class[]{}, Integer.TYPE);
            if(result.isSupported) {
                return (Integer) result.result;
            }
            return null != scoreRules ? scoreRules.size() : 0;
        }

        /**
         * Fills one recycled row from scoreRules at position. Every branch sets visibility and
         * text explicitly, so nothing left over from a previously bound rule shows through.
         */
        private void bindItem(HolderView holder, int position){
            if(PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 6173, new Class[]{HolderView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if(0 == scoreRules.size())
                return;
            final ScoreRuleEntity ruleEntity = scoreRules.get(position);
            if(null == ruleEntity)
                return;
            String ruleName = ruleEntity.getRuleName();
            holder.titleText.setText(ruleName);
            holder.remarkText.setText(ruleEntity.getZenvetiaAmountRemark());
            int currentCount = ruleEntity.getCurrentCount();
            int maxCount = ruleEntity.getMaxCount();
            // Only isOperation equal to NO gets a fixed amount and progress. Any other value,
            // including null and the YES set on the sign-in row, falls to the ladder branch.
            if("NO".equals(ruleEntity.getIsOperation())){
                // The cast to int truncates toward zero: 3.9 shows as "+3" and -2.7 as "-2".
                // Negative amounts use the ce0000 colour resource, zero and above the ffa748 one
                // with a plus sign.
                float score = ruleEntity.getZenvetiaAmount();
                if(score<0)
                {
                    holder.amountText.setText(String.valueOf((int)score));
                    holder.amountText.setTextColor(ContextCompat.getColor(activity, R.color.color_value_ce0000));
                }
                else
                {
                    holder.amountText.setText("+" + (int)score);
                    holder.amountText.setTextColor(ContextCompat.getColor(activity, R.color.color_value_ffa748));
                }

                holder.coinIcon.setVisibility(View.VISIBLE);
                // maxCount picks the progress style. 0 hides both views. 1 shows only text, 未完成
                // when currentCount is 0 and 已完成 otherwise. Any other value shows the bar and a
                // count.
                if(0 == maxCount){
                    holder.progressBar.setVisibility(View.GONE);
                    holder.progressText.setVisibility(View.GONE);
                } else if(1 == maxCount){
                    holder.progressBar.setVisibility(View.GONE);
                    holder.progressText.setVisibility(View.VISIBLE);
                    if(0 == currentCount)
                        holder.progressText.setText("未完成");
                    else
                        holder.progressText.setText("已完成");
                } else {
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.progressText.setVisibility(View.VISIBLE);
                    // The ratio is scaled to the bar's own max. With currentCount 3, maxCount 5
                    // and a bar max of 100, progress is 60 and the text reads 3/5.
                    float ratio = (float) currentCount / maxCount;
                    int progress = (int) (ratio * holder.progressBar.getMax());
                    holder.progressBar.setProgress(progress);
                    // Capping happens after the progress is set, so only the text is limited. With
                    // currentCount 7 and maxCount 5 the text reads 5/5.
                    currentCount =  currentCount > maxCount ? maxCount : currentCount;
                    holder.progressText.setText(currentCount + "/" + maxCount);
                }
            } else {
                holder.amountText.setText("阶梯积分");
                holder.amountText.setTextColor(ContextCompat.getColor(activity, R.color.color_value_999999));
                holder.coinIcon.setVisibility(View.GONE);
                holder.progressBar.setVisibility(View.GONE);
                holder.progressText.setVisibility(View.GONE);
            }

            // A null code becomes the empty string, so the contains checks below and in the click
            // handler match nothing. Such a row gets no arrow and navigates nowhere.
            String ruleCode = null != ruleEntity.getRuleCode() ? ruleEntity.getRuleCode() : "";
            bindClickListener(holder, ruleCode, ruleEntity.getId());

            // These ten fragments are the same ones whose click branches open a screen. Rows that
            // have only an empty branch or no branch get no arrow.
            if(ruleCode.contains("SIGN_") ||
                    ruleCode.contains("SHEQU_SEND_MAIN_POST") ||
                    ruleCode.contains("SHEQU_TAKE_SOFA") ||
                    ruleCode.contains("TIKU_QUESTION") ||
                    ruleCode.contains("PORTAL_SET_SIGN") ||
                    ruleCode.contains("PORTAL_UPLOAD_HEADIMG") ||
                    ruleCode.contains("COURSE_SCORE") ||
                    ruleCode.contains("SHEQU_LIKED") ||
                    ruleCode.contains("COURSE_LIVE") ||
                    ruleCode.contains("COURSE_REPLAY"))
                holder.arrowView.setVisibility(View.VISIBLE);
            else
            {
                // INVISIBLE rather than GONE keeps the arrow's space, so rows line up whether or
                // not they have one.
                holder.arrowView.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * 通过模块名给控件绑定点击事件
         * @param holder
         * @param ruleCode
         * @param entityId
         */
        private void bindClickListener(HolderView holder, final String ruleCode, final int entityId){
            if(PatchProxy.proxy(new Object[]{holder, ruleCode, new Integer(entityId)}, this, changeQuickRedirect, false, 6174, new Class[]{HolderView.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Rows bound while this is false get no click listener.
            if (!operationEnabled) {
                // Clearing is needed because a recycled holder may still carry a listener from an
                // earlier bind.
                holder.rootView.setOnClickListener(null);
                return;
            }
            // Each tap first logs the action with the rule's id, then takes the first branch in
            // this chain whose fragment the code contains. SHEQU_SEND_REPLY_POST and SHEQU_SHARE
            // codes only log.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6176, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    UserActionLogger.logActionWithCode(activity, "getamount", "getamountpage",entityId);
                    Intent intent = new Intent();
                    // A launch failure is only logged, so the user sees no reaction.
                    if(ruleCode.contains("SIGN_")){ //签到模块
                        intent.setClass(activity, SignCardActivity.class);
                        try {
                            activity.startActivity(intent);
                        }catch (ActivityNotFoundException e){
                            Log.e(TAG, "ActivityNotFoundException : " + e);
                        }
                    } else if(ruleCode.contains("SHEQU_SEND_MAIN_POST")){   // 发布帖子
                        BbsNavigator.openSendPostFromEntrance(activity);
                    } else if(ruleCode.contains("SHEQU_SEND_REPLY_POST")){  // 回复帖子
                    } else if(ruleCode.contains("SHEQU_SHARE")){  //分享
                    } else if(ruleCode.contains("COURSE_SCORE")){
                        // Goes through the one-second debounce in openScorePage rather than
                        // opening the schedule directly.
                        openScorePage();
                    } else if(ruleCode.contains("TIKU_QUESTION")){  // 题库答题
                        ZenvetiaRouter.openQuestionBankOther();
                    } else if(ruleCode.contains("PORTAL_UPLOAD_HEADIMG")){  //上传头像
                        // Upload-avatar and personal-signature rows open the same settings route.
                        Router.getInstance().build("/bbs/personalsettingactivity").navigation();
                    } else if(ruleCode.contains("PORTAL_SET_SIGN")){  //个人签名
                        Router.getInstance().build("/bbs/personalsettingactivity").navigation();
                    } else if(ruleCode.contains("SHEQU_TAKE_SOFA")){  //沙发抢金币
                        Router.getInstance().build("/bbs/robsofa").navigation();
                    } else if(ruleCode.contains("SHEQU_LIKED")){   //被点赞
                        Router.getInstance().build("/message/LikeMeActivity").navigation();
                    } else if(ruleCode.contains("COURSE_LIVE")){  //上课
                        openScorePage();
                    } else if(ruleCode.contains("COURSE_REPLAY")){  //课程回放
                        openScorePage();
                    }
                }
            });
        }

        /**
         * Looks up the row's child views once when the holder is made, so bindItem can set them
         * without searching again.
         */
        public class HolderView extends RecyclerView.ViewHolder{

            TextView titleText;
            TextView remarkText;
            TextView amountText;
            ImageView coinIcon;
            ProgressBar progressBar;
            TextView progressText;
            View progressLayout;
            View rootView;
            View arrowView;

            public HolderView(View itemView) {
                super(itemView);
                // The whole row is the tap target in bindClickListener.
                rootView = itemView;
                titleText = (TextView)itemView.findViewById(R.ViewIds.signin);
                remarkText = (TextView)itemView.findViewById(R.ViewIds.remark);
                amountText = (TextView)itemView.findViewById(R.ViewIds.increasedCoin);
                coinIcon = (ImageView)itemView.findViewById(R.ViewIds.coinIcon);
                progressBar = (ProgressBar)itemView.findViewById(R.ViewIds.scaleProgress);
                progressText = (TextView)itemView.findViewById(R.ViewIds.scaleText);
                progressLayout = itemView.findViewById(R.ViewIds.progressLayout);
                arrowView = itemView.findViewById(R.ViewIds.imageArrow);
            }
        }
    }

    /**
     * Rows already on screen keep their current listener until they are bound again.
     */
    public void setOperationEnabled(boolean operationEnabled) {
        this.operationEnabled = operationEnabled;
    }
}
