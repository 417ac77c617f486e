/*
 * Fills an exam result header from an ExamResultEntity and can save a snapshot of its background
 * area as a PNG. The constructor casts its context to ExamResultActivity and sends taps on the
 * ranking row and the analysis label back to that activity. bindResult writes the title, date, a
 * status-dependent block, the scores, difficulty stars, answer time and hint into the inflated
 * binding. getExamHeaderBitmapUri copies the background view's drawing cache and writes it to app
 * storage. Each method first calls PatchProxy.proxy and, when that reports isSupported, returns
 * the patch's result instead of running its own body.
 */
package com.zenvetia.course.exam;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.DrawableRes2;
import app.resources.ViewIds;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.FileStorage;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.databinding.HeaderviewExamResultBinding;
import com.zenvetia.course.entity.ExamResultEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

public class ExamResultHeaderView extends FrameLayout implements View.OnClickListener{
    /**
     * Passed to every PatchProxy.proxy call in this class; when a call reports isSupported, the
     * method skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only by the constructor's cast, so building this view from any other kind of Context
     * throws ClassCastException.
     */
    private ExamResultActivity activity;
    private HeaderviewExamResultBinding binding;
    /**
     * The five star images in display order; setStars marks the first level entries solid and the
     * rest hollow.
     */
    private ImageView[] starViews;

    public ExamResultHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public ExamResultHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExamResultHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activity = (ExamResultActivity) context;
        // Inflated with no parent, so the root stays detached until addView at the end of the
        // constructor.
        binding = HeaderviewExamResultBinding.inflate(LayoutInflater.from(context));
        // Runs after inflation because it reads child views from the binding.
        initStarViews();
        bindClickListeners();
        addView(binding.getRoot());
    }

    private void initStarViews() {
        // Fixed at five entries, matching the upper bound setStars clamps to, so its loop never
        // indexes past the end.
        starViews = new ImageView[5];
        starViews[0] = binding.activityExamResultHeaderIv1star;
        starViews[1] = binding.activityExamResultHeaderIv2star;
        starViews[2] = binding.activityExamResultHeaderIv3star;
        starViews[3] = binding.activityExamResultHeaderIv4star;
        starViews[4] = binding.activityExamResultHeaderIv5star;
    }

    private void bindClickListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20854, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Both views share this view as their listener, and onClick tells them apart by id.
        binding.activityExamResultHeaderLlRanking.setOnClickListener(this);
        binding.activityExamResultHeaderTvAnalysis.setOnClickListener(this);
    }

    /**
     * Splits seconds into hours, minutes and seconds, then folds the hours back into minutes: 3725
     * gives hour 1, minute 2, second 5, shown as 62′5″.
     */
    private static String formatTime(long second) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(second)}, null, changeQuickRedirect, true, 20857, new Class[]{Long.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        long hour = second / 3600;
        long minute = (second % 3600) / 60;
        second = second % 60;
        // A fixed locale keeps the digits the same whatever the device locale is.
        return String.format(Locale.CHINA, "%d′%d″", hour * 60 + minute, second);
    }

    /**
     * Writes the bitmap as a PNG named after the current time in milliseconds, under the
     * "zenvetia_exam" folder of the app storage directory. The path is returned even if writing
     * threw.
     */
    private String saveBitmap(Bitmap bitmap) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 20861, new Class[]{Bitmap.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        File dir = new File(FileStorage.getInstance(getContext()).getStorageDirectory(), "zenvetia_exam");
        // mkdir makes only this one folder and its result is not checked; if it fails, opening the
        // stream below throws and the exception is caught.
        if (!dir.exists()) {
            dir.mkdir();
        }

        // Names differ only per millisecond, so two saves in the same millisecond write to the
        // same file.
        String name = System.currentTimeMillis() + ".png";
        File file = new File(dir, name);
        // Try-with-resources closes the stream whether or not compress throws; PNG is lossless, so
        // the quality value of 100 has no effect.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }

    private Bitmap getHeaderBitmap() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20860, new Class[0], Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        }

        // Captures only the background view, not the whole header.
        binding.activityExamResultHeaderBac.setDrawingCacheEnabled(true);
        binding.activityExamResultHeaderBac.buildDrawingCache();
        // The cache is copied first because turning the cache off on the next line discards it;
        // the copy is what the caller receives.
        Bitmap header = Bitmap.createBitmap(binding.activityExamResultHeaderBac.getDrawingCache());
        binding.activityExamResultHeaderBac.setDrawingCacheEnabled(false);
        return header;
    }

    /**
     * Clamps level to 0..5 and fills stars from the left: 3 makes stars one to three solid and
     * four and five hollow, while 9 becomes 5 and makes all of them solid.
     */
    private void setStars(int level) {
        if (PatchProxy.proxy(new Object[]{new Integer(level)}, this, changeQuickRedirect, false, 20856, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (level < 0) level = 0;
        else if (level > 5) level = 5;

        // A level of zero or below leaves every star image as it already was.
        if (level == 0) return;

        for (int i = 0; i < starViews.length; i++) {
            if (i < level) {
                starViews[i].setImageResource(DrawableRes2.exam_result_star_solid);
            } else {
                starViews[i].setImageResource(DrawableRes2.exam_result_star_hollow);
            }
        }
    }

    public void updateSequenceGuide() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20862, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //引导图隐藏的时候需要依然占一个位置
        if (UserPrefs.isShowCardSequenceTag(activity)) {
            // The flag is read from UserPrefs on every call; nothing here caches it.
            binding.ivSequenceGuide.setVisibility(VISIBLE);
        } else {
            binding.ivSequenceGuide.setVisibility(INVISIBLE);
        }
    }

    public void bindResult(String title, ExamResultEntity resultEntity) {
        if (PatchProxy.proxy(new Object[]{title, resultEntity}, this, changeQuickRedirect, false, 20855, new Class[]{String.class, ExamResultEntity.class}, Void.TYPE).isSupported) {
            return;
        }

        binding.activityExamResultHeaderTvTitle.setFocusableInTouchMode(true);
        binding.activityExamResultHeaderTvTitle.requestFocus();
        binding.activityExamResultHeaderTvTitle.setText(title);

        String startTime = resultEntity.getStartTime();
        // The start time string is shown exactly as the entity gives it, after a fixed label.
        binding.activityExamResultHeaderTvDate.setText("考试时间：" + startTime);

        // Only one of the two blocks is made visible here, and the other is hidden.
        if (!"COMPLETE".equals(resultEntity.getStudentExamStatus())) {
            // Any status other than exactly "COMPLETE" lands here, null included because the
            // literal is the receiver; the rate and ranking views are then not written.
            binding.activityExamResultHeaderLlIng.setVisibility(VISIBLE);
            binding.activityExamResultHeaderLlComplete.setVisibility(GONE);
        } else {
            binding.activityExamResultHeaderLlIng.setVisibility(GONE);
            binding.activityExamResultHeaderLlComplete.setVisibility(VISIBLE);
            String rate = resultEntity.getScoreRate();
            binding.activityExamResultHeaderTvCorrectRate.setText(rate);
            int ranking = resultEntity.getRank();
            int total = resultEntity.getTotalStudentNum();
            // Shown as rank over class size, for example 3/40.
            binding.activityExamResultHeaderTvStudentRanking.setText(ranking + "/" + total);
        }

        double scoreD = resultEntity.getTotalScore();
        String scoreS = DensityUtils.formatDouble(scoreD);
        binding.activityExamResultHeaderTvScore.setText(scoreS);

        double totalScoreD = resultEntity.getPaperScore();
        String totalScoreS = DensityUtils.formatDouble(totalScoreD);
        binding.activityExamResultHeaderTvTotalScore.setText("总分" + totalScoreS + "分");

        // Difficulty goes through setStars, which clamps it to 0..5.
        setStars(resultEntity.getPaperDifficulty());

        int answerTime = resultEntity.getAnswerPaperTime();
        // The int seconds widen to long for formatTime, so 90 shows as 1′30″.
        binding.activityExamResultHeaderTvAnswerTime.setText(formatTime(answerTime));

        String tips = resultEntity.getHint();
        binding.activityExamResultHeaderTvTips.setText(tips);
    }

    /**
     * Snapshots the background view and returns the absolute path of the saved PNG, which is a new
     * file on each call.
     */
    public String getExamHeaderBitmapUri() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20859, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        Bitmap header = getHeaderBitmap();
        return saveBitmap(header);
    }


    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 20858, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        int id = v.getId();
        // Ids other than these two are ignored.
        if (id == ViewIds.activity_exam_result_header_ll_ranking) {
            activity.openRankList();
        } else if (id == ViewIds.activity_exam_result_header_tv_analysis) {
            activity.openAnswerSheet();
        }
    }
}
