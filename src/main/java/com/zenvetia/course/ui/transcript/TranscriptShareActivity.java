/*
 * Shows a student's exam transcript as a page that can be shared. On creation it reads packageId,
 * ticketId and ordDetailId from the launching Intent. It then asks ScorePresenter either for
 * student info (when packageId is -1) or directly for scores, and in both cases for study rank
 * figures. Results come back through the ExamView methods: showStuInfo picks a ticket and queries
 * scores, showScoreInfo fills the list and level tip, and showTicketId or showError swap the
 * scroll view for the empty-state view. Scrolling fades the toolbar, and the share button captures
 * the scroll view into a bitmap for the share dialog.
 */
package com.zenvetia.course.ui.transcript;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import exam.score.ExamView;
import exam.score.ScorePresenter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.ReportShareDialog;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.ViewCaptureUtils;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.course.databinding.ActivityTranscriptShareBinding;
import com.zenvetia.course.entity.ShareRankEntity;
import com.zenvetia.course.entity.StuInfoEntity;
import com.zenvetia.course.entity.TscriptScoreEntity;
import com.zenvetia.course.ui.studyReport.views.YScrollView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import app.resources.DrawableRes2;
import app.resources.ViewIds;
import app.resources.StringRes2;
import app.resources.StyleRes2;

/**
 * 功能描述: 成绩分享页面
 */
@Route(path = "/course/TranscriptShareActivity")
public class TranscriptShareActivity extends BaseActivity implements ExamView, View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ScorePresenter presenter;
    private TranscriptShareAdapter adapter;
    private ReportShareDialog shareDialog;
    /**
     * Starts as an empty entity so initRecyclerView can build the adapter before any data arrives;
     * showScoreInfo replaces it with the loaded entity.
     */
    private TscriptScoreEntity scoreEntity = new TscriptScoreEntity();
    /**
     * Stored in pixels after converting 48dp; scroll offsets from 0 up to this value drive the
     * toolbar fade.
     */
    private float toolbarHeight; //标题栏的高度
    /**
     * -1, the Intent default, means no package was given, which makes initPresenterData load
     * student info first; showStuInfo overwrites these three ids with the ticket it picks.
     */
    private int packageId;
    private String ticketId;
    private int ordDetailId;

    /**
     * Captured on the first share and reused by every later share, so changes to the page after
     * that point do not reach the image.
     */
    private Bitmap shareBitmap;
    /**
     * Numeric scores parsed in updateScoreInfo; the smallest of them picks the level tip and icon.
     */
    private List<Double> scores = new ArrayList<>();
    private Context context;
    /**
     * Kept so retryScoreQuery can run showStuInfo again on the same object, which moves on to the
     * next ticket number.
     */
    private StuInfoEntity stuInfo;

    private ActivityTranscriptShareBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When PatchProxy reports the call as supported, the method returns here without running
        // its body; every method in this class starts with the same check.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 25679, new Class[]{Bundle.class}, Void.TYPE).isSupported)
            return;
        binding = ActivityTranscriptShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        context = this;
        toolbarHeight = DensityUtils.dip2px(this, 48.0F);
        // Starts fully opaque, matching a scroll offset of zero.
        setToolbarAlpha(255);
        initScrollListener();
        initPresenterData();
        initRecyclerView();
    }

    /**
     * [设置Toolbar透明度]
     *
     * @param alpha 透明度
     */
    private void setToolbarAlpha(int alpha) {
        if (PatchProxy.proxy(new Object[]{new Integer(alpha)}, this, changeQuickRedirect, false, 25681, new Class[]{Integer.TYPE}, Void.TYPE).isSupported)
            return;
        binding.toolbar.getBackground().setAlpha(alpha);
    }

    /**
     * [设置竖直滑动监听]
     */
    private void initScrollListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25680, new Class[0], Void.TYPE).isSupported)
            return;
        binding.scrollviewShare.setOnScrollListener(new YScrollView.OnScrollListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                if (PatchProxy.proxy(new Object[]{new Integer(l), new Integer(t), new Integer(oldl), new Integer(oldt)}, this, changeQuickRedirect, false, 25694, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                //根据竖直滚动的距离渐变标题栏透明度
                if (t <= toolbarHeight) {
                    // Example: with toolbarHeight 144 and t 72, alpha = 255 - 72*255/144 = 127, so
                    // the toolbar is half transparent at half its height; t 0 gives 255 and t
                    // equal to the height gives 0.
                    int alpha = (int) (255.0F - t * 255 / toolbarHeight);
                    setToolbarAlpha(alpha);
                    binding.tvShareTitle.setTextColor(Color.WHITE);
                    binding.ivBack.setImageResource(DrawableRes2.actionbar_button_back_white);
                } else {
                    // Past the toolbar height the background stays fully transparent, and the dark
                    // back icon and black title replace the white ones.
                    setToolbarAlpha(0);
                    binding.ivBack.setImageResource(DrawableRes2.actionbar_button_back);
                    binding.tvShareTitle.setTextColor(Color.BLACK);
                }
            }

            @Override
            public void onScrolled(YScrollView view, int y) {

            }

            @Override
            public void onScrollStopped() {

            }
        });
    }

    /**
     * [一次性初始化请求数据]
     */
    private void initPresenterData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25682, new Class[0], Void.TYPE).isSupported)
            return;
        Intent intent = getIntent();
        packageId = intent.getIntExtra("packageId", -1);
        ticketId = intent.getStringExtra("ticketId");
        ordDetailId = intent.getIntExtra("ordDetailId", -1);
        presenter = new ScorePresenter(this,this);
        // Without a package id, the ticket must first be chosen from student info in showStuInfo;
        // otherwise scores are queried directly with the Intent values.
        if(packageId == -1){
            presenter.loadStuInfo();
        }else {
            presenter.queryScore(true, packageId, ticketId, ordDetailId);
        }
        // Rank figures are requested whichever branch ran, and are shown by showRankInfo.
        presenter.loadRankInfo();

    }

    /**
     * [初始化RecyclerView]
     */
    private void initRecyclerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25683, new Class[0], Void.TYPE).isSupported)
            return;
        binding.ryGradeList.setLayoutManager(new LinearLayoutManager(this));
        // The list passed here may be null or empty; _getItemCount treats null as zero rows until
        // showScoreInfo swaps in the loaded list through updateList.
        adapter = new TranscriptShareAdapter(this,scoreEntity.getCurrentScoreList());
        binding.ryGradeList.setAdapter(adapter);
        binding.btnShare.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
    }

    /**
     * [显示分享的图片]
     */
    private void showShareDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25684, new Class[0], Void.TYPE).isSupported)
            return;
        // Created on the first click and reused on later ones.
        if (shareDialog == null) {
            shareDialog = new ReportShareDialog(this, StyleRes2.reportShareDialogTheme);
        }
        shareDialog.show();
        //延迟后去掉背景并显示logo，再截图
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25695, new Class[0], Void.TYPE).isSupported)
                    return;
                binding.scrollviewShare.setBackgroundColor(Color.TRANSPARENT);
                binding.rlLogo.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25696, new Class[0], Void.TYPE).isSupported)
                            return;
                        // Only the first share captures the view; later shares hand the cached
                        // bitmap to the dialog.
                        if(shareBitmap == null){
                            shareBitmap = ViewCaptureUtils.captureView(TranscriptShareActivity.this, binding.scrollviewShare, DrawableRes2.share_transcript_bg);
                        }
                        shareDialog.setBitmap(shareBitmap);
                        binding.rlLogo.setVisibility(View.GONE);
                        binding.scrollviewShare.setBackgroundResource(DrawableRes2.share_transcript_bg);
                    }
                }, 10L);
            }
        }, 200L);
    }

    /**
     * [显示其他信息]
     */
    private void updateScoreInfo(TscriptScoreEntity scoreEntity) {
        if (PatchProxy.proxy(new Object[]{scoreEntity}, this, changeQuickRedirect, false, 25687, new Class[]{TscriptScoreEntity.class}, Void.TYPE).isSupported)
            return;

        binding.tvUserName.setText(scoreEntity.getUserName());
        // With no score rows, only the user name is set; the date, avatar and level tip keep their
        // previous state.
        if (CollectionUtils2.isEmptyCollection(scoreEntity.getCurrentScoreList())) return;
        showExamDate(scoreEntity.getCurrentScoreList().get(0).getExamDate());
        binding.iconUser.setImageURI(UserPrefs.buildUserUrl(UserPrefs.getCurrentUserId(this)));
        for (TscriptScoreEntity.CurrentScoreListEntity entity : scoreEntity.getCurrentScoreList()) {
            String scoreText = entity.getScore();
            if (scoreText == null) continue;
            //正则判断是否以数字开头，以提取可能会出现的最小数字
            boolean containDigit = Pattern.compile("^[0-9]").matcher(scoreText).find();
            if (!containDigit) continue;
            //以数字开头时，提取出数字
            if (scoreText.contains("分")) {
                new StringBuilder().append("updateTips: ").append(scoreText);
                try {
                    scores.add(Double.parseDouble(scoreText.replace("分", "")));
                } catch (Exception e) {

                }
            } else {
                try {
                    scores.add(Double.parseDouble(scoreText));
                } catch (Exception e) {

                }
            }
        }
        // If no score parsed, the level tip and icon keep whatever they already showed.
        if (scores.isEmpty()) return;
        //根据提取出来的分数提示用户
        double min = Collections.min(scores);
        if (min < 60) {
            binding.tvLevelTip.setText(context.getString(StringRes2.transcript_advice_third));
            binding.ivLevelIcon.setImageResource(DrawableRes2.icon_transcript_third_scholar);
        } else if (min >= 60 && min < 80) {
            binding.tvLevelTip.setText(context.getString(StringRes2.transcript_advice_second));
            binding.ivLevelIcon.setImageResource(DrawableRes2.icon_transcript_second_scholar);
        } else {
            binding.tvLevelTip.setText(context.getString(StringRes2.transcript_advice));
            binding.ivLevelIcon.setImageResource(DrawableRes2.icon_transcript_super_scholar);
        }
    }


    @Override
    public void showScoreInfo(TscriptScoreEntity scoreEntity) {
        if (PatchProxy.proxy(new Object[]{scoreEntity}, this, changeQuickRedirect, false, 25686, new Class[]{TscriptScoreEntity.class}, Void.TYPE).isSupported)
            return;
        // A null result leaves the page unchanged.
        if (scoreEntity == null) return;
        binding.scrollviewShare.setVisibility(View.VISIBLE);
        this.scoreEntity = scoreEntity;
        // An entity with no score rows shows the empty state with its ticket id instead of the
        // list; updateScoreInfo still runs and sets the user name.
        if (CollectionUtils2.isEmptyCollection(scoreEntity.getCurrentScoreList())) {
            showTicketId(scoreEntity.getTicketId());
        } else {
            adapter.updateList(scoreEntity.getCurrentScoreList());
        }
        updateScoreInfo(scoreEntity);
    }

    @Override
    public void showRankInfo(ShareRankEntity rankEntity) {
        if (PatchProxy.proxy(new Object[]{rankEntity}, this, changeQuickRedirect, false, 25689, new Class[]{ShareRankEntity.class}, Void.TYPE).isSupported)
            return;
        if (rankEntity == null) return;
        // Counts are turned into text by string concatenation.
        binding.tvCourseCount.setText(rankEntity.getAttendCount() + "");
        binding.tvListenTime.setText(rankEntity.getAttendTime() + "");
        binding.tvExerciseCount.setText(rankEntity.getQuestionCount() + "");
    }

    @Override
    public void showError() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25691, new Class[0], Void.TYPE).isSupported)
            return;
        // Hides the transcript and sets an opaque white toolbar with the dark back icon and black
        // title, so the toolbar no longer follows the scroll fade; the empty-state view shows no
        // button.
        binding.scrollviewShare.setVisibility(View.GONE);
        binding.toolbar.setBackgroundColor(Color.parseColor("#FFFFFF"));
        binding.ivBack.setImageResource(DrawableRes2.actionbar_button_back);
        binding.tvShareTitle.setTextColor(Color.BLACK);
        binding.noInfo.setVisibility(View.VISIBLE);
        binding.noInfo.setButtonVisible(false);
    }

    @Override
    public void showTicketId(String ticketId) {
        if (PatchProxy.proxy(new Object[]{ticketId}, this, changeQuickRedirect, false, 25690, new Class[]{String.class}, Void.TYPE).isSupported)
            return;
        binding.scrollviewShare.setVisibility(View.GONE);
        binding.noInfo.setVisibility(View.VISIBLE);
        binding.noInfo.setButtonVisible(false);
        binding.noInfo.setNoNetworkPicture(DrawableRes2.zenvetia_unable_view_pic);
        // Null means no ticket was available and "no_permission" selects the access message, which
        // keeps the tips view's existing gravity. Any other value is quoted in the message,
        // left-aligned.
        if (ticketId == null) {
            TextView tipsView = binding.noInfo.findViewById(ViewIds.tv_no_network_tips);
            tipsView.setGravity(Gravity.START);
            binding.noInfo.setNoNetworkTips("亲爱的同学，我们未能在自考办获取您的成绩，您可以联系班主任咨询或稍后再试。");
        }else if("no_permission".equals(ticketId)){
            binding.noInfo.setNoNetworkTips("对不起，成绩单功能暂时只对星桥的自考学员开放，如有任何问题请联系班主任。");
        }
        else {
            TextView tipsView = binding.noInfo.findViewById(ViewIds.tv_no_network_tips);
            tipsView.setGravity(Gravity.START);
            binding.noInfo.setNoNetworkTips("亲爱的同学，根据您提供的准考证号【" + ticketId + "】，我们未能在自考办获取您的成绩，您可以联系班主任咨询或稍后再试。");
        }
    }

    @Override
    public void retryScoreQuery() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25692, new Class[0], Void.TYPE).isSupported)
            return;

        // Re-running showStuInfo picks a different ticket number, because each run removes the
        // number it used from the package's list.
        showStuInfo(stuInfo);
    }

    /**
     * 显示考试日期
     */
    private void showExamDate(int examDate) {
        if (PatchProxy.proxy(new Object[]{new Integer(examDate)}, this, changeQuickRedirect, false, 25688, new Class[]{Integer.TYPE}, Void.TYPE).isSupported)
            return;
        String dateText = examDate + "";
        new StringBuilder().append("showExamTime: ").append(dateText);
        // Example: 202304 becomes year "2023" and month "04"; a value with fewer than six digits
        // leaves the date text unchanged.
        if (dateText.length() < 6) return;
        String year = dateText.substring(0, 4);
        String month = dateText.substring(4, 6);
        binding.tvExamDate.setText(context.getString(StringRes2.transcript_exam_date, year, month));
    }

    @Override
    public void showStuInfo(StuInfoEntity stuInfo) {
        if (PatchProxy.proxy(new Object[]{stuInfo}, this, changeQuickRedirect, false, 25685, new Class[]{StuInfoEntity.class}, Void.TYPE).isSupported)
            return;

        this.stuInfo = stuInfo;

        // No student info, or no tickets, shows the generic no-result message through
        // showTicketId(null).
        if(stuInfo == null || CollectionUtils2.isEmptyCollection(stuInfo.getTicketList())){
            showTicketId(null);
        }else {
            Iterator<StuInfoEntity.TicketEntity> iterator = this.stuInfo.getTicketList().iterator();
            // Only the first ticket entity is taken per call.
            if (iterator.hasNext()) {
                StuInfoEntity.TicketEntity entity = iterator.next();
                packageId = entity.getPackageId();
                ordDetailId = entity.getOrdDetailId();
                // An entity with no ticket numbers left is removed from the list, but the query
                // below still runs with its package and order ids and whatever ticketId was set
                // before.
                if (CollectionUtils2.isEmptyCollection(entity.getPackageTicketList())) {
                    this.stuInfo.getTicketList().remove(entity);
                } else {
                    Iterator<String> ticketIterator = entity.getPackageTicketList().iterator();
                    if (ticketIterator.hasNext()) {
                        String ticketNum = ticketIterator.next();
                        ticketId = ticketNum;
                        if (ticketNum != null) {
                            // Removing the used number lets the next run through retryScoreQuery
                            // move on to the following ticket of the same package.
                            entity.getPackageTicketList().remove(ticketNum);
                        }
                    }
                }
            }
            new StringBuilder().append("saveRequestId: packageId:").append(packageId).append("ticketId:").append(ticketId).append("ordDetailId").append(ordDetailId);
            // Queries with the ids chosen above rather than the Intent values.
            presenter.queryScore(false, packageId, ticketId, ordDetailId);
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25693, new Class[]{View.class}, Void.TYPE).isSupported)
            return;
        // Share opens the dialog and logs a share_button action on scoresharepage for the current
        // user; the back icon closes the page.
        if (v.getId() == ViewIds.btn_share) {
            showShareDialog();
            AnalyticsSender.logActionInternal(this, "share_button", "scoresharepage", UserPrefs.getCurrentUserId(this));
        } else if (v.getId() == ViewIds.iv_back) {
            finish();
        }
    }


}
