/*
 * Shows one product card from a loaded list and lets the user exchange it, use it or cancel its
 * use, keeping the list and the detail pane in step. onCreate reads pageType, categoryId and
 * prodId from the intent, builds the views, then asks ItemApiClient to load a list.
 * onProductsLoaded builds the adapter and shows the product whose id matches the requested one.
 * List clicks and the status button both act on selectedProduct, whose button code picks the label
 * and the action. The exchange, use and cancel success methods rewrite button and isUse codes on
 * the productList entities in place and refresh the adapter.
 */
package com.zenvetia.app.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.app.R;
import com.zenvetia.app.databinding.ActivityCardDetailBinding;
import com.zenvetia.core.greendao.entity.ProductListEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserPrefs;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Reachable by router path as well as through newIntent; either way readIntentExtras falls back to
 * defaults when extras are absent.
 */
@Route(path = "/app/carddetailactivity")
public class CardDetailActivity extends BaseActivity implements
        View.OnClickListener, AdapterView.OnItemClickListener {
    private TextView actionBarTitle;
    /**
     * Same list object handed to the adapter's constructor, so the success callbacks edit its
     * entities in place and then refresh the adapter.
     */
    private List<ProductListEntity> productList;
    /**
     * pageType selects the load call in loadData, the button set in showProduct, the analytics
     * page name, and whether the coin-mall icon appears (3 only).
     */
    private int pageType = 0; //pageType表示页面类型：0商品页面，1所有goods页面，2我的goods页面, 3普通用户额外的页面
    /**
     * Built with this activity so results can come back through the public on* methods.
     */
    private ItemApiClient presenter;
    private ProductListAdapter adapter;
    /**
     * -1 when the intent carries no prodId; the more-cards layout is then shown first.
     */
    private int productId;
    private int categoryId;
    /**
     * Only ever set to true, never cleared; for pageType 3 it decides whether the no-rights toast
     * appears.
     */
    private boolean productMatched; //表示productId是否和列表的productId能匹配
    private ActivityCardDetailBinding binding;
    private ProductListEntity selectedProduct;

    /**
     * Keys here must match those read in readIntentExtras, where categoryId and prodId default to
     * -1.
     */
    public static Intent newIntent(Context context, int pageType, int categoryId, int prodId) {
        Intent intent = new Intent(context, CardDetailActivity.class);
        intent.putExtra("pageType", pageType);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("prodId", prodId);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityCardDetailBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        super.onCreate(savedInstanceState);
        // readIntentExtras must run before setupActionBar and initViews, since they branch on
        // pageType and productId, and the presenter must exist before loadData calls it.
        readIntentExtras();
        setupActionBar();
        initViews();
        presenter = new ItemApiClient(this);
        setListeners();
        loadData();
    }

    /**
     * Only pageType 3 gets the right-hand coin-mall icon; tapping it opens the coin activity and
     * records the source page in UserPrefs.
     */
    private void setupActionBar() {
        actionBarTitle = (TextView) customActionBar.findViewById(R.id.actionbarTitle);
        actionBarTitle.setText(getString(R.string.card_detail_title));

        if (pageType == 3) {
            ImageView rightImage = (ImageView) customActionBar.findViewById(R.id.headerRightImage);
            rightImage.setVisibility(View.VISIBLE);
            rightImage.setImageResource(R.drawable.zenvetia_coin_mall_icon);
            rightImage.setOnClickListener(new View.OnClickListener() {
                                              @Override
                                              public void onClick(View v) {

                                                  Intent tempIntent = new Intent(CardDetailActivity.this, ZenvetiaCoinActivity.class);
                                                  startActivity(tempIntent);
                                                  UserPrefs.setFromPage(CardDetailActivity.this, "zenvetia_coin_page");
                                              }
                                          }

            );
        }
    }

    /**
     * Defaults are pageType 0 and -1 for both ids; a productId of -1 means no card was requested.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        pageType = intent.getIntExtra("pageType", 0);
        categoryId = intent.getIntExtra("categoryId", -1);
        productId = intent.getIntExtra("prodId", -1);
    }

    private void initViews() {
        // Avatar URL is built from the stored user id and decoded at a 35dp square, so the image
        // is not loaded at full size.
        String currentUserId = UserPrefs.getCurrentUserId(this);
        String userUrl = UserPrefs.buildUserUrl(currentUserId);
        int dpValue = (int) DensityUtils.dp2px(this, 35);
        com.facebook.imagepipeline.request.ImageRequest request = com.facebook.imagepipeline.request.ImageRequestBuilder.newBuilderWithSource(Uri.parse(userUrl))
                .setResizeOptions(new com.facebook.imagepipeline.common.ResizeOptions(dpValue, dpValue))
                .setProgressiveRenderingEnabled(true)
                .build();
        com.facebook.drawee.interfaces.DraweeController controller = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .build();
        binding.userAvatar.setController(controller);
        String name = UserPrefs.getNickName(this);
        binding.userName.setText(name);
        // Shows the device time at creation only; it is not refreshed later.
        String time = getCurrentTime();
        binding.userTime.setText(time);


        //初始化界面
        if (productId == -1) {
            // With no requested product the more-cards layout shows; showProduct later swaps it
            // for the detail layout when a product is chosen.
            binding.moreCardLayout.setVisibility(View.VISIBLE);
            binding.cardDetailLayout.setVisibility(View.GONE);
        } else {
            binding.cardDetailLayout.setVisibility(View.VISIBLE);
            binding.moreCardLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Uses 24-hour HH:mm in the default locale and time zone, e.g. a quarter past two in the
     * afternoon gives 14:15.
     */
    private String getCurrentTime() {
        long timeMillis = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        Date date = new Date(timeMillis);
        String time = format.format(date);
        return time;
    }

    /**
     * A fresh adapter is built on each load, so its selection and list type are set again from
     * productId and pageType.
     */
    private void setupAdapter(List<ProductListEntity> productList) {
        adapter = new ProductListAdapter(this, productList);
        adapter.setSelectedProdId(productId); //把传进来的productId设置给adapter
        adapter.setListType(pageType); //根据pageType设定adapter所处的列表是什么列表
        binding.goodsList.setAdapter(adapter);
    }


    private void setListeners() {
        binding.goodsList.setOnItemClickListener(this);
        binding.statusButton.setOnClickListener(this);
    }

    /**
     * Linear scan stops at the first entity whose prodId equals productId, skipping null entries;
     * with productId -1 nothing matches unless an entity has id -1.
     */
    public void onProductsLoaded(List<ProductListEntity> productListEntities) {
        productList = productListEntities;
        setupAdapter(productList);
        // 找到productId对应的实体对象：
        for (int i = 0; i < productList.size(); i++) {
            ProductListEntity selectedProduct = productList.get(i);
            // The field is set only when a product matches. Otherwise it stays unset until an
            // item is clicked.
            if (selectedProduct != null && productId == selectedProduct.getProdId()) {
                this.selectedProduct = selectedProduct;
                productMatched = true;
                showProduct(this.selectedProduct);
                break;
            }
        }
        // For pageType 3, no match means the user has no right to the card: the list layout is
        // forced back and a toast explains it. Other page types with no match keep the layout
        // initViews chose.
        if (pageType == 3 && !productMatched) {
            binding.moreCardLayout.setVisibility(View.VISIBLE);
            binding.cardDetailLayout.setVisibility(View.GONE);
            //提示用户没有使用权限：
            showUseRightToast();
        }
    }

    /**
     * Reached both from the initial match and from list clicks, so it also flips the more-cards
     * view to the detail view when needed; the inventory line hides when the value is empty.
     */
    private void showProduct(ProductListEntity selectedProduct) {
        String prodRealInventory = selectedProduct.getProdRealInventory();
        String prodThumbImage = selectedProduct.getProdThumbImage();
        showExpiryInfo(selectedProduct);

        if (binding.moreCardLayout.getVisibility() == View.VISIBLE) {
            binding.moreCardLayout.setVisibility(View.GONE);
            binding.cardDetailLayout.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(prodRealInventory)) {
            binding.number.setVisibility(View.VISIBLE);
            binding.number.setText(getString(R.string.usercenter_inventory) + prodRealInventory);
        } else {
            binding.number.setVisibility(View.GONE);
        }
        binding.topBackground.setImageURI(Uri.parse(prodThumbImage));

        // pageType 0 shows no button set; 1 and 3 share the store button set; 2 uses the
        // owned-item set.
        switch (pageType) {
            case 0:
                break;
            case 1: //列表
            case 3:
                updateProductButtons(selectedProduct);
                break;
            case 2: //我的goods
                updateMyItemButton(selectedProduct);
                break;
            default:
                break;
        }

    }


    /**
     * Owned-item codes: 0 hides the bar; 1 use; 2 cancel use; 3 expired (red) when isOffSale is 0,
     * otherwise taken down (grey). This path changes the button's background color, while
     * updateProductButtons changes its text color.
     */
    private void updateMyItemButton(ProductListEntity selectedProduct) {
        int button = selectedProduct.getButton();
        switch (button) {
            case 0:
                binding.bottomButtonLayout.setVisibility(View.GONE);
                break;
            case 1:
                binding.bottomButtonLayout.setVisibility(View.VISIBLE);
                binding.bottomPriceLayout.setVisibility(View.GONE);
                setButtonBackground(getString(R.string.usercenter_use_now), "#ce0000");
                break;
            case 2:
                binding.bottomButtonLayout.setVisibility(View.VISIBLE);
                binding.bottomPriceLayout.setVisibility(View.GONE);
                setButtonBackground(getString(R.string.usercenter_cancel_use), "#ce0000");
                break;
            case 3:
                binding.bottomButtonLayout.setVisibility(View.VISIBLE);
                binding.bottomPriceLayout.setVisibility(View.GONE);
                int isOffSale = selectedProduct.getIsOffSale();
                if (isOffSale == 0) {
                    setButtonBackground(getString(R.string.usercenter_card_out_date), "#ce0000");
                } else {
                    setButtonBackground(getString(R.string.usercenter_card_take_off), "#bebebe");
                }
                break;
            default:
        }
    }

    //显示有效期信息
    private void showExpiryInfo(ProductListEntity selectedProduct) {
        // A deactivate time wins, then a validDay count, then a no-data text. Only the part before
        // the first space is shown, e.g. text "A B" shows "A".
        String prodDeactivateTime = selectedProduct.getProdDeactivateTime();
        String validDay = selectedProduct.getValidDay();

        if (!TextUtils.isEmpty(prodDeactivateTime)) {
            String deadlineTime = prodDeactivateTime.split(" ")[0];
            binding.expiryText.setText(getString(R.string.usercenter_expiration_date));
            binding.expiryDate.setText(deadlineTime);
        } else if (!TextUtils.isEmpty(validDay)) {
            int button = selectedProduct.getButton();
            binding.expiryText.setText(getString(R.string.usercenter_available_days));
            // Codes 1 and 2, the use and cancel-use states, prefix the remaining label; e.g.
            // validDay 7 renders label, a red 7, then the day text. Other codes show only the red
            // count and the day text.
            if (button == 1 || button == 2) {
                String content = getString(R.string.usercenter_residue) + "<font color='#ce0000'>" + validDay + "</font>" + getString(R.string.usercenter_day_txt);
                binding.expiryDate.setText(Html.fromHtml(content));
            } else {
                String content = "<font color='#ce0000'>" + validDay + "</font>" + getString(R.string.usercenter_day_txt);
                binding.expiryDate.setText(Html.fromHtml(content));
            }
        } else {
            binding.expiryText.setText(getString(R.string.usercenter_expiration_date));
            binding.expiryDate.setText(getString(R.string.usercenter_not_have_data));
        }
    }

    /**
     * color must be a #RRGGBB or #AARRGGBB string, since Color.parseColor throws on anything else.
     */
    private void setButtonBackground(String text, String color) {
        binding.statusButton.setText(text);
        binding.statusButton.setBackgroundColor(Color.parseColor(color));
    }


    /**
     * Store codes: 0 exchange with price; 1 use; 2 cancel use; 3 out of print, with price and
     * half-transparent text (#80ffffff); 4 expired. An unknown code leaves the previous text in
     * place while the bar is shown.
     */
    private void updateProductButtons(ProductListEntity product) {
        binding.bottomButtonLayout.setVisibility(View.VISIBLE);
        int button = product.getButton();
        int prodPrice = product.getProdPrice();
        String prodFee = product.getProdFee();
        switch (button) {
            case 0:
                binding.bottomPriceLayout.setVisibility(View.VISIBLE);
                showPrice(prodPrice, prodFee);
                setButtonTextColor(getString(R.string.usercenter_change_now), "#ffffff");
                break;
            case 1:
                binding.bottomPriceLayout.setVisibility(View.GONE);
                setButtonTextColor(getString(R.string.usercenter_use_now), "#ffffff");
                break;
            case 2:
                binding.bottomPriceLayout.setVisibility(View.GONE);
                setButtonTextColor(getString(R.string.usercenter_cancel_use), "#ffffff");
                break;
            case 3:
                binding.bottomPriceLayout.setVisibility(View.VISIBLE);
                showPrice(prodPrice, prodFee);
                setButtonTextColor(getString(R.string.usercenter_out_of_print), "#80ffffff");
                break;
            case 4:
                binding.bottomPriceLayout.setVisibility(View.GONE);
                setButtonTextColor(getString(R.string.usercenter_card_out_date), "#ffffff");
                break;
            default:
        }
    }

    private void setButtonTextColor(String text, String color) {
        binding.statusButton.setText(text);
        binding.statusButton.setTextColor(Color.parseColor(color));
    }

    /**
     * With a fee, the fee is the current price and the list price is struck through with space
     * padding, e.g. price 100 and fee "80" show 80 and a struck " 100 ". The strike flag is OR-ed
     * onto the paint; the else branch only hides that view.
     */
    private void showPrice(int price, String fee) {
        if (!TextUtils.isEmpty(fee)) {
            // 显示优惠价，原价加删除线
            binding.nowPrice.setText(fee);
            binding.originalPrice.setVisibility(View.VISIBLE);
            binding.originalPrice.setText(" " + price + " ");
            binding.originalPrice.getPaint().setFlags(binding.originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // 只显示原价
            binding.originalPrice.setVisibility(View.GONE);
            binding.nowPrice.setText(String.valueOf(price));
        }
    }


    /**
     * position indexes productList directly, so the adapter must show rows in the same order. The
     * selection is updated before showProduct, and the analytics page name depends on whether
     * pageType is 2.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectedProduct = productList.get(position);
        int prodId = selectedProduct.getProdId();
        updateSelection(prodId);
        showProduct(selectedProduct);
        if (pageType == 2) {//我的商品
            AnalyticsSender.logActionWithCode(this, "viewproduct", "myitems_productdetail", prodId);
        } else {
            AnalyticsSender.logActionWithCode(this, "viewproduct", "productdetailpage", prodId);
        }
    }

    //更新列表adapter中是否选中的状态
    private void updateSelection(int prodId) {
        // notifyDataSetChanged redraws the rows so the highlight follows the new id.
        adapter.setSelectedProdId(prodId);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        // selectedProduct is set only by onProductsLoaded or onItemClick, so nothing happens until
        // a product is selected. The cases mirror the button codes set in
        // updateProductButtons/updateMyItemButton.
        if (selectedProduct == null) {
            return;
        }
        // Code 3 acts only in pageType 2 with isOffSale 0 (expired), where it offers exchange
        // again; taken-down and out-of-print items do nothing. Code 4 (expired) always offers
        // exchange.
        switch (selectedProduct.getButton()) {
            case 0://兑换
                exchangeProduct();
                AnalyticsSender.logActionWithCode(this, "exchange", "productdetailpage", selectedProduct.getProdId());
                break;
            case 1://使用
                // Use and cancel send the owned-item id, not prodId; onUseSuccess and
                // onCancelUseSuccess then update the UI.
                int myItemId = selectedProduct.getMyItemId();
                presenter.consumeItem(myItemId);
                if (pageType == 2) {
                    AnalyticsSender.logActionWithCode(this, "use", "myitems_productdetail", selectedProduct.getProdId());
                } else {
                    AnalyticsSender.logActionWithCode(this, "use", "productdetailpage", selectedProduct.getProdId());
                }
                break;
            case 2://取消使用
                myItemId = selectedProduct.getMyItemId();
                presenter.cancelUseItem(myItemId);
                if (pageType == 2) {
                    AnalyticsSender.logActionWithCode(this, "canceluse", "myitems_productdetail", selectedProduct.getProdId());
                } else {
                    AnalyticsSender.logActionWithCode(this, "canceluse", "productdetailpage", selectedProduct.getProdId());
                }
                break;
            case 3://下架
                if (pageType == 2) {
                    if (selectedProduct.getIsOffSale() == 0) {
                        exchangeProduct();
                    }
                }
                break;
            case 4://过期
                exchangeProduct();
                break;

            default:
                break;
        }
    }

    /**
     * The price is the fee parsed as an int when present, otherwise the list price; e.g. fee "80"
     * with price 100 gives 80, and an empty fee gives 100.
     */
    private void exchangeProduct() {
        int productId = selectedProduct.getProdId();
        String name = selectedProduct.getProdName();
        String fee = selectedProduct.getProdFee();
        int originalPrice = selectedProduct.getProdPrice();
        int price = TextUtils.isEmpty(fee) ? originalPrice : Integer.parseInt(fee);
        showExchangeDialog(productId, name, price);
    }


    /**
     * The entity moves to code 1 (use) with its new myItemId before the dialog, so the button is
     * correct even when the activity is finishing and no dialog is shown. Positive opens the
     * owned-items screen; negative uses the new item at once.
     */
    public void onExchangeSuccess(final int myItemId, String name) {
        selectedProduct.setMyItemId(myItemId);
        selectedProduct.setButton(1);
        binding.bottomPriceLayout.setVisibility(View.GONE);
        setButtonTextColor(getString(R.string.usercenter_use_now), "#ffffff");
        if (isFinishing()) {
            return;
        }
        CommonDialog exchangeDialog = new CommonDialog.Builder(this).setTitle(R.string.usercenter_change_sucess)
                .setMessage(getString(R.string.exchange_success_tip, name))
                .setPositiveText(R.string.usercenter_view_now)
                .setNegativeText(R.string.usercenter_use_now)
                .setPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(CardDetailActivity.this, MyGoodsActivity.class);
                        startActivity(intent);
                        UserPrefs.setFromPage(CardDetailActivity.this, "my_goods_page");
                    }
                })
                .setNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //立刻使用
                        presenter.consumeItem(myItemId);
                    }
                })
                .setCancelable2(false).create();

        exchangeDialog.show();
    }

    /**
     * Positive is the cancel label with no listener; negative confirms and calls exchangeItem with
     * the captured id, name and price.
     */
    private void showExchangeDialog(final int productId, final String productName, final int price) {

        CommonDialog exchangeDialog = new CommonDialog.Builder(this)
                .setMessage(getString(R.string.exchange_tip, price))
                .setPositiveText(getString(R.string.usercenter_cancel))
                .setNegativeText(getString(R.string.usercenter_confirm))
                .setNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //兑换
                        presenter.exchangeItem(productId, productName, price, 1);
                    }
                })
                .setCancelable2(false).create();

        exchangeDialog.show();

    }

    /**
     * Only one item stays in the cancel-use state: every entity at code 2 goes back to 1 before
     * the selection becomes 2. Resetting after setButton(2) would also undo the selection's own
     * state.
     */
    public void onUseSuccess() {
        showCustomToast(getString(R.string.usercenter_use_sucess),
                getString(R.string.toast_use_success));

        binding.bottomPriceLayout.setVisibility(View.GONE);
        binding.statusButton.setText(getString(R.string.usercenter_cancel_use));

        // 还原list中所有的取消按钮为use按钮
        resetCanceledButtons();
        selectedProduct.setButton(2);

        updateUseState(1);
    }

    /**
     * The selection returns to code 1, other entities keep their codes, and in pageType 2 all
     * isUse flags are cleared.
     */
    public void onCancelUseSuccess() {
        showCustomToast(getString(R.string.usercenter_cancel_sucess),
                getString(R.string.toast_cancel_success));
        binding.statusButton.setText(getString(R.string.usercenter_use_now));
        selectedProduct.setButton(1);
        updateUseState(0);
    }

    /**
     * Only pageType 2 tracks isUse; flags are cleared first, so after this call at most one entity
     * has isUse 1.
     */
    private void updateUseState(int use) {
        if (pageType == 2) {
            clearUseFlags();
            selectedProduct.setIsUse(use);
            adapter.notifyDataSetChanged();
        }
    }

    private void resetCanceledButtons() {
        for (int i = 0; i < productList.size(); i++) {
            ProductListEntity entity = productList.get(i);
            int button = entity.getButton();
            if (button == 2) {
                entity.setButton(1);
            }
        }
    }

    // 清除列表中所有商品的使用状态
    private void clearUseFlags() {
        for (int i = 0; i < productList.size(); i++) {
            ProductListEntity entity = productList.get(i);
            int isUse = entity.getIsUse();
            if (isUse == 1) {
                entity.setIsUse(0);
            }
        }
    }

    /**
     * Only pageType 2 loads owned items; 0, 1, 3 and unknown values all load store products for
     * categoryId, which is -1 when the extra was absent.
     */
    private void loadData() {
        switch (pageType) {
            case 1:
            case 3:
                presenter.getListMoreProduct(categoryId);
                break;
            case 2:
                presenter.getListMoreMyItems(categoryId);
                break;
            default: //0
                presenter.getListMoreProduct(categoryId);
                break;
        }
    }


    /**
     * Inflates a custom layout with a null root, so that layout's own root parameters are ignored;
     * it is shown centered for the short duration.
     */
    private void showCustomToast(String tipText, String textContent) {
        Toast toast = new Toast(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View toastView = inflater.inflate(R.layout.card_detail_toast, null);
        TextView textSuccessTip = (TextView) toastView.findViewById(R.id.tv_success_tip);
        TextView textSuccess = (TextView) toastView.findViewById(R.id.tv_success_text);
        textSuccessTip.setText(tipText);
        textSuccess.setText(textContent);
        toast.setView(toastView);
        toast.setGravity(Gravity.CENTER, 0, 0); //居中显示
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Fixed layout with no text set; it is called only when pageType 3 finds no matching product.
     */
    private void showUseRightToast() {
        Toast toast = new Toast(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View toastView = inflater.inflate(R.layout.card_detail_use_right_toast, null);
        toast.setView(toastView);
        toast.setGravity(Gravity.CENTER, 0, 0); //居中显示
        toast.setDuration(Toast.LENGTH_SHORT);

        toast.show();
    }


}
