/*
 * Activity for composing a forum post: text that may start with a locked #topic# prefix,
 * @-mentions, emoji, images and a chosen album. onCreate injects the launch extras, initData fills
 * the editor, view model and draft, and initContentInput inserts the topic prefix; onStart then
 * attaches the listeners. The text watcher and the key listener share suppressWatch and the
 * wrapped topic length to keep that prefix from being edited, while onGlobalLayout tracks the
 * keyboard height so that opening the keyboard closes the emoji panel and vice versa. sendPost
 * validates the post, uploads any images through the image layout and passes everything to the
 * presenter in submitPost; the public callbacks onSendComplete, notifySendFailed and onUploadError
 * then close or restore the screen. contentEdited decides what the back button does.
 */
package com.zenvetia.bbs.send;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.image2.PhotoOrigins;
import app.router.BbsNavigator;
import router.Router;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.zenvetia.bbs.AnimationResources;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.bbs.EditLayout;
import com.zenvetia.bbs.EmojiClickListener;
import com.zenvetia.bbs.KeyBoardEdittext;
import com.zenvetia.bbs.KeyboardEmojiPager;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.RawResources;
import com.zenvetia.bbs.StringRes2;
import com.zenvetia.bbs.StyleIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.databinding.ActivitySectionSendPostBinding;
import com.zenvetia.core.greendao.dao.ConcernedAlbumsEntity;
import com.zenvetia.core.greendao.entity.ImageLinkEntity;
import com.zenvetia.core.greendao.entity.TopicEntity;
import com.zenvetia.core.span.at.AtUserEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.viewpagerindicator.CirclePageIndicator;
import com.zenvetia.core.utils.AppInfo;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.BaseDialog;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import slog.SlogReporter;

@Route(path = "/bbs/sendpost")
public class SectionSendPostActivity extends BaseActivity implements
        View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, EmojiClickListener {

    /**
     * Robust patch hook checked at the start of most methods; when an installed patch handles a
     * method, that method returns the patch's result and its own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Matches "[X", then 2 to 8 characters, then "M]": "[XabM]" matches, while "[XaM]" does not,
     * because only one character sits between X and M.
     */
    private static final Pattern unsupportedTagPattern = Pattern.compile("\\[X.{2,8}M\\]");
    /**
     * Filled from the launch extras when onCreate calls Router.getInstance().inject; the two int
     * ids keep 0 when their extras are missing, and both at 0 means no album is chosen.
     */
    @Autowired
    int albumParentId;
    @Autowired
    int albumChildId;
    @Autowired
    String albumName;
    /**
     * When non-empty, the editor starts with "#" + topicContent + "#", which the watcher and key
     * listener protect; no draft is loaded, back closes without a prompt, and a successful send
     * returns RESULT_OK.
     */
    @Autowired
    String topicContent;
    @Autowired
    String content;
    @Autowired
    String hintContent;
    /**
     * Read from the "image" extra and handed to the image layout as a single string in initData.
     */
    @Autowired
    String imagePaths;
    private ActivitySectionSendPostBinding binding;
    private View rootView;
    /**
     * Holds the chosen album ids and the loadingVisible, contentVisible and hintText observables
     * that the layout binds to.
     */
    private ConcernedAlbumViewModel viewModel;
    /**
     * Created in initData; sendPost stops without sending while it is null.
     */
    private SectionSendPostPresenter publisher;
    /**
     * Stays null if the SsoHandler constructor throws, which is why onActivityResult checks it
     * before forwarding results.
     */
    private SsoHandler ssoHandler;
    private SectionSendPostWeiboViewModel weiboViewModel;
    /**
     * Replaced on every sendPost; dismissed by each validation, failure and completion path.
     */
    private ProgressDialog progressDialog;
    private KeyboardEmojiPager emojiPager;
    private CirclePageIndicator emojiIndicator;
    private RelativeLayout emojiLayout;
    /**
     * One-shot flag read by beforeTextChanged: onEmojiClick sets it to skip the next topic check,
     * and beforeTextChanged sets it to mark an edit that afterTextChanged must undo.
     */
    private AtomicBoolean suppressWatch = new AtomicBoolean(false);
    public TextWatcher contentWatcher = new TextWatcher() {
        // Text as it was before the current edit, used to undo edits that reach into the topic
        // prefix.
        private CharSequence previousText;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (PatchProxy.proxy(new Object[]{s, new Integer(start), new Integer(count), new Integer(after)}, this, changeQuickRedirect, false, 11644, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            Log.e("duoduo", "SectionSendPostActivity beforeTextChanged: s:" + s + ",start:" + start + ",count:" + count + ",after:" + after);
            // Captured before the flag check so that a revert always restores the text from just
            // before this edit.
            previousText = String.valueOf(s);
            // A flag that is already set means this change was announced in advance, so it is
            // consumed and let through without the topic check.
            if (suppressWatch.get()) {
                suppressWatch.set(false);
                return;
            }
            // With topic "abc" the wrapped prefix is "#abc#" (length 5): an edit starting at 3 is
            // marked for reverting, while one starting at 5, right after the closing #, is
            // allowed.
            if (!TextUtils.isEmpty(topicContent) && start < wrapTopic(topicContent).length()) {
                suppressWatch.set(true);
            } else {
                suppressWatch.set(false);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int count, int after) {
            if (PatchProxy.proxy(new Object[]{s, new Integer(start), new Integer(count), new Integer(after)}, this, changeQuickRedirect, false, 11645, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Any change that reaches the watcher marks the post as edited; onBackPressed uses
            // this to decide whether to offer a draft.
            contentEdited = true;
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 11646, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                return;
            }
            Log.e("duoduo", "SectionSendPostActivity afterTextChanged: " + s.toString());
            // The watcher is detached while reverting so that setText does not call back into it
            // and run the topic check on its own revert.
            binding.etContent.removeTextChangedListener(contentWatcher);
            // After a revert the flag is cleared, so the next beforeTextChanged runs its check.
            if (suppressWatch.get()) {
                binding.etContent.setText(previousText);
                suppressWatch.set(false);
            }
            binding.etContent.addTextChangedListener(contentWatcher);
            // Rechecked without toasts so that loadingVisible follows the text as the user types.
            checkContentValid(false);
        }
    };
    /**
     * Set only by onGlobalLayout from the measured height difference.
     */
    private boolean keyboardOpen = false;
    /**
     * 0 means not computed yet; onGlobalLayout fills it on the first non-zero height difference.
     */
    private int keyboardThreshold = 0;
    private boolean emojiShown = false;
    /**
     * Set when the emoji panel is requested while the keyboard is up; onGlobalLayout opens the
     * panel once the keyboard has gone.
     */
    private boolean emojiPendingOpen = false;

    /**
     * Optional and public; told about success in onSendComplete and about failure in
     * notifySendFailed.
     */
    public SectionSendPostActivity.OnSendResultListener sendResultListener = null;

    /**
     * Runs on every onStart, so each listener that is added by register-then-add is first removed,
     * keeping a single copy after the activity restarts.
     */
    private void bindListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11610, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.etContent.removeTextChangedListener(contentWatcher);
        binding.etContent.addTextChangedListener(contentWatcher);//监听文本
        binding.includeBottom.includeSectionSendPostTvSection.setOnClickListener(this);//选择专栏
        binding.includeBottom.includeSectionPostEditlayoutIvEmoji.setOnClickListener(this);//表情
        binding.includeBottom.includeSectionPostEditlayoutIvTopic.setOnClickListener(this);//话题
        binding.includeBottom.includeSectionPostEditlayoutIvAt.setOnClickListener(this);//@
        // Only in debug builds, a long press on the Weibo icon cancels the Weibo authorization.
        if (AppInfo.getInstance().isDebug()) {
            binding.includeBottom.includeSectionPostEditlayoutIvWeibo.setOnLongClickListener(view -> onWeiboLongClick(view));
        }
        binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(this);
        ((EditLayout) binding.getRoot()).setHideListner(new EditLayout.HideListener() {
            @Override
            public boolean shouldHide(MotionEvent event2) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{event2}, this, changeQuickRedirect, false, 11643, new Class[]{MotionEvent.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                return !DensityUtils.isTouchInView(binding.layoutBottom, event2) && //表情底部widget
                        !DensityUtils.isTouchInView(binding.etContent, event2) &&//输入框
                        !DensityUtils.isTouchInView(binding.toolbarBbsBtnSend, event2) && //发帖按钮
                        !DensityUtils.isTouchInView(binding.ivBack, event2);//取消按钮
            }

            @Override
            public boolean canHide() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11642, new Class[0], Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                return keyboardOpen || emojiShown;
            }
        });
        // Routes editor key events to onContentKey, which guards the topic prefix against delete
        // and cursor moves.
        binding.etContent.setOnKeyListener((View v, int keyCode, KeyEvent event) -> {
            return onContentKey(SectionSendPostActivity.this, v, keyCode, event);
        });
        binding.toolbarBbsBtnSend.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        DensityUtils.initEditText(binding.etContent);
        // Adding or removing a picture also counts as an edit for the back-button draft prompt.
        binding.layoutImage.setOnPicsChangeListner(() -> markContentEdited());
    }

    /**
     * Runs after initData, so the wrapped topic is inserted before any passed-in content.
     */
    private void initContentInput() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11603, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The watcher is attached later in onStart, so this insertion does not mark the post
        // edited and is not reverted.
        if (!TextUtils.isEmpty(topicContent)) {
            binding.etContent.getText().insert(0, wrapTopic(topicContent));
            // Posted so the selection is set after the inserted text is laid out.
            binding.etContent.post(this::moveCursorToTextEnd);
        }
        // Typing @ in the editor opens the mention picker with request code 10005, whose result
        // also removes the typed @.
        binding.etContent.setOnAtInput(this::openAtPickerFromEditor);//监听输入@
    }

    private void showDraftDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11629, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The positive button discards and the negative button keeps the draft; both paths finish
        // the activity.
        BaseDialog.Builder builder = new BaseDialog.Builder(this, StyleIds.draftDialogStyle);
        builder.setTitle("将此次编辑保留?");
        builder.setPositiveText("放弃");
        builder.setPositiveListener((view) -> {
            onDiscardDraftClick(view);
        });
        builder.setNegativeText("保留");
        builder.setNegativeListener((view) -> {
            onSaveDraftClick(view);
        });
        builder.build().show();
    }

    private void showEmojiPanel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11615, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With the keyboard up, the panel is deferred; onGlobalLayout sees the keyboard gone and
        // calls this method again.
        if (keyboardOpen) {
            // must hide keyboard first, then show emoji after keyboard closes
            emojiPendingOpen = true;
            hideKeyboard();
            return;
        }
        ensureEmojiPanel();
        emojiLayout.setVisibility(View.VISIBLE);
        emojiShown = true;
        // While the panel is open, the emoji button shows a keyboard icon so that it reads as
        // "back to typing".
        binding.includeBottom.includeSectionPostEditlayoutIvEmoji.setImageResource(DrawableRes2.fragment_send_post_keyboard);
    }

    private void toggleEmojiPanel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11613, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (emojiShown) {
            hideEmojiPanel();
        } else {
            showEmojiPanel();
        }
        // The same event is recorded on both opening and closing.
        AnalyticsSender.recordEvent(this, "addimage", "postpage");
    }

    private void openTopicPicker() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11606, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        hideKeyboard();
        // The chosen topic comes back to onActivityResult under request code 10002.
        BbsNavigator.topicPicker().navigation(this, 10002);
    }

    private void hideKeyboard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11611, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        InputMethodManager keyboard = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only hides the keyboard when the editor has focus; otherwise nothing happens.
        if (binding.etContent.hasFocus()) {
            keyboard.hideSoftInputFromWindow(
                    binding.etContent.getWindowToken(), 0);
        }
    }

    private String wrapTopic(String topic) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{topic}, this, changeQuickRedirect, false, 11630, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // For example, "abc" becomes "#abc#", whose length of 5 is the protected prefix length
        // used by the watcher, onContentKey and checkContentValid.
        return "#" + topic + "#";
    }

    private void hideEmojiPanel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11616, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Called first so that emojiLayout exists even if the panel has never been shown.
        ensureEmojiPanel();
        emojiLayout.setVisibility(View.GONE);
        emojiShown = false;
        binding.includeBottom.includeSectionPostEditlayoutIvEmoji.setImageResource(DrawableRes2.icon_send_post_emoj);
        //重新调出键盘
        View focus = binding.etContent.hasFocus() ? binding.etContent : null;
        // Without editor focus the panel closes but no keyboard is requested.
        if (focus == null) {
            return;
        }
        focus.setFocusableInTouchMode(true);
        focus.requestFocus();
        InputMethodManager keyboard = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
    }

    private void ensureEmojiPanel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11614, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // emojiPager marks whether the ViewStub was already inflated; a ViewStub can only be
        // inflated once, so the views are looked up a single time and kept.
        if (emojiPager == null) {
            binding.includeBottom.includeSectionPostEditlayoutEmojiViewstub.getViewStub().inflate();
            emojiLayout = binding.getRoot()
                    .findViewById(ViewIds.viewstub_section_post_layout);
            emojiPager = binding.getRoot()
                    .findViewById(ViewIds.viewstub_section_post_emojilayout);
            emojiIndicator = binding.getRoot()
                    .findViewById(ViewIds.viewstub_section_post_indicator);
            // Links the dot indicator to the pager pages, and makes this activity receive emoji
            // and delete clicks through onEmojiClick and onDeleteClick.
            emojiIndicator.setViewPager(emojiPager);//设置翻动表情的点位
            emojiPager.setEmojiClickListner(this);
        }
    }

    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11601, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //同步微博
        try {
            // On failure the handler stays null, and the Weibo view model is built with that null.
            ssoHandler = new SsoHandler(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        weiboViewModel = new SectionSendPostWeiboViewModel(getApplicationContext(), ssoHandler);
        binding.setWbVmodel(weiboViewModel);
        publisher = new SectionSendPostPresenter(this);
        // Seeds the album from the launch extras; ids of 0 and 0 fail validation until one is
        // picked.
        viewModel.setAlbum(albumParentId, albumChildId, albumName);
        if (!TextUtils.isEmpty(content)) {
            binding.etContent.setText(content);
            // Posted so the cursor is placed after the new text has been applied.
            binding.etContent.post(this::moveCursorToEnd);//设置光标到文字的最后
        }
        if (!TextUtils.isEmpty(hintContent)) {
            viewModel.hintText.set(hintContent);
        }
        if (!TextUtils.isEmpty(imagePaths)) {
            binding.layoutImage.setPhotoList(imagePaths);
        }
        // Drafts are only loaded for posts without a locked topic; loaded content arrives through
        // restoreDraft.
        if (TextUtils.isEmpty(topicContent)) {
            publisher.loadDraft();
        }
    }

    private void openAtPicker(int requestCode) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode)}, this, changeQuickRedirect, false, 11605, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // At most 10 mentions: with 10 already in the editor, a toast is shown and the picker is
        // not opened.
        if (CollectionUtils2.sizeOf(binding.etContent.getAtList()) >= 10) {
            ToastUtils2.showToastWithAnimation(this, RawResources.json_warning, "最多可以选择10人哦~");
            return;
        }
        // The selected user returns to onActivityResult under the given code: 10004 from the
        // toolbar button, 10005 from typing @.
        Intent intent = new Intent();
        intent.setClass(this, RemindingSeeActivity.class);
        startActivityForResult(intent, requestCode);
    }

    private void openSectionPicker() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11608, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Passes the current album so the picker can start from it; the result returns under
        // request code 10003.
        BbsNavigator.sectionPicker(viewModel.concernedAlbum.get()).navigation(this, 10003);
        AnalyticsSender.recordEvent(this, "clickmajor", "postpage");
    }

    private void moveCursorToEnd() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11640, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Puts the cursor after the last character, so typing continues after the prefilled
        // content.
        binding.etContent.setSelection(binding.etContent.getText().length());
    }

    private void showInputKeyboard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11637, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Focus must be obtained before showSoftInput, since the input method only opens for a
        // focused view.
        if (binding.etContent == null) {
            return;
        }
        //让编辑框能够获取焦点
        binding.etContent.setFocusableInTouchMode(true);
        binding.etContent.requestFocus();
        InputMethodManager keyboard = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(binding.etContent, InputMethodManager.SHOW_IMPLICIT);
    }

    private void showInputKeyboardDelayed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11636, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (binding.etContent == null) {
            return;
        }
        //让编辑框能够获取焦点
        binding.etContent.setFocusableInTouchMode(true);
        binding.etContent.requestFocus();
        InputMethodManager keyboard = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(binding.etContent, InputMethodManager.SHOW_IMPLICIT);
    }

    private void showUploadFailure(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 11633, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // Closes the upload dialog and shows the content again, which sendPost hid while the
        // images were loading.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        viewModel.contentVisible.set(true);
        ToastUtils2.showToast(context, "图片上传失败,请稍后重试");
    }

    private boolean onWeiboLongClick(View v) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 11635, new Class[]{View.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (weiboViewModel != null) {
            weiboViewModel.cancelAuthorize();
        }
        return true;
    }

    /**
     * Returns true to consume the key. Example with topic "abc" (prefix length 5): a delete press
     * with the cursor at 5 and no selection is blocked; with selection 3..8 it is blocked; with
     * selection 5..8 it goes through.
     */
    private boolean onContentKey(Context context, View view, int keyCode, KeyEvent event) {
        String topicContentWithTag;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, view, new Integer(keyCode), event}, this, changeQuickRedirect, false, 11634, new Class[]{Context.class, View.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Without a locked topic every key gets the default handling.
        if (!TextUtils.isEmpty(topicContent)) {
            topicContentWithTag = wrapTopic(topicContent);
        } else {
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            contentEdited = true;
            // 按删除键时,防止删除前面的话题 #
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // A bare cursor at or before the end of the prefix would delete a prefix
                // character, so the key is consumed with a toast.
                if (binding.etContent.getSelectionStart() == binding.etContent.getSelectionEnd() && binding.etContent.getSelectionStart() <= topicContentWithTag.length()) {
                    ToastUtils2.showToast(context, "前面的#号很坚固，无法清除~");
                    return true;
                } else if (binding.etContent.getSelectionStart() != binding.etContent.getSelectionEnd() && binding.etContent.getSelectionStart() < topicContentWithTag.length()) {
                    ToastUtils2.showToast(context, "前面的#号很坚固，无法清除~");
                    return true;
                }
                return false;
            }
            return false;
        } else if (binding.etContent.getSelectionStart() < topicContentWithTag.length() || binding.etContent.getSelectionEnd() < topicContentWithTag.length()) {
            binding.etContent.setSelection(binding.etContent.getText().length());
            return true;
        } else {
            return false;
        }
    }

    private void markContentEdited() {
        contentEdited = true;
    }

    private void moveCursorToTextEnd() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11639, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Called as a posted task after the topic is inserted, placing the cursor after all text.
        binding.etContent.setSelection(binding.etContent.length());
    }

    private void openAtPickerFromEditor() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11638, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 10005 tells onActivityResult that an @ typed in the editor must be removed before the
        // mention is inserted.
        openAtPicker(10005);
    }

    private void onSaveDraftClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 11631, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Saves the tagged content, the chosen photos and the mention list, then closes the
        // screen.
        publisher.saveDraft(binding.etContent.getContentWithTag(),
                binding.layoutImage.getChosePhotoList(),
                binding.etContent.getAtList());
        finish();
    }

    private void onDiscardDraftClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 11632, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        //discard draft
        publisher.clearDraft();
        finish();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11609, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStart();
        showNetworkUnavailableToast();
        // Listeners are attached here rather than in onCreate, so text set during onCreate does
        // not pass through the watcher.
        bindListeners();
    }

    public void notifySendFailed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11621, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Tells the listener first, then closes the dialog and shows the content that was hidden
        // during the image upload.
        if (sendResultListener != null) {
            sendResultListener.onSendFailed();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        viewModel.contentVisible.set(true);
    }

    public void onSendComplete(int topicId, boolean syncToWeibo, String content) {
        if (PatchProxy.proxy(new Object[]{new Integer(topicId), new Byte(syncToWeibo ? (byte) 1 : (byte) 0), content}, this, changeQuickRedirect, false, 11620, new Class[]{Integer.TYPE, Boolean.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // 同步到微博
        if (topicId > 0 && !syncToWeibo) {
            weiboViewModel.syncToWeibo(topicId, content, binding.layoutImage.getChosePhotoList());
        }
        // Draft clearing, album saving and the success notice run before the isFinishing check, so
        // they happen even if the activity is already closing.
        publisher.clearDraft();
        viewModel.saveAlbum();
        if (sendResultListener != null) {
            sendResultListener.onSendSucceed();
        }
        if (isFinishing()) {
            return;// 已经finish过了
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        viewModel.contentVisible.set(true);
        // Only a post launched with a locked topic returns RESULT_OK to its caller.
        if (!TextUtils.isEmpty(topicContent)) {
            setResult(RESULT_OK);
        }
        finish();
        hideKeyboard();
    }

    public void onUploadError() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11618, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Moved to the main thread so that the dialog and toast are handled there, whichever
        // thread reports the error.
        runOnUiThread(() -> showUploadFailure(SectionSendPostActivity.this));
    }

    public void submitPost(ImageLinkEntity[] images) {
        if (PatchProxy.proxy(new Object[]{images}, this, changeQuickRedirect, false, 11619, new Class[]{ImageLinkEntity[].class}, Void.TYPE).isSupported) {
            return;
        }
        //提交帖子
        publisher.submitPost(viewModel.albumParentId.get(), viewModel.albumChildId.get(), binding.etContent.getText().toString(), binding.etContent.getContentWithTag(), images, binding.etContent.getAtList());
    }

    public void insertTopic(TopicEntity topic) {
        if (PatchProxy.proxy(new Object[]{topic}, this, changeQuickRedirect, false, 11626, new Class[]{TopicEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        contentEdited = true;
        // Appended at the end as plain text, so topics picked here are not part of the protected
        // prefix.
        binding.etContent.append("#" + topic.getTopicTitle() + "#");
        binding.etContent.requestFocus();
        binding.etContent.setFocusableInTouchMode(true);
        binding.etContent.requestFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(
                binding.etContent, InputMethodManager.SHOW_IMPLICIT);
        AnalyticsSender.recordEventWithId(this, "addtopic", "postpage", topic.getTopicId());
    }

    public void restoreDraft(String content, List<PhotoInfo> photoList, List<AtUserEntity> atList) {
        if (PatchProxy.proxy(new Object[]{content, photoList, atList}, this, changeQuickRedirect, false, 11602, new Class[]{String.class, List.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        //加载草稿
        binding.layoutImage.setPhotoList(photoList);
        // Photos are restored first, then the text is appended with its mention spans in the
        // editor's current color; the check updates loadingVisible without toasts.
        binding.etContent.appendSpannable(this, content, atList, binding.etContent.getCurrentTextColor());
        checkContentValid(false);
    }

    @Override
    public void onDeleteClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11625, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Called from the emoji panel's delete button; it simulates a delete key press, but only
        // when the editor has focus.
        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        if (binding.etContent.hasFocus()) {
            binding.etContent.onKeyDown(KeyEvent.KEYCODE_DEL, event);
        }
    }

    /**
     * Checks run in order and stop at the first failure: album chosen, text or photos present, no
     * emoji, not just the topic prefix, no "[X..M]" tag. Every failure clears loadingVisible and
     * success sets it; prompt only controls the toasts.
     */
    public boolean checkContentValid(boolean prompt) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(prompt ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11623, new Class[]{Boolean.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (viewModel.albumParentId.get() == 0 && viewModel.albumChildId.get() == 0) {
            viewModel.loadingVisible.set(false);
            if (prompt) {
                ToastUtils2.showToast(this, "您还没有选择发帖位置，我们无法投递您的内容~");
            }
            return false;
        }
        List<PhotoInfo> photoList = binding.layoutImage.getChosePhotoList();
        // Fails only when both are missing: empty text with one photo still passes.
        if (binding.etContent.length() == 0 && (photoList == null || photoList.size() == 0)) {
            viewModel.loadingVisible.set(false);
            if (prompt) {
                ToastUtils2.showToast(this, "您还没有输入内容~");
            }
            return false;
        }
        if (DensityUtils.containsEmoji(binding.etContent.getText())) {//包含emoji
            viewModel.loadingVisible.set(false);
            if (prompt) {
                showEmojiUnsupported();
            }
            return false;
        }
        // With topic "abc" and text exactly "#abc#" the check fails silently, even with prompt
        // true.
        if (topicContent != null && binding.etContent.getText().toString().equals(wrapTopic(topicContent))) {
            viewModel.loadingVisible.set(false);
            return false;
        }
        // For example, text containing "[XabM]" is rejected, while "[XaM]" passes.
        if (unsupportedTagPattern.matcher(binding.etContent.getText()).find()) {
            viewModel.loadingVisible.set(false);
            if (prompt) {
                ToastUtils2.showToast(this, "内容不支持[X文本M]");
            }
            return false;
        }
        viewModel.loadingVisible.set(true);
        return true;
    }

    @Override
    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11600, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.finish();
        // Every close path, including after send and from the draft dialog, slides the screen
        // down.
        overridePendingTransition(AnimationResources.none, AnimationResources.slide_down_out);
    }

    public boolean isContentEmpty() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11628, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Whitespace-only text counts as empty, so "   " with no photos lets back clear the draft.
        return binding.etContent.getText().toString().trim().length() < 1 && CollectionUtils2.isEmptyCollection(binding.layoutImage.getChosePhotoList());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 11607, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is first forwarded to the Weibo SSO handler so its authorization flow can
        // complete.
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
        if (requestCode == 10002) {//选择话题
            if (data == null) {
                return;
            }
            if (resultCode != RESULT_OK) {
                return;
            }
            TopicEntity topic = data.getParcelableExtra("topic");//获取话题
            if (topic == null) {
                return;
            }
            insertTopic(topic);//插入话题
            // insertTopic already set this flag.
            contentEdited = true;
        } else if (requestCode == 10003) {//选择专栏
            if (data == null) {
                return;
            }
            if (resultCode != RESULT_OK) {
                return;
            }
            // After a new album is bound, the silent check updates loadingVisible.
            viewModel.bindAlbum((ConcernedAlbumsEntity) data.getParcelableExtra("album"));
            checkContentValid(false);
        } else if (requestCode == 10004) {//选择@人
            if (!emojiShown) {
                // The keyboard reopens 300 ms later even if the picker was cancelled, unless the
                // emoji panel is open.
                binding.etContent.postDelayed(this::showInputKeyboard, 300);//自动弹出输入键盘
            }
            if (data == null) {
                return;
            }
            if (resultCode != RESULT_OK) {
                return;
            }
            AtUserEntity at = data.getParcelableExtra("at");
            binding.etContent.insertAtUser(at);
            contentEdited = true;
        } else if (requestCode == 10005) {
            if (!emojiShown) {
                binding.etContent.postDelayed(this::showInputKeyboardDelayed, 300);
            }
            if (data == null) {
                return;
            }
            if (resultCode != RESULT_OK) {
                return;
            }
            Editable editable = binding.etContent.getEditableText();
            int curPos = binding.etContent.getSelectionStart();
            // Removes the character before the cursor, which is the @ that opened the picker: with
            // the cursor at 7, the range 6..7 is deleted.
            editable.replace(curPos - 1, curPos, "");//删除输入的@字符
            AtUserEntity at = data.getParcelableExtra("at");
            binding.etContent.insertAtUser(at);
            contentEdited = true;
        }
    }

    /**
     * Set by the watcher, the delete key, picture changes, emoji, topics and mentions;
     * onBackPressed reads it.
     */
    private boolean contentEdited = false;

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11627, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A post with a locked topic closes without saving or clearing a draft.
        if (!TextUtils.isEmpty(topicContent)) {
            finish();
        } else if (contentEdited) {
            // Edits that leave no text or photos clear the stored draft instead of asking.
            if (isContentEmpty()) {
                publisher.clearDraft();
                finish();
                return;
            }
            showDraftDialog();
        } else {
            finish();
            return;
        }
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 11604, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int id = view.getId();
        // Dispatches by view id to the toolbar and bottom-bar actions.
        if (id == ViewIds.iv_back) {
            onBackPressed();
        } else if (id == ViewIds.toolbar_bbs_btn_send) {
            sendPost();
        } else if (id == ViewIds.include_section_post_editlayout_iv_emoji) {
            toggleEmojiPanel();
        } else if (id == ViewIds.include_section_send_post_tv_section) {
            openSectionPicker();
        } else if (id == ViewIds.include_section_post_editlayout_iv_topic) {
            openTopicPicker();
        } else if (id == ViewIds.include_section_post_editlayout_iv_at) {
            openAtPicker(10004);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 11599, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The binding and view model are set up before super.onCreate, and the extras are injected
        // before initData reads them.
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_section_send_post);
        viewModel = new ConcernedAlbumViewModel(this);
        binding.setVmodel(viewModel);
        super.onCreate(savedInstanceState);
        Router.getInstance().inject(this);
        rootView = binding.getRoot();
        binding.layoutImage.setActivity(this);
        initData();
        // Must follow initData; see the note on initContentInput.
        initContentInput();
    }

    @Override
    public void onEmojiClick(String emojiText) {
        if (PatchProxy.proxy(new Object[]{emojiText}, this, changeQuickRedirect, false, 11624, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        //点击了某个表情。
        contentEdited = true;
        if (binding.etContent.hasFocus()) {
            // 插入表情时跳过一次话题保护的文本检查
            suppressWatch.set(true);
            binding.etContent.insertUrl(emojiText);
        }
        // The event is recorded with the emoji text whether or not it was inserted.
        AnalyticsSender.recordEventWithText(this, "clickimage", "postpage", emojiText);
    }

    public void showEmojiUnsupported() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11622, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Also reached through checkContentValid with prompt true, so the send dialog is closed
        // before the toast.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        ToastUtils2.showToast(this, "暂不支持发送emoji表情哦");
    }

    @Override
    public void onGlobalLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11612, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The difference between the window's root height and this layout's height grows when the
        // keyboard takes space; a difference of 0 leaves keyboardOpen and the pending flag
        // unchanged.
        int heightDiff = rootView.getRootView().getHeight() - rootView.getHeight();//对比键盘弹出前后的View高度差
        if (heightDiff == 0) {
            return;
        }
        if (keyboardThreshold == 0) {
            // Computed once from the second value returned by DensityUtils.getScreenSize: 2340 >
            // 1920 gives 600, 1920 gives 450. A height difference of 840 against 600 then counts
            // as an open keyboard.
            keyboardThreshold = DensityUtils.getScreenSize(this)[1] > 1920 ? 600 : 450;
        }
        if (heightDiff > keyboardThreshold) {
            keyboardOpen = true;
            // A keyboard appearing while the panel is open closes the panel.
            if (emojiShown) {
                hideEmojiPanel();
            }
        } else {
            keyboardOpen = false;
            // The pending request is consumed once, so a later layout pass does not open the panel
            // again.
            if (emojiPendingOpen) {
                emojiPendingOpen = false;
                // keyboard finished hiding, now show emoji panel
                showEmojiPanel();
            }
        }
    }

    public void sendPost() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11617, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        SlogReporter.report(this, "fabu_post");
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // A fresh non-cancelable dialog each time; every early return below dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("上传中...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        AnalyticsSender.recordEvent(this, "send", "postpage");
        if (publisher == null) {
            progressDialog.dismiss();
            return;
        }
        // 检查合法性
        if (!checkContentValid(true)) {
            progressDialog.dismiss();
            return;
        }
        List<PhotoInfo> photoList = binding.layoutImage.getChosePhotoList();//获取GalleryFinal中选中一组照片
        if (photoList == null || photoList.size() == 0) {//未选择图片，直接进行主体内容的提交
            submitPost(null);
            return;
        } else {
            // The original-size choice is applied to the photos before checking their sizes.
            PhotoOrigins.setOriginSelected(photoList, binding.layoutImage.isSelectOrigin());//是否选中原图
            int index = PhotoOrigins.indexOfFirstLargeOrigin(photoList);//返回过大原图的下标
            // The index is 0-based, and the message shows it 1-based: a third photo at index 2 is
            // reported as 3.
            if (index > -1) {
                progressDialog.dismiss();
                ToastUtils2.showToast(this, getString(StringRes2.upload_image_size_warn, index + 1));
                return;
            }
            // Content is hidden during the upload, and restored by showUploadFailure,
            // notifySendFailed or onSendComplete.
            viewModel.contentVisible.set(false);
            // On success the uploaded links go to submitPost; on error onUploadError moves the
            // failure handling onto the main thread.
            binding.layoutImage.loadImageLinks(new PostSendImageLayout.ImageLinkCallback() {
                @Override
                public void onLinksLoaded(ImageLinkEntity[] links) {
                    if (PatchProxy.proxy(new Object[]{links}, this, changeQuickRedirect, false, 11647, new Class[]{ImageLinkEntity[].class}, Void.TYPE).isSupported) {
                        return;
                    }
                    submitPost(links);
                }

                @Override
                public void onError() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11648, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    onUploadError();
                }
            }, true);
        }
    }

    /**
     * Set through sendResultListener; each send calls exactly one of these, after onSendComplete
     * or notifySendFailed.
     */
    public interface OnSendResultListener {
        void onSendSucceed();

        void onSendFailed();
    }
}
