/*
 * Shows one answer and its paged comment list, with a comment bar that switches between the soft
 * keyboard and an emoji panel. An AnswerDetailPresenter does the loading and posting, then calls
 * back into the public methods here (setAnswerData, showFooterLoading, onSendSuccess,
 * dismissUploadDialog and others) to update the views. onCreate inflates the binding, builds the
 * adapters and header, wires the listeners, then asks for the first page of comments. Keyboard
 * state is not read directly: onGlobalLayout infers it from the height the window content loses.
 * The emoji panel, the keyboard icon and pending requests are coordinated through a few shared
 * boolean fields.
 */
package com.zenvetia.bbs.qa;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.EditLayout;
import com.zenvetia.bbs.KeyboardEmojiPager;
import com.zenvetia.bbs.PostListFooterView;
import com.zenvetia.bbs.databinding.ActivityAnswerDetailBinding;
import com.zenvetia.bbs.EmojiClickListener;
import com.zenvetia.bbs.share.ZenvetiaShareDialog;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.greendao.entity.AnswerCommentEntity;
import com.zenvetia.core.greendao.entity.AnswerEntity;
import com.zenvetia.core.net.HttpUrls;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.viewpagerindicator.CirclePageIndicator;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.DensityUtils;

import qa.ui.AnswerDetailPresenter;
import emoticon.EmoticonHelper;
import security.AesUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/bbs/answerdetailact")
public class AnswerDetailActivity extends BaseActivity implements ViewTreeObserver.OnGlobalLayoutListener, EmojiClickListener, View.OnClickListener {
    /**
     * Robust patch hook shared by every method here. Each method first passes its arguments to
     * PatchProxy.proxy and, when the result reports isSupported, returns that result instead of
     * running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Two adapters share one header and one footer view. detailAdapter lists the comments;
     * noDataAdapter is swapped in by setAnswerData while there are no comments at all.
     */
    private AnswerDetailAdapter detailAdapter;
    private AnswerDetailActAdapterNoData noDataAdapter;
    private PostListFooterView footerView;
    /**
     * Owned here and handed to detailAdapter. setAnswerData appends each page to it, and
     * clearComments empties it before a reload.
     */
    private List<AnswerCommentEntity> commentList = new ArrayList();
    /**
     * Guards against repeat page requests while scrolling. onRecyclerScrolled sets it after asking
     * for a page, and only showFooterLoading clears it again.
     */
    private boolean loadingMore = false;
    private AnswerEntity answerEntity;
    /**
     * Stays 0 when no id can be found in the entity or the extras; shareAnswer does nothing while
     * it is 0.
     */
    private int currentAnswerId;
    /**
     * Marked for ARouter injection. isCommentMode changes the input hint and shows the header's
     * go-to-question link.
     */
    @Autowired
    public boolean isCommentMode;
    @Autowired
    public String sourceTag;

    private AnswerDetailActHeaderView headerView;

    private AnswerDetailPresenter presenter;

    private RelativeLayout emojiLayout;
    private KeyboardEmojiPager emojiPager;
    private CirclePageIndicator emojiIndicator;
    /**
     * emojiShowing mirrors the panel's visibility. pendingShowEmoji records a request to open the
     * panel that waits until the keyboard has closed.
     */
    private boolean emojiShowing = false;
    private boolean pendingShowEmoji = false;
    /**
     * Keyboard-height threshold in pixels, computed lazily on the first non-zero layout difference
     * seen by onGlobalLayout.
     */
    private int keyboardThreshold = 0;
    /**
     * A single progress dialog is kept so that submitComment can close an older one before showing
     * a new one, and so that dismissProgressDialog can find it.
     */
    private Dialog progressDialog;
    private boolean fromCommentButton = false;
    /**
     * Set from the intent extra and cleared in onStop. It decides whether tapping the toolbar
     * question goes back or opens a new question screen.
     */
    private boolean fromQuestionDetail = false;

    /**
     * Header block whose on-screen position onRecyclerScrolled reads to choose what the toolbar
     * shows.
     */
    private LinearLayout ask_content_ll;
    /**
     * Written only by onGlobalLayout. It drives the deferred emoji opening and EditLayout's
     * canHide check.
     */
    private boolean keyboardShown;
    private ActivityAnswerDetailBinding binding;

    /**
     * Acts as a toggle. When the panel is open it closes it and reopens the keyboard. Otherwise
     * showEmojiPanel opens it, or defers it if the keyboard is currently up.
     */
    private void toggleEmojiPanel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10971, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.emojiShowing) {
            hideEmojiPanel();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AnswerDetailActivity.this.showKeyboardInput();
                }
            });
            return;
        }
        showEmojiPanel();
    }

    /**
     * Opens the share dialog for the loaded answer. The question text goes to setTitle, the answer
     * text to setUrl and the link from buildShareUrl to setWebPage. Choosing a target calls back
     * into onShareTargetSelected.
     */
    private void shareAnswer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10977, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        int i2 = this.currentAnswerId;
        // The id check runs before answerEntity is read below; onClick has already returned when
        // answerEntity is null.
        if (i2 == 0) {
            return;
        }
        JSONObject jSONObject = new JSONObject();
        // Each put sits in its own try block, so a failure on answerId still lets userId be added.
        try {
            jSONObject.put("answerId", this.answerEntity.answerId);
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        try {
            jSONObject.put("userId", this.answerEntity.userId);
        } catch (JSONException e3) {
            e3.printStackTrace();
        }
        ZenvetiaShareDialog.Builder builder = new ZenvetiaShareDialog.Builder(this).setTitle(this.answerEntity.questionContent).setUrl(this.answerEntity.answerContent).setWebPage(buildShareUrl(this.answerEntity)).setupAll(jSONObject, 2);
        builder.setOnShareClick(target -> AnswerDetailActivity.this.onShareTargetSelected(target));
        builder.build().show();
    }

    /**
     * Routes every scroll event of the list to onRecyclerScrolled, which both updates the toolbar
     * and triggers loading the next page.
     */
    private void setupScrollListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10981, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.binding.activityAnswerDetailRv.addScrollListener((view, first, visible, count, total) -> AnswerDetailActivity.this.onRecyclerScrolled(view, first, visible, count, total));
    }

    /**
     * Posts hideSoftKeyboard to the UI thread. The resulting layout change is what later lets
     * onGlobalLayout open a deferred emoji panel.
     */
    private void scheduleHideKeyboard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10975, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AnswerDetailActivity.this.hideSoftKeyboard();
            }
        });
    }

    /**
     * Posts the typed text with the current answer through the presenter. It returns without doing
     * anything when there is no presenter or the field is empty. The blocking dialog is not
     * cancelable and is closed through dismissUploadDialog.
     */
    private void submitComment() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10970, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        AnswerDetailPresenter answerDetailPresenter = this.presenter;
        if (answerDetailPresenter == null || this.binding.includeAnswerDetailEditlayout.includeSectionPostEditlayoutEdittext.getText().length() <= 0) {
            return;
        }
        // Closes any dialog still open from an earlier send before the field is overwritten, so
        // the old one is not left on screen.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        this.progressDialog = new ProgressDialog(this);
        ((ProgressDialog) this.progressDialog).setMessage("上传中......");
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
        answerDetailPresenter.postComment(this.binding.includeAnswerDetailEditlayout.includeSectionPostEditlayoutEdittext.getText().toString(), this.answerEntity);
    }

    /**
     * Builds the share link from the share base URL plus the answer id, then adds four query
     * parameters through DensityUtils.buildUrlWithParams. For answer 42 the base is followed by
     * 42, with param=42 and pagedetail=answerdetail.
     */
    private String buildShareUrl(AnswerEntity answerEntity) {
        String str2;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{answerEntity}, this, changeQuickRedirect, false, 10988, new Class[]{AnswerEntity.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(HttpUrls.getAnswerShareBaseUrl());
        sb.append(answerEntity.answerId);
        String sb2 = sb.toString();
        String str3 = "param=" + answerEntity.answerId;
        String str4 = "pagedetail=answerdetail";
        // The current user id is AES-encrypted for the userid parameter. If encryption throws for
        // any reason, the plain id is sent instead.
        try {
            str2 = "userid=" + AesUtil.encrypt(UserPrefs.getCurrentUserId(this), AesUtil.secondaryKeyBytes);
        } catch (Exception unused) {
            str2 = "userid=" + UserPrefs.getCurrentUserId(this);
        }
        return DensityUtils.buildUrlWithParams(sb2, str3, str4, str2, "shorturl=AdBR");
    }

    /**
     * Hides the panel and clears emojiShowing, then swaps the toggle button back to the emoji icon
     * on the UI thread.
     */
    private void hideEmojiPanel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10974, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Called even on the hide path because the panel views only exist after the stub is
        // inflated. Without it, emojiLayout could still be null here.
        ensureEmojiViews();
        this.emojiLayout.setVisibility(View.GONE);
        this.emojiShowing = false;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AnswerDetailActivity.this.showEmojiIcon();
            }
        });
    }

    /**
     * Inflates the emoji ViewStub once, on first use, and keeps references to the panel, the pager
     * and the page indicator. emojiPager being non-null marks that this has been done.
     */
    private void ensureEmojiViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10976, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.emojiPager == null) {
            ((ViewStub) this.binding.getRoot().findViewById(ViewIds.include_section_post_editlayout_emoji_viewstub)).inflate();
            this.emojiLayout = (RelativeLayout) this.binding.activityAnswerDetailEditlayout.findViewById(ViewIds.viewstub_section_post_layout);
            this.emojiPager = (KeyboardEmojiPager) this.binding.activityAnswerDetailEditlayout.findViewById(ViewIds.viewstub_section_post_emojilayout);
            CirclePageIndicator circlePageIndicator = (CirclePageIndicator) this.binding.activityAnswerDetailEditlayout.findViewById(ViewIds.viewstub_section_post_indicator);
            this.emojiIndicator = circlePageIndicator;
            circlePageIndicator.setViewPager(this.emojiPager);
            this.emojiPager.setEmojiClickListner(this);
        }
    }

    /**
     * Works out which answer to load, in priority order: the serialized entity, then a non-zero
     * answerId extra, then the answerId inside an answerString JSON extra. A JSON error is only
     * printed and leaves the id at its previous value.
     */
    private void loadAnswerData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10966, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.answerEntity != null) {
            this.currentAnswerId = this.answerEntity.answerId;
        } else if (getIntent().getIntExtra("answerId", 0) != 0) {
            this.currentAnswerId = getIntent().getIntExtra("answerId", 0);
        } else if (getIntent().getStringExtra("answerString") != null) {
            String stringExtra = getIntent().getStringExtra("answerString");
            try {
                this.currentAnswerId = new JSONObject(stringExtra).getInt("answerId");
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        }
        // The same call serves as the first page load and, from onRecyclerScrolled, as each later
        // page. The presenter's page index decides which page is fetched.
        this.presenter.loadComments(this.currentAnswerId);
    }

    /**
     * Reads the launch extras and sets up the comment bar, the toolbar title and both adapters. It
     * must run before bindListeners and loadAnswerData, which rely on headerView, footerView and
     * the adapters existing.
     */
    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10968, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.answerEntity = (AnswerEntity) getIntent().getSerializableExtra("answerEntity");
        this.fromCommentButton = getIntent().getBooleanExtra("isFromCommentButton", false);
        this.fromQuestionDetail = getIntent().getBooleanExtra("isFromQuestionDetail", false);
        this.binding.includeAnswerDetailEditlayout.includeSectionPostEditlayoutIvMore.setVisibility(View.GONE);
        this.binding.includeAnswerDetailEditlayout.includeSectionPostEditlayoutTvCount.setVisibility(View.GONE);
        // Launches built by newIntentFromComment open with the keyboard already requested, ready
        // to type a comment.
        if (this.fromCommentButton) {
            showKeyboard();
        }
        this.binding.toolbarAnswerDetailTvTitle.setText("回答详情");
        this.binding.includeAnswerDetailEditlayout.includeSectionPostEditlayoutEdittext.setTextSize(14.0f);
        if (this.isCommentMode) {
            this.binding.includeAnswerDetailEditlayout.includeSectionPostEditlayoutEdittext.setHint("在此输入评论");
        }
        this.headerView = new AnswerDetailActHeaderView(this);
        // 0 and 8 are View.VISIBLE and View.GONE, so the go-to-question link only shows in comment
        // mode.
        this.headerView.setGotoQuestionVisibile(this.isCommentMode ? 0 : 8);
        this.footerView = new PostListFooterView(this);
        // answerEntity may still be null here when the screen was opened by id; setAnswerData
        // later replaces the activity's copy.
        this.noDataAdapter = new AnswerDetailActAdapterNoData(this, this.answerEntity);
        this.noDataAdapter.addHeader(this.headerView);
        this.noDataAdapter.addFooter(this.footerView);
        this.detailAdapter = new AnswerDetailAdapter(this, this.commentList, this.answerEntity);
        this.detailAdapter.addHeader(this.headerView);
        this.detailAdapter.addFooter(this.footerView);
        this.binding.activityAnswerDetailRv.getRefreshableView().setAdapter(this.detailAdapter);
        this.ask_content_ll = (LinearLayout) this.headerView.findViewById(ViewIds.activity_answer_detail_header_ll_ask_content);
    }

    /**
     * Runs on each scroll. It first switches the toolbar between the plain title and the question
     * summary based on the header's window position. It then requests the next comment page when
     * the list nears its end.
     */
    private void onRecyclerScrolled(PostRecyclerView recyclerView, int firstVisibleItem, int visibleItemCount, int itemCount, int totalItemCount) {
        RecyclerView refreshableView;
        RecyclerView.Adapter adapter;
        Object[] objArr = {recyclerView, Integer.valueOf(firstVisibleItem), Integer.valueOf(visibleItemCount), Integer.valueOf(itemCount), Integer.valueOf(totalItemCount)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class cls = Integer.TYPE;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 11003, new Class[]{PostRecyclerView.class, cls, cls, cls, cls}, Void.TYPE).isSupported) {
            return;
        }
        // getLocationInWindow fills [x, y]; only y is compared with 92 pixels.
        int[] iArr = new int[2];
        this.ask_content_ll.getLocationInWindow(iArr);
        // Once the question block scrolls under the toolbar, show the question in the toolbar instead of the title
        if (iArr[1] < 92) {
            // With no entity loaded yet, the toolbar is left as it was while scrolled past the
            // threshold.
            if (this.answerEntity != null) {
                if (this.answerEntity.questionContent != null && !this.answerEntity.questionContent.equals("")) {
                    this.binding.toolbarAnswerDetailTvTitle.setVisibility(View.GONE);
                    this.binding.toolbarAnswerDetailLlTitle.setVisibility(View.VISIBLE);
                    TextView textView = this.binding.toolbarAnswerDetailTvQContent;
                    textView.setText(EmoticonHelper.toSpannableForView(textView, this.answerEntity.questionContent));
                    this.binding.toolbarAnswerDetailTvQNum.setText(this.answerEntity.questionAnswerCount + "个回答>");
                } else {
                    this.binding.toolbarAnswerDetailTvTitle.setVisibility(View.VISIBLE);
                    this.binding.toolbarAnswerDetailLlTitle.setVisibility(View.GONE);
                    this.binding.toolbarAnswerDetailTvTitle.setText("回答详情");
                }
            }
        } else {
            this.binding.toolbarAnswerDetailTvTitle.setVisibility(View.VISIBLE);
            this.binding.toolbarAnswerDetailLlTitle.setVisibility(View.GONE);
            this.binding.toolbarAnswerDetailTvTitle.setText("回答详情");
        }
        // The paging check only applies while the comments adapter is attached. With the no-data
        // adapter, scrolling never loads more.
        if ((refreshableView = recyclerView.getRefreshableView()) == null || (adapter = refreshableView.getAdapter()) == null || !(adapter instanceof AnswerDetailAdapter)) {
            return;
        }
        AnswerDetailAdapter answerDetailAdapter = (AnswerDetailAdapter) adapter;
        // Loads only when not already loading, the list holds more than the header and footer
        // rows, and fewer than 5 rows remain past the visible ones. For example, 30 items with
        // first 20 and 6 visible leave 30-20-6=4, so it loads; with first 18, 6 remain and it does
        // not.
        if (this.loadingMore || itemCount <= answerDetailAdapter.getHeaderCount() + answerDetailAdapter.getFooterCount() || itemCount - firstVisibleItem - visibleItemCount >= 5) {
            return;
        }
        this.presenter.loadComments(this.currentAnswerId);
        // Set after the request; it stays true until the presenter calls showFooterLoading.
        this.loadingMore = true;
    }

    private void hideSoftKeyboard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11005, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(this.binding.includeAnswerDetailEditlayout.includeSectionPostEditlayoutEdittext.getWindowToken(), 0);
    }

    private void dismissProgressDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10998, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    private void showEmojiIcon() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11006, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.binding.includeAnswerDetailEditlayout.includeSectionPostEditlayoutIvEmoji.setImageResource(DrawableRes2.fragment_section_post_detail_drawable_emoji);
    }

    private void finishRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11002, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.binding.activityAnswerDetailRv.onRefreshComplete();
    }

    private void deleteLastChar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10999, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Sends only a key-down of KEYCODE_DEL with ACTION_DOWN, which removes one
        // character before the cursor.
        this.binding.includeAnswerDetailEditlayout.includeSectionPostEditlayoutEdittext.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }

    /**
     * Empties the shared list in place, so detailAdapter, which was given the same list, sees it
     * empty after the notify.
     */
    private void clearComments() {
        List<AnswerCommentEntity> list;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11000, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        list = this.commentList;
        if (list != null) {
            list.clear();
        }
        this.detailAdapter.notifyDataSetChanged();
    }

    private void showKeyboardIcon() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11007, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.binding.includeAnswerDetailEditlayout.includeSectionPostEditlayoutIvEmoji.setImageResource(DrawableRes2.fragment_section_post_detail_drawable_keyboard);
    }

    private void showKeyboardInput() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11008, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showKeyboard();
    }

    /**
     * Records the share with the presenter and logs it. Target codes 1, 2 and 4 each map to a
     * fixed label pair; any other code records nothing.
     */
    private void onShareTargetSelected(int target) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(target)}, this, changeQuickRedirect, false, 11004, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (target == 1) {
            this.presenter.submitShare(this.currentAnswerId, 6, "Share_group");
            UserActionLogger.logActionWithCode(this, "Share group", "Share answer", this.currentAnswerId);
        } else if (target == 2) {
            this.presenter.submitShare(this.currentAnswerId, 6, "Share_weixin");
            UserActionLogger.logActionWithCode(this, "Share weixin", "Share answer", this.currentAnswerId);
        } else if (target == 4) {
            this.presenter.submitShare(this.currentAnswerId, 6, "Share_friends");
            UserActionLogger.logActionWithCode(this, "Share friends", "Share answer", this.currentAnswerId);
        }
    }

    /**
     * Intent carrying only the answerId extra. loadAnswerData then uses that id, since no entity
     * is present.
     */
    public static Intent newIntentById(Context context, int answerId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Integer(answerId)}, null, changeQuickRedirect, true, 10963, new Class[]{Context.class, Integer.TYPE}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
        Intent intent = new Intent();
        intent.setClass(context, AnswerDetailActivity.class);
        intent.putExtra("answerId", answerId);
        return intent;
    }

    /**
     * Puts the whole entity in the extras, which loadAnswerData prefers over any id extra.
     */
    public static Intent newIntent(Context context, AnswerEntity answerEntity, boolean isFromQuestionDetail) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, answerEntity, new Byte(isFromQuestionDetail ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10961, new Class[]{Context.class, AnswerEntity.class, Boolean.TYPE}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
        Intent intent = new Intent();
        intent.setClass(context, AnswerDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("answerEntity", answerEntity);
        bundle.putBoolean("isFromQuestionDetail", isFromQuestionDetail);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Same as newIntent, plus isFromCommentButton=true, which makes initViews request the keyboard
     * at once.
     */
    public static Intent newIntentFromComment(Context context, AnswerEntity answerEntity, boolean isFromQuestionDetail) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, answerEntity, new Byte(isFromQuestionDetail ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10962, new Class[]{Context.class, AnswerEntity.class, Boolean.TYPE}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
        Intent intent = new Intent();
        intent.setClass(context, AnswerDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("answerEntity", answerEntity);
        bundle.putBoolean("isFromCommentButton", true);
        bundle.putBoolean("isFromQuestionDetail", isFromQuestionDetail);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Wires the toolbar and comment-bar clicks to onClick, pull-to-refresh to the presenter's
     * listener, scroll paging and the keyboard layout watcher. It needs presenter to be non-null,
     * so onCreate creates the presenter first.
     */
    private void bindListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10967, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        findViewById(ViewIds.toolbar_answer_detail_iv_back).setOnClickListener(this);
        this.binding.toolbarAnswerDetailShare.setOnClickListener(this);
        this.binding.activityAnswerDetailRv.setOnRefreshListener(this.presenter.refreshListener);
        setupScrollListener();
        this.binding.toolbarAnswerDetailDelete.setOnClickListener(this);
        this.binding.includeAnswerDetailEditlayout.includeSectionPostEditlayoutIvEmoji.setOnClickListener(this);
        this.binding.includeAnswerDetailEditlayout.includeSectionPostEditlayoutBtnSend.setOnClickListener(this);
        // Registers this activity's onGlobalLayout, the only place keyboardShown is updated.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this);
        this.binding.toolbarAnswerDetailLlTitle.setOnClickListener(this);
        // EditLayout asks these two questions. Hiding is allowed only while the keyboard is
        // detected as open, and only for touches outside the bottom comment bar.
        this.binding.activityAnswerDetailEditlayout.setHideListner(new EditLayout.HideListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean canHide() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11010, new Class[0], Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                return AnswerDetailActivity.this.keyboardShown;
            }

            @Override
            public boolean shouldHide(MotionEvent emv) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{emv}, this, changeQuickRedirect, false, 11011, new Class[]{MotionEvent.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                return !DensityUtils.isTouchInsideView(AnswerDetailActivity.this.binding.activityAnswerDetailRlBottom, emv);
            }
        });
        this.binding.includeAnswerDetailEditlayout.includeSectionPostEditlayoutEdittext.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Send is enabled for 1 to 500 characters. An empty field disables it. For 501 or more
            // characters it is disabled and a toast appears on every further edit.
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 11012, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (s.length() <= 0) {
                    AnswerDetailActivity.this.binding.includeAnswerDetailEditlayout.includeSectionPostEditlayoutBtnSend.setEnabled(false);
                } else {
                    AnswerDetailActivity.this.binding.includeAnswerDetailEditlayout.includeSectionPostEditlayoutBtnSend.setEnabled(true);
                }
                if (s.length() > 500) {
                    ToastUtils2.showShortToast(AnswerDetailActivity.this, "输入内容已超过上线");
                    AnswerDetailActivity.this.binding.includeAnswerDetailEditlayout.includeSectionPostEditlayoutBtnSend.setEnabled(false);
                }
            }
        });
    }

    /**
     * Shows the delete button only when the logged-in user's id matches the answer's userId;
     * otherwise it is hidden.
     */
    private void updateDeleteVisibility() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10980, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The stored user id string is parsed before the null check, so a non-numeric id would
        // throw here even with no answer loaded.
        int parseInt = Integer.parseInt(UserPrefs.getCurrentUserId(this));
        AnswerEntity answerEntity = this.answerEntity;
        if (answerEntity == null) {
            return;
        }
        if (parseInt == answerEntity.userId) {
            this.binding.toolbarAnswerDetailDelete.setVisibility(View.VISIBLE);
        } else {
            this.binding.toolbarAnswerDetailDelete.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the emoji panel and sets the toggle to the keyboard icon. When the keyboard is open it
     * only records the request and asks the keyboard to close.
     */
    private void showEmojiPanel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10973, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The panel is shown after the keyboard has closed, see onGlobalLayout
        if (this.keyboardShown) {
            this.pendingShowEmoji = true;
            scheduleHideKeyboard();
            return;
        }
        // Reached directly when the keyboard is closed, or from onGlobalLayout once it has closed
        // after a deferred request.
        ensureEmojiViews();
        this.emojiLayout.setVisibility(View.VISIBLE);
        this.emojiShowing = true;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AnswerDetailActivity.this.showKeyboardIcon();
            }
        });
    }

    public void showMainContent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10995, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.binding.activityAnswerDetailNull.setVisibility(View.GONE);
        this.binding.activityAnswerDetailMain.setVisibility(View.VISIBLE);
    }

    public void showNullContent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10994, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.binding.activityAnswerDetailNull.setVisibility(View.VISIBLE);
        this.binding.activityAnswerDetailMain.setVisibility(View.GONE);
    }

    /**
     * Makes the comment field focusable and focused before asking the input method to show.
     * SHOW_IMPLICIT is a soft request, so the keyboard may not appear.
     */
    public void showKeyboard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10972, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.binding.includeAnswerDetailEditlayout.includeSectionPostEditlayoutEdittext.setFocusableInTouchMode(true);
        this.binding.includeAnswerDetailEditlayout.includeSectionPostEditlayoutEdittext.requestFocus();
        ((InputMethodManager) getSystemService("input_method")).showSoftInput(this.binding.includeAnswerDetailEditlayout.includeSectionPostEditlayoutEdittext, InputMethodManager.SHOW_IMPLICIT);
    }

    public void disableShareButton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10996, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.binding.toolbarAnswerDetailShare.setEnabled(false);
    }

    /**
     * Emoji-panel delete key. It removes one character through deleteLastChar, posted to the UI
     * thread.
     */
    @Override
    public void onDeleteClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10990, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AnswerDetailActivity.this.deleteLastChar();
            }
        });
    }

    /**
     * INVISIBLE keeps the footer's space in the list while hiding its contents.
     */
    public void hideFooterLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10987, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.footerView.setVisibility(View.INVISIBLE);
    }

    public void enableShareButton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10997, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.binding.toolbarAnswerDetailShare.setEnabled(true);
    }

    /**
     * Presenter callback after a post finishes. It closes the upload dialog on the UI thread.
     */
    public void dismissUploadDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10992, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AnswerDetailActivity.this.dismissProgressDialog();
            }
        });
    }

    public void hideRefreshLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10982, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AnswerDetailActivity.this.finishRefresh();
            }
        });
    }

    /**
     * Dispatches by view id. Share, delete and send do nothing until an answer entity is loaded.
     * Send refuses text that DensityUtils reports as containing emoji and shows a toast instead of
     * posting.
     */
    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 10969, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int id = view.getId();
        if (id == ViewIds.toolbar_answer_detail_iv_back) {
            finish();
        } else if (id == ViewIds.toolbar_answer_detail_share) {
            if (this.answerEntity == null) {
                return;
            }
            UserActionLogger.logActionWithCode(this, "Share", "Share answer", this.currentAnswerId);
            shareAnswer();
        } else if (id == ViewIds.toolbar_answer_detail_delete) {
            if (this.answerEntity == null) {
                return;
            }
            this.presenter.showDeleteDialog(this);
        } else if (id == ViewIds.include_section_post_editlayout_iv_emoji) {
            toggleEmojiPanel();
        } else if (id == ViewIds.include_section_post_editlayout_btn_send) {
            if (this.answerEntity == null) {
                return;
            }
            // The check runs on the whole field text just before posting, so an emoji pasted into
            // the field also blocks the send.
            if (DensityUtils.containsEmoji(this.binding.includeAnswerDetailEditlayout.includeSectionPostEditlayoutEdittext.getText().toString())) {
                ToastUtils2.showShortToast(this, "暂不支持发送emoji表情哦");
            } else {
                submitComment();
            }
        } else if (id == ViewIds.toolbar_answer_detail_ll_title) {
            AnswerEntity answerEntity = this.answerEntity;
            if (answerEntity == null) {
                return;
            }
            // When this screen was opened from a question detail and has not been stopped since,
            // going back returns to that question rather than opening a second copy.
            if (this.fromQuestionDetail) {
                finish();
            } else {
                startActivity(QuestionDetailActivity.intentForId(this, answerEntity.questionId));
            }
        }
    }

    /**
     * setContentView runs on the binding root before super.onCreate. The presenter is created next
     * because initViews, bindListeners and loadAnswerData all use it or the views it needs.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10965, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        this.binding = ActivityAnswerDetailBinding.inflate(LayoutInflater.from(this));
        setContentView(this.binding.getRoot());
        super.onCreate(savedInstanceState);
        this.presenter = new AnswerDetailPresenter(this);
        initViews();
        bindListeners();
        loadAnswerData();
    }

    /**
     * Infers keyboard state from the height the content view lost relative to the decor view. It
     * updates keyboardShown, closes the emoji panel when the keyboard opens, and opens a pending
     * panel once the keyboard closes.
     */
    @Override
    public void onGlobalLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10991, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        View decorView = getWindow().getDecorView();
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        int height = decorView.getHeight() - childAt.getHeight();
        // A zero difference returns early and leaves keyboardShown and any pending emoji request
        // unchanged.
        if (height == 0) {
            return;
        }
        // Screens taller than 1920 pixels use 600, all others 450. For example, decor 2340 minus
        // content 1500 gives 840, above 600, so the keyboard counts as open.
        if (this.keyboardThreshold == 0) {
            this.keyboardThreshold = DensityUtils.getScreenSize(this)[1] > 1920 ? 600 : 450;
        }
        // A height difference above the threshold means the soft keyboard is open
        if (height > this.keyboardThreshold) {
            this.keyboardShown = true;
            if (this.emojiShowing) {
                hideEmojiPanel();
                return;
            }
            return;
        }
        // A difference at or below the threshold counts as closed. This is where a panel deferred
        // by showEmojiPanel is finally opened.
        this.keyboardShown = false;
        if (this.pendingShowEmoji) {
            this.pendingShowEmoji = false;
            showEmojiPanel();
        }
    }

    /**
     * Clearing the flag makes a later tap on the toolbar question open a new question screen
     * instead of finishing.
     */
    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10979, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStop();
        this.fromQuestionDetail = false;
    }

    /**
     * Replaces the current selection with the emoji and puts the cursor right after it. For text
     * "abcd" with selection 1 to 3 and emoji "X", the result is "aXd" with the cursor at 2.
     */
    @Override
    public void onEmojiClick(String emoji) {
        if (PatchProxy.proxy(new Object[]{emoji}, this, changeQuickRedirect, false, 10989, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        AppCompatEditText appCompatEditText = this.binding.includeAnswerDetailEditlayout.includeSectionPostEditlayoutEdittext;
        if (appCompatEditText != null) {
            String obj = appCompatEditText.getText().toString();
            TextView textView = this.binding.includeAnswerDetailEditlayout.includeSectionPostEditlayoutEdittext;
            StringBuilder sb = new StringBuilder();
            sb.append(String.valueOf(obj.subSequence(0, this.binding.includeAnswerDetailEditlayout.includeSectionPostEditlayoutEdittext.getSelectionStart())));
            sb.append(emoji);
            int length = sb.length();
            int selectionEnd = this.binding.includeAnswerDetailEditlayout.includeSectionPostEditlayoutEdittext.getSelectionEnd();
            sb.append(obj.substring(selectionEnd));
            textView.setText(sb.toString());
            // Guards setSelection against a position past the end, in case setText stored fewer
            // characters than were built.
            if (length <= this.binding.includeAnswerDetailEditlayout.includeSectionPostEditlayoutEdittext.length()) {
                this.binding.includeAnswerDetailEditlayout.includeSectionPostEditlayoutEdittext.setSelection(length);
            }
        }
    }

    /**
     * After a post succeeds, it clears the field, closes the keyboard and panel, and reloads the
     * comments from page 0.
     */
    public void onSendSuccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10993, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.binding.includeAnswerDetailEditlayout.includeSectionPostEditlayoutEdittext.clearText();
        ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(this.binding.includeAnswerDetailEditlayout.includeSectionPostEditlayoutEdittext.getWindowToken(), 0);
        hideEmojiPanel();
        this.presenter.setPageIndex(0);
        // The clear is posted with runOnUiThread, which runs at once when already on the UI
        // thread. The list is therefore empty before the reload's results are appended.
        clearCommentsAsync();
        this.presenter.loadComments(this.currentAnswerId);
        hideRefreshLayout();
    }

    /**
     * Shows the loading footer and clears loadingMore, which lets onRecyclerScrolled request
     * another page.
     */
    public void showFooterLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10984, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.footerView.setVisibility(View.VISIBLE);
        this.footerView.setLoading();
        this.loadingMore = false;
    }

    public void clearCommentsAsync() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10986, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AnswerDetailActivity.this.clearComments();
            }
        });
    }

    /**
     * Presenter callback for each loaded page. It stores the entity, updates the delete button and
     * header, then either appends the page's comments or switches to the no-data adapter.
     */
    public void setAnswerData(AnswerEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 10978, new Class[]{AnswerEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        this.answerEntity = entity;
        updateDeleteVisibility();
        this.headerView.setHeaderData(entity);
        List<AnswerCommentEntity> list = entity.resultList;
        // An empty page only shows the no-data view when no comments were loaded before. A later
        // empty page keeps the existing list and just hides the footer.
        if (list == null || list.size() == 0) {
            List<AnswerCommentEntity> list2 = this.commentList;
            if (list2 == null || list2.size() == 0) {
                this.binding.activityAnswerDetailRv.getRefreshableView().setAdapter(this.noDataAdapter);
            }
            hideFooterLoading();
            return;
        }
        // Switches back from the no-data adapter as soon as a page with comments arrives.
        if (this.binding.activityAnswerDetailRv.getRefreshableView().getAdapter() instanceof AnswerDetailActAdapterNoData) {
            this.binding.activityAnswerDetailRv.getRefreshableView().setAdapter(this.detailAdapter);
        }
        // Pages are appended, so a full reload must clear commentList first, as onSendSuccess
        // does.
        this.commentList.addAll(entity.resultList);
        this.detailAdapter.setComments(this.commentList);
    }
}
