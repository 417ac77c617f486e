/*
 * Shows a product detail page where the user either redeems a product for sign-in credit or, when
 * opened from the user's own goods, uses an owned item. The intent's product id is handed to the
 * presenter, and bindProduct fills the page and caches the name, id, price text, image URL and
 * stock. The pay button either asks the presenter whether a make-up sign-in is allowed or opens a
 * bottom purchase dialog. In that dialog, choosing a quantity updates the shared quantity and
 * unit-price fields. Confirming leads to a confirm dialog whose confirm action passes those fields
 * to presenter.exchangeCommodity.
 */
package com.zenvetia.app.ui.setting;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;

import com.zenvetia.app.R;
import com.zenvetia.app.databinding.ActivitySignSupplementBinding;
import com.zenvetia.app.databinding.SignSupplementDialogBinding;
import com.zenvetia.app.ui.customview.CommodityAmountSelectorView;
import com.zenvetia.core.greendao.entity.ProductListEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.UserPrefs;

public class SignSupplementActivity extends BaseActivity implements View.OnClickListener
{

    /**
     * Builds the launch intent; readIntent reads the same three extra keys, so the key strings
     * here and there must match.
     */
    public static Intent newIntent(Context context, String categoryType, ProductListEntity product, boolean isFromMyGoods)
    {
        Intent intent = new Intent(context, SignSupplementActivity.class);
        intent.putExtra("key", product);
        intent.putExtra("categoryType", categoryType);
        intent.putExtra("isFromMyGoods", isFromMyGoods);
        return intent;
    }

    private ActivitySignSupplementBinding binding;
    /**
     * Full product image URL from bindProduct; the purchase dialog loads its picture from it and
     * skips loading when it is empty.
     */
    String imageUrl;
    String thumbUrl;
    private final int initialAmount = 1;
    /**
     * Quantity chosen in the purchase dialog; it is reset to initialAmount each time the dialog
     * sets up its views and is sent to exchangeCommodity on confirm.
     */
    private int amount = initialAmount;
    private String productName;
    private int productId;
    private ProductListEntity product;
    private SignSupplementPresenter presenter;
    /**
     * Read by initViews to show or hide the pay button; readIntent clears it only for
     * non-SIGN_CARD products opened from the user's goods.
     */
    private boolean showButton = true;
    private Context hostContext;
    private String categoryType;
    /**
     * Despite its name, this holds the unit price parsed from the displayed price text, or 0 when
     * that text is not an integer.
     */
    private int buyCount;
    /**
     * -1 means stock is unknown, either absent or not an integer; any other value becomes the
     * dialog selector's ceiling.
     */
    private int inventory = -1;
    /**
     * 标记是否从我的商品跳转过来的，true表示从我的商品跳转过来的
     */
    private boolean fromMyGoods;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        binding = ActivitySignSupplementBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // The layout is inflated and set before super.onCreate, so the base class sees the content
        // view already in place.
        super.onCreate(savedInstanceState);
        hostContext = this;
        // The presenter must exist before readIntent, which asks it for the product details;
        // readIntent must also run before initViews, which reads the flags it sets.
        initPresenter();
        readIntent();
        initViews();
    }

    private void readIntent()
    {
        Intent intent = getIntent();
        if(intent==null)
        {
            return;
        }
        categoryType = intent.getStringExtra("categoryType");

        fromMyGoods = intent.getBooleanExtra("isFromMyGoods", false);
        // SIGN_CARD products get the make-up card title; every other category gets the hot
        // commodity title.
        if (!TextUtils.isEmpty(categoryType) && "SIGN_CARD".equals(categoryType)) {
            TextView title = (TextView) customActionBar.findViewById(R.id.actionbarTitle);
            title.setText(getString(R.string.usercenter_retroactive_card));
        } else {
            TextView title = (TextView) customActionBar.findViewById(R.id.actionbarTitle);
            title.setText(getString(R.string.usercenter_hot_commodity));
            if(fromMyGoods)
            {
                showButton = false;
            }
        }
        // Without a product extra the detail request is skipped and the page keeps its unbound
        // layout.
        product = intent.getParcelableExtra("key");
        if (product == null)
        {
            return;
        }
        presenter.getProductDetailById(product.getProdId());
    }

    private void initPresenter()
    {
        presenter = new SignSupplementPresenter(this);
    }

    private void initViews()
    {
        // ORs in the strike-through flag so the old price is crossed out while the paint keeps its
        // other flags.
        binding.previousPrice.getPaint().setFlags(binding.previousPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.payBtn.setVisibility(showButton ? View.VISIBLE : View.GONE);
        if(fromMyGoods)
        {
            binding.payBtn.setText(getString(R.string.usercenter_use_now));
        }
        binding.payBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.payBtn)
        {
            // Items the user already owns go straight to the presenter's eligibility check;
            // otherwise the purchase dialog opens.
            if(fromMyGoods)
            {
                AnalyticsSender.logActionWithCode(SignSupplementActivity.this, "use", "productdetailpage", product.getProdId());
                presenter.checkCanSupplementSign();
            }
            else
            {
                AnalyticsSender.logActionWithCode(SignSupplementActivity.this, "exchange", "productdetailpage", product.getProdId());
                new SignSupplementDialog(hostContext, R.style.signSupplementDialogTheme).show();
            }
        }
    }

    /**
     * 跳转到我的商品页面
     */
    public void goToMyGoods()
    {
        Intent intent = new Intent(this, MyGoodsActivity.class);
        startActivity(intent);
        // Records the page it came from in preferences, then finishes so this page does not remain
        // under the goods list.
        UserPrefs.setFromPage(SignSupplementActivity.this, "my_goods_page");
        finish();
    }

    /**
     * 提示用户需要先签到--谈框
     */
    public void showNeedSignDialog()
    {
        // Skipped once the base activity reports it is no longer running, so no dialog is attached
        // to a finished window.
        if (!isActivityRunning)
        {
            return;
        }
        new CommonDialog.Builder(hostContext)
                .setTitle(R.string.usercenter_need2_sign_title)
                .setMessage(R.string.usercenter_need2_sign_content)
                .setNegativeText(R.string.usercenter_i_konw)
                .setNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        // Dismissing the notice closes the page only for the owned-item flow; in
                        // the purchase flow the user stays on the detail page.
                        if(fromMyGoods)
                        {
                            finish();
                        }
                    }
                }).create().show();
    }

    /**
     * The amount argument only fills the message; the exchange itself uses the fields set by
     * bindProduct and the purchase dialog.
     */
    public void showConfirmExchangeDialog(int amount)
    {
        new CommonDialog.Builder(hostContext)
                .setMessage(getString(R.string.usercenter_confirm_use) + amount + getString(R.string.usercenter_sdy_change))
                .setPositiveText(R.string.usercenter_cancel)
                .setNegativeText(R.string.usercenter_confirm)
                .setNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view)
                    {
                        AnalyticsSender.logActionWithCode(SignSupplementActivity.this, "pay", "productdetailpage", productId);
                        presenter.exchangeCommodity(productId, productName, SignSupplementActivity.this.amount, buyCount, categoryType);
                    }
                }).create().show();
    }

    public void showExchangeSuccessDialog()
    {
        new CommonDialog.Builder(hostContext)
                .setTitle(R.string.usercenter_change_sucess)
                .setMessage(R.string.usercenter_exchange_sucess_content)
                .setPositiveText(R.string.usercenter_view_now)
                .setNegativeText(R.string.usercenter_to_retroactive)
                .setPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        goToMyGoods();
                    }
                })
                .setNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        presenter.checkCanSupplementSign();
                    }
                })
                .create().show();
    }

    public void bindProduct(ProductListEntity product)
    {
        // A null product leaves the page and the cached fields unchanged.
        if (product == null)
        {
            return;
        }
        //获取产品库存数，并设置
        String prodRealInventory = product.getProdRealInventory(); //获取实际库存
        if (TextUtils.isEmpty(prodRealInventory))
        {
            binding.amount.setVisibility(View.GONE);
        } else
        {
            binding.amount.setVisibility(View.VISIBLE);
            binding.amount.setText(getString(R.string.usercenter_inventory) + prodRealInventory + getString(R.string.usercenter_prodreal_inventory_num));
            try
            {
                // A value such as "12" sets inventory to 12; text that is not an integer is still
                // shown, but inventory keeps its earlier value.
                inventory = Integer.parseInt(prodRealInventory);
            } catch (NumberFormatException e)
            {
                e.printStackTrace();
            }
        }

        int button = product.getButton();
        // Button code 0 sets the redeem label only outside the owned-item flow; code 3 greys the
        // button out as out of print; any other code keeps the current label and stays clickable.
        if(button == 0 && !fromMyGoods)
        {
            binding.payBtn.setText(getString(R.string.usercenter_change_now));
            binding.payBtn.setClickable(true);
        }
        else if (button == 3) {
            binding.payBtn.setText(getString(R.string.usercenter_out_of_print));
            binding.payBtn.setTextColor(ContextCompat.getColor(hostContext, R.color.color_value_e58283));
            binding.payBtn.setClickable(false);
        }

        else
        {
            binding.payBtn.setClickable(true);
        }

        String prodFee = product.getProdFee();
        String prodPrice = String.valueOf(product.getProdPrice());
        // With a fee, the fee is shown as the current price and the product price is struck
        // through; without one, the product price alone is current. The purchase dialog later
        // reads the current price text back as its unit price.
        if (TextUtils.isEmpty(prodFee))
        {
            binding.currentPrice.setText(prodPrice);
            binding.previousPrice.setVisibility(View.GONE);
        }
        else
        {
            binding.previousPrice.setVisibility(View.VISIBLE);
            binding.previousPrice.setText(prodPrice);
            binding.currentPrice.setText(prodFee);
        }



        String deadline = product.getProdDeactivateTime();

        if (TextUtils.isEmpty(deadline))
        {
            binding.deadline.setText(getString(R.string.usercenter_not_have_data));
        } else
        {
            // Longer deadline strings are cut to their first 10 characters; shorter ones are shown
            // whole.
            if (deadline.length() >= 10)
            {
                String des = deadline.substring(0, 10);
                binding.deadline.setText(des);
            } else
            {
                binding.deadline.setText(deadline);
            }
        }
        //商品缩略图
        String thumbImage = product.getProdThumbImage();
        this.thumbUrl = thumbImage;
        binding.productDescription.setText(product.getProdRemark());

        String prodImage = product.getProdImage();
        this.imageUrl = prodImage;
        binding.productImage.setImageURI(Uri.parse(prodImage));
        binding.productName.setText(product.getProdName());
        //商品名称
        productName = product.getProdName();
        //商品id
        productId = product.getProdId();
    }

    /**
     * Bottom-sheet purchase dialog; it reads the outer page's price, stock, name and image, and
     * writes the quantity and unit price back into the outer fields.
     */
    public class SignSupplementDialog extends Dialog
    {

        private SignSupplementDialogBinding binding;
        /**
         * Order total as unit price times quantity; it shadows the outer quantity field of the
         * same name.
         */
        private int amount;
        public SignSupplementDialog(@NonNull Context context, @StyleRes int themeResId)
        {
            super(context, themeResId);
            binding = SignSupplementDialogBinding.inflate(LayoutInflater.from(context));
            setContentView(binding.getRoot());
            Window window = getWindow();
            // Without a window, the full-width and bottom placement are skipped and the dialog
            // keeps the theme's layout.
            if(window == null)
            {
                return;
            }
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(layoutParams);
       }
        @Override
        public void onCreate(Bundle savedInstanceState)
        {
            super.onCreate(savedInstanceState);
            // The listener is attached before setupViews, which then resets the outer quantity to
            // initialAmount.
            binding.amountSelector.setOnAmountChangedListener(createAmountListener());
            binding.amountSelector.setProId(productId);
            setupViews();
        }

        @NonNull
        private CommodityAmountSelectorView.OnAmountChangedListener createAmountListener()
        {
            return new CommodityAmountSelectorView.OnAmountChangedListener()
            {
                @Override
                public void onAmountChanged(int amount)
                {
                    SignSupplementActivity.this.amount = amount;
                    // Example: a price text of "30" and a quantity of 3 give buyCount 30, a total
                    // of 90 and the text "90"; a price of "9.9" does not parse, so buyCount and
                    // the total become 0.
                    String priceString = binding.dialogPrice.getText().toString();
                    buyCount = 0;
                    try
                    {
                        buyCount = Integer.parseInt(priceString);
                    }
                    catch (NumberFormatException e)
                    {
                        e.printStackTrace();
                    }
                    SignSupplementDialog.this.amount = buyCount * amount;
                    binding.totalAmount2Pay.setText(String.valueOf(amount * buyCount));

                }
            };
        }

        private void setupViews()
        {
            com.facebook.drawee.generic.GenericDraweeHierarchyBuilder hierarchyBuilder = new com.facebook.drawee.generic.GenericDraweeHierarchyBuilder(hostContext.getResources());
            hierarchyBuilder.setActualImageScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.FOCUS_CROP);
            com.facebook.drawee.generic.GenericDraweeHierarchy hierarchy = hierarchyBuilder.build();
            // With FOCUS_CROP, the crop centres on a point a quarter of the way from the left and
            // halfway down the image.
            hierarchy.setActualImageFocusPoint(new PointF(0.25f, 0.5f));
            binding.dialogThumbImage.setHierarchy(hierarchy);
            if (!TextUtils.isEmpty(imageUrl))
            {
                binding.dialogThumbImage.setImageURI(Uri.parse(imageUrl));
            }
            if(SignSupplementActivity.this.binding.currentPrice.getText()!=null)
            {
                String price = SignSupplementActivity.this.binding.currentPrice.getText().toString();
                binding.dialogPrice.setText(price);
                binding.totalAmount2Pay.setText(price);
                int bc=0;
                try
                {
                    bc = Integer.parseInt(price);
                } catch (NumberFormatException e)
                {
                    e.printStackTrace();
                }
                // Starts the total at one unit's price, matching the quantity reset to
                // initialAmount just below.
                this.amount = bc;
                buyCount = bc;
                SignSupplementActivity.this.amount = initialAmount;
            }

            if(inventory!=-1)
            {
                // Caps the selector at the known stock; when stock is unknown, the selector keeps
                // its default limit.
                binding.amountSelector.setCeiling(inventory);
                binding.dialogNum.setText(getString(R.string.usercenter_inventory) + inventory + getString(R.string.usercenter_prodreal_inventory_num));
            }
            if(!TextUtils.isEmpty(productName))
            {
                binding.dialogProdName.setText(productName);
            }
            binding.confirmOrderBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    AnalyticsSender.logActionWithCode(SignSupplementActivity.this, "submitorder", "productdetailpage", productId);
                    // Passes the dialog's total, not the quantity, to the confirm message, then
                    // dismisses this dialog so only the confirmation remains.
                    showConfirmExchangeDialog(amount);
                    dismiss();
                }
            });
        }
    }

}
