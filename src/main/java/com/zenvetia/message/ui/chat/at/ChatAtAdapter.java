/*
 * Shows group members as rows for picking someone to mention. Each row has a display name, an
 * avatar, a badge, and an optional delete button that asks before removing the member. The member
 * list and a SparseArray of user info keyed by IM id come in through setMembers or updateMembers.
 * onBindViewHolder looks up each member's user info and passes it, with the current showDelete
 * flag, to ViewHolder.bind. Clicks go to a MemberActionListener taken from the Context, which each
 * holder receives through attach on every bind.
 */
package com.zenvetia.message.ui.chat.at;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.databinding.ItemChatAtLayoutBinding;
import com.melsanor.internal.imsdk.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import im.contact.ContactMember;
import helper.MessageFactory;
import app.res2.ColorRes2;
import app.res2.DrawableRes2;
import app.user.role.Role;

public class ChatAtAdapter extends RecyclerView.Adapter<ChatAtAdapter.ViewHolder> {

    /**
     * Each PatchProxy.proxy call below reads this. When a call reports isSupported, the method
     * returns the proxy's result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * These are the rows shown, in order. setMembers replaces this with the caller's own list, so
     * clearMembers, removeMember and updateMembers then change that list in place. getMembers
     * hands out the same reference.
     */
    List<ContactMember> members = new ArrayList<>();
    Context context;
    MemberActionListener listener;
    LayoutInflater inflater;
    /**
     * User info indexed by IM user id. It may be null or empty, and then every row is bound
     * without it and shows the default avatar.
     */
    private SparseArray<UserInfoEntity> userInfos;
    /**
     * Decides whether rows show their delete button. A change reaches every visible row because
     * setShowDelete rebinds the whole list.
     */
    private boolean showDelete = false;

    public ChatAtAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // The listener is set only when the Context implements MemberActionListener. Otherwise it
        // stays null and holders receive null through attach.
        if (context instanceof MemberActionListener) {
            this.listener = (MemberActionListener) context;
        }
    }

    public void clearMembers() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35485, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        members.clear();
        notifyDataSetChanged();
    }

    public List<ContactMember> getMembers() {
        return members;
    }

    @Override
    public void onBindViewHolder(@NonNull ChatAtAdapter.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 35487, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A null list, a null entry or a null member entity returns the holder without calling
        // attach or bind.
        if (members == null) {
            return;
        }
        ContactMember member = members.get(position);
        if (member == null) {
            return;
        }
        GroupMemberEntity memberEntity = member.getMember();
        if (memberEntity == null) {
            return;
        }
        UserInfoEntity userEntity = null;
        // Lookup uses the member's IM id, so a member with no entry gets null, and bind then falls
        // back to the default avatar with no badge.
        if (userInfos != null && userInfos.size() > 0) {
            userEntity = userInfos.get(memberEntity.getUserImId());
        }
        // Stores the adapter position and listener that onClick will report. The full rebind that
        // follows every list change refreshes the stored position.
        holder.attach(listener, position);
        holder.bind(memberEntity, userEntity, showDelete);
    }

    @NonNull
    @Override
    public ChatAtAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 35486, new Class[]{ViewGroup.class, Integer.TYPE}, ChatAtAdapter.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (ViewHolder) proxyResult.result;
        }
        // Inflates with the parent's context and is not attached to the parent, so the parent
        // supplies only the layout params.
        ItemChatAtLayoutBinding binding = ItemChatAtLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public void removeMember(int pos) {
        if (PatchProxy.proxy(new Object[]{new Integer(pos)}, this, changeQuickRedirect, false, 35484, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // pos must be a valid index, otherwise List.remove throws IndexOutOfBoundsException.
        members.remove(pos);
        notifyItemRemoved(pos);
        notifyDataSetChanged();
    }

    public void updateMembers(List<ContactMember> members) {
        if (PatchProxy.proxy(new Object[]{members}, this, changeQuickRedirect, false, 35483, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty list is ignored and the current rows stay on screen, so this cannot
        // empty the adapter; clearMembers does that.
        if (CollectionUtils.isEmpty(members)) {
            return;
        }
        // The existing list is cleared and refilled rather than replaced, so a reference obtained
        // from getMembers or passed to setMembers sees the new contents.
        if (this.members == null) {
            this.members = new ArrayList<>();
        } else if (!CollectionUtils.isEmpty(this.members)) {
            this.members.clear();
        }
        this.members.addAll(members);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35488, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        // A null list, possible after setMembers(null, ...), counts as zero rows.
        return members != null ? members.size() : 0;
    }

    public void setMembers(List<ContactMember> members, SparseArray<UserInfoEntity> userEntities) {
        if (PatchProxy.proxy(new Object[]{members, userEntities}, this, changeQuickRedirect, false, 35482, new Class[]{List.class, SparseArray.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both references are kept as given. userInfos changes only here, so later updateMembers
        // calls keep using the last map set.
        this.members = members;
        this.userInfos = userEntities;
        notifyDataSetChanged();
    }

    public void setShowDelete(boolean showDelete) {
        if (PatchProxy.proxy(new Object[]{new Byte(showDelete ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 35481, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.showDelete = showDelete;
        notifyDataSetChanged();
    }

    /**
     * The hosting Context implements this. onItemClick gets the position of a tapped row, and
     * onDeleteConfirmed gets the position and member once the removal dialog is confirmed.
     */
    public interface MemberActionListener {
        void onItemClick(int position);

        void onDeleteConfirmed(int pos, GroupMemberEntity member);
    }

    /**
     * 群AT成员列表item
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        private ItemChatAtLayoutBinding binding;

        MemberActionListener listener;

        /**
         * Set by attach on each bind and used by onClick until the next attach.
         */
        int position;

        GroupMemberEntity member;

        /**
         * Read once from UserPrefs when the holder is created, then passed to
         * MessageFactory.buildDisplayName for every row this holder binds.
         */
        private boolean useCompactLayout;

        public ViewHolder(ItemChatAtLayoutBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            useCompactLayout = UserPrefs.isUserStatusFlag(itemView.getRoot().getContext());
            // Only the row container is registered here; bind registers the delete button.
            this.binding.itemLayout.setOnClickListener(this);
        }

        private void confirmRemove(final int pos, final GroupMemberEntity member) {
            if (PatchProxy.proxy(new Object[]{new Integer(pos), member}, this, changeQuickRedirect, false, 35491, new Class[]{Integer.TYPE, GroupMemberEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            // The button labelled 确定 is added through setNegativeText and is the one that calls
            // onDeleteConfirmed. The 取消 button gets no listener from this code.
            CommonDialog alertDialog = new CommonDialog.Builder(itemView.getContext())
                    .setTitle("移除群成员")
                    .setMessage("确定要将该学员从本群中移出？")
                    .setNegativeText("确定")
                    .setButtonColor(ColorRes2.color_value_ff7767)
                    .setNegativeListener(new View.OnClickListener() {

                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onClick(View view) {
                            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 35492, new Class[]{View.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // pos and member are captured when the dialog opens, so the listener
                            // gets the values the row held at the tap.
                            listener.onDeleteConfirmed(pos, member);
                        }
                    })
                    .setPositiveText("取消")
                    .create();
            alertDialog.show();
        }

        /**
         * 绑定数据和事件
         */
        public void bind(final GroupMemberEntity member, UserInfoEntity userEntity, boolean showDelete) {
            if (PatchProxy.proxy(new Object[]{member, userEntity, new Byte(showDelete ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 35489, new Class[]{GroupMemberEntity.class, UserInfoEntity.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (member == null) {
                return;
            }
            this.member = member;

            // Visibility follows showDelete, but the click listener below is set either way; a
            // GONE button receives no taps.
            if (showDelete) {
                binding.deleteMemberBtn.setVisibility(View.VISIBLE);
            } else {
                binding.deleteMemberBtn.setVisibility(View.GONE);
            }
            binding.deleteMemberBtn.setOnClickListener(this);
            // The name comes from the group nickname unless it is empty or the literal text
            // "null", then from the user's nickname, then stays empty. For example, a group
            // nickname "null" with user nickname "Mia" gives "Mia".
            String groupNickName = "";
            if (!TextUtils.isEmpty(member.getUserGroupNickName()) && !member.getUserGroupNickName().equals("null")) {
                groupNickName = member.getUserGroupNickName();
            } else if (userEntity != null) {
                if (!TextUtils.isEmpty(userEntity.getNickName())) {
                    groupNickName = userEntity.getNickName();
                }
            }
            String ranks = "";
            int groupRole = member.getGroupRole();
            // A role name is used only for codes from 1 up to the number of Role constants. With
            // three constants, role 3 gets a name, while 0 or 4 leaves ranks empty.
            if (groupRole > 0 && groupRole <= Role.values().length) {
                ranks = Role.getRoleName(groupRole);
            }

            // A non-positive configured limit falls back to 20 characters.
            int nickNameMaxLength = MessageFactory.maxNameLength;
            if (nickNameMaxLength <= 0) {
                nickNameMaxLength = 20;
            }

            String userName = MessageFactory.buildDisplayName(useCompactLayout, nickNameMaxLength, groupNickName, member.getRealName(), ranks);

            binding.userName.setText(userName);

            // Without user info the row shows the default avatar and hides both badge views,
            // returning before the badge logic.
            if (userEntity == null) {
                binding.userAvatar.setImageURI(Uri.parse("res://" + "/" + DrawableRes2.im_button_avatar_default));
                binding.identityIv.setVisibility(View.GONE);
                binding.vipTeacherIv.setVisibility(View.GONE);
                return;
            }

            // A user id of 0 or less builds no profile URL, so the default avatar is used.
            if (userEntity.getUserId() > 0) {
                binding.userAvatar.setImageURI(Uri.parse(UserPrefs.buildUserUrlById(userEntity.getUserId())));
            } else {
                binding.userAvatar.setImageURI(Uri.parse("res://" + "/" + DrawableRes2.im_button_avatar_default));
            }

            // The badge starts visible and is then narrowed. Type 1 gets one image, type 2 the
            // teacher image, and any other type hides it.
            binding.identityIv.setVisibility(View.GONE);
            binding.vipTeacherIv.setVisibility(View.VISIBLE);

            if (userEntity.getUserType() == 1) {//显示学生认证标记
                binding.vipTeacherIv.setImageResource(DrawableRes2.zenvetia_vip);
            } else if (userEntity.getUserType() == 2) { //显示老师认证标记
                binding.vipTeacherIv.setImageResource(DrawableRes2.teacher);
            } else {
                binding.vipTeacherIv.setVisibility(View.GONE);
            }

            // Group role 1 overrides the user-type result and shows the teacher image. This is
            // reached only when user info exists.
            if (member.getGroupRole() == 1) {
                binding.vipTeacherIv.setVisibility(View.VISIBLE);
                binding.vipTeacherIv.setImageResource(DrawableRes2.teacher);
            }
        }

        public void attach(MemberActionListener listener, int position) {
            this.listener = listener;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 35490, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Dispatches on the tapped view, since this holder listens to both the row and the
            // delete button.
            if (v == binding.itemLayout) {
                listener.onItemClick(position);
            } else if (v == binding.deleteMemberBtn) {
                confirmRemove(position, member);
            }
        }
    }
}
