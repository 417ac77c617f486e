/*
 * Runs the forum post-detail screen. It loads a post, its reply floors and its praise list through
 * PostDetailPresenter and shows them in a pull-to-refresh list with a header and a footer. Users
 * can reply with text, emoji, @-mentions and at most one photo. onCreate must inflate the binding,
 * build the header, footer and stub views, and inject the routed postId before it binds listeners
 * and starts loading. The keyboard, the emoji panel and the photo panel share the flags
 * keyboardVisible, emojiShowing and keyboardShowing, and onGlobalLayout reconciles them whenever
 * the keyboard appears or leaves. Scroll and touch listeners drive floor and praise paging, the
 * toolbar's author strip and the back-to-top button.
 */
package com.zenvetia.bbs.post;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.bbs.EditLayout;
import com.zenvetia.bbs.EmojiClickListener;
import com.zenvetia.bbs.KeyboardEmojiPager;
import com.zenvetia.bbs.PostListFooterView;
import com.zenvetia.bbs.RawResources;
import com.zenvetia.bbs.StringRes2;
import com.zenvetia.bbs.StyleIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.databinding.FragmentSectionPostDetailBinding;
import com.zenvetia.bbs.send.RemindingSeeActivity;
import com.zenvetia.bbs.send.SectionAddImageView;
import com.zenvetia.bbs.share.ZenvetiaShareDialog;
import com.zenvetia.core.greendao.entity.FloorReplyEntity;
import com.zenvetia.core.greendao.entity.FreeCourseEntity;
import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.greendao.entity.PostDetailPraiseEntity;
import com.zenvetia.core.greendao.entity.PostFloorEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.span.at.AtUserEntity;
import com.zenvetia.core.ui.GalleryImageLoader;
import com.zenvetia.core.ui.LoginPrompt;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.viewpagerindicator.CirclePageIndicator;
import com.zenvetia.core.ui.gallery.ImageGalleryActivity;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.LoginPromptHelper;
import com.zenvetia.core.utils.PrefKeys;
import com.zenvetia.core.utils.RelationDataLoader;
import com.zenvetia.core.utils.ThemeConfigHolder;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;

import app.net.callback.RsdespStringCallback;

import app.dialog.ActionSheetDialog;
import com.zenvetia.core.ui.customView.ZenvetiaLoadingDialog;

import http.Http;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.widget.SelectionListener;

import okhttp3.Call;

import org.json.JSONArray;

import app.image2.PhotoOrigins;

import app.router.ZenvetiaRouter;

import slog.SlogReporter;

/**
 * Reachable through the router path "/bbs/postdetail". The activity is its own click, layout,
 * floor, detail, selection and more-operations listener, so each of those callbacks below runs on
 * this one instance and shares its fields.
 */
@Route(path = "/bbs/postdetail")

public class SectionPostDetailActivity extends BaseActivity implements
        View.OnClickListener,
        ViewTreeObserver.OnGlobalLayoutListener,
        PostFloorListener,
        PostDetailListener,
        SelectionListener,
        PostMoreOperationsDialog.MoreOperationListener {

    /**
     * Static redirect slot that every PatchProxy.proxy guard in the class reads. When a guard's
     * result reports isSupported, the method returns at once, with the proxied result in
     * onListTouch. Otherwise the rest of the method runs as written.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Matches "[X", then 2 to 8 characters of any kind, then "M]". For example "[Xab12M]" matches
     * because four characters sit between X and M, while "[XaM]" does not. submitReply refuses to
     * send text that contains such a run.
     */
    private static final Pattern imageTagPattern = Pattern.compile("\\[X.{2,8}M\\]");

    /**
     * Filled by ARouter's inject call in onCreate. When it is true, loadInitialData switches the
     * header indicator to index 1.
     */
    @Autowired
    boolean needSwitchToPraise;
    /**
     * Post id injected from the route. It keys every presenter request and report. It reads 0
     * until onCreate has called inject, so no loading may start before that call.
     */
    @Autowired
    int postId;

    /**
     * Set when onLoadMoreScroll asks for another floor page, and it blocks further floor requests.
     * setFooterEnd, showFooterLoading and resetFilters clear it. Praise paging uses
     * presenter.praiseLoading instead.
     */
    private boolean loadingMore = false;

    /**
     * Y position of the last ACTION_DOWN on the list, the origin that onListTouch measures drags
     * from.
     */
    private int touchStartY = 0;
    /**
     * True when the last drag that passed the touch slop moved the finger down.
     * onBackToTopVisibility shows the back-to-top button only while this is true.
     */
    private boolean scrollingDown;
    /**
     * Scaled touch slop and screen height in pixels. initListListeners fills both before the
     * listeners that read them are attached.
     */
    private int touchSlop;
    private int screenHeight;

    private SectionPostDetailHeaderView headerView;
    private PostListFooterView footerView;

    /**
     * These three come from a ViewStub that initHeaderAndFooter inflates, and they are null until
     * it has run. bindListeners and refreshImageList use them, so both must run after it.
     */
    private RelativeLayout moreLayout;
    private LinearLayout imagesLayout;
    private ImageView addImageView;

    private PostSectionAdapter adapter;
    private ImageView moreButton;
    private View userLayout;
    private ImageView backIcon;

    /**
     * Floor filter and sort order that every refreshFloors call receives. Whenever they change,
     * they are copied onto postDetail if it exists.
     */
    private boolean onlyPoster = false;
    private boolean reverseOrder = false;
    private KeyboardEmojiPager emojiPager;
    private CirclePageIndicator pageIndicator;
    private RelativeLayout emojiLayout;
    /**
     * True while the emoji panel is visible. showEmojiWhenKeyboardHidden sets it, and
     * showEmojiPanel clears it.
     */
    private boolean emojiShowing = false;
    /**
     * Set when the emoji panel is requested while the keyboard is up. onGlobalLayout consumes it
     * once the keyboard has gone and then opens the panel.
     */
    private boolean pendingEmojiShow = false;
    /**
     * Null until onPostDetailLoaded runs while headerView exists. Many handlers return early or
     * log -1 while it is null.
     */
    private PostDetailEntity postDetail;
    /**
     * Photo chosen for the next reply. The picker allows one selection, photoCallback replaces the
     * list wholesale, removePhoto drops an entry, and hideUploadDialogAndReset empties it after a
     * send.
     */
    private List<PhotoInfo> selectedPhotos = new ArrayList<>();
    /**
     * A null result leaves the current selection untouched. A non-null result replaces both the
     * list and the original-picture flag and then rebuilds the thumbnail row.
     */
    private GalleryFinal.OnHanlderResultCallback photoCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList, boolean isSelectOriginPic) {
            if (resultList != null) {
                selectOriginPic = isSelectOriginPic;
                selectedPhotos.clear();
                selectedPhotos.addAll(resultList);
                refreshImageList();
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            ToastUtils2.showShortToast(SectionPostDetailActivity.this, errorMsg);
        }
    };

    private FragmentSectionPostDetailBinding binding;
    /**
     * True while the photo panel (moreLayout) is open or its opening has been requested.
     * showEditLayoutAfterKeyboard sets it, and hideMoreLayout clears it.
     */
    private boolean keyboardShowing = false;
    /**
     * Set when the photo panel is requested while the keyboard is up. onGlobalLayout clears it
     * after the keyboard closes and runs refreshComments again, which then shows the panel.
     */
    private boolean pendingHideMore = false;
    private PostDetailPresenter presenter;
    /**
     * Computed in onPostDetailLoaded. It is true only when the author is someone else and is not
     * yet followed, and it gates the toolbar follow button.
     */
    private boolean showFollow;
    /**
     * Holds either the upload progress dialog or the delete confirmation. Whichever is opened
     * dismisses the one already showing.
     */
    private Dialog dialog;
    /**
     * Result of the height measurement in onGlobalLayout. It is true while the root view is taller
     * than the edit layout by more than keyboardHeightThreshold.
     */
    private boolean keyboardVisible = false;
    /**
     * Zero means not computed yet. onGlobalLayout computes it once on the first layout with a
     * nonzero height difference.
     */
    private int keyboardHeightThreshold = 0;
    /**
     * Created on first use and reused afterwards. showLoadingDialog shows it, and showLoadingUi2
     * dismisses it.
     */
    private ZenvetiaLoadingDialog reportDialog;
    /**
     * Original-picture choice returned by the picker. It is fed back into the picker and applied
     * to the photos in submitReply.
     */
    private boolean selectOriginPic;

    /**
     * Runs after a reply is sent. It closes the progress dialog, hides the keyboard, clears the
     * text, counter and photo, then closes the photo panel through hideEmojiPanel and the emoji
     * panel through showEmojiPanel. It returns early once the activity is finishing, so no views
     * are touched on a closing screen.
     */
    private void hideUploadDialogAndReset() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10773, new Class[]{}, Void.TYPE).isSupported || isFinishing())
            return;

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        //发送后隐藏键盘，重置表情控件
        hideKeyboard();
        binding.layoutInclude.includeSectionPostEditlayoutEdittext.clearText();
        binding.layoutInclude.includeSectionPostEditlayoutTvCount.setText("");
        binding.layoutInclude.includeSectionPostEditlayoutTvCount.setVisibility(View.GONE);
        selectedPhotos.clear();
        refreshImageList();
        hideEmojiPanel();
        showEmojiPanel();
    }

    /**
     * Dismisses the upload progress dialog if one is up and shows a short failure toast. The typed
     * text and selected photo are kept for another attempt.
     */
    private void showUploadFailed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10767, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        ToastUtils2.showShortToast(this, "图片上传失败,请稍后重试");
    }

    /**
     * Logs every focus change of the input, whether focus is gained or lost, with the post's
     * master id or -1. Only a gain of focus by a logged-out user brings up the login dialog.
     */
    private void onEditFocusChanged(Context context, View v, boolean hasFocus) {
        if (PatchProxy.proxy(new Object[]{context, v, Byte.valueOf(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 10795, new Class[]{Context.class, View.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        AnalyticsSender.logActionWithCode(context, "inputbox", "bbs_postdetail", postDetail == null ? -1 : postDetail.getPostMasterId());
        if (hasFocus && !UserPrefs.isLoggedIn(context)) {
            showLoginPrompt();
        }
    }

    /**
     * Called when "@" is typed in the input. It uses request code 8, and onActivityResult for code
     * 8 deletes the typed character before the cursor before it inserts the chosen user.
     */
    private void showAtUserPicker() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10794, new Class[]{}, Void.TYPE).isSupported)
            return;
        openAtUserSelector(8);
    }

    /**
     * Dismisses any dialog held in the shared field, including a delete confirmation, then shows a
     * non-cancelable progress dialog so the back key cannot close it during an upload. It stays up
     * until dismissUploadDialog, hideUploadDialogAndReset or showUploadFailed runs.
     */
    private void showUploadingDialog(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 10780, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new ProgressDialog(context);
        ProgressDialog loadingDialog = (ProgressDialog) dialog;
        loadingDialog.setMessage("上传中......");
        dialog.setCancelable(false);
        dialog.show();
    }

    private void setListAdapter(ListAdapter adapter) {
        if (PatchProxy.proxy(new Object[]{adapter}, this, changeQuickRedirect, false, 10788, new Class[]{PostSectionAdapter.class}, Void.TYPE).isSupported)
            return;
        binding.fragmentSectionPostDetailListview.setAdapter(adapter);
    }

    /**
     * Caches the screen height and scaled touch slop, then attaches three hooks: scroll state for
     * hiding the back-to-top button, scroll position for showing it, and raw touches for tracking
     * drag direction.
     */
    private void initListListeners() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10687, new Class[]{}, Void.TYPE);
        if (proxyResult.isSupported)
            return;
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        screenHeight = metrics.heightPixels;
        ViewConfiguration configuration = ViewConfiguration.get(this);
        touchSlop = configuration.getScaledTouchSlop();
        binding.fragmentSectionPostDetailListview.addScrollStateListener((AbsListView view, int scrollState) -> {
            onListScrollStateChanged(view, scrollState);
        });
        if (binding.fragmentSectionPostDetailListview != null) {
            binding.fragmentSectionPostDetailListview.addScrollListener((AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int completeScrollY) -> {
                onBackToTopVisibility(view, firstVisibleItem, visibleItemCount, totalItemCount, completeScrollY);
            });
        }
        // onListTouch always returns false, so the list still receives every touch and scrolls
        // normally.
        binding.fragmentSectionPostDetailListview.getRefreshableView().setOnTouchListener((View v, MotionEvent event) -> {
            return onListTouch(v, event);
        });
    }

    /**
     * Retry path from the no-network view. It reloads floors, post detail and free course, but not
     * the praise count that loadInitialData also requests.
     */
    private void reloadPostDetail() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10768, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        presenter.refreshFloors(postId, onlyPoster, reverseOrder, false);
        presenter.loadPostDetail(postId);
        presenter.loadFreeCourse(postId);
    }

    /**
     * Adds a second scroll listener next to the one from initListListeners. On each scroll event
     * both run, this one for paging and the toolbar author strip.
     */
    private void initScrollListener() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10683, new Class[]{}, Void.TYPE).isSupported)
            return;
        binding.fragmentSectionPostDetailListview.addScrollListener((AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int completeScrollY) -> {
            onLoadMoreScroll(view, firstVisibleItem, visibleItemCount, totalItemCount, completeScrollY);
        });
    }

    /**
     * Swaps both emoji buttons, the one in the idle row and the one in the typing row, to the
     * keyboard icon while the emoji panel is open.
     */
    private void showKeyboardIcon() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10783, new Class[]{}, Void.TYPE).isSupported)
            return;
        binding.layoutInclude.includeSectionPostEditlayoutIvEmoji.setImageResource(DrawableRes2.fragment_section_post_detail_drawable_keyboard);
        binding.layoutInclude.includeSectionPostEditlayoutIvEmoji2.setImageResource(DrawableRes2.fragment_section_post_detail_drawable_keyboard);
    }

    /**
     * Returns if the dialog is already showing, so repeated calls never stack dialogs. Otherwise
     * it creates the dialog once and shows it again on later calls.
     */
    private void showReportDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10759, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (reportDialog != null && reportDialog.isShowing()) return;

        if (reportDialog == null) {
            reportDialog = new ZenvetiaLoadingDialog(this);
        }
        reportDialog.show();
    }

    /**
     * Opens the photo panel. When the keyboard is up it only sets pendingHideMore, and
     * onGlobalLayout later calls refreshComments so the panel appears after the keyboard has
     * closed. It marks the panel open through keyboardShowing and closes the emoji panel if it was
     * showing, so the two panels never show together.
     */
    private void showEditLayoutAfterKeyboard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10775, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (keyboardVisible) {
            pendingHideMore = true;
        } else {
            moreLayout.setVisibility(View.VISIBLE);
        }
        hideKeyboard();
        keyboardShowing = true;
        if (emojiShowing) {
            showEmojiPanel();
        }
    }

    /**
     * Flips the only-poster filter and reloads from the first page with the new filter. It copies
     * the flag onto postDetail for the header and logs an event named for the new state.
     */
    private void toggleOnlyPoster() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10699, new Class[]{}, Void.TYPE).isSupported)
            return;
        onlyPoster = !onlyPoster;//取反
        presenter.refreshFloors(postId, onlyPoster, reverseOrder, true);
        if (postDetail != null) {
            postDetail.setOnlyPoster(onlyPoster);
        }
        if (onlyPoster) {
            AnalyticsSender.logActionWithCode(this, "only_floorhost", "bbs_postdetail", postDetail == null ? -1 : postDetail.getPostMasterId());
        } else {
            AnalyticsSender.logActionWithCode(this, "cancelonly_floorhost", "bbs_postdetail", postDetail == null ? -1 : postDetail.getPostMasterId());
        }
    }

    /**
     * Fetches relation data for the post's author, then logs and requests the share for channels
     * 1, 2 and 4. Any other value only triggers the relation fetch. postDetail is non-null here
     * because showShareDialog returns before building the dialog when it is null.
     */
    private void onShareItemClick(int which) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(which)}, this, changeQuickRedirect, false, 10757, new Class[]{Integer.TYPE}, Void.TYPE).isSupported)
            return;
        RelationDataLoader.fetchRelationData(this, postDetail.getPostMasterId());
        switch (which) {
            case 1:
                AnalyticsSender.logActionWithCode(this, "Share1 group", "Post detail", postId);
                presenter.sharePost(postId, 1, "Share1_group");
                break;
            case 2:
                AnalyticsSender.logActionWithCode(this, "Share1 weixin", "Post detail", postId);
                presenter.sharePost(postId, 1, "Share1_weixin");
                break;
            case 4:
                AnalyticsSender.logActionWithCode(this, "Share1 friends", "Post detail", postId);
                presenter.sharePost(postId, 1, "Share1_friends");
                break;
        }
    }

    /**
     * The clicked view is not used. postDetail must be non-null, which holds because this is
     * reached only through the dialog that the layout_focus branch of onClick opens after its own
     * null check.
     */
    private void unfollowUser(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 10784, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        presenter.attentUser(postDetail.getUserId(), false);
    }

    /**
     * Flips the sort order, reloads floors with the fourth argument false (toggleOnlyPoster passes
     * true), copies the order onto postDetail, and logs and toasts according to the new order.
     */
    private void toggleReverseOrder() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10704, new Class[]{}, Void.TYPE).isSupported)
            return;
        reverseOrder = !reverseOrder;
        presenter.refreshFloors(postId, onlyPoster, reverseOrder, false);
        if (postDetail != null) {
            postDetail.setSortRuleReverse(reverseOrder);
        }
        if (reverseOrder) {
            AnalyticsSender.logActionWithCode(this, "reverse_orderview", "bbs_postdetail", postDetail == null ? -1 : postDetail.getPostMasterId());
            showToast("倒序查看");
        } else {
            AnalyticsSender.logActionWithCode(this, "orderview", "bbs_postdetail", postDetail == null ? -1 : postDetail.getPostMasterId());
            showToast("正序查看");
        }
    }

    /**
     * Goes through runOnUiThread, which runs immediately on the UI thread and posts otherwise, so
     * callers on other threads can use it.
     */
    private void hideKeyboard() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10714, new Class[]{}, Void.TYPE).isSupported)
            return;
        runOnUiThread(() -> {
            hideSoftInput(this);
        });
    }

    /**
     * Wires every control to onClick and the input's helpers. It needs presenter and the views
     * from initHeaderAndFooter, so onCreate calls it after both exist.
     */
    private void bindListeners() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10681, new Class[]{}, Void.TYPE).isSupported)
            return;
        binding.layoutFocus.setOnClickListener(this);
        binding.layoutInclude.includeSectionPostEditlayoutIvMore.setOnClickListener(this);
        binding.layoutInclude.includeSectionPostEditlayoutIvAt.setOnClickListener(this);
        binding.layoutInclude.includeSectionPostEditlayoutTvCount.setOnClickListener(this);
        binding.layoutInclude.includeSectionPostEditlayoutBtnSend.setOnClickListener(this);
        binding.layoutInclude.includeSectionPostEditlayoutIvShare.setOnClickListener(this);

        addImageView.setOnClickListener(this);

        binding.layoutInclude.includeSectionPostEditlayoutIvEmoji.setOnClickListener(this);
        binding.layoutInclude.includeSectionPostEditlayoutIvEmoji2.setOnClickListener(this);
        binding.layoutInclude.includeSectionPostEditlayoutIvPraise.setOnClickListener(this);

        binding.fragmentSectionPostDetailBtnBackToTop.setOnClickListener(this);
        binding.toolbarBbsTvUserName.setOnClickListener(this);
        binding.layoutAvatar.setOnClickListener(this);

        // For a logged-out user the input is disabled so no keyboard can open. Taps on its parent
        // then reach onClick, whose logged-out check shows the login dialog.
        if (!UserPrefs.isLoggedIn(this)) {
            binding.layoutInclude.includeSectionPostEditlayoutEdittextParent.setOnClickListener(this);
            binding.layoutInclude.includeSectionPostEditlayoutEdittext.setEnabled(false);
        }

        // Drives keyboard detection in onGlobalLayout. onDestroy removes it again.
        binding.fragmentSectionPostDetailEditlayout.getViewTreeObserver().addOnGlobalLayoutListener(this);
        binding.fragmentSectionPostDetailListview.setOnRefreshListener(presenter.getRefreshListener());
        binding.layoutInclude.includeSectionPostEditlayoutEdittext.setOnFocusChangeListener((v, hasFocus) -> {
            onEditFocusChanged(this, v, hasFocus);
        });
        if (!UserPrefs.isLoggedIn(this)) {
            binding.layoutInclude.includeSectionPostEditlayoutRlBottom.setOnClickListener(this);
            addImageView.setOnClickListener(this);
        }
        // The edit layout can collapse the input only while the keyboard, the photo panel or the
        // emoji panel is open. It collapses only for touches that land outside both the bottom bar
        // and the back icon.
        binding.fragmentSectionPostDetailEditlayout.setHideListner(new EditLayout.HideListener() {
            @Override
            public boolean canHide() {
                return keyboardVisible || keyboardShowing || emojiShowing;
            }

            @Override
            public boolean shouldHide(MotionEvent ev) {
                return !(DensityUtils.isTouchInView(binding.fragmentSectionPostDetailRlBottom, ev) || DensityUtils.isTouchInView(backIcon, ev));
            }
        });

        binding.layoutInclude.includeSectionPostEditlayoutEdittext.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (PatchProxy.proxy(new Object[]{s, start, before, count}, this, changeQuickRedirect, false, 10801, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The send button shows the highlight colour while the input holds any text and
                // grey while it is empty. Sending with only a photo is still allowed, which
                // submitReply checks separately.
                if (s.toString().length() > 0) {
                    binding.layoutInclude.includeSectionPostEditlayoutBtnSend.setTextColor(Color.parseColor("#CE0000"));
                } else {
                    binding.layoutInclude.includeSectionPostEditlayoutBtnSend.setTextColor(Color.parseColor("#888888"));
                }
            }
        });
        initListListeners();
        initScrollListener();

        binding.layoutInclude.includeSectionPostEditlayoutEdittext.setOnAtInput(() -> {
            showAtUserPicker();
        });
    }

    private void refreshImageList() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10708, new Class[]{}, Void.TYPE).isSupported)
            return;
        if (selectedPhotos != null) {
            int count = selectedPhotos.size();
            if (count >= 0) {
                if (count == 0) {
                    binding.layoutInclude.includeSectionPostEditlayoutTvCount.setVisibility(View.GONE);
                } else {
                    binding.layoutInclude.includeSectionPostEditlayoutTvCount.setVisibility(View.VISIBLE);
                    binding.layoutInclude.includeSectionPostEditlayoutTvCount.setText(String.valueOf(count));
                }
                // Removes every child except the last one, which is the add-image button from the
                // stub, so earlier thumbnails are not duplicated on each rebuild.
                while (imagesLayout.getChildCount() > 1) {
                    imagesLayout.removeViewAt(0);
                }
                int position = 0;
                for (int i = 0; i < count; ++i) {
                    // This local shadows the addImageView field inside the loop only, so the
                    // visibility calls after the loop act on the add button field.
                    SectionAddImageView addImageView = new SectionAddImageView(SectionPostDetailActivity.this);
                    addImageView.setImageInfo(selectedPhotos.get(i));
                    addImageView.setOnPhotoDeleteListner((info) -> {
                        removePhoto(info);
                    });
                    // Inserts each thumbnail at increasing indexes starting at 0, so the
                    // thumbnails keep the list order and all sit before the add button.
                    imagesLayout.addView(addImageView, position);
                    position++;
                }
                //最大1张图片
                if (selectedPhotos.size() >= 1) {
                    // With one photo selected the add button hides, matching the picker's
                    // one-photo limit. An empty list shows it again.
                    addImageView.setVisibility(View.GONE);
                } else {
                    addImageView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Posts a report with the current user's id and nickname, postId as reportedUserId, the given
     * reason code and reportedType 1. The only feedback is the server's text, shown as a toast
     * when it is non-empty. onError and onResponse do nothing.
     */
    private void reportPost(int reportedReason) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(reportedReason)}, this, changeQuickRedirect, false, 10743, new Class[]{Integer.TYPE}, Void.TYPE).isSupported)
            return;
        Http.newJsonBuilder()
                .url(ApiUrls.REPORT_URL)
                .putIntParam("userId", UserPrefs.getUserId(this))
                .putStringParam("userNickname", UserPrefs.getNickName(this))
                .putIntParam("reportedUserId", postId)
                .putIntParam("reportedReason", reportedReason)
                .putIntParam("reportedType", 1)
                .withContext(this)
                .build()
                .execute(new RsdespStringCallback() {
                    @Override
                    public void onRsdesp(String rsdesp) {
                        if (PatchProxy.proxy(new Object[]{rsdesp}, this, changeQuickRedirect, false, 10804, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onRsdesp(rsdesp);
                        if (!TextUtils.isEmpty(rsdesp)) {
                            ToastUtils2.showShortToast(SectionPostDetailActivity.this, rsdesp);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                    }
                });
    }

    /**
     * Closes the emoji panel. It inflates the stub first so emojiLayout is never null, clears
     * emojiShowing and puts the emoji icon back on both buttons.
     */
    private void showEmojiPanel() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10698, new Class[]{}, Void.TYPE).isSupported)
            return;
        inflateEmojiPanel();
        emojiLayout.setVisibility(View.GONE);
        emojiShowing = false;
        runOnUiThread(() -> setEmojiIconNew());
    }

    /**
     * Closes the photo panel by posting hideMoreLayout to the UI thread, which also clears
     * keyboardShowing.
     */
    private void hideEmojiPanel() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10710, new Class[]{}, Void.TYPE).isSupported)
            return;
        runOnUiThread(() -> hideMoreLayout());
    }

    /**
     * Validates the reply before showing the progress dialog, in this order: presenter present,
     * then text or photo present, then no "[X…M]" run, then no oversized original photo. Any
     * failed check shows a toast and stops before anything is uploaded or the input is cleared.
     */
    private void submitReply() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10706, new Class[]{}, Void.TYPE).isSupported)
            return;
        SlogReporter.report(this, "reply_post");
        if (presenter == null)
            return;
        if (binding.layoutInclude.includeSectionPostEditlayoutEdittext.length() <= 0 && (selectedPhotos == null || selectedPhotos.size() == 0)) {
            ToastUtils2.showShortToast(this, "跟贴内容和图片不能全部为空");
            return;
        }
        Matcher matcher = imageTagPattern.matcher(binding.layoutInclude.includeSectionPostEditlayoutEdittext.getText());
        if (matcher.find()) {
            ToastUtils2.showShortToast(this, "内容不支持[X文本M]");
            return;
        }
        // For example, if indexOfFirstLargeOrigin returns 0 for the only photo, the toast names
        // picture 1, because the index is shifted to be one-based. A result of -1 lets the send
        // continue.
        if (selectedPhotos != null && selectedPhotos.size() > 0) {
            PhotoOrigins.setOriginSelected(selectedPhotos, selectOriginPic);
            int firstWarnImagePos = PhotoOrigins.indexOfFirstLargeOrigin(selectedPhotos);
            if (firstWarnImagePos > -1) {
                ToastUtils2.showShortToast(this, getString(
                        StringRes2.upload_image_size_warn, firstWarnImagePos + 1));
                return;
            }
        }

        // The progress dialog comes up before the upload request, so it covers the whole send. The
        // reset after success or showUploadFailed after failure is what closes it.
        runOnUiThread(() -> {
            showUploadingDialog(this);
        });

        // With a photo, the text, tagged content and @-list go along with the upload. Without one,
        // submitReply receives null in the image slot.
        if (selectedPhotos != null && selectedPhotos.size() > 0) {
            presenter.uploadPhotos(selectedPhotos, binding.layoutInclude.includeSectionPostEditlayoutEdittext.getText().toString(), binding.layoutInclude.includeSectionPostEditlayoutEdittext.getContentWithTag(), binding.layoutInclude.includeSectionPostEditlayoutEdittext.getAtList());
        } else {
            presenter.submitReply(binding.layoutInclude.includeSectionPostEditlayoutEdittext.getText().toString(), binding.layoutInclude.includeSectionPostEditlayoutEdittext.getContentWithTag(), null, binding.layoutInclude.includeSectionPostEditlayoutEdittext.getAtList());
        }
    }

    /**
     * Inflates the emoji stub only on first use, keyed on emojiPager being null. A stub leaves the
     * view hierarchy when it is inflated, so a second inflate or lookup of the same stub would
     * fail.
     */
    private void inflateEmojiPanel() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10696, new Class[]{}, Void.TYPE).isSupported)
            return;
        if (emojiPager == null) {
            ViewStub viewStub = binding.getRoot().findViewById(ViewIds.include_section_post_editlayout_emoji_viewstub);
            viewStub.inflate();
            emojiLayout = (RelativeLayout) binding.fragmentSectionPostDetailEditlayout.findViewById(ViewIds.viewstub_section_post_layout);
            emojiPager = (KeyboardEmojiPager) binding.fragmentSectionPostDetailEditlayout.findViewById(ViewIds.viewstub_section_post_emojilayout);
            pageIndicator = (CirclePageIndicator) binding.fragmentSectionPostDetailEditlayout.findViewById(ViewIds.viewstub_section_post_indicator);
            pageIndicator.setViewPager(emojiPager);
            // Emoji taps insert the emoji string at the cursor through onImageClick. The pager's
            // delete key sends a simulated backspace through onKeyboardDeleteKey.
            emojiPager.setEmojiClickListner(new EmojiClickListener() {
                @Override
                public void onEmojiClick(String emoji) {
                    onImageClick(emoji);
                }

                @Override
                public void onDeleteClick() {
                    onKeyboardDeleteKey();
                }
            });
        }
    }

    /**
     * Starts the four initial requests (floors, praise count, detail, free course) with the
     * current filter and order. It relies on postId and needSwitchToPraise having been injected
     * already.
     */
    private void loadInitialData() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10676, new Class[]{}, Void.TYPE).isSupported)
            return;
        presenter.refreshFloors(postId, onlyPoster, reverseOrder, false);
        presenter.loadPraiseCount(postId);
        presenter.loadPostDetail(postId);
        presenter.loadFreeCourse(postId);
        updateLayoutPlaceholder();
        if (needSwitchToPraise) {
            headerView.setIndicatorUi(1);
        }
    }

    /**
     * Builds the list's header and footer, sets the presenter's adapter, and inflates the
     * photo-panel stub to obtain moreLayout, imagesLayout and addImageView. It also wires the
     * toolbar back and more buttons. The send button and the second bottom row start hidden, and
     * onGlobalLayout shows them once an input surface opens.
     */
    private void initHeaderAndFooter() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10688, new Class[]{}, Void.TYPE).isSupported)
            return;
        headerView = new SectionPostDetailHeaderView(this);
        headerView.setTitleTvFocus(binding.toolbarBbsTvFocus);
        headerView.setKeyboardPraise(binding.layoutInclude.includeSectionPostEditlayoutIvPraise);
        headerView.setHandleClick(this);
        headerView.setImageHandleClick(this);
        binding.fragmentSectionPostDetailListview.getRefreshableView().addHeaderView(headerView);
        footerView = new PostListFooterView(this);
        binding.fragmentSectionPostDetailListview.getRefreshableView().addFooterView(footerView);
        adapter = presenter.getAdapter();
        binding.fragmentSectionPostDetailListview.setAdapter(adapter);
        ViewStub viewStub = binding.getRoot().findViewById(ViewIds.include_section_post_editlayout_image_viewstub);
        viewStub.inflate();
        this.moreLayout = (RelativeLayout) findViewById(ViewIds.viewstub_section_post_editlayout_rl_more);
        imagesLayout = (LinearLayout) findViewById(ViewIds.viewstub_section_post_editlayout_ll_images);
        addImageView = (ImageView) findViewById(ViewIds.viewstub_section_post_editlayout_iv_addimage);
        //隐藏reply
        binding.layoutInclude.includeSectionPostEditlayoutBtnSend.setVisibility(View.GONE);
        binding.layoutInclude.includeSectionPostEditlayoutRlBottom2.setVisibility(View.GONE);
        // updateTitleBarByScroll measures this header block's window position to decide when the
        // toolbar shows the author.
        userLayout = headerView.findViewById(ViewIds.headerview_section_post_detail_layout_user);
        binding.toolbarBbsTvTitle.setText("帖子详情");
        backIcon = binding.toolbarBbsIvBack;
        backIcon.setOnClickListener(this);
        moreButton = binding.toolbarBbsMoreOperations;
        moreButton.setOnClickListener(this);
    }

    private void showLoginPrompt() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10705, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        LoginPromptHelper.showLoginDialog(this);
    }

    /**
     * Refuses to open the picker once 10 users are already mentioned. For example, with 10 in
     * getAtList a warning toast appears, while 9 still opens RemindingSeeActivity. The request
     * code tells onActivityResult whether an "@" character has to be removed.
     */
    private void openAtUserSelector(int requestCode) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(requestCode)}, this, changeQuickRedirect, false, 10756, new Class[]{Integer.TYPE}, Void.TYPE).isSupported)
            return;
        if (CollectionUtils2.sizeOf(binding.layoutInclude.includeSectionPostEditlayoutEdittext.getAtList()) >= 10) {
            ToastUtils2.showLottieToast(this, RawResources.json_warning, "最多可以选择10人哦~");
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, RemindingSeeActivity.class);
        startActivityForResult(intent, requestCode);
    }

    private void hideBackToTop() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10792, new Class[]{}, Void.TYPE).isSupported)
            return;
        binding.fragmentSectionPostDetailBtnBackToTop.setVisibility(View.GONE);
    }

    /**
     * When scrolling stops while the back-to-top button is visible, it hides the button 3000 ms
     * later through the button's own message queue.
     */
    private void onListScrollStateChanged(AbsListView view, int scrollState) {
        if (PatchProxy.proxy(new Object[]{view, Integer.valueOf(scrollState)}, this, changeQuickRedirect, false, 10791, new Class[]{AbsListView.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && binding.fragmentSectionPostDetailBtnBackToTop.getVisibility() == View.VISIBLE) {
            binding.fragmentSectionPostDetailBtnBackToTop.postDelayed(() -> {
                hideBackToTop();
            }, 3000);
        }
    }

    private void bindUserHeader(PostDetailEntity detail) {
        if (PatchProxy.proxy(new Object[]{detail}, this, changeQuickRedirect, false, 10731, new Class[]{PostDetailEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Avatar decode size is 35 dp in pixels. On a density of 3 that gives 105 by 105. The size
        // is computed even when detail turns out to be null.
        int avatarSize = (int) DensityUtils.dpToPx(this, 35.0F);
        if (detail == null)
            return;
        // The same user URL serves as the resized request and the controller's URI.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(
                UserPrefs.buildUserUrlById(detail.getUserId())))
                .setResizeOptions(new ResizeOptions(avatarSize, avatarSize))
                .build();
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setUri(Uri.parse(UserPrefs.buildUserUrlById(detail.getUserId())))
                .build();
        binding.toolbarBbsIvUserAvater.setController(controller);
        // The VIP badge takes precedence. A user who is both VIP and teacher shows the VIP
        // drawable, and a user who is neither hides the badge.
        if (detail.isVip() || detail.isTeacher()) {
            binding.ivVip.setVisibility(View.VISIBLE);
            binding.ivVip.setImageResource(
                    detail.isVip() ? DrawableRes2.zenvetia_vip : DrawableRes2.teacher);
        } else {
            binding.ivVip.setVisibility(View.GONE);
        }

        // An empty nickname leaves whatever text the toolbar name already has.
        if (!TextUtils.isEmpty(detail.getUserNickname())) {
            binding.toolbarBbsTvUserName.setText(detail.getUserNickname());
        }
        // Styling is applied only when showFollow is true. The post's own author or an already
        // followed author is styled as followed.
        if (showFollow) {
            if (detail.isRelation() || detail.getUserId() == UserPrefs.getUserId(this)) {
                showFollowed();
            } else {
                showUnfollowed();
            }
        }
    }

    /**
     * Shows the back-to-top button only past two screen heights of scroll while the last drag went
     * downward. For example, with screenHeight 2000 it needs completeScrollY above 4000 and
     * scrollingDown true. Any other case hides it.
     */
    private void onBackToTopVisibility(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int completeScrollY) {
        if (PatchProxy.proxy(new Object[]{view, Integer.valueOf(firstVisibleItem), Integer.valueOf(visibleItemCount), Integer.valueOf(totalItemCount), Integer.valueOf(completeScrollY)}, this, changeQuickRedirect, false, 10790, new Class[]{AbsListView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (completeScrollY > screenHeight * 2) {
            if (scrollingDown) {
                binding.fragmentSectionPostDetailBtnBackToTop.setVisibility(View.VISIBLE);
            } else {
                binding.fragmentSectionPostDetailBtnBackToTop.setVisibility(View.GONE);
            }
        } else {
            binding.fragmentSectionPostDetailBtnBackToTop.setVisibility(View.GONE);
        }
    }

    /**
     * Switches the toolbar between the title and the author strip depending on where the header's
     * user block sits in the window.
     */
    private void updateTitleBarByScroll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10684, new Class[]{}, Void.TYPE).isSupported)
            return;
        int[] position = new int[2];
        userLayout.getLocationInWindow(position);
        // Once the user block's window top is above 92 px, the avatar (only when details exist),
        // name and optional follow button replace the title. Otherwise the title returns.
        if (position[1] < 92) {
            if (postDetail == null) {
                binding.layoutAvatar.setVisibility(View.GONE);
            } else {
                binding.layoutAvatar.setVisibility(View.VISIBLE);
            }
            binding.layoutFocus.setVisibility(showFollow ? View.VISIBLE : View.GONE);
            // Re-styles the follow button on each qualifying scroll. It shows "unfollowed" only
            // for a loaded post by another, not-yet-followed author.
            if (postDetail != null && !postDetail.isRelation() && postDetail.getUserId() != UserPrefs.getUserId(this)) {
                showUnfollowed();
            } else {
                showFollowed();
            }
            binding.toolbarBbsTvUserName.setVisibility(View.VISIBLE);
            binding.toolbarBbsTvTitle.setVisibility(View.GONE);
        } else {
            binding.layoutAvatar.setVisibility(View.GONE);
            binding.layoutFocus.setVisibility(View.GONE);
            binding.toolbarBbsTvUserName.setVisibility(View.GONE);
            binding.toolbarBbsTvTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Records the start Y on down. On move it updates scrollingDown only once the drag reaches
     * touchSlop. For example, with a slop of 24, dy = 30 marks down, dy = -30 marks up, and dy =
     * 10 keeps the previous direction.
     */
    private boolean onListTouch(View view, MotionEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view, event}, this, changeQuickRedirect, false, 10789, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartY = (int) event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int dy = (int) (event.getY() - touchStartY);
                if (Math.abs(dy) >= touchSlop) {
                    scrollingDown = dy > 0 ? true : false;
                }
                break;
        }
        return false;
    }

    /**
     * Opens the emoji panel. If the keyboard is up it sets pendingEmojiShow and hides the
     * keyboard, and onGlobalLayout re-enters this method when the keyboard is gone, so the panel
     * never sits under the keyboard.
     */
    private void showEmojiWhenKeyboardHidden() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10697, new Class[]{}, Void.TYPE).isSupported)
            return;
        if (keyboardVisible) {
            pendingEmojiShow = true;
            hideKeyboard();
        } else {
            inflateEmojiPanel();
            emojiLayout.setVisibility(View.VISIBLE);
            emojiShowing = true;
            runOnUiThread(() -> {
                showKeyboardIcon();
            });
        }
    }

    /**
     * Updates the toolbar strip on every scroll, then requests the next page when few data rows
     * remain below the viewport. Floors and praises use separate busy flags and page sizes.
     */
    private void onLoadMoreScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int completeScrollY) {
        if (PatchProxy.proxy(new Object[]{view, Integer.valueOf(firstVisibleItem), Integer.valueOf(visibleItemCount), Integer.valueOf(totalItemCount), Integer.valueOf(completeScrollY)}, this, changeQuickRedirect, false, 10793, new Class[]{AbsListView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        updateTitleBarByScroll();
        ListView listRefreshableView = binding.fragmentSectionPostDetailListview.getRefreshableView();
        if (listRefreshableView == null)
            return;
        if (!adapter.isShowingPraises()) {
            // Stops while a floor request is pending, or while the list holds only header and
            // footer views. For example, 1 header and 1 footer with totalItemCount 2 means no data
            // rows, so no page is requested.
            if (loadingMore || totalItemCount <= listRefreshableView.getHeaderViewsCount() + listRefreshableView.getFooterViewsCount()) {
                return;
            }
        } else if (presenter.praiseLoading || totalItemCount <= listRefreshableView.getHeaderViewsCount() + listRefreshableView.getFooterViewsCount()) {
            return;
        }
        // Rows left below the viewport. For example, total 60, first visible 40 and 10 visible
        // leave 10. If ROWS_PER_POST were 2, that makes 5 posts, which is not below 5, so nothing
        // loads until one more row scrolls into view.
        int first = totalItemCount - firstVisibleItem - visibleItemCount;
        if (!adapter.isShowingPraises()) {
            if (first / PostSectionAdapter.ROWS_PER_POST.intValue() < 5) {
                presenter.reloadFloors();
                loadingMore = true;
            }
        } else {
            // Praise rows are counted one to one, so a praise page is requested once fewer than 5
            // rows remain below the viewport.
            if (first < 5) {
                presenter.loadPraises(postId);
            }
        }
    }

    /**
     * Hides the soft keyboard using the input's window token, so it works wherever focus currently
     * is.
     */
    private void hideSoftInput(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 10774, new Class[]{Context.class}, Void.TYPE).isSupported)
            return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.layoutInclude.includeSectionPostEditlayoutEdittext.getWindowToken(), 0);
    }

    /**
     * Shows a failure toast. State 1 uses the collect-failed text, and any other state uses the
     * cancel-failed text.
     */
    private void onCollectionCancelResult(int state) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(state)}, this, changeQuickRedirect, false, 10776, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (state == 1) {
            ToastUtils2.showShortToast(this, "收藏失败,请重试");
        } else {
            ToastUtils2.showShortToast(this, "取消收藏失败,请重试");
        }
    }

    /**
     * Posts showEditLayoutAfterKeyboard to the UI thread. onGlobalLayout calls it again after the
     * keyboard closes to finish a deferred photo-panel open.
     */
    private void refreshComments() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10713, new Class[]{}, Void.TYPE).isSupported)
            return;
        runOnUiThread(() -> showEditLayoutAfterKeyboard());
    }

    /**
     * Shows a success toast. State 1 uses the collected text, and any other state uses the
     * cancel-collected text.
     */
    private void onCollectionResult(int state) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(state)}, this, changeQuickRedirect, false, 10777, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (state == 1) {
            ToastUtils2.showShortToast(this, "收藏成功");
        } else {
            ToastUtils2.showShortToast(this, "取消收藏成功");
        }
    }

    /**
     * Action behind both emoji buttons. Otherwise it opens the emoji panel, deferred until the
     * keyboard has closed if it is up.
     */
    private void onAddImageClick() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10695, new Class[]{}, Void.TYPE).isSupported)
            return;
        if (emojiShowing) {//表情面板已显示时，收起面板并弹出键盘
            showEmojiPanel();
            openCommentInput();
        } else {
            showEmojiWhenKeyboardHidden();
        }
    }

    /**
     * Does nothing when the dialog was never created or is already hidden.
     */
    private void dismissReportDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10758, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (reportDialog == null || !reportDialog.isShowing()) return;
        reportDialog.dismiss();
    }

    /**
     * Opens the photo panel through refreshComments before the gallery is launched.
     */
    private void hideEditEmojiAndShow() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10709, new Class[]{}, Void.TYPE).isSupported)
            return;
        refreshComments();
    }

    /**
     * Removes the photo by list equality, then rebuilds the row, which shows the add button again
     * once the list is empty.
     */
    private void removePhoto(PhotoInfo photoInfo) {
        if (PatchProxy.proxy(new Object[]{photoInfo}, this, changeQuickRedirect, false, 10779, new Class[]{PhotoInfo.class}, Void.TYPE).isSupported)
            return;
        if (selectedPhotos != null) {
            selectedPhotos.remove(photoInfo);
        }
        refreshImageList();
    }

    /**
     * Logs the share tap even when the detail has not loaded, but builds the share dialog only
     * with a detail. The dialog's platform choice comes back through onShareItemClick.
     */
    private void showShareDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10747, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        AnalyticsSender.logActionWithCode(this, "Share", "Post detail", postId);
        if (postDetail == null) {
            return;
        }
        ZenvetiaShareDialog dialog = new ZenvetiaShareDialog.Builder(this)
                .fromPost(postDetail, sharePlatform -> {
                    onShareItemClick(sharePlatform);
                }).build();
        dialog.show();
    }

    /**
     * Restores the emoji icon on both bottom-row buttons, the counterpart of showKeyboardIcon.
     */
    private void setEmojiIconNew() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10782, new Class[]{}, Void.TYPE).isSupported)
            return;
        binding.layoutInclude.includeSectionPostEditlayoutIvEmoji.setImageResource(DrawableRes2.include_section_post_editlayout_iv_emoji_new);
        binding.layoutInclude.includeSectionPostEditlayoutIvEmoji2.setImageResource(DrawableRes2.include_section_post_editlayout_iv_emoji_new);

    }

    /**
     * Hides the photo panel and clears keyboardShowing, so onGlobalLayout can fall back to the
     * idle bottom row.
     */
    private void hideMoreLayout() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10778, new Class[]{}, Void.TYPE).isSupported)
            return;
        moreLayout.setVisibility(View.GONE);
        keyboardShowing = false;
    }

    private void finishRefreshUi() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10769, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        binding.fragmentSectionPostDetailListview.onRefreshComplete();
    }

    /**
     * Making the input focusable in touch mode first lets requestFocus succeed, and showSoftInput
     * then opens the keyboard on it. It runs 300 ms after the @-picker returns with request code
     * 7.
     */
    private void focusAndShowKeyboard() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10797, new Class[]{}, Void.TYPE).isSupported)
            return;
        binding.layoutInclude.includeSectionPostEditlayoutEdittext.setFocusableInTouchMode(true);
        binding.layoutInclude.includeSectionPostEditlayoutEdittext.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.layoutInclude.includeSectionPostEditlayoutEdittext, InputMethodManager.SHOW_IMPLICIT);
    }


    /**
     * Configures a single-selection picker with camera and rotation. The current photo is
     * preselected and the previous original-picture choice passed in. GalleryFinal is
     * re-initialised on every open, so the photoCallback from this activity receives the
     * request-1001 result.
     */
    private void openGalleryPicker() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10707, new Class[]{}, Void.TYPE).isSupported)
            return;
        FunctionConfig.Builder functionConfigBuilder = new FunctionConfig.Builder();
        GalleryImageLoader imageLoader = new GalleryImageLoader(SectionPostDetailActivity.this);
        functionConfigBuilder.setMutiSelectMaxSize(1);
        functionConfigBuilder.setEnableRotate(true);
        functionConfigBuilder.setRotateReplaceSource(true);
        functionConfigBuilder.setEnableCamera(true);
        functionConfigBuilder.setSelected(selectedPhotos);
        functionConfigBuilder.setSelectOriginPic(selectOriginPic);
        functionConfigBuilder.setEnableOrigin(false);
        FunctionConfig functionConfig = functionConfigBuilder.build();

        CoreConfig coreConfig = new CoreConfig.Builder(SectionPostDetailActivity.this, imageLoader, ThemeConfigHolder.getTheme())
                .setFunctionConfig(functionConfig)
                .setPauseOnScrollListener(null)
                .setNoAnimcation(true)
                .build();

        GalleryFinal.init(coreConfig);
        GalleryFinal.openGalleryMuti(1001, functionConfig, photoCallback);
    }

    /**
     * Same focus-and-show sequence as focusAndShowKeyboard, used after the "@"-triggered picker
     * (request code 8) returns.
     */
    private void focusKeyboardAfterAt() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10796, new Class[]{}, Void.TYPE).isSupported)
            return;
        binding.layoutInclude.includeSectionPostEditlayoutEdittext.setFocusableInTouchMode(true);
        binding.layoutInclude.includeSectionPostEditlayoutEdittext.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.layoutInclude.includeSectionPostEditlayoutEdittext, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Jumps straight to the first row without animation. onClick uses it when the list is far
     * down.
     */
    private static void scrollListToTop(ListView list) {
        if (PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 10786, new Class[]{ListView.class}, Void.TYPE).isSupported) {
            return;
        }
        list.setSelection(0);
    }

    /**
     * Animated scroll to the first row, used for short distances.
     */
    private static void smoothScrollListToTop(ListView list) {
        if (PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 10785, new Class[]{ListView.class}, Void.TYPE).isSupported) {
            return;
        }
        list.smoothScrollToPosition(0);
    }

    /**
     * Sends only a key-down, so the input applies its own delete handling once per tap of the
     * emoji panel's delete key.
     */
    private void sendBackspaceKey() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10766, new Class[]{}, Void.TYPE).isSupported)
            return;
        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        binding.layoutInclude.includeSectionPostEditlayoutEdittext.onKeyDown(KeyEvent.KEYCODE_DEL, event);//模拟按下删除按键
    }

    /**
     * Needs postDetail, which onDeleteClick checks before building the dialog. The unused
     * parameters come from the dialog's listener signature.
     */
    private void confirmDeletePost(SectionPostDetailActivity that, View v) {
        if (PatchProxy.proxy(new Object[]{that, v}, this, changeQuickRedirect, false, 10765, new Class[]{SectionPostDetailActivity.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (presenter != null) {
            presenter.deletePost(postDetail.getPostMasterId());
        }
        // The result is set and the activity finishes in onDeleteResult, once the presenter
        // answers.
    }

    /**
     * Reports the deletion to the caller with RESULT_OK and the extra "topic_jump_key" set to
     * "topic_jump_delete", then closes the screen.
     */
    private void onDeleteSuccess() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10771, new Class[]{}, Void.TYPE).isSupported)
            return;
        ToastUtils2.showShortToast(this, "主贴删除成功");
        Intent intent = new Intent();
        intent.putExtra("topic_jump_key", "topic_jump_delete");
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Each report handler sends one fixed reason code through reportPost, 2, 3, 4, 7 and 8 in menu
     * order, then cancels the action sheet. The request runs on after the sheet closes.
     */
    private void onReportAdvert(ActionSheetDialog dialog) {
        if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 10764, new Class[]{ActionSheetDialog.class}, Void.TYPE).isSupported) {
            return;
        }
        reportPost(2);
        dialog.cancel();
    }

    private void onReportFraud(ActionSheetDialog dialog) {
        if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 10763, new Class[]{ActionSheetDialog.class}, Void.TYPE).isSupported) {
            return;
        }
        reportPost(3);
        dialog.cancel();
    }

    private void onReportPorn(ActionSheetDialog dialog) {
        if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 10762, new Class[]{ActionSheetDialog.class}, Void.TYPE).isSupported) {
            return;
        }
        reportPost(4);
        dialog.cancel();
    }

    private void onReportIllegal(ActionSheetDialog dialog) {
        if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 10761, new Class[]{ActionSheetDialog.class}, Void.TYPE).isSupported) {
            return;
        }
        reportPost(7);
        dialog.cancel();

    }

    private void onReportOther(ActionSheetDialog dialog) {
        if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 10760, new Class[]{ActionSheetDialog.class}, Void.TYPE).isSupported) {
            return;
        }
        reportPost(8);
        dialog.cancel();
    }

    /**
     * Dismisses the progress dialog only, keeping the typed text and photo, unlike
     * hideUploadDialogAndReset.
     */
    private void dismissUploadDialog() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10772, new Class[]{}, Void.TYPE).isSupported)
            return;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

    }

    /**
     * Appends praises to the adapter. loadMorePraise resets the adapter before calling this, so a
     * fresh list starts empty.
     */
    public void setPraiseList(List<PostDetailPraiseEntity> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 10750, new Class[]{List.class}, Void.TYPE).isSupported)
            return;
        adapter.addPraises(list);
    }

    /**
     * Marks the author as followed on the cached detail, so the next follow-button tap opens the
     * unfollow dialog instead of following again, and restyles the button.
     */
    public void showFollowed() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10692, new Class[]{}, Void.TYPE).isSupported)
            return;
        if (postDetail != null) {
            postDetail.setRelation(true);
        }
        binding.toolbarBbsTvFocus.setText(StringRes2.unfocus);
        Drawable followIcon = ResourcesCompat.getDrawable(
                getResources(), DrawableRes2.adapter_icon_focused, null);
        binding.toolbarBbsTvFocus.setTextColor(Color.parseColor("#ACACAC"));
        binding.toolbarBbsTvFocus.setCompoundDrawablesWithIntrinsicBounds(followIcon, null, null, null);
    }

    /**
     * Clears only the only-poster filter and the floor paging flag. reverseOrder is kept.
     */
    public void resetFilters() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10700, new Class[]{}, Void.TYPE).isSupported)
            return;
        this.onlyPoster = false;
        loadingMore = false;
        if (postDetail != null) {
            postDetail.setOnlyPoster(false);
        }
    }


    @Override
    public void onOnlyPosterClick() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10740, new Class[]{}, Void.TYPE).isSupported)
            return;
        toggleOnlyPoster();
    }

    /**
     * Opens the floor page for that floor with request code 6. onActivityResult merges returned
     * replies or reloads floors.
     */
    @Override
    public void onFloorPraise(int id) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(id)}, this, changeQuickRedirect, false, 10718, new Class[]{Integer.TYPE}, Void.TYPE).isSupported)
            return;
        ARouter.getInstance().build("/bbs/floor")
                .withInt("postSlaveId", id)
                .navigation(this, 6);
    }

    /**
     * Runs the success path on the UI thread: toast, RESULT_OK with the delete extra, finish.
     */
    public void onDeleteResult() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10721, new Class[]{}, Void.TYPE).isSupported)
            return;
        runOnUiThread(() -> onDeleteSuccess());
    }

    /**
     * Marks the author as not followed on the cached detail and styles the button for following.
     */
    public void showUnfollowed() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10693, new Class[]{}, Void.TYPE).isSupported)
            return;
        if (postDetail != null) {
            postDetail.setRelation(false);
        }
        binding.toolbarBbsTvFocus.setText(StringRes2.focus);
        Drawable followIcon = ResourcesCompat.getDrawable(
                getResources(), DrawableRes2.adapter_icon_not_focus, null);
        binding.toolbarBbsTvFocus.setTextColor(Color.parseColor("#CE0000"));
        binding.toolbarBbsTvFocus.setCompoundDrawablesWithIntrinsicBounds(followIcon, null, null, null);
    }

    public void dismissLoadingUi() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10716, new Class[]{}, Void.TYPE).isSupported)
            return;
        runOnUiThread(() -> dismissUploadDialog());
    }

    public void onKeyboardDeleteKey() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10737, new Class[]{}, Void.TYPE).isSupported)
            return;
        runOnUiThread(() -> sendBackspaceKey());
    }

    /**
     * Toggles the current user's praise on a floor. A floor with isPraise 1 sends -1 to withdraw,
     * one with 0 sends 1, and any other value sends nothing. Logged-out users get the login
     * dialog.
     */
    @Override
    public void onFloorReply(PostFloorEntity floor) {
        if (PatchProxy.proxy(new Object[]{floor}, this, changeQuickRedirect, false, 10727, new Class[]{PostFloorEntity.class}, Void.TYPE).isSupported)
            return;
        if (!UserPrefs.isLoggedIn(this)) {
            LoginPromptHelper.showLoginDialog(this);
            return;
        }
        if (floor.getIsPraise() == 1) {
            AnalyticsSender.logActionWithCode(this, "slavepraise", "bbs_postdetail", floor.getPostSlaveId());
            presenter.praiseFloor(floor.getPostSlaveId(), -1, UserPrefs.getUserId(this));
        } else if (floor.getIsPraise() == 0) {
            presenter.praiseFloor(floor.getPostSlaveId(), 1, UserPrefs.getUserId(this));
        }
    }

    /**
     * Posts the full post-send reset to the UI thread: dialog, keyboard, text, photo and both
     * panels.
     */
    public void showLoadingUi() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10715, new Class[]{}, Void.TYPE).isSupported)
            return;
        runOnUiThread(() -> hideUploadDialogAndReset());
    }

    /**
     * Stores the new collection state on the detail, then shows the failure toast for it.
     * postDetail must be loaded before this runs.
     */
    public void onCollectionUpdated(int state) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(state)}, this, changeQuickRedirect, false, 10712, new Class[]{Integer.TYPE}, Void.TYPE).isSupported)
            return;
        postDetail.setIsCollection(state);
        runOnUiThread(() -> onCollectionCancelResult(state));
    }

    /**
     * Posts showUploadFailed to the UI thread, keeping the draft reply.
     */
    public void onUploadFailedUi() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10734, new Class[]{}, Void.TYPE).isSupported)
            return;
        runOnUiThread(() -> showUploadFailed());
    }

    /**
     * Stores the new collection state and shows the matching success toast on the UI thread.
     */
    public void onCollectionChanged(int state) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(state)}, this, changeQuickRedirect, false, 10711, new Class[]{Integer.TYPE}, Void.TYPE).isSupported)
            return;
        postDetail.setIsCollection(state);
        runOnUiThread(() -> onCollectionResult(state));
    }

    /**
     * Closes the report loading dialog on the UI thread.
     */
    public void showLoadingUi2() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10745, new Class[]{}, Void.TYPE).isSupported)
            return;
        runOnUiThread(() -> dismissReportDialog());
    }

    public void removeHintMargin() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10753, new Class[]{}, Void.TYPE).isSupported)
            return;
        footerView.removeTextMargin();
    }

    /**
     * Jumps to the first row without animation on the calling thread, so callers must be on the UI
     * thread.
     */
    public void scrollToTop() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10754, new Class[]{}, Void.TYPE).isSupported)
            return;
        binding.fragmentSectionPostDetailListview.getRefreshableView().setSelection(0);
    }


    @Override
    public void onSortRuleClick() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10739, new Class[]{}, Void.TYPE).isSupported)
            return;
        toggleReverseOrder();
    }

    /**
     * Ignores a null adapter. Otherwise it swaps the list's adapter on the UI thread.
     */
    public void setAdapterSafely(ListAdapter adapter) {
        if (PatchProxy.proxy(new Object[]{adapter}, this, changeQuickRedirect, false, 10689, new Class[]{PostSectionAdapter.class}, Void.TYPE).isSupported)
            return;
        if (adapter == null) {
            return;
        }
        runOnUiThread(() -> setListAdapter(adapter));
    }

    /**
     * The older SectionPostDetailAdapter's floor list, once the server has deleted one of its
     * floors: the floor leaves the list and the list redraws.
     */
    public void refreshAdapter(SectionPostDetailAdapter adapter, List<PostFloorEntity> list, PostFloorEntity entity) {
        runOnUiThread(() -> {
            list.remove(entity);
            adapter.notifyDataSetChanged();
        });
    }


    /**
     * Toggles collection with the same 1/0 convention as praise. State 1 sends -1 and state 0
     * sends 1, and other values do nothing. It reads postDetail without a null check, so it
     * expects a loaded detail.
     */
    @Override
    public void onCollectionClick() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10738, new Class[]{}, Void.TYPE).isSupported)
            return;
        if (!UserPrefs.isLoggedIn(this)) {
            LoginPromptHelper.showLoginDialog(this);
            return;
        }
        if (postDetail.getIsCollection() == 1) {
            AnalyticsSender.logActionWithCode(this, "cancel_collectpost", "bbs_postdetail", postDetail.getPostMasterId());
            presenter.collectPost(postId, UserPrefs.getUserId(this), -1);
        } else if (postDetail.getIsCollection() == 0) {
            AnalyticsSender.logActionWithCode(this, "collectpost", "bbs_postdetail", postDetail.getPostMasterId());
            presenter.collectPost(postId, UserPrefs.getUserId(this), 1);
        }
    }


    /**
     * Returns before the detail is loaded. Otherwise it replaces any dialog in the shared field
     * with a confirm dialog whose positive button starts the delete through confirmDeletePost.
     */
    @Override
    public void onDeleteClick() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10741, new Class[]{}, Void.TYPE).isSupported)
            return;
        if (postDetail == null)
            return;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        builder.setMessage("删除此贴子后，其中的所有回复都会被删除");
        builder.setPositiveText("删除贴子").setPositiveListener((v) -> {
            confirmDeletePost(SectionPostDetailActivity.this, v);
        });
        builder.setNegativeText("取消");
        dialog = builder.create();
        dialog.show();
    }


    /**
     * Records the filter and order and mirrors them onto postDetail without reloading. A caller
     * that wants new data must request floors itself.
     */
    public void applyFilters(boolean onlyPoster, boolean reverseOrder) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(onlyPoster ? (byte) 1 : (byte) 0), Byte.valueOf(reverseOrder ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 10701, new Class[]{Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.onlyPoster = onlyPoster;
        this.reverseOrder = reverseOrder;
        if (postDetail != null) {
            postDetail.setOnlyPoster(onlyPoster);
            postDetail.setSortRuleReverse(reverseOrder);
        }
    }


    public void showToast(String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 10702, new Class[]{String.class}, Void.TYPE).isSupported)
            return;
        ToastUtils2.showShortToast(this, msg);
    }

    /**
     * Swaps the main content and empty views for the no-network view with a retry that runs
     * reloadPostDetail. It also disables the more menu. It returns while the activity is finishing
     * or destroyed so views are not touched.
     */
    public void showNetworkError() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10732, new Class[]{}, Void.TYPE).isSupported)
            return;
        if (isFinishing() || isDestroyed()) {
            return;
        }
        binding.fragmentSectionPostDetailNull.setVisibility(View.GONE);
        binding.viewNoNetwork.setVisibility(View.VISIBLE);
        binding.fragmentSectionPostDetailMain.setVisibility(View.GONE);
        moreButton.setEnabled(false);
        binding.viewNoNetwork.setOnRefreshListener(() -> {
            reloadPostDetail();
        });
    }

    /**
     * Ignores a null course. Otherwise the header renders it for the given post id.
     */
    public void bindFreeCourse(FreeCourseEntity freeCourse, int postId) {
        if (PatchProxy.proxy(new Object[]{freeCourse, Integer.valueOf(postId)}, this, changeQuickRedirect, false, 10733, new Class[]{FreeCourseEntity.class, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        if (freeCourse == null)
            return;
        headerView.bindFreeCourse(freeCourse, postId);
    }

    public void setHintMargin(int margin) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(margin)}, this, changeQuickRedirect, false, 10752, new Class[]{Integer.TYPE}, Void.TYPE).isSupported)
            return;
        footerView.setHintTextMargin(margin);
    }

    /**
     * Picks which of the three content views to show, stores the detail, and styles the toolbar
     * author and follow state. It returns while the activity is finishing.
     */
    public void onPostDetailLoaded(PostDetailEntity postDetail) {
        if (PatchProxy.proxy(new Object[]{postDetail}, this, changeQuickRedirect, false, 10730, new Class[]{PostDetailEntity.class}, Void.TYPE).isSupported)
            return;
        if (isFinishing())
            return;
        //postDetail.isDeleteFlag() 该帖子是否被删除
        //postDetail.isHide() 该帖子是否被隐藏
        if (postDetail.isDeleteFlag() || postDetail.isHide()) {
            // A hidden post stays visible to its own author, whose id is parsed as an int from
            // preferences. A deleted post, or a hidden post seen by anyone else, shows the empty
            // view and disables the more menu.
            if (postDetail.getUserId() == Integer.parseInt(UserPrefs.getCurrentUserId(this)) && postDetail.isHide()) {
                binding.fragmentSectionPostDetailNull.setVisibility(View.GONE);
                binding.viewNoNetwork.setVisibility(View.GONE);
                binding.fragmentSectionPostDetailMain.setVisibility(View.VISIBLE);
                moreButton.setEnabled(true);
            } else {
                binding.fragmentSectionPostDetailNull.setVisibility(View.VISIBLE);
                binding.viewNoNetwork.setVisibility(View.GONE);
                binding.fragmentSectionPostDetailMain.setVisibility(View.GONE);
                moreButton.setEnabled(false);
            }
        } else {
            binding.fragmentSectionPostDetailNull.setVisibility(View.GONE);
            binding.viewNoNetwork.setVisibility(View.GONE);
            binding.fragmentSectionPostDetailMain.setVisibility(View.VISIBLE);
            binding.toolbarBbsMoreOperations.setEnabled(true);
        }

        // The detail arriving from the loader takes on the screen's current filter and order so
        // the header reflects them.
        postDetail.setOnlyPoster(onlyPoster);
        postDetail.setSortRuleReverse(reverseOrder);
        // The detail is stored only when the header exists. Without a header, postDetail stays as
        // it was.
        if (headerView != null) {
            this.postDetail = postDetail;
            headerView.setPostDetail(postDetail);
        }
        // For example, a post by user 42 viewed by user 7 with no relation yields true, while user
        // 42 viewing their own post yields false.
        showFollow = UserPrefs.getUserId(this) != postDetail.getUserId() && !postDetail.isRelation();
        bindUserHeader(postDetail);
    }


    @Override
    public void showLoadingDialog() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10744, new Class[]{}, Void.TYPE).isSupported)
            return;
        runOnUiThread(() -> showReportDialog());
    }

    /**
     * Shows the footer with the given end text and re-enables floor paging.
     */
    public void setFooterEnd(String end) {
        if (PatchProxy.proxy(new Object[]{end}, this, changeQuickRedirect, false, 10686, new Class[]{String.class}, Void.TYPE).isSupported)
            return;
        footerView.setVisibility(View.VISIBLE);
        footerView.setEnd(end);
        loadingMore = false;
    }


    public void hideRefreshLayout() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10729, new Class[]{}, Void.TYPE).isSupported)
            return;
        runOnUiThread(() -> finishRefreshUi());
    }

    /**
     * Logged-out users get the login dialog. Otherwise it logs the event and opens the share
     * dialog.
     */
    @Override
    public void onShareClick() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10746, new Class[]{}, Void.TYPE).isSupported)
            return;
        if (!UserPrefs.isLoggedIn(this)) {
            LoginPromptHelper.showLoginDialog(this);
        } else {
            AnalyticsSender.logActionWithCode(this, "Share1", "Post detail", postDetail == null ? -1 : postDetail.getPostMasterId());
            showShareDialog();
        }
    }

    /**
     * The resource id is not used. Confirming calls presenter.attentUser with false for the
     * author.
     */
    public void showUnfollowDialog(int resourceId) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(resourceId)}, this, changeQuickRedirect, false, 10694, new Class[]{Integer.TYPE}, Void.TYPE).isSupported)
            return;
        new CommonDialog.Builder(this).setMessage(getString(StringRes2.cancel_follow_dialog_tips)).setPositiveText("确定").setPositiveListener((v) -> {
            unfollowUser(v);
        }).setNegativeText("取消").create().show();
    }

    /**
     * Switches the list to floors and clears it. If the presenter has paged before, it rewinds
     * pageNo to 1 and calls appendFloors(null), otherwise it requests floors afresh.
     */
    public void loadMoreComments() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10749, new Class[]{}, Void.TYPE).isSupported)
            return;
        adapter.setShowingPraises(false);
        adapter.resetData();
        if (presenter.pageNo != 0) {
            presenter.pageNo = 1;
            presenter.appendFloors(null);
        } else {
            presenter.refreshFloors(postId, onlyPoster, reverseOrder, false);
        }
        // The footer text depends on floorList as it stands when this line runs. A non-empty list
        // shows the end-of-comments text, and an empty or null one shows the no-comments text with
        // a 15 margin.
        List<PostFloorEntity> comments = presenter.floorList;
        if (comments != null && comments.size() != 0) {
            footerView.setEnd("没有更多评论了");
            footerView.removeTextMargin();
        } else {
            footerView.setEnd("暂时还没有评论 ~");
            footerView.setHintTextMargin(15);
        }
    }

    /**
     * Switches the list to praises and clears it. After an earlier load it rewinds praisePageIndex
     * to 1 and re-adds the cached praiseList, otherwise it requests praises. The footer text then
     * follows the same empty-or-not rule as for comments.
     */
    public void loadMorePraise() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10748, new Class[]{}, Void.TYPE).isSupported)
            return;
        adapter.setShowingPraises(true);
        adapter.resetData();
        if (presenter.praisePageIndex != 0) {
            presenter.praisePageIndex = 1;
            List<PostDetailPraiseEntity> praises = presenter.praiseList;
            if (praises != null) {
                setPraiseList(praises);
            }
        } else {
            presenter.loadPraises(postId);
        }
        List<PostDetailPraiseEntity> praises = presenter.praiseList;
        if (praises != null && (praises == null || praises.size() != 0)) {
            footerView.setEnd("没有更多赞了");
            footerView.removeTextMargin();
        } else {
            footerView.setEnd("暂时还没有赞 ~");
            footerView.setHintTextMargin(15);
        }
    }

    /**
     * Logged-out users get the login dialog and no focus. Otherwise it focuses the input, asks for
     * the keyboard and logs the comment tap.
     */
    public void openCommentInput() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10720, new Class[]{}, Void.TYPE).isSupported)
            return;
        if (!UserPrefs.isLoggedIn(this)) {
            LoginPromptHelper.showLoginDialog(this);
            return;
        }
        binding.layoutInclude.includeSectionPostEditlayoutEdittext.setFocusableInTouchMode(true);
        binding.layoutInclude.includeSectionPostEditlayoutEdittext.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.layoutInclude.includeSectionPostEditlayoutEdittext, InputMethodManager.SHOW_IMPLICIT);
        AnalyticsSender.logActionWithCode(this, "postcomment", "bbs_postdetail", postDetail == null ? -1 : postDetail.getPostMasterId());
    }

    /**
     * Handles three sources: the floor page (request 6), the @-icon picker (7) and the "@"-typed
     * picker (8). Request 1001 belongs to the photo picker, whose result arrives through
     * photoCallback instead.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data}, this, changeQuickRedirect, false, 10680, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 6 && resultCode == RESULT_OK) {
            // Reads the JSON array of replies returned by the floor page. A missing extra or
            // malformed JSON throws inside the try and is only printed.
            String linkList = data.getStringExtra("floorReplyList");
            try {
                JSONArray array = new JSONArray(linkList);
                List<FloorReplyEntity> newLinkList = FloorReplyEntity.parseJsonArray(array);
                if (newLinkList == null || newLinkList.size() == 0) {
                    return;
                }
                // Searches only the rows currently on screen for the floor whose id matches the
                // first returned reply. Null items are skipped, and nothing is added if the floor
                // is off screen.
                int start = binding.fragmentSectionPostDetailListview.getRefreshableView().getFirstVisiblePosition();
                int end = binding.fragmentSectionPostDetailListview.getRefreshableView().getLastVisiblePosition();
                for (int i = start; i <= end; i++) {
                    PostFloorEntity visibleFloor = (PostFloorEntity) binding.fragmentSectionPostDetailListview.getRefreshableView().getItemAtPosition(i);
                    if (visibleFloor != null && visibleFloor.getPostSlaveId() == newLinkList.get(0).getPostSlaveId()) {
                        // When the matched floor has no reply links yet, the insert position moves
                        // one row further before addReplies runs.
                        if (visibleFloor.getPostLinkList() == null || visibleFloor.getPostLinkList().size() == 0) {
                            ++i;
                        }
                        adapter.addReplies(i, newLinkList);
                        adapter.notifyDataSetChanged();
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 6 && resultCode == 10) {
            presenter.reloadFloors();
        } else if (requestCode == 7) {
            if (!emojiShowing) {
                // Reopens the keyboard 300 ms later unless the emoji panel is showing, even when
                // the picker was cancelled.
                binding.layoutInclude.includeSectionPostEditlayoutEdittext.postDelayed(() -> {
                    focusAndShowKeyboard();
                }, 300);
            }
            if (data == null || resultCode != RESULT_OK) {
                return;
            }

            AtUserEntity atUserEntity = data.getParcelableExtra("at");
            binding.layoutInclude.includeSectionPostEditlayoutEdittext.insertAtUser(atUserEntity);
        } else if (requestCode == 8) {
            if (!emojiShowing) {
                binding.layoutInclude.includeSectionPostEditlayoutEdittext.postDelayed(() -> {
                    focusKeyboardAfterAt();
                }, 300);
            }
            if (data == null || resultCode != RESULT_OK) {
                return;
            }
            // Deletes the "@" typed just before the cursor, then inserts the chosen user. For
            // example, text "hi @" with the cursor at 4 becomes "hi " before the mention is added.
            Editable editable = binding.layoutInclude.includeSectionPostEditlayoutEdittext.getEditableText();
            int index = binding.layoutInclude.includeSectionPostEditlayoutEdittext.getSelectionStart();
            editable.replace(index - 1, index, "");
            AtUserEntity atUserEntity = data.getParcelableExtra("at");
            binding.layoutInclude.includeSectionPostEditlayoutEdittext.insertAtUser(atUserEntity);
        }
    }

    /**
     * Routes every bound control. A logged-out user can only use the avatar and back buttons, and
     * any other tap shows the login dialog and stops, so the login checks inside later branches
     * repeat this gate.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 10691, new Class[]{View.class}, Void.TYPE).isSupported)
            return;
        int id = v.getId();
        if (!UserPrefs.isLoggedIn(this) && id != ViewIds.layout_avatar && id != ViewIds.toolbar_bbs_iv_back) {
            LoginPrompt.showLoginDialog(this);
            return;
        }
        // The more icon, the photo counter and the input open the photo panel and then the
        // gallery.
        if (id == ViewIds.include_section_post_editlayout_iv_more || id == ViewIds.include_section_post_editlayout_tv_count || id == ViewIds.include_section_post_editlayout_edittext) {
            if (!UserPrefs.isLoggedIn(this)) {
                showLoginPrompt();
                return;
            }
            hideEditEmojiAndShow();
            openGalleryPicker();
            AnalyticsSender.logActionWithCode(this, "addpicture", "bbs_postdetail", postDetail == null ? -1 : postDetail.getPostMasterId());
        } else if (id == ViewIds.include_section_post_editlayout_btn_send) {
            if (!UserPrefs.isLoggedIn(this)) {
                LoginPromptHelper.showLoginDialog(this);
                return;
            }
            AnalyticsSender.logActionWithCode(this, "comment", "bbs_postdetail", -1);
            AnalyticsSender.logActionWithCode(this, "send", "bbs_postdetail", postDetail == null ? -1 : postDetail.getPostMasterId());
            submitReply();
        } else if (id == ViewIds.viewstub_section_post_editlayout_iv_addimage) {
            openGalleryPicker();
        } else if (id == ViewIds.include_section_post_editlayout_iv_praise) {
            if (postDetail == null || headerView == null)
                return;
            // Sends the praise toggle and lets the header update its own praise display.
            praisePost(postDetail);
            headerView.onPraiseClicked();
        } else if (id == ViewIds.layout_avatar) {
            if (postDetail == null)
                return;
            toUser(postDetail.getUserId());
        } else if (id == ViewIds.include_section_post_editlayout_rl_bottom) {
            showLoginPrompt();
        } else if (id == ViewIds.layout_focus) {
            if (postDetail == null)
                return;
            AnalyticsSender.logActionWithCode(this, "add_attention1", "Post detail", postDetail.getPostMasterId());
            // A followed author asks for confirmation before unfollowing, while following goes
            // straight to the presenter.
            if (postDetail.isRelation()) {
                showUnfollowDialog(ViewIds.toolbar_bbs_tv_focus);
            } else {
                presenter.attentUser(postDetail.getUserId(), true);
            }
        } else if (id == ViewIds.toolbar_bbs_iv_back) {
            onBackPressed();
        } else if (id == ViewIds.toolbar_bbs_more_operations) {
            if (postDetail == null)
                return;
            PostMoreOperationsDialog dialog = new PostMoreOperationsDialog(this, StyleIds.shareDialogTheme, this, postDetail);
            dialog.show();
            AnalyticsSender.logActionWithCode(this, "functionmenu", "bbs_postdetail", postDetail == null ? -1 : postDetail.getPostMasterId());
        } else if (id == ViewIds.include_section_post_editlayout_iv_emoji
                || id == ViewIds.include_section_post_editlayout_iv_emoji2) {
            onAddImageClick();
            AnalyticsSender.logActionWithCode(this, "addimage", "bbs_postdetail", postDetail == null ? -1 : postDetail.getPostMasterId());
        } else if (id == ViewIds.include_section_post_editlayout_iv_share) {
            onShareClick();
        } else if (id == ViewIds.fragment_section_post_detail_btn_backToTop) {
            final ListView listView = binding.fragmentSectionPostDetailListview.getRefreshableView();
            binding.fragmentSectionPostDetailBtnBackToTop.setVisibility(View.GONE);
            // Beyond row 40 it jumps instantly, and closer than that it animates. Either way the
            // scroll is posted to the list's queue after the button hides.
            if (listView.getFirstVisiblePosition() > 40) {
                listView.post(() -> scrollListToTop(listView));
            } else {
                listView.post(() -> smoothScrollListToTop(listView));
            }
        } else if (id == ViewIds.include_section_post_editlayout_iv_at) {
            openAtUserSelector(7);
        }

    }

    /**
     * Creates the presenter before the binding, and sets the content before calling
     * super.onCreate. It then builds the header and stub views, injects route extras, binds
     * listeners and finally loads data, because loading reads postId and bindListeners uses the
     * stub views.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10675, new Class[]{Bundle.class}, Void.TYPE).isSupported)
            return;
        SlogReporter.report(this, "click_post_master");
        presenter = new PostDetailPresenter(this);
        binding = FragmentSectionPostDetailBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        initHeaderAndFooter();
        // Fills postId and needSwitchToPraise from the route, which must happen before
        // loadInitialData reads them.
        ARouter.getInstance().inject(this);
        bindListeners();
        loadInitialData();
    }

    /**
     * Removes the keyboard-detection listener that bindListeners added.
     */
    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10682, new Class[]{}, Void.TYPE).isSupported)
            return;
        super.onDestroy();
        binding.fragmentSectionPostDetailEditlayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }


    /**
     * Called on every layout pass of the edit area. It swaps the bottom row between its idle state
     * (emoji, share, praise) and its typing state (second row, send), then infers whether the
     * keyboard is up from the height difference and runs any deferred panel action.
     */
    @Override
    public void onGlobalLayout() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10717, new Class[]{}, Void.TYPE).isSupported)
            return;
        if (this.isFinishing() || this.isDestroyed()) {
            return;
        }
        // The idle row shows only when the keyboard, the emoji panel and the photo panel are all
        // closed.
        if (!keyboardVisible && !emojiShowing && !keyboardShowing) {
            binding.layoutInclude.includeSectionPostEditlayoutRlBottom2.setVisibility(View.GONE);
            binding.layoutInclude.includeSectionPostEditlayoutIvEmoji.setVisibility(View.VISIBLE);
            binding.layoutInclude.includeSectionPostEditlayoutIvShare.setVisibility(View.VISIBLE);
            binding.layoutInclude.includeSectionPostEditlayoutIvPraise.setVisibility(View.VISIBLE);
            binding.layoutInclude.includeSectionPostEditlayoutBtnSend.setVisibility(View.GONE);
        } else {
            binding.layoutInclude.includeSectionPostEditlayoutRlBottom2.setVisibility(View.VISIBLE);
            binding.layoutInclude.includeSectionPostEditlayoutIvEmoji.setVisibility(View.GONE);
            binding.layoutInclude.includeSectionPostEditlayoutIvShare.setVisibility(View.GONE);
            binding.layoutInclude.includeSectionPostEditlayoutIvPraise.setVisibility(View.GONE);
            binding.layoutInclude.includeSectionPostEditlayoutBtnSend.setVisibility(View.VISIBLE);
        }
        // Height of the root view minus the edit layout. For example, 2400 minus 1500 gives 900. A
        // difference of 0 means nothing shrank, so the flags are left unchanged.
        int heightDiff = binding.fragmentSectionPostDetailEditlayout.getRootView().getHeight() -
                binding.fragmentSectionPostDetailEditlayout.getHeight();
        if (heightDiff == 0) {
            return;
        }

        if (keyboardHeightThreshold == 0) {
            int[] screenSize = DensityUtils.getScreenSize(this);
            // The threshold is 600 when the second value from DensityUtils.getScreenSize exceeds
            // 1920, else 450. For example, with a threshold of 600, a difference of 900 counts as
            // keyboard up and 200 as down.
            keyboardHeightThreshold = screenSize[1] > 1920 ? 600 : 450;
        }
        if (heightDiff > keyboardHeightThreshold) {
            keyboardVisible = true;
            // When the keyboard comes up, both panels close, so they never share the screen with
            // it.
            if (keyboardShowing) {
                hideEmojiPanel();
            }
            if (emojiShowing) {
                showEmojiPanel();
            }
        } else {
            keyboardVisible = false;
            // When the keyboard goes down, any panel requested while it was up is now opened, each
            // pending flag being cleared first so it runs once.
            if (pendingHideMore) {
                pendingHideMore = false;
                refreshComments();
            }
            if (pendingEmojiShow) {
                pendingEmojiShow = false;
                showEmojiWhenKeyboardHidden();
            }
        }
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10679, new Class[]{}, Void.TYPE).isSupported)
            return;
        super.onPause();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10678, new Class[]{}, Void.TYPE).isSupported)
            return;
        super.onResume();
        // Records this screen's page key on each resume.
        UserPrefs.setPageKey(this, "bbs_postdetail");
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10677, new Class[]{}, Void.TYPE).isSupported)
            return;
        super.onStart();
    }

    /**
     * Toggles the current user's praise on the main post. isPraise 1 sends -1, 0 sends 1, and
     * other values send nothing. Logged-out users get the login dialog.
     */
    public void praisePost(PostDetailEntity thread) {
        if (PatchProxy.proxy(new Object[]{thread}, this, changeQuickRedirect, false, 10726, new Class[]{PostDetailEntity.class}, Void.TYPE).isSupported)
            return;
        if (!UserPrefs.isLoggedIn(this)) {
            LoginPromptHelper.showLoginDialog(this);
        } else {
            if (thread.getIsPraise() == 1) {
                presenter.praisePost(thread.getPostMasterId(), -1, UserPrefs.getUserId(this));
            } else if (thread.getIsPraise() == 0) {
                presenter.praisePost(thread.getPostMasterId(), 1, UserPrefs.getUserId(this));
            }
        }
    }

    /**
     * Inserts the given string at the cursor of the input and logs it.
     */
    public void onImageClick(String tagUrl) {
        if (PatchProxy.proxy(new Object[]{tagUrl}, this, changeQuickRedirect, false, 10736, new Class[]{String.class}, Void.TYPE).isSupported)
            return;
        binding.layoutInclude.includeSectionPostEditlayoutEdittext.getText().insert(binding.layoutInclude.includeSectionPostEditlayoutEdittext.getSelectionStart(), tagUrl);
        AnalyticsSender.logAction(this, "clickimage", "bbs_postdetail", tagUrl);
    }

    /**
     * Adds one to the cached reply count on the detail. It redraws nothing itself and expects
     * postDetail to be loaded.
     */
    public void increaseReplyCount() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10755, new Class[]{}, Void.TYPE).isSupported)
            return;
        postDetail.setReplyCount(postDetail.getReplyCount() + 1);
    }

    /**
     * Shows the footer's loading state and re-enables floor paging.
     */
    public void showFooterLoading() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10685, new Class[]{}, Void.TYPE).isSupported)
            return;
        footerView.setVisibility(View.VISIBLE);
        footerView.setLoading();
        loadingMore = false;
    }

    /**
     * Opens the image gallery at the tapped position. A null list, or a null intent from the
     * gallery, does nothing.
     */
    @Override
    public void onItemsSelected(ArrayList<String> list, int position) {
        if (PatchProxy.proxy(new Object[]{list, Integer.valueOf(position)}, this, changeQuickRedirect, false, 10735, new Class[]{ArrayList.class, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        if (list == null)
            return;
        Intent intent = ImageGalleryActivity.newIntent(this, list, position);
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Routes to the user's page and logs both the avatar and the nickname events for that user id.
     */
    @Override
    public void toUser(int userId) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(userId)}, this, changeQuickRedirect, false, 10719, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ZenvetiaRouter.toUserPage(userId);
        String lastRequestTimeKey = PrefKeys.lastRequestTimeKey;
        AnalyticsSender.logActionWithCode(this, "clickavatar", "bbs_postdetail", userId);
        AnalyticsSender.logActionWithCode(this, "clicknickname", "bbs_postdetail", userId);
    }


    /**
     * Offers five report reasons in an action sheet. Each item hands the sheet to its handler,
     * which sends the report and cancels the sheet.
     */
    @Override
    public void onReportClick() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10742, new Class[]{}, Void.TYPE).isSupported)
            return;
        ActionSheetDialog dialog = new ActionSheetDialog(this)
                .addItem("骚扰广告", (ActionSheetDialog bottomDialog) -> {
                    onReportAdvert(bottomDialog);
                })
                .addItem("诈骗/托", (ActionSheetDialog bottomDialog) -> {
                    onReportFraud(bottomDialog);
                })
                .addItem("色情/低俗", (ActionSheetDialog bottomDialog) -> {
                    onReportPorn(bottomDialog);
                })
                .addItem("违法/政治敏感", (ActionSheetDialog bottomDialog) -> {
                    onReportIllegal(bottomDialog);
                })
                .addItem("其他", (ActionSheetDialog bottomDialog) -> {
                    onReportOther(bottomDialog);
                });
        dialog.setCancelButton("取消").show();
    }

    private void updateLayoutPlaceholder() {

    }

}
