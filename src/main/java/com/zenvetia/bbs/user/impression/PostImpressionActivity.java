/*
 * Lets a user rate a teacher with stars and write an impression, then posts both to the server.
 * onCreate binds the views, reads the teacher id from the intent and attaches listeners. Star
 * changes update the score, its label and the submit button, and a submit click checks the trimmed
 * text before sending. The button is enabled only when both hasScore and contentValid are true.
 */
package com.zenvetia.bbs.user.impression;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.bbs.DrawableIds;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.StringIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.net.request.HttpRequestFactory;
import com.zenvetia.core.net.request.HttpRequestBuilder;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.core.utils.UserUtils;

@Route(path = "/impression/post")
public class PostImpressionActivity
        extends BaseActivity
        implements StarsView.OnStarsChangedListener, View.OnClickListener {

    StarsView stars;
    TextView tvScore;
    TextView tvScoreTips;
    EditText etImpression;
    TextView tvLimit;
    Button btnSubmit;

    private int teacherId;
    private int score = 0;//0 - 10
    Context context;
    private String[] scoreTexts;
    /**
     * Set true on the first star change and never reset in this class.
     */
    private boolean hasScore;

    /**
     * Second condition for enabling the submit button; updateSubmitButton reads it alongside
     * hasScore.
     */
    boolean contentValid;
    /**
     * 返回印象提交的结果。（是否成功提交成功
     */
    final void returnImpressionResult(String impressionId) {
        Intent intent = new Intent();
        // Integer.parseInt throws NumberFormatException if the id string is not a decimal integer.
        intent.putExtra("impressionId", Integer.parseInt(impressionId));//传印象的ID
        this.setResult(Activity.RESULT_OK, intent);
    }

    /**
     * 输入框和评分，条件都成立后，点击“发表”可用
     */
    final void updateSubmitButton() {
        if (hasScore && contentValid) {
            btnSubmit.setEnabled(true);
            btnSubmit.setBackgroundResource(DrawableIds.send_impression_button_enable);
        } else {
            btnSubmit.setEnabled(false);
            btnSubmit.setBackgroundResource(DrawableIds.send_impression_button_unenable);
        }
    }

    public static Intent newIntent(Context context, int teacherId) {
        return new Intent(context, PostImpressionActivity.class).putExtra("teacherId", teacherId);
    }

    private void readTeacherId() {
        Intent i = getIntent();
        teacherId = i.getIntExtra("teacherId", 0);
    }

    /**
     * Five labels, one per two points, shown after the numeric score; onScoreChanged picks one
     * with starsNum / 2 - 1.
     */
    private void initScoreTexts() {
        scoreTexts = new String[] { "分  很差",
                "分  比较差",
                "分  一般",
                "分  比较满意",
                "分  非常满意"};

    }

    private void initViews() {
        TextView title = (TextView) customActionBar.findViewById(ViewIds.actionbarTitle);
        title.setText(getString(StringIds.user_profile_impression));
        // Sizes in dp are converted to pixels with this.context, which onCreate sets before
        // calling here.
        stars.setStarWidth((int) DensityUtils.dpToPx(this.context, 28.0F));
        stars.setStarClickable(true);
        stars.setStarPadding((int) DensityUtils.dpToPx(this.context, 5.0F));
        stars.setScore(0.0F);
    }

    private void bindListeners() {
        stars.setOnStarsChangedListener(this);
        btnSubmit.setOnClickListener(this);
        etImpression.addTextChangedListener(new ImpressionTextWatcher(this));
    }
    /**
     * Shows the loading indicator and posts the user id, teacher id, text and score;
     * ImpressionSubmitCallback, built with this activity, receives the response.
     */
    private void submitImpression(String impression) {
        showLoading();
        HttpRequestBuilder builder = HttpRequestFactory.newRequest();
        builder.url(ApiUrls.POST_TEACHER_IMPRESSION);
        builder.addParam("userId", UserUtils.getUserId(this));
        builder.addParam("teacherId", teacherId);
        builder.putParam("content", (Object) impression);
        builder.addParam("score", score);
        builder.withContext(this);
        builder.build().execute(new ImpressionSubmitCallback(this));
    }
    /**
     * Besides surrogate halves, this rejects control codes below 0x20 other than NUL, tab, LF and
     * CR, and also the code units 0xFFFE and 0xFFFF.
     */
    private static boolean isValidChar(char ch) {
        //emoji 以代理对表示，代理字符不在下列范围内
        // Character.MIN_HIGH_SURROGATE == 0xd800 Character.MAX_HIGH_SURROGATE == 0xdbff
        // Character.MIN_LOW_SURROGATE == 0xdc00 Character.MAX_LOW_SURROGATE == 0xdfff
        return ch == 0x0 ||
                ch == 0x9 ||
                ch == 0xA ||
                ch == 0xD ||
                ((ch >= 0x20) && (ch <= 0xD7FF)) ||
                ((ch >= 0xE000) && (ch <= 0xFFFD)) ||
                ((ch >= 0x10000) && (ch <= 0x10FFFF));
    }

    /**
     * Checks each UTF-16 code unit and returns true at the first one isValidChar rejects; an empty
     * string yields false. The first surrogate unit of an emoji stops the scan.
     */
    public static boolean hasInvalidChars(String str) {
        int len = str.length();
        for (int i = 0; i < len; i ++) {
            if (!isValidChar(str.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // Trimming first means whitespace-only input is reported as empty rather than sent.
        String impression = etImpression.getText().toString().trim();
        if (TextUtils.isEmpty(impression)) {
            ToastUtils.showToast(this, "请输入印象内容");
        } else if (hasInvalidChars(impression)) {
            ToastUtils.showToast(this, "输入的内容不能包含表情~");
        } else {
            submitImpression(impression);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // ButterKnife.bind needs the content view already set to find the bound views, and
        // initViews uses those views, so this order must hold.
        setContentView(LayoutIds.impression_post);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        this.context = this;
        //获取其他信息
        readTeacherId();
        //初始化
        initViews();
        initScoreTexts();
        //绑定监听
        bindListeners();
    }

    @Override
    public void onScoreChanged(int starsNum) {
        Log.i("G_C", "onStarsChanged: " + starsNum);
        score = starsNum;
        tvScore.setText(String.valueOf(starsNum));
        // Expects starsNum between 2 and 11 so the index stays within 0 to 4; for example a score
        // of 6 gives 6 / 2 - 1 = 2, the middle label.
        tvScoreTips.setText(scoreTexts[starsNum / 2 - 1]);
        hasScore = true;
        updateSubmitButton();
    }
}
