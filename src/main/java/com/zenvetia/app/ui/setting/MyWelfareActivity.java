/*
 * Asks the server whether the current user has obtained welfare, then swaps a fragment into
 * fl_content: an "rs" value of "1" shows WelfareListFragment, and any other value shows
 * WelfareCodeFragment. onCreate inflates the binding, sets the title and starts the request. A
 * failed request hides the content and shows the no-network view, whose refresh listener repeats
 * the same request. The binding and fragmentManager are shared by the callbacks, so both must be
 * set in onCreate before the request starts.
 */
package com.zenvetia.app.ui.setting;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.app.R;
import com.zenvetia.app.databinding.ActivityMyWelfareBinding;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.ToastUtils2;

import http.Http;
import app.net.callback.RawJSONObjectCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的福利
 */
@Deprecated
@Route(path = "/app/mywelfareactivity")
public class MyWelfareActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Framework FragmentManager, assigned in onCreate and used by both fragment-switching methods.
     */
    private FragmentManager fragmentManager;
    private ActivityMyWelfareBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if(PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6062, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The binding is created before the request starts, because showWelfareContent and
        // showNoNetworkView toggle its views.
        binding = ActivityMyWelfareBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        fragmentManager = getFragmentManager();

        initTitle();

        // The request is started last, after fragmentManager and the title are set, because its
        // callbacks use fragmentManager.
        loadWelfareStatus();
    }

    /**
     * 加载福利状态
     */
    private void loadWelfareStatus() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6063, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Sends userId to the checkObtainWelfare endpoint; the callback decides which view and
        // fragment appear. A refresh calls this method again, so each retry builds a new request.
        Http.newJsonBuilder()
                .url("mobile_uc/welfare/checkObtainWelfare")
                .putParams("userId", UserPrefs.getUserId(this))
                .build()
                .execute(new RawJSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if(PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 6069, new Class[]{Call.class, Exception.class, int.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Any request failure ends in the no-network view rather than a toast.
                        showNoNetworkView();
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if(PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 6070, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        new StringBuilder().append("checkObtainWelfare: ").append(response);
                        // The content container is made visible before the null and parse checks,
                        // so even a null or unparsable response hides the no-network view.
                        showWelfareContent();
                        if (response == null) {
                            return;
                        }
                        String rs = null;
                        try {
                            // getString throws JSONException when "rs" is absent, which lands in
                            // the catch and shows the request-failed toast without swapping in a
                            // fragment.
                            rs = response.getString("rs");
                            // Calling equals on the constant keeps this false when rs is null; for
                            // example "1" gives the list, while "0" or any other text gives the
                            // code fragment.
                            if ("1".equals(rs)) {
                                showWelfareListFragment();
                            } else {
                                showWelfareCodeFragment();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils2.showShortToastById(MyWelfareActivity.this, R.string.usercenter_req_failes);
                        }
                    }
                });
    }

    private void initTitle() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6064, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        TextView tvTitle = (TextView) customActionBar.findViewById(R.ViewIds.actionbarTitle);
        tvTitle.setText(getString(R.string.my_welfare_title));
    }

    /**
     * 显示福利兑换码
     */
    private void showWelfareCodeFragment() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6065, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The response can arrive after the user has left the screen, so the transaction is
        // skipped for a finishing or destroyed activity.
        if (isFinishing() || isDestroyed()) return;
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment is in fl_content, so repeated loads do not stack
        // fragments; this one is tagged "code".
        beginTransaction.replace(R.ViewIds.fl_content, new WelfareCodeFragment(), "code");
        // commitAllowingStateLoss lets the commit go through even after the activity state has
        // been saved, where commit would throw.
        beginTransaction.commitAllowingStateLoss();
    }

    /**
     * 显示福利列表
     */
    public void showWelfareListFragment() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6066, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (isFinishing() || isDestroyed()) return;
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        // Same replace pattern under the tag "showList", so each load leaves only one of the two
        // fragments in fl_content.
        beginTransaction.replace(R.ViewIds.fl_content, new WelfareListFragment(), "showList");
        beginTransaction.commitAllowingStateLoss();
    }

    /**
     * 显示内容View
     */
    private void showWelfareContent() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6067, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.flContent.setVisibility(View.VISIBLE);
        binding.viewNoNetwork.setVisibility(View.GONE);
    }

    /**
     * 显示无网络View
     */
    private void showNoNetworkView() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6068, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Skips the view switch for a finishing activity, because an error can arrive after the
        // screen is closed.
        if (isFinishing()) return;
        binding.flContent.setVisibility(View.GONE);
        binding.viewNoNetwork.setVisibility(View.VISIBLE);
        // Each failure sets a new listener that replaces the previous one; a refresh re-runs
        // loadWelfareStatus, which on success restores the content through showWelfareContent.
        binding.viewNoNetwork.setOnRefreshListener(new ZenvetiaNoNetworkLayout.OnRefreshListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRefresh() {
                if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6071, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                loadWelfareStatus();
            }
        });
    }

}
