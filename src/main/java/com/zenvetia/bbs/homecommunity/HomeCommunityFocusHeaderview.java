/*
 * A header block for the community focus area. It shows a horizontal list of recommended entries
 * fetched from the focus recommend endpoint, and the user can close it through a confirmation
 * dialog. The constructor binds the layout, sets up the adapter and the close button, sends the
 * first request, and only then attaches the view. getRecommendList parses the JSON array with Gson
 * into mList, passes it to the adapter, and shows or hides the block. The static fields requestNum
 * and requestSuccess are shared by all instances, while mRequestSuccess tracks this instance only.
 * Once a successfully loaded block has been closed, later getRecommendList calls send nothing.
 */
package com.zenvetia.bbs.homecommunity;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.databinding.HeaderviewHomepageFocusBinding;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.StyleIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.greendao.entity.HeaderRecommendEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;

import app.net.callback.JSONArrayCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;

/**
 * 社区头部关注
 */

public class HomeCommunityFocusHeaderview extends FrameLayout implements View.OnClickListener,
        HeaderviewHomepageFocusCloseDialog.OnCloseDialogItemClickListener {
    /**
     * Every PatchProxy.proxy guard here reads this field; when a guard reports isSupported, the
     * method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Static, so it counts requests from every instance. It is incremented before each request is
     * sent and compared only with 0.
     */
    public static int requestNum = 0;   //请求次数
    /**
     * Static, so the outcome of the most recent request from any instance overwrites it.
     */
    public static boolean requestSuccess = false;   //是否请求成功
    /**
     * This per-instance flag is the success flag read by the skip check in getRecommendList.
     */
    private boolean mRequestSuccess = false;   //本实例是否请求成功
    private Context mContext;
    private HeaderviewHomepageFocusBinding binding;
    /**
     * Starts empty and is handed to the adapter. onResponse replaces this reference, so the
     * adapter receives new data only through adapter.update.
     */
    private List<HeaderRecommendEntity> mList = new ArrayList<>();
    private HeaderviewHomepageFocusAdapter adapter;
    private HeaderviewHomepageFocusCloseDialog closeDialog;
    private HeaderviewHomepageFocusAdapter.OnFocusClickListener mOnFocusClickListener;

    public HomeCommunityFocusHeaderview(@NonNull Context context) {
        this(context, null);
    }

    public HomeCommunityFocusHeaderview(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeCommunityFocusHeaderview(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Inflated with no parent and added as a child only at the end of the constructor.
        View view = LayoutInflater.from(context).inflate(LayoutIds.headerview_homepage_focus, null);
        binding  = DataBindingUtil.bind(view);
        // initView must run before initData, because onResponse calls adapter.update.
        initView();
        registerLitener();
        initData();
        addView(view);
    }

    /**
     * 数据拉取
     */
    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9846, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        getRecommendList();
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9849, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        adapter = new HeaderviewHomepageFocusAdapter(mContext, mList);

        binding.rvRecommendHeadviewHomepageFocus.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        binding.rvRecommendHeadviewHomepageFocus.setAdapter(adapter);
    }

    private void registerLitener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9848, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        binding.ivCloseHeadviewHomepageFocus.setOnClickListener(this);
    }

    public void getRecommendList() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9847, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        //设置是否是第一次请求
        if (requestNum != 0 && binding.rlRecommendHeadviewHomepageFocus.getVisibility() == View.GONE &&
                mRequestSuccess) {
            // Skips only when some instance has already made a request, the block is GONE, and
            // this instance's last request succeeded, as after the user closes a loaded list. A
            // block hidden because of an empty or failed load still requests again.
            return;
        }
        // Counted before sending, whatever the outcome of the request.
        requestNum ++;
        //获取关注的列表数据
        Http.newJsonBuilder()
                .url(ApiUrls.FOCUS_RECOMMEND_LIST)
                .addParam("userId", UserPrefs.getCurrentUserId(mContext))
                .withContext(mContext)
                .build()
                .execute(new JSONArrayCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 9855, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onError(call, e, id);
                        requestSuccess = false;
                        mRequestSuccess = false;

                        // On error, the block stays visible when mList still holds entries from an
                        // earlier success.
                        if (mList == null || mList.size() == 0) {
                            binding.rlRecommendHeadviewHomepageFocus.setVisibility(View.GONE);
                        } else {
                            binding.rlRecommendHeadviewHomepageFocus.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onResponse(JSONArray response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 9854, new Class[]{JSONArray.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (response == null) {
                            // A null body leaves both success flags and the visibility unchanged.
                            return;
                        }
                        Gson gson = new Gson();
                        Type t = new TypeToken<List<HeaderRecommendEntity>>() {
                        }.getType();
                        try {
                            // If Gson throws, the exception is ignored and mList keeps the list
                            // from the previous response, so the check below acts on that older
                            // list.
                            mList = gson.fromJson(response.toString(), t);
                        } catch (Exception ignore) {

                        }
                        if (mList == null || mList.size() == 0) {
                            requestSuccess = false;
                            mRequestSuccess = false;
                            binding.rlRecommendHeadviewHomepageFocus.setVisibility(View.GONE);
                        } else {
                            requestSuccess = true;
                            mRequestSuccess = true;
                            binding.rlRecommendHeadviewHomepageFocus.setVisibility(View.VISIBLE);
                            // Scrolls back to the first item before the new list is passed to the
                            // adapter.
                            binding.rvRecommendHeadviewHomepageFocus.scrollToPosition(0);
                            adapter.update(mList);
                        }
                    }
                });
    }

    /**
     * 不感兴趣 或者 内容不实
     */
    @Override
    public void onBadContentOrNoInterestClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9851, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        closeDialog.dismiss();
        // With this instance's last request successful, this GONE state makes later getRecommendList calls return
        // without sending a request.
        binding.rlRecommendHeadviewHomepageFocus.setVisibility(View.GONE);
    }

    /**
     * 取消对话框
     */
    @Override
    public void onCancelClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9852, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Cancel only dismisses the dialog; the block stays visible and the flags are unchanged.
        closeDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 9850, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        if (v.getId() == ViewIds.iv_close_headview_homepage_focus) {  //关闭列表
            if (closeDialog == null) {
                // The dialog is created once on the first click and reused afterwards, with this
                // view as its item listener.
                closeDialog = new HeaderviewHomepageFocusCloseDialog(mContext, StyleIds.shareDialogTheme, this);
            }

            // mContext must be an Activity here, or the cast throws ClassCastException. The dialog
            // is not shown while the Activity is finishing or while it is already showing.
            if (!((Activity)mContext).isFinishing() && !closeDialog.isShowing()) {
                closeDialog.show();
            }
        }
    }

    public void setOnFocusClickListener(HeaderviewHomepageFocusAdapter.OnFocusClickListener onFocusClickListener) {
        if (PatchProxy.proxy(new Object[]{onFocusClickListener}, this, changeQuickRedirect, false, 9853, new Class[]{HeaderviewHomepageFocusAdapter.OnFocusClickListener.class}, Void.TYPE).isSupported) {
            return;
        }

        // Stored and forwarded to the adapter, which the constructor has already created.
        mOnFocusClickListener = onFocusClickListener;
        if (adapter != null) {
            adapter.setOnFocusClickListener(onFocusClickListener);
        }
    }
}
