/*
 * Shows the user's coin balance and a list of redeemable goods grouped by category. onCreate
 * inflates the view binding and then starts two independent requests. loadAccountBalance fills in
 * the total and today's amounts, or switches to the no-network view on failure.
 * loadProductCategories builds one GoodsLayout per non-empty category inside contentLayout, and
 * shows emptyImage when there is none. Taps on goods, cards and header entries send an analytics
 * event and open another screen, while the title bar switches between transparent and light styles
 * as scrolling passes headerOffset.
 */
package com.zenvetia.app.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.finalteam.galleryfinal.utils.MD5Coder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.databinding.ActivityZenvetiaCoinBinding;
import com.zenvetia.core.greendao.entity.ProductCategoryEntity;
import com.zenvetia.core.greendao.entity.ProductListEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.MyScrollView;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserPrefs;
import http.Http;
import app.net.callback.JSONArrayCallback;
import app.net.callback.JSONObjectCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/app/sunlandcoinactivity")
public class ZenvetiaCoinActivity extends BaseActivity implements View.OnClickListener, GoodsLayout.GoodsListener, MyScrollView.OnScrollChangedListener {
    /**
     * Redirect consulted by every PatchProxy.proxy call in this class; when it reports a call as
     * supported, that method returns at once, or returns the redirect's result, without running
     * its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = ZenvetiaCoinActivity.class.getSimpleName();
    /**
     * Assigned in onCreate before any request starts; every callback and style method reads views
     * through it.
     */
    private ActivityZenvetiaCoinBinding binding;
    /**
     * Overwritten for each category added, so after showCategories it refers only to the last
     * GoodsLayout; all of them are held by contentLayout.
     */
    private GoodsLayout goodsLayout;
    /**
     * Scroll distance at which the title turns light: the top background height minus the title
     * height, e.g. 600 - 150 = 450 px. It stays 0 until onWindowFocusChanged measures it, and
     * while it is 0 the title stays transparent.
     */
    private int headerOffset = 0;

    /**
     * 请求额度兑换的商品分类
     */
    private void loadProductCategories() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6124, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Hide the placeholder before the request so that a retry starts clean; the callbacks or
        // showCategories show it again if nothing arrives.
        binding.emptyImage.setVisibility(View.GONE);

        // The category request sends a fixed channel code, the numeric user id, the OS API level
        // formatted as e.g. "Android-33", and the app version name.
        Http.newJsonBuilder()
                .url(ApiUrls.PRODUCT_CATEGORY_LIST) //获取分类和商品列表
                .addParam("channelCode", "CS_APP_ANDROID")
                .addIntParam("userId", UserPrefs.getIntUserId(this))
                .addParam("osVersion", "Android-" + Build.VERSION.SDK_INT)
                .addParam("appVersion", DensityUtils.getAppVersionName(this))
                .build()
                .execute(new JSONArrayCallback() {
                    @Override
                    public void onError(Call call, Exception e, int statusCode) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(statusCode)}, this, changeQuickRedirect, false, 6139, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onError(call, e, statusCode);
                        // A failed category request only shows the empty placeholder; unlike the
                        // balance request, it does not switch to the no-network view.
                        binding.emptyImage.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(JSONArray response, int statusCode) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(statusCode)}, this, changeQuickRedirect, false, 6138, new Class[]{JSONArray.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A null or empty array counts as no categories, so parsing and
                        // showCategories are skipped.
                        if (response == null || response.length() == 0) {
                            binding.emptyImage.setVisibility(View.VISIBLE);
                            return;
                        }
                        List<ProductCategoryEntity> list = ProductCategoryEntity.parseJSONArray(response);

                        showCategories(list);
                    }
                });
    }

    /**
     * 从服务器请求获取账号余额
     */
    private void loadAccountBalance() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6131, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String userId = UserPrefs.getUserIdString(this);
        // The request is signed with the MD5 of the user id followed by a fixed suffix, and the
        // digest is sent as encryptStr alongside the plain user id.
        String param = userId + "<SIGN_SALT>";

        Http.newJsonBuilder()
                .url("mobile_um/score_system/getUserCurrentAccount.action")
                .addParam("userId", userId)
                .addParam("encryptStr", MD5Coder.getMD5Code(param))
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int statusCode) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(statusCode)}, this, changeQuickRedirect, false, 6141, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Any balance failure hides the scroll content and shows the no-network
                        // view, whose refresh listener retries both requests.
                        showNoNetwork();
                    }

                    @Override
                    public void onResponse(JSONObject response, int statusCode) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(statusCode)}, this, changeQuickRedirect, false, 6142, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Content is restored before the body is checked, so even an empty
                        // response leaves the page visible with its previous balance text.
                        hideNoNetwork();
                        if (response == null || response.length() < 1) {
                            return;
                        }

                        try {
                            // totalZenvetiaAmount is required: if it is missing or not an int,
                            // getInt throws, the exception is only printed and neither text
                            // changes. todayZenvetiaAmount is optional and defaults to 0.
                            int totalAmount = response.getInt("totalZenvetiaAmount");
                            int todayAmount = 0;
                            if (response.has("todayZenvetiaAmount")) {
                                todayAmount = response.getInt("todayZenvetiaAmount");
                            }
                            binding.totalCoinText.setText(String.valueOf(totalAmount));
                            // Negative values already carry their minus sign; zero and positive
                            // values get an explicit plus, e.g. -5 shows "-5", 0 shows "+0", 12
                            // shows "+12".
                            if (todayAmount < 0) {
                                binding.todayCoinText.setText(String.valueOf(todayAmount));
                            } else {
                                binding.todayCoinText.setText("+" + String.valueOf(todayAmount));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 将服务器返回的分类和商品展示出来
     *
     * @param list 商品分类数据列表
     */
    private void showCategories(List<ProductCategoryEntity> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 6125, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // 刷新时先清掉已有的分类，避免重复添加
        binding.contentLayout.removeAllViews();

        // Null entries and categories whose product list is null or empty are skipped, so only
        // categories that have goods get a GoodsLayout, and each one reports taps back to this
        // activity.
        for (int i = 0; i < list.size(); i++) {
            ProductCategoryEntity productCategoryEntity = list.get(i);
            if (productCategoryEntity != null) {
                int categoryId = productCategoryEntity.getCategoryId();
                String categoryType = productCategoryEntity.getCategoryType();
                String categoryName = productCategoryEntity.getCategoryName();
                ArrayList<ProductListEntity> goodsList = productCategoryEntity.getProductList();

                if (goodsList == null || goodsList.size() == 0) {
                    continue;
                }
                goodsLayout = new GoodsLayout(this, categoryId, categoryType, categoryName, goodsList);
                goodsLayout.setGoodsListener(this);
                binding.contentLayout.addView(goodsLayout);
            }
        }
        // The placeholder depends on what was actually added, so a non-empty response in which
        // every category lacks goods still ends with the empty image shown.
        if (binding.contentLayout.getChildCount() == 0) {
            binding.emptyImage.setVisibility(View.VISIBLE);
        } else {
            binding.emptyImage.setVisibility(View.GONE);
        }
    }


    /**
     * Builds an explicit Intent for this screen; if the redirect supports the call, its result is
     * returned instead.
     */
    public static Intent createIntent(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 6127, new Class[]{Context.class}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
        Intent intent = new Intent(context, ZenvetiaCoinActivity.class);
        return intent;
    }

    /**
     * Called from onCreate after both requests have started; it registers this activity for the
     * header, the three entry rows and scroll changes.
     */
    private void bindClickListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6126, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.backButton.setOnClickListener(this);
        binding.headerRightImage.setOnClickListener(this);
        binding.myGoodsLayout.setOnClickListener(this);
        binding.recordLayout.setOnClickListener(this);
        binding.obtainModeLayout.setOnClickListener(this);
        binding.coinScrollView.setOnMyScrollViewListener(this);
    }

    /**
     * White title background with dark back arrow, title text and help icon; used once content
     * scrolls under the title and in the no-network state.
     */
    private void applyLightTitleStyle() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6134, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.titleLayout.setBackgroundResource(R.color.color_value_t0_ffffff);
        binding.backButton.setImageResource(R.drawable.actionbar_button_back);
        binding.titleText.setTextColor(ContextCompat.getColor(this, R.color.color_value_323232));
        binding.headerRightImage.setImageResource(R.drawable.ask);
    }

    /**
     * Transparent title with white icons and text drawn over the top background; the counterpart
     * of applyLightTitleStyle.
     */
    private void applyTransparentTitleStyle() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6135, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.titleLayout.setBackgroundResource(R.color.transparent);
        binding.backButton.setImageResource(R.drawable.common_back_arrow);
        binding.titleText.setTextColor(ContextCompat.getColor(this, R.color.color_value_t0_ffffff));
        binding.headerRightImage.setImageResource(R.drawable.ask_white);
    }

    private void showNoNetwork() {
        // Returns early when the activity is finishing, so a late balance callback does not
        // restyle a closing screen.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6130, new Class[0], Void.TYPE).isSupported || isFinishing()) {
            return;
        }
        applyLightTitleStyle();
        binding.coinScrollView.setVisibility(View.GONE);
        binding.noNetworkView.setVisibility(View.VISIBLE);
        // Each failure sets a new listener, replacing the previous one; a refresh reissues both
        // requests, and a later balance response calls hideNoNetwork.
        binding.noNetworkView.setOnRefreshListener(new ZenvetiaNoNetworkLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6140, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                loadAccountBalance();
                loadProductCategories();
            }
        });

    }

    private void hideNoNetwork() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6129, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Resets to the transparent title whatever the scroll position is; the next scroll event
        // reapplies the style that matches y.
        applyTransparentTitleStyle();
        binding.coinScrollView.setVisibility(View.VISIBLE);
        binding.noNetworkView.setVisibility(View.GONE);
    }

    /**
     * 点击了商品
     *
     * @param product     被点击的商品信息
     */
    @Override
    public void onGoodsSelected(int categoryId, int productId, final String productName, final ProductListEntity product) {
        if (PatchProxy.proxy(new Object[]{new Integer(categoryId), new Integer(productId), productName, product}, this, changeQuickRedirect, false, 6137, new Class[]{Integer.TYPE, Integer.TYPE, String.class, ProductListEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // A productId of -1 marks the "more" entry, and the event then reports the category id
        // instead of a product id. Both cases open the same screen with the product name and
        // entity.
        if (productId == -1) {
            AnalyticsSender.sendEvent(this, "viewmore", "mypage_amount", categoryId);
        } else {
            AnalyticsSender.sendEvent(this, "viewproduct", "mypage_amount", productId);
        }
        startActivity(SignSupplementActivity.newIntent(this, productName, product, false));
    }


    /**
     * 点击了卡券
     */
    @Override
    public void onCardSelected(int mainCategoryId, int categoryId) {
        if (PatchProxy.proxy(new Object[]{new Integer(mainCategoryId), new Integer(categoryId)}, this, changeQuickRedirect, false, 6136, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A categoryId of -1 marks the "more" entry of a main category, and the event then carries
        // mainCategoryId. The detail screen receives both ids after a fixed first argument of 1.
        if (categoryId == -1) {
            AnalyticsSender.sendEvent(this, "viewmore", "mypage_amount", mainCategoryId);
        } else {
            AnalyticsSender.sendEvent(this, "viewproduct", "mypage_amount", categoryId);
        }
        startActivity(CardDetailActivity.newIntent(this, 1, mainCategoryId, categoryId));
    }

    @Override
    public void onScrollChanged2(int x, int y, int oldX, int oldY) {
        if (PatchProxy.proxy(new Object[]{new Integer(x), new Integer(y), new Integer(oldX), new Integer(oldY)}, this, changeQuickRedirect, false, 6133, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The light style applies only once the offset is known and y has reached it: with
        // headerOffset 450, y 449 stays transparent and y 450 turns light. A style is reapplied on
        // every scroll event.
        if (headerOffset > 0 && y >= headerOffset) {
            applyLightTitleStyle();
        } else {
            applyTransparentTitleStyle();
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6128, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each header or entry branch logs an event under "mypage_amount" with -1 as its value
        // before opening a screen. Records and obtain-mode open the same activity, told apart by 1
        // or 2.
        switch (v.getId()) {
            case R.id.actionbarButtonBack:
                finish();
                break;
            case R.id.headerRightImage:
                AnalyticsSender.sendEvent(this, "faq", "mypage_amount", -1);
                startActivity(new Intent(this, ZenvetiaCurrencyInstructionsActivity.class));
                break;
            case R.id.ll_my_goods:
                AnalyticsSender.sendEvent(this, "myitems", "mypage_amount", -1);
                startActivity(new Intent(this, MyGoodsActivity.class));
                // The return-page marker is written only after the goods screen has been started.
                UserPrefs.setReturnPage(this, "my_goods_page");
                break;
            case R.id.ll_record:
                AnalyticsSender.sendEvent(this, "amountrecords", "mypage_amount", -1);
                startActivity(ZenvetiaAmountRecordActivity.newIntent(this, 1, true));
                break;
            case R.id.ll_obtain_mode:
                AnalyticsSender.sendEvent(this, "getamount", "mypage_amount", -1);
                startActivity(ZenvetiaAmountRecordActivity.newIntent(this, 2, true));
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6123, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // The binding must be set before the loads below, because loadProductCategories touches
        // emptyImage immediately and both callbacks write to views.
        binding = ActivityZenvetiaCoinBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        loadAccountBalance();
        loadProductCategories();
        bindClickListeners();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (PatchProxy.proxy(new Object[]{new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 6132, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onWindowFocusChanged(hasFocus);
        // View heights are only known after layout, so the offset is recomputed on every focus
        // change, whether focus is gained or lost; until the first call it stays 0.
        headerOffset = binding.topBackgroundLayout.getHeight() - binding.titleLayout.getHeight();
    }
}
