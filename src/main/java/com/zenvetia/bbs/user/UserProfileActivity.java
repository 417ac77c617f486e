/*
 * Shows a member's homepage: a list of their dynamic posts under a header, and a bottom action bar
 * for follow, chat, impression, gift and consultation. Teacher-type users (userType 2) get one
 * header and everyone else another. onCreate reads the viewed id, sets up the edit button and
 * starts an identity query. onUserTypeLoaded then builds the matching header, footer and adapter
 * and fires the data requests, and public callbacks push the results into whichever header exists.
 * Follow, impression and chat state sit in int fields that both onClick and the bottom-bar label
 * updates read. Several scroll listeners on the same list page in more posts, fade the title bar
 * and toggle a back-to-top button.
 */
package com.zenvetia.bbs.user;

import com.zenvetia.bbs.R2;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.bbs.BbsResources;
import com.zenvetia.bbs.PostListFooterView;
import com.zenvetia.bbs.qa.AnswerDetailActivity;
import com.zenvetia.bbs.qa.QuestionDetailActivity;
import com.zenvetia.bbs.user.consult.SubscribeConsultActivity;
import com.zenvetia.bbs.user.impression.PostImpressionActivity;
import app.router.BbsNavigator;
import app.router.ZenvetiaRouter;
import com.zenvetia.core.PostListView;
import com.zenvetia.core.greendao.entity.CounselorImpressionEntity;
import com.zenvetia.core.greendao.entity.HomeAlbumListEntity;
import com.zenvetia.core.greendao.entity.ImpressionListEntity;
import com.zenvetia.core.greendao.entity.MineMedalEntity;
import com.zenvetia.core.greendao.entity.MyDynamicEntity;
import com.zenvetia.core.greendao.entity.PersonDetailEntity;
import com.zenvetia.core.greendao.entity.TeacherGiftEntity;
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity;
import com.zenvetia.core.service.channelservice.SingleChannelService;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseActivity;
import app.text.SpanModel;
import com.zenvetia.core.utils.BaseDialog;
import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.StatisticsUtils;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.router.messageservice.StartChatService;

import java.util.ArrayList;
import java.util.List;

/**
 * User personal homepage showing stats, pictures, badges, and dynamic posts.
 */
public class UserProfileActivity extends BaseActivity
        implements View.OnClickListener, DynamicItemListener, FollowActionListener {

    private static final String logTag = "UserProfileActivity";

    /**
     * Id of the profile being viewed, filled from the "otherUserId" intent extra by the ARouter
     * injector; 0 if the extra is missing.
     */
    int otherUserId;

    // ===== Views =====
    @BindView(R2.id.activity_user_profile_iv_back)
    ImageView ivBack;
    @BindView(R2.id.activity_user_profile_tv_name)
    TextView tvName;
    @BindView(R2.id.iv_edit)
    ImageView ivEdit;
    @BindView(R2.id.activity_user_profile_rl_titlebar)
    RelativeLayout rlTitleBar;
    @BindView(R2.id.activity_user_profile_listview)
    PostListView listView;


    /**
     * Only one of these two headers is created, chosen by userType in onUserTypeLoaded, so every
     * callback null-checks the one it writes to.
     */
    private UserProfileHeaderView profileHeader;
    private TeacherHomepageHeaderView teacherHeader;
    private PostListFooterView footerView;

    @BindView(R2.id.view_no_network)
    ZenvetiaNoNetworkLayout viewNoNetwork;

    @BindView(R2.id.ll_bottom_student)
    LinearLayout llBottomStudent;
    @BindView(R2.id.ll_follow)
    LinearLayout llFollow;
    @BindView(R2.id.iv_follow)
    ImageView ivFollow;
    @BindView(R2.id.tv_follow)
    TextView tvFollow;
    @BindView(R2.id.ll_teacher_chat_01)
    LinearLayout llTeacherChat;
    @BindView(R2.id.tv_chat)
    TextView tvChat;
    @BindView(R2.id.tv_teacher_chat)
    TextView tvTeacherChat;
    @BindView(R2.id.ll_bottom_teacher_01)
    LinearLayout llBottomTeacher01;
    @BindView(R2.id.ll_teacher_follow_01)
    LinearLayout llTeacherFollow01;
    @BindView(R2.id.iv_teacher_follow_01)
    ImageView ivTeacherFollow01;
    @BindView(R2.id.tv_teancher_follow_01)
    TextView tvTeacherFollow01;
    @BindView(R2.id.ll_teacher_gift)
    LinearLayout llTeacherGift;
    @BindView(R2.id.ll_teacher_impression_01)
    LinearLayout llTeacherImpression01;
    @BindView(R2.id.iv_teacher_impression_01)
    ImageView ivTeacherImpression01;
    @BindView(R2.id.tv_teacher_impression_01)
    TextView tvTeacherImpression01;
    @BindView(R2.id.ll_bottom_teacher_02)
    LinearLayout llBottomTeacher02;
    @BindView(R2.id.ll_teacher_follow_02)
    LinearLayout llTeacherFollow02;
    @BindView(R2.id.iv_teacher_follow_02)
    ImageView ivTeacherFollow02;
    @BindView(R2.id.tv_teancher_follow_02)
    TextView tvTeacherFollow02;
    @BindView(R2.id.ll_teacher_impression_02)
    LinearLayout llTeacherImpression02;
    @BindView(R2.id.iv_teacher_impression_02)
    ImageView ivTeacherImpression02;
    @BindView(R2.id.tv_teacher_impression_02)
    TextView tvTeacherImpression02;
    @BindView(R2.id.ll_teacher_consultation)
    LinearLayout llTeacherConsultation;
    @BindView(R2.id.btn_backToTop)
    Button btnBackToTop;
    @BindView(R2.id.view_impression_line)
    View impressionLine;

    // ===== Adapter =====
    private DrawableUtils adapter;
    /**
     * Backing list handed to the adapter; pages of dynamics are appended here and it is not
     * cleared.
     */
    private List<MyDynamicEntity> dynamicList = new ArrayList<>();

    /**
     * Created lazily by showFooterRetry and reused on later retries.
     */
    private View.OnClickListener retryClickListener;

    public StartChatService chatService;

    // State guards
    private boolean loadingMore = false;
    /**
     * Set from the direction of the last finger move that exceeded touchSlop; the back-to-top
     * listener reads it.
     */
    private boolean scrollingDown;
    /**
     * Y position of the last ACTION_DOWN, used as the origin for move deltas.
     */
    private int touchDownY = 0;

    // Current relationship state
    private int impressionStatus = 0;
    /**
     * Id of the impression already posted, passed to the impression detail route; it can be
     * replaced by the "impressionId" extra returned from PostImpressionActivity.
     */
    private int impressionId = 0;
    /**
     * 0 opens a direct chat from the teacher chat button and 1 opens the consult session flow; the
     * label follows the same values.
     */
    private int chatStatus = 0;
    /**
     * 0 means not followed, so a follow click calls addFollow; any other value leads to the
     * unfollow confirmation instead.
     */
    private int followStatus = 0;
    /**
     * Role 0 selects the student bottom bar, 3 selects the second teacher bar and any other value
     * the first teacher bar.
     */
    private int userRole;

    // Animation thresholds
    private float titleFadeDistance;
    /**
     * Used by the back-to-top listener, which only shows the button past twice this height of
     * scrolling.
     */
    private int screenHeight;
    private int touchSlop;

    SingleChannelService channelService;

    private int userType;
    private String nickname;
    /**
     * Becomes true once onUserTypeLoaded has run; onRestart refreshes nothing before that, because
     * the headers do not exist yet.
     */
    private boolean dataLoaded;
    private int loginUserId;
    /**
     * Guards loadFollowInfo so teacher rank and counselor impressions are requested once, even
     * though onPersonDetailLoaded runs again on every onRestart.
     */
    private boolean firstLoad = true;
    private String email;
    private String userName;
    private UserProfilePresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set before ButterKnife.bind so the @BindView targets exist when they are
        // looked up.
        setContentView(BbsResources.Layout.activity_user_profile);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        initScreenMetrics();
        initEditButton();

        // The presenter must exist before bindClickListeners, which calls presenter.attachView.
        presenter = new UserProfilePresenter(this);
        presenter.queryUserIdentity(otherUserId);

        bindClickListeners();
    }

    private void initScreenMetrics() {
        this.screenHeight = DensityUtils.getScreenHeight(this);
        this.touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
        // 60dp converted to pixels (180px at density 3) is the scroll distance over which the
        // title bar goes from transparent to opaque.
        this.titleFadeDistance = DensityUtils.dipToPx(this, 60.0F);
    }

    private void initEditButton() {
        loginUserId = UserUtils.getIntUserId(this);
        // The edit button appears only when viewing one's own profile; otherUserId is 0 if no
        // extra was passed, so that also shows the button for a logged-in id of 0.
        if (otherUserId == loginUserId) {
            ivEdit.setVisibility(View.VISIBLE);
        } else {
            ivEdit.setVisibility(View.GONE);
        }
    }

    private void bindClickListeners() {
        ivBack.setOnClickListener(this);
        ivEdit.setOnClickListener(this);
        llFollow.setOnClickListener(this);
        tvChat.setOnClickListener(this);
        btnBackToTop.setOnClickListener(this);
        llTeacherFollow01.setOnClickListener(this);
        llTeacherGift.setOnClickListener(this);
        llTeacherImpression01.setOnClickListener(this);
        llTeacherChat.setOnClickListener(this);
        llTeacherFollow02.setOnClickListener(this);
        llTeacherImpression02.setOnClickListener(this);
        llTeacherConsultation.setOnClickListener(this);

        presenter.attachView(this);
        // All three add scroll listeners to the same list, so each scroll event reaches load-more,
        // title fade and back-to-top handling.
        setupLoadMoreListener();
        setupTitleScrollListener();
        setupScrollListeners();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Skips the refresh until the identity is known, since the refresh depends on userType and
        // userRole.
        if (!dataLoaded) {
            return;
        }
        presenter.getUserInfo(otherUserId);
        presenter.getListPictures(otherUserId);

        // Impressions are re-fetched only for teacher-type profiles whose role is not 3, matching
        // the condition used in loadTeacherData; dynamics are not reloaded here.
        if (userType == 2 && userRole != 3) {
            presenter.getImpressionList(otherUserId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserUtils.recordPageView(this, "personal_homepage");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Single dispatch point for every bottom-bar and title-bar click, keyed by view id.
        if (id == BbsResources.Id.activity_user_profile_iv_back) {
            finish();
        } else if (id == BbsResources.Id.iv_edit) {
            StatisticsUtils.recordAction(this, "Edit information", "mypage");
            ARouter.getInstance().build("/app/personalsettingactivity").navigation();
        } else if (id == BbsResources.Id.btn_backToTop) {
            btnBackToTop.setVisibility(View.GONE);
            ListView refreshableView = listView.getRefreshableView();
            // Beyond 10 items the list jumps straight to the top; closer than that it scrolls
            // smoothly.
            if (refreshableView.getFirstVisiblePosition() > 10) {
                refreshableView.setSelection(0);
            } else {
                refreshableView.smoothScrollToPosition(0);
            }
        } else if (id == BbsResources.Id.ll_follow) {
            StatisticsUtils.recordAction(this, "Click concern", "mypage");
            if (followStatus == 0) {
                presenter.addFollow(otherUserId);
            } else {
                showUnfollowDialog();
            }
        } else if (id == BbsResources.Id.tv_chat) {
            StatisticsUtils.recordAction(this, "Launch chat", "mypage");
            // When the logged-in user's identity is 3 and the viewed profile is not teacher-type,
            // a refusal toast is shown instead of opening a chat.
            if (UserUtils.getUserIdentity(this) == 3 && userType != 2) {
                ToastUtils.show(this, getString(BbsResources.Str.refuse_chat_tips));
            } else {
                startChatWithUser(otherUserId, nickname);
            }
        } else if (id == BbsResources.Id.ll_teacher_follow_01) {
            if (followStatus == 0) {
                presenter.addFollow(otherUserId);
            } else {
                showUnfollowDialog();
            }
        } else if (id == BbsResources.Id.ll_teacher_gift) {
            ARouter.getInstance()
                    .build("/gift/send")
                    .withString("teacherId", String.valueOf(otherUserId))
                    .navigation();
        } else if (id == BbsResources.Id.ll_teacher_impression_01) {
            // Status 0 opens the impression form with request code 0, so onActivityResult updates
            // the first bar's label; status 1 opens the existing impression, passing the logged-in
            // id under the "otherUserId" key.
            if (impressionStatus == 0) {
                Intent intent = PostImpressionActivity.newIntent(this, otherUserId);
                startActivityForResult(intent, 0);
            } else if (impressionStatus == 1) {
                ARouter.getInstance().build("/impression/detail").withInt("id", impressionId).withInt("otherUserId", loginUserId).navigation();
            }
        } else if (id == BbsResources.Id.ll_teacher_chat_01) {
            if (chatStatus == 0) {
                startChatWithUser(otherUserId, nickname);
            } else if (chatStatus == 1) {
                openConsultSession();
            }
        } else if (id == BbsResources.Id.ll_teacher_follow_02) {
            if (followStatus == 0) {
                presenter.addFollow(otherUserId);
            } else {
                showUnfollowDialog();
            }
        } else if (id == BbsResources.Id.ll_teacher_impression_02) {
            if (impressionStatus == 0) {
                Intent intent = PostImpressionActivity.newIntent(this, otherUserId);
                // Request code 1 tells onActivityResult to update the second bar's impression
                // label instead of the first.
                startActivityForResult(intent, 1);
            } else if (impressionStatus == 1) {
                ARouter.getInstance().build("/impression/detail").withInt("id", impressionId).withInt("otherUserId", loginUserId).navigation();
            }
        } else if (id == BbsResources.Id.ll_teacher_consultation) {
            startActivity(SubscribeConsultActivity.newIntent(this, String.valueOf(otherUserId)));
        }
    }

    private void openConsultSession() {
        SingleChannelService singleChannelService = this.channelService;
        // A null or unavailable channel service shows the offline toast. Otherwise: no sessions
        // shows a tip, exactly one opens that session directly, and two or more open the selection
        // screen with the whole list.
        if (singleChannelService != null && singleChannelService.isAvailable()) {
            List<ConsultSessionEntity> list = this.channelService.getConsultSessions();
            if (CollectionUtils.isEmpty(list)) {
                ToastUtils.show(this, getString(BbsResources.Str.txt_no_consults_tips));
            } else if (list.size() == 1) {
                ZenvetiaRouter.openTeacherConsultSession(list.get(0));
            } else {
                Log.d("yang-consult", list.toString());
                ZenvetiaRouter.openConsultMajor((ArrayList) list);
            }
        } else {
            ToastUtils.show(this, getString(BbsResources.Str.txt_im_offline_tip));
        }
    }

    /**
     * Header and footer are added before setAdapter, which older ListView versions require for
     * header and footer views to be shown.
     */
    private void setupTeacherHeader() {
        teacherHeader = new TeacherHomepageHeaderView(this);
        teacherHeader.setUserId(otherUserId);
        teacherHeader.setIdentity(userType, userRole);

        footerView = new PostListFooterView(this);
        listView.getRefreshableView().addHeaderView(teacherHeader);
        listView.getRefreshableView().addFooterView(footerView);

        // The adapter gets dynamicList and this activity as its item listener, so taps on posts,
        // praise, topics and links come back to the on*Click methods below.
        adapter = new DrawableUtils(this, dynamicList);
        adapter.setListener(this);
        listView.setAdapter(adapter);
    }

    private void setupStudentHeader() {
        profileHeader = new UserProfileHeaderView(this);
        profileHeader.setUserId(otherUserId);
        profileHeader.setVip(userType);

        footerView = new PostListFooterView(this);
        listView.getRefreshableView().addHeaderView(profileHeader);
        listView.getRefreshableView().addFooterView(footerView);

        adapter = new DrawableUtils(this, dynamicList);
        adapter.setListener(this);
        listView.setAdapter(adapter);
    }

    // 只读取动态信息
    public void onDynamicsLoaded(List<MyDynamicEntity> resultList) {
        // Null or empty pages return early, so the adapter is not notified when there is nothing
        // new.
        if (resultList == null || resultList.size() == 0) {
            return;
        }
        // New items are appended after the existing ones; nothing filters duplicates.
        dynamicList.addAll(resultList);
        Log.i(logTag, "resultList total size: " + dynamicList.size());
        adapter.notifyDataSetChanged();
    }

    private void loadTeacherData() {
        presenter.getUserInfo(otherUserId);
        presenter.getListPictures(otherUserId);
        // Role 3 profiles skip gifts and the regular impression list; their counselor impressions
        // are requested later from loadFollowInfo instead.
        if (userRole != 3) {
            presenter.getGiftByUserId(otherUserId);
            presenter.getImpressionList(otherUserId);
        }
        // The control bar and follow check are skipped on one's own profile, which also has no
        // bottom bar.
        if (otherUserId != loginUserId) {
            presenter.requestControlBar(otherUserId, userRole);
        }
        presenter.getMyDynamics(otherUserId);
        if (otherUserId != loginUserId) {
            presenter.checkUserAttent(otherUserId);
        }
    }

    private void loadStudentData() {
        presenter.getUserInfo(otherUserId);
        presenter.getUserMark(otherUserId);
        presenter.getUserRankInfo(otherUserId);
        presenter.getUserMedalList(otherUserId);
        presenter.getListPictures(otherUserId);
        if (otherUserId != loginUserId) {
            presenter.checkUserAttent(otherUserId);
        }
        presenter.getMyDynamics(otherUserId);
    }

    private void setupLoadMoreListener() {
        this.listView.addScrollListener(new PostListView.PostScrollListener() {
            @Override
            public void onScrolled(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrollY) {
                // Triggers the next page when fewer than 5 items remain below the viewport,
                // ignoring lists that hold only headers and footers. For example, totalItemCount
                // 20, firstVisibleItem 12 and visibleItemCount 5 give a last item of 17, and 20 -
                // 17 = 3 loads more.
                ListView refreshableView = listView.getRefreshableView();
                if (refreshableView == null) {
                    return;
                }
                if (!loadingMore &&
                        (totalItemCount > (refreshableView.getHeaderViewsCount() + refreshableView
                                .getFooterViewsCount()))) {
                    int lastVisibleItem = firstVisibleItem + visibleItemCount;
                    if ((totalItemCount - lastVisibleItem) >= 5) {
                        return;
                    }
                    // Set before the request so further scroll events do not start duplicate
                    // loads; showLoadingFooter and showFooterEnd clear it.
                    loadingMore = true;
                    presenter.getMyDynamics(otherUserId);
                }
            }
        });
    }

    private void setupTitleScrollListener() {
        listView.addScrollListener(new PostListView.PostScrollListener() {
            @Override
            public void onScrolled(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrollY) {
                // Only measured while the header (position 0) is the first visible child; once it
                // scrolls out, the bar keeps its last state.
                if (firstVisibleItem == 0) {
                    int getTop = Math.abs(getListScrollOffset());
                    Log.i(logTag, "getTop: --------->" + getTop);
                    // Past the fade distance the title turns fully opaque and shows the nickname
                    // with the red back arrow. Below it, alpha is the offset ratio: 90px out of
                    // 180px gives 0.5.
                    if (getTop >= titleFadeDistance) {
                        ivBack.setImageResource(BbsResources.Drawable2.back_arrow_red);
                        tvName.setText(nickname);
                        setTitleBarAlpha(1f);
                    } else {
                        ivBack.setImageResource(BbsResources.Drawable2.back_user_profile);
                        tvName.setText("");
                        setTitleBarAlpha(getTop / titleFadeDistance);// alpha: [0,1]
                    }
                }
            }
        });
    }

    private void setupScrollListeners() {
        listView.addScrollStateListener(new PostListView.PostScrollStateListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Whenever scrolling stops with the button showing, it is hidden 3 seconds later.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    if (btnBackToTop.getVisibility() == View.VISIBLE) {
                        btnBackToTop.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                btnBackToTop.setVisibility(View.GONE);
                            }
                        }, 3 * 1000L);
                    }
                }
            }
        });

        // show back to top button only while scrolling down far enough
        listView.addScrollListener(new PostListView.PostScrollListener() {
            @Override
            public void onScrolled(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrollY) {
                // The button shows only beyond two screen heights of scroll and only while the
                // last finger move was downward; in every other case it is hidden.
                if (scrollY > screenHeight * 2) {
                    if (scrollingDown) {
                        btnBackToTop.setVisibility(View.VISIBLE);
                    } else {
                        btnBackToTop.setVisibility(View.GONE);
                    }
                } else {
                    btnBackToTop.setVisibility(View.GONE);
                }
            }
        });

        listView.getRefreshableView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Each move delta is measured from this down position, not from the
                        // previous move event.
                        touchDownY = (int) event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int deltaY = (int) (event.getY() - touchDownY);
                        // Moves shorter than the system touch slop leave the direction unchanged,
                        // so small jitters do not flip the button. A positive delta (finger moving
                        // down) counts as scrollingDown.
                        if (Math.abs(deltaY) >= touchSlop) {
                            scrollingDown = deltaY <= 0 ? false : true;
                        }
                        break;
                }
                // Returning false leaves the event to the ListView, so scrolling keeps working.
                return false;
            }
        });
    }

    public void setTitleBarAlpha(float alpha) {
        // Builds an #AARRGGBB white with the given alpha. For example, 0.5 gives 127, written
        // "7f", so the color is "#7fFFFFFF". Values below 16 are zero-padded, so 12 becomes "0c"
        // and the string stays eight hex digits.
        int intAlpha = (int) (255 * alpha);
        String hexAlpha = intAlpha < 16 ? "0" + Integer.toHexString(intAlpha) : Integer.toHexString(intAlpha);
        String currentColor = "#" + hexAlpha + "FFFFFF"; // Change color
        rlTitleBar.setBackgroundColor(Color.parseColor(currentColor));
    }

    private int getListScrollOffset() {
        View itemView = listView.getRefreshableView().getChildAt(0);
        // Top of the first child relative to the list, negative once it is scrolled upward;
        // returns 0 when the list has no children.
        return itemView == null ? 0 : itemView.getTop();
    }

    @Override
    public void onBigEventPraiseClick(MyDynamicEntity entity) {
        int relId = entity.getRelId();
        int relType = entity.getRelType();
        // An already praised item sends 0 to undo the praise and an unpraised one sends 1.
        if (entity.getIsPraise() == 1) {
            presenter.dynamicPraise(otherUserId, relId, relType, 0);
        } else {
            presenter.dynamicPraise(otherUserId, relId, relType, 1);
        }
        StatisticsUtils.recordAction(this, "Praise medal dynamic", "My dynamic");
    }

    @Override
    public void onAnswerPraiseClick(MyDynamicEntity entity) {
        int relId = entity.getRelId();
        // Answers use -1 to undo a praise and 1 to add one.
        if (entity.getIsPraise() == 1) {
            presenter.faqPraise(relId, -1);
        } else {
            presenter.faqPraise(relId, 1);
        }
    }

    @Override
    public void onPraiseClick(MyDynamicEntity entity) {
        int postId = entity.getRelId();
        // Posts use the same -1/1 delta and also pass the logged-in user id.
        if (entity.getIsPraise() == 1) {
            // 已点赞 点赞数减1
            presenter.postPraise(postId, -1, loginUserId);
        } else {
            // 未点赞 点赞数加1
            presenter.postPraise(postId, 1, loginUserId);
        }
        StatisticsUtils.recordAction(this, "postpraise", "personal_homepage", postId);
    }

    @Override
    public void onSectionClick(MyDynamicEntity entity) {
        int albumId = entity.getAlbumParentId();
        BbsNavigator.openSection(albumId, entity.getAlbumChildId());
        StatisticsUtils.recordAction(this, "click_fathersection", "personal_homepage", albumId);
    }

    @Override
    public void onUrlClick(SpanModel linkInfo) {
        // Null or empty links are ignored, and only links of kind 1 open the in-app web page;
        // other kinds do nothing here.
        if (linkInfo == null || linkInfo.text == null || linkInfo.text.length() < 1) {
            return;
        }
        if (linkInfo.kind == 1) {
            // open web link
            ARouter.getInstance().build("/app/ZenvetiaWebActivity").withString("url", linkInfo.text).withBoolean("dontAppend", true).navigation();
        }
    }

    @Override
    public void onTopicClick(SpanModel linkInfo) {
        if (linkInfo == null || TextUtils.isEmpty(linkInfo.text)) {
            return;
        }
        // Drops the first and last character of the span text, so "#news#" becomes "news" before
        // the topic is opened by title.
        String topic = linkInfo.text.substring(1, linkInfo.text.length() - 1);
        BbsNavigator.openTopicDetailByTitle(topic, "");
    }

    @Override
    public void onPostClick(MyDynamicEntity entity) {
        int relId = entity.getRelId();
        BbsNavigator.openPostDetail(relId);
        StatisticsUtils.recordAction(this, "clickpost", "personal_homepage", relId);
    }

    @Override
    public void onQuestionClick(MyDynamicEntity entity) {
        // 我的动态问题
        int qid = entity.getRelId();
        startActivity(QuestionDetailActivity.intentForId(this, qid));
        StatisticsUtils.recordAction(this, "Click question", "My dynamic", qid);
    }

    @Override
    public void onAnswerClick(MyDynamicEntity entity) {
        // 我的动态答案
        int answerId = entity.getRelId();
        startActivity(AnswerDetailActivity.newIntentById(this, answerId));
        StatisticsUtils.recordAction(this, "Click answer", "My dynamic", answerId);
    }

    public void onPersonDetailLoaded(PersonDetailEntity detail) {
        if (detail == null) {
            return;
        }
        // The nickname is kept for the title bar and for starting chats.
        nickname = detail.getNickname();

        // For teacher-type users, email must be stored before loadFollowInfo runs, because the
        // counselor request uses its local part.
        if (userType == 2) {
            // bind
            userName = detail.getUserName();
            email = detail.getEmail();

            loadFollowInfo();

            if (teacherHeader != null) {
                teacherHeader.bindProfile(detail, stripEmailDomain(email));
            }
        } else if (profileHeader != null) {
            profileHeader.setUserInfo(detail);
        }
    }

    private void loadFollowInfo() {
        // Only the first call requests teacher rank and counselor impressions; firstLoad then
        // stays false for the activity's lifetime.
        if (!firstLoad) {
            return;
        } else {
            presenter.getTeacherRankInfo(otherUserId);

            if (userRole == 3) {
                presenter.loadCounselorImpressions(otherUserId, stripEmailDomain(email));
            }

            firstLoad = false;
        }

    }

    private String stripEmailDomain(String email) {
        String userEmail;
        if (!TextUtils.isEmpty(email)) {
            if (email.contains("@")) {
                userEmail = email.substring(0, email.indexOf("@"));
            } else {
                userEmail = email;
            }
        } else {
            userEmail = "";
        }
        return userEmail;
    }

    public void onUserMarkLoaded(PersonDetailEntity detail) {
        if (detail == null) {
            return;
        }
        // Marks only apply to the student header; on a teacher profile this does nothing.
        if (profileHeader != null) {
            profileHeader.setUserMark(detail);
        }
    }

    public void updateHeaderStats(int followNum, int fansNum, int eyebirdieNum) {
        if (profileHeader != null) {
            profileHeader.setStatistics(followNum, fansNum, eyebirdieNum);
        }
    }

    public void updateTeacherStats(String impressionScore, int consultCount, int consultedCount) {
        if (teacherHeader != null) {
            teacherHeader.setImpressionScore(impressionScore, consultCount, consultedCount);
        }
    }

    public void onTeacherGiftsLoaded(List<TeacherGiftEntity> resultList) {
        // Empty or null gift lists leave the header's current gifts in place rather than clearing
        // them.
        if (resultList == null || resultList.size() == 0) {
            return;
        }
        if (teacherHeader != null) {
            teacherHeader.setTeacherGiftList(resultList);
        }
    }

    public void onMedalsLoaded(List<MineMedalEntity> resultList) {
        if (resultList == null || resultList.size() == 0) {
            return;
        }
        if (profileHeader != null) {
            profileHeader.setBadgeList(resultList);
        }
    }

    public void onAlbumsLoaded(List<HomeAlbumListEntity> result) {
        // Pictures go to whichever header matches userType; a null result is forwarded to it as
        // is.
        if (userType == 2) {
            if (teacherHeader != null) {
                teacherHeader.setPictureList(result);
            }
        } else {
            if (profileHeader != null) {
                profileHeader.setPictureList(result);
            }
        }
    }

    public void onImpressionsLoaded(List<ImpressionListEntity.ResultListEntity> result) {
        if (teacherHeader != null) {
            teacherHeader.setImpressionList(result);
        }
    }

    public void onCounselorImpressionsLoaded(List<CounselorImpressionEntity> result) {
        if (teacherHeader != null) {
            teacherHeader.setCounselorImpressionList(result);
        }
    }

    public void onImpressionStatusLoaded(int followed, int impressionStat, int impressionIdentity, int consultStat) {
        // All four values are stored first so later clicks act on them even when the matching bar
        // is hidden.
        followStatus = followed;
        impressionStatus = impressionStat;
        impressionId = impressionIdentity;
        chatStatus = consultStat;

        // Role 3 uses the second bar, where only the follow label is refreshed. The other roles
        // also update the impression and chat labels, and values other than 0 or 1 leave those
        // labels as they were.
        if (userRole == 3) {
            updateFollowButton02(followed);
        } else {
            updateFollowButton01(followed);

            if (impressionStat == 0) {
                tvTeacherImpression01.setText(getString(BbsResources.Str.user_profile_impression));
                ivTeacherImpression01.setImageResource(BbsResources.Drawable2.homepage_bottom_impression);
            } else if (impressionStat == 1) {
                tvTeacherImpression01.setText(getString(BbsResources.Str.user_profile_impression_complete));
                ivTeacherImpression01.setImageResource(BbsResources.Drawable2.homepage_bottom_impression_complete);
            }

            if (consultStat == 0) {
                tvTeacherChat.setText(getString(BbsResources.Str.user_profile_chat));
            } else if (consultStat == 1) {
                tvTeacherChat.setText(getString(BbsResources.Str.user_profile_consult));
            }
        }
    }

    private void updateFollowButton01(int followed) {
        if (followed == 0) {
            ivTeacherFollow01.setImageResource(BbsResources.Drawable2.homepage_bottom_unfollow);
            tvTeacherFollow01.setText(getString(BbsResources.Str.user_profile_follow));
        } else {
            ivTeacherFollow01.setImageResource(BbsResources.Drawable2.homepage_bottom_followed);
            tvTeacherFollow01.setText(getString(BbsResources.Str.user_profile_cancel_follow));
        }
    }

    private void updateFollowButton02(int followed) {
        if (followed == 0) {
            ivTeacherFollow02.setImageResource(BbsResources.Drawable2.homepage_bottom_unfollow);
            tvTeacherFollow02.setText(getString(BbsResources.Str.user_profile_follow));
        } else {
            ivTeacherFollow02.setImageResource(BbsResources.Drawable2.homepage_bottom_followed);
            tvTeacherFollow02.setText(getString(BbsResources.Str.user_profile_cancel_follow));
        }
    }

    public void onFollowStatusLoaded(int relation) {
        this.followStatus = relation;
        // Uses the same role-to-bar mapping as showBottomActions, so the visible bar is the one
        // that gets relabelled.
        if (userRole == 0) {
            updateStudentFollowButton(relation);
        } else if (userRole == 3) {
            updateFollowButton02(relation);
        } else {
            updateFollowButton01(relation);
        }
    }

    private void updateStudentFollowButton(int relation) {
        if (relation == 0) {
            ivFollow.setImageResource(BbsResources.Drawable2.add_follow_icon);
            tvFollow.setTextColor(ContextCompat.getColor(this, BbsResources.ColorRes.color_red_ce0000));
            tvFollow.setText(getString(BbsResources.Str.user_profile_follow));
        } else {
            ivFollow.setImageResource(BbsResources.Drawable2.followed_icon);
            tvFollow.setTextColor(ContextCompat.getColor(this, BbsResources.ColorRes.color_gray_acacac));
            tvFollow.setText(getString(BbsResources.Str.user_profile_followed));
        }
    }

    @Override
    public void onFollowSuccess(int relation) {
        ToastUtils.show(this, getString(BbsResources.Str.add_follow_success));
        onFollowStatusLoaded(relation);
    }

    @Override
    public void onUnfollowSuccess() {
        ToastUtils.show(this, getString(BbsResources.Str.cancel_follow_success));
        // Unfollowing resets the state to 0 so the next follow-button click calls addFollow again.
        onFollowStatusLoaded(0);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(this, message);
    }

    public void startChatWithUser(int targetId, String name) {
        // With no chat provider injected, the click does nothing.
        if (chatService != null) {
            chatService.startChat(targetId, name, userType);
        }
    }

    private void showUnfollowDialog() {
        new BaseDialog.Builder(this)
                .setMessage(BbsResources.Str.cancel_follow_dialog_tips)
                .setNegativeText("取消")
                .setPositiveText("确定")
                .setPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the positive button cancels the follow; the negative button just
                        // closes the dialog.
                        presenter.cancelFollow(otherUserId);
                    }
                })
                .build().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the impression state untouched.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (data != null) {
            // Keeps the previous id when the result carries no "impressionId" extra.
            impressionId = data.getIntExtra("impressionId", impressionId);
        }

        // The request code chosen in onClick decides which bar's label shows the completed state.
        impressionStatus = 1;
        if (requestCode == 0) {
            tvTeacherImpression01.setText(getString(BbsResources.Str.user_profile_impression_complete));
            ivTeacherImpression01.setImageResource(BbsResources.Drawable2.homepage_bottom_impression_complete);
        } else if (requestCode == 1) {
            tvTeacherImpression02.setText(getString(BbsResources.Str.user_profile_impression_complete));
            ivTeacherImpression02.setImageResource(BbsResources.Drawable2.homepage_bottom_impression_complete);
        }
    }


    public void showContent() {
        listView.setVisibility(View.VISIBLE);
        viewNoNetwork.setVisibility(View.GONE);
    }

    public void showNoNetwork() {
        // Does nothing once the activity is finishing. Otherwise the retry listener restarts from
        // the identity query rather than repeating the individual requests.
        if (isFinishing()) {
            return;
        } else {
            listView.setVisibility(View.GONE);
            viewNoNetwork.setVisibility(View.VISIBLE);
            viewNoNetwork.setOnRefreshListener(new ZenvetiaNoNetworkLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    presenter.queryUserIdentity(otherUserId);
                }
            });
        }
    }

    /**
     * FootView状态管理
     */
    public void showLoadingFooter() {
        footerView.setVisibility(View.VISIBLE);
        footerView.setLoading();
        // Clearing the guard lets the load-more listener request the next page.
        loadingMore = false;
    }

    public void showFooterEnd() {
        footerView.setVisibility(View.VISIBLE);
        footerView.setEnd(getString(BbsResources.Str.user_profile_dynamic_no_more));
        loadingMore = false;
    }

    public void showFooterRetry() {
        // The listener is built once and reused; each tap re-requests the dynamics for the same
        // user.
        if (null == retryClickListener) {
            retryClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.getMyDynamics(otherUserId);
                }
            };
        }
        footerView.setVisibility(View.VISIBLE);
        footerView.setClick(retryClickListener);
    }

    private void showBottomActions() {
        // No bottom bar is shown on one's own profile.
        if (otherUserId != loginUserId) {
            if (userRole == 0) {
                llBottomStudent.setVisibility(View.VISIBLE);
            } else if (userRole == 3) {
                llBottomTeacher02.setVisibility(View.VISIBLE);
            } else {
                llBottomTeacher01.setVisibility(View.VISIBLE);
            }
        }
    }

    public void onUserTypeLoaded(int type, int role) {
        // Marking data as loaded here enables the onRestart refresh from now on.
        dataLoaded = true;

        userType = type;
        userRole = role;

        showBottomActions();

        // userType 2 builds the teacher header and loads teacher data; every other type gets the
        // student header and student requests.
        if (userType == 2) {
            setupTeacherHeader();
            loadTeacherData();
        } else {
            setupStudentHeader();
            loadStudentData();
        }
    }
}
