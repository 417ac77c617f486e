/*
 * Holds the rank rows for the group ranking list, on top of BaseRecyclerAdapter, which supplies
 * the header and footer handling used by the activity. The list can be replaced by setData or
 * extended by appendData; each change redraws the whole list. Each holder shows a row's medal or
 * order number, avatar, identity badge, name, value and like state. Its click listeners pass the
 * user id or the entity back to the RankItemCallback given in setRankListener. Like state is
 * changed in place on the shared entity objects, both by togglePraise and by the like button's own
 * listener.
 */
package com.zenvetia.message.ui.grouprank;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.message.databinding.GroupRankItemBinding;
import com.zenvetia.message.entity.GroupRankEntity;

import java.util.List;

import app.res2.DrawableRes2;

import group.rank.RankItemCallback;
import group.rank.RankType;

public class GroupRankAdapter extends BaseRecyclerAdapter<GroupRankAdapter.GroupRankHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private List<GroupRankEntity> dataList;
    private LayoutInflater inflater;
    /**
     * Read once in the constructor, so a change of account later is not reflected.
     */
    private int currentUserId;

    private RankType rankType;

    private RankItemCallback listener;

    public GroupRankAdapter(Context context, List<GroupRankEntity> entityList) {
        this.context = context;
        this.dataList = entityList;
        currentUserId = UserPrefs.getUserId(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int _getItemCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36980, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return (Integer) proxy.result;
        }
        // A null list counts as zero rows rather than throwing.
        return null != dataList ? dataList.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 36981, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxy.isSupported) {
            return (RecyclerView.ViewHolder) proxy.result;
        }
        // Inflated against the parent for layout parameters but not attached, since RecyclerView
        // attaches holder views itself.
        return new GroupRankHolder(GroupRankItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void _onBindViewHolder(GroupRankHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 36982, new Class[]{GroupRankHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        holder.bind(position);
    }

    public void togglePraise(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 36983, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Positions outside the list are ignored rather than throwing.
        if (position >= 0 && position < dataList.size()) {
            GroupRankEntity entity = dataList.get(position);
            if (currentUserId != entity.getUserId()) {
                return;
            }
            if (entity.getIsPraise() == 1) {
                entity.setIsPraise(0);
                // The count is clamped at zero, so a liked entry with a count of 0 stays at 0
                // instead of going to -1.
                entity.setPraiseCount(entity.getPraiseCount() >= 1 ? entity.getPraiseCount() - 1 : 0);
            } else {
                entity.setIsPraise(1);
                entity.setPraiseCount(entity.getPraiseCount() + 1);
            }
            dataList.set(position, entity);
            // Redraws every row, not just the changed one.
            notifyDataSetChanged();
        }

    }

    public void appendData(List<GroupRankEntity> items) {
        if (PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 36979, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null or empty input returns without a redraw.
        if (CollectionUtils.isEmptyCollection(items)) {
            return;
        }
        dataList.addAll(items);
        notifyDataSetChanged();
    }

    public void setRankListener(RankItemCallback listener, RankType rankType) {
        this.listener = listener;
        this.rankType = rankType;
    }

    public void setData(List<GroupRankEntity> entityList) {
        if (PatchProxy.proxy(new Object[]{entityList}, this, changeQuickRedirect, false, 36978, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the reference is swapped; later appends and toggles act on this list, not on the
        // one passed to the constructor.
        this.dataList = entityList;
        notifyDataSetChanged();
    }

    public class GroupRankHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        GroupRankItemBinding binding;

        public GroupRankHolder(GroupRankItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Called on every bind, so a recycled holder's listeners always close over the entity and
         * user id of the row now shown.
         */
        private void bindClickListeners(final GroupRankEntity entity, final int userId) {
            if (PatchProxy.proxy(new Object[]{entity, new Integer(userId)}, this, changeQuickRedirect, false, 36985, new Class[]{GroupRankEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 36986, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // A click before setRankListener has been called does nothing.
                    if (listener != null) {
                        listener.onUserClick(userId);
                    }
                }
            });
            this.binding.llPraise.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 36987, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The callback runs first with false, and then this row's views are updated
                    // directly without notifying the adapter.
                    if (listener != null) {
                        listener.onPraiseClick(entity, false);
                    }
                    // Mirrors togglePraise. For example, a liked row with 5 likes becomes unliked
                    // with 4, and pressing again gives liked with 5.
                    if (entity.getIsPraise() == 1) {
                        entity.setIsPraise(0);
                        binding.ivPraise.setImageResource(DrawableRes2.group_rank_no_praise);
                        entity.setPraiseCount(entity.getPraiseCount() >= 1 ? entity.getPraiseCount() - 1 : 0);
                        binding.tvPraiseCount.setText(String.valueOf(entity.getPraiseCount()));
                    } else {
                        entity.setIsPraise(1);
                        entity.setPraiseCount(entity.getPraiseCount() + 1);
                        binding.tvPraiseCount.setText(String.valueOf(entity.getPraiseCount()));
                        binding.ivPraise.setImageResource(DrawableRes2.group_rank_praise_done);
                    }

                }
            });
        }

        public void bind(int position) {
            if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 36984, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (CollectionUtils.isEmptyCollection(dataList)) {
                return;
            }
            GroupRankEntity entity = dataList.get(position);
            if (entity == null) {
                return;
            }
            // Ranks 1 to 3 show a medal image in one highlight color, and every other rank shows
            // its number as text in another color. Each branch sets both views' visibility,
            // because holders are reused across rows.
            if (entity.getMyRank() == 1) {
                binding.ivOrder.setVisibility(View.VISIBLE);
                binding.tvOrder.setVisibility(View.GONE);
                binding.ivOrder.setImageResource(DrawableRes2.rank_one);
                binding.tvUserRankValue.setTextColor(Color.parseColor("#FFA748"));
            } else if (entity.getMyRank() == 2) {
                binding.ivOrder.setVisibility(View.VISIBLE);
                binding.tvOrder.setVisibility(View.GONE);
                binding.ivOrder.setImageResource(DrawableRes2.rank_two);
                binding.tvUserRankValue.setTextColor(Color.parseColor("#FFA748"));
            } else if (entity.getMyRank() == 3) {
                binding.ivOrder.setVisibility(View.VISIBLE);
                binding.tvOrder.setVisibility(View.GONE);
                binding.ivOrder.setImageResource(DrawableRes2.rank_three);
                binding.tvUserRankValue.setTextColor(Color.parseColor("#FFA748"));
            } else {
                binding.ivOrder.setVisibility(View.GONE);
                binding.tvOrder.setVisibility(View.VISIBLE);
                binding.tvOrder.setText(String.valueOf(entity.getMyRank()));
                binding.tvUserRankValue.setTextColor(Color.parseColor("#6BBFFF"));
            }

            int userId = entity.getUserId();
            // The avatar is loaded from a URL built from the user id.
            binding.ivAvatar.setImageURI(UserPrefs.buildUserUrlById(userId));
            int isVip = entity.getIsVip();
            // 1 shows the VIP badge and 2 shows the teacher badge; any other value hides the
            // badge.
            if (isVip == 1) {
                binding.ivUserIdentity.setVisibility(View.VISIBLE);
                binding.ivUserIdentity.setImageResource(DrawableRes2.zenvetia_vip);
            } else if (isVip == 2) {
                binding.ivUserIdentity.setVisibility(View.VISIBLE);
                binding.ivUserIdentity.setImageResource(DrawableRes2.teacher);
            } else {
                binding.ivUserIdentity.setVisibility(View.GONE);
            }

            binding.tvUserNickname.setText(entity.getName());
            binding.tvUserRankValue.setText(entity.getValues());
            binding.tvPraiseCount.setText(String.valueOf(entity.getPraiseCount()));
            // 0 means not liked, and any other value shows the liked icon.
            if (entity.getIsPraise() == 0) {
                binding.ivPraise.setImageResource(DrawableRes2.group_rank_no_praise);
            } else {
                binding.ivPraise.setImageResource(DrawableRes2.group_rank_praise_done);
            }
            bindClickListeners(entity, userId);
        }
    }
}
