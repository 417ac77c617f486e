/*
 * Runs the chat panel of a course video page: a message list whose adapter is supplied from
 * outside and, on live pages, an input bar with a text field, a send button and an emoji popup.
 * Configuration comes from setters and Bundle arguments, and it must be in place before
 * onCreateView, which reads the flags once to decide which views exist. Typed text goes to a
 * ChatRoomListener on send, and the send button shows only while the field holds text, which
 * resizes the input area. An announcement banner follows the static
 * NewVideoOnliveActivity.autoPlayEnabled flag. During a course round the course server is asked
 * whether the user may join a group, and a join button is offered. Many methods first consult
 * PatchProxy and return early when it reports the call as supported.
 */
package com.zenvetia.course.ui.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.net.HttpUrls;
import com.zenvetia.core.ui.base.BaseFragment;
import com.zenvetia.core.ui.customView.NonScrollableGridView;
import com.zenvetia.core.ui.view.ChatEditText;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.AppUtils2;
import com.zenvetia.core.utils.DateFormatter;
import com.zenvetia.core.utils.StatisticsUtils2;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.ui.video.fragvideo.sell.CourseGoodsCardView;
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity;

import app.http.RequestBuilderFactory;
import app.net.callback.JSONObjectCallback;
import app.resources.DrawableRes2;
import app.resources.DrawableRes3;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Most view fields are filled in onCreateView or initViews. The input bar lives in a ViewStub that
 * is inflated only when isLivePage is true at view creation, so inputEdit, sendButton,
 * emojiButton, leftView and the announcement views stay null on other pages. Each method that
 * touches them checks for null first. The fragment is its own click listener for the send and
 * emoji buttons.
 */
public class VideoChatRoomFragment extends BaseFragment implements View.OnClickListener{
    /**
     * Passed to each PatchProxy.proxy check in this class. When the returned result reports
     * isSupported, the method returns at once, and non-void methods return result.result instead
     * of running their own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private ImageView bottomOverlay;
    public ListView listView;
    /**
     * Kept so that a setAdapter2 call made before the view exists still reaches the list when
     * onCreateView builds it.
     */
    private BaseAdapter adapter;
    private View joinLayout;
    private TextView joinToast;
    private ChatEditText inputEdit;
    private Button sendButton;
    private ImageView emojiButton;
    private RelativeLayout leftView;
    /**
     * Set only in onAttach, and only when the context is an Activity. It supplies resources,
     * display metrics and runOnUiThread, so most input-bar work assumes attachment has happened.
     */
    private Activity activity;
    private ViewStub viewStub;
    private TextView noticeText;
    /**
     * Created lazily on the first emoji-button tap and reused after that. It is dismissed by a
     * grid tap, by a second button tap, or in onDestroy.
     */
    private PopupWindow emojiPopup;
    /**
     * Receives the plain and rich text of each sent message. When it is null, sending only clears
     * the field.
     */
    private ChatRoomListener listener;
    private PagerAdapter pagerAdapter;
    private LinearLayout announcementLayout;
    private ImageView closeButton;
    /**
     * Read once in onCreateView. When true, the bottom overlay and bottom layout are hidden even
     * on a live page.
     */
    public boolean isLocked = false;
    private RelativeLayout bottomLayout;
    protected TextView depositText;
    protected TextView buyDepositText;
    protected ImageView couponIcon;
    protected CourseGoodsCardView goodsCardView;
    protected TextView shoppingCartText;
    /**
     * Each of the three maps is keyed by a bracketed token, and that token becomes the text
     * inserted into the input field when its picture is chosen.
     */
    private HashMap<String, Drawable> emojiDrawables;
    private HashMap<String, Drawable> giftDrawables;
    private HashMap<String, Drawable> stickerDrawables;
    private int originalLeftWidth = 0;//左侧输入区域的原始宽度
    private int sendButtonWidth = 0;//发送按钮的宽度
    /**
     * Decides in onCreateView whether the input-bar stub is inflated, and later gates
     * trySendMessage. It comes from setLive or clearLive, or from the "bundleData" argument, which
     * overrides either setter when both argument keys are present.
     */
    private boolean isLivePage = false;
    /**
     * Affects only the analytics label written when the send button is tapped.
     */
    private boolean isFreeClass = false;
    /**
     * Cleared by setReplayMode, by disableChat, and by readArguments whenever the Zenvetia emoji
     * set is chosen from arguments.
     */
    public boolean chatEnabled = true;
    /**
     * Chooses between the Chinese-keyed emoji map and the sticker map, but only when the popup is
     * first built.
     */
    public boolean useZenvetiaEmoji = false;


    /**
     * Sends the current input through the listener. Null or zero-length text shows a toast. Text
     * made only of spaces and newlines is cleared with no toast and is not sent. For example, "
     * \n" strips to "" and is dropped, while "hi " is passed on whole, spaces included.
     */
    private void sendMessage() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25932, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            String text = this.inputEdit.getChatText();
            String richtext = this.inputEdit.getRichText();
            if(text != null && text.length() >= 1) {
                // Only spaces and newlines are stripped for this test, so a tab or another
                // whitespace character counts as content.
                if(TextUtils.isEmpty(text.replaceAll(" ", "").replaceAll("\n", ""))) {
                    this.inputEdit.setText("");
                } else {
                    if(this.listener != null) {
                        // The listener gets the plain text and the rich form from getRichText. The
                        // field is cleared afterwards whether or not a listener is set.
                        this.listener.onMessageReceived(this.inputEdit.getChatText(), richtext);
                    }

                    this.inputEdit.setText("");
                }
            } else {
                // The toast tells the user that an empty message cannot be sent.
                ToastUtils2.showShortToast(this.activity, "发送信息不能为空");
            }

        }
    }

    /**
     * Resizes the input area around the send button. When the button shows, the area takes the
     * full screen width minus the button width and 50dp. When it hides, the area goes back to the
     * width recorded in initViews. For example, a 1080px-wide screen, a 200px button and 50dp at
     * density 3 (150px) give 1080 - 350 = 730px.
     */
    private void updateLeftWidth(boolean isShowSendButton) {
        if(PatchProxy.proxy(new Object[]{Byte.valueOf(isShowSendButton ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 25933, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        } else {
            // The width comes from the whole display, not from the fragment's container, so the
            // result assumes the panel spans the screen.
            WindowManager wm = this.activity.getWindowManager();
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
            int width = metrics.widthPixels;
            this.sendButton.setVisibility(isShowSendButton?View.VISIBLE:View.GONE);
            int leftViewWidth;
            if(isShowSendButton) {
                leftViewWidth = (int)(width - (this.sendButtonWidth + AppUtils2.dpToPx(this.activity, 50.0F)));
                // Only the layout-param width is written here, and the change is applied on the
                // next layout pass.
                this.leftView.getLayoutParams().width = leftViewWidth;
            } else {
                leftViewWidth = this.originalLeftWidth;
                this.leftView.getLayoutParams().width = leftViewWidth;
            }

        }
    }

    /**
     * Returning false leaves the touch unconsumed, so the edit field still handles focus, cursor
     * placement and the keyboard as usual.
     */
    private static boolean onInputTouch(View view, MotionEvent event) {
        return false;
    }

    /**
     * Sends only on a live page whose input field exists. Activity.runOnUiThread runs the Runnable
     * at once when the caller is already on the main thread, as with the send-button click, and
     * otherwise posts it.
     */
    private void trySendMessage() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25930, new Class[0], Void.TYPE).isSupported) {
            return;
        } else if(this.isLivePage && this.inputEdit != null) {
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    VideoChatRoomFragment.this.sendMessage();
                }
            });
        }

    }

    /**
     * A tap while the popup is showing closes it. Any other tap shows it below the emoji button,
     * building it first if needed.
     */
    private void toggleEmojiPopup() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25924, new Class[0], Void.TYPE).isSupported) {
            return;
        } else if(this.emojiPopup != null && this.emojiPopup.isShowing()) {
            this.emojiPopup.dismiss();
        } else {
            // The popup is built once and then reused, so the emoji set picked by useZenvetiaEmoji
            // is fixed at the first toggle. Changing the flag later does not rebuild the popup.
            if(this.emojiPopup == null) {
                this.emojiPopup = this.createEmojiPopup();
            }

            // createEmojiPopup may return a value supplied through PatchProxy, which could be
            // null, so the popup is checked before it is shown.
            if(this.emojiPopup != null) {
                this.emojiPopup.showAsDropDown(this.emojiButton);
            }

        }
    }

    /**
     * Handles a tap on the join button. The tap is logged, then a form request with the user id
     * and the course id as teachUnitId is posted to the course server's joinGroup path. A status
     * of 1 hides the join button, any non-empty server message is shown as a toast, and a network
     * failure shows a generic failure toast.
     */
    private void joinGroup(int courseId) {
        if(PatchProxy.proxy(new Object[]{new Integer(courseId)}, this, changeQuickRedirect, false, 25923, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        } else {
            // Logged before the request, so every tap is counted whatever the outcome.
            StatisticsUtils2.trackEvent("joininggroup_click", "livepage_chat", UserPrefs.getCurrentUserId(requireContext()));
            JSONObjectCallback callback = new JSONObjectCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onError(Call call, Exception e, int i) {
                    if(PatchProxy.proxy(new Object[]{call, e, new Integer(i)}, this, changeQuickRedirect, false, 25940, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    } else {
                        super.onError(call, e, i);
                        // The toast tells the user that the network request failed, after the base
                        // callback has handled the error.
                        ToastUtils2.showShortToast(VideoChatRoomFragment.this.getContext(), "网络请求失败");
                    }
                }

                @Override
                public void onResponse(JSONObject json, int id) {
                    if(PatchProxy.proxy(new Object[]{json, new Integer(id)}, this, changeQuickRedirect, false, 25939, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    } else if(json != null) {
                        int status = json.optInt("status");
                        String message = json.optString("message");
                        // Only status 1 hides the button, so any other status leaves it visible
                        // for another try, with the server's message still shown below.
                        if(status == 1) {
                            VideoChatRoomFragment.this.joinLayout.setVisibility(View.GONE);
                        }

                        if(!TextUtils.isEmpty(message)) {
                            ToastUtils2.showShortToast(VideoChatRoomFragment.this.getContext(), message);
                        }

                    }
                }
            };
            // The course id is sent as an int parameter here, while checkJoinGroup sends it
            // through putValue.
            RequestBuilderFactory.formBuilder().setUrl(HttpUrls.getCourseUrl() + "/group/joinGroup").putValue("userId", UserPrefs.getCurrentUserId(this.getContext())).putIntParam("teachUnitId", courseId).build().execute(callback);
        }
    }

    /**
     * Builds a ViewPager whose one page is a grid of the chosen picture map and wraps it in a
     * popup 200dp wide and 80dp high. At density 3 that is 600 by 240 pixels. The maps are
     * reloaded here, so each popup is built from fresh drawables.
     */
    private PopupWindow createEmojiPopup() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25925, new Class[0], PopupWindow.class);
        if(result.isSupported) {
            return (PopupWindow)result.result;
        } else {
            ViewPager pager = new ViewPager(this.activity);
            pager.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // useZenvetiaEmoji picks the Chinese-keyed emoji set, otherwise the sticker set. In
            // both maps the bracketed key becomes the inserted text.
            if(this.useZenvetiaEmoji) {
                this.loadZenvetiaEmojis();
                this.pagerAdapter = new VideoChatRoomFragment.ZalreRexEmojiPagerAdapter(this.emojiDrawables);
            } else {
                this.loadStickerDrawables();
                this.pagerAdapter = new VideoChatRoomFragment.ZalreRexEmojiPagerAdapter(this.stickerDrawables);
            }

            this.loadGiftDrawables();
            pager.setAdapter(this.pagerAdapter);
            return new PopupWindow(pager, (int)AppUtils2.dip2px(this.activity, 200.0F), (int)AppUtils2.dip2px(this.activity, 80.0F));
        }
    }

    /**
     * Reads the page setup from fragment arguments, but only when both "bundleData" and
     * "bundleDataExt" are present. Otherwise the fields keep what the setters gave them. For
     * example, {bundleData: true, bundleDataExt: 3} gives isLivePage true, useZenvetiaEmoji true
     * and chatEnabled false, and any other bundleDataExt value turns chat on with the sticker set.
     */
    private void readArguments() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25916, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            Bundle arguments = this.getArguments();
            if(arguments != null && arguments.containsKey("bundleData") && arguments.containsKey("bundleDataExt")) {
                // onCreateView runs this before anything else, so these values decide the layout
                // that follows.
                this.isLivePage = arguments.getBoolean("bundleData");
                this.useZenvetiaEmoji = arguments.getInt("bundleDataExt") == 3;
                this.chatEnabled = !this.useZenvetiaEmoji;
            }
        }

    }

    /**
     * Refills giftDrawables with fourteen bracketed tokens, reusing the existing map after
     * emptying it. Callers holding the map therefore see the new contents.
     */
    private void loadGiftDrawables() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25928, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            if(this.giftDrawables != null) {
                this.giftDrawables.clear();
            } else {
                this.giftDrawables = new HashMap<>();
            }

            Resources res = this.activity.getResources();
            this.giftDrawables.put("[floor]", ResourcesCompat.getDrawable(res, DrawableRes2.video_onlive_gift_floor, null));
            this.giftDrawables.put("[kiss]", ResourcesCompat.getDrawable(res, DrawableRes2.video_onlive_gift_kiss, null));
            this.giftDrawables.put("[fan]", ResourcesCompat.getDrawable(res, DrawableRes2.video_onlive_gift_fan, null));
            this.giftDrawables.put("[latiao]", ResourcesCompat.getDrawable(res, DrawableRes2.video_onlive_gift_latiao, null));
            this.giftDrawables.put("[golden]", ResourcesCompat.getDrawable(res, DrawableRes2.video_onlive_gift_golden, null));
            this.giftDrawables.put("[666]", ResourcesCompat.getDrawable(res, DrawableRes2.video_onlive_gift_666, null));
            this.giftDrawables.put("[chalk]", ResourcesCompat.getDrawable(res, DrawableRes2.video_onlive_gift_chalk, null));
            this.giftDrawables.put("[teacher]", ResourcesCompat.getDrawable(res, DrawableRes2.video_onlive_gift_china_teacher, null));
            this.giftDrawables.put("[clapping]", ResourcesCompat.getDrawable(res, DrawableRes2.anim_video_onlive_gift_clapping, null));
            this.giftDrawables.put("[likeyou]", ResourcesCompat.getDrawable(res, DrawableRes2.anim_video_onlive_gift_likeyou, null));
            this.giftDrawables.put("[lollipop]", ResourcesCompat.getDrawable(res, DrawableRes2.anim_video_onlive_gift_lollipop, null));
            this.giftDrawables.put("[arrow]", ResourcesCompat.getDrawable(res, DrawableRes2.anim_video_onlive_gift_arrow, null));
            this.giftDrawables.put("[flower]", ResourcesCompat.getDrawable(res, DrawableRes2.anim_video_onlive_gift_bule_flower, null));
            this.giftDrawables.put("[ferrari]", ResourcesCompat.getDrawable(res, DrawableRes2.anim_video_onlive_gift_ferrari, null));
        }
    }

    /**
     * Fills emojiDrawables with fifty-three Chinese-keyed emoji. A fresh map replaces the old one,
     * and the old one is emptied first, so an adapter still holding the old map would get null
     * from getItem.
     */
    private void loadZenvetiaEmojis() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25926, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            if(this.emojiDrawables != null) {
                this.emojiDrawables.clear();
            }

            // The initial capacity of 100 keeps the fifty-three entries under the default 0.75
            // load factor, so the map does not resize while it is filled.
            this.emojiDrawables = new HashMap<>(100);
            this.emojiDrawables.put("[棒棒哒]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_great, null));
            this.emojiDrawables.put("[撒花]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_flowers, null));
            this.emojiDrawables.put("[你好]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_8, null));
            this.emojiDrawables.put("[胜利]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_11, null));
            this.emojiDrawables.put("[冰冻]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_frozen, null));
            this.emojiDrawables.put("[憨笑]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_1, null));
            this.emojiDrawables.put("[么么哒]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_15, null));
            this.emojiDrawables.put("[耶]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_yeah, null));
            this.emojiDrawables.put("[害羞]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_13, null));
            this.emojiDrawables.put("[庆祝]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_celebrate, null));
            this.emojiDrawables.put("[谄媚]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_3, null));
            this.emojiDrawables.put("[委屈]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_7, null));
            this.emojiDrawables.put("[泪奔]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_12, null));
            this.emojiDrawables.put("[吐血]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_blood, null));
            this.emojiDrawables.put("[做鬼脸]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_grimace, null));
            this.emojiDrawables.put("[OK]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_4, null));
            this.emojiDrawables.put("[我想静静]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_quiet, null));
            this.emojiDrawables.put("[爱慕]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_2, null));
            this.emojiDrawables.put("[尴尬]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_awkward, null));
            this.emojiDrawables.put("[打哈欠]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_yawn, null));
            this.emojiDrawables.put("[困]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_sleepy, null));
            this.emojiDrawables.put("[疑问]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_question, null));
            this.emojiDrawables.put("[惊讶]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_surprise, null));
            this.emojiDrawables.put("[愤怒]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_rage, null));
            this.emojiDrawables.put("[帅气]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_9, null));
            this.emojiDrawables.put("[生气]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_angry, null));
            this.emojiDrawables.put("[傲娇]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_6, null));
            this.emojiDrawables.put("[眩晕]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_5, null));
            this.emojiDrawables.put("[汗颜]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_10, null));
            this.emojiDrawables.put("[礼物]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_present, null));
            this.emojiDrawables.put("[惊吓]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_14, null));
            this.emojiDrawables.put("[强]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_strong, null));
            this.emojiDrawables.put("[弱]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_weak, null));
            this.emojiDrawables.put("[必胜]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_win, null));
            this.emojiDrawables.put("[握拳]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_fist, null));
            this.emojiDrawables.put("[握手]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_hand, null));
            this.emojiDrawables.put("[帅]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_handsome, null));
            this.emojiDrawables.put("[美]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_beauty, null));
            this.emojiDrawables.put("[送花]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_flower, null));
            this.emojiDrawables.put("[凋谢]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_withering, null));
            this.emojiDrawables.put("[爱心]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_love, null));
            this.emojiDrawables.put("[心碎]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_heartbreak, null));
            this.emojiDrawables.put("[嘴唇]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_lips, null));
            this.emojiDrawables.put("[太阳]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_sun, null));
            this.emojiDrawables.put("[晚安]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_night, null));
            this.emojiDrawables.put("[红包]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_redbag, null));
            this.emojiDrawables.put("[中国好老师]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_goodteacher, null));
            this.emojiDrawables.put("[金牌]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_gold, null));
            this.emojiDrawables.put("[钻石]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_diamond, null));
            this.emojiDrawables.put("[钢笔]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_pen, null));
            this.emojiDrawables.put("[甜甜圈]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_donuts, null));
            this.emojiDrawables.put("[咖啡]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_coffee, null));
            this.emojiDrawables.put("[蛋糕]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes2.melsanor_emoji_cake, null));
        }
    }

    /**
     * Fills stickerDrawables with ten English-keyed stickers. Like the emoji loader, it empties
     * any previous map and then replaces it.
     */
    private void loadStickerDrawables() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25929, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            if(this.stickerDrawables != null) {
                this.stickerDrawables.clear();
            }

            this.stickerDrawables = new HashMap<>();
            this.stickerDrawables.put("[aha]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes3.aha, null));
            this.stickerDrawables.put("[hard]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes3.hard, null));
            this.stickerDrawables.put("[good]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes3.good, null));
            this.stickerDrawables.put("[love]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes3.love, null));
            this.stickerDrawables.put("[flower]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes3.flower, null));
            this.stickerDrawables.put("[cool]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes3.cool, null));
            this.stickerDrawables.put("[why]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes3.why, null));
            this.stickerDrawables.put("[pitiful]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes3.pitiful, null));
            this.stickerDrawables.put("[amaz]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes3.amaz, null));
            this.stickerDrawables.put("[bye]", ResourcesCompat.getDrawable(this.activity.getResources(), DrawableRes3.bye, null));
        }
    }

    /**
     * Called by the text watcher on each edit, and it may also be called from outside. It does
     * nothing until the activity and every input-bar view exist, so calls on non-live pages or
     * before view creation are ignored. The resize runs on the main thread.
     */
    public void setInputVisible(boolean isShowSendButton) {
        if(PatchProxy.proxy(new Object[]{Byte.valueOf(isShowSendButton ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 25920, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        } else if(this.activity != null && this.inputEdit != null && this.sendButton != null && this.emojiButton != null && this.leftView != null) {
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    VideoChatRoomFragment.this.updateLeftWidth(isShowSendButton);
                }
            });
        }

    }

    /**
     * setText fires the text watcher registered in onCreateView, so filling the field shows the
     * send button and clearing it hides the button.
     */
    public void setInputText(String content) {
        if(PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 25919, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        } else {
            if(this.inputEdit != null) {
                this.inputEdit.setText(content);
            }

        }
    }

    /**
     * Only changes the analytics label used by the send button.
     */
    public void setFreeClass() {
        this.isFreeClass = true;
    }

    /**
     * Works before or after view creation. Before, the adapter is stored and applied when the list
     * is built. After, it is set on the list at once.
     */
    public void setAdapter2(BaseAdapter adapter) {
        if(PatchProxy.proxy(new Object[]{adapter}, this, changeQuickRedirect, false, 25910, new Class[]{BaseAdapter.class}, Void.TYPE).isSupported) {
            return;
        } else {
            this.adapter = adapter;
            if(this.listView != null) {
                this.listView.setAdapter(adapter);
            }

        }
    }

    /**
     * Controls stub inflation only if called before onCreateView, and arguments carrying both keys
     * override it. trySendMessage reads it on every send.
     */
    public void setLive() {
        this.isLivePage = true;
    }

    public void clearLive() {
        this.isLivePage = false;
    }

    public void setListener(ChatRoomListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the same pair as a bundleDataExt of 3 without touching isLivePage. The emoji set
     * changes only if this runs before the popup is first built.
     */
    public void setReplayMode() {
        this.chatEnabled = false;
        this.useZenvetiaEmoji = true;
    }

    public void disableChat() {
        this.chatEnabled = false;
    }

    /**
     * Shows or hides the announcement banner. showDialog true always shows it. false shows it only
     * while autoPlayEnabled is still false, and hides it otherwise. Closing the banner sets
     * autoPlayEnabled to true, so later calls with false keep it hidden. The call is ignored when
     * initViews has not run.
     */
    public void showAnnouncement(String content, boolean showDialog) {
        if(PatchProxy.proxy(new Object[]{content, Byte.valueOf(showDialog ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 25918, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        } else if(this.announcementLayout != null) {
            // noticeText and closeButton come from the same initViews call as announcementLayout,
            // so they are set whenever this branch is reached.
            if(showDialog) {
                this.announcementLayout.setVisibility(View.VISIBLE);
                this.noticeText.setText(content);
                this.closeButton.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25935, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        } else {
                            VideoChatRoomFragment.this.announcementLayout.setVisibility(View.GONE);
                            // This flag is a static field of the activity class, so the close tap
                            // affects every later showAnnouncement call in the process, not only
                            // this fragment.
                            NewVideoOnliveActivity.autoPlayEnabled = true;
                        }

                    }
                });
            } else if(!NewVideoOnliveActivity.autoPlayEnabled) {
                this.announcementLayout.setVisibility(View.VISIBLE);
                this.noticeText.setText(content);
                this.closeButton.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25936, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        } else {
                            VideoChatRoomFragment.this.announcementLayout.setVisibility(View.GONE);
                            NewVideoOnliveActivity.autoPlayEnabled = true;
                        }

                    }
                });
            } else {
                this.announcementLayout.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Asks the course server whether the user may join the course's group, but only for a course
     * with both round times set and only while the current time lies inside the round. Bounds
     * count as inside because the comparisons are strict. For example, a round from 10:00 to 12:00
     * is still checked at exactly 12:00. Status 1 shows the join button and logs its appearance,
     * and any other status hides it.
     */
    public void checkJoinGroup(final CourseEntity course) {
        if(PatchProxy.proxy(new Object[]{course}, this, changeQuickRedirect, false, 25922, new Class[]{CourseEntity.class}, Void.TYPE).isSupported) {
            return;
        } else if(course != null && !TextUtils.isEmpty(course.roundBeginTime) && !TextUtils.isEmpty(course.roundEndTime)) {
            // Both times are parsed by DateFormatter into values compared against epoch
            // milliseconds below.
            long beginTime = DateFormatter.parseDateTime(course.roundBeginTime);
            long endTime = DateFormatter.parseDateTime(course.roundEndTime);
            // The Date wrapper returns the same value as System.currentTimeMillis().
            long nowTime = (new Date(System.currentTimeMillis())).getTime();
            // 不在课程轮次时间内时不检查入群
            if(nowTime < beginTime || nowTime > endTime) {
                return;
            }
            JSONObjectCallback callback = new JSONObjectCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onResponse(JSONObject json, int id) {
                    if(PatchProxy.proxy(new Object[]{json, new Integer(id)}, this, changeQuickRedirect, false, 25937, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    } else if(json != null) {
                        int status = json.optInt("status");
                        boolean canJoinGroup = status == 1;
                        // joinLayout was found in onCreateView before this request was sent, so it
                        // is set by the time the response arrives.
                        VideoChatRoomFragment.this.joinLayout.setVisibility(canJoinGroup?View.VISIBLE:View.GONE);
                        if(canJoinGroup) {
                            StatisticsUtils2.trackEvent("joininggroup_appear", "livepage_chat", UserPrefs.getCurrentUserId(VideoChatRoomFragment.this.requireContext()));
                        }

                        // The click handler is attached on every non-null response, even when the
                        // button is hidden, and it joins using the captured course's id.
                        VideoChatRoomFragment.this.joinLayout.setOnClickListener((v) -> {
                            if(PatchProxy.proxy(new Object[]{course, v}, this, changeQuickRedirect, false, 25938, new Class[]{CourseEntity.class, View.class}, Void.TYPE).isSupported) {
                                return;
                            } else {
                                VideoChatRoomFragment.this.joinGroup(course.getCourseId());
                            }

                        });
                    }
                }
            };
            // The same user id and course id reach the joinGroup request when the user taps the
            // button.
            RequestBuilderFactory.formBuilder().setUrl(HttpUrls.getCourseUrl() + "/group/checkInGroup").putValue("userId", UserPrefs.getCurrentUserId(this.getContext())).putValue("teachUnitId", course.getCourseId()).build().execute(callback);

        }
    }

    /**
     * A non-Activity context leaves activity null, and input-bar methods that check for it then do
     * nothing.
     */
    @Override
    public void onAttach(Context context) {
        if(PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 25912, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        } else {
            super.onAttach(context);
            if(context instanceof Activity) {
                this.activity = (Activity)context;
            }

        }
    }

    /**
     * Routes the send and emoji button taps. For a send tap the analytics label is chosen in a
     * fixed order: a free class wins over a live page, and anything else counts as replay. The
     * message is then sent and the soft keyboard closed. An emoji tap is always logged with the
     * live-page label and toggles the popup.
     */
    @Override
    public void onClick(View view) {
        if(PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 25921, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        } else {
            int id = view.getId();
            if(id == ViewIds.fragment_video_chatroom_btn_send) {
                if(this.isFreeClass) {
                    AnalyticsSender.logAction(this.activity, "click_inputsend", "freeclass");
                } else if(this.isLivePage) {
                    AnalyticsSender.logAction(this.activity, "click_inputsend", "livepage");
                } else {
                    AnalyticsSender.logAction(this.activity, "click_inputsend", "replaypage");
                }

                // On the main thread trySendMessage sends synchronously, so the field has already
                // been read and cleared before the keyboard is hidden.
                this.trySendMessage();

                // Any exception here is swallowed, for example requireContext failing on a
                // detached fragment or a null input field, so hiding the keyboard can never break
                // the send.
                try {
                    // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
                    InputMethodManager imm = (InputMethodManager)this.requireContext().getSystemService("input_method");
                    imm.hideSoftInputFromWindow(this.inputEdit.getWindowToken(), 0);
                } catch (Exception ignored) {
                }
            } else if(id == ViewIds.fragment_video_chatroom_iv_emoji) {
                AnalyticsSender.logAction(this.activity, "click_inputimage", "livepage");
                this.toggleEmojiPopup();
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if(PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 25913, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        } else {
            super.onCreate(savedInstanceState);
        }
    }

    /**
     * Builds the panel in a fixed order. Arguments are read first so the flags are final, then the
     * layout is inflated and the list wired to any stored adapter. On a live page the input stub
     * is inflated and its views found. Input listeners attach only when the field exists, the
     * bottom bar is hidden for locked or non-live pages, and the join check runs only inside
     * NewVideoOnliveActivity.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, group, savedInstanceState}, this, changeQuickRedirect, false, 25914, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if(result.isSupported) {
            return (View)result.result;
        } else {
            this.readArguments();
            View view = inflater.inflate(LayoutIds.fragment_video_chatroom, group, false);
            this.bottomOverlay = (ImageView)view.findViewById(ViewIds.activity_new_video_bottom_touying);
            this.bottomLayout = (RelativeLayout)view.findViewById(ViewIds.activity_new_video_bottom_eumn_layout);
            this.joinLayout = view.findViewById(ViewIds.layout_join);
            this.joinToast = (TextView)view.findViewById(ViewIds.tv_join_toast);
            this.listView = (ListView)view.findViewById(ViewIds.fragment_video_chatroom_listview);
            // The stored adapter may still be null here, and a later setAdapter2 call fills it in.
            this.listView.setAdapter(this.adapter);
            // A transparent selector keeps tapped chat rows from being highlighted.
            this.listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            this.viewStub = (ViewStub)view.findViewById(ViewIds.fragment_video_chatroom_viewstub);
            if(this.isLivePage) {
                // The stub replaces itself with its layout in the same hierarchy, so initViews can
                // search from the root view. A ViewStub can be inflated only once, and a second
                // inflate throws.
                this.viewStub.inflate();
                this.initViews(view);
            }

            // inputEdit exists only when initViews ran, that is on live pages.
            if(this.inputEdit != null) {
                this.inputEdit.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return VideoChatRoomFragment.onInputTouch(v, event);
                    }
                });
                this.inputEdit.addTextChangedListener(new TextWatcher() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onTextChanged(CharSequence chars, int start, int oldLen, int newLen) {
                        if(PatchProxy.proxy(new Object[]{chars, new Integer(start), new Integer(oldLen), new Integer(newLen)}, this, changeQuickRedirect, false, 25934, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        } else {
                            // Any non-empty text shows the send button and an empty field hides
                            // it, so the input area resizes as the first character is typed or the
                            // last one is deleted.
                            VideoChatRoomFragment.this.setInputVisible(!TextUtils.isEmpty(chars));
                        }

                    }

                    @Override
                    public void beforeTextChanged(CharSequence chars, int start, int oldLen, int newLen) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
            }

            // Both views come from the main layout rather than the stub, so they exist on every
            // page and can be hidden here.
            if(this.isLocked || !this.isLivePage) {
                this.bottomOverlay.setVisibility(View.GONE);
                this.bottomLayout.setVisibility(View.GONE);
            }

            // The course comes from the hosting activity, and checkJoinGroup returns at once when
            // it is null or has no round times.
            if(this.activity instanceof NewVideoOnliveActivity) {
                this.checkJoinGroup(((NewVideoOnliveActivity)this.activity).getCourseEntity());
            }

            return view;
        }
    }

    /**
     * Closes a popup that is still showing before the fragment is destroyed, so its window is not
     * left attached to a finishing activity.
     */
    @Override
    public void onDestroy() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25931, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            if(this.emojiPopup != null && this.emojiPopup.isShowing()) {
                this.emojiPopup.dismiss();
            }
            super.onDestroy();
        }

    }

    /**
     * Returns "" when the input bar was never inflated, so callers always receive a non-null
     * string from the unpatched path.
     */
    public String getChatText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25917, new Class[0], String.class);
        if(result.isSupported) {
            return (String)result.result;
        } else {
            return this.inputEdit == null?"":this.inputEdit.getChatText();
        }
    }

    /**
     * Scrolls the chat list to a row. Calls made before the list exists are ignored.
     */
    public void setSelection(int position) {
        if(PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 25911, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        } else {
            if(this.listView != null) {
                this.listView.setSelection(position);
            }

        }
    }

    /**
     * Finds the input bar, announcement and shop views inside the inflated stub and registers this
     * fragment for their clicks. It must run after the stub is inflated, or the lookups return
     * null and the listener calls below fail. The widths saved here come from layout params, not
     * measured sizes, because no layout pass has run yet.
     */
    public void initViews(View view) {
        if(PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 25915, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        } else {
            this.noticeText = (TextView)view.findViewById(ViewIds.tv_valid_notice);
            this.announcementLayout = (LinearLayout)view.findViewById(ViewIds.ll_announcement);
            this.closeButton = (ImageView)view.findViewById(ViewIds.img_close);
            this.inputEdit = (ChatEditText)view.findViewById(ViewIds.fragment_video_chatroom_et_message);
            this.sendButton = (Button)view.findViewById(ViewIds.fragment_video_chatroom_btn_send);
            this.sendButton.setOnClickListener(this);
            this.emojiButton = (ImageView)view.findViewById(ViewIds.fragment_video_chatroom_iv_emoji);
            this.emojiButton.setOnClickListener(this);
            this.leftView = (RelativeLayout)view.findViewById(ViewIds.fragment_video_chatroom_left_view);
            // updateLeftWidth restores this value whenever the send button is hidden again.
            this.originalLeftWidth = this.leftView.getLayoutParams().width;
            this.sendButtonWidth = this.sendButton.getLayoutParams().width;
            this.depositText = (TextView)view.findViewById(ViewIds.tv_deposit);
            this.depositText.setOnClickListener(this);
            this.buyDepositText = (TextView)view.findViewById(ViewIds.tv_buy_deposit);
            this.buyDepositText.setOnClickListener(this);
            this.couponIcon = (ImageView)view.findViewById(ViewIds.iv_coupon);
            this.couponIcon.setOnClickListener(this);
            this.goodsCardView = (CourseGoodsCardView)view.findViewById(ViewIds.card_view);
            this.shoppingCartText = (TextView)view.findViewById(ViewIds.tv_shopping_cart);
            this.shoppingCartText.setOnClickListener(this);
        }

    }

    /**
     * Supplies one 30dp image cell per entry of a token-to-drawable map. The keys are copied once
     * at construction, so entries added to the map later are not shown.
     */
    public class EmojiGridAdapter extends BaseAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final String[] keys;
        private final Map<String, Drawable> emojiMap;

        public EmojiGridAdapter(Map<String, Drawable> emojiMap) {
            this.emojiMap = emojiMap;
            // Cells follow the map's key order. For a HashMap this is not the order in which the
            // loaders put the entries.
            this.keys = emojiMap.keySet().toArray(new String[emojiMap.size()]);
        }

        public String getKey(int position) {
            // No range check is made here, and grid positions stay within 0 to getCount() - 1.
            return this.keys[position];
        }

        @Override
        public int getCount() {
            return this.keys.length;
        }

        @Override
        public Object getItem(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 25941, new Class[]{Integer.TYPE}, Object.class);
            // The drawable is looked up in the map on each call, so it reflects the map's current
            // contents for a key copied at construction.
            return result.isSupported?result.result:this.emojiMap.get(this.keys[position]);
        }

        @Override
        public long getItemId(int pos) {
            return pos;
        }

        /**
         * Reuses a recycled cell when the grid offers one and otherwise creates a square
         * ImageView. At density 2, 30dp gives a 60 by 60 pixel cell, and FIT_XY stretches each
         * picture to fill it.
         */
        @Override
        public View getView(int pos, View view, ViewGroup parent) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(pos), view, parent}, this, changeQuickRedirect, false, 25942, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
            if(result.isSupported) {
                return (View)result.result;
            } else {
                ImageView imageView;
                if(view == null) {
                    imageView = new ImageView(VideoChatRoomFragment.this.activity);
                    imageView.setLayoutParams(new AbsListView.LayoutParams((int)AppUtils2.dip2px(VideoChatRoomFragment.this.activity, 30.0F), (int)AppUtils2.dip2px(VideoChatRoomFragment.this.activity, 30.0F)));
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                } else {
                    imageView = (ImageView)view;
                }

                imageView.setImageDrawable((Drawable)this.getItem(pos));
                return imageView;
            }
        }
    }

    public class GenseeEmojiPagerAdapter extends PagerAdapter implements AdapterView.OnItemClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        VideoChatRoomFragment fragment;
        private NonScrollableGridView gridView;
        private EmojiGridAdapter gridAdapter;

        /**
         * The pager shows a single page that holds the whole grid.
         */
        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the page key, so a key matches only
            // its own view.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if(PatchProxy.proxy(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 25943, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
                return;
            } else {
                container.removeView(this.gridView);
            }

        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 25944, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
            if(result.isSupported) {
                return result.result;
            } else {
                container.addView(this.gridView);
                return this.gridView;
            }
        }

        /**
         * Closes the fragment's popup, then inserts the tapped token through insertRichText when
         * both the token and its drawable exist and the field is set.
         */
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
            if(PatchProxy.proxy(new Object[]{adapterView, view, new Integer(pos), new Long(id)}, this, changeQuickRedirect, false, 25945, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                return;
            } else {
                this.fragment.emojiPopup.dismiss();
                String key = this.gridAdapter.getKey(pos);
                Drawable drawable = (Drawable)this.gridAdapter.getItem(pos);
                if(key != null && key.length() >= 1 && drawable != null && this.fragment.inputEdit != null) {
                    this.fragment.inputEdit.insertRichText(key, 0);
                }

            }
        }
    }

    /**
     * Builds the popup's single page once, a five-column grid over the chosen map, and on a tap
     * appends the token to the input field as an image span.
     */
    public class ZalreRexEmojiPagerAdapter extends PagerAdapter implements AdapterView.OnItemClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final EmojiGridAdapter gridAdapter;
        private final NonScrollableGridView gridView;

        public ZalreRexEmojiPagerAdapter(Map<String, Drawable> emojiMap) {
            this.gridAdapter = new EmojiGridAdapter(emojiMap);
            this.gridView = new NonScrollableGridView(VideoChatRoomFragment.this.activity);
            // Five columns give 11 rows for the fifty-three emoji and 2 rows for the ten stickers.
            this.gridView.setNumColumns(5);
            this.gridView.setBackgroundColor(Color.parseColor("#f0f0f0"));
            this.gridView.setHorizontalSpacing(1);
            this.gridView.setVerticalSpacing(1);
            // Mode 2 is GridView.STRETCH_COLUMN_WIDTH, so the columns widen to share the spare
            // width.
            this.gridView.setStretchMode(2);
            this.gridView.setCacheColorHint(Color.TRANSPARENT);
            this.gridView.setPadding(5, 0, 5, 0);
            this.gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            this.gridView.setGravity(Gravity.CENTER);
            // The grid wraps its content, and the 200 by 80dp popup size set in createEmojiPopup
            // bounds what is visible.
            this.gridView.setLayoutParams(new android.widget.AbsListView.LayoutParams(android.widget.AbsListView.LayoutParams.WRAP_CONTENT, android.widget.AbsListView.LayoutParams.WRAP_CONTENT));
            this.gridView.setAdapter(this.gridAdapter);
            this.gridView.setOnItemClickListener(this);
        }

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if(PatchProxy.proxy(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 25946, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
                return;
            } else {
                // The same grid instance is removed here and added back in instantiateItem, so it
                // must have no other parent when the page is created again.
                container.removeView(this.gridView);
            }

        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 25947, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
            if(result.isSupported) {
                return result.result;
            } else {
                container.addView(this.gridView);
                return this.gridView;
            }
        }

        /**
         * Closes the popup, then builds a SpannableString whose text is the token and covers it
         * with an image span. The field shows the picture while getChatText sees the bracketed
         * token. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed next to the span does
         * not join it.
         */
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
            if(PatchProxy.proxy(new Object[]{adapterView, view, new Integer(pos), new Long(id)}, this, changeQuickRedirect, false, 25948, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                return;
            } else {
                VideoChatRoomFragment.this.emojiPopup.dismiss();
                String key = this.gridAdapter.getKey(pos);
                Drawable drawable = (Drawable)this.gridAdapter.getItem(pos);
                if(key != null && key.length() >= 1 && drawable != null && VideoChatRoomFragment.this.inputEdit != null) {
                    // The drawable must be a BitmapDrawable for this cast to succeed. Both maps
                    // used by this adapter are loaded from drawable resources.
                    ImageSpan imgSpan = new ImageSpan(VideoChatRoomFragment.this.activity, ((BitmapDrawable)drawable).getBitmap());
                    SpannableString spannableString = new SpannableString(key);
                    spannableString.setSpan(imgSpan, 0, key.length(), 33);
                    // append adds the token at the end of the field, not at the cursor, and fires
                    // the text watcher, which shows the send button.
                    VideoChatRoomFragment.this.inputEdit.append(spannableString);
                }

            }
        }
    }
}
