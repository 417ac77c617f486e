/*
 * Feeds a list view with coupon rows, reusing each row's inflated child views through a holder
 * kept in the row's tag. getView picks one of four bind methods from the coupon's status string.
 * Each bind method sets the row's background, status stamp, splitter image, action button, colours
 * and texts, and builds the title through setCouponTitle. Only not-yet-activated rows show the
 * action button. Its shared click listener hands the coupon stored in the button's tag to the
 * hosting list activity.
 */
package com.zenvetia.app.ui.setting;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvetia.app.R;
import com.zenvetia.core.greendao.entity.CouponItemEntity;
import com.zenvetia.core.utils.StringUtils;
import com.zenvetia.core.utils.TimeUtil;

import java.util.List;

public class MyCouponsListAdapter extends BaseAdapter {

    /**
     * Used to inflate rows, resolve colours, strings and sizes, and, in the click listener, as the
     * activity that receives activation requests.
     */
    private Context mContext;
    /**
     * May be null; getCount then reports zero rows, so the list asks for no views.
     */
    private List<CouponItemEntity> mCoupons;

    public MyCouponsListAdapter( Context context, List<CouponItemEntity> couponsDataList ) {
        mContext = context;
        mCoupons = couponsDataList;
    }


    /**
     * The check compares references, so a list changed in place and passed again does not trigger
     * notifyDataSetChanged.
     */
    public void setData( List<CouponItemEntity> coupons ) {
        if ( coupons != mCoupons ) {
            mCoupons = coupons;
            notifyDataSetChanged();
        }
    }


    @Override
    public int getCount() {
        return mCoupons == null ? 0 : mCoupons.size();
    }


    @Override
    public Object getItem( int position ) {
        return mCoupons == null ? null : mCoupons.get( position );
    }


    @Override
    public long getItemId( int position ) {
        // Positions serve as ids, so an id follows the row slot, not the coupon, when the list
        // changes.
        return position;
    }


    @Override
    public View getView( int position, View convertView, ViewGroup parent ) {
        CouponViewHolder currentHolder;

        // A null convertView means no row is available for reuse: inflate one and look up its
        // children once, then keep the holder in the tag so later reuses skip findViewById.
        if ( convertView == null ) {
            currentHolder = new CouponViewHolder();
            // With a null root, the inflater does not apply the layout_* attributes of the item
            // layout's root element.
            convertView = LayoutInflater.from( mContext ).inflate( R.layout.layout_my_coupon_list_item_view, null );
            currentHolder.contentLayout = (RelativeLayout) convertView.findViewById( R.id.item_content_layout );
            currentHolder.imageSplitter = (ImageView) convertView.findViewById( R.id.image_splitter );
            currentHolder.itemName = (TextView) convertView.findViewById( R.id.txt_item_title );
            currentHolder.imageState = (ImageView) convertView.findViewById( R.id.image_item_state );
            currentHolder.itemContent = (TextView) convertView.findViewById( R.id.txt_item_content );
            currentHolder.itemRemark = (TextView) convertView.findViewById( R.id.txt_item_remark );
            currentHolder.btnAction = (TextView) convertView.findViewById( R.id.btn_action );
            convertView.setTag( currentHolder );
        } else {
            currentHolder = (CouponViewHolder) convertView.getTag();
        }

        // TextUtils.equals accepts a null status. A status matching none of the four strings binds
        // nothing, so a reused row keeps what it last showed.
        CouponItemEntity itemEntity = mCoupons.get( position );
        if ( TextUtils.equals( itemEntity.getCouponStatus(), "ACTIVE" ) ) {
            bindUnUsedView( currentHolder, itemEntity );
        } else if ( TextUtils.equals( itemEntity.getCouponStatus(), "USED" ) ) {
            bindUsedView( currentHolder, itemEntity );
        } else if ( TextUtils.equals( itemEntity.getCouponStatus(), "EXPIRED" ) ) {
            bindExpiredView( currentHolder, itemEntity );
        } else if ( TextUtils.equals( itemEntity.getCouponStatus(), "UNACTIVE" ) ) {
            bindUnActiveView( currentHolder, itemEntity );
        }

        return convertView;
    }


    /*
     * 绑定"未激活"优惠券记录view
     */
    private void bindUnActiveView( CouponViewHolder holder, CouponItemEntity entity ) {
        // Every bind method sets the background, stamp visibility, splitter and button visibility
        // again, because a reused row may still carry the look of another status.
        holder.contentLayout.setBackgroundResource( R.drawable.bg_coupon_unactive );
        holder.imageState.setVisibility( View.GONE );
        holder.imageSplitter.setImageResource( R.drawable.bg_coupon_splitter_red );

        holder.btnAction.setVisibility( View.VISIBLE );
        // One listener serves all rows; the coupon stored in the button's tag tells it which
        // coupon was tapped.
        holder.btnAction.setOnClickListener( mOnActionListener );
        holder.btnAction.setTag( entity );

        // Gray for the plain title text and red for the spanned amount part.
        setCouponTitle( holder.itemName, entity.getCouponType(), entity.getCouponValue(),
                mContext.getResources().getColor( R.color.color_coupon_unactive_title_gray ),
                mContext.getResources().getColor( R.color.color_coupon_unactive_red ) );

        holder.itemContent.setTextColor( mContext.getResources().getColor(
                R.color.color_coupon_unactive_content_gray ) );
        // The coupon number is reformatted by CouponsUtil before it is inserted into the code
        // format string.
        holder.itemContent.setText( mContext.getResources().getString( R.string.format_coupon_code,
                CouponsUtil.getFormatCouponCode( entity.getCouponNumber() ) ) );

        holder.itemRemark.setTextColor( mContext.getResources().getColor(
                R.color.color_coupon_unactive_content_gray ) );
        // The remark shows the validity range, built from the begin and end time strings after
        // conversion to dates.
        holder.itemRemark.setText( CouponsUtil.getValidPeriod( mContext,
                R.string.format_coupon_validate,
                TimeUtil.getDateFromTimeStr( entity.getValidBegin() ),
                TimeUtil.getDateFromTimeStr( entity.getValidEnd() ) ) );
    }


    /*
     * 绑定"未使用"优惠券记录view
     */
    private void bindUnUsedView( CouponViewHolder holder, CouponItemEntity entity ) {
        // Unused coupons show neither a stamp nor an action button; the hidden button's old
        // listener and tag cannot be tapped.
        holder.contentLayout.setBackgroundResource( R.drawable.bg_coupon_unused );
        holder.imageState.setVisibility( View.GONE );
        holder.btnAction.setVisibility( View.GONE );
        holder.imageSplitter.setImageResource( R.drawable.bg_coupon_splitter_red );

        setCouponTitle( holder.itemName, entity.getCouponType(), entity.getCouponValue(),
                mContext.getResources().getColor( R.color.color_coupon_label_small ),
                mContext.getResources().getColor( R.color.color_coupon_label_large ) );

        holder.itemContent.setTextColor( mContext.getResources().getColor( R.color.color_coupon_content_valid ) );
        holder.itemContent.setText( mContext.getResources().getString( R.string.format_coupon_code,
                CouponsUtil.getFormatCouponCode( entity.getCouponNumber() ) ) );

        holder.itemRemark.setTextColor( mContext.getResources().getColor( R.color.color_coupon_content_valid ) );
        holder.itemRemark.setText( CouponsUtil.getValidPeriod( mContext,
                R.string.format_coupon_validate,
                TimeUtil.getDateFromTimeStr( entity.getValidBegin() ),
                TimeUtil.getDateFromTimeStr( entity.getValidEnd() ) ) );
    }


    /*
     * 绑定"已使用"优惠券记录view
     */
    private void bindUsedView( CouponViewHolder holder, CouponItemEntity entity ) {
        holder.contentLayout.setBackgroundResource( R.drawable.bg_coupon_used );
        // Used coupons show the used stamp over a gray splitter.
        holder.imageState.setVisibility( View.VISIBLE );
        holder.imageState.setImageResource( R.drawable.image_state_used_list );
        holder.imageSplitter.setImageResource( R.drawable.bg_coupon_splitter_gray );
        holder.btnAction.setVisibility( View.GONE );

        // The same colour is passed twice, so the spanned amount differs from the rest of the
        // title only in size, not colour.
        setCouponTitle( holder.itemName, entity.getCouponType(), entity.getCouponValue(),
                mContext.getResources().getColor( R.color.color_coupon_label_small ),
                mContext.getResources().getColor( R.color.color_coupon_label_small ) );

        holder.itemContent.setTextColor( mContext.getResources().getColor( R.color.color_coupon_content_valid ) );
        holder.itemContent.setText( mContext.getResources().getString( R.string.format_coupon_code,
                CouponsUtil.getFormatCouponCode( entity.getCouponNumber() ) ) );

        holder.itemRemark.setTextColor( mContext.getResources().getColor( R.color.color_coupon_content_valid ) );
        // An empty use time clears the remark, so a reused row does not keep another coupon's
        // text.
        if ( !TextUtils.isEmpty( entity.getUseTime() ) ) {
            holder.itemRemark.setText( mContext.getResources().getString( R.string.format_coupon_use_time,
                    TimeUtil.getDateFromTimeStr( entity.getUseTime() ) ) );
        } else {
            holder.itemRemark.setText( "" );
        }
    }


    /*
     * 绑定"已过期"优惠券记录view
     */
    private void bindExpiredView( CouponViewHolder holder, CouponItemEntity entity ) {
        holder.contentLayout.setBackgroundResource( R.drawable.bg_coupon_expired );
        holder.imageState.setVisibility( View.VISIBLE );
        holder.imageState.setImageResource( R.drawable.image_state_expired_list );
        holder.imageSplitter.setImageResource( R.drawable.bg_coupon_splitter_gray );
        holder.btnAction.setVisibility( View.GONE );

        // Expired rows use one gray for both title parts and for all body text.
        setCouponTitle( holder.itemName, entity.getCouponType(), entity.getCouponValue(),
                mContext.getResources().getColor( R.color.color_coupon_content_gray ),
                mContext.getResources().getColor( R.color.color_coupon_content_gray ) );

        holder.itemContent.setTextColor( mContext.getResources().getColor( R.color.color_coupon_content_gray ) );
        holder.itemContent.setText( mContext.getResources().getString( R.string.format_coupon_code,
                CouponsUtil.getFormatCouponCode( entity.getCouponNumber() ) ) );

        holder.itemRemark.setTextColor( mContext.getResources().getColor( R.color.color_coupon_content_gray ) );
        // Without an end time the remark is cleared, for the same reason as in the used case.
        if ( !TextUtils.isEmpty( entity.getValidEnd() ) ) {
            holder.itemRemark.setText( mContext.getResources().getString( R.string.format_coupon_expired,
                    TimeUtil.getDateFromTimeStr( entity.getValidEnd() ) ) );
        } else {
            holder.itemRemark.setText( "" );
        }
    }


    /**
     * Sets the base colour first, then for VOUCHER and DISCOUNT types spans the formatted text
     * from 0 up to the character before "•". For example, if "•" is at index 5, endPos is 4. If
     * there is no "•", indexOf returns -1 and endPos is -2. Any other type shows the raw value in
     * the base colour only.
     */
    private void setCouponTitle( TextView titleView, String type, String value, int normalTextColor, int spannedTextColor ) {
        titleView.setTextColor( normalTextColor );

        if ( TextUtils.equals( type, "VOUCHER" ) ) { //礼券类型
            String sourceStr = mContext.getResources().getString( R.string.format_coupon_voucher, value );
            int startPos = 0;
            int endPos = sourceStr.indexOf( "•" ) - 1;
            // Vouchers pass 2 as the start of the range that gets the xxlarge size; discounts pass
            // 0 below.
            titleView.setText( StringUtils.getSpannedString( sourceStr, startPos, endPos,
                    spannedTextColor,
                    2, endPos,
                    mContext.getResources().getDimensionPixelSize( R.dimen.size_font_xxlarge ) ) );
        } else if ( TextUtils.equals( type, "DISCOUNT" ) ) { //折扣券类型
            String sourceStr = mContext.getResources().getString( R.string.format_coupon_discount, value );
            int startPos = 0;
            int endPos = sourceStr.indexOf( "•" ) - 1;
            titleView.setText( StringUtils.getSpannedString( sourceStr, startPos, endPos,
                    spannedTextColor,
                    0, endPos,
                    mContext.getResources().getDimensionPixelSize( R.dimen.size_font_xxlarge ) ) );
        } else { //其他类型
            // Covers a null type as well, since TextUtils.equals returns false for it.
            titleView.setText( value );
        }
    }


    /*
     * 优惠券点击事件监听
     */
    private View.OnClickListener mOnActionListener = new View.OnClickListener() {
        @Override
        public void onClick( View v ) {
            // Ignores clicks whose tag is not a coupon. Activation starts only when the adapter
            // was built with MyCouponsListActivity as its context.
            if ( v.getTag() instanceof CouponItemEntity ) {
                if ( mContext instanceof MyCouponsListActivity ) {
                    ( (MyCouponsListActivity) mContext ).startActiveCoupons( (CouponItemEntity) v.getTag() );
                }
            }
        }
    };


    /**
     * Caches one row's child views so that binding a reused row needs no lookups.
     */
    static class CouponViewHolder {
        RelativeLayout contentLayout;
        TextView itemName;
        TextView itemContent;
        TextView itemRemark;
        ImageView imageSplitter;
        ImageView imageState;
        TextView btnAction;
    }
}
