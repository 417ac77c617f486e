/*
 * Shows one academy video with a player, title, brief, play and praise counts, a sign-up button
 * and a list of recommended videos. onCreate builds the views, wires the clicks and then asks
 * AcademyVideoDetailPresenter, which receives this activity when it is built, for the video detail
 * and the recommendations. Results arrive through the public methods bindVideoDetail,
 * setRecommendVideos, hideJoinButton and setPraising. A poster is downloaded separately and
 * overlaid with a play icon to form the player thumbnail. Praise state lives in praised and
 * praiseCount; it is changed on screen first and then sent to the presenter.
 */
package com.zenvetia.app.ui.school;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.zenvetia.app.R;
import com.zenvetia.bbs.share.ShareDialog;
import com.zenvetia.core.greendao.entity.VideoDetailEntity;
import com.zenvetia.core.greendao.entity.VideoRecommendEntity;
import com.zenvetia.core.net.ApiConfig;
import com.zenvetia.core.net.http.HttpClient;
import com.zenvetia.core.net.security.EncryptUtils;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.ExpandableTextView;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.DensityUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;

import fm.jiecao.jcvideoplayer_lib.JCUserAction;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Routed by ARouter under this path. The generated injector assigns videoId, videoType, videoUrl
 * and shortUrl directly, so those four fields must stay accessible from this package.
 */
@Route(path = "/app/AcademyVideoDetailActivity")
public class AcademyVideoDetailActivity extends BaseActivity implements AcademyVideoDetailAdapter.OnRecommendItemClickListener, View.OnClickListener {

    /*--------  控制器  --------*/
    private AcademyVideoDetailPresenter presenter;
    /*--------  控件  --------*/
    private JCVideoPlayerStandard videoPlayer;
    private TextView timeUsedView;
    private TextView titleView;
    private TextView scanCountView;
    private TextView praiseCountView;
    private ImageView praiseView;
    private TextView joinView;
    private RecyclerView recommendView;
    private ExpandableTextView contentView;
    private LinearLayout noWifiLayout;
    private TextView continuePlayView;
    //返回按钮
    private ImageView backView;
    //分享按钮
    private ImageView shareView;
    /*--------  适配器  --------*/
    private AcademyVideoDetailAdapter adapter = null;
    /*------  数据  ------*/
    int videoId;
    int videoType;
    String videoUrl;
    String shortUrl;
    private String shareTitle;
    private String shareContent;
    /**
     * The composed thumbnail is kept here only so onDestroy can recycle it.
     */
    private Bitmap posterBitmap;
    /**
     * True while a praise tap is being handled. The praise case in onClick ignores further taps
     * until setPraising(false) is called; inside this class the flag is only ever set to true.
     */
    private boolean praising;
    /**
     * Whether the current user has praised this video. It is set from the detail in
     * bindVideoDetail and flipped by togglePraiseState.
     */
    private boolean praised;
    /**
     * The displayed praise total. It changes by exactly one per toggle, without waiting for the
     * server.
     */
    private int praiseCount;

    private ArrayList<VideoRecommendEntity> recommendVideos = new ArrayList<VideoRecommendEntity>();

    /**
     * 新建视频格式的意图
     *
     * @param videoId   视频id
     * @param videoType 视频类型
     * @param videoUrl  视频url（原始url）
     * @param shortUrl  视频缩略图url（短url）
     * @return 视频页面的意图
     */
    public static Intent newIntent(Context context, int videoId, int videoType,
                                   String videoUrl, String shortUrl) {
        // The extra keys must match the ones read back in loadVideoData, in initViews and by the
        // ARouter injector.
        Intent intent = new Intent();
        intent.setClass(context, AcademyVideoDetailActivity.class);
        intent.putExtra("videoId", videoId);
        intent.putExtra("videoType", videoType);
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("shortUrl", shortUrl);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter must exist before initViews because initViews calls presenter.isWifi. The
        // views must be found before bindClickListeners attaches listeners to them. Data loading
        // runs last, once the adapter and views are ready to receive results.
        setContentView(R.layout.activity_academy_video_page);
        super.onCreate(savedInstanceState);
        presenter = new AcademyVideoDetailPresenter(this);
        initViews();
        bindClickListeners();
        loadVideoData();

    }

    /**
     * 加载视频数据
     */
    private void loadVideoData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Reads the extras again, overwriting any injected values; a missing int becomes 0. If
            // there is no intent, the existing field values are kept. videoUrl is not read here
            // but in initViews.
            videoId = intent.getIntExtra("videoId", 0);
            videoType = intent.getIntExtra("videoType", 0);
            shortUrl = intent.getStringExtra("shortUrl");
        }
        // Both requests use the same location and videoId. Their results come back later through
        // bindVideoDetail and setRecommendVideos.
        presenter.getVideoInfo(videoId, AccountUtils.getLatLng(this));
        presenter.getRecommendVideoList(AccountUtils.getLatLng(this), videoId, videoType);
        loadPoster();
    }

    /**
     * 加载视频海报
     */
    private void loadPoster() {
    /*--------  加载视频海报，http  --------*/
        if (shortUrl != null && !shortUrl.isEmpty()) {
            // The poster is skipped when shortUrl is null or empty. showLoading is balanced by
            // hideLoading in both the success and the error callback.
            showLoading();
            HttpClient.get().url(shortUrl).build().execute(new BitmapCallback() {
                @Override
                public void onResponse(Bitmap bitmap, int i) {
                    drawPoster(bitmap, i);
                    hideLoading();
                }

                @Override
                public void onError(Call call, Exception e, int i) {
                    hideLoading();
                }
                private void drawPoster(Bitmap bitmap, int i) {
                    if (bitmap != null) {
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        // The canvas is a square with side height/1.5. For a 400×300 image the
                        // side is 200, so the image is drawn at (200/2 − 400/2, 200/2 − 300/2) =
                        // (−100, −50), centred and cropped on every edge.
                        Bitmap newBitmap = Bitmap.createBitmap((int) (height / 1.5), (int) (height / 1.5), Bitmap.Config.ARGB_4444);
                        Bitmap iconOrigin = BitmapFactory.decodeResource(getResources(), R.drawable.school_playvideo);
                        Canvas canvas = new Canvas(newBitmap);
                        canvas.drawBitmap(bitmap, newBitmap.getWidth() / 2 - width / 2, newBitmap.getHeight() / 2 - height / 2, null);
                        // 在海报中央绘制播放图标
                        canvas.drawBitmap(iconOrigin, null, new Rect(newBitmap.getWidth() / 4, newBitmap.getHeight() / 4, newBitmap.getWidth() * 3 / 4, newBitmap.getHeight() * 3 / 4), null);
                        posterBitmap = newBitmap;
                        videoPlayer.thumbImageView.setImageBitmap(newBitmap);
                    }
                }
            });
        }
    }

    private void bindClickListeners() {
        continuePlayView.setOnClickListener(this);
        backView.setOnClickListener(this);
        joinView.setOnClickListener(this);
        praiseView.setOnClickListener(this);
        shareView.setOnClickListener(this);
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        //视频播放器
        videoPlayer = (JCVideoPlayerStandard) findViewById(R.id.jc_video_1);
        //视频时间&视频流量
        timeUsedView = (TextView) findViewById(R.id.tv_time_used1);
        //视频标题
        titleView = (TextView) findViewById(R.id.activity_academy_video_tv_title);
        //播放量
        scanCountView = (TextView) findViewById(R.id.activity_academy_video_tv_scan_num);
        //赞个数
        praiseCountView = (TextView) findViewById(R.id.activity_academy_video_tv_praise_num);
        //赞图标
        praiseView = (ImageView) findViewById(R.id.activity_academy_video_tv_praise);
        //想报名按钮
        joinView = (TextView) findViewById(R.id.activity_academy_video_tv_join);
        //推荐视频列表
        recommendView = (RecyclerView) findViewById(R.id.activity_academy_video_rv_recommend);
        //继续播放按钮
        continuePlayView = (TextView) findViewById(R.id.tv_continue_play_1);
        //无wifi布局
        noWifiLayout = (LinearLayout) findViewById(R.id.ll_no_wifi_1);
        //返回
        backView = (ImageView) findViewById(R.id.activity_academy_video_iv_back);
        //分享图标
        shareView = (ImageView) findViewById(R.id.activity_academy_video_iv_share);

        contentView = (ExpandableTextView) findViewById(R.id.activity_academy_video_tv_content);

        /*--------  初始化推荐视频列表  --------*/
        recommendView.setLayoutManager(new LinearLayoutManager(this));
        //初始化适配器
        adapter = new AcademyVideoDetailAdapter(this, recommendVideos);
        adapter.setOnRecommendItemClickListener(this);
        recommendView.setAdapter(adapter);

        videoUrl = getIntent().getStringExtra("videoUrl");

        // On Wi-Fi the player is shown and started at once. Otherwise the no-Wi-Fi layout covers
        // it until the continue button is tapped.
        if (presenter.isWifi(this)) {
            videoPlayer.setVisibility(View.VISIBLE);
            noWifiLayout.setVisibility(View.GONE);
            //wifi网络下直接初始化并播放
            videoPlayer.setUp(videoUrl, 0, "");
            // Starting playback by simulating a tap on the player's start button goes through the
            // player's own start handling.
            videoPlayer.startButton.performClick();//startPlayer
        } else {
            videoPlayer.setVisibility(View.GONE);
            noWifiLayout.setVisibility(View.VISIBLE);
            // The URL is still set up here so the continue-play handler only needs to prepare the
            // media player.
            videoPlayer.setUp(videoUrl, 0, "");
        }

        //播放器操作事件统计
        JCVideoPlayer.setJcUserAction(new VideoActionListener());
    }

    @Override
    public void onBackPressed() {
    /*--------  播放器已处理返回键时，不再退出页面  --------*/
        if (JCVideoPlayer.backPress()) {
            // When the player reports that it handled back, the activity stays open.
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
    /*-----  当activity暂停时，释放播放器  ----- */
        JCVideoPlayer.releaseAllVideos();
        // The action listener is global to the player library, so it is cleared here to stop
        // events after a pause from being recorded against this page. onResume installs a new one.
        JCVideoPlayer.setJcUserAction(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //播放器操作事件统计
        JCVideoPlayer.setJcUserAction(new VideoActionListener());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        /*--------  视频返回按钮点击:结束当前activity  --------*/
            case R.id.activity_academy_video_iv_back:
                finish();
                break;
        /*-------- 视频分享按钮点击:打开分享页 --------*/
            case R.id.activity_academy_video_iv_share:
                share();
                break;
        /*--------  视频页面想报名按钮点击  --------*/
            case R.id.activity_academy_video_tv_join:
                // Sign-up is recorded and sent to the presenter only when the login check passes;
                // otherwise the click does nothing further.
                if (AccountUtils.checkLogin(this)) {
                    AnalyticsSender.recordEvent(this, "wantto_signup", "videodetailpage", videoId);
                    presenter.joinIn();
                    break;
                } else {
                    break;
                }
        /*--------  视频页面赞按钮点击  --------*/
            case R.id.activity_academy_video_tv_praise:
                // Taps are dropped while a praise is still in progress or when the login check
                // fails. This prevents double toggles from rapid taps.
                if (praising) {
                    break;
                }
                if (!AccountUtils.checkLogin(this)) {
                    break;
                }
                setPraising(true);
                praise();
                break;
        /*--------  非wifi网络时点击继续播放按钮  --------*/
            case R.id.tv_continue_play_1:
                // Only acts while the no-Wi-Fi layout is showing, so repeated taps after playback
                // starts do nothing.
                if (noWifiLayout.getVisibility() == View.VISIBLE) {
                    noWifiLayout.setVisibility(View.GONE);
                    videoPlayer.setVisibility(View.VISIBLE);
                    /*-----  非wifi网络点击继续播放的逻辑  -----*/
                    videoPlayer.prepareMediaPlayer();
                }
                break;
        }
    }

    /**
     * 弹出分享框
     */
    private void share() {
        // A missing title is replaced by two spaces and a missing brief by a fixed slogan. The
        // dialog therefore always gets non-empty text, even before bindVideoDetail has run.
        AnalyticsSender.recordEvent(this, "share", "vediodetailpage", videoId);
        //分享内容为空时给默认值
        if (TextUtils.isEmpty(shareTitle)) {
            shareTitle = "  ";
        }
        if (TextUtils.isEmpty(shareContent)) {
            shareContent = "学习是一种信仰！—示例学院";
        }
        //将视频id、类型和地址放进shareData中
        JSONObject shareData = new JSONObject();
        try {
            // JSONObject.put declares JSONException. If it is thrown, the dialog still opens with
            // whatever fields were added before the failure.
            shareData.put("videoId", videoId);
            shareData.put("videoType", videoType);
            shareData.put("videoUrl", videoUrl);
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        //显示分享框
        new ShareDialog.Builder(this).
                setTitle(shareTitle).
                setContent(shareContent).
                setShareUrl(buildShareUrl()).
                setImageUrl(shortUrl).
                setShareData(shareData, 6).
                enableWechat().
                enableMoments().
                enableCopyLink().
                build().
                show();
    }

    /**
     * 返回分享链接地址
     */
    private String buildShareUrl() {
        // The link is the share base with videoId appended, plus query parts for id, page, user, a
        // fixed short code, type and the encoded video URL. All parts are joined by
        // DensityUtils.buildUrl.
        String shareUrl = ApiConfig.getShareVideoUrl() + videoId;
        String param = "param=" + videoId;
        String utilUserId;
        try {
            // If encryption throws anything, the plain user id is used instead, so a link is
            // always produced.
            utilUserId = "userid=" + EncryptUtils.encrypt(AccountUtils.getUserId(this),
                    EncryptUtils.DEFAULT_KEY);
        } catch (Exception e) {
            utilUserId = "userid=" + AccountUtils.getUserId(this);
        }
        String videoTypeShare = "videotype=" + videoType;
        String videoUrlShare = "";
        try {
            // UTF-8 is always supported on Java, so videoUrlShare is left empty only when videoUrl
            // is null.
            videoUrlShare = videoUrl == null ? "" : "videourl=" + URLEncoder.encode(videoUrl, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            ThrowableExtension.printStackTrace(e);
        }
        String pageDetail = "pagedetail=schoolvideo";
        // This local variable hides the shortUrl field. The link always carries this fixed short
        // parameter, while share() passes the field as the image URL.
        String shortUrl = "shorturl=A0wH";
        return DensityUtils.buildUrl(shareUrl, param, pageDetail, utilUserId, shortUrl, videoTypeShare, videoUrlShare);
    }


    private void praise() {
        // The toggle runs first, so praised already holds the new state. The presenter gets 1 for
        // a new praise and −1 for a withdrawn one.
        togglePraiseState();
        presenter.praiseByVideoId(videoId, praised ? 1 : -1);
        AnalyticsSender.recordEvent(this, "videopraise", "videodetailpage", videoId);
    }


    /**
     * 切换点赞状态及显示
     */
    public void togglePraiseState() {
        // The display is flipped locally. For example, praised with a count of 1 becomes unpraised
        // with a count of 0, shown as the word "赞" in grey; unpraised with a count of 4 becomes
        // praised with 5, shown in red.
        if (praised) {
            praised = false;
            praiseView.setBackgroundResource(R.drawable.post_more_thumb_up_unclick);
            praiseCountView.setTextColor(Color.parseColor("#888888"));
            // A count that falls to zero shows the label instead of a number, the same as
            // bindVideoDetail does for a non-positive count.
            if (praiseCount == 1) {
                praiseCount--;
                praiseCountView.setText("赞");
            } else {
                praiseCount--;
                praiseCountView.setText(String.valueOf(praiseCount));
            }

        } else {
            praised = true;
            praiseView.setBackgroundResource(R.drawable.post_more_thumb_up_clicking);
            praiseCountView.setTextColor(Color.parseColor("#ce0000"));
            praiseCount++;
            praiseCountView.setText(String.valueOf(praiseCount));
        }
    }

    public void setPraising(boolean praising) {
        this.praising = praising;
    }

    /**
     * 显示视频详情
     */
    public void bindVideoDetail(VideoDetailEntity videoDetailEntity) {
        // A sign-up flag of 0 hides the join button; any other value shows it.
        int showPopup = videoDetailEntity.getIsSignUpShow();
        if (showPopup == 0) {
            joinView.setVisibility(View.GONE);
        } else {
            joinView.setVisibility(View.VISIBLE);
        }
        //标题
        shareTitle = videoDetailEntity.getName();
        shareContent = videoDetailEntity.getVideoBreif();
        titleView.setText(shareTitle);
        //播放量
        scanCountView.setText(videoDetailEntity.getPlayCount() + "");
        //赞
        praiseCount = videoDetailEntity.getUserPraiseCount();
        if (praiseCount > 0) {
            praiseCountView.setText(String.valueOf(praiseCount));
        } else {
            praiseCountView.setText("赞");
        }
        //是否点赞
        praised = videoDetailEntity.getIsPraise() == 1;
        // The icon and text colour are set to the same drawables and colours that
        // togglePraiseState uses, so later toggles continue from a consistent state.
        if (praised) {
            praiseView.setBackgroundResource(R.drawable.post_more_thumb_up_clicking);
            praiseCountView.setTextColor(Color.parseColor("#ce0000"));
        } else {
            praiseView.setBackgroundResource(R.drawable.post_more_thumb_up_unclick);
            praiseCountView.setTextColor(Color.parseColor("#888888"));
        }

        contentView.setText(videoDetailEntity.getVideoBreif());

        // 显示视频时长&流量
        int time = videoDetailEntity.getVideoTime();
        // The size is multiplied by 1024 before formatting. For example, 2048 becomes 2097152
        // before it is passed to formatFileSize.
        String size = DensityUtils.formatFileSize(Long.valueOf(videoDetailEntity.getVideoSize() * 1024));
        String timeS = DensityUtils.formatDuration(time);
        timeUsedView.setText("视频时长" + timeS + "|流量约" + size);

        // Replaces the shortUrl from the intent. Shares made after the detail arrives use this
        // image URL, but the poster already requested in loadPoster is not reloaded.
        shortUrl = videoDetailEntity.getShortUrl();
    }

    public void setRecommendVideos(List<VideoRecommendEntity> recommendVideoEntities) {
        // The adapter receives the new list through its own update method.
        adapter.updataAdapter(recommendVideoEntities);
    }

    public void hideJoinButton() {
        // Shows the presenter's dialog with no extra data, then hides the join button so the user
        // cannot sign up again from this page.
        presenter.showDialog(this, null);
        joinView.setVisibility(View.GONE);
    }


    /**
     * 推荐视频item点击
     */
    @Override
    public void onRecommendItemClick(int position, List<VideoRecommendEntity> recommendVideoEntities) {
        //启动新的视频播放页
        if (recommendVideoEntities.get(position).getVideoType() == 3) {
            // Recommendations of type 3 open SchoolVideoDetailActivity; every other type opens a
            // new instance of this activity through newIntent.
            startActivity(SchoolVideoDetailActivity.createIntent(this,
                    recommendVideoEntities.get(position).getVideoId(),
                    recommendVideoEntities.get(position).getVideoType(),
                    recommendVideoEntities.get(position).getVideoUrl(),
                    recommendVideoEntities.get(position).getShortUrl()));
        } else {
            startActivity(newIntent(this,
                    recommendVideoEntities.get(position).getVideoId(),
                    recommendVideoEntities.get(position).getVideoType(),
                    recommendVideoEntities.get(position).getVideoUrl(),
                    recommendVideoEntities.get(position).getShortUrl()));
        }
        // The event records the id of the current page's video, not the id of the clicked
        // recommendation.
        AnalyticsSender.recordEvent(this, "view_video", "videodetailpage", videoId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The poster exists only if the download succeeded and returned a bitmap.
        if (posterBitmap != null) {
            posterBitmap.recycle();
        }
    }

    /**
     * Maps player action codes to analytics events. Each recognised code is recorded under its own
     * event name with the current videoId.
     */
    class VideoActionListener implements JCUserAction {
        @Override
        public void onEvent(int type, String url, int screen, Object... objects) {
            // Codes other than 0, 3, 4, 7 and 8 are ignored.
            switch (type) {
                case 0:
                    AnalyticsSender.recordEvent(AcademyVideoDetailActivity.this, "click_play", "videodetailpage", videoId);
                    break;
            /*--------  点击"暂停" --------*/
                case 3:
                    AnalyticsSender.recordEvent(AcademyVideoDetailActivity.this, "click_pause", "videodetailpage", videoId);
                    break;
            /*--------  点击"继续播放" --------*/
                case 4:
                    AnalyticsSender.recordEvent(AcademyVideoDetailActivity.this, "click_continueplay", "videodetailpage", videoId);
                    break;
                case 7:
                    AnalyticsSender.recordEvent(AcademyVideoDetailActivity.this, "click_fullscreen", "videodetailpage", videoId);
                    break;
                case 8:
                    AnalyticsSender.recordEvent(AcademyVideoDetailActivity.this, "click_restore_screen", "videodetailpage", videoId);
                    break;
                default:
                    break;
            }
        }
    }

}
