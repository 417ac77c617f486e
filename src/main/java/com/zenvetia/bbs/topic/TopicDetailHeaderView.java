/*
 * Builds and drives the header of a topic detail screen: it inflates a header layout, colors two
 * tabs for the starting tab, and sends tab clicks to the owning fragment. The host fills it in
 * through setters for the title, signature, participant count, background image URL and follow
 * state, and it reports its collapsible height to a listener when its bounds change. A follow
 * click flips a static follow flag and the button look at once, then posts the change to the
 * server while a pending flag blocks further clicks. Background images are blurred after download
 * and cached as JPEG files keyed by URL. Most methods first ask PatchProxy whether a patch handles
 * the call and return early if one does.
 */
package com.zenvetia.bbs.topic;

import com.zhy.http.okhttp.OkHttpUtils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.databinding.TopicListHeaderBinding;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.FileStorage;

import http.Http;
import app.net.callback.RawJSONObjectCallback;
import com.zhy.http.okhttp.callback.BitmapCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Must be created with a TopicDetailActivity context: the UI-thread helpers cast the context to
 * that class, and the dialog code casts it to Activity.
 */
public class TopicDetailHeaderView extends FrameLayout {
    /**
     * Passed to every PatchProxy call in this class; each anonymous callback below declares its
     * own field with this name, which hides this one inside that callback.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private TopicListHeaderBinding binding;
    private TopicDetailFragment fragment;
    private TopicDetailFragment.TabType tabSide;
    private Context mContext;

    /**
     * Full signature text, kept so the more button can restore it after the text was clamped to
     * two lines; stays empty until setSignature gets non-empty text.
     */
    private String signature = "";
    MeasureChildHeightListener measureListener;
    private TopicDetailFollowDialog followDialog;
    /**
     * 1 means followed and any other value means not followed; being static, one value is shared
     * by all instances of this view.
     */
    private static int followStatus;
    private int topicId;
    /**
     * When true, saveBitmapToCache returns without writing; it is package-visible, so code in the
     * same package can set it.
     */
    boolean cacheDisabled = false;
    /**
     * Set when a follow click starts a request and cleared in both server callbacks; while it is
     * true, further follow clicks are ignored.
     */
    private boolean requestPending;

    public interface RefreshListener {
        void onRefresh();
    }
    private RefreshListener refreshListener;
    public interface MeasureChildHeightListener {
        void onCollapseHeightChanged(int totalChildHeight);
    }

    /**
     * Order matters: fragment, context and tab type must be set before initView, which reads
     * tabSide and mContext, and initView must create the binding before bindClickListeners uses
     * it.
     */
    public TopicDetailHeaderView(@NonNull Context context, TopicDetailFragment fragment, TopicDetailFragment.TabType tabType) {
        super(context, null);
        this.fragment = fragment;
        mContext = context;
        this.tabSide = tabType;
        initView(context);
        bindClickListeners();
    }

    /**
     * Only calls the superclass, so binding, fragment and context stay unset; the setters and
     * click handling need the three-argument constructor.
     */
    public TopicDetailHeaderView(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (PatchProxy.proxy(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0),
                new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, this, changeQuickRedirect, false, 11965, new Class[]{boolean.class, int.class, int.class, int.class, int.class}, void.class).isSupported) {
            return;
        }
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            if (measureListener != null) {
                measureListener.onCollapseHeightChanged(getCollapseHeight());
            }
        }
    }

    /**
     * Adds the measured heights of the top area, the signature block and the divider, e.g. 200 +
     * 60 + 1 gives 261; the tab row is not counted. It relies on measuring having run, which holds
     * when onLayout calls it.
     */
    private int getCollapseHeight() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11964, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return binding.viewTop.getMeasuredHeight() + binding.layoutSignature.getMeasuredHeight() + binding.line1.getMeasuredHeight();
    }

    /**
     * Sends the topic id, the new status as operation type (1 to follow, 0 to unfollow), the
     * current user id and a fixed channel code; both outcomes only clear requestPending, so the
     * button keeps the look set before the call.
     */
    private void postFollowOperate(int topicId, int status) {
        if (PatchProxy.proxy(new Object[]{new Integer(topicId), new Integer(status)}, this, changeQuickRedirect, false, 11960, new Class[]{int.class, int.class}, void.class).isSupported) {
            return;
        }
        Http.newJsonBuilder()
                .url(ApiUrls.TOPIC_FOLLOW_URL)
                .addIntParam("topicId", topicId)
                .addIntParam("operateType", status)
                .addParam("userId", UserPrefs.getUserIdString(mContext))
                .withContext(mContext)
                .addParam("channelCode", "CS_APP_ANDROID")
                .build()
                .execute(new RawJSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 11980, new Class[]{Call.class, Exception.class, int.class}, void.class).isSupported) {
                            return;
                        }
                        requestPending = false;
                    }

                    @Override
                    public void onResponse(JSONObject object, int id) {
                        if (PatchProxy.proxy(new Object[]{object, new Integer(id)}, this, changeQuickRedirect, false, 11981, new Class[]{JSONObject.class, int.class}, void.class).isSupported) {
                            return;
                        }
                        requestPending = false;
                    }
                });


    }

    /**
     * Inflates the binding without a parent and adds its root as this view's child at the end.
     * LEFT darkens the left tab and shows its indicator, RIGHT does the mirror, and any other
     * value keeps the layout defaults.
     */
    private void initView(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 11963, new Class[]{Context.class}, void.class).isSupported) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = TopicListHeaderBinding.inflate(inflater);

        switch (tabSide) {
            case LEFT:
                binding.tabLayout.tabLeft.setTextColor(ContextCompat.getColor(mContext, R.color.color_value_323232));
                binding.tabLayout.tabRight.setTextColor(ContextCompat.getColor(mContext, R.color.color_value_999999));
                binding.tabLayout.lineIndicatorLeft.setVisibility(View.VISIBLE);
                binding.tabLayout.lineIndicatorRight.setVisibility(GONE);
                break;
            case RIGHT:
                binding.tabLayout.tabRight.setTextColor(ContextCompat.getColor(mContext, R.color.color_value_323232));
                binding.tabLayout.tabLeft.setTextColor(ContextCompat.getColor(mContext, R.color.color_value_999999));
                binding.tabLayout.lineIndicatorLeft.setVisibility(GONE);
                binding.tabLayout.lineIndicatorRight.setVisibility(VISIBLE);
                break;
            default:
                break;
        }

        Resources res = mContext.getResources();
        // Decodes the resource into a bitmap and wraps it as the top area's background drawable;
        // setViewTopBg later sets an image on this same view.
        Bitmap topViewBg = BitmapFactory.decodeResource(res, R.drawable.custom_topview_bg);
        BitmapDrawable drawable = new BitmapDrawable(res, topViewBg);
        binding.viewTop.setBackground(drawable);
        addView(binding.getRoot());
    }

    private void notifyRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11977, new Class[0], void.class).isSupported) {
            return;
        }
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    /**
     * Touches views, so it must run on the UI thread; callers reach it through
     * showFollowedOnUiThread.
     */
    private void showFollowedButton(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11978, new Class[0], void.class).isSupported) {
            return;
        }
        binding.topicDetailHeaderBtnFollow.setText("\ufe0f已关注");
        final Drawable d = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.view_section_info_header_drawable_right, null);
        // Shifts the icon 14 px right while keeping its natural size: a 30 x 30 icon gets bounds
        // from 14,0 to 44,30.
        d.setBounds(14, 0, d.getMinimumWidth() + 14, d.getMinimumHeight());
        binding.topicDetailHeaderBtnFollow.setCompoundDrawables(d, null, null, null);
        binding.topicDetailHeaderBtnFollow.setCompoundDrawablePadding(7);
        binding.topicDetailHeaderBtnFollow.setTextColor(Color.parseColor("#CE0000"));
        binding.topicDetailHeaderBtnFollow.setBackgroundColor(Color.parseColor("#FFFFFF"));
    }

    /**
     * Removes the icon set by showFollowedButton and swaps text and background colors, giving
     * white text on red.
     */
    private void showUnfollowedButton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11979, new Class[0], void.class).isSupported) {
            return;
        }
        binding.topicDetailHeaderBtnFollow.setText("+关注");
        binding.topicDetailHeaderBtnFollow.setCompoundDrawables(null, null, null, null);
        binding.topicDetailHeaderBtnFollow.setTextColor(Color.parseColor("#FFFFFF"));
        binding.topicDetailHeaderBtnFollow.setBackgroundColor(Color.parseColor("#CE0000"));
    }


    private void bindClickListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11962, new Class[0], void.class).isSupported) {
            return;
        }
        // All four views share onClick, which tells them apart by view id.
        binding.tabLayout.tabLeft.setOnClickListener(this::onClick);
        binding.tabLayout.tabRight.setOnClickListener(this::onClick);
        binding.btnMore.setOnClickListener(this::onClick);
        binding.topicDetailHeaderBtnFollow.setOnClickListener(this::onClick);
    }

    /**
     * The path is the URL's cache key plus .jpg in the cache directory, the same path setViewTopBg
     * checks, so a saved file is read back instead of downloaded again. It writes JPEG at quality
     * 100; IO errors are printed and ignored, and the stream is closed in finally.
     */
    private void saveBitmapToCache(Bitmap bmp, String url) {
        if (PatchProxy.proxy(new Object[]{bmp, url}, this, changeQuickRedirect, false, 11971, new Class[]{Bitmap.class, String.class}, void.class).isSupported) {
            return;
        }
        // 将下载得到的图片缓存到本地
        File out = new File(FileStorage.getInstance(mContext).getCacheDirectory() + File.separator + DensityUtils.toCacheKey(url) + ".jpg");
        FileOutputStream fos = null;
        if (cacheDisabled)
            return;
        try {
            // If the file already exists this returns false, and the stream below overwrites it.
            out.createNewFile();
            fos = new FileOutputStream(out);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The cast needs the context to be a TopicDetailActivity; runOnUiThread runs the update at
     * once when already on the UI thread and posts it otherwise.
     */
    private void showFollowedOnUiThread() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11968, new Class[0], void.class).isSupported) {
            return;
        }
        ((TopicDetailActivity) mContext).runOnUiThread(() -> showFollowedButton());
    }

    private void showUnfollowedOnUiThread() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11967, new Class[0], void.class).isSupported) {
            return;
        }
        ((TopicDetailActivity) mContext).runOnUiThread(() -> showUnfollowedButton());
    }

    /**
     * Does nothing while the activity is finishing; a dialog still held from an earlier follow is
     * dismissed first so only one shows. It uses the framework fragment manager, not the support
     * one.
     */
    private void showFollowDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11961, new Class[0], void.class).isSupported) {
            return;
        }
        if (((Activity) mContext).isFinishing()) {
            return;
        }

        if (followDialog != null) {
            followDialog.dismiss();
        }
        followDialog = new TopicDetailFollowDialog();
        followDialog.show(((Activity) mContext).getFragmentManager(), "followdialog");
    }

    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 11959, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tab_left) {
            fragment.switchTab(TopicDetailFragment.TabType.LEFT);
        } else if (id == R.id.tab_right) {
            fragment.switchTab(TopicDetailFragment.TabType.RIGHT);
        } else if (id == R.id.btn_more) {
            // Raises the limit to 100 lines, restores the full text and hides the button; only a
            // later setSignature with long text shows it again.
            UserActionLogger.logActionWithCode(mContext, "view_moreintro", "topicdetailpage", -1);
            binding.signature.setMaxLines(100);
            binding.signature.setText(signature);
            binding.btnMore.setVisibility(GONE);
        } else if (id == R.id.topic_detail_header_btn_follow) {
            // A second tap before the server answers is dropped here.
            if (requestPending)
                return;
            requestPending = true;
            // The static status and the button flip before the request goes out, so the user sees
            // the change at once.
            if (followStatus == 1) {
                followStatus = 0;
                UserActionLogger.logActionWithCode(mContext, "unfollow", "topicdetailpage", topicId);
                showUnfollowedOnUiThread();
                ToastUtils2.showShortToast(mContext, "取消关注成功");
            } else {
                followStatus = 1;
                UserActionLogger.logActionWithCode(mContext, "follow", "topicdetailpage", topicId);
                showFollowedOnUiThread();
                // focusStatus holds the user id that has already seen the follow dialog, or -1
                // when none has. Example: stored -1 and user 42 do not match, so 42 is stored and
                // the dialog shows; the next follow by user 42 only shows the toast.
                int currentId = SharedPrefsHelper.getInstance(mContext).getInt("focusStatus", -1);
                if (currentId == UserPrefs.getUserId(mContext)) {
                    ToastUtils2.showShortToast(mContext, "关注成功");
                } else {
                    SharedPrefsHelper.getInstance(mContext).putInt("focusStatus", UserPrefs.getUserId(mContext));
                    showFollowDialog();
                }
            }
            // Runs for both branches with the new status, 0 after an unfollow and 1 after a
            // follow.
            postFollowOperate(topicId, followStatus);
        }
    }

    /**
     * imageTop gets the raw URL directly. viewTop gets a blurred copy, read from the cached file
     * when it exists and otherwise downloaded.
     */
    public void setViewTopBg(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 11970, new Class[]{String.class}, void.class).isSupported) {
            return;
        }

        Uri uri = Uri.parse(url);
        binding.imageTop.setImageURI(uri);
        File bgCache = new File(FileStorage.getInstance(mContext).getCacheDirectory() + File.separator + DensityUtils.toCacheKey(url) + ".jpg");
        if (bgCache.exists()) {
            binding.viewTop.setImageBitmap(BitmapFactory.decodeFile(bgCache.getPath()));
        } else {
            OkHttpUtils.get()
                    .url(url)
                    .build().execute(new BitmapCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(Bitmap response, int id) {
                    if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 11982, new Class[]{Bitmap.class, int.class}, void.class).isSupported) {
                        return;
                    }
                    // A null bitmap ends here, so nothing is blurred, shown or cached.
                    if (response == null)
                        return;
                    // Blurs with radius 10 and caches the blurred bitmap, so a later cache hit
                    // shows the blurred image without blurring again.
                    Bitmap blurBg = DensityUtils.blurBitmap(mContext, response, 10f);
                    binding.viewTop.setImageBitmap(blurBg);
                    saveBitmapToCache(blurBg, url);
                }
            });

        }


    }

    public void setTopicTop(String title) {
        if (PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 11973, new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        // A null or empty title falls back to a fixed default label, so the result is never just
        // "##".
        if (TextUtils.isEmpty(title)) {
            title = "全部用户";
        }
        binding.topicTop.setText("#" + title + "#");
    }

    public void setSignature(String signature) {
        if (PatchProxy.proxy(new Object[]{signature}, this, changeQuickRedirect, false, 11972, new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        // A null or empty signature hides the whole block, and the stored signature keeps its
        // earlier value.
        if (TextUtils.isEmpty(signature)) {
            binding.layoutSignature.setVisibility(GONE);
        } else {
            binding.layoutSignature.setVisibility(VISIBLE);
            this.signature = signature;
            binding.signature.setText(signature);
            // The line count is known only after layout, so the check waits for the next global
            // layout pass.
            binding.signature.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onGlobalLayout() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11983, new Class[0], void.class).isSupported) {
                        return;
                    }

                    // Removes itself first so the check runs once for each setSignature call.
                    binding.signature.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Above two lines the text is clamped to two and the more button shown, e.g. 5
                    // lines become 2 with the button visible; two or fewer leave the button as it
                    // was.
                    if (binding.signature.getLineCount() > 2) {
                        binding.signature.setMaxLines(2);
                        binding.btnMore.setVisibility(VISIBLE);
                    }
                }
            });
        }
    }

    public void setNumPeople(int numPeople) {
        if (PatchProxy.proxy(new Object[]{new Integer(numPeople)}, this, changeQuickRedirect, false, 11974, new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        binding.numPeople.setText(numPeople + "人参与讨论");
    }

    public void setEmptyViewVisible(boolean visible) {
        if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 11975, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        // true shows the empty view and hides the inner content, false does the reverse; the
        // no-network view is hidden in both cases.
        binding.emptyView.setVisibility(visible ? VISIBLE : GONE);
        binding.viewNoNetwork.setVisibility(GONE);
        binding.innerLayout.setVisibility(visible ? GONE : VISIBLE);
    }

    public void setOnMeasureChildHeight(MeasureChildHeightListener listener) {
        measureListener = listener;
    }

    /**
     * Repaints the button from the static followStatus, so it picks up a value set through any
     * instance.
     */
    public void syncFollowButton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11969, new Class[0], void.class).isSupported) {
            return;
        }
        if (followStatus == 1) {
            showFollowedOnUiThread();
        } else {
            showUnfollowedOnUiThread();
        }
    }

    /**
     * Stores the status and topic id before touching the button, so the next click toggles from
     * this status and posts for this topic. isDetail 1 shows the button with the matching look;
     * any other value hides it.
     */
    public void updateFollowState(int follow, int isDetail, int topicId) {
        if (PatchProxy.proxy(new Object[]{new Integer(follow), new Integer(isDetail), new Integer(topicId)}, this, changeQuickRedirect, false, 11966, new Class[]{int.class, int.class, int.class}, void.class).isSupported) {
            return;
        }
        followStatus = follow;
        this.topicId = topicId;
        if (isDetail == 1) {
            binding.topicDetailHeaderBtnFollow.setVisibility(VISIBLE);
            if (follow == 1)
                showFollowedOnUiThread();
            else
                showUnfollowedOnUiThread();
        } else {
            binding.topicDetailHeaderBtnFollow.setVisibility(GONE);
        }
    }

    public void setOnRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * Shows only the no-network view; its retry calls notifyRefresh, which does nothing until
     * setOnRefreshListener has supplied a listener.
     */
    public void showNoNetwork() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11976, new Class[0], void.class).isSupported) {
            return;
        }
        binding.emptyView.setVisibility(GONE);
        binding.viewNoNetwork.setVisibility(VISIBLE);
        binding.innerLayout.setVisibility(GONE);
        binding.viewNoNetwork.setBackground(0);
        binding.viewNoNetwork.setOnRefreshListener(() -> notifyRefresh());
    }

}
