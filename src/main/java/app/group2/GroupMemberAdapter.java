/*
 * Supplies a list or grid with one cell per group member, each showing a display name, an avatar
 * and a badge. Callers hand in the member list and a SparseArray of user info with setMembers,
 * then trim or refresh that list with removeMembers and updateMembers, which call
 * notifyDataSetChanged after changing it. getView recycles cells through a ViewHolder kept in the
 * view tag and looks up each member's user info by IM id. ViewHolder.bind then picks the name,
 * avatar and badge. When showMoreOnLast is set, the last cell becomes a "see more" or "add" entry
 * instead of a plain member.
 */
package app.group2;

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

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.utils.UserPrefs;
import com.melsanor.internal.imsdk.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import app.res2.DrawableRes2;
import app.res2.IdRes2;

public class GroupMemberAdapter extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Read by bind on every getView; setShowAddButton does not notify the list, so a change
     * appears only on the next redraw.
     */
    private boolean showAddButton;
    private Context context;
    /**
     * Inflated for every new cell; the layout must contain the four ids ViewHolder looks up, since
     * bind uses those views without null checks.
     */
    private int layoutResId;
    private List<GroupMemberEntity> members = new ArrayList<>();
    private LayoutInflater inflater;
    private boolean showMoreOnLast;
    /**
     * Keyed by member IM id; it may be null or empty, and then every cell binds with no user info.
     */
    private SparseArray<UserInfoEntity> userInfoMap;

    public GroupMemberAdapter(Context context, int layoutResId, boolean showMoreOnLast) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.layoutResId = layoutResId;
        this.showMoreOnLast = showMoreOnLast;
    }

    /**
     * Replaces the whole list with the contents of groupMembers and stores the map by reference. A
     * null or empty list returns early, so it neither clears the current members nor replaces the
     * map.
     */
    public void setMembers(List<GroupMemberEntity> groupMembers, SparseArray<UserInfoEntity> userInfoMap) {
        // When an installed patch supports this method, PatchProxy runs the patch and the body
        // below is skipped; the same guard opens the other guarded methods in these files.
        if (PatchProxy.proxy(new Object[]{groupMembers, userInfoMap}, this, changeQuickRedirect, false, 35995,
                new Class[]{List.class, SparseArray.class}, void.class).isSupported) {
            return;
        }
        if (CollectionUtils.isEmpty(groupMembers)) {
            return;
        }
        this.members.clear();
        this.members.addAll(groupMembers);
        this.userInfoMap = userInfoMap;
        notifyDataSetChanged();
    }

    /**
     * Drops each given member found in the list, matched by GroupMemberEntity.equals; List.remove
     * takes out only the first equal entry, so each given item removes at most one. Members not in
     * the list are ignored, and the list is redrawn even if nothing was removed.
     */
    public void removeMembers(List<GroupMemberEntity> groupMembers) {
        if (PatchProxy.proxy(new Object[]{groupMembers}, this, changeQuickRedirect, false, 35997, new Class[]{List.class},
                void.class).isSupported) {
            return;
        }
        int i = 0;
        if (groupMembers == null || groupMembers.isEmpty()) {
            return;
        }
        while (i < groupMembers.size()) {
            if (this.members.contains(groupMembers.get(i))) {
                this.members.remove(groupMembers.get(i));
            }
            i++;
        }
        notifyDataSetChanged();
    }

    /**
     * Swaps in the passed instance for each member already present, found by equals, and moves
     * that entry to the end: with members A, B, C and an update for A, the order becomes B, C, A.
     * Members not already present are not added.
     */
    public void updateMembers(List<GroupMemberEntity> members) {
        if (PatchProxy.proxy(new Object[]{members}, this, changeQuickRedirect, false, 35996, new Class[]{List.class},
                void.class).isSupported) {
            return;
        }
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
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35998, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return this.members != null ? this.members.size() : 0;
    }

    @Override
    public GroupMemberEntity getItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false,
                35999, new Class[]{int.class}, GroupMemberEntity.class);
        if (result.isSupported) {
            return (GroupMemberEntity) result.result;
        }
        return this.members.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, so an id follows the slot, not the member, when
        // the list changes.
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this,
                changeQuickRedirect, false, 36000, new Class[]{int.class, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        ViewHolder viewHolder;
        // A cell is inflated only when no recycled view is offered; the holder rides in the view
        // tag so recycled cells skip the id lookups.
        if (convertView == null) {
            convertView = this.inflater.inflate(this.layoutResId, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        GroupMemberEntity member = getItem(position);
        UserInfoEntity userInfoEntity = null;
        // An empty map is treated like a missing one, and a member absent from the map also gets
        // null user info.
        if (this.userInfoMap != null && this.userInfoMap.size() > 0) {
            userInfoEntity = this.userInfoMap.get(member.getUserImId());
        }
        // The last cell is the more item only when showMoreOnLast is on and there are at least two
        // cells: with 5 members position 4 qualifies, with a single member no cell does.
        boolean z = this.showMoreOnLast && getCount() > 1 && position == getCount() - 1;
        viewHolder.bind(member, userInfoEntity, z, this.showAddButton);
        return convertView;
    }

    public void setShowAddButton(boolean showAddButton) {
        this.showAddButton = showAddButton;
    }

    /**
     * Holds the four views of one cell, looked up once per inflated layout; bind rewrites them
     * because a recycled cell still shows its previous member.
     */
    public static class ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        SimpleDraweeView avatarView;
        ImageView identityIcon;
        TextView nameView;
        ImageView vipIcon;

        ViewHolder(View root) {
            this.avatarView = (SimpleDraweeView) root.findViewById(IdRes2.member_avatar);
            this.vipIcon = (ImageView) root.findViewById(IdRes2.vip_teacher_icon);
            this.identityIcon = (ImageView) root.findViewById(IdRes2.member_identity);
            this.nameView = (TextView) root.findViewById(IdRes2.member_name);
        }

        /**
         * Does nothing when member is null, leaving a recycled cell as it was. The booleans are
         * boxed as bytes only for the PatchProxy argument array.
         */
        void bind(GroupMemberEntity member, UserInfoEntity userInfoEntity, boolean isMoreItem, boolean showAddButton) {
            Object[] objArr = new Object[4];
            objArr[0] = member;
            objArr[1] = userInfoEntity;
            objArr[2] = Byte.valueOf(isMoreItem ? (byte) 1 : (byte) 0);
            objArr[3] = Byte.valueOf(showAddButton ? (byte) 1 : (byte) 0);
            Class[] clsArr = new Class[]{GroupMemberEntity.class, UserInfoEntity.class, Boolean.TYPE, Boolean.TYPE};
            if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 36001, clsArr, void.class).isSupported) {
                return;
            }
            if (member != null) {
                // The literal string "null" counts as no group nickname. If no name is usable, the
                // name is cleared.
                if (!TextUtils.isEmpty(member.getUserGroupNickName()) && !member.getUserGroupNickName().equals("null")) {
                    this.nameView.setText(member.getUserGroupNickName());
                } else if (userInfoEntity != null && !TextUtils.isEmpty(userInfoEntity.getNickName())) {
                    this.nameView.setText(userInfoEntity.getNickName());
                } else {
                    this.nameView.setText("");
                }
                // The identity icon is hidden for every bound member; nothing in this adapter
                // makes it visible.
                this.identityIcon.setVisibility(View.GONE);
                // Without user info, the badge is hidden and the avatar is the add icon when
                // showAddButton is on, else the more icon for a more item or the default avatar.
                if (userInfoEntity == null) {
                    if (showAddButton) {
                        this.avatarView.setImageURI(Uri.parse("res:///" + DrawableRes2.add_group_icon));
                        this.vipIcon.setVisibility(View.GONE);
                    } else {
                        this.avatarView.setImageURI(Uri.parse("res:///" + (isMoreItem ? DrawableRes2.ic_see_more_group_mem : DrawableRes2.im_button_avatar_default)));
                        this.vipIcon.setVisibility(View.GONE);
                    }
                    return;
                }
                // User type 1 shows the VIP badge, type 2 the teacher badge, any other type none;
                // a group role of 1 then forces the teacher badge whatever the type.
                this.vipIcon.setVisibility(View.VISIBLE);
                if (userInfoEntity.getUserType() == 1) {
                    this.vipIcon.setImageResource(DrawableRes2.zenvetia_vip);
                } else if (userInfoEntity.getUserType() == 2) {
                    this.vipIcon.setImageResource(DrawableRes2.teacher);
                } else {
                    this.vipIcon.setVisibility(View.GONE);
                }
                if (member.getGroupRole() == 1) {
                    this.vipIcon.setVisibility(View.VISIBLE);
                    this.vipIcon.setImageResource(DrawableRes2.teacher);
                }
                // A more item shows the add or more icon in place of the member's avatar and never
                // a badge, overriding the badge chosen above.
                if (isMoreItem) {
                    if (showAddButton) {
                        this.avatarView.setImageURI(Uri.parse("res:///" + DrawableRes2.add_group_icon));
                    } else {
                        this.avatarView.setImageURI(Uri.parse("res:///" + DrawableRes2.ic_see_more_group_mem));
                    }
                    this.vipIcon.setVisibility(View.GONE);
                } else if (userInfoEntity.getUserId() > 0) {
                    this.avatarView.setImageURI(Uri.parse(UserPrefs.buildUserUrlById(userInfoEntity.getUserId())));
                } else {
                    SimpleDraweeView simpleDraweeView = this.avatarView;
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("res:///");
                    stringBuilder.append(DrawableRes2.im_button_avatar_default);
                    simpleDraweeView.setImageURI(Uri.parse(stringBuilder.toString()));
                }
            }
        }
    }
}
