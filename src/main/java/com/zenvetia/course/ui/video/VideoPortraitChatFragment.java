/*
 * Runs the portrait chat panel of a video course screen hosted by FragmentVideoLandActivity. It
 * shows the activity view model's chat entities in a ListView and, outside replay, adds an input
 * bar with an emoji popup, a send button, the user's avatar and level badge, and a gift entry.
 * onCreateView reads the arguments, binds views and subscribes to one chat list: the pending list
 * in replay, the live list otherwise. Each list change re-points the shared messages field and
 * refreshes the adapter. Sending runs from onClick or the IME action through trySendMessage's
 * replay and mute checks to sendChatText, which hands the text to
 * activity.getControl().setDataSource. onViewCreated then starts the gift white-list and
 * join-group requests, and onDestroyView removes the callbacks registered during view creation.
 */
package com.zenvetia.course.ui.video;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.reflect.TypeToken;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.entity.GenseeChatEntity;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.ui.customView.NonScrollableGridView;
import com.zenvetia.core.ui.view.ChatEditText;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.StatisticsUtils2;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.ui.video.fragvideo.FragmentVideoLandActivity;
import com.zenvetia.course.ui.video.fragvideo.sell.CourseGoodsCardView;

import app.http.RequestBuilderFactory;
import app.net.callback.CodeDataCallback;
import app.net.callback.JSONObjectCallback;
import app.resources.DrawableRes2;
import app.resources.DrawableRes3;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import course.video.UserLevelHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Desc: 竖屏聊天界面
 */

public class VideoPortraitChatFragment extends Fragment implements View.OnClickListener {

    /**
     * Each method that opens with PatchProxy.proxy passes its arguments, this field and a numeric
     * id. When the returned result reports isSupported, the method returns that result (or returns
     * at once if it is void) and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Defaults to true and is set by parseArguments to the opposite of useGenseeEmoji.
     */
    public boolean isLiveMode = true;
    /**
     * Read only by createEmojiPopup, so it must be settled before the popup is first built;
     * parseArguments sets it before the layout is inflated.
     */
    public boolean useGenseeEmoji = false;
    /**
     * Public so code outside this fragment can reach the list. refreshMessages moves its selection
     * to the last message.
     */
    public ListView chatListView;

    /**
     * The host activity, cast in onCreateView. Almost every method reaches the view models and
     * controls through it, so none of them may run before onCreateView.
     */
    private FragmentVideoLandActivity activity;
    /**
     * Starts as an empty list handed to the adapter. Each observed change replaces the reference
     * with the view model's own ObservableArrayList, so the adapter then reads that shared list
     * directly.
     */
    private ArrayList<GenseeChatEntity> messages = new ArrayList<>();
    private ViewStub emojiViewStub;
    /**
     * Created by createChatAdapter in onCreateView before observeChatMessages registers its
     * callback, because every callback goes through refreshMessages, which uses this adapter.
     */
    private PortraitChatAdapter chatAdapter;
    private ImageView emojiButton, bottomShadowView;
    private TextView sendButton;
    /**
     * Exists only when the emoji ViewStub is inflated, which happens outside replay. In replay it
     * stays null, and trySendMessage and onCreateView check for that.
     */
    private ChatEditText chatEditText;
    private SimpleDraweeView avatarView;
    private RelativeLayout avatarLayout, bottomLayout;
    private TextView gradeView;
    /**
     * Keys are bracketed tokens such as "[good]" and values are drawables; each map is filled by
     * its own init method when the popup is built.
     */
    private HashMap<String, Drawable> defaultEmojiDrawables, genseeEmojiDrawables, giftEmojiDrawables;
    /**
     * Built lazily on the first toggleEmojiPopup call and reused afterwards, so the emoji set
     * chosen at that moment stays for the fragment's life.
     */
    private PopupWindow emojiPopup;
    /**
     * Holds the adapter of the popup's ViewPager; it is replaced each time createEmojiPopup runs.
     */
    private PagerAdapter pagerAdapter;
    private ConstraintLayout bottomContainer;
    protected TextView tipsView;

    /**
     * Written by the white-list response; showNormalMode reads it to decide whether the gift
     * button may reappear after input mode hid it.
     */
    private boolean giftWhitelisted = false;
    /**
     * Bound only outside replay. loadGiftWhiteList returns early in replay, so its callback never
     * touches a null button.
     */
    protected ImageView giftButton;
    /**
     * Banner whose visibility follows the "status" field of the check and join group responses.
     */
    private View joinLayout;
    private TextView joinToastView;
    protected TextView shoppingCartButton,pointShoppingCartView;
    protected TextView depositView;
    protected TextView buyDepositView;
    protected ImageView couponView;
    protected ImageView addTeacherWxView;
    protected CourseGoodsCardView goodsCardView;
    /**
     * Kept so onDestroyView can remove the list callback that observeChatMessages registered.
     */
    private ObservableList.OnListChangedCallback<ObservableList<GenseeChatEntity>> chatListCallback;
    /**
     * Kept so onDestroyView can remove the orientation callback added in onCreateView.
     */
    private Observable.OnPropertyChangedCallback landscapeCallback;

    /**
     * Builds the default emoji set of ten bracketed keys, each mapped to a DrawableRes3 drawable
     * loaded through the activity's resources.
     */
    private void initEmojiDrawables() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26129, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Any previous map is emptied and then a new map replaces it, so anything still holding
        // the old reference sees an empty map.
        if (defaultEmojiDrawables != null) {
            defaultEmojiDrawables.clear();
        }
        defaultEmojiDrawables = new HashMap<>(20);
        // These keys are the text that the emoji grid later puts into the input field, so a key
        // changed here changes what is sent.
        defaultEmojiDrawables.put("[aha]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes3.aha, null));
        defaultEmojiDrawables.put("[hard]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes3.hard, null));
        defaultEmojiDrawables.put("[good]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes3.good, null));
        defaultEmojiDrawables.put("[love]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes3.love, null));
        defaultEmojiDrawables.put("[flower]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes3.flower, null));
        defaultEmojiDrawables.put("[cool]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes3.cool, null));
        defaultEmojiDrawables.put("[why]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes3.why, null));
        defaultEmojiDrawables.put("[pitiful]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes3.pitiful, null));
        defaultEmojiDrawables.put("[amaz]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes3.amaz, null));
        defaultEmojiDrawables.put("[bye]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes3.bye, null));
    }

    /**
     * IME action handler for the input field. It sends through the same path as a tap on the send
     * button.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{v, new Integer(actionId), event}, this, changeQuickRedirect, false, 26135, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // performClick runs the send button's listener (onClick here) and returns true when a
        // listener was called, which marks the editor action as handled.
        return sendButton.performClick();
    }

    /**
     * Observer of the view model's input-mode LiveData. true switches the bottom bar to its input
     * look, false restores the normal look.
     */
    private void onInputModeChanged(Boolean inputMode) {
        if (PatchProxy.proxy(new Object[]{inputMode}, this, changeQuickRedirect, false, 26134, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (inputMode) {
            showInputMode();
            return;
        }
        // Leaving input mode also closes an open emoji popup, so it does not float over the normal
        // bar.
        showNormalMode();
        if (emojiPopup != null && emojiPopup.isShowing()) {
            emojiPopup.dismiss();
        }
    }

    /**
     * Observer of the gold-amount LiveData; it shows or hides the level badge next to the avatar.
     */
    private void updateUnreadBadge(Double level) {
        if (PatchProxy.proxy(new Object[]{level}, this, changeQuickRedirect, false, 26133, new Class[]{Double.class}, Void.TYPE).isSupported) {
            return;
        }
        // -1 means no level: the badge is hidden. Any other value is turned into a level through
        // UserLevelHelper.
        if (level != -1) {
            gradeView.setVisibility(View.VISIBLE);
            UserLevelHelper userLevelHelper = UserLevelHelper.INSTANCE;
            int userLevel = userLevelHelper.levelFromScore(level);
            // Levels below 100 show their number, for example 42 shows "42". At 100 or above the
            // text is blank and only the background set below marks the level.
            if (userLevel < 100) {
                gradeView.setText(String.valueOf(userLevel));
            } else {
                gradeView.setText("");
            }
            // The background is set for every shown level, including those whose text was blanked
            // above.
            userLevelHelper.setUserLevelBackground(gradeView, userLevel);
            return;
        }
        gradeView.setVisibility(View.GONE);
    }

    /**
     * Touch listener on the input field. It logs a user action with empty labels for each touch
     * event.
     */
    private boolean onInputTouch(View view, MotionEvent motionEvent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view, motionEvent}, this, changeQuickRedirect, false, 26132, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        UserActionLogger.logAction(activity, "", "");
        // Returning false leaves the event unconsumed, so the EditText still handles focus, cursor
        // and keyboard itself.
        return false;
    }

    /**
     * Reads the typed text, checks it, hands it to the player control and then clears the field.
     */
    private void sendChatText() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26131, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String chatText = chatEditText.getChatText();
        chatEditText.getRichText();
        // A null or zero-length text only shows a toast and keeps the field as it is.
        if (chatText == null || chatText.length() < 1) {
            ToastUtils2.showShortToast(activity, "发送信息不能为空");
            return;
        }
        // Only spaces and newlines are removed for this check. For example "  \n" becomes empty,
        // so the field is cleared and nothing is sent, while "hi there" becomes "hithere" and
        // passes.
        String inputToServer = chatText.replaceAll(" ", "").replaceAll("\n", "");
        if (TextUtils.isEmpty(inputToServer)) {
            chatEditText.setText("");
            return;
        }
        // The original text, with its spaces, is what gets sent; the stripped copy only decided
        // whether to send.
        activity.getControl().setDataSource(chatText);
        chatEditText.setText("");
    }

    /**
     * 收到消息刷新Adapter
     */
    private void refreshMessages() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26115, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The adapter gets the current messages reference again because the observer callbacks may
        // have replaced it with the view model's list.
        chatAdapter.setMessages(messages);
        chatAdapter.notifyDataSetChanged();
        // Scrolls only when there are at least two messages: with 5 messages the selection goes to
        // index 4, and with 1 it stays where it is.
        if (messages.size() > 1) {
            chatListView.setSelection(messages.size() - 1);
        }
    }

    /**
     * * 发送按钮点击事件
     */
    private void trySendMessage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26130, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // In replay nothing is sent, and the input views were never bound anyway.
        if (activity.getFragmentViewModel().getReplay().getValue()) {
            return;
        }
        // Guards the case where the input ViewStub was not inflated.
        if (chatEditText == null) {
            return;
        }
        // The mute flag comes from the control's view model; when it is true the user gets a toast
        // and the send stops.
        Boolean muteState = activity.getControl().getViewModel().getMuted().getValue();
        if (muteState) {
            ToastUtils2.showShortToast(activity, "您当前已被禁言");
            return;
        }
        // runOnUiThread runs sendChatText at once when already on the main thread, otherwise it
        // posts it there, because the method touches views.
        activity.runOnUiThread(this::sendChatText);
    }

    /**
     * Opens the emoji popup under the emoji button or closes it if it is open, building it on the
     * first call.
     */
    private void toggleEmojiPopup() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26124, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (emojiPopup != null && emojiPopup.isShowing()) {
            emojiPopup.dismiss();
            return;
        }
        // The popup is created once; later calls only show or dismiss the same instance.
        if (emojiPopup == null) {
            emojiPopup = createEmojiPopup();
        }
        emojiPopup.showAsDropDown(emojiButton);
    }

    /**
     * Sends a join request for the given course id and reacts to the response's "status" and
     * "message" fields.
     */
    private void joinGroup(int courseId) {
        if (PatchProxy.proxy(new Object[]{new Integer(courseId)}, this, changeQuickRedirect, false, 26112, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The click is tracked with the current user id before the request is sent.
        StatisticsUtils2.trackEventWithUserId("joininggroup_click", "livepage_chat", UserPrefs.getCurrentUserId(requireContext()));
        // Handles both outcomes. An error shows a generic network toast, and a response may hide
        // the banner and show the server message.
        JSONObjectCallback groupCallback = new JSONObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(Call call, Exception error, int code) {
                if (PatchProxy.proxy(new Object[]{call, error, new Integer(code)}, this, changeQuickRedirect, false, 26139, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The base callback's error handling runs first, then the toast.
                super.onError(call, error, code);
                ToastUtils2.showShortToast(VideoPortraitChatFragment.this.getContext(), "网络请求失败");
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 26138, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // A null response is ignored, so the banner stays as it is.
                if (response == null) {
                    return;
                }
                int status = response.optInt("status");
                String message = response.optString("message");
                // Only status 1 hides the banner; other values leave it shown.
                if (status == 1) {
                    joinLayout.setVisibility(View.GONE);
                }
                // Any non-empty message from the server is shown, whatever the status.
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils2.showShortToast(VideoPortraitChatFragment.this.getContext(), message);
                }
            }
        };
        // Form request to the course host with userId and teachUnitId; the course id is sent as
        // the int param teachUnitId.
        RequestBuilderFactory.formBuilder().setUrl(NetEnv.getCourseUrl() + "/group/joinGroup").putValue("userId", UserPrefs.getCurrentUserId(getContext())).putIntParam("teachUnitId", courseId).build().execute(groupCallback);
    }

    /**
     * Grid adapter over one emoji map; each cell is an ImageView showing one drawable.
     */
    public class EmojiAdapter extends BaseAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final Map<String, Drawable> emojiMap;
        private final String[] emojiKeys;

        public EmojiAdapter(Map<String, Drawable> emojiMap) {
            this.emojiMap = emojiMap;
            // The key array is taken once from the map's key set, so grid order follows HashMap
            // iteration and not the order of the put calls. Later changes to the map are not seen
            // by this adapter.
            this.emojiKeys = emojiMap.keySet().toArray(new String[emojiMap.size()]);
        }

        /**
         * Maps a grid position back to its bracketed key; the click handlers use it to get the
         * text to insert.
         */
        public String getEmojiKey(int index) {
            return emojiKeys[index];
        }

        @Override
        public int getCount() {
            return emojiKeys.length;
        }

        @Override
        public Object getItem(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 26154, new Class[]{Integer.TYPE}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            // Looks the drawable up by key each time, so a key whose drawable is null yields a
            // null item.
            return emojiMap.get(emojiKeys[position]);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 26155, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
            if (result.isSupported) {
                return (View) result.result;
            }
            ImageView emojiIv = null;
            // New cells are 30dp square ImageViews stretched with FIT_XY; recycled cells are
            // reused as they are, which requires every convertView here to be an ImageView.
            if (convertView == null) {
                emojiIv = new ImageView(activity);
                //动态设置表情在GridView中的宽高
                AbsListView.LayoutParams params = new AbsListView.LayoutParams((int) DensityUtils.dpToPx(activity, 30), (int) DensityUtils.dpToPx(activity, 30));
                emojiIv.setLayoutParams(params);
                emojiIv.setScaleType(ImageView.ScaleType.FIT_XY);
                convertView = emojiIv;
            } else {
                emojiIv = (ImageView) convertView;
            }
            // The drawable is set on both new and recycled cells, so a recycled cell never keeps
            // the image of its former position.
            emojiIv.setImageDrawable((Drawable) getItem(position));
            return convertView;
        }
    }

    /**
     * 表情GridView
     */
    public class ZalreRexEmojiPagerAdapter extends PagerAdapter implements AdapterView.OnItemClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final NonScrollableGridView emojiGridView;
        private final EmojiAdapter emojiAdapter;

        /**
         * Builds the single page of the emoji popup from the given map and registers this adapter
         * as the grid's click listener.
         */
        public ZalreRexEmojiPagerAdapter(Map<String, Drawable> emojiMap) {
            // 创建表情GridView
            emojiAdapter = new EmojiAdapter(emojiMap);
            emojiGridView = new NonScrollableGridView(activity);
            // Five columns: the ten default emojis fill two rows.
            emojiGridView.setNumColumns(5);
            emojiGridView.setBackgroundColor(Color.parseColor("#f0f0f0"));
            emojiGridView.setHorizontalSpacing(1);
            emojiGridView.setVerticalSpacing(1);
            emojiGridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            emojiGridView.setCacheColorHint(Color.TRANSPARENT);
            emojiGridView.setPadding(5, 0, 5, 0);
            emojiGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            emojiGridView.setGravity(Gravity.CENTER);
            emojiGridView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            emojiGridView.setAdapter(emojiAdapter);
            emojiGridView.setOnItemClickListener(this);
        }

        @Override
        public int getCount() {
            // A single page, so the ViewPager never swipes; all emojis sit in one grid.
            return 1;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the grid view itself as the page key, so identity comparison
            // is enough.
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (PatchProxy.proxy(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 26159, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
                return;
            }
            // Removes the same grid that instantiateItem added; the grid is reused if the page is
            // created again.
            container.removeView(emojiGridView);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 26160, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            // The grid is created in the constructor and added here on demand, so at most one
            // container may hold it at a time.
            container.addView(emojiGridView);
            return emojiGridView;
        }

        /**
         * 表情GridView的点击事件
         */
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 26161, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // The popup closes first, even when the tap is then ignored by the checks below.
            emojiPopup.dismiss();
            String emojiText = emojiAdapter.getEmojiKey(position);
            Drawable emojiDrawable = (Drawable) emojiAdapter.getItem(position);
            // An empty key or a missing drawable leaves the input field unchanged.
            if (emojiText == null || emojiText.length() < 1 || emojiDrawable == null) {
                return;
            }
            if (chatEditText != null) {
                // The cast requires the chosen drawable to be a BitmapDrawable; its bitmap becomes
                // the span's image.
                ImageSpan span = new ImageSpan(activity, ((BitmapDrawable) emojiDrawable).getBitmap());
                SpannableString record = new SpannableString(emojiText);
                // The image span covers the whole key, so the field shows the picture while its
                // text still holds the bracketed token, for example "[good]".
                record.setSpan(span, 0, emojiText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                chatEditText.append(record);
            }
        }
    }

    /**
     * Gensee表情GridView
     */
    public class GenseeEmojiPagerAdapter extends PagerAdapter implements AdapterView.OnItemClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * The click handler reaches the popup and the input field through this fragment reference
         * instead of the outer instance.
         */
        VideoPortraitChatFragment fragment;
        private NonScrollableGridView emojiGridView;
        private EmojiAdapter emojiAdapter;

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (PatchProxy.proxy(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 26156, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
                return;
            }
            container.removeView(emojiGridView);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 26157, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            container.addView(emojiGridView);
            return emojiGridView;
        }

        /**
         * Gensee表情GridView的点击事件
         *
         * @param parent   GridView
         * @param view     表情View
         * @param position 表情位置
         * @param id       ID
         */
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 26158, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Same flow as the other pager's click handler: close the popup, read the key and
            // drawable, ignore empty input.
            fragment.emojiPopup.dismiss();
            String emojiText = emojiAdapter.getEmojiKey(position);
            Drawable emojiDrawable = (Drawable) emojiAdapter.getItem(position);
            if (emojiText == null || emojiText.length() < 1 || emojiDrawable == null) {
                return;
            }
            if (fragment.chatEditText != null) {
                // Here the key goes in through insertRichText with a second argument of 0 rather
                // than as an ImageSpan.
                fragment.chatEditText.insertRichText(emojiText, 0);
            }
        }

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

    /**
     * Builds the 200dp by 80dp emoji popup around a ViewPager with a single page.
     */
    private PopupWindow createEmojiPopup() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26125, new Class[0], PopupWindow.class);
        if (result.isSupported) {
            return (PopupWindow) result.result;
        }
        ViewPager emojiContainer = new ViewPager(activity);
        emojiContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // useGenseeEmoji picks the emoji map: the Gensee set when it is true, otherwise the ten
        // default emojis. Both feed a ZalreRexEmojiPagerAdapter.
        if (useGenseeEmoji) {
            initGenseeEmojis();
            pagerAdapter = new ZalreRexEmojiPagerAdapter(genseeEmojiDrawables);
        } else {
            initEmojiDrawables();
            pagerAdapter = new ZalreRexEmojiPagerAdapter(defaultEmojiDrawables);
        }
        // The gift map is filled on every popup build, independent of the emoji set chosen above.
        initGiftEmojis();
        emojiContainer.setAdapter(pagerAdapter);
        // Sizes are converted from dp to pixels, so the popup keeps the same physical size on all
        // screen densities.
        return new PopupWindow(emojiContainer, (int) DensityUtils.dpToPx(activity, 200), (int) DensityUtils.dpToPx(activity, 80));
    }

    /**
     * Asks the API whether gift sending is allowed for this course and shows or hides the gift
     * button to match.
     */
    private void loadGiftWhiteList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26113, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Skipped in replay, where giftButton is never bound.
        if (activity.getFragmentViewModel().getReplay().getValue()) {
            return;
        }
        // The callback is built with the keys "code" and "data", the value 200 and an empty
        // string, and it delivers its data to onResponse as a Boolean.
        CodeDataCallback<Boolean> codeDataCallback = new CodeDataCallback<Boolean>(new TypeToken<Boolean>() {
        }, "code", 200, "data", "") {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResponse(Boolean response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 26140, new Class[]{Boolean.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The flag is stored so that showNormalMode can bring the button back after input
                // mode hid it.
                giftWhitelisted = response;
                giftButton.setVisibility(response ? View.VISIBLE : View.GONE);
            }
        };
        // The request carries the course id from the activity's CourseEntity and the fixed channel
        // values "APP" and the channelAppId shown.
        RequestBuilderFactory.apiBuilder()
                .setUrl(NetEnv.getApiUrl() + "/joint/app/api/gift/whiteList")
                .withUserId("userId")
                .addParam("courseId", activity.getCourseEntity().getCourseId())
                .addParam("channelCode", "APP")
                .addParam("channelAppId", "YOUR_CHANNEL_APP_ID")
                .build().execute(codeDataCallback);
    }

    /**
     * Reads the video type from the fragment arguments and sets the emoji and live-mode flags from
     * it.
     */
    private void parseArguments() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26122, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        BaseBundle data = getArguments();
        // Both "bundleData" and "bundleDataExt" must be present; otherwise the defaults stay
        // (isLiveMode true, useGenseeEmoji false).
        if (data == null || !data.containsKey("bundleData") || !data.containsKey("bundleDataExt")) {
            return;
        }
        // A bundleDataExt of 3 gives useGenseeEmoji true and isLiveMode false; any other value,
        // for example 1, gives the reverse.
        int videoType = data.getInt("bundleDataExt");
        useGenseeEmoji = videoType == 3;
        isLiveMode = !useGenseeEmoji;
    }

    //初始化礼物表情
    private void initGiftEmojis() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26128, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Unlike the other two init methods, this one keeps the existing map and empties it
        // instead of replacing it.
        if (giftEmojiDrawables != null) {
            giftEmojiDrawables.clear();
        } else {
            giftEmojiDrawables = new HashMap<>(20);
        }
        // Resources are fetched once and reused for all fourteen entries below.
        Resources resources = activity.getResources();
        giftEmojiDrawables.put("[floor]", ResourcesCompat.getDrawable(resources, DrawableRes2.video_onlive_gift_floor, null));
        giftEmojiDrawables.put("[kiss]", ResourcesCompat.getDrawable(resources, DrawableRes2.video_onlive_gift_kiss, null));
        giftEmojiDrawables.put("[fan]", ResourcesCompat.getDrawable(resources, DrawableRes2.video_onlive_gift_fan, null));
        giftEmojiDrawables.put("[latiao]", ResourcesCompat.getDrawable(resources, DrawableRes2.video_onlive_gift_latiao, null));

        giftEmojiDrawables.put("[golden]", ResourcesCompat.getDrawable(resources, DrawableRes2.video_onlive_gift_golden, null));
        giftEmojiDrawables.put("[666]", ResourcesCompat.getDrawable(resources, DrawableRes2.video_onlive_gift_666, null));
        giftEmojiDrawables.put("[chalk]", ResourcesCompat.getDrawable(resources, DrawableRes2.video_onlive_gift_chalk, null));
        giftEmojiDrawables.put("[teacher]", ResourcesCompat.getDrawable(resources, DrawableRes2.video_onlive_gift_china_teacher, null));


        giftEmojiDrawables.put("[clapping]", ResourcesCompat.getDrawable(resources, DrawableRes2.anim_video_onlive_gift_clapping, null));
        giftEmojiDrawables.put("[likeyou]", ResourcesCompat.getDrawable(resources, DrawableRes2.anim_video_onlive_gift_likeyou, null));
        giftEmojiDrawables.put("[lollipop]", ResourcesCompat.getDrawable(resources, DrawableRes2.anim_video_onlive_gift_lollipop, null));
        giftEmojiDrawables.put("[arrow]", ResourcesCompat.getDrawable(resources, DrawableRes2.anim_video_onlive_gift_arrow, null));

        giftEmojiDrawables.put("[flower]", ResourcesCompat.getDrawable(resources, DrawableRes2.anim_video_onlive_gift_bule_flower, null));
        giftEmojiDrawables.put("[ferrari]", ResourcesCompat.getDrawable(resources, DrawableRes2.anim_video_onlive_gift_ferrari, null));
    }

    /**
     * 初始化Gensee表情Map
     */
    private void initGenseeEmojis() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26126, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A previous map is cleared and then replaced by a new one, as in initEmojiDrawables.
        if (genseeEmojiDrawables != null) {
            genseeEmojiDrawables.clear();
        }
        genseeEmojiDrawables = new HashMap<>();
        // Keys are the bracketed Chinese tokens that the grid inserts as text, so they must match
        // exactly what the rest of the chat expects.
        genseeEmojiDrawables.put("[棒棒哒]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_great, null));
        genseeEmojiDrawables.put("[撒花]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_flowers, null));
        genseeEmojiDrawables.put("[你好]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_8, null));
        genseeEmojiDrawables.put("[胜利]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_11, null));

        genseeEmojiDrawables.put("[冰冻]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_frozen, null));
        genseeEmojiDrawables.put("[憨笑]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_1, null));
        genseeEmojiDrawables.put("[么么哒]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_15, null));
        genseeEmojiDrawables.put("[耶]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_yeah, null));

        genseeEmojiDrawables.put("[害羞]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_13, null));
        genseeEmojiDrawables.put("[庆祝]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_celebrate, null));
        genseeEmojiDrawables.put("[谄媚]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_3, null));
        genseeEmojiDrawables.put("[委屈]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_7, null));

        genseeEmojiDrawables.put("[泪奔]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_12, null));
        genseeEmojiDrawables.put("[吐血]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_blood, null));
        genseeEmojiDrawables.put("[做鬼脸]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_grimace, null));

        genseeEmojiDrawables.put("[OK]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_4, null));
        genseeEmojiDrawables.put("[我想静静]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_quiet, null));
        genseeEmojiDrawables.put("[爱慕]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_2, null));
        genseeEmojiDrawables.put("[尴尬]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_awkward, null));

        genseeEmojiDrawables.put("[打哈欠]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_yawn, null));
        genseeEmojiDrawables.put("[困]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_sleepy, null));
        genseeEmojiDrawables.put("[疑问]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_question, null));
        genseeEmojiDrawables.put("[惊讶]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_surprise, null));

        genseeEmojiDrawables.put("[愤怒]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_rage, null));
        genseeEmojiDrawables.put("[帅气]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_9, null));
        genseeEmojiDrawables.put("[生气]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_angry, null));
        genseeEmojiDrawables.put("[傲娇]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_6, null));

        genseeEmojiDrawables.put("[眩晕]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_5, null));
        genseeEmojiDrawables.put("[汗颜]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_10, null));
        genseeEmojiDrawables.put("[礼物]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_present, null));
        genseeEmojiDrawables.put("[惊吓]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_14, null));

        genseeEmojiDrawables.put("[强]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_strong, null));
        genseeEmojiDrawables.put("[弱]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_weak, null));
        genseeEmojiDrawables.put("[必胜]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_win, null));
        genseeEmojiDrawables.put("[握拳]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_fist, null));
        genseeEmojiDrawables.put("[握手]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_hand, null));
        genseeEmojiDrawables.put("[帅]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_handsome, null));
        genseeEmojiDrawables.put("[美]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_beauty, null));
        genseeEmojiDrawables.put("[送花]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_flower, null));
        genseeEmojiDrawables.put("[凋谢]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_withering, null));
        genseeEmojiDrawables.put("[爱心]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_love, null));
        genseeEmojiDrawables.put("[心碎]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_heartbreak, null));
        genseeEmojiDrawables.put("[嘴唇]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_lips, null));
        genseeEmojiDrawables.put("[太阳]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_sun, null));
        genseeEmojiDrawables.put("[晚安]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_night, null));
        genseeEmojiDrawables.put("[红包]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_redbag, null));
        genseeEmojiDrawables.put("[中国好老师]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_goodteacher, null));
        genseeEmojiDrawables.put("[金牌]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_gold, null));
        genseeEmojiDrawables.put("[钻石]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_diamond, null));
        genseeEmojiDrawables.put("[钢笔]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_pen, null));
        genseeEmojiDrawables.put("[甜甜圈]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_donuts, null));
        genseeEmojiDrawables.put("[咖啡]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_coffee, null));
        genseeEmojiDrawables.put("[蛋糕]", ResourcesCompat.getDrawable(activity.getResources(), DrawableRes2.melsanor_emoji_cake, null));

    }


    /**
     * 进入输入状态显示的UI
     */
    public void showInputMode() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26120, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Input look: white bar, avatar and gift hidden, emoji and send shown, and a light field
        // with dark text. It uses views that exist only outside replay.
        bottomContainer.setBackgroundColor(Color.WHITE);
        avatarLayout.setVisibility(View.GONE);
        emojiButton.setVisibility(View.VISIBLE);
        // The gift button is always hidden while typing, even for white-listed users.
        giftButton.setVisibility(View.GONE);
        sendButton.setVisibility(View.VISIBLE);
        chatEditText.setBackground(ResourcesCompat.getDrawable(getResources(),
                DrawableRes2.fragment_video_portrait_chatroom_background_message_inputtype, null));
        chatEditText.setHintTextColor(0xff999999);
        chatEditText.setTextColor(0xff333333);
    }

    /**
     * 恢复普通状态的UI
     */
    public void showNormalMode() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26121, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Normal look: dark bar, avatar shown, emoji and send hidden, and white hint and text on
        // the default field background.
        bottomContainer.setBackgroundColor(0xff2e303c);
        avatarLayout.setVisibility(View.VISIBLE);
        emojiButton.setVisibility(View.GONE);
        // The gift button comes back only when the white-list response enabled it. Otherwise its
        // visibility is left as it is.
        if (giftWhitelisted) {
            giftButton.setVisibility(View.VISIBLE);
        }
        sendButton.setVisibility(View.GONE);
        chatEditText.setBackground(ResourcesCompat.getDrawable(getResources(),
                DrawableRes2.fragment_video_portrait_chatroom_background_message, null));
        chatEditText.setHintTextColor(0xffffffff);
        chatEditText.setTextColor(0xffffffff);
    }

    /**
     * 观察聊天消息变化
     */
    public void observeChatMessages() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26114, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Replay observes the pending chat list and live observes the chat list. Either way the
        // callback is stored in chatListCallback for onDestroyView.
        if (activity.getFragmentViewModel().getReplay().getValue()) {
            activity.getControl().getViewModel().getPendingChatEntities().addOnListChangedCallback(chatListCallback = new ObservableList.OnListChangedCallback<ObservableList<GenseeChatEntity>>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onChanged(ObservableList<GenseeChatEntity> sender) {
                    if (PatchProxy.proxy(new Object[]{sender}, this, changeQuickRedirect, false, 26146, new Class[]{ObservableList.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Every kind of change, whether changed, inserted, moved or removed, does the
                    // same thing: it re-points messages at the sender and refreshes the whole
                    // adapter instead of the given range. The cast requires the sender to be an
                    // ObservableArrayList.
                    messages = (ObservableArrayList<GenseeChatEntity>) sender;
                    refreshMessages();
                }

                @Override
                public void onItemRangeChanged(ObservableList<GenseeChatEntity> sender, int positionStart, int itemCount) {
                    if (PatchProxy.proxy(new Object[]{sender, new Integer(positionStart), new Integer(itemCount)}, this, changeQuickRedirect, false, 26147, new Class[]{ObservableList.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    messages = (ObservableArrayList<GenseeChatEntity>) sender;
                    refreshMessages();
                }

                @Override
                public void onItemRangeInserted(ObservableList<GenseeChatEntity> sender, int positionStart, int itemCount) {
                    if (PatchProxy.proxy(new Object[]{sender, new Integer(positionStart), new Integer(itemCount)}, this, changeQuickRedirect, false, 26148, new Class[]{ObservableList.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    messages = (ObservableArrayList<GenseeChatEntity>) sender;
                    refreshMessages();
                }

                @Override
                public void onItemRangeMoved(ObservableList<GenseeChatEntity> sender, int fromPosition, int toPosition, int itemCount) {
                    if (PatchProxy.proxy(new Object[]{sender, new Integer(fromPosition), new Integer(toPosition), new Integer(itemCount)}, this, changeQuickRedirect, false, 26149, new Class[]{ObservableList.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    messages = (ObservableArrayList<GenseeChatEntity>) sender;
                    refreshMessages();
                }

                @Override
                public void onItemRangeRemoved(ObservableList<GenseeChatEntity> sender, int positionStart, int itemCount) {
                    if (PatchProxy.proxy(new Object[]{sender, new Integer(positionStart), new Integer(itemCount)}, this, changeQuickRedirect, false, 26150, new Class[]{ObservableList.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    messages = (ObservableArrayList<GenseeChatEntity>) sender;
                    refreshMessages();
                }
            });
        } else
            activity.getControl().getViewModel().getChatEntities().addOnListChangedCallback(chatListCallback = new ObservableList.OnListChangedCallback<ObservableList<GenseeChatEntity>>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onChanged(ObservableList<GenseeChatEntity> sender) {
                    if (PatchProxy.proxy(new Object[]{sender}, this, changeQuickRedirect, false, 26141, new Class[]{ObservableList.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The live-list callback mirrors the replay one: the sender list replaces
                    // messages and the full list is refreshed.
                    messages = (ObservableArrayList<GenseeChatEntity>) sender;
                    refreshMessages();
                }

                @Override
                public void onItemRangeChanged(ObservableList<GenseeChatEntity> sender, int positionStart, int itemCount) {
                    if (PatchProxy.proxy(new Object[]{sender, new Integer(positionStart), new Integer(itemCount)}, this, changeQuickRedirect, false, 26142, new Class[]{ObservableList.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    messages = (ObservableArrayList<GenseeChatEntity>) sender;
                    refreshMessages();
                }

                @Override
                public void onItemRangeInserted(ObservableList<GenseeChatEntity> sender, int positionStart, int itemCount) {
                    if (PatchProxy.proxy(new Object[]{sender, new Integer(positionStart), new Integer(itemCount)}, this, changeQuickRedirect, false, 26143, new Class[]{ObservableList.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    messages = (ObservableArrayList<GenseeChatEntity>) sender;
                    refreshMessages();
                }

                @Override
                public void onItemRangeMoved(ObservableList<GenseeChatEntity> sender, int fromPosition, int toPosition, int itemCount) {
                    if (PatchProxy.proxy(new Object[]{sender, new Integer(fromPosition), new Integer(toPosition), new Integer(itemCount)}, this, changeQuickRedirect, false, 26144, new Class[]{ObservableList.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    messages = (ObservableArrayList<GenseeChatEntity>) sender;
                    refreshMessages();
                }

                @Override
                public void onItemRangeRemoved(ObservableList<GenseeChatEntity> sender, int positionStart, int itemCount) {
                    if (PatchProxy.proxy(new Object[]{sender, new Integer(positionStart), new Integer(itemCount)}, this, changeQuickRedirect, false, 26145, new Class[]{ObservableList.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    messages = (ObservableArrayList<GenseeChatEntity>) sender;
                    refreshMessages();
                }
            });
    }

    /**
     * Asks whether the user should see the join-group banner, but only while the course round is
     * running.
     */
    public void checkInGroup() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26111, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        final CourseEntity courseEntity = activity.getCourseEntity();
        // Both round times must be non-empty strings; otherwise no request is made and the banner
        // keeps its layout visibility.
        boolean hasRoundTime = !TextUtils.isEmpty(courseEntity.roundBeginTime) && !TextUtils.isEmpty(courseEntity.roundEndTime);
        if (!hasRoundTime) {
            return;
        }
        // Both strings are parsed by DateTimeUtils into millisecond values so they can be compared
        // with the current time.
        long roundBeginTime = DateTimeUtils.parseDateTime(courseEntity.roundBeginTime);
        long roundEndTime = DateTimeUtils.parseDateTime(courseEntity.roundEndTime);
        long timeNow = new Date(System.currentTimeMillis()).getTime();
        // 仅在本轮课程时间内查询入群状态
        if (timeNow < roundBeginTime || timeNow > roundEndTime) {
            // Both bounds are inclusive: a current time equal to roundBeginTime or roundEndTime
            // still sends the request.
            return;
        }

        // Handles the check response: it sets the banner's visibility and wires the banner's click
        // to the join request.
        JSONObjectCallback joinCallback = new JSONObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResponse(JSONObject response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 26136, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (response == null) {
                    return;
                }
                int status = response.optInt("status");
                // Status 1 shows the banner and any other value hides it; the appearance is
                // tracked only when it is shown.
                boolean mShowJoinLayout = status == 1;
                joinLayout.setVisibility(mShowJoinLayout ? View.VISIBLE : View.GONE);
                if (mShowJoinLayout) {
                    StatisticsUtils2.trackEventWithUserId("joininggroup_appear", "livepage_chat", UserPrefs.getCurrentUserId(VideoPortraitChatFragment.this.requireContext()));
                }
                // The click listener is set on every response, including ones that hid the banner,
                // and it joins with the captured course's id.
                joinLayout.setOnClickListener((v) -> onJoinClick(courseEntity, v));
            }

            private void onJoinClick(CourseEntity courseEntity, View view) {
                if (PatchProxy.proxy(new Object[]{courseEntity, view}, this, changeQuickRedirect, false, 26137, new Class[]{CourseEntity.class, View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Delegates to the fragment's joinGroup, which may hide the banner on success.
                joinGroup(courseEntity.getCourseId());
            }
        };
        // Form request with the user id and the course id sent as teachUnitId to the course host's
        // checkInGroup path.
        RequestBuilderFactory.formBuilder()
                .setUrl(NetEnv.getCourseUrl() + "/group/checkInGroup")
                .putValue("userId", UserPrefs.getCurrentUserId(getContext()))
                .putValue("teachUnitId", courseEntity.getCourseId())
                .build().execute(joinCallback);

    }

    /**
     * Shared click handler; it branches on the clicked view's id.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 26123, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int id = v.getId();
        // The send click is logged as livepage or replaypage depending on replay state, then the
        // send runs.
        if (id == ViewIds.fragment_video_chatroom_btn_send) {
            if (!activity.getFragmentViewModel().getReplay().getValue()) {
                UserActionLogger.logAction(activity, "click_inputsend", "livepage");
            } else {
                UserActionLogger.logAction(activity, "click_inputsend", "replaypage");
            }
            trySendMessage();
            // Hiding the keyboard is wrapped so any exception from the activity, the service or a
            // null chatEditText is swallowed and the click still completes.
            try {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(chatEditText.getWindowToken(), 0);
            } catch (Exception e) {
            }
        } else if (id == ViewIds.fragment_video_chatroom_iv_emoji) {
            // Emoji clicks are always logged with the "livepage" label.
            UserActionLogger.logAction(activity, "click_inputimage", "livepage");
            toggleEmojiPopup();
        } else if (id == ViewIds.layout_avatar) {
            // Avatar clicks open the activity's user-info dialog.
            activity.showUserInfoDialog();
        } else if (id == ViewIds.iv_gift) {
            // Gift clicks open the activity's gift dialog and track the event.
            activity.showGiftDialog();
            //【视频直播.视频直播间】点击礼物入口
            StatisticsUtils2.trackEvent("click_gift_entrance", "livepage");
        }
    }

    /**
     * Inflates the chat layout and binds the views common to both modes. Outside replay it also
     * inflates the input stub and wires input mode, level, gift and orientation observers. In
     * replay it hides the bottom bar.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 26118, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Cast to the concrete host activity; the fragment relies on its view models and controls
        // and only works inside FragmentVideoLandActivity.
        activity = (FragmentVideoLandActivity) getActivity();
        // Runs before anything reads useGenseeEmoji or isLiveMode.
        parseArguments();
        View view = inflater.inflate(LayoutIds.fragment_video_portrait_chat, container, false);
        chatListView = view.findViewById(ViewIds.fragment_video_chatroom_listview);
        bottomShadowView = view.findViewById(ViewIds.activity_new_video_bottom_touying);
        addTeacherWxView = view.findViewById(ViewIds.iv_add_teacher_wx);
        depositView = view.findViewById(ViewIds.tv_deposit);
        buyDepositView = view.findViewById(ViewIds.tv_buy_deposit);
        couponView = view.findViewById(ViewIds.iv_coupon);
        addTeacherWxView.setOnClickListener(this);
        buyDepositView.setOnClickListener(this);
        depositView.setOnClickListener(this);
        couponView.setOnClickListener(this);
        tipsView = view.findViewById(ViewIds.tv_tips);
        joinLayout = view.findViewById(ViewIds.layout_join);
        joinToastView = view.findViewById(ViewIds.tv_join_toast);
        bottomLayout = view.findViewById(ViewIds.activity_new_video_bottom_eumn_layout);
        goodsCardView = view.findViewById(ViewIds.card_view);
        pointShoppingCartView = view.findViewById(ViewIds.tv_point_shopping_cart);
        pointShoppingCartView.setOnClickListener(this);
        // The adapter must exist before observeChatMessages, since an early change would call
        // refreshMessages on it.
        chatAdapter = createChatAdapter();
        chatAdapter.setMessages(messages);
        // Registered before setAdapter; refreshMessages also touches chatListView, which is
        // already bound above.
        observeChatMessages();
        chatListView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        chatListView.setAdapter(chatAdapter);
        emojiViewStub = view.findViewById(ViewIds.fragment_video_chatroom_viewstub);
        // Only outside replay: inflating the stub creates the input views looked up next.
        if (!activity.getFragmentViewModel().getReplay().getValue()) {
            emojiViewStub.inflate();
            chatEditText = view.findViewById(ViewIds.fragment_video_chatroom_et_message);
            // Method references tie the editor action and the LiveData observers to the handlers
            // above.
            chatEditText.setOnEditorActionListener(this::onEditorAction);
            emojiButton = view.findViewById(ViewIds.fragment_video_chatroom_iv_emoji);
            emojiButton.setOnClickListener(this);
            avatarView = view.findViewById(ViewIds.item_onlive_chatroom_other_iv_avatar);
            gradeView = view.findViewById(ViewIds.item_onlive_chatroom_other_tv_grade);
            avatarLayout = view.findViewById(ViewIds.layout_avatar);
            avatarLayout.setOnClickListener(this);
            avatarView.setImageURI(UserPrefs.buildUserUrl(UserPrefs.getCurrentUserId(activity)));
            sendButton = view.findViewById(ViewIds.fragment_video_chatroom_btn_send);
            sendButton.setOnClickListener(this);
            giftButton = view.findViewById(ViewIds.iv_gift);
            giftButton.setOnClickListener(this);
            shoppingCartButton = view.findViewById(ViewIds.tv_shopping_cart);
            shoppingCartButton.setOnClickListener(this);
            bottomContainer = view.findViewById(ViewIds.layout_bottom);
            // Observed with the view's lifecycle owner, so LiveData stops delivering when the view
            // is destroyed.
            activity.getFragmentViewModel().getInputMode().observe(getViewLifecycleOwner(), this::onInputModeChanged);
            // The current value is applied right away so the bar has the correct look before the
            // first LiveData delivery.
            if (activity.getFragmentViewModel().getInputMode().getValue()) {
                showInputMode();
            } else {
                showNormalMode();
            }
            // The gold-amount value is a Double; updateUnreadBadge treats -1 as no level.
            activity.getFragmentViewModel().getGoldAmountLive().observe(getViewLifecycleOwner(),
                    this::updateUnreadBadge);
            // Data-binding callback that is not tied to a lifecycle, so it is stored in
            // landscapeCallback and removed in onDestroyView.
            activity.getPlayViewModel().isLandscape().addOnPropertyChangedCallback(landscapeCallback = new Observable.OnPropertyChangedCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    if (PatchProxy.proxy(new Object[]{observable, new Integer(i)}, this, changeQuickRedirect, false, 26151, new Class[]{Observable.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The observable is cast to ObservableBoolean; a false value means portrait.
                    boolean isPortrait = !((ObservableBoolean) observable).get();
                    if (isPortrait && giftButton != null && giftButton.getVisibility() == View.VISIBLE) {
                        // The tip is built only when the gift button is visible in portrait and
                        // UserPrefs.checkAndMarkGiftPopup returns false.
                        if (!UserPrefs.checkAndMarkGiftPopup(VideoPortraitChatFragment.this.requireContext())) {
                            View popupView = LayoutInflater.from(activity).inflate(LayoutIds.popup_video_gift_tip, null);
                            PopupWindow popupWindow = new PopupWindow(popupView);
                            popupWindow.setWidth((int) DensityUtils.dpToPx(activity, 100));
                            popupWindow.setHeight((int) DensityUtils.dpToPx(activity, 28));

                            // Posting defers the show to the button's message queue so it runs
                            // after the current callback returns.
                            giftButton.post(() -> showPopup(popupWindow));
                            // The tip is dismissed 5000 ms later on the same queue, whether or not
                            // the user interacted with it.
                            giftButton.postDelayed(() -> dismissPopup(popupWindow), 5000);
                        }
                    }
                }

                private void showPopup(PopupWindow popupWindow) {
                    if (PatchProxy.proxy(new Object[]{popupWindow}, this, changeQuickRedirect, false, 26153, new Class[]{PopupWindow.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The tip is anchored to the gift button with a 30px horizontal offset and
                    // TOP|RIGHT gravity.
                    popupWindow.showAsDropDown(giftButton, 30, 0, Gravity.TOP | Gravity.RIGHT);
                }

                private static void dismissPopup(PopupWindow popupWindow) {
                    if (PatchProxy.proxy(new Object[]{popupWindow}, null, changeQuickRedirect, true, 26152, new Class[]{PopupWindow.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    popupWindow.dismiss();
                }
            });
        }
        // Replay leaves chatEditText null, so the touch logger is attached only to a real input
        // field.
        if (chatEditText != null)
            chatEditText.setOnTouchListener(this::onInputTouch);
        // Replay hides the bottom shadow and the bottom menu layout, leaving just the message
        // list.
        if (activity.getFragmentViewModel().getReplay().getValue()) {
            bottomShadowView.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
        }

        return view;
    }


    /**
     * Starts the network work once the view tree exists, because both responses update views bound
     * in onCreateView.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 26119, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // The white-list request returns early in replay; the group check depends only on the
        // course round times.
        loadGiftWhiteList();
        checkInGroup();
    }

    /**
     * Removes the callbacks added in observeChatMessages and onCreateView so the view models no
     * longer call into this fragment's views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The callback is removed from both lists, so this code need not know which list
        // observeChatMessages chose.
        if (chatListCallback != null) {
            activity.getControl().getViewModel().getPendingChatEntities().removeOnListChangedCallback(chatListCallback);
            activity.getControl().getViewModel().getChatEntities().removeOnListChangedCallback(chatListCallback);
            chatListCallback = null;
        }
        // The callback is non-null only outside replay, where the listener was added.
        if (landscapeCallback != null) {
            activity.getPlayViewModel().isLandscape().removeOnPropertyChangedCallback(landscapeCallback);
            landscapeCallback = null;
        }
    }

    /**
     * Creates the list adapter from the fragment's context; onCreateView calls it once before
     * observing messages.
     */
    public PortraitChatAdapter createChatAdapter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26117, new Class[0], PortraitChatAdapter.class);
        if (result.isSupported) {
            return (PortraitChatAdapter) result.result;
        }
        return new PortraitChatAdapter(getContext());
    }


}
