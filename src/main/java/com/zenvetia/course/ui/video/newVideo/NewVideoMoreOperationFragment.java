/*
 * Builds the "more operations" panel of the video screen as a fragment. onAttach copies mode flags
 * from the arguments bundle, onCreateView inflates a data-bound layout, and onViewCreated runs
 * updateMoreOperationView to set each button's visibility, label and color before wiring clicks.
 * Button taps go through onClick to the hosting NewVideoOnliveActivity, the ChatRoomListener or
 * the LineSelectListener, and most of them are gated by clickEnabled. Orientation is kept in
 * isPortrait, and onConfigurationChanged re-lays the panel when it changes. Two static flags are
 * shared with other code and outlive any one instance: isChapterLocate here and
 * VideoScreenDialog.lineChangeEnabled, which drives the chat-area toggle.
 */
package com.zenvetia.course.ui.video.newVideo;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.databinding.FragmentNewVideoMoreOperationBinding;
import com.zenvetia.course.ui.video.ChatRoomListener;
import com.zenvetia.course.ui.video.newVideo.dialog.LineSelectListener;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoScreenDialog;

import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Implements View.OnClickListener so that one onClick serves every panel button, choosing a branch
 * by view id.
 */
public class NewVideoMoreOperationFragment extends Fragment implements View.OnClickListener {
    /**
     * Passed to every PatchProxy.proxy call below. When the returned result reports isSupported,
     * the method returns at once and skips its own body, so every method here starts with that
     * check.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Read from the "videoIsPoint" argument. When true, the gift button becomes a playback-speed
     * button and analytics use the "replaypage" tag.
     */
    private boolean isReplay ;
    private boolean isFreeVideo ;
    /**
     * Read from "is16bit". For free videos, a true value stops the brief button from being forced
     * visible. It is also one of the conditions for showing the anchor button on free replays.
     */
    private boolean is16Bit ;
    /**
     * When true, the exam views are hidden and both anchor-button conditions fail.
     */
    private boolean isMakeMissed ;
    /**
     * Bundle.getInt gives 0 when the key is missing. The values 1 and 3 allow the anchor button.
     * Value 3 also keeps the exam label dark when exam is disabled.
     */
    private int supplier;
    private Context context ;
    /**
     * Starts as true and can be changed by setPortrait before the view is built. After that, only
     * onConfigurationChanged updates it.
     */
    private boolean isPortrait = true;
    /**
     * Static, so every instance sees the value left by the last toggle in onClick. A newly created
     * panel labels its switch button from that value.
     */
    public static boolean isChapterLocate = false;//是否已切换到章节定位
    /**
     * A value above 0 hides the exam views in onCreateView, and nothing in this class makes them
     * visible again.
     */
    private long shortVideoId;//视频id
    /**
     * Compared against two literals with the literal on the left, so a null source matches neither
     * and the anchor label stays unchanged.
     */
    private String source;//来源
    private boolean examEnabled ;//考试
    /**
     * False until setClickEnabled is called. While false, every button except feedback and
     * close-chat returns early in onClick.
     */
    private boolean clickEnabled ;//全部按钮的点击事件
    private boolean giftEnabled ;//礼物
    private boolean imSwitchEnabled ;

    /**
     * Set by casting the context in onAttach, so attaching this fragment to any other activity
     * type throws ClassCastException.
     */
    private NewVideoOnliveActivity activity ;
    /**
     * Set through setFeedbackDialog. While it is null, the feedback button does nothing and logs
     * nothing.
     */
    private LineSelectListener feedbackDialog;
    private ChatRoomListener listener;
    /**
     * Null until onCreateView runs. The public setters check it so they can be called before the
     * view exists.
     */
    private FragmentNewVideoMoreOperationBinding binding;//dataBinding
    /**
     * Read with an explicit default of false, so the teacher-evaluation button shows unless the
     * argument asks to hide it.
     */
    private boolean hideEvaluateTeacher;

    /**
     * The fragment framework re-creates fragments through this constructor, so all configuration
     * must arrive through the arguments bundle or the setters.
     */
    public NewVideoMoreOperationFragment() {
        // Required empty public constructor
    }

    /**
     * Copies the argument flags into fields before onCreateView and onViewCreated read them.
     * Without an arguments bundle, every flag keeps its default: false, 0, or false for the
     * teacher-evaluation flag.
     */
    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 27729, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        this.context = context;
        this.activity = (NewVideoOnliveActivity) context;
        if (getArguments() != null) {
            this.isReplay = getArguments().getBoolean("videoIsPoint");
            this.isFreeVideo = getArguments().getBoolean("videoIsFreeVideo");
            this.is16Bit = getArguments().getBoolean("is16bit");
            this.isMakeMissed = getArguments().getBoolean("isMakeMissed");
            this.supplier = getArguments().getInt("supplier");
            this.shortVideoId = getArguments().getLong("shortVideoId");
            this.hideEvaluateTeacher = getArguments().getBoolean("isHideEvaluateTeacher", false);
        }
    }

    /**
     * onStart, onStop and onDestroy only add the patch check in front of the framework call.
     */
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27732, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStart();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27733, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27734, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // If a patch handles this method, its returned object is cast to View and used as the
        // fragment's root.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 27730, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_new_video_more_operation, container, false);
        // The layout is inflated with attachToRoot false, because the fragment manager adds the
        // root itself. Exam views hidden here for short videos stay hidden through every later
        // update.
        if (shortVideoId > 0) {
            binding.ivExamMoreOpration.setVisibility(View.GONE);
            binding.itvExamMoreOpration.setVisibility(View.GONE);

        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 27731, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so binding is already set. Button state is applied before
        // listeners are registered, and initView and initData have empty bodies.
        initView();
        updateMoreOperationView();//根据直播/点播更新界面
        registerListener();
        initData();
    }

    //初始化view
    private void initView() {

    }

    //初始化数据
    private void initData() {

    }

    //根据直播/点播更新界面
    private void updateMoreOperationView(){
        // Later blocks can override earlier ones for the same view, so their order matters. For
        // example, with hideEvaluateTeacher false the comment-teacher views are first made
        // visible, but the free-video block then hides them again.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27740, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 按参数隐藏评价老师按钮
        if (hideEvaluateTeacher) {
            binding.ivCommentTeacherMoreOpration.setVisibility(View.GONE);
            binding.tvCommentTeacherMoreOpration.setVisibility(View.GONE);
        }else {
            binding.ivCommentTeacherMoreOpration.setVisibility(View.VISIBLE);
            binding.tvCommentTeacherMoreOpration.setVisibility(View.VISIBLE);
        }

        //延迟设置蒙层
        binding.vNoUse.postDelayed(this::showMask, 300);

        //layout
        if (!isPortrait) {
            // In landscape the panel becomes a 210dp column on the right. Three hundred ms later,
            // the activity repositions its button with layoutMoreButtonEnd using the same 210.
            setLandscapeLayout();
            new Handler().postDelayed(this::restoreActivityHeight, 300);
        }

        //直播点播公用控件更新
        if (isReplay) {
            //切换倍速按钮
            binding.tvGiftMoreOpration.setText("倍速切换");
            // In replay mode the gift slot becomes the speed control: its label and icon are
            // replaced, and the giftEnabled coloring below is skipped.
            binding.ivGiftMoreOpration.setImageResource(DrawableRes2.new_video_icon_speed);
        } else {
            //礼物按钮
            if(giftEnabled)
                binding.tvGiftMoreOpration.setTextColor(Color.parseColor("#666666"));
            else
                binding.tvGiftMoreOpration.setTextColor(Color.parseColor("#cccccc"));
            //考试按钮
            if(examEnabled) {
                // Dark gray (#666666) marks an active label and light gray (#cccccc) an inactive
                // one, the same pair used by the setters.
                binding.itvExamMoreOpration.setTextColor(Color.parseColor("#666666"));
            }
            else {
                // With examEnabled false, supplier 3 still gets the dark label. For example,
                // supplier 3 gives #666666 and supplier 1 gives #cccccc.
                if(supplier==3){
                    binding.itvExamMoreOpration.setTextColor(Color.parseColor("#666666"));
                }else{
                    binding.itvExamMoreOpration.setTextColor(Color.parseColor("#cccccc"));
                }
            }
        }

        // For free videos, exam and teacher evaluation are always hidden, and the whole panel's
        // colors are finally reset through setClickEnabled.
        if (isFreeVideo) {
            //免费视频没有考试入口
            binding.ivExamMoreOpration.setVisibility(View.GONE);
            binding.itvExamMoreOpration.setVisibility(View.GONE);
            //免费视频打开窗口高度
            if (isPortrait) {
                RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) binding.slContentMoreOperation.getLayoutParams();
                // In portrait a free-video panel is 341dp tall and full width, matching the
                // free-video height in setPortraitLayout.
                rlParams.height = (int) DensityUtils.dpToPx(context, 341);
                rlParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                rlParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);//父容器右对其
                binding.slContentMoreOperation.setLayoutParams(rlParams);
            }

            // On a free replay, the brief button is hidden in portrait and shown in landscape
            // unless is16Bit is set, and the speed button stays visible. On a free live video, the
            // gift button is hidden and brief is shown unless is16Bit is set, whatever the
            // orientation.
            if (isReplay) {
                //有切换倍速
                //横竖屏
                if (isPortrait) {
                    binding.ivBriefMoreOpration.setVisibility(View.GONE);
                    binding.tvBriefMoreOpration.setVisibility(View.GONE);
                } else if (!is16Bit){
                    binding.ivBriefMoreOpration.setVisibility(View.VISIBLE);
                    binding.tvBriefMoreOpration.setVisibility(View.VISIBLE);
                }
                binding.ivGiftMoreOpration.setVisibility(View.VISIBLE);
                binding.tvGiftMoreOpration.setVisibility(View.VISIBLE);
            } else {
                //没切换倍速
                binding.ivGiftMoreOpration.setVisibility(View.GONE);
                binding.tvGiftMoreOpration.setVisibility(View.GONE);
                if (!is16Bit){
                    binding.ivBriefMoreOpration.setVisibility(View.VISIBLE);
                    binding.tvBriefMoreOpration.setVisibility(View.VISIBLE);
                }
            }
            //考试、评论老师
            binding.ivCommentTeacherMoreOpration.setVisibility(View.GONE);
            binding.tvCommentTeacherMoreOpration.setVisibility(View.GONE);
            binding.ivExamMoreOpration.setVisibility(View.GONE);
            binding.itvExamMoreOpration.setVisibility(View.GONE);
            // Re-colors seven labels from clickEnabled alone, which overrides the gift and exam
            // colors chosen above for free videos.
            setClickEnabled(clickEnabled);
        }

        // In portrait the anchor button is always hidden. In landscape it is shown for non-free
        // replays that are not make-missed with supplier 1 or 3, or for free is16Bit replays with
        // those suppliers. For example, a paid replay with supplier 2 matches neither case and
        // keeps the layout's own visibility.
        if (isPortrait){
            binding.ivAnchorMoreOpration.setVisibility(View.GONE);
            binding.tvAnchorMoreOpration.setVisibility(View.GONE);
        } else if ((isReplay && !isFreeVideo && !isMakeMissed) && (supplier == 1 || supplier == 3)) {
            //普通录播
            binding.ivAnchorMoreOpration.setVisibility(View.VISIBLE);
            binding.tvAnchorMoreOpration.setVisibility(View.VISIBLE);
        } else if (isReplay && isFreeVideo && is16Bit && !isMakeMissed) {
            // 免费直播间回放
            if (supplier == 1 || supplier == 3){
                binding.ivAnchorMoreOpration.setVisibility(View.VISIBLE);
                binding.tvAnchorMoreOpration.setVisibility(View.VISIBLE);
            }
        }

        // The chat-area toggle only appears in landscape.
        if (isPortrait){
            binding.ivCloseChatMoreOpration.setVisibility(View.GONE);
            binding.tvCloseChatMoreOpration.setVisibility(View.GONE);
        }else {
            binding.ivCloseChatMoreOpration.setVisibility(View.VISIBLE);
            binding.tvCloseChatMoreOpration.setVisibility(View.VISIBLE);
        }
        // Applied after the free-video block, so a make-missed video hides exam whatever its other
        // flags.
        if (isMakeMissed){
            binding.ivExamMoreOpration.setVisibility(View.GONE);
            binding.itvExamMoreOpration.setVisibility(View.GONE);
        }
        // 竖屏时按需显示切换至聊天，横屏隐藏
        if (isPortrait){
            // When imSwitchEnabled is false, portrait leaves these views as the layout defines
            // them rather than hiding them.
            if(imSwitchEnabled){
                binding.ivChangetoimMoreOpration.setVisibility(View.VISIBLE);
                binding.tvChangetoimMoreOpration.setVisibility(View.VISIBLE);
            }
        }else {
            binding.ivChangetoimMoreOpration.setVisibility(View.GONE);
            binding.tvChangetoimMoreOpration.setVisibility(View.GONE);
        }

        //切换至章节定位/聊天
        if (isChapterLocate){
            //切换到章节定位
            binding.tvChangetoimMoreOpration.setText("切换至章节定位");
        } else {
            //切换到聊天
            binding.tvChangetoimMoreOpration.setText("切换至聊天");
        }

        // Takes effect only if setSource was called before onViewCreated. Later calls store the
        // value without relabeling.
        if("knowledgeList".equals(source)){
            binding.tvAnchorMoreOpration.setText("章节定位");
        } else if("chapterEntities".equals(source)){
            binding.tvAnchorMoreOpration.setText("章节定位");
        }

        // 打开/关闭聊天区
        if (VideoScreenDialog.lineChangeEnabled){
            // The static flag being true means the chat area is open, so the button offers to
            // close it.
            binding.tvCloseChatMoreOpration.setText("关闭聊天区");
        }else {
            binding.tvCloseChatMoreOpration.setText("打开聊天区");
        }
    }

    //显示浮层
    private void showMask() {
        // Paints vNoUse in half-transparent black to dim the screen behind the panel. It is posted
        // 300 ms after layout, and resetMaskColor makes it transparent again.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27747, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.vNoUse.setBackgroundColor(Color.parseColor("#80000000"));
    }

    //设置Activity高度
    private void restoreActivityHeight(){
        // Uses the same 210dp width as setLandscapeLayout, so the activity's button lines up with
        // the panel's left edge.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27746, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ((NewVideoOnliveActivity)context).layoutMoreButtonEnd(210);
    }

    //浮层点击事件，点击为关闭浮层
    private void onMaskClick(View view){
        // Tapping the dimmed area outside the panel closes the panel, then calls
        // restoreMoreOperation on the activity.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 27748, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        activity.closeMoreOperation();
        activity.restoreMoreOperation();
    }

    //注册listener
    private void registerListener() {
        // Each button is registered as an icon and text pair, so tapping either one reaches the
        // same onClick branch.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27739, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //浮层
        binding.vNoUse.setOnClickListener(this::onMaskClick);
        //内容区设置为null，事件不传递到父容器
        binding.rlContentMoreOperation.setOnClickListener(null);

        //按钮事件
        binding.ivExamMoreOpration        .setOnClickListener(    this);
        binding.itvExamMoreOpration       .setOnClickListener(    this);
        binding.ivCommentTeacherMoreOpration.setOnClickListener(  this);
        binding.tvCommentTeacherMoreOpration.setOnClickListener(  this);
        binding.ivGiftMoreOpration        .setOnClickListener(    this);
        binding.tvGiftMoreOpration        .setOnClickListener(    this);
        binding.ivScreenMoreOpration      .setOnClickListener(    this);
        binding.tvScreenMoreOpration      .setOnClickListener(    this);
        binding.ivChangetoimMoreOpration  .setOnClickListener(    this);
        binding.tvChangetoimMoreOpration  .setOnClickListener(    this);
        binding.ivFeedbackMoreOpration    .setOnClickListener(    this);
        binding.tvFeedbackMoreOpration    .setOnClickListener(    this);
        binding.ivBriefMoreOpration       .setOnClickListener(    this);
        binding.tvBriefMoreOpration       .setOnClickListener(    this);
        binding.ivAnchorMoreOpration      .setOnClickListener(    this);
        binding.tvAnchorMoreOpration      .setOnClickListener(    this);

        binding.ivCloseChatMoreOpration   .setOnClickListener(    this);
        binding.tvCloseChatMoreOpration   .setOnClickListener(    this);
    }

    //统一控制button Margin
    private void setButtonMargins (int buttonPaddingTop, int textPaddingTop){

        // The first argument becomes the left margin and the second the top margin, both converted
        // from dp, with right and bottom set to 0. For example, setPortraitLayout passes 40 and
        // 40, giving each of the nine icons 40dp on the left and top. Text views are not touched.
        // Each cast requires the icon to sit directly in a RelativeLayout.
        if (PatchProxy.proxy(new Object[]{buttonPaddingTop, textPaddingTop}, this, changeQuickRedirect, false, 27738, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ViewGroup.MarginLayoutParams buttonLp;
        buttonLp = (RelativeLayout.LayoutParams) binding.ivBriefMoreOpration.getLayoutParams();
        buttonLp.setMargins((int) DensityUtils.dpToPx(context, buttonPaddingTop), (int) DensityUtils.dpToPx(context, textPaddingTop), 0, 0);
        binding.ivBriefMoreOpration.setLayoutParams(buttonLp);

        //考试：
        buttonLp = (RelativeLayout.LayoutParams) binding.ivExamMoreOpration.getLayoutParams();
        buttonLp.setMargins((int) DensityUtils.dpToPx(context, buttonPaddingTop), (int) DensityUtils.dpToPx(context, textPaddingTop), 0, 0);
        binding.ivExamMoreOpration.setLayoutParams(buttonLp);

        //老师点评：
        buttonLp = (RelativeLayout.LayoutParams) binding.ivCommentTeacherMoreOpration.getLayoutParams();
        buttonLp.setMargins((int) DensityUtils.dpToPx(context, buttonPaddingTop), (int) DensityUtils.dpToPx(context, textPaddingTop), 0, 0);
        binding.ivCommentTeacherMoreOpration.setLayoutParams(buttonLp);

        //切换至直播定位：
        buttonLp = (RelativeLayout.LayoutParams) binding.ivAnchorMoreOpration.getLayoutParams();
        buttonLp.setMargins((int) DensityUtils.dpToPx(context, buttonPaddingTop), (int) DensityUtils.dpToPx(context, textPaddingTop), 0, 0);
        binding.ivAnchorMoreOpration.setLayoutParams(buttonLp);

        //礼物：
        buttonLp = (RelativeLayout.LayoutParams) binding.ivGiftMoreOpration.getLayoutParams();
        buttonLp.setMargins((int) DensityUtils.dpToPx(context, buttonPaddingTop), (int) DensityUtils.dpToPx(context, textPaddingTop), 0, 0);
        binding.ivGiftMoreOpration.setLayoutParams(buttonLp);

        //切换画面：
        buttonLp = (RelativeLayout.LayoutParams) binding.ivScreenMoreOpration.getLayoutParams();
        buttonLp.setMargins((int) DensityUtils.dpToPx(context, buttonPaddingTop), (int) DensityUtils.dpToPx(context, textPaddingTop), 0, 0);
        binding.ivScreenMoreOpration.setLayoutParams(buttonLp);

        //切换至im：
        buttonLp = (RelativeLayout.LayoutParams) binding.ivChangetoimMoreOpration.getLayoutParams();
        buttonLp.setMargins((int) DensityUtils.dpToPx(context, buttonPaddingTop), (int) DensityUtils.dpToPx(context, textPaddingTop), 0, 0);
        binding.ivChangetoimMoreOpration.setLayoutParams(buttonLp);

        //关闭聊天区
        buttonLp = (RelativeLayout.LayoutParams) binding.ivCloseChatMoreOpration.getLayoutParams();
        buttonLp.setMargins((int) DensityUtils.dpToPx(context, buttonPaddingTop), (int) DensityUtils.dpToPx(context, textPaddingTop), 0, 0);
        binding.ivCloseChatMoreOpration.setLayoutParams(buttonLp);

        //意见反馈
        buttonLp = (RelativeLayout.LayoutParams) binding.ivFeedbackMoreOpration.getLayoutParams();
        buttonLp.setMargins((int) DensityUtils.dpToPx(context, buttonPaddingTop), (int) DensityUtils.dpToPx(context, textPaddingTop), 0, 0);
        binding.ivFeedbackMoreOpration.setLayoutParams(buttonLp);
    }

    //横屏
    public void setLandscapeLayout(){
        // Makes the panel a full-height, 210dp-wide column aligned to the right, then applies to
        // the nine icons the same margins that setButtonMargins(63, 30) would give.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27736, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) binding.slContentMoreOperation.getLayoutParams();
        rlParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        rlParams.width = (int)DensityUtils.dpToPx(context,210);//横竖屏
        rlParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);//父容器右对其
        binding.slContentMoreOperation.setLayoutParams(rlParams);
        binding.rlContentMoreOperation.setGravity(RelativeLayout.CENTER_HORIZONTAL);
        //更多操作窗口的蒙层
        rlParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
        // A fresh full-size params object places the mask to the left of the content, so taps
        // beside the panel land on vNoUse and reach onMaskClick.
        rlParams.addRule(RelativeLayout.LEFT_OF, ViewIds.rl_content_more_operation);
        binding.vNoUse.setLayoutParams(rlParams);
        ViewGroup.MarginLayoutParams buttonLp;
        buttonLp = (RelativeLayout.LayoutParams) binding.ivBriefMoreOpration.getLayoutParams();
        // The margins are 63dp left and 30dp top, repeated for each icon below.
        buttonLp.setMargins((int) DensityUtils.dpToPx(context, 63), (int) DensityUtils.dpToPx(context, 30), 0, 0);
        binding.ivBriefMoreOpration.setLayoutParams(buttonLp);

        //考试：
        buttonLp = (RelativeLayout.LayoutParams) binding.ivExamMoreOpration.getLayoutParams();
        buttonLp.setMargins((int) DensityUtils.dpToPx(context, 63), (int) DensityUtils.dpToPx(context, 30), 0, 0);
        binding.ivExamMoreOpration.setLayoutParams(buttonLp);

        //老师点评：
        buttonLp = (RelativeLayout.LayoutParams) binding.ivCommentTeacherMoreOpration.getLayoutParams();
        buttonLp.setMargins((int) DensityUtils.dpToPx(context, 63), (int) DensityUtils.dpToPx(context, 30), 0, 0);
        binding.ivCommentTeacherMoreOpration.setLayoutParams(buttonLp);

        //切换至直播定位：
        buttonLp = (RelativeLayout.LayoutParams) binding.ivAnchorMoreOpration.getLayoutParams();
        buttonLp.setMargins((int) DensityUtils.dpToPx(context, 63), (int) DensityUtils.dpToPx(context, 30), 0, 0);
        binding.ivAnchorMoreOpration.setLayoutParams(buttonLp);

        //礼物：
        buttonLp = (RelativeLayout.LayoutParams) binding.ivGiftMoreOpration.getLayoutParams();
        buttonLp.setMargins((int) DensityUtils.dpToPx(context, 63), (int) DensityUtils.dpToPx(context, 30), 0, 0);
        binding.ivGiftMoreOpration.setLayoutParams(buttonLp);

        //切换画面：
        buttonLp = (RelativeLayout.LayoutParams) binding.ivScreenMoreOpration.getLayoutParams();
        buttonLp.setMargins((int) DensityUtils.dpToPx(context, 63), (int) DensityUtils.dpToPx(context, 30), 0, 0);
        binding.ivScreenMoreOpration.setLayoutParams(buttonLp);

        //切换至im：
        buttonLp = (RelativeLayout.LayoutParams) binding.ivChangetoimMoreOpration.getLayoutParams();
        buttonLp.setMargins((int) DensityUtils.dpToPx(context, 63), (int) DensityUtils.dpToPx(context, 30), 0, 0);
        binding.ivChangetoimMoreOpration.setLayoutParams(buttonLp);

        //关闭聊天区
        buttonLp = (RelativeLayout.LayoutParams) binding.ivCloseChatMoreOpration.getLayoutParams();
        buttonLp.setMargins((int) DensityUtils.dpToPx(context, 63), (int) DensityUtils.dpToPx(context, 30), 0, 0);
        binding.ivCloseChatMoreOpration.setLayoutParams(buttonLp);

        //意见反馈
        buttonLp = (RelativeLayout.LayoutParams) binding.ivFeedbackMoreOpration.getLayoutParams();
        buttonLp.setMargins((int) DensityUtils.dpToPx(context, 63), (int) DensityUtils.dpToPx(context, 30), 0, 0);
        binding.ivFeedbackMoreOpration.setLayoutParams(buttonLp);
    }
    //竖屏
    public void setPortraitLayout(){
        // Reverses the landscape layout: the panel is bottom-aligned and full width, 341dp tall
        // for free videos or 400dp otherwise. The mask is placed above it, the activity moves its
        // button with layoutMoreButtonBottom, and all icons get 40dp margins.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27737, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RelativeLayout.LayoutParams rlParams =  (RelativeLayout.LayoutParams) binding.slContentMoreOperation.getLayoutParams();
        if (isFreeVideo) {
            rlParams.height = (int) DensityUtils.dpToPx(context, 341);
        } else {
            rlParams.height = (int) DensityUtils.dpToPx(context, 400);
        }
        rlParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        rlParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.slContentMoreOperation.setLayoutParams(rlParams);
        binding.rlContentMoreOperation.setGravity(RelativeLayout.CENTER_HORIZONTAL);
        //更多操作窗口的蒙层
        rlParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
        rlParams.addRule(RelativeLayout.ABOVE, ViewIds.rl_content_more_operation);
        binding.vNoUse.setLayoutParams(rlParams);
        ((NewVideoOnliveActivity)context).layoutMoreButtonBottom();
        setButtonMargins(40,40);
    }

    //button点击事件
    @Override
    public void onClick(View view) {
        // Branches on the view id of the tapped icon or text view. Most branches call into the
        // activity or the listener. Branches that log analytics choose a page tag from isFreeVideo
        // and isReplay.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 27742, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int id = view.getId();
        // Analytics are logged before the clickEnabled check, so taps on a disabled exam button
        // are still recorded. The listener is called only when it is set and
        // DensityUtils.isAvailable() returns true.
        if(id == ViewIds.iv_exam_more_opration || id == ViewIds.itv_exam_more_opration){
            //考试
            if(isReplay)
                UserActionLogger.logAction(activity,"click_test","replaypage");
            else
                UserActionLogger.logAction(activity,"click_test","livepage");
            if(!clickEnabled){
                return;
            }
            if (listener != null) {
                if (DensityUtils.isAvailable()) {
                    listener.onRoomError();
                }
            }
        }else if (id == ViewIds.iv_comment_teacher_more_opration || id == ViewIds.tv_comment_teacher_more_opration) {
            //评价老师
            if (isReplay) {
                UserActionLogger.logAction(activity, "click_evaluate", "replaypage");
            } else {
                UserActionLogger.logAction(activity, "click_evaluate", "livepage");
            }
            if (!clickEnabled){
                return;
            }
            if (listener != null){
                listener.onRoomRefresh();
            }
        }else if(id == ViewIds.iv_gift_more_opration || id == ViewIds.tv_gift_more_opration){
            //礼物or倍速切换
            if(!clickEnabled){
                return;
            }
            if(isReplay){
                //录播 -> 倍速切换
                if(isFreeVideo){
                    UserActionLogger.logAction(activity,"click_videospeed","freeclass");
                }else if(isReplay){
                    UserActionLogger.logAction(activity,"click_videospeed","replaypage");
                }else{
                    UserActionLogger.logAction(activity,"click_videospeed","livepage");
                }
                activity.hideCover();
            }else {
                //直播 -> 礼物
                if(isReplay){
                    UserActionLogger.logAction(activity,"click_present","replaypage");
                }else{
                    UserActionLogger.logAction(activity,"click_present","livepage");
                }
                if(giftEnabled){
                    activity.showGiftPanel();
                }
                else{
                    ToastUtils2.showShortToast(context,"老师暂时关闭礼物功能");
                }
            }
        }else if(id == ViewIds.iv_screen_more_opration || id == ViewIds.tv_screen_more_opration){
            //画面切换
            if(!clickEnabled){
                return;
            }
            // The screen-setting dialog opens before the click is logged. The tag is "freeclass"
            // for free videos, otherwise it follows isReplay.
            activity.showVideoScreenSettingDialog();
            //打点
            if(isFreeVideo){
                UserActionLogger.logAction(activity,"click_screensetting","freeclass");
            }else if(isReplay){
                UserActionLogger.logAction(activity,"click_screensetting","replaypage");
            }else{
                UserActionLogger.logAction(activity,"click_screensetting","livepage");
            }
        }else if(id == ViewIds.iv_changetoim_more_opration || id == ViewIds.tv_changetoim_more_opration){
            //切换至聊天
            if(!clickEnabled){
                return;
            }
            // Flips the shared static, relabels the button and tells the activity which tab to
            // show. Leaving chapter-locate mode sends "toOther", and entering it sends "toIm".
            if(isChapterLocate){
                isChapterLocate = false;
                binding.tvChangetoimMoreOpration.setText("切换至聊天");
                activity.switchChatTab("toOther");
            } else {
                isChapterLocate = true;
                binding.tvChangetoimMoreOpration.setText("切换至章节定位");
                activity.switchChatTab("toIm");
            }
        }else if(id == ViewIds.iv_feedback_more_opration || id == ViewIds.tv_feedback_more_opration){
            //反馈
            if(feedbackDialog!=null) {
                feedbackDialog.onLineMenuOpened();
                if(isFreeVideo){
                    UserActionLogger.logAction(activity,"click_feedback","freeclass");
                }
                else if(isReplay){
                    UserActionLogger.logAction(context,"click_feedback","replaypage");
                }
                else {
                    UserActionLogger.logAction(context, "click_feedback", "livepage");
                }
            }
        }else if(id == ViewIds.iv_brief_more_opration || id == ViewIds.tv_brief_more_opration){
            //牌面
            if(!clickEnabled){
                return;
            }
            // The click is always logged with the "freeclass" tag, whichever mode the panel is in.
            UserActionLogger.logAction(activity,"click_introduction","freeclass");
            if (listener != null) {
                listener.onRoomLeave();
            }
        }else if (id == ViewIds.iv_anchor_more_opration || id == ViewIds.tv_anchor_more_opration) {
            //切换至 定位/章节定位
            if(!clickEnabled){
                return;
            }
            // Gated like the other listener buttons. A null listener makes the tap do nothing.
            if (listener != null){
                listener.onRoomEnter();
            }
        }else if (id == ViewIds.iv_close_chat_more_opration || id == ViewIds.tv_close_chat_more_opration) {
            // 打开/关闭聊天区
            if (VideoScreenDialog.lineChangeEnabled){
                //隐藏聊天区
                VideoScreenDialog.lineChangeEnabled = false;
                SharedPrefsHelper.getInstance(context).put("closeChat", true);
                ((NewVideoOnliveActivity)context).disableComments();
                binding.tvCloseChatMoreOpration.setText("开启聊天区");
                ToastUtils2.showShortToast(context,"已关闭");
                ((NewVideoOnliveActivity)context).closeMoreOperation();
                ((NewVideoOnliveActivity)context).restoreMoreOperation();
            } else {
                //开启聊天区
                VideoScreenDialog.lineChangeEnabled = true;
                SharedPrefsHelper.getInstance(context).put("closeChat", false);
                ((NewVideoOnliveActivity)context).enableComments();
                binding.tvCloseChatMoreOpration.setText("关闭聊天区");
                ToastUtils2.showShortToast(context,"已打开");
                ((NewVideoOnliveActivity)context).closeMoreOperation();
                ((NewVideoOnliveActivity)context).restoreMoreOperation();
            }
        }
    }

    // 横竖屏切换监听
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Runs only when the hosting activity receives the configuration change itself instead of
        // being recreated. Orientations other than landscape and portrait change nothing.
        if (PatchProxy.proxy(new Object[]{newConfig}, this, changeQuickRedirect, false, 27735, new Class[]{Configuration.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
            //横屏
            isPortrait = false;
            // Unlike updateMoreOperationView, the activity's button is moved right away here, not
            // after a 300 ms delay.
            setLandscapeLayout();
            ((NewVideoOnliveActivity)context).layoutMoreButtonEnd(210);
            //横屏牌面按钮
            if(isFreeVideo && !is16Bit){
                binding.ivBriefMoreOpration.setVisibility(View.VISIBLE);
                binding.tvBriefMoreOpration.setVisibility(View.VISIBLE);
            }
            //直播定位按钮
            if((isReplay && !isFreeVideo && !isMakeMissed ) && (supplier == 1 || supplier == 3) ){
                binding.ivAnchorMoreOpration.setVisibility(View.VISIBLE);
                binding.tvAnchorMoreOpration.setVisibility(View.VISIBLE);
            } else if (isReplay && isFreeVideo && is16Bit && !isMakeMissed) {
                // 免费直播间回放
                if (supplier == 1 || supplier == 3){
                    binding.ivAnchorMoreOpration.setVisibility(View.VISIBLE);
                    binding.tvAnchorMoreOpration.setVisibility(View.VISIBLE);
                }
            }
            //切换至IM入口隐藏
            binding.ivChangetoimMoreOpration.setVisibility(View.GONE);
            binding.tvChangetoimMoreOpration.setVisibility(View.GONE);
            //关闭/打开聊天区
            binding.ivCloseChatMoreOpration.setVisibility(View.VISIBLE);
            binding.tvCloseChatMoreOpration.setVisibility(View.VISIBLE);

        }else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
            //竖屏
            isPortrait = true;
            // Portrait hides brief only for free replays. A free live video keeps its brief
            // button, matching updateMoreOperationView.
            setPortraitLayout();
            //隐藏牌面按钮
            if(isFreeVideo && isReplay){
                binding.ivBriefMoreOpration.setVisibility(View.GONE);
                binding.tvBriefMoreOpration.setVisibility(View.GONE);
            }
            //直播定位按钮隐藏
            binding.ivAnchorMoreOpration.setVisibility(View.GONE);
            binding.tvAnchorMoreOpration.setVisibility(View.GONE);
            // 切换至聊天按钮
            if(imSwitchEnabled){
                binding.ivChangetoimMoreOpration.setVisibility(View.VISIBLE);
                binding.tvChangetoimMoreOpration.setVisibility(View.VISIBLE);
            }
            //关闭/打开聊天区
            binding.ivCloseChatMoreOpration.setVisibility(View.GONE);
            binding.tvCloseChatMoreOpration.setVisibility(View.GONE);

        }
    }

    /**
     * Safe to call before onCreateView because of the null check. It clears the dim set by
     * showMask.
     */
    public void resetMaskColor() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27745, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (binding != null && binding.vNoUse != null) {
            binding.vNoUse.setBackgroundColor(Color.parseColor("#00000000"));
        }
    }
    /**
     * Stores the flag even when the view does not exist yet. In that case updateMoreOperationView
     * applies it later, but only in live mode.
     */
    public void setGiftEnabled(boolean giftEnabled){
        if (PatchProxy.proxy(new Object[]{new Byte(giftEnabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27743, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.giftEnabled = giftEnabled;
        if(binding==null||binding.ivGiftMoreOpration==null||binding.tvGiftMoreOpration==null)
            return;
        if(giftEnabled)
            binding.tvGiftMoreOpration.setTextColor(Color.parseColor("#666666"));
        else
            binding.tvGiftMoreOpration.setTextColor(Color.parseColor("#cccccc"));
    }
    /**
     * Changes the layout only if called before onViewCreated. Afterwards nothing is repainted
     * until onConfigurationChanged runs.
     */
    public void setPortrait(boolean isPortrait) {
        this.isPortrait = isPortrait;
    }
    /**
     * A null listener is allowed. Exam, evaluate, brief and anchor taps then do nothing beyond
     * their logging.
     */
    public void setListener(ChatRoomListener listener) {
        this.listener = listener;
    }
    /**
     * Uses the same dark and light gray pair as the exam block in updateMoreOperationView, but
     * without the supplier 3 exception.
     */
    public void setExamEnabled(boolean examEnabled) {
        if (PatchProxy.proxy(new Object[]{new Byte(examEnabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27744, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.examEnabled = examEnabled;
        if(binding==null||binding.itvExamMoreOpration==null)
            return;
        binding.itvExamMoreOpration.setTextColor(Color.parseColor(examEnabled?"#666666":"#cccccc"));
    }
    /**
     * The flag is stored first, so onClick gating works even if the recoloring is skipped.
     * Recoloring happens only when all seven labels exist, and the feedback and anchor labels are
     * never recolored.
     */
    public void setClickEnabled(boolean clickEnabled) {
        if (PatchProxy.proxy(new Object[]{new Byte(clickEnabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27741, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        //全部按钮设置是否可以点击
        this.clickEnabled = clickEnabled;
        if(    binding==null
                || binding.itvExamMoreOpration==null
                || binding.tvCommentTeacherMoreOpration==null
                || binding.tvGiftMoreOpration==null
                || binding.tvScreenMoreOpration==null
                || binding.tvChangetoimMoreOpration==null
                || binding.tvBriefMoreOpration==null
                || binding.tvCloseChatMoreOpration==null
                )
            return;
        binding.itvExamMoreOpration.setTextColor(clickEnabled?Color.parseColor("#666666"):Color.parseColor("#cccccc"));
        binding.tvCommentTeacherMoreOpration.setTextColor(clickEnabled?Color.parseColor("#666666"):Color.parseColor("#cccccc"));
        binding.tvGiftMoreOpration.setTextColor(clickEnabled?Color.parseColor("#666666"):Color.parseColor("#cccccc"));
        binding.tvBriefMoreOpration.setTextColor(clickEnabled?Color.parseColor("#666666"):Color.parseColor("#cccccc"));
        binding.tvScreenMoreOpration.setTextColor(clickEnabled?Color.parseColor("#666666"):Color.parseColor("#cccccc"));
        binding.tvChangetoimMoreOpration.setTextColor(clickEnabled?Color.parseColor("#666666"):Color.parseColor("#cccccc"));
        binding.tvCloseChatMoreOpration.setTextColor(clickEnabled?Color.parseColor("#666666"):Color.parseColor("#cccccc"));
    }

    /**
     * Enables the feedback button. Without this call, feedback taps are ignored.
     */
    public void setFeedbackDialog(LineSelectListener feedbackDialog) {
        this.feedbackDialog = feedbackDialog;
    }

    /**
     * Must be called before onViewCreated to affect the anchor label.
     */
    public void setSource(String source) {
        this.source = source;
    }
}
