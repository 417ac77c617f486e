/*
 * Shows the live-room gift panel as a dialog: the user picks a gift from a paged list, sends it,
 * and the cost is checked against the coin balance. ButterKnife.bind in onCreate fills the view
 * fields, and most other methods touch those views, so it must run first. The presenter made in
 * setListeners loads gifts and coins and sends gifts. Data comes back through setGiftList,
 * setBalance and onLiveGiftShow. Sending runs sendGift, then checkBalance, then either a one-shot
 * presenter call that closes the dialog or a continuous-click mode with a frame animation. Most
 * view changes are posted to the UI thread as task objects that receive this dialog.
 */
package com.zenvetia.course.ui.video.gift;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.ui.customView.BaseDialog2;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.StatisticsUtils;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.course.R;
import com.zenvetia.course.entity.VideoGiftEntity;
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity;
import com.zenvetia.course.ui.video.newVideo.VideoOnliveEffectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频直播礼物面板Dialog
 */
public class VideoOnliveGiftDialog extends BaseDialog2 implements View.OnClickListener {
    ImageView itemVideoGiftDialogImageInstructions;            //帮助入口按钮
    TextView itemVideoGiftDialogMyShangdeYuan;
    Button itemVideoGiftDialogSendGiftBtn;                     //赠送按钮
    RelativeLayout itemVideoGiftDialogInstaructionsLayout;
    ViewPager itemVideoGiftDialogGiftShowLayout;               //viewpager礼物显示
    RelativeLayout itemVideoGiftDialogGiftShowRelativelayout;
    ImageView giftEffects;                                     //选中礼物显示的动画
    VideoOnliveGiftMagicTextView itemVideoGiftDialogShowGiftText;
    TextView clickText;                                        //赠送数量文字
    RelativeLayout itemVideoGiftDialogGiftContinuousClickLayout;
    RelativeLayout showGiftLayout;                              //viewpager容器
    ImageView emptyImage;                                       //没有礼物布局
    TextView emptyText;
    LinearLayout mLlDot;                                        //礼物viewpager提示layout
    RelativeLayout rlEffectsLayout;                             //直播是否开启表情选项布局
    TextView txEffects;                                       //直播是否开启表情选项text
    TextView txEffectsImage;                                  //直播是否开启表情选项image
    ImageView ivBack;                                      //返回按钮
    ImageView ivMoreOperation;                              //更多操作按钮
    /**
     * checkBalance, sendGift and onLiveGiftShow dereference it without a null check, so a gift
     * must be selected before they run.
     */
    VideoGiftEntity selectedGift;                //选中的礼物
    VideoOnliveGiftPresenter giftPresenter;                 //礼物请求presenter
    private VideoOnliveEffectListener effectListener;    //开启表情监听

    /**
     * Set to true by sendGift only for gifts outside the direct-send id group, which go through
     * the continuous-click flow.
     */
    boolean isSpecialGift = false;               //是否走连击赠送流程
    int selectedIndex = -1;                      //点击下标
    List<VideoGiftEntity> giftList = new ArrayList<>();
    /**
     * Sum of the prices of all attempts that passed checkBalance.
     */
    int totalCost = 0;                           //消费金额
    List<View> pageViews = new ArrayList<View>();//viewpager容器
    LayoutInflater inflater;
    //礼物viewpager提示
    int dotCount;
    private boolean isEffectsOn = true;                          //是否开启礼物动画特效
    GiftScaleAnimator scaleAnimator;
    int goneVisibility = View.GONE;
    int pageIndex = 0;
    Activity activity;
    GiftDialogCallback callback;
    boolean isAnimating = false;
    /**
     * Replaced by a fresh list on every filterGifts call.
     */
    List<VideoGiftEntity> filteredGiftList = new ArrayList<>();
    /**
     * checkBalance compares this against the running totalCost, not against a single price.
     */
    int balance;                            //余额
    /**
     * The help entry ignores clicks while this is true; resetClickCount is the only shown method
     * that clears it.
     */
    private boolean isBusy = false;         //控制连续点击发送礼物的状态：true正在发送，false可发送下一次礼物
    /**
     * playGiftAnimation loads a new drawable only while this is null, so stopGiftAnimation must
     * run between two gift animations.
     */
    private AnimationDrawable animationDrawable;            //播放礼物动效
    long liveId;                     //直播id
    String sourceTag;                //流水来源标识
    String userNo;                   //学员编号
    private int displayMode;
    /**
     * Incremented by each sendGift that passes checkBalance and passed to the presenter;
     * resetClickCount sets it back to 0.
     */
    int clickCount = 0;

    /**
     * Only stores its arguments; views are not bound yet. A displayMode of 0 gives the bottom
     * sheet in configureWindow, and any other value gives the right-side panel. The student number
     * is read once here.
     */
    public VideoOnliveGiftDialog(@NonNull Activity activity, @StyleRes int themeResId, final GiftDialogCallback callback,
                                 long liveId, String sourceTagTag, int displayMode) {
        super(activity, themeResId);
        this.activity = activity;
        this.callback = callback;
        this.liveId = liveId;
        this.sourceTag = sourceTagTag;
        this.displayMode = displayMode;
        userNo = UserUtils.getUserNo(activity);                             //获取学员编号
    }

    /**
     * 加载dialog布局
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_video_onlive_gift_dialog);//自定义对话框布局
        // Must come before configureWindow and setListeners, because both use view fields that
        // stay null until the binding assigns them.
        ButterKnife.bind(this);
        inflater = LayoutInflater.from(activity);

        //根据不同方式设置Dialog样式
        configureWindow();

        //初始化监听
        setListeners();

        //初始化直播动画选择
        boolean isAnim = UserUtils.isGiftEffectsEnabled(activity);
        // Runs after configureWindow, so the stored preference decides the final look of the
        // effects option and what effectListener is told, in both display modes.
        setEffectsSelected(isAnim);
    }


    private void setListeners() {
        // Creates the presenter and animator before any click can reach onClick. Seven views share
        // this dialog as their listener, and onClick tells them apart by id.
        giftPresenter = new VideoOnliveGiftPresenter(this, activity);
        scaleAnimator = new GiftScaleAnimator();
        itemVideoGiftDialogSendGiftBtn.setOnClickListener(this);
        itemVideoGiftDialogImageInstructions.setOnClickListener(this);
        itemVideoGiftDialogGiftContinuousClickLayout.setOnClickListener(this);
        rlEffectsLayout.setOnClickListener(this);
        emptyText.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        ivMoreOperation.setOnClickListener(this);
    }

    //显示赠送动画
    private void showSendAnimation() {
        // runOnUiThread runs the task at once when already on the UI thread and queues it
        // otherwise.
        activity.runOnUiThread(new PlayAnimationTask(this));
    }

    //关闭dialog
    public void dismissDialog() {
        cancel();
    }

    /**
     * 更新连续点击次数
     */
    public void updateClickCount() {
        activity.runOnUiThread(new UpdateClickTextTask(this));
    }

    //点击等效动画
    public class GiftScaleAnimator {
        /**
         * Holds the last started set so the next call can stop it before starting another.
         */
        private Animator animator = null;

        /**
         * Pops the view from 1.3x back to 1x on both axes over 200 ms with an overshoot. Any
         * running set loses its listeners and is ended first, which jumps it to its final values,
         * so two sets never drive the scale at once.
         */
        public void playScaleAnimation(View view) {
            if (animator != null) {
                animator.removeAllListeners();
                animator.end();
                animator.cancel();
            }

            final ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", 1.3f,
                    1f);
            final ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", 1.3f,
                    1f);

            final AnimatorSet set = new AnimatorSet();
            animator = set;
            set.setDuration(200);
            set.setInterpolator(new OvershootInterpolator());
            set.playTogether(scaleXAnim, scaleYAnim);
            set.start();
        }
    }

    /**
     * Casts the activity without a check, so the dialog must be built with a
     * NewVideoOnliveActivity or this throws ClassCastException.
     */
    @Override
    protected void onDialogDismissed() {
        ((NewVideoOnliveActivity) activity).closeMoreOperation();
        ((NewVideoOnliveActivity) activity).restoreMoreOperation();
    }

    /**
     * 根据不同方式设置Dialog样式
     */
    public void configureWindow() {
        // Needs the views bound and reads displayMode. A non-zero mode gives a 307dp-wide,
        // full-height panel on the right, with the effects option hidden and forced off. Mode 0
        // gives a full-width, 400dp-high sheet at the bottom with the stored effects preference.
        // Both hide ivMoreOperation. Nothing changes if the window has no attributes.
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (layoutParams != null) {
            // 右侧弹出样式（宽高，位置）
            if (displayMode != 0) {
                window.setWindowAnimations(R.style.rightInRightOut);
                window.setGravity(Gravity.RIGHT);
                layoutParams.width = (int) DensityUtils.dpToPx(activity, 307);
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
                ivMoreOperation.setVisibility(View.GONE);
                rlEffectsLayout.setVisibility(View.GONE);
                setEffectsSelected(false);
                // 底部弹出样式
            } else {
                window.setWindowAnimations(R.style.rightInRightOut);
                window.setGravity(Gravity.BOTTOM);
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = (int) DensityUtils.dpToPx(activity, 400);
                window.setAttributes(layoutParams);
                ivMoreOperation.setVisibility(View.GONE);
                rlEffectsLayout.setVisibility(View.VISIBLE);
                boolean isAnim = UserUtils.isGiftEffectsEnabled(activity);
                setEffectsSelected(isAnim);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // The event is recorded whether or not sendGift got past its own checks.
        if (viewId == R.id.item_video_gift_dialog_send_gift_btn) {  //赠送礼物按钮
            sendGift();
            StatisticsUtils.recordEvent(activity, "click_present_send", "livepage");
        } else if (viewId == R.id.item_video_gift_dialog_image_instructions) {   //帮助入口
            if (activity == null || isBusy) {
                return;
            }
            // The dialog is closed before routing to the help screen, so it isn't left open behind
            // it.
            dismissDialog();            //点击帮助，跳转到帮助之前，关闭弹出的dialog
            ARouter.getInstance().build("/app/sunlandamountrecordactivity").withInt("record_flag", 2).withBoolean("onclick_status", false).navigation();

        } else if (viewId == R.id.item_video_gift_dialog_gift_continuous_click_layout) { //连续点击按钮
            // Checked before the null guard.
            if (!checkBalance()) {
                return;
            }

            if (activity == null) {
                return;
            }
            // Each continuous tap that passes checkBalance adds the gift price to totalCost again.
            // isBusy then blocks the help entry until resetClickCount.
            isBusy = true;
            updateClickCount();
            setContinuousClickEnabled(true);
            showSendAnimation();
        } else if (viewId == R.id.item_video_gift_dialog_gift_empty_text) {  //点击无礼物提示
            if (giftPresenter == null) {
                return;
            }
            if (activity == null) {
                return;
            }
            // Hides the empty notice, then asks the presenter to reload both the gift list and the
            // coin balance.
            setEmptyLayout(false);
            giftPresenter.getGiftListForService();
            giftPresenter.getZenvetiaCoinForService();
        } else if (viewId == R.id.item_video_gift_dialog_effects_layout) {     //点击表情选项按钮
            StatisticsUtils.recordEvent(activity, "check_present_effect", "livepage");
            boolean isAnim = UserUtils.isGiftEffectsEnabled(activity);
            // isAnim is read before the write below. The second read on the next line still sees
            // the old value, so both lines apply the same new state. Example: stored true makes
            // the views show off, and false is stored.
            setEffectsSelected(!isAnim);
            UserUtils.setGiftEffectsEnabled(activity, !UserUtils.isGiftEffectsEnabled(activity));
            // The listener is told only after the new preference has been stored.
            if (effectListener != null) {
                effectListener.onEffectsToggled();
            }
        } else if (viewId == R.id.dialog_back) {
            this.cancel();
        } else if (viewId == R.id.iv_more_operation_gift) {
            // Unlike the back button, this path also tells the activity to close and restore its
            // more-operation panel.
            this.cancel();
            ((NewVideoOnliveActivity) activity).closeMoreOperation();
            ((NewVideoOnliveActivity) activity).restoreMoreOperation();
        }
    }

    //停止并释放礼物动效
    public void stopGiftAnimation() {
        // Clearing the field lets the next playGiftAnimation load a fresh drawable.
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
        animationDrawable = null;
    }

    //检测余额是否足够
    public boolean checkBalance() {
        // selectedGift must be set. totalCost grows only when the check passes. For
        // example, with balance 100 and price 30, calls 1 to 3 pass (90), call 4 would reach 120,
        // fails and shows the notice, and totalCost stays at 90.
        totalCost += selectedGift.getProdPrice();
        // Equality passes. With balance 90 and totalCost 90, the send goes ahead and leaves 0.
        if (balance - totalCost >= 0) {
            return true;
        } else {
            totalCost -= selectedGift.getProdPrice();
            showInsufficientBalance();
            return false;
        }
    }

    /**
     * 更新余额
     *
     * @param balance
     */
    public void setBalance(int balance) {
        // Stores the balance and posts a forced display update. totalCost is kept, so later checks
        // subtract every earlier passed attempt from this new value.
        this.balance = balance;
        updateBalance(balance, true);
    }

    /**
     * 更新显示窗口
     *
     * @param displayMode
     */
    public void setDisplayMode(int displayMode) {
        // Only stores the mode. configureWindow reads it in onCreate, so a later change has an
        // effect only if configureWindow runs again.
        this.displayMode = displayMode;
    }

    /**
     * 设置礼物列表
     *
     * @param list
     */
    public void setGiftList(List<VideoGiftEntity> list) {
        // A null list or activity is ignored. Filtering runs on the calling thread, and only the
        // view update is posted.
        if (activity == null || list == null) return;
        final List<VideoGiftEntity> filterList = filterGifts(list);
        activity.runOnUiThread(new SetGiftListTask(this, filterList));
    }

    //控制连续点击布局是否可见
    public void setClickLayoutVisible(boolean isVisible) {
        //当前页面已被销毁
        if (activity == null) return;

        activity.runOnUiThread(new SetClickLayoutTask(this, isVisible));
    }


    public void initDots() {
        // Dots are appended to whatever mLlDot already holds. With dotCount 0, no dot exists, and
        // the guard below returns before the page listener is registered.
        for (int i = 0; i < dotCount; i++) {
            View dot = inflater.inflate(R.layout.item_video_onlive_gift_dot, null);
            mLlDot.addView(dot);
        }
        if (mLlDot.getChildAt(0) == null ||
                mLlDot.getChildAt(0).findViewById(R.id.item_video_gift_dot_view) == null) {
            return;
        }
        mLlDot.getChildAt(0).findViewById(R.id.item_video_gift_dot_view)
                .setBackgroundResource(R.drawable.item_video_gift_dot_selected);
        // Replaces any earlier page listener, and the first dot is marked selected before paging
        // starts.
        itemVideoGiftDialogGiftShowLayout.setOnPageChangeListener(new DotPageChangeListener(this));
    }

    //重置点击事件
    public void resetClickCount() {
        // Touches clickText directly rather than posting, so it must be called on the UI thread.
        clickCount = 0;
        isBusy = false;
        clickText.setText("连击");
    }


    /**
     * 上面礼物数量显示
     *
     * @param isVisible True 显示，False不显示
     */
    public void setContinuousClickEnabled(final boolean isVisible) {
        //如果当前页面已经告诉，则不执行该动作
        if (null == activity) return;
        activity.runOnUiThread(new SetContinuousTask(this, isVisible));
    }

    //通知弹出赠送礼物不足
    public void showInsufficientBalance() {
        //如果当前页面已经告诉，则不执行该动作
        if (null == activity) return;
        activity.runOnUiThread(new DismissTask(this));
    }

    /**
     * 更新金额余额
     *
     * @param balance 更新的新的数额
     * @param isNeed  是否强制更新，true找那个更新
     */
    public void updateBalance(final int balance, final boolean isNeed) {
        //如果当前页面已经告诉，则不执行该动作
        if (null == activity) return;
        activity.runOnUiThread(new UpdateBalanceTask(this, isNeed, balance));
    }

    /**
     * The presenter's answer to a sent gift: the live room announces it (giftCount of the selected
     * gift) through the screen's GiftDialogCallback.
     */
    public void onLiveGiftShow(int giftCount) {
        // The dialog passes the selected gift's id and name with the count to the screen callback.
        // Both selectedGift and callback must be non-null here.
        callback.onGiftSent(selectedGift.getProdId(), selectedGift.getProdName(), giftCount);
    }

    public void setEffectListener(VideoOnliveEffectListener listener) {
        this.effectListener = listener;
    }

    /**
     * 播放选中礼物的动效
     */
    public void playGiftAnimation() {
        //动画未释放之前，直接返回不播放
        if (selectedGift != null && animationDrawable == null) {
            // Picks a frame animation by product id. Ids without a case here, such as the
            // direct-send group, leave the field null, and the method returns below without
            // drawing.
            switch (selectedGift.getProdId()) {
                case "304":
                    //播放fan动画
                    animationDrawable = (AnimationDrawable) ResourcesCompat.getDrawable(activity.getResources(),
                            R.drawable.anim_video_onlive_gift_fan_big, null);
                    break;
                case "301":
                    //播放辣条动画
                    animationDrawable = (AnimationDrawable) ResourcesCompat.getDrawable(activity.getResources(),
                            R.drawable.anim_video_onlive_gift_latiao_big, null);
                    break;
                case "302":
                    //播放金手枪动画
                    animationDrawable = (AnimationDrawable) ResourcesCompat.getDrawable(activity.getResources(),
                            R.drawable.anim_video_onlive_gift_golden_big, null);
                    break;
                case "303":
                    //播放666动画
                    animationDrawable = (AnimationDrawable) ResourcesCompat.getDrawable(activity.getResources(),
                            R.drawable.anim_video_onlive_gift_666_big, null);
                    break;
                case "305":
                    //播放中国老师的期望
                    animationDrawable = (AnimationDrawable) ResourcesCompat.getDrawable(activity.getResources(),
                            R.drawable.anim_video_onlive_gift_china_teacher_big, null);
                    break;
                case "300":
                    //播放钢笔动画
                    animationDrawable = (AnimationDrawable) ResourcesCompat.getDrawable(activity.getResources(),
                            R.drawable.anim_video_onlive_gift_pen_big, null);
                    break;
                case "315":
                    //播放掌声动画
                    animationDrawable = (AnimationDrawable) ResourcesCompat.getDrawable(activity.getResources(),
                            R.drawable.anim_video_onlive_gift_clapping_big, null);
                    break;
                case "316":
                    //播放赞你动画
                    animationDrawable = (AnimationDrawable) ResourcesCompat.getDrawable(activity.getResources(),
                            R.drawable.anim_video_onlive_gift_likeyou_big, null);
                    break;
                case "317":
                    //播放棒棒糖动画
                    animationDrawable = (AnimationDrawable) ResourcesCompat.getDrawable(activity.getResources(),
                            R.drawable.anim_video_onlive_gift_lollipop_big, null);
                    break;
            }
            if (animationDrawable == null) return;
            // setBackground exists from API 16; older devices use the deprecated
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                giftEffects.setBackground(animationDrawable);
            } else {
                giftEffects.setBackgroundDrawable(animationDrawable);
            }
            //显示点击成功效果
            animationDrawable.start();
        }
    }

    //赠送选中的礼物
    public void sendGift() {
        // Example: first send of a 30-coin gift with totalCost 0. checkBalance raises totalCost to
        // 30 and clickCount becomes 1. A direct-send id then calls the presenter with totalCost
        // 30, clickCount 1, price 30 and quantity 1, and closes the dialog.
        if (selectedGift == null) {
            return;
        }
        //检查金额是否足够
        if (!checkBalance()) {
            return;
        }
        //不能连续点击
        itemVideoGiftDialogGiftShowLayout.setEnabled(false);
        clickCount++;
        // Integer.parseInt below relies on these ids being numeric; the same group and the casts
        // to NewVideoOnliveActivity apply as in onDialogDismissed.
        switch (selectedGift.getProdId()) {
            case "306":
            case "307":
            case "318":
            case "319":
            case "320":
                //这些礼物直接调用赠送接口，数量为1，并关闭弹窗
                giftPresenter.sendGiftAddScoreRecord((int) liveId, totalCost, clickCount, (int) liveId, sourceTag, userNo,
                        Integer.parseInt(selectedGift.getProdId()), selectedGift.getProdPrice(), 1);
                dismissDialog();
                ((NewVideoOnliveActivity) activity).closeMoreOperation();
                ((NewVideoOnliveActivity) activity).restoreMoreOperation();
                return;
        }

        //其他礼物：显示连击区域并播放动效
        isSpecialGift = true;
        setLoadingVisible(true);
        setClickLayoutVisible(false);
        //不能点击，需要重置
        setContinuousClickEnabled(true);
        playGiftAnimation();
        //播放派发动画
        showSendAnimation();
    }

    //设置数量区域可见性
    public void setLoadingVisible(boolean isVisible) {
        if (activity == null) return;
        activity.runOnUiThread(new SetLoadingTask(this, isVisible));
    }

    /**
     * 只保留支持的礼物
     *
     * @param giftList
     */
    public List<VideoGiftEntity> filterGifts(List<VideoGiftEntity> giftList) {
        // Ids outside this set are dropped. A new list is built, stored in the field and returned.
        List<VideoGiftEntity> result = new ArrayList<>();
        // getProdId must not return null, because a switch on a null String throws
        // NullPointerException. Example: ids 300, 308 and 306 give a list of 300 and 306.
        for (int i = 0; i < giftList.size(); i++) {
            switch (giftList.get(i).getProdId()) {
                case "306":
                case "307":
                case "304":
                case "302":
                case "318":
                case "301":
                case "319":
                case "320":
                case "315":
                case "317":
                case "303":
                case "316":
                case "305":
                case "300":
                    result.add(giftList.get(i));
                    break;
            }
        }
        filteredGiftList = result;
        return result;
    }

    //设置没有礼物区域可见性
    public void setEmptyLayout(boolean isVisible) {
        //如果页面已经销毁 不进行处理
        if (null == activity) return;
        activity.runOnUiThread(new SetEmptyTask(this, isVisible));
    }

    /**
     * 更新礼物页数显示
     *
     * @param index
     */
    public void setPageIndex(int index) {
        //如果页面已经销毁 不进行处理
        if (null == activity) return;
        activity.runOnUiThread(new SetPageTask(this, index));
    }

    /**
     * 更新表情选择列表状态
     *
     * @param isEffectOn true 开启表情， false关闭表情
     */
    public void setEffectsSelected(boolean isEffectOn) {
        // The listener is told before the views are restyled. The views must already be bound,
        // because all three are used without null checks.
        if (effectListener != null) {
            effectListener.onEffectsStateChanged(isEffectOn);
        }

        if (isEffectOn) {
            rlEffectsLayout.setBackgroundResource(R.drawable.new_gift_dialog_effeect_select_bg);
            txEffects.setTextColor(Color.parseColor("#CE0000"));
            txEffectsImage.setBackgroundResource(R.drawable.dialog_gift_effects_select_bg);
        } else {
            rlEffectsLayout.setBackgroundResource(R.drawable.new_gift_dialog_effeect_unselect_bg);
            txEffects.setTextColor(activity.getResources().getColor(R.color.color_value_d9d9d9));
            txEffectsImage.setBackgroundResource(R.drawable.dialog_gift_effects_unselect_bg);
        }
    }

}
