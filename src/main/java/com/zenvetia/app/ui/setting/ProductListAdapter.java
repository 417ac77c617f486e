/*
 * List adapter for product rows with one highlighted selection. getView reuses row views via a
 * ViewHolder in the view tag and draws the selection background for the row whose prodId equals
 * selectedProdId. It then fills image and name, using bindUsageStatus when listType is 2 and
 * bindPriceStatus for any other type. Both setters only store a value, so visible rows change only
 * after the list is refreshed.
 */
package com.zenvetia.app.ui.setting;

import android.content.Context;
import android.graphics.Color;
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

import java.util.List;

public class ProductListAdapter extends BaseAdapter {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Only the last inflated binding; each row reads its own through ViewHolder.
     */
    private GoodsListItemBinding itemBinding;

    private Context context;
    private LayoutInflater inflater;
    private List<ProductListEntity> items;
    /**
     * Defaults to 0 until setListType runs, which selects the price layout.
     */
    private int listType;
    /**
     * Defaults to 0, so before setSelectedProdId runs, any product whose prodId is 0 is drawn as
     * selected.
     */
    private int selectedProdId;

    public ProductListAdapter(Context context, List<ProductListEntity> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public void setSelectedProdId(int prodId) {
        selectedProdId = prodId;
    }

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5790,
                new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(position)}, this,
                changeQuickRedirect, false, 5791, new Class[]{Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        return items != null ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Position serves as the id, so ids shift when rows move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(position), convertView, parent},
                this, changeQuickRedirect, false, 5792,
                new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        ViewHolder viewHolder = null;
        if (convertView == null) {
            itemBinding = GoodsListItemBinding.inflate(inflater);
            convertView = itemBinding.getRoot();
            viewHolder = new ViewHolder(itemBinding);
            // The holder is stored in the tag so the else branch can recover the binding of a
            // recycled view.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //填充数据
        ProductListEntity entity = items.get(position);
        // Each row sets its background in both cases, so a recycled view never keeps a previous
        // row's highlight; "#00000000" is fully transparent.
        if (selectedProdId == entity.getProdId()) {
            viewHolder.itemBinding.goodsBg.setBackgroundResource(R.drawable.goods_item_bg);
        } else {
            viewHolder.itemBinding.goodsBg.setBackgroundColor(Color.parseColor("#00000000"));
        }
        viewHolder.itemBinding.goodsPicture.setImageURI(Uri.parse(entity.getProdImage()));
        viewHolder.itemBinding.goodsName.setText(entity.getProdName());
        // 类型 2 显示使用状态，其余类型显示价格
        if (listType == 2) {
            bindUsageStatus(viewHolder, entity);
        } else {
            bindPriceStatus(viewHolder, entity);
        }
        return convertView;
    }

    private void bindUsageStatus(ViewHolder viewHolder, ProductListEntity entity) {
        if (PatchProxy.proxy(new Object[]{viewHolder, entity}, this, changeQuickRedirect, false,
                5794, new Class[]{ViewHolder.class, ProductListEntity.class}, Void.TYPE).isSupported) {
            return;
        }

        // Usage mode hides the price block entirely.
        viewHolder.itemBinding.priceLayout.setVisibility(View.GONE);
        int button = entity.getButton();
        // isUse 1 takes precedence: an item in use shows the in-use label even when button is 3,
        // and button 3 alone shows expired.
        if (entity.getIsUse() == 1) {
            viewHolder.itemBinding.goodsStatus.setVisibility(View.VISIBLE);
            viewHolder.itemBinding.goodsStatus.setText(R.string.usercenter_being_use);
        } else if (button == 3) {
            viewHolder.itemBinding.goodsStatus.setVisibility(View.VISIBLE);
            viewHolder.itemBinding.goodsStatus.setText(R.string.usercenter_expired);
        } else {
            viewHolder.itemBinding.goodsStatus.setVisibility(View.GONE);
        }
    }

    private void bindPriceStatus(ViewHolder viewHolder, ProductListEntity entity) {
        if (PatchProxy.proxy(new Object[]{viewHolder, entity}, this, changeQuickRedirect, false,
                5793, new Class[]{ViewHolder.class, ProductListEntity.class}, Void.TYPE).isSupported) {
            return;
        }

        int button = entity.getButton();
        String prodFee = entity.getProdFee();
        // A non-empty fee becomes the shown price, with prodPrice struck through and space-padded
        // beside it. For example, fee "80" and price 100 give "80" and " 100 "; without a fee only
        // prodPrice is shown.
        if (!TextUtils.isEmpty(prodFee)){
            viewHolder.itemBinding.nowPrice.setText(prodFee);
            viewHolder.itemBinding.originalPrice.setVisibility(View.VISIBLE);
            viewHolder.itemBinding.originalPrice.setText(" " + entity.getProdPrice() + " ");
            // The flag is only ever added; the else branch hides the view rather than clearing it,
            // so a recycled view never shows a stale strike.
            viewHolder.itemBinding.originalPrice.getPaint().setFlags(
                    viewHolder.itemBinding.originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            viewHolder.itemBinding.originalPrice.setVisibility(View.GONE);
            viewHolder.itemBinding.nowPrice.setText(String.valueOf(entity.getProdPrice()));
        }

        // Sold out takes precedence over button 4: isSellOut 1 with button 4 shows sold out, not
        // expired.
        if (entity.getIsSellOut() == 1) {
            viewHolder.itemBinding.goodsStatus.setVisibility(View.VISIBLE);
            viewHolder.itemBinding.goodsStatus.setText(R.string.usercenter_out_of_print);
        } else if (button == 4) {
            viewHolder.itemBinding.goodsStatus.setVisibility(View.VISIBLE);
            viewHolder.itemBinding.goodsStatus.setText(R.string.usercenter_expired);
        } else {
            viewHolder.itemBinding.goodsStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Static holder; the adapter can read its private itemBinding because Java lets an outer class
     * access a nested class's private members.
     */
    public static class ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private GoodsListItemBinding itemBinding;

        public ViewHolder(GoodsListItemBinding itemBinding) {
            this.itemBinding = itemBinding;
        }
    }


}
