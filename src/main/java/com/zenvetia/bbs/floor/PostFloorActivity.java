/*
 * Shows the post identified by postSlaveId, its reply list and a bottom bar for replying,
 * praising, deleting and inserting emojis. Router injection in onCreate fills the extras, and
 * onStart asks PostFloorController to load the post and its replies. Public methods such as
 * setPostEntity, setReplyAdapter and dismissDialog update the screen, and most of them post their
 * view work through runOnUiThread. onGlobalLayout infers the keyboard state from layout height,
 * and pendingShowEmoji delays the emoji panel until the keyboard has closed, so the two are kept
 * from showing together. Most methods skip their body when PatchProxy reports the call as
 * supported.
 */
package com.zenvetia.bbs.floor;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.EditLayout;
import com.zenvetia.bbs.EmojiClickListener;
import com.zenvetia.bbs.KeyboardEmojiPager;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.databinding.FragmentPostFloorBinding;
import com.zenvetia.core.greendao.entity.FloorReplyEntity;
import com.zenvetia.core.greendao.entity.PostFloorEntity;
import com.zenvetia.core.ui.LoginPrompt;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.viewpagerindicator.CirclePageIndicator;
import com.zenvetia.core.ui.gallery.ImageGalleryActivity;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.LoginPromptHelper;
import com.zenvetia.core.utils.LoginUtils;
import com.zenvetia.core.utils.PrefKeys;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;

import app.user2.UserActionListener;
import app.widget.SelectionListener;
import app.dialog.AnimatedLoadingDialog;
import router.Router;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/bbs/floor")
public class PostFloorActivity extends BaseActivity
        implements View.OnClickListener,
        UserActionListener,
        ViewTreeObserver.OnGlobalLayoutListener,
        SelectionListener,
        EmojiClickListener {
    /**
     * Patch hook passed to every PatchProxy check here; it is static, so the static helpers can
     * pass it as well.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * True while the emoji panel is visible; together with keyboardShown it decides which
     * bottom-bar controls onGlobalLayout shows and whether the edit layout may hide.
     */
    private boolean emojiShown = false;
    /**
     * Set when the emoji panel is requested while the keyboard is up; onGlobalLayout clears it and
     * opens the panel once the height check shows the keyboard closed.
     */
    private boolean pendingShowEmoji = false;
    /**
     * 键盘弹出显示阈值
     */
    private int keyboardThreshold = 0;

    private FragmentPostFloorBinding binding;
    /**
     * Built in onCreate after injection; initViews takes the list adapter from it, and it handles
     * loading, sending, praising and deleting.
     */
    private PostFloorController presenter;
    private PostFloorHeaderView headerView;
    private TextView titleView;
    private TextView deleteView;
    private ImageView backView;
    private KeyboardEmojiPager emojiPager;
    private CirclePageIndicator emojiIndicator;
    private RelativeLayout emojiLayout;
    /**
     * Holds the send-progress dialog or one of the two delete confirmations, whichever was created
     * last; each new one first dismisses a showing predecessor, and dismissDialog and
     * hideReplyInput close whichever is current.
     */
    private Dialog progressDialog;
    /**
     * Kept so bindBackButton can still apply the title when setPostEntity ran before titleView was
     * found.
     */
    private String replyCountText;
    /**
     * Null until setPostEntity; send, delete and emoji clicks do nothing while it is null, and
     * focus analytics report -1 as the post id.
     */
    private PostFloorEntity postEntity;
    /**
     * Derived only in onGlobalLayout from the layout height difference, not from the input method.
     */
    private boolean keyboardShown;
    /**
     * Created on first use and then reused by showLoadingDialog.
     */
    private AnimatedLoadingDialog loadingDialog;
    /**
     * These fields are filled from Intent extras by Router.inject in onCreate; missing numeric and
     * boolean extras keep their defaults, and a missing nickName becomes null.
     */
    @Autowired
    int postSlaveId;
    @Autowired
    boolean fromMsg;
    @Autowired
    public String nickName;
    /**
     * With replyUserId, replyPostReplyId and nickName, this selects a reply target and input hint
     * in each onStart.
     */
    @Autowired
    public boolean fromInteract;
    @Autowired
    public int replyUserId;
    @Autowired
    public int replyPostReplyId;
    /**
     * When true, onStart posts a keyboard request to the input 100 ms after the data loads are
     * started.
     */
    @Autowired
    boolean showKeyBoardFromPostDetail;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 9264,
                new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        binding = FragmentPostFloorBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // Injection must come before initViews, because the header's origin-post state reads
        // fromMsg and fromInteract.
        Router.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // The controller has to exist before initViews, which takes its adapter for the list.
        presenter = new PostFloorController(this);
        initViews();
    }

    /**
     * headerView created here must exist before setPostEntity binds the post to it.
     */
    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9265,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 隐藏底部多余按钮..
        binding.layoutInclude.includeSectionPostEditlayoutIvMore.setVisibility(View.GONE);
        binding.layoutInclude.includeSectionPostEditlayoutTvCount.setVisibility(View.GONE);
        binding.layoutInclude.includeSectionPostEditlayoutIvShare.setVisibility(View.GONE);
        binding.layoutInclude.includeSectionPostEditlayoutIvAt.setVisibility(View.GONE);

        headerView = new PostFloorHeaderView(this);
        // The header receives the bar's praise icon and this activity as its click handlers, so
        // header taps reach toUser, onItemsSelected and onPraiseClick.
        headerView.setKeyboardPraise(binding.layoutInclude.includeSectionPostEditlayoutIvPraise);
        headerView.setHandleClick(this);
        headerView.setImageHandleClick(this);
        // Origin-post state is on when the activity was opened from a message or an interaction
        // entry.
        if (fromMsg || fromInteract) {
            headerView.setOriginPostState(true);
        } else {
            headerView.setOriginPostState(false);
        }
        binding.fragmentPostFloorLayoutListview.getRefreshableView().addHeaderView(headerView);
        binding.fragmentPostFloorLayoutListview.setAdapter(presenter.getAdapter());
        // For logged-out users the input is disabled, and a tap on its parent reaches onClick,
        // which shows the login dialog because the id is not the back button.
        if (!UserPrefs.isLoggedIn(PostFloorActivity.this)) {
            binding.layoutInclude
                    .includeSectionPostEditlayoutEdittextParent
                    .setOnClickListener(this);
            binding.layoutInclude.includeSectionPostEditlayoutEdittext.setEnabled(false);
        }
    }

    @Override
    public void bindBackButton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9266,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The toolbar views are looked up after the base class binds it; back and delete both go
        // through onClick.
        super.bindBackButton();
        backView = this.findViewById(R.id.toolbar_bbs_iv_back);
        backView.setOnClickListener(this);
        titleView = this.findViewById(R.id.toolbar_bbs_tv_title);
        deleteView = this.findViewById(R.id.toolbar_bbs_tv_dele);
        deleteView.setOnClickListener(this);
        // Applies a title that setPostEntity computed before titleView existed.
        if (replyCountText != null) {
            setReplyCountTitle(replyCountText);
        }
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9267,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStart();
        // An interaction entry preselects the reply target and shows "回复<nickName>:" (reply to
        // ...) as the hint.
        if (fromInteract) {
            presenter.setReplyTarget(replyUserId, replyPostReplyId);
            binding.layoutInclude.includeSectionPostEditlayoutEdittext.setHint("回复" + nickName + ":");
        }
        // Runs on every start, so the post and replies reload and the listeners are rebound
        // whenever the activity comes back to the foreground.
        presenter.loadPostDetail(postSlaveId);
        presenter.loadReplies(postSlaveId);
        bindClickListeners();
        if (showKeyBoardFromPostDetail){
            // The keyboard request is posted to the input with a 100 ms delay instead of being
            // made inside onStart.
            binding.layoutInclude.includeSectionPostEditlayoutEdittext.postDelayed(this::showKeyboardDelayed,100);
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9268,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9269,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9270,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Removes the layout listener that bindClickListeners registers, so onGlobalLayout stops
        // running for this activity.
        binding.fragmentPostFloorEditlayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    /**
     * Returns the application context, not the activity; it is used for login checks, the user id
     * and the screen size.
     */
    Context getContext() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9272,
                new Class[0], Context.class);
        if (result.isSupported) {
            return (Context) result.result;
        } else {
            return getApplicationContext();
        }
    }
    
    /**
     * Called from each onStart, so it runs repeatedly; setter-style listeners simply replace the
     * previous ones.
     */
    private void bindClickListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9271,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.layoutInclude.includeSectionPostEditlayoutIvPraise.setOnClickListener(this);
        binding.layoutInclude.includeSectionPostEditlayoutBtnSend.setOnClickListener(this);
        binding.layoutInclude.includeSectionPostEditlayoutIvEmoji.setOnClickListener(this);
        binding.layoutInclude.includeSectionPostEditlayoutIvEmoji2.setOnClickListener(this);
        binding.fragmentPostFloorLayoutListview.setOnRefreshListener(presenter.refreshListener);
        // Removing before adding keeps exactly one layout-listener registration across repeated
        // onStart calls.
        binding.fragmentPostFloorEditlayout
                .getViewTreeObserver()
                .removeOnGlobalLayoutListener(this);
        binding.fragmentPostFloorEditlayout
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(this);
        // Every focus change logs an analytics event; gaining focus while logged out also opens
        // login.
        binding.layoutInclude.includeSectionPostEditlayoutEdittext
                .setOnFocusChangeListener((view, hasFocus) -> onEditFocusChanged(this, view, hasFocus));
        // While logged out, a tap on the bottom bar reaches onClick and shows the login dialog;
        // once logged in, the bar takes no clicks.
        if (!UserPrefs.isLoggedIn(getContext())) {
            binding.layoutInclude
                    .includeSectionPostEditlayoutRlBottom
                    .setOnClickListener(this);
        } else {
            binding.layoutInclude.includeSectionPostEditlayoutRlBottom.setOnClickListener(null);
            binding.layoutInclude.includeSectionPostEditlayoutRlBottom.setClickable(false);
        }
        // EditLayout asks these two questions when deciding to hide: canHide allows it only while
        // the keyboard or emoji panel is showing, and shouldHide is true only for touches outside
        // the input container and the back button.
        binding.fragmentPostFloorEditlayout.setHideListner(new EditLayout.HideListener() {
            @Override
            public boolean shouldHide(MotionEvent event) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 9327,
                        new Class[]{MotionEvent.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                } else {
                    return !(DensityUtils.isTouchInView(binding.fragmentPostFloorLayoutEdit, event)
                            || DensityUtils.isTouchInView(backView, event));
                }
            }

            @Override
            public boolean canHide() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9326,
                        new Class[0], Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                } else {
                    return keyboardShown || emojiShown;
                }
            }
        });
        binding.layoutInclude.includeSectionPostEditlayoutEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (PatchProxy.proxy(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this, changeQuickRedirect, false, 9328,
                        new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The send button is red (#CE0000) when there is any text and gray (#888888) when
                // empty; sendReply separately ignores empty input.
                if (s.toString().length() > 0) {
                    binding.layoutInclude
                            .includeSectionPostEditlayoutBtnSend
                            .setTextColor(Color.parseColor("#CE0000"));
                } else {
                    binding.layoutInclude
                            .includeSectionPostEditlayoutBtnSend
                            .setTextColor(Color.parseColor("#888888"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
    }

    /**
     * Focuses the input and requests the keyboard with SHOW_IMPLICIT; toggleEmojiPanel uses this
     * after closing the panel.
     */
    private void focusAndShowKeyboard(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 9321,
                new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        binding.layoutInclude
                .includeSectionPostEditlayoutEdittext.setFocusableInTouchMode(true);
        binding.layoutInclude
                .includeSectionPostEditlayoutEdittext.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.layoutInclude
                .includeSectionPostEditlayoutEdittext, InputMethodManager.SHOW_IMPLICIT);
    }

    private void onEditFocusChanged(Context context, View view, boolean hasFocus) {
        if (PatchProxy.proxy(new Object[]{context, view, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9323,
                new Class[]{Context.class, View.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Before setPostEntity runs, analytics receive -1 as the post id.
        int postId = postEntity == null ? -1 : postEntity.getPostMasterId();
        AnalyticsSender.logActionWithCode(context, "inputbox", "bbs_floordetail", postId);
        // Losing focus, or gaining it while logged in, only logs.
        if (hasFocus && !UserPrefs.isLoggedIn(context)) {
            jumpToLogin();
        }
    }

    private void jumpToLogin() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9273,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LoginUtils.toLogin(this);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 9275,
                new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int id = v.getId();
        // Apart from back, every click needs a logged-in user; otherwise the login dialog is shown
        // instead of the action.
        if (UserPrefs.isLoggedIn(PostFloorActivity.this) || id == R.id.toolbar_bbs_iv_back) {
            if (id == R.id.include_section_post_editlayout_btn_send) {
                // 发送回复...
                if (postEntity == null) {
                    return;
                }
                if (!UserPrefs.isLoggedIn(PostFloorActivity.this)) {
                    jumpToLogin();
                    return;
                }
                sendReply(null);
                AnalyticsSender.logActionWithCode(this, "send", "bbs_floordetail", postEntity.getPostMasterId());
            } else if (id == R.id.include_section_post_editlayout_rl_bottom) {
                // 跳转到登陆页面.
                jumpToLogin();
            } else if (id == R.id.toolbar_bbs_iv_back) {
                // 返回...
                hideSoftInput();
                onBackPressed();
            } else if (id == R.id.include_section_post_editlayout_iv_praise) {
                // 点赞...
                if (headerView == null) return;
                // The request is sent with the praise state from before the tap; the header's
                // praise view is updated after it.
                onPraiseClick();
                headerView.refreshPraise(1);
            } else if (id == R.id.toolbar_bbs_tv_dele) {
                // 删除..
                if (postEntity == null) {
                    return;
                } else {
                    confirmDeletePost(postEntity);
                }
            } else if (id == R.id.include_section_post_editlayout_iv_emoji
                    || id == R.id.include_section_post_editlayout_iv_emoji2) {
                // 表情包...
                if (postEntity == null) {
                    return;
                }
                toggleEmojiPanel();
                AnalyticsSender.logActionWithCode(this, "addimage", "bbs_floordetail", postEntity.getPostMasterId());
            }
        } else {
            LoginPrompt.showLoginDialog(this);
        }
    }

    /**
     * Does nothing when presenter is null or the input is empty. Otherwise it replaces any showing
     * dialog with a non-cancelable progress dialog ("上传中", uploading) and passes the text to the
     * controller. The dialog stays up until dismissDialog or hideKeyboardAndDialog closes it.
     */
    private void sendReply(Object extra) {
        if (PatchProxy.proxy(new Object[]{extra}, this, changeQuickRedirect, false, 9281,
                new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        if (presenter != null &&
                binding.layoutInclude
                        .includeSectionPostEditlayoutEdittext
                        .getText()
                        .length() > 0) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = new ProgressDialog(PostFloorActivity.this);
            ((ProgressDialog) progressDialog).setMessage("上传中......");
            progressDialog.setCancelable(false);
            progressDialog.show();
            presenter.sendReply(binding.layoutInclude.includeSectionPostEditlayoutEdittext.getText().toString());
        }
    }

    /**
     * Delete is visible only when the stored user id string equals the entity's user id written in
     * decimal, e.g. stored "42" and userId 42 give "42" == "42". deleteView must already be set by
     * bindBackButton.
     */
    private void updateDeleteVisibility(PostFloorEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 9288,
                new Class[]{PostFloorEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (entity == null) {
            return;
        }
        if (!UserPrefs.getUserIdString(PostFloorActivity.this).equals("" + entity.getUserId())) {
            deleteView.setVisibility(View.GONE);
        } else {
            deleteView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With the keyboard up, this only sets pendingShowEmoji and hides the keyboard; onGlobalLayout
     * calls back here once the height drop shows the keyboard closed, and that second call shows
     * the panel.
     */
    private void showEmojiPanel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9278,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (keyboardShown) {
            pendingShowEmoji = true;
            hideKeyboardIfVisible();
            return;
        }
        ensureEmojiPanel();
        emojiLayout.setVisibility(View.VISIBLE);

        emojiShown = true;
        // Both emoji buttons switch to the keyboard icon while the panel is open.
        runOnUiThread(() -> setKeyboardIcon());
    }

    /**
     * Inflates the panel first if needed, because hideReplyInput may call this before the panel
     * ever existed.
     */
    private void hideEmojiPanel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9279,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ensureEmojiPanel();
        emojiLayout.setVisibility(View.GONE);
        emojiShown = false;
        runOnUiThread(() -> setEmojiIconNormal());
    }

    /**
     * A ViewStub can be inflated only once, so a non-null emojiPager marks the inflation as done
     * and later calls skip it.
     */
    private void ensureEmojiPanel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9277,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (emojiPager == null) {
            ViewStub viewStub = (ViewStub)findViewById(R.id.include_section_post_editlayout_emoji_viewstub);
            viewStub.inflate();
            emojiLayout = (RelativeLayout) binding.fragmentPostFloorEditlayout
                    .findViewById(R.id.viewstub_section_post_layout);
            emojiPager = (KeyboardEmojiPager) binding.fragmentPostFloorEditlayout
                    .findViewById(R.id.viewstub_section_post_emojilayout);
            emojiIndicator = (CirclePageIndicator) binding.fragmentPostFloorEditlayout
                    .findViewById(R.id.viewstub_section_post_indicator);
            // The indicator follows the pager's pages, and emoji and delete taps come back to
            // onEmojiClick and onDeleteClick.
            emojiIndicator.setViewPager(emojiPager);
            emojiPager.setEmojiClickListner(this);
        }
    }

    /**
     * Closing the panel brings the keyboard back; opening it goes through showEmojiPanel's
     * keyboard hand-off.
     */
    private void toggleEmojiPanel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9276,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (emojiShown) {
            hideEmojiPanel();
            runOnUiThread(() -> focusAndShowKeyboard(PostFloorActivity.this));
        } else {
            showEmojiPanel();
        }
    }

    /**
     * Opens the gallery at position for the tapped image URLs; a null list is ignored, and
     * otherwise PrefKeys.invalidValue is reset to 0 whether or not an intent was created.
     */
    @Override
    public void onItemsSelected(ArrayList<String> items, int position) {
        if (PatchProxy.proxy(new Object[]{items, new Integer(position)}, this, changeQuickRedirect, false, 9299,
                new Class[]{ArrayList.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (items == null) return;
        Intent intent = ImageGalleryActivity.createUrlIntent(this, items, position);
        if (intent != null) startActivity(intent);
        PrefKeys.invalidValue = 0;
    }

    /**
     * Routes to /bbs/user with the id, and each call logs both the avatar and the nickname event.
     */
    @Override
    public void toUser(int userId) {
        if (PatchProxy.proxy(new Object[]{new Integer(userId)}, this, changeQuickRedirect, false, 9282, 
                new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Router.getInstance()
                .build("/bbs/user")
                .withInt("otherUserId", userId)
                .navigation();
        AnalyticsSender.logActionWithCode(this, "clickavatar", "bbs_floordetail", userId);
        AnalyticsSender.logActionWithCode(this, "clicknickname", "bbs_floordetail", userId);
    }

    /**
     * Replaces the selected range with the emoji and puts the cursor after it. Example: text
     * "abcd", selection 1 to 3, emoji "[x]" gives "a[x]d" with the cursor at 1 + 3 = 4. The min()
     * clamps the cursor to the field's actual length when the field holds less than the composed
     * text.
     */
    @Override
    public void onEmojiClick(String emoji) {
        if (PatchProxy.proxy(new Object[]{emoji}, this, changeQuickRedirect, false, 9300, 
                new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        String inputStr = binding.layoutInclude.includeSectionPostEditlayoutEdittext.getText().toString();
        TextView inputView = binding.layoutInclude.includeSectionPostEditlayoutEdittext;
        String beforeCursor = String.valueOf(inputStr.subSequence(0, binding.layoutInclude.includeSectionPostEditlayoutEdittext.getSelectionStart()));
        int selection = binding.layoutInclude.includeSectionPostEditlayoutEdittext.getSelectionEnd();
        inputView.setText(beforeCursor + emoji + inputStr.substring(selection, inputStr.length()));
        selection = beforeCursor.length() + emoji.length();
        selection = Math.min(selection, binding.layoutInclude.includeSectionPostEditlayoutEdittext.length());
        binding.layoutInclude.includeSectionPostEditlayoutEdittext.setSelection(selection);
        AnalyticsSender.logAction(this, "clickimage", "bbs_floordetail", emoji);
    }

    @Override
    public int getActionbarLayoutId() {
        // Toolbar layout whose views bindBackButton looks up.
        return R.layout.toolbar_post_floor;
    }

    /**
     * Adds one to the leading number of the title after a reply is sent: "12条回复" splits on "条"
     * into "12" and "回复", giving "13条回复". A title whose part before "条" is not an integer stays
     * unchanged, because the parse error is swallowed.
     */
    private void increaseReplyCount() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9291,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String title = (String) titleView.getText();
        if (title == null) return;
        String[] temp = title.split("条");
        if (temp.length < 1) return;
        try {
            int count = Integer.parseInt(temp[0]);
            count++;
            titleView.setText(count + "条回复");
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns silently while titleView is unset; replyCountText keeps the value so bindBackButton
     * can apply it later.
     */
    private void setReplyCountTitle(String title) {
        if (PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 9289,
                new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (titleView == null) {
            return;
        }
        if (title == null) {
            return;
        }
        runOnUiThread(() -> setTitleText(title));
    }

    /**
     * Hides the keyboard unconditionally on the UI thread; showEmojiPanel calls it only when
     * keyboardShown is true.
     */
    private void hideKeyboardIfVisible() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9274,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(() -> hideSoftKeyboard(PostFloorActivity.this));
    }

    private void hideSoftKeyboard(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 9322,
                new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.layoutInclude.includeSectionPostEditlayoutEdittext
                .getWindowToken(), 0);
    }

    /**
     * The confirm action ("确定") sits on the negative button and cancel ("取消") on the positive one;
     * only the negative listener leads to deletePost. The dialog is stored in progressDialog so
     * later dismiss calls close it too.
     */
    public void confirmDeletePost(PostFloorEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 9284,
                new Class[]{PostFloorEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        CommonDialog.Builder b = new CommonDialog.Builder(PostFloorActivity.this);
        b.setMessage("确定删除吗？");
        b.setNegativeText("确定")
                .setNegativeListener(v -> deletePost(entity, v));
        b.setPositiveText("取消");
        progressDialog = b.create();
        progressDialog.show();
    }

    /**
     * Passes the entity to presenter.checkPostState; result code 10 is set even when the entity or
     * presenter is null.
     */
    private void deletePost(PostFloorEntity postFloorEntity, View view) {
        if (PatchProxy.proxy(new Object[]{ postFloorEntity, view}, this, changeQuickRedirect, false, 9317, 
                new Class[]{PostFloorEntity.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (postFloorEntity != null && presenter != null) {
            presenter.checkPostState(postFloorEntity);
        }
        setResult(10);
    }

    /**
     * The toast ("跟贴删除失败", delete failed) is posted to the UI thread, so this can be called from
     * any thread.
     */
    public void showDeleteFailure() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9296,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(() -> showDeleteFailToast(PostFloorActivity.this));
    }

    private static void showDeleteFailToast(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 9309,
                new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        ToastUtils2.show(context, "跟贴删除失败");
    }

    private void deleteReply(FloorReplyEntity entity, View v) {
        if (PatchProxy.proxy(new Object[]{entity, v}, this, changeQuickRedirect, false, 9310, 
                new Class[]{FloorReplyEntity.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (entity != null && presenter != null) {
            presenter.deleteReply(entity);
        }
    }

    /**
     * Unlike the other callbacks, this shows its toast and goes back on the calling thread, so it
     * has to be called on the UI thread.
     */
    public void onDeleteSuccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9295,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ToastUtils2.show(this, "跟贴删除成功");
        onBackPressed();
    }

    /**
     * EmojiClickListener delete: sends a DEL key-down to the input, removing one character before
     * the cursor as a backspace would.
     */
    @Override
    public void onDeleteClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9301,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(() -> sendDeleteKey());
    }

    /**
     * Same dialog layout as confirmDeletePost: confirm on the negative button runs deleteReply,
     * and the dialog replaces any showing progressDialog.
     */
    public void confirmDeleteReply(FloorReplyEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 9294, 
                new Class[]{FloorReplyEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        CommonDialog.Builder b = new CommonDialog.Builder(PostFloorActivity.this);
        b.setMessage("您要删除此回复吗").setNegativeText("确定")
                .setNegativeListener(v -> deleteReply(entity, v))
                .setPositiveText("取消");
        progressDialog = b.create();
        progressDialog.show();
    }

    /**
     * The tapped reply becomes the target of the next send, and the hint changes to
     * "回复<nickname>:"; a null entity or presenter leaves both unchanged.
     */
    public void onReplyClick(FloorReplyEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 9293, 
                new Class[]{FloorReplyEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (presenter != null && entity!=null) {
            presenter.setReplyTarget(entity.getUserId(), entity.getReplyId());
            runOnUiThread(() -> showReplyHint(entity,PostFloorActivity.this));
        }
    }

    private void showReplyHint(FloorReplyEntity entity, Context context) {
        if (PatchProxy.proxy(new Object[]{entity, context}, this, changeQuickRedirect, false, 9311, 
                new Class[]{FloorReplyEntity.class, Context.class}, Void.TYPE).isSupported) {
            return;
        }
        binding.layoutInclude
                .includeSectionPostEditlayoutEdittext
                .setHint("回复" + entity.getUserNickname() + ":");
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.layoutInclude.includeSectionPostEditlayoutEdittext,
                InputMethodManager.SHOW_IMPLICIT);

    }

    /**
     * Unlike focusAndShowKeyboard, this asks with SHOW_FORCED and returns quietly when no
     * InputMethodManager is available.
     */
    public void showKeyboard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9280,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.layoutInclude
                .includeSectionPostEditlayoutEdittext.setFocusableInTouchMode(true);
        binding.layoutInclude
                .includeSectionPostEditlayoutEdittext.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        imm.showSoftInput(binding.layoutInclude
                .includeSectionPostEditlayoutEdittext, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Target of the delayed post from onStart.
     */
    private void showKeyboardDelayed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9324,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showKeyboard();
    }

    /**
     * Closes whichever dialog progressDialog currently holds, including a delete confirmation.
     */
    public void dismissDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9292,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(() -> dismissProgressDialog());
    }

    private void dismissProgressDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9312,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 隐藏软键盘
     */
    public void hideKeyboardAndDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9290,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Post-send cleanup: hideReplyInput also clears the input, closes the dialog and emoji
        // panel, and increments the reply count, so each call adds one to the title.
        runOnUiThread(() -> hideReplyInput(PostFloorActivity.this));
    }

    private void hideReplyInput(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 9313,
                new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // Order: dismiss the dialog, clear the text, hide the keyboard, hide the emoji panel, then
        // update the title count.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        binding.layoutInclude
                .includeSectionPostEditlayoutEdittext.clearText();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.layoutInclude
                .includeSectionPostEditlayoutEdittext
                .getWindowToken(), 0);
        hideEmojiPanel();
        increaseReplyCount();
    }

    /**
     * The entity is removed from listData on the UI thread and the adapter refreshed; a null
     * adapter makes this a no-op.
     */
    public void onReplyDeleted(FloorReplyAdapter adapter,
                               List<FloorReplyEntity> listData,
                               FloorReplyEntity entity) {
        if (PatchProxy.proxy(new Object[]{adapter, listData, entity}, this, changeQuickRedirect, false, 9285, 
                new Class[]{FloorReplyAdapter.class, List.class, FloorReplyEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (adapter == null) return;
        runOnUiThread(() -> removeReplyAndNotify(listData, entity, adapter));
    }

    private static void removeReplyAndNotify(List listData,
                                             FloorReplyEntity entity,
                                             FloorReplyAdapter adapter) {
        if (PatchProxy.proxy(new Object[]{listData, entity, adapter}, null, changeQuickRedirect, true, 9316, 
                new Class[]{List.class, FloorReplyEntity.class, FloorReplyAdapter.class}, Void.TYPE).isSupported) {
            return;
        }
        // remove drops the first element equal to entity; a null list still triggers the adapter
        // refresh.
        if (listData != null) {
            listData.remove(entity);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Swaps the list's adapter on the UI thread; a null adapter is ignored.
     */
    public void setReplyAdapter(FloorReplyAdapter adapter) {
        if (PatchProxy.proxy(new Object[]{adapter}, this, changeQuickRedirect, false, 9286, 
                new Class[]{FloorReplyAdapter.class}, Void.TYPE).isSupported) {
            return;
        }
        if (adapter == null) return;
        runOnUiThread(() -> setListAdapter(adapter));
    }

    /**
     * Logged-out taps do nothing. onClick calls this before headerView.refreshPraise, and
     * runOnUiThread runs at once on the UI thread, so the request sees the praise state from
     * before the tap.
     */
    @Override
    public void onPraiseClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9283,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!UserPrefs.isLoggedIn(getContext()))
            return;
        runOnUiThread(() -> praisePost(PostFloorActivity.this));
    }

    private void praisePost(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 9318, 
                new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        if (postEntity == null) {
            return;
        }
        // Toggles from the current flag: 1 sends -1 (unpraise) and logs analytics, 0 sends +1, and
        // any other value sends nothing.
        if (postEntity.getIsPraise() == 1) {
            presenter.sendPraise(postEntity.getPostSlaveId(), -1, UserPrefs.getIntUserId(getContext()));
            AnalyticsSender.logActionWithCode(context, "slavepraise", "bbs_floordetail", postEntity.getPostSlaveId());
        } else if (postEntity.getIsPraise() == 0) {
            presenter.sendPraise(postEntity.getPostSlaveId(), 1, UserPrefs.getIntUserId(getContext()));
        }
    }

    /**
     * Ignores null. Otherwise it stores the post, builds the title from the reply count (5 gives
     * "5条回复", 5 replies), binds the header and sets delete visibility. headerView and deleteView
     * are used directly, so initViews and bindBackButton must have run.
     */
    public void setPostEntity(PostFloorEntity postEntity) {
        if (PatchProxy.proxy(new Object[]{postEntity}, this, changeQuickRedirect, false, 9287, 
                new Class[]{PostFloorEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (postEntity == null) return;
        this.postEntity = postEntity;
        replyCountText = postEntity.getReplyCount() + "条回复";
        setReplyCountTitle(replyCountText);
        headerView.bindPostFloor(postEntity);
        updateDeleteVisibility(postEntity);
    }

    private void setTitleText(String title) {
        if (PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 9314, 
                new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        titleView.setText(title);
    }

    private void setListAdapter(FloorReplyAdapter adapter) {
        if (PatchProxy.proxy(new Object[]{adapter}, this, changeQuickRedirect, false, 9315, 
                new Class[]{FloorReplyAdapter.class}, Void.TYPE).isSupported) {
            return;
        }
        binding.fragmentPostFloorLayoutListview.setAdapter(adapter);
    }

    /**
     * Shows one reusable loading dialog; nothing happens while the activity is finishing or the
     * dialog is already showing.
     */
    @Override
    public void showLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9302,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(() -> showLoadingDialog(PostFloorActivity.this));
    }

    private void showLoadingDialog(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 9306, 
                new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        if (PostFloorActivity.this.isFinishing()) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new AnimatedLoadingDialog(context);
        }
        loadingDialog.show();
    }

    /**
     * Ends the list's pull-to-refresh state on the UI thread.
     */
    public void hideRefreshLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9297,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(() -> finishRefresh());
    }

    private void finishRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9308,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.fragmentPostFloorLayoutListview.onRefreshComplete();
    }

    /**
     * The dialog is left alone once the activity is finishing.
     */
    public void dismissLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9303,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(() -> dismissLoadingDialog());
    }

    private void dismissLoadingDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9305,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            if (!isFinishing()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * The keyboard icon marks that tapping the emoji button returns to the keyboard, which
     * toggleEmojiPanel does.
     */
    private void setKeyboardIcon() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9320,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.layoutInclude.includeSectionPostEditlayoutIvEmoji
                .setImageResource(R.drawable.fragment_section_post_detail_drawable_keyboard);
        binding.layoutInclude.includeSectionPostEditlayoutIvEmoji2
                .setImageResource(R.drawable.fragment_section_post_detail_drawable_keyboard);
    }

    private void setEmojiIconNormal() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9319,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.layoutInclude.includeSectionPostEditlayoutIvEmoji
                .setImageResource(R.drawable.include_section_post_editlayout_iv_emoji_new);
        binding.layoutInclude.includeSectionPostEditlayoutIvEmoji2
                .setImageResource(R.drawable.include_section_post_editlayout_iv_emoji_new);
    }

    private void sendDeleteKey() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9307,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        KeyEvent deleteEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        binding.layoutInclude.includeSectionPostEditlayoutEdittext.onKeyDown(KeyEvent.KEYCODE_DEL, deleteEvent);
    }

    /**
     * Runs after every layout pass of the edit layout; it sets the bar mode from the current flags
     * and then updates keyboardShown from the measured height.
     */
    @Override
    public void onGlobalLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9298,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Layout passes that arrive while the activity is going away are ignored.
        if (PostFloorActivity.this.isFinishing() || PostFloorActivity.this.isDestroyed()) {
            return;
        }
        // Input mode (keyboard or panel open) shows the second bottom row and send, and hides
        // emoji and praise; idle mode reverses all four.
        if (keyboardShown || emojiShown) {
            binding.layoutInclude
                    .includeSectionPostEditlayoutRlBottom2.setVisibility(View.VISIBLE);
            binding.layoutInclude
                    .includeSectionPostEditlayoutIvEmoji.setVisibility(View.GONE);
            binding.layoutInclude
                    .includeSectionPostEditlayoutIvPraise.setVisibility(View.GONE);
            binding.layoutInclude
                    .includeSectionPostEditlayoutBtnSend.setVisibility(View.VISIBLE);
        } else {
            binding.layoutInclude
                    .includeSectionPostEditlayoutRlBottom2.setVisibility(View.GONE);
            binding.layoutInclude
                    .includeSectionPostEditlayoutIvEmoji.setVisibility(View.VISIBLE);
            binding.layoutInclude
                    .includeSectionPostEditlayoutIvPraise.setVisibility(View.VISIBLE);
            binding.layoutInclude
                    .includeSectionPostEditlayoutBtnSend.setVisibility(View.GONE);
        }
        // The height taken from the root view beyond the edit layout approximates the space used
        // by the keyboard and system bars.
        int heightDiff = binding.fragmentPostFloorEditlayout
                .getRootView().getHeight() - binding.fragmentPostFloorEditlayout.getHeight();
        // A zero difference leaves keyboardShown and pendingShowEmoji unchanged.
        if (heightDiff == 0) return;
        // Computed once: a screen taller than 1920 px uses 600, otherwise 450. Example: root 2400
        // and edit layout 1500 give a difference of 900, which is above 600, so the keyboard
        // counts as shown.
        if (keyboardThreshold == 0) {
            int[] screenSize = DensityUtils.getScreenSize(getContext());
            int screenHeight = screenSize[1];
            keyboardThreshold = screenHeight > 1920 ? 600 : 450;
        }
        if (heightDiff > keyboardThreshold) {
            keyboardShown = true;
            // The panel is closed when the keyboard appears, so the two are not shown together.
            if (emojiShown) {
                hideEmojiPanel();
            }
        } else {
            keyboardShown = false;
            // Completes the hand-off from showEmojiPanel: the keyboard is now closed, so the
            // pending panel opens.
            if (pendingShowEmoji) {
                pendingShowEmoji = false;
                showEmojiPanel();
            }
        }
    }

    public void openPostDetail() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9304,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (presenter == null) {
            return;
        }
        // A post master id of 0 makes this a no-op; otherwise the keyboard is hidden before
        // navigating to /bbs/postdetail.
        if (presenter.getPostMasterId() == 0) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) PostFloorActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.layoutInclude
                .includeSectionPostEditlayoutEdittext
                .getWindowToken(), 0);
        Router.getInstance()
                .build("/bbs/postdetail")
                .withInt("postMasterId",presenter.getPostMasterId())
                .navigation();

    }

}
