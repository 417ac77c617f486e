/*
 * Backs a list of followed users. getView inflates a MyFollowItemBinding row, or reuses one whose
 * FollowViewHolder sits in its tag. It then fills the avatar, name, signature, badge and
 * follow-state image from a MyfriendEntity. The follow button does not change anything itself:
 * bindFollowButton only hands the row position to the FollowActionListener given at construction.
 * Most methods first offer the call to PatchProxy, and when PatchProxy reports it as supported
 * they return its result and skip their own body.
 */
package com.zenvetia.app.ui.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.databinding.MyFollowItemBinding;
import com.zenvetia.core.greendao.entity.MyfriendEntity;
import com.zenvetia.core.utils.UserPrefs;

import java.util.List;

public class FollowListAdapter extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<MyfriendEntity> friends;
    private Context context;
    private FollowActionListener listener;
    private LayoutInflater inflater;
    /**
     * Overwritten with each newly inflated row's binding. Rows read their own binding through
     * FollowViewHolder, not through this field.
     */
    private MyFollowItemBinding binding;

    /**
     * Receives the list position of the row whose follow button was tapped.
     */
    public interface FollowActionListener {
        void onFollowAction(final int n);
    }

    /**
     * Kept as the row's tag, so a recycled row's binding is reachable without inflating again.
     */
    public class FollowViewHolder {
        MyFollowItemBinding binding;

        public FollowViewHolder(final MyFollowItemBinding binding) {
            this.binding = binding;
        }
    }

    public FollowListAdapter(Context context, List<MyfriendEntity> friends, FollowActionListener listener) {
        this.friends = friends;
        this.context = context;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, FollowListAdapter.changeQuickRedirect, false, 6004, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        // A null friends list reports zero rows, so getView, which reads the list directly, is not
        // reached.
        return (this.friends != null) ? this.friends.size() : 0;
    }

    @Override
    public Object getItem(final int n) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(n)}, this, FollowListAdapter.changeQuickRedirect, false, 6005,
                new Class[]{int.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }

        // Returns null when no list is set. An out-of-range index on a non-null list still throws.
        return (this.friends == null) ? null : this.friends.get(n);
    }

    @Override
    public long getItemId(final int n) {
        return n;
    }

    @Override
    public View getView(final int position, final View view, final ViewGroup viewGroup) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), view, viewGroup}, this, FollowListAdapter.changeQuickRedirect,
                false, 6006, new Class[]{int.class, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }

        FollowViewHolder followViewHolder;
        View root;
        if (view == null) {
            // Inflated against the parent with attachToRoot false, so the row takes layout params
            // from the parent while the ListView attaches it itself.
            this.binding = MyFollowItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            root = this.binding.getRoot();
            followViewHolder = new FollowViewHolder(this.binding);
            root.setTag((Object) followViewHolder);
        } else {
            root = view;
            followViewHolder = (FollowViewHolder) view.getTag();
        }

        final MyfriendEntity myfriendEntity = this.friends.get(position);
        final int userId = myfriendEntity.getUserId();
        final int isVip = myfriendEntity.getIsVip();
        final String userNickName = myfriendEntity.getUserNickName();
        final String signature = myfriendEntity.getSignature();
        final int relation = myfriendEntity.getRelation();
        final String buildUserUrlById = UserPrefs.buildUserUrlById(userId);
        followViewHolder.binding.userPicture.setImageURI(buildUserUrlById);
        // isVip 1 shows the VIP badge, 2 shows the teacher badge, and any other value shows
        // neither. Every branch sets both icons because a recycled row may still be showing the
        // other one.
        if (isVip == 1) {
            followViewHolder.binding.vipIcon.setVisibility(View.VISIBLE);
            followViewHolder.binding.teacherIcon.setVisibility(View.GONE);
        } else if (isVip == 2) {
            followViewHolder.binding.teacherIcon.setVisibility(View.VISIBLE);
            followViewHolder.binding.vipIcon.setVisibility(View.GONE);
        } else {
            followViewHolder.binding.vipIcon.setVisibility(View.GONE);
            followViewHolder.binding.teacherIcon.setVisibility(View.GONE);
        }

        followViewHolder.binding.userName.setText((CharSequence) userNickName);
        followViewHolder.binding.userSignature.setText((CharSequence) signature);
        // 0: not followed, 1: followed, 2: mutual follow
        if (relation == 0) {
            followViewHolder.binding.followButton.setBackgroundResource(R.drawable.no_follow);
        } else if (relation == 1) {
            followViewHolder.binding.followButton.setBackgroundResource(R.drawable.followed);
        } else if (relation == 2) {
            followViewHolder.binding.followButton.setBackgroundResource(R.drawable.both_followed);
        }

        // Runs on every getView and replaces the recycled button's listener, so a tap reports this
        // row's position rather than the position the button was first bound to.
        this.bindFollowButton(followViewHolder.binding.followButton, position);
        return root;
    }

    /**
     * The new listener captures position and reports that number, not the entity, so the caller
     * resolves it against its own copy of the list.
     */
    private void bindFollowButton(final ImageButton imageButton, final int position) {
        if (PatchProxy.proxy(new Object[]{imageButton, new Integer(position)}, this, FollowListAdapter.changeQuickRedirect, false, 6007,
                new Class[]{ImageButton.class, int.class}, void.class).isSupported) {
            return;
        }

        imageButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(final View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6008,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }

                // With no listener supplied, taps on the follow button do nothing.
                if (FollowListAdapter.this.listener != null) {
                    FollowListAdapter.this.listener.onFollowAction(position);
                }
            }
        });
    }
}
