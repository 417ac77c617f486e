/*
 * Shows one school video page. On create it either plays the video at once or holds it back,
 * depending on Wi-Fi; it then asks the presenter for the video detail and a recommendation list,
 * and downloads a share thumbnail from shortUrl. The presenter answers through showDetail,
 * showRecommends and onSignUpSuccess. These fill the views and keep mapPosition, videoName,
 * videoBrief, praiseCount and praised for later clicks. One click handler routes the back, map,
 * share, sign-up, praise and continue-play taps; praise updates the screen first and then reports
 * the new state. Player analytics go through a JCUserAction listener that is removed in onPause
 * and installed again in onResume.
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
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.app.R;
import com.zenvetia.bbs.share.ShareDialog;
import com.zenvetia.core.greendao.entity.VideoDetailEntity;
import com.zenvetia.core.greendao.entity.VideoRecommendEntity;
import com.zenvetia.core.net.ApiConfig;
import com.zenvetia.core.net.okhttp.HttpClient;
import com.zenvetia.core.net.security.EncryptUtils;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.gallery.ImageGalleryActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.AppUtils;
import com.zenvetia.core.utils.ActionSheetDialog;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastUtils;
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

@Route(path = "/app/SchoolVideoDetailActivity")
public class SchoolVideoDetailActivity extends BaseActivity implements
        View.OnClickListener, SchoolVideoPhotoAdapter.onItemClickListener,
        SchoolVideoRecommendAdapter.OnRecommendItemClickListener {

    /**
     * Created in onCreate before initViews, because initViews already asks it whether the device
     * is on Wi-Fi.
     */
    private SchoolVideoDetailPresenter presenter;

    /**
     * Passed to the detail, recommendation and praise requests and to most analytics events; it is
     * 0 when the extra is missing.
     */
    @Autowired
    int videoId;
    @Autowired
    int videoType;
    /**
     * Read from the intent again in initViews; it is the source handed to the player and the value
     * put into the share extra and the share URL.
     */
    @Autowired
    String videoUrl;
    /**
     * Read from the intent in loadData and used there to fetch the share image; showDetail later
     * replaces it with the entity's short URL.
     */
    @Autowired
    String shortUrl;

    private RecyclerView photoRecycler;
    private RecyclerView recommendRecycler;

    private SchoolVideoPhotoAdapter photoAdapter;
    /**
     * Handed to the photo adapter at creation; showDetail passes new pictures through
     * updateAdapter instead of changing this list.
     */
    private List<String> photoList = new ArrayList<>();

    private SchoolVideoRecommendAdapter recommendAdapter;
    /**
     * showRecommends takes a parameter of the same name, so new recommendations reach the adapter
     * without changing this field.
     */
    private List<VideoRecommendEntity> recommendList = new ArrayList<>();

    private TextView titleText;
    private TextView scanNumText;// 浏览数
    private TextView praiseNumText;// 点赞数或"赞"字
    private ImageView praiseIcon;// 点赞按钮

    private TextView positionText;// 地址
    private ImageView positionIcon;// 地址图标
    private ImageView shareIcon;// 分享
    private TextView workTimeText;// 工作时间

    private LinearLayout phoneLayout;
    private LinearLayout minePositionLayout;// 靠近xx中心
    private TextView joinText;// "我想报名"

    private JCVideoPlayerStandard videoPlayer;
    private LinearLayout noWifiLayout;// "继续播放"
    private ImageView backIcon;// 返回
    private TextView continuePlayText;// 无wifi时的继续播放
    private TextView timeUsedText;// 流量时长信息

    /**
     * Builds an explicit intent carrying the same four extras that loadData, initViews and the
     * injector read; onRecommendItemClick uses it to open another video in a new instance of this
     * screen.
     */
    public static android.content.Intent createIntent(Context context,
                                               int videoId,
                                               int videoType,
                                               String videoUrl,
                                               String shortUrl) {
        android.content.Intent intent = new android.content.Intent();
        intent.setClass(context, SchoolVideoDetailActivity.class);
        intent.putExtra("videoId", videoId);
        intent.putExtra("videoType", videoType);
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("shortUrl", shortUrl);
        return intent;
    }


    /**
     * The order matters here. The presenter must exist before initViews calls isWifi. The views
     * must be found before bindClicks attaches listeners to them. loadData runs last, so the
     * requests start only once the views they fill are in place.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_school_video_page);
        super.onCreate(savedInstanceState);
        presenter = new SchoolVideoDetailPresenter(this);
        initViews();
        bindClicks();
        loadData();
    }

    /**
     * Re-reads the id, type and short URL from the intent, with 0 for missing ints. It then starts
     * the detail and recommendation requests with the current location and, when shortUrl is
     * non-empty, the share image download.
     */
    private void loadData() {
        // 获取intent传递数据
        android.content.Intent intent = getIntent();
        if (intent != null) {
            videoId = intent.getIntExtra("videoId", 0);
            videoType = intent.getIntExtra("videoType", 0);
            shortUrl = intent.getStringExtra("shortUrl");
        }
        // 获取视频数据
        presenter.getVideoInfo(videoId, AccountUtils.getLatLng(this));
        // 获取推荐视频
        presenter.getRecommendVideoList(AccountUtils.getLatLng(this), videoId,videoType);

        loadShareImage();
    }

    /**
     * Does nothing when shortUrl is null or empty, so shareBitmap then stays null; the loading
     * indicator is shown before the request and hidden on both success and error.
     */
    private void loadShareImage() {
        if (shortUrl != null && !shortUrl.isEmpty()) {
            showLoading();
            HttpClient.get().url(shortUrl).build().execute(
                    new BitmapCallback() {
                        @Override
                        public void onResponse(Bitmap response, int id) {
                            onBitmapLoaded(response, id);
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            hideLoading();
                        }

                        // Builds a square thumbnail whose side is two thirds of the source height.
                        // It draws the source centred on it, cropping whatever overflows, and
                        // overlays the play icon on the middle half. For a 400x300 image the side
                        // is 200, the source is drawn at (-100, -50) and the icon fills Rect(50,
                        // 50, 150, 150).
                        public void onBitmapLoaded(Bitmap bitmap, int id) {
                            if (bitmap != null) {
                                int w = bitmap.getWidth();
                                int h = bitmap.getHeight();

                                int size = (int) (h / 1.5);
                                Bitmap tempBmp = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_4444);
                                Bitmap playBmp = BitmapFactory.decodeResource(getResources(), R.drawable.school_playvideo);
                                Canvas canvas = new Canvas(tempBmp);

                                canvas.drawBitmap(bitmap, size / 2 - w / 2, size / 2 - h / 2, null);
                                canvas.drawBitmap(playBmp, null, new Rect(size / 4, size / 4, size * 3 / 4, size * 3 / 4), null);

                                shareBitmap = tempBmp;

                            }
                            // Sits outside the null check, so a null bitmap still hides the
                            // loading indicator.
                            hideLoading();
                        }
                    }
            );
        }
    }

    /**
     * Only views found in initViews can be bound, so this runs after it; phoneLayout is left out
     * because showDetail gives it its own listener once the phone number is known.
     */
    private void bindClicks() {
        continuePlayText.setOnClickListener(this);
        backIcon.setOnClickListener(this);
        joinText.setOnClickListener(this);
        praiseIcon.setOnClickListener(this);
        positionText.setOnClickListener(this);
        positionIcon.setOnClickListener(this);
        shareIcon.setOnClickListener(this);
    }

    /**
     * Finds the views, attaches both adapters to their backing lists and prepares the player
     * before the detail data arrives.
     */
    private void initViews() {
        photoRecycler = (RecyclerView) findViewById(R.id.activity_school_video_rv_photo);
        photoRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        photoAdapter = new SchoolVideoPhotoAdapter(this, photoList);
        photoAdapter.setOnItemClickListener(this);
        photoRecycler.setAdapter(photoAdapter);

        recommendRecycler = (RecyclerView) findViewById(R.id.activity_school_video_rv_recommend);
        recommendRecycler.setLayoutManager(new LinearLayoutManager(this));
        recommendAdapter = new SchoolVideoRecommendAdapter(this, recommendList);
        recommendAdapter.setOnRecommendItemClickListener(this);
        recommendRecycler.setAdapter(recommendAdapter);

        videoUrl=getIntent().getStringExtra("videoUrl");
        videoPlayer = (JCVideoPlayerStandard) findViewById(R.id.jc_video_school);
        noWifiLayout = (LinearLayout) findViewById(R.id.ll_no_wifi_school);
        backIcon = (ImageView) findViewById(R.id.activity_school_video_iv_back);
        continuePlayText = (TextView) findViewById(R.id.tv_continue_play_school);
        timeUsedText = (TextView) findViewById(R.id.tv_time_used);

        // On Wi-Fi the player is shown and started at once by clicking its start button. Otherwise
        // it is set up but stays hidden behind the no-Wi-Fi panel until continue-play is tapped.
        if (presenter.isWifi(this)) {
            videoPlayer.setVisibility(View.VISIBLE);
            noWifiLayout.setVisibility(View.GONE);
            videoPlayer.setUp(videoUrl, 0, "");
            videoPlayer.startButton.performClick();
        } else {
            videoPlayer.setVisibility(View.GONE);
            noWifiLayout.setVisibility(View.VISIBLE);
            videoPlayer.setUp(videoUrl, 0, "");
        }
        // 播放器操作埋点
        JCVideoPlayer.setJcUserAction(new PlayerActionListener());
        titleText = (TextView) findViewById(R.id.activity_school_video_tv_title);
        scanNumText = (TextView) findViewById(R.id.activity_school_video_tv_scan_num);
        praiseNumText = (TextView) findViewById(R.id.activity_school_video_tv_praise_num);
        praiseIcon = (ImageView) findViewById(R.id.activity_school_video_tv_praise);
        positionText = (TextView) findViewById(R.id.activity_school_video_tv_position);
        positionIcon = (ImageView) findViewById(R.id.activity_school_video_iv_position_icon);
        shareIcon = (ImageView) findViewById(R.id.activity_school_video_iv_share);
        workTimeText = (TextView) findViewById(R.id.activity_school_video_tv_work_time);

        phoneLayout = (LinearLayout) findViewById(R.id.activity_school_video_ll_phone);
        minePositionLayout = (LinearLayout) findViewById(R.id.activity_school_video_ll_mine_position);
        joinText = (TextView) findViewById(R.id.activity_school_video_tv_join);
    }

    /**
     * Called with the server's detail; fills every section of the page and stores the state that
     * later clicks depend on.
     */
    public void showDetail(final VideoDetailEntity entity) {
        // mapPosition is replaced only when the coordinate string splits into exactly two parts. A
        // malformed value keeps the previous position, which is null on the first load, so the map
        // tap then shows the error toast.
        String ll = reverseLonLat(entity.getLonLat());
        if (!ll.isEmpty())
            mapPosition = ll;
        // The listener captures this entity, so each call rebinds the phone tap to the latest
        // number.
        phoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.dialPhone(entity.getTel());
                AnalyticsSender.trackEvent(SchoolVideoDetailActivity.this, "click_phone", "schooldetailpage", videoId);
            }
        });
        videoName = entity.getName();
        videoBrief = entity.getVideoBreif();
        titleText.setText(videoName);
        // 是否报名
        if (entity.getIsSignUpShow() == 0)
            joinText.setVisibility(View.GONE);
        else
            joinText.setVisibility(View.VISIBLE);
        // 浏览数
        scanNumText.setText(entity.getPlayCount() + "");
        // 点赞数
        praiseCount = entity.getUserPraiseCount();
        // A count of 0 or less shows the placeholder text instead of a number, the same thing
        // togglePraise shows when a count drops from 1 to 0.
        if (praiseCount > 0)
            praiseNumText.setText(String.valueOf(praiseCount));
        else
            praiseNumText.setText("赞");

        // Only an isPraise of 1 counts as praised; this flag decides which way the next praise tap
        // toggles.
        praised = (entity.getIsPraise() == 1);
        if (praised) {
            praiseIcon.setBackgroundResource(R.drawable.post_more_thumb_up_clicking);
            praiseNumText.setTextColor(Color.parseColor("#ce0000"));
        } else {
            praiseIcon.setBackgroundResource(R.drawable.post_more_thumb_up_unclick);
            praiseNumText.setTextColor(Color.parseColor("#888888"));
        }

        // 学校位置
        positionText.setText(entity.getAddress());
        // 工作时间
        workTimeText.setText(entity.getWorkTime());
        if (entity.getIsNearest() == 1)
            minePositionLayout.setVisibility(View.VISIBLE);
        else
            minePositionLayout.setVisibility(View.GONE);
        // 视频流量 时长。。。
        int time = entity.getVideoTime();
        // The size is multiplied by 1024 before formatting, so a value of 2048 is formatted as
        // 2097152.
        String size = DensityUtils.formatSize(Long.valueOf(entity.getVideoSize() * 1024));
        String timeUsed = DensityUtils.formatTime(time);
        timeUsedText.setText("视频时长" + timeUsed + "|" + "流量约" + size);
        // 学校图片
        photoAdapter.updateAdapter(entity.getSchoolPics());

        // Replaces the short URL taken from the intent; the share image was already requested with
        // the earlier value.
        shortUrl = entity.getShortUrl();

    }

    /**
     * recommendList here is the parameter, not the field, so the adapter gets the fresh list.
     */
    public void showRecommends(List<VideoRecommendEntity> recommendList) {
        recommendAdapter.updateAdapter(recommendList);
    }

    // 把经纬度反转为合理的 经度，纬度
    private String reverseLonLat(String src) {
        // Swaps the two parts, so "116.4;39.9" becomes "39.9;116.4". A trailing semicolon still
        // gives two parts, because split drops trailing empty strings. Null or empty input, a
        // string without a semicolon, or any other part count returns "", which showDetail
        // ignores.
        if (!TextUtils.isEmpty(src) && src.contains(";")) {
            String[] praises = src.split(";");
            if (praises.length == 2)
                return praises[1] + ";" + praises[0];
        }
        return "";
    }

    /**
     * Dispatches on the view id; the position text and the position icon share one branch.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_school_video_iv_back:
                finish();
                break;
            case R.id.activity_school_video_iv_position_icon:
            case R.id.activity_school_video_tv_position:
                // mapPosition is empty until showDetail receives a two-part coordinate; the
                // address event is logged either way.
                if (TextUtils.isEmpty(mapPosition))
                    ToastUtils.showShort(this, "坐标信息获取失败,请稍后重试");
                else
                    showMapChooser();
                AnalyticsSender.trackEvent(this, "click_address", "schooldetailpage", videoId);
                break;
            case R.id.activity_school_video_iv_share:
                AnalyticsSender.trackEvent(this, "Share", "school video detail", videoId);
                // The fallback title and brief are written back into the fields, so later shares
                // and the map place name use them too.
                videoName = TextUtils.isEmpty(videoName) ? "示例教育" : videoName;
                videoBrief = TextUtils.isEmpty(videoBrief) ? "学习是一种信仰！—示例教育" : videoBrief;
                // The extra carries the id, type and player URL; a JSONException only leaves the
                // object partly filled, and the dialog still opens.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("videoId",videoId);
                    jsonObject.put("videoType",videoType);
                    jsonObject.put("videoUrl",videoUrl);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ShareDialog.OnShareListener shareListener = new ShareDialog.OnShareListener() {
                    @Override
                    public void onShare(int which) {
                        // Only the values 1, 2 and 4 are logged, each as its own share event; any
                        // other value is ignored.
                        switch (which) {
                            case 1:
                                AnalyticsSender.trackEvent(SchoolVideoDetailActivity.this, "Share group", "school video detail", videoId);
                                break;
                            case 2:
                                AnalyticsSender.trackEvent(SchoolVideoDetailActivity.this, "Share weixin", "school video detail", videoId);
                                break;
                            case 4:
                                AnalyticsSender.trackEvent(SchoolVideoDetailActivity.this, "Share friends", "school video detail", videoId);
                                break;
                            default:
                        }
                    }
                };
                // The dialog gets the name, the brief and the link from buildShareUrl, and offers
                // only the three enabled share targets.
                new ShareDialog.Builder(this).setTitle(videoName).setContent(videoBrief).setUrl(buildShareUrl())
                        .setExtra(jsonObject, 6).enableGroupShare().enableWeixinShare().enableFriendsShare()
                        .setOnShareListener(shareListener).build().show();

                break;
            case R.id.activity_school_video_tv_join:
                // The sign-up event and request run only when checkLogin returns true.
                if (AccountUtils.checkLogin(this)) {

                    AnalyticsSender.trackEvent(this, "wantto_signup", "schooldetailpage", videoId);
                    presenter.joinIn();
                } else
                    AccountUtils.checkLogin(this);
                break;
            case R.id.activity_school_video_tv_praise:
                // Taps are ignored while praising is true; it is set below and changes only
                // through setPraising.
                if (praising)// 点赞太疯狂了~
                    return;
                // A user who is not logged in returns before the flag is set, so they can tap
                // again after logging in.
                if (!AccountUtils.checkLogin(this))
                    return;
                setPraising(true);
                praise();
                break;
            case R.id.tv_continue_play_school:
                // 无wifi时点击继续播放
                if (noWifiLayout.getVisibility() == View.VISIBLE) {
                    noWifiLayout.setVisibility(View.GONE);
                    videoPlayer.setVisibility(View.VISIBLE);
                    videoPlayer.prepareMediaPlayer();
                }
                break;
            default:
                break;
        }
    }

    /*分享相关*/
    private Bitmap shareBitmap;

    /**
     * Set by showDetail and replaced by a default on share when empty; used as the share title and
     * as the place name in both map URIs.
     */
    private String videoName;
    private String videoBrief;

    /**
     * The path is the share base plus videoId. buildUrl receives the parts in the order param,
     * param1, param3, param2, param4, param5, param6. userid falls back to the plain id if
     * encryption throws. UTF-8 is always supported, so videourl is only left "" when videoUrl is
     * null.
     */
    private String buildShareUrl() {
        String param = ApiConfig.getShareUrl() + "" + videoId;
        String param1 = "param=" + videoId;
        String param2 = "";
        try {
            param2 = "userid=" + EncryptUtils.encrypt(AccountUtils.getUserId(SchoolVideoDetailActivity.this), EncryptUtils.KEY);
        } catch (Exception e) {
            param2 = "userid=" + AccountUtils.getUserId(SchoolVideoDetailActivity.this);
        }
        String param3 = "pagedetail=schoolvideo";
        String param4 = "shorturl=A0wH";
        String param5 = "videotype=" + videoType;
        String param6 = "";
        try {
            // The player URL is percent-encoded, so its own ? and & characters do not split the
            // share link's query.
            param6 = videoUrl == null ? "" : "videourl=" + URLEncoder.encode(videoUrl, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return DensityUtils.buildUrl(param, param1, param3, param2, param4, param5, param6);
    }

    /**
     * Holds the swapped "first;second" coordinate from showDetail, or null until one arrives;
     * onClick opens the map chooser only when it is non-empty.
     */
    private String mapPosition;

    /**
     * Lists one entry per map app, each found by its package name. When neither app is installed,
     * it shows a single notice entry and uses the confirm label in place of the cancel label.
     * Tapping that notice matches neither branch in onItemClick, so nothing opens.
     */
    private void showMapChooser() {
        final List<String> mapApps = new ArrayList<>();
        String cancelText = "取消";
        boolean baiduMap = AppUtils.isAppInstalled("com.baidu.BaiduMap");
        boolean gaodeMap = AppUtils.isAppInstalled("com.autonavi.minimap");
        if (baiduMap || gaodeMap) {
            if (baiduMap)
                mapApps.add("用百度地图打开");
            if (gaodeMap)
                mapApps.add("用高德地图打开");
        } else {
            cancelText = "确定";
            mapApps.add("无可用地图软件，请安装后重试");
        }

        new ActionSheetDialog.Builder(this)
                .setTitle(cancelText)
                .setItems(mapApps.toArray(new String[mapApps.size()]))
                .setListener(new ActionSheetDialog.ActionSheetListener() {
                    @Override
                    public void onItemClick(int i) {
                        Log.i("G_C", "onOtherButtonClick: \n" + i);
                        // Items are matched by their label text rather than by index, because
                        // which labels are present, and in what order, depends on what is
                        // installed.
                        String item = mapApps.get(i);
                        if (item.contains("百度")) {
                            // 百度地图用逗号分隔，高德仍需分号格式
                            String location = mapPosition.replace(';', ',');
                            String path = "baidumap://map/marker?location=" + location + "&title=" + videoName;
                            AppUtils.openUri(SchoolVideoDetailActivity.this, path);
                        } else if (item.contains("高德")) {
                            try {
                                // The first part goes into lat and the second into lon. A position
                                // without a semicolon makes ar[1] throw, and the catch only prints
                                // the trace.
                                String[] ar = mapPosition.split(";");
                                String path = "androidamap://viewMap?sourceApplication=ExampleApp" + "&poiname=" + videoName +
                                        "&lat=" + ar[0] + "&lon=" + ar[1] + "&dev=0";
                                AppUtils.openUri(SchoolVideoDetailActivity.this, path);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onDismiss() {
                    }
                })
                .build().show();
    }

    /*点赞相关*/
    private int praiseCount;
    /**
     * True from a praise tap until it is cleared through setPraising; while it is true, the praise
     * button ignores taps.
     */
    private boolean praising;
    /**
     * Set from the server in showDetail and flipped by togglePraise; it decides the icon, the
     * colour and the sign sent to the server.
     */
    private boolean praised;

    /**
     * Toggles first, so praised already holds the new state: the request sends 1 when the tap
     * liked the video and -1 when it removed the like. The screen changes before the server
     * answers.
     */
    private void praise() {
        togglePraise();
        presenter.praiseByVideoId(videoId, praised ? 1 : -1);
        AnalyticsSender.trackEvent(this, "videopraise", "schooldetailpage", videoId);
    }

    /**
     * The only way the in-flight flag changes; onClick sets it to true before each praise.
     */
    public void setPraising(boolean praising) {
        this.praising = praising;
    }

    /**
     * Flips the flag, icon and colour and moves the count by one. A praised count of 1 drops to 0
     * and shows the placeholder, a praised count of 5 shows 4, and an unpraised count of 0 shows
     * 1.
     */
    public void togglePraise() {
        if (praised) {
            praised = false;
            praiseIcon.setBackgroundResource(R.drawable.post_more_thumb_up_unclick);
            praiseNumText.setTextColor(Color.parseColor("#888888"));
            if (praiseCount == 1) {
                praiseCount -= 1;
                praiseNumText.setText("赞");

            } else
                praiseNumText.setText(String.valueOf(--praiseCount));
        } else {
            praised = true;
            praiseIcon.setBackgroundResource(R.drawable.post_more_thumb_up_clicking);
            praiseNumText.setTextColor(Color.parseColor("#ce0000"));
            praiseNumText.setText(String.valueOf(++praiseCount));
        }
    }

    @Override
    public void onItemClick(int position, List<String> photos) {
        // A null photo list is ignored without logging the view event.
        if (photos == null) return;
        AnalyticsSender.trackEvent(this, "view_picture", "schooldetailpage", videoId);
        // The cast requires the adapter to pass an ArrayList, the type the gallery intent takes;
        // any other List type fails here.
        ArrayList<String> list = (ArrayList<String>) photos;
        android.content.Intent intent =
                ImageGalleryActivity.newIntent(this, list, position);
        if (intent != null)
            startActivity(intent);
    }


    @Override
    public void onRecommendItemClick(int position, List<VideoRecommendEntity> recommendList) {
        // Opens the chosen recommendation in a new instance of this screen through createIntent;
        // position must be inside the list, and the event logs that video's id, not the current
        // one.
        startActivity(createIntent(this,
                recommendList.get(position).getVideoId(),
                recommendList.get(position).getVideoType(),
                recommendList.get(position).getVideoUrl(),
                recommendList.get(position).getShortUrl()));

        AnalyticsSender.trackEvent(this, "view_video", "schooldetailpage",
                recommendList.get(position).getVideoId());
    }

    /**
     * Hides the sign-up button after success, so the user cannot sign up twice from this screen.
     */
    public void onSignUpSuccess() {
        // 关闭报名开关
        presenter.showDialog(this, null);
        joinText.setVisibility(View.GONE);
    }


    @Override
    protected void onPause() {
        // Stops every player and removes the analytics listener, so no play events are logged
        // while paused; onResume installs a fresh one.
        super.onPause();
        JCVideoPlayer.releaseAllVideos();
        JCVideoPlayer.setJcUserAction(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        JCVideoPlayer.setJcUserAction(new PlayerActionListener());
    }

    @Override
    public void onBackPressed() {
        // When backPress returns true, the player has handled the key and the activity stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    class PlayerActionListener implements JCUserAction {
        @Override
        public void onEvent(int actionId, String path, int screen, Object... args) {
            // Only the action ids 0, 3, 4, 7 and 8 are logged, each under its own event name with
            // the current videoId; every other id is ignored.
            switch (actionId) {
                case 0:
                    AnalyticsSender.trackEvent(SchoolVideoDetailActivity.this, "click_play", "schooldetailpage", videoId);
                    break;
                case 3:
                    AnalyticsSender.trackEvent(SchoolVideoDetailActivity.this, "click_pause", "schooldetailpage", videoId);
                    break;
                case 4:
                    AnalyticsSender.trackEvent(SchoolVideoDetailActivity.this, "click_continueplay", "schooldetailpage", videoId);
                    break;
                case 7:
                    AnalyticsSender.trackEvent(SchoolVideoDetailActivity.this, "click_fullscreen", "schooldetailpage", videoId);
                    break;
                case 8:
                    AnalyticsSender.trackEvent(SchoolVideoDetailActivity.this, "click_restore_screen", "schooldetailpage", videoId);
                    break;
                default:
            }

        }
    }
}
