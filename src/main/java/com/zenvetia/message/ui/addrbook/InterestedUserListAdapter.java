/*
 * Lists users from a caller-supplied list in a ListView. Each row shows an avatar built from the
 * user id, a badge chosen by the isVip value, and the nickname. Rows are recycled through a
 * ViewHolder kept in the view tag.
 */
package com.zenvetia.message.ui.addrbook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.core.greendao.entity.MyfriendEntity;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.message.LayoutIds;

import java.util.List;

public class InterestedUserListAdapter extends BaseAdapter {

    private List<MyfriendEntity> userList;

    private Context context;

    public InterestedUserListAdapter(Context context, List<MyfriendEntity> list) {
        // The list reference is stored directly and there is no setter, so the adapter only sees
        // changes made to this same list.
        this.userList = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return userList == null ? 0 : userList.size();
    }

    @Override
    public Object getItem(int position) {
        return userList == null ? null : userList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(LayoutIds.layout_interested_user_list_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        MyfriendEntity entity = userList.get(i);
        int userId = entity.getUserId();
        int isVip = entity.getIsVip();
        String userNickName = entity.getUserNickName();

        // The avatar address is derived only from the user id, not from any other field of the
        // entity.
        String headUrl = UserUtils.getAvatarUrl(userId);
        viewHolder.mHeadPortrait.setImageURI(headUrl);

        // isVip 1 shows only mVipSymbol, 2 shows only mTeacherSymbol, and any other value hides
        // both. Each branch sets both icons because a recycled row may still show the previous
        // user's badge.
        if (1 == isVip) {
            viewHolder.mVipSymbol.setVisibility(View.VISIBLE);
            viewHolder.mTeacherSymbol.setVisibility(View.GONE);
        } else if (2 == isVip) {
            viewHolder.mTeacherSymbol.setVisibility(View.VISIBLE);
            viewHolder.mVipSymbol.setVisibility(View.GONE);
        } else {
            viewHolder.mVipSymbol.setVisibility(View.GONE);
            viewHolder.mTeacherSymbol.setVisibility(View.GONE);
        }
        viewHolder.mTxtName.setText(userNickName);

        return convertView;
    }

    /**
     * Inner class whose constructor binds the four views of the row passed in.
     */
    class ViewHolder {
        SimpleDraweeView mHeadPortrait;
        ImageView mVipSymbol;
        ImageView mTeacherSymbol;
        TextView mTxtName;

        public ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
