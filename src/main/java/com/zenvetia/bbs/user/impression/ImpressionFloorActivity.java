/*
 * Shows one impression-post floor with its replies and lets the user reply, add emoji, open images
 * or profiles, and delete the floor or a reply. onCreate injects the route extras, binds the views
 * and builds the ImpressionFloorPresenter; onStart asks the presenter for the reply detail and
 * wires the listeners. The presenter answers through bindFloor, showFloorReplies, onSendSucces and
 * the other public methods, which mostly post Runnables to the UI thread. The keyboard and the
 * emoji panel share the keyboardVisible, emojiShown and pendingEmoji flags, which onGlobalLayout
 * keeps in step, and one dialog field holds whichever progress or confirm dialog is showing.
 */
package com.zenvetia.bbs.user.impression;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenvetia.bbs.EditLayout;
import com.zenvetia.bbs.EmojiClickListener;
import com.zenvetia.bbs.KeyBoardEdittext;
import com.zenvetia.bbs.KeyboardEmojiPager;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.greendao.entity.FloorReplyEntity;
import com.zenvetia.core.greendao.entity.ImpressionFloorEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.ZenvetiaLoadingDialog;
import com.zenvetia.core.ui.customView.viewpagerindicator.CirclePageIndicator;
import com.zenvetia.core.ui.gallery.ImageGalleryActivity;
import com.zenvetia.core.ui.gallery.ImageGalleryCallback;
import com.zenvetia.core.utils.BaseDialog;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.LoginUtils;
import com.zenvetia.core.utils.StaticValues;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.core.utils.UserUtils;
import com.tencent.stat.StatService;

import java.util.ArrayList;

@Route(path = "/impression/floor")
public class ImpressionFloorActivity extends BaseActivity implements
        View.OnClickListener, FloorClickHandler, ViewTreeObserver.OnGlobalLayoutListener, ImageGalleryCallback,
        EmojiClickListener {
    /**
     * Views filled by ImpressionFloorActivity_ViewBinding when ButterKnife.bind runs in onCreate,
     * and set back to null when unbind runs in onDestroy.
     */
    Button btnSend;
    RelativeLayout rlBottom;
    PullToRefreshListView listView;
    ImageView ivMore;
    TextView tvCount;

    Unbinder unbinder;
    KeyBoardEdittext editText;
    EditLayout editLayout;
    ViewStub viewStubEmoji;
    ImageView ivEmoji;
    RelativeLayout layoutBottom;
    /**
     * 是否软键盘显示
     */
    boolean keyboardVisible;
    /**
     * 表情面板是否显示
     */
    boolean emojiShown = false;

    /**
     * 软键盘收起后是否需要显示表情面板
     */
    private boolean pendingEmoji = false;
    /**
     * 判断软键盘弹出的高度阈值
     */
    private int screenThreshold = 0;
    /**
     * The emoji widgets stay null until ensureEmojiInflated inflates the stub; a non-null
     * emojiPager marks the stub as already inflated.
     */
    private CirclePageIndicator emojiIndicator;
    /**
     * 表情的layout
     */
    private RelativeLayout emojiLayout;
    /**
     * 表情控件
     */
    private KeyboardEmojiPager emojiPager;
    /**
     * 头部
     */
    private ImpressionHeaderView headerView;

    /**
     * Created in onCreate; it supplies the list adapter and the refresh listener, and receives the
     * load, send and delete requests.
     */
    ImpressionFloorPresenter presenter;
    Context context;
    /**
     * Null until the presenter hands a floor to bindFloor; while it is null the send and emoji
     * buttons do nothing.
     */
    ImpressionFloorEntity floorEntity;
    ZenvetiaLoadingDialog loadingDialog;
    /**
     * 当前显示的对话框
     */
    Dialog dialog;

    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        // 发送回复
        if (viewId == ViewIds.include_section_post_editlayout_btn_send) {
            // A reply needs a loaded floor and a logged-in user; a logged-out user is sent to the
            // login screen instead.
            if (floorEntity == null) {
                return;
            }
            if (!UserUtils.isLogin(this)) {
                showLoginPrompt();
                return;
            }
            sendReply(null);
            StatService.trackCustomEvent(this, "bbs_postfloor_send");
        } else if (viewId == ViewIds.include_section_post_editlayout_rl_bottom) {
            // rlBottom only gets this listener while the user is logged out (see bindListeners),
            // so a tap here always leads to login.
            showLoginPrompt();
        } else if (viewId == ViewIds.toolbar_bbs_iv_back) {
            onBackPressed();
        } else if (viewId == ViewIds.include_section_post_editlayout_iv_emoji) {
            if (floorEntity == null) {
                return;
            }
            toggleEmojiPanel();
        }
    }

    /**
     * 显示登录提示
     */
    final void showLoginPrompt() {
        LoginUtils.toLogin(this);
    }

    /**
     * 切换表情面板的显示状态
     */
    private void toggleEmojiPanel() {
        if (emojiShown) {
            hideEmojiPanel();
            runOnUiThread(new EmojiToggleRunnable(this, this));
        } else {
            showEmojiPanel();
        }
    }

    /**
     * 显示表情面板，软键盘显示时先等待软键盘收起
     */
    private void showEmojiPanel() {
        // The panel is never shown together with the soft keyboard. If the keyboard is up, only
        // pendingEmoji is set and the keyboard is hidden; onGlobalLayout then sees it close and
        // calls this method again, which takes the else branch.
        if (keyboardVisible) {
            pendingEmoji = true;
            hideKeyboard();
        } else {
            // 显示表情面板
            ensureEmojiInflated();
            emojiLayout.setVisibility(View.VISIBLE);
            emojiShown = true;
            runOnUiThread(new ShowEmojiRunnable(this));
        }
    }

    private void ensureEmojiInflated() {
        // ViewStub.inflate works only once because the stub removes itself when inflated, so the
        // null check on emojiPager guards it; the panel views are then looked up inside
        // editLayout.
        if (emojiPager == null) {
            // 初始化表情面板
            viewStubEmoji.inflate();
            emojiLayout = editLayout.findViewById(ViewIds.viewstub_section_post_layout);
            emojiPager = editLayout.findViewById(ViewIds.viewstub_section_post_emojilayout);
            emojiIndicator = editLayout.findViewById(ViewIds.viewstub_section_post_indicator);
            emojiIndicator.setViewPager(emojiPager);
            // 设置表情点击监听
            emojiPager.setEmojiClickListner(this);
        }

    }

    /**
     * 隐藏表情面板
     */
    final void hideEmojiPanel() {
        // Inflating first makes sure emojiLayout is non-null before it is hidden.
        ensureEmojiInflated();
        emojiLayout.setVisibility(View.GONE);
        emojiShown = false;
        runOnUiThread(new HideEmojiRunnable(this));
    }

    /**
     * 初始化标题栏
     */
    private void setupTitleBar() {
        TextView tvTitle = customActionBar.findViewById(ViewIds.actionbarTitle);
        tvTitle.setText("评论详情");
        TextView tvRight = customActionBar.findViewById(ViewIds.headerRightText);
        // The delete action is shown only when the routed otherUserId equals the logged-in user's
        // id; the click listener is attached in both cases.
        if (otherUserId == UserUtils.getIntUserId(this)) {
            tvRight.setVisibility(View.VISIBLE);
        } else {
            tvRight.setVisibility(View.GONE);
        }
        tvRight.setText("删除");
        tvRight.setOnClickListener(new TitleDeleteClickListener(this));
    }

    /**
     * 初始化头部和列表
     */
    private void setupHeaderAndList() {
        // 初始化头部
        ivMore.setVisibility(View.GONE);
        tvCount.setVisibility(View.GONE);
        // The header is added before setAdapter, an order that older ListView versions require for
        // header views. The presenter must already exist here, because it supplies the adapter.
        headerView = new ImpressionHeaderView(this);
        headerView.setHandleClick(this);
        headerView.setImageHandleClick(this);
        listView.getRefreshableView().addHeaderView(headerView);
        listView.setAdapter(presenter.getAdapter());
    }

    /**
     * 按键绑定
     */
    private void bindListeners() {

        btnSend.setOnClickListener(this);
        ivEmoji.setOnClickListener(this);
        listView.setOnRefreshListener(presenter.onRefreshListner);
        // bindListeners runs on every onStart, so the layout listener is removed before it is
        // added again; this stops it from being registered twice.
        editLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        editLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);
        editText.setOnFocusChangeListener(new EditTextFocusListener(this, this));

        // Login state is checked again on each start, so after the user logs in and comes back,
        // rlBottom no longer sends taps to login.
        if (!UserUtils.isLogin(getContext())) {
            rlBottom.setOnClickListener(this);
        } else {
            rlBottom.setOnClickListener(null);
            rlBottom.setClickable(false);
        }

        // 设置键盘隐藏时的监听
        editLayout.setHideListner(new EditLayoutHideListener(this));
    }

    /**
     * 应用Context
     *
     * @return
     */
    Context getContext() {
        // Returns the application context, not the activity; it is used for the login checks and
        // the screen-size lookup.
        return getApplicationContext();
    }

    private void hideKeyboard() {
        runOnUiThread(new HideKeyboardRunnable(this, this));

    }

    public void showFloorReplies(final FloorReplyResult replies) {
        // listView becomes null once unbind has run in onDestroy, so presenter results that arrive
        // after that are dropped.
        if (replies == null || listView == null) {
            return;
        }
        // UI线程处理逻辑UI
        runOnUiThread(new FloorRepliesRunnable(this, replies));
    }

    /**
     * onCreate
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate, and ARouter injection runs before the presenter
        // is created. As a result, postSlaveId and otherUserId already hold the route extras when
        // setupTitleBar and onStart read them.
        setContentView(LayoutIds.activity_impression_floor);
        super.onCreate(savedInstanceState);
        context = this;
        ARouter.getInstance().inject(this);
        unbinder = ButterKnife.bind(this);

        presenter = new ImpressionFloorPresenter(this);
        setupTitleBar();
        setupHeaderAndList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this the bound views are null, and callbacks that arrive later find listView null
        // and return early.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * 监听软键盘和表情面板的高度
     */
    @Override
    public void onGlobalLayout() {
        // 根据键盘的高度，得到键盘的状态
        int heightDiff = editLayout.getRootView().getHeight() - editLayout.getHeight();
        // heightDiff is how much shorter editLayout is than its root view. The keyboard shrinks
        // editLayout, so a large gap means the keyboard is open; a zero gap is ignored and leaves
        // the flags unchanged.
        if (heightDiff == 0) {
            return;
        }

        // The threshold is worked out once and cached, with 0 meaning it has not been set yet. It
        // is 450 px, or 600 px when the second value from getScreenSize is above 1920; for
        // example, a value of 2340 gives 600.
        if (screenThreshold == 0) {
            int limit = DensityUtils.getScreenSize(getContext())[1];
            screenThreshold = 450;
            if (limit > 1920) {
                screenThreshold = 600;
            }
        }

        // Example with a threshold of 600: a root of 2340 and an editLayout of 1500 give a gap of
        // 840, so the keyboard counts as open and any emoji panel is hidden. A gap of 200 counts
        // as closed.
        if (heightDiff > screenThreshold) {
            keyboardVisible = true;

            if (emojiShown) {
                // 如果软键盘弹出之后，存在表情面板，则隐藏表情面板
                hideEmojiPanel();
            }
        } else {
            keyboardVisible = false;

            // Finishes the request that showEmojiPanel put off, now that the keyboard is down; the
            // flag is cleared first so the panel is shown only once.
            if (pendingEmoji) {
                pendingEmoji = false;
                showEmojiPanel();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back to the screen reloads the floor and its replies and
        // sets up the listeners again for the current login state.
        presenter.getReplyDetail(postSlaveId);
        bindListeners();
    }

    public void onDataError() {
        runOnUiThread(new DataErrorRunnable(this, this));

    }

    public void refreshList() {
        if (listView == null) {
            return;
        }
        runOnUiThread(new RefreshListRunnable(this));
    }

    @Override
    public void openImageGallery(ArrayList<String> imgUrls, int position) {
        // A null URL list is ignored. The activity is started only when newIntent returns an
        // intent, but the gallery event is tracked either way.
        if (imgUrls == null) {
            return;
        }
        Intent intent = ImageGalleryActivity.newIntent(
                this, imgUrls, position);
        if (intent != null) {
            startActivity(intent);
        }
        StatService.trackCustomEvent(this, "bbs_postfloor_togallery");
        StaticValues.galleryIndex = 0;
    }

    @Override
    public void toUser(int userId) {
        ARouter.getInstance()
                .build("/bbs/user")
                .withInt(
                        "otherUserId",
                        userId)
                .navigation();
        StatService.trackCustomEvent(this, "bbs_postfloor_avatar");
    }

    @Override
    public void onFloorClick() {
        // 未登录时不处理
        if (!UserUtils.isLogin(getContext())) {
            return;
        }
        runOnUiThread(new FloorClickRunnable(this));
    }

    @Override
    public void onReplyClick() {
        runOnUiThread(new ReplyClickRunnable(this));
    }

    @Override
    public void onEmojiClick(String emojiName) {
        if (editText != null) {
            // The selected range is replaced by the emoji name and the cursor is placed after it.
            // For example, "abcd" with a selection from 1 to 3 and the name "[smile]" becomes
            // "a[smile]d", with the cursor at 8. With no selection, start and end meet, so the
            // name is simply inserted.
            String preMsg = editText.getText().toString();
            String start = String.valueOf(preMsg.subSequence(0,
                    editText.getSelectionStart()));
            int index = editText.getSelectionEnd();
            String end = preMsg.substring(index, preMsg.length());
            editText.setText(start + emojiName + end);
            editText.setSelection(start.length() + emojiName.length());
        }
    }

    /**
     * 发送回复
     *
     * @param obj
     */
    private void sendReply(Object obj) {
        // Empty input is ignored. Only one dialog is kept in the dialog field, so any dialog that
        // is showing is closed before the non-cancelable progress dialog opens; onSendSucces
        // dismisses that progress dialog.
        if (presenter == null || editText == null
                || editText.getText().length() <= 0) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new ProgressDialog(this);
        ((ProgressDialog) dialog).setMessage("上传中......");
        dialog.setCancelable(false);
        dialog.show();
        presenter.sendReply(editText.getText().toString());
    }

    public void onSendFailed() {
        runOnUiThread(new SendFailedRunnable(this, this));
    }

    public void onSendSucces() {
        // On the UI thread, closes the progress dialog and empties the input after a successful
        // send.
        runOnUiThread(() -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            editText.setText("");
        });
    }

    public void onReplyDeleted() {
        ToastUtils.showShort(this, "评论删除成功");
        // Leaves the screen once the presenter reports that the floor was deleted.
        onBackPressed();
    }

    @Override
    public void confirmDeleteFloor() {
        // Follows the same single-dialog rule as sendReply; the positive button hands the action
        // to DeleteFloorClickListener.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        BaseDialog.Builder builder = new BaseDialog.Builder(ImpressionFloorActivity.this);
        builder.setMessage("确定删除吗？");
        builder.setPositiveText("确定");
        builder.setPositiveClick(new DeleteFloorClickListener(this));
        builder.setNegativeText("取消");
        dialog = builder.create();
        dialog.show();
    }

    public void onRequestFailed() {
        runOnUiThread(new RequestFailedRunnable(this));
    }

    public void bindFloor(ImpressionFloorEntity floor) {
        if (floor == null) {
            return;
        }
        // Setting floorEntity here is what turns on the send and emoji buttons in onClick.
        floorEntity = floor;
        headerView.bindFloor(floor);
    }

    public void confirmDeleteReply(final FloorReplyEntity reply) {
        // Closes any open dialog, then asks for confirmation; the chosen reply is passed on to
        // DeleteReplyClickListener.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        BaseDialog.Builder builder
                = new BaseDialog.Builder(this);
        builder.setMessage("您要删除此回复吗");
        builder.setPositiveText("确定");
        builder.setPositiveClick(new DeleteReplyClickListener(this, reply));
        builder.setNegativeText("取消");
        (dialog = builder.create()).show();
    }

    public void deleteReply(final FloorReplyEntity reply) {
        if (presenter == null || reply == null) {
            return;
        }
        // DeleteReplyRunnable is posted straight after the presenter call.
        presenter.deleteComSlave(reply.getReplyId());
        runOnUiThread(new DeleteReplyRunnable(this, reply, this));
    }

    @Override
    public void onDeleteClick() {
        runOnUiThread(new DeleteClickRunnable(this, this));
    }

    /**
     * Filled by ARouter.inject in onCreate from the intent extras with the same names; an extra
     * that is absent leaves the field at 0 or false.
     */
    @Autowired
    int postSlaveId;
    @Autowired
    int otherUserId;

    @Autowired
    boolean fromMsg;
}
