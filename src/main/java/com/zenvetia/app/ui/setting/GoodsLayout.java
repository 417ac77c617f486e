/*
 * Shows a titled grid of at most six products plus a 'more' row that appears only when the list
 * holds more than six, and reports taps to a GoodsListener. The five-argument constructor stores
 * type, cardType, title and the product list before init inflates the layout, binds the data and
 * wires the listeners. The framework constructors leave title null and the list empty. A grid tap
 * and a 'more' tap both go through notifyGoodsClick, which chooses the callback by cardType.
 */
package com.zenvetia.app.ui.setting;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.app.R;
import com.zenvetia.core.greendao.entity.ProductListEntity;
import com.zenvetia.core.ui.customView.NonScrollableGridView;

import java.util.ArrayList;
import java.util.List;

public class GoodsLayout extends LinearLayout implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Static hook that PatchProxy checks at the top of each method; when it reports the call as
     * handled, the method returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private RelativeLayout tagLayout;
    private TextView tagText;
    private LinearLayout moreLayout;
    private NonScrollableGridView goodsGrid;

    private Context context;
    private MyGoodsAdapter adapter;

    /**
     * Starts empty so that bindData can call size() when a framework constructor is used; the grid
     * only ever shows a leading slice of this list.
     */
    private List<ProductListEntity> goods = new ArrayList<>();
    private String cardType;
    private String title;
    /**
     * Caller-supplied tag that is passed back unchanged in both listener callbacks.
     */
    private int type;

    private GoodsListener listener;

    public GoodsLayout(Context context) {
        super(context);
        init(context);
    }

    public GoodsLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GoodsLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Fields are assigned before init because init ends in bindData, which reads title, cardType
     * and goods; the caller's list is kept by reference.
     */
    public GoodsLayout(Context context, int type, String cardType, String title, ArrayList<ProductListEntity> goods) {
        super(context);
        this.type = type;
        this.cardType = cardType;
        this.title = title;
        this.goods = goods;
        init(context);
    }

    private void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 5857, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        this.context = context;
        // initViews must run before bindListeners, since the listeners are attached to the views
        // it looks up.
        initViews();
        bindListeners();
    }


    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5859, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Inflating with this view as root attaches the layout as its children, so findViewById on
        // the returned view searches them.
        View view = LayoutInflater.from(context).inflate(R.layout.goods_list, this);

        tagLayout = view.findViewById(R.id.ll_tag_layout);
        tagText = view.findViewById(R.id.tv_goods_tag);
        moreLayout = view.findViewById(R.id.ll_goods_more);
        goodsGrid = view.findViewById(R.id.gv_goods_list);

        bindData();
    }

    private void bindListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5858, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        moreLayout.setOnClickListener(this);
        goodsGrid.setOnItemClickListener(this);
    }

    private void bindData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5860, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        tagText.setText(title);
        // With 8 products the adapter gets a subList view of indices 0-5 and 'more' is shown; with
        // exactly 6, all six are shown and 'more' is hidden.
        if (goods.size() > 6) {
            moreLayout.setVisibility(VISIBLE);
            adapter = new MyGoodsAdapter(context, cardType, goods.subList(0, 6));
        } else {
            adapter = new MyGoodsAdapter(context, cardType, goods);
            moreLayout.setVisibility(GONE);
        }
        goodsGrid.setAdapter(adapter);
    }

    /**
     * May be called after construction; a tap while no listener is set is dropped by
     * notifyGoodsClick.
     */
    public void setGoodsListener(GoodsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5861, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // An id of -1 with no entity marks the 'more' row, as the listener's contract describes.
        notifyGoodsClick(-1, null);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 5862, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Indexing the full list matches the grid, because the grid shows the list's first six
        // entries in the same order, so positions 0-5 line up.
        ProductListEntity productListEntity = goods.get(position);
        notifyGoodsClick(productListEntity.getProdId(), productListEntity);
    }

    private void notifyGoodsClick(int goodsId, ProductListEntity goodsListEntity) {
        if (PatchProxy.proxy(new Object[]{new Integer(goodsId), goodsListEntity}, this, changeQuickRedirect, false, 5863, new Class[]{Integer.TYPE, ProductListEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Card type SHEQU_CARD goes to onCardSelected with only the id, which is -1 for 'more';
        // every other card type, including null, goes to onGoodsSelected with the entity, which is
        // null for 'more'.
        if ("SHEQU_CARD".equals(cardType)) {
            if (listener != null) {
                listener.onCardSelected(type, goodsId);
            }
        } else {
            if (listener != null) {
                listener.onGoodsSelected(type, goodsId, cardType, goodsListEntity);
            }
        }
    }


    public interface GoodsListener {
        /**
         * 商品选择或点击‘更多'
         *
         * @param goodsId -1为点击更多
         */
        void onGoodsSelected(int type, int goodsId, String cardType, ProductListEntity goodsListEntity);

        /**
         * 卡包选择
         */
        void onCardSelected(int type, int cardNumber);
    }
}
