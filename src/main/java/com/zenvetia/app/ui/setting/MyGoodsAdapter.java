/*
 * List adapter for product rows, drawn either as a coin-store list or as the user's own goods,
 * chosen by the fromPage value in UserPrefs. getView reuses row views through a ViewHolder kept in
 * the view tag and fills image and name. It then calls bindZenvetiaCoinStatus for prices and
 * sold-out state, or bindMyGoodsStatus for quantity or usage state. The constructor's listType
 * matters only on the my-goods path, where "SHEQU_CARD" switches from quantity to usage labels.
 */
package com.zenvetia.app.ui.setting;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.databinding.GoodsListItemBinding;
import com.zenvetia.core.greendao.entity.ProductListEntity;
import com.zenvetia.core.utils.UserPrefs;

import java.util.List;

public class MyGoodsAdapter extends BaseAdapter {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds only the most recently inflated binding; each row's own binding lives in its
     * ViewHolder, which the bind methods read.
     */
    private GoodsListItemBinding itemBinding;

    private Context context;
    private LayoutInflater inflater;
    /**
     * Stored by reference, so caller changes to the list show after notifyDataSetChanged. A null
     * list makes getCount 0, so getView is not asked for rows.
     */
    private List<ProductListEntity> items;
    private String listType;

    public MyGoodsAdapter(Context context, String listType, List<ProductListEntity> items) {
        this.context = context;
        this.listType = listType;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5864,
                new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(position)}, this,
                changeQuickRedirect, false, 5865, new Class[]{Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        return items != null ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Position serves as the id, so a row's id changes when rows move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(position), convertView, parent},
                this, changeQuickRedirect, false, 5866,
                new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        ViewHolder viewHolder = null;
        if (convertView == null) {
            itemBinding = GoodsListItemBinding.inflate(inflater);
            convertView = itemBinding.getRoot();
            viewHolder = new ViewHolder(itemBinding);
            // The holder travels in the view's tag, so a recycled view comes back with its
            // binding.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //填充数据
        ProductListEntity entity = items.get(position);
        viewHolder.itemBinding.goodsPicture.setImageURI(Uri.parse(entity.getProdImage()));
        viewHolder.itemBinding.goodsName.setText(entity.getProdName());
        // Read from preferences on each getView call, so changing it and refreshing the list
        // switches every row's layout.
        String fromPage = UserPrefs.getFromPage(context);
        //区分阳光币页面和我的商品页面
        if("zenvetia_coin_page".equals(fromPage)) {
            bindZenvetiaCoinStatus(viewHolder, entity);
        }else if("my_goods_page".equals(fromPage)) {
            bindMyGoodsStatus(viewHolder, entity);
        }
        // When fromPage matches neither value, only picture and name are refreshed. Price and
        // status views keep whatever the row that last used this view set.
        return convertView;
    }

    /**
     * 绑定我的商品页面数据
     */
    private void bindMyGoodsStatus(ViewHolder viewHolder, ProductListEntity entity) {
        if (PatchProxy.proxy(new Object[]{viewHolder, entity}, this, changeQuickRedirect, false,
                5867, new Class[]{ViewHolder.class, ProductListEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Owned goods never show the price block.
        viewHolder.itemBinding.priceLayout.setVisibility(View.GONE);
        int count = entity.getCount();
        int isUse = entity.getIsUse();
        // Ordinary lists show a quantity badge only above one unit: count 3 gives "x3" and count 1
        // hides it. SHEQU_CARD lists show usage state instead.
        if(!"SHEQU_CARD".equals(listType)) {
            if (count > 1) {
                viewHolder.itemBinding.goodsStatus.setVisibility(View.VISIBLE);
                viewHolder.itemBinding.goodsStatus.setText("x" + count);
            } else {
                viewHolder.itemBinding.goodsStatus.setVisibility(View.GONE);
            }
        }else {
            // isUse 1 shows the in-use label, 2 the expired label, and any other value hides the
            // status view.
            if(isUse == 1) {
                viewHolder.itemBinding.goodsStatus.setVisibility(View.VISIBLE);
                viewHolder.itemBinding.goodsStatus.setText(context.getString(R.string.usercenter_being_use));
            }else if(isUse == 2) {
                viewHolder.itemBinding.goodsStatus.setVisibility(View.VISIBLE);
                viewHolder.itemBinding.goodsStatus.setText(context.getString(R.string.usercenter_expired));
            }else {
                viewHolder.itemBinding.goodsStatus.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 绑定阳光币页面数据
     */
    private void bindZenvetiaCoinStatus(ViewHolder viewHolder, ProductListEntity entity) {
        if (PatchProxy.proxy(new Object[]{viewHolder, entity}, this, changeQuickRedirect, false,
                5868, new Class[]{ViewHolder.class, ProductListEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        String prodFee = entity.getProdFee();
        // With a fee set, the fee is the shown price and prodPrice appears beside it struck
        // through, padded by a space on each side. For example, fee "80" and price 100 show "80"
        // and " 100 ".
        if (!TextUtils.isEmpty(prodFee)){
            viewHolder.itemBinding.nowPrice.setText(prodFee);
            viewHolder.itemBinding.originalPrice.setVisibility(View.VISIBLE);
            viewHolder.itemBinding.originalPrice.setText(" " + entity.getProdPrice() + " ");
            // The strike flag is OR-ed into the paint and never cleared. The else branch hides
            // originalPrice instead, so a recycled view never shows a struck price without a fee.
            viewHolder.itemBinding.originalPrice.getPaint().setFlags(
                    viewHolder.itemBinding.originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        } else {
            viewHolder.itemBinding.originalPrice.setVisibility(View.GONE);
            viewHolder.itemBinding.nowPrice.setText(String.valueOf(entity.getProdPrice()));
        }

        // Only isSellOut 1 shows the sold-out label. Otherwise the status view is hidden so a
        // recycled row drops an old label.
        if (entity.getIsSellOut() == 1) {
            viewHolder.itemBinding.goodsStatus.setVisibility(View.VISIBLE);
            viewHolder.itemBinding.goodsStatus.setText(context.getString(R.string.usercenter_out_of_print));
        }else {
            viewHolder.itemBinding.goodsStatus.setVisibility(View.GONE);
        }
    }


    /**
     * Non-static holder that keeps one row's binding in the view tag.
     */
    public class ViewHolder {
        GoodsListItemBinding itemBinding;
        public ViewHolder(GoodsListItemBinding itemBinding) {
            this.itemBinding = itemBinding;
        }
    }

}
