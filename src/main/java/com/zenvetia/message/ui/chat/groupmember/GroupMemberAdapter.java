/*
 * Backs a grid or list of group members: setMembers replaces the list and the user info lookup,
 * updateMembers and removeMembers edit the list in place, and each change calls
 * notifyDataSetChanged so the view redraws. getView recycles row views through a tagged ViewHolder
 * and picks each row's user info by the member's IM user id. Rows show the group nickname or else
 * the user's nickname, plus a type badge and an avatar. When showMore is on, the last row of a
 * list with more than one entry is drawn as a see-more tile instead of an avatar.
 */
package com.zenvetia.message.ui.chat.groupmember;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.message.DrawableIds;
import com.melsanor.internal.imsdk.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * The adapter's own list; callers' elements are copied into it, so later changes to the
     * caller's list object do not show here.
     */
    private List<GroupMemberEntity> members = new ArrayList<>();
    private Context context;
    private int itemLayoutRes;
    //更新用户头像 昵称
    private SparseArray<UserInfoEntity> userInfoMap;
    //是否显示更多
    private boolean showMore;


    public GroupMemberAdapter(Context context, int layoutRes, boolean showMore) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemLayoutRes = layoutRes;
        this.showMore = showMore;
    }

    /**
     * An empty list is ignored, so the old members and user info stay, and this method cannot be
     * used to clear the adapter.
     */
    public void setMembers(List<GroupMemberEntity> members, SparseArray<UserInfoEntity> userInfoMap) {
        if (CollectionUtils.isEmpty(members)) {
            return;
        }
        this.members.clear();
        this.members.addAll(members);
        this.userInfoMap = userInfoMap;
        notifyDataSetChanged();
    }

    /**
     * Only members already present (by equals) are touched: each match is removed and re-added, so
     * it moves to the end of the list. Members not present are not added.
     */
    public void updateMembers(List<GroupMemberEntity> members) {
        if (CollectionUtils.isEmpty(members)) {
            return;
        }
        for (GroupMemberEntity member : members) {
            if (this.members.contains(member)) {
                this.members.remove(member);
                this.members.add(member);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return members == null ? 0 : members.size();
    }

    @Override
    public GroupMemberEntity getItem(int i) {
        return members.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(itemLayoutRes, viewGroup, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GroupMemberEntity groupMemberEntity = getItem(i);
        UserInfoEntity userInfoEntity = null;
        if (userInfoMap != null && userInfoMap.size() > 0) {
            userInfoEntity = userInfoMap.get(groupMemberEntity.getUserImId());
        }
        // Example: with showMore on and 5 members, only position 4 gets the see-more tile; with a
        // single member, no row does.
        boolean needShowMore = showMore && getCount() > 1 && i == getCount() - 1;
        holder.bind(groupMemberEntity, userInfoEntity, needShowMore);
        return convertView;
    }

    static class ViewHolder {
        SimpleDraweeView memberAvatar;
        ImageView vipTeacherIcon;
        ImageView memberIdentity;
        TextView memberName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        void bind(GroupMemberEntity member, UserInfoEntity userInfo, boolean showMore) {
            if (member == null) return;
            // A group nickname stored as the literal text "null" counts as missing, so the user's
            // nickname is tried next.
            if (!TextUtils.isEmpty(member.getUserGroupNickName()) && !member.getUserGroupNickName().equals("null")) {
                memberName.setText(member.getUserGroupNickName());
            } else if (userInfo != null && !TextUtils.isEmpty(userInfo.getNickName())) {
                memberName.setText(userInfo.getNickName());
            } else {
                memberName.setText("");
            }
            memberIdentity.setVisibility(View.GONE);
            // Without user info the badge is hidden and the avatar is the default image, or the
            // see-more image on the last row.
            if (userInfo == null) {
                vipTeacherIcon.setVisibility(View.GONE);
                memberAvatar.setImageURI(Uri.parse("res:///" + (showMore ? DrawableIds.ic_see_more_group_mem : DrawableIds.im_button_avatar_default)));
                return;
            }
            vipTeacherIcon.setVisibility(View.VISIBLE);
            if (userInfo.getUserType() == 1) {
                vipTeacherIcon.setImageResource(DrawableIds.zenvetia_vip);
            } else if (userInfo.getUserType() == 2) {
                vipTeacherIcon.setImageResource(DrawableIds.teacher);
            } else {
                vipTeacherIcon.setVisibility(View.GONE);
            }
            // Group role 1 overrides the badge chosen from the user type and shows the teacher
            // icon.
            if (member.getGroupRole() == 1) {
                vipTeacherIcon.setVisibility(View.VISIBLE);
                vipTeacherIcon.setImageResource(DrawableIds.teacher);
            }
            // The see-more row hides whatever badge was set above.
            if (showMore) {
                memberAvatar.setImageURI(Uri.parse("res:///" + DrawableIds.ic_see_more_group_mem));
                vipTeacherIcon.setVisibility(View.GONE);
            } else {
                // A user id of zero or less falls back to the default avatar.
                if (userInfo.getUserId() > 0) {
                    memberAvatar.setImageURI(Uri.parse(UserUtils.getAvatarUrl(userInfo.getUserId())));
                } else {
                    memberAvatar.setImageURI(Uri.parse("res:///" + DrawableIds.im_button_avatar_default));
                }
            }
        }
    }

    /**
     * Each given member found by equals is removed from the list, and only its first occurrence
     * goes.
     */
    public void removeMembers(List<GroupMemberEntity> members) {
        if (members == null || members.isEmpty()) return;
        for (int i = 0; i < members.size(); i++) {
            if (this.members.contains(members.get(i))) {
                this.members.remove(members.get(i));
            }
        }
        notifyDataSetChanged();
    }
}
