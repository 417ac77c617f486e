/*
 * Shows the current user's own entry at the top of a group ranking. bindData stores the ranking
 * type, the GroupRankEntity and its user id, and fills the header title, avatar, badge, name, rank
 * text, score value and praise state from them. The click handlers then read that stored state:
 * the about icon opens a dialog chosen by the ranking type, the user block reports the stored user
 * id, and the praise block reports the entity to the listener before flipping the praise state
 * locally. togglePraise and refreshPraise rely on the entity that bindData stored.
 */
package com.zenvetia.message.ui.grouprank;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.databinding.GroupRankHeaderviewBinding;
import com.zenvetia.message.entity.GroupPageType;
import com.zenvetia.message.entity.GroupRankEntity;

import app.res2.DrawableRes2;
import app.res2.StringRes2;

import group.rank.RankItemCallback;
import group.rank.RankType;

/**
 * 我的小组排行
 */

public class GroupRankHeaderView extends RelativeLayout {

    /**
     * Kept from construction so the about dialog can load its strings and bindData can load the
     * fallback nickname.
     */
    private Context context;

    /**
     * The listener is optional. Without it, user clicks do nothing and praise clicks still flip
     * the praise state locally.
     */
    public void setOnRankClickListener(RankItemCallback listener) {
        this.rankListener = listener;
    }

    private RankItemCallback rankListener;
    /**
     * Copied from the entity in bindData and left at 0 until an entity is bound; refreshPraise
     * compares incoming ids against it.
     */
    private int userId;
    /**
     * Set on every bindData, before the null-entity check; showAboutDialog picks its texts from
     * it.
     */
    private RankType pageType;
    private GroupRankEntity rankEntity;
    private GroupRankHeaderviewBinding binding;
    public GroupRankHeaderView(Context context) {
        super(context);
        initView(context);
    }

    public GroupRankHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GroupRankHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates with attachToRoot false and then adds the root by hand, so the layout becomes a
     * single child of this RelativeLayout. The about icon is wired here, before any data, so it
     * responds even when no rank entry was bound.
     */
    private void initView(Context context) {
        // When the registered redirect reports support, it has handled the call and the body is
        // skipped. Every method here starts with the same guard, each with its own id.
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 36991, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        this.context = context;
        binding = GroupRankHeaderviewBinding.inflate(LayoutInflater.from(context),this,false);
        addView(binding.getRoot());
        binding.teamGroupAbout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 36997, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                showAboutDialog();
            }
        });
    }

    /**
     * Flips the bound entity's praise flag and updates the icon and count to match. Unpraising
     * clamps at zero: a count of 5 becomes 4, and a count of 0 stays 0. Praising adds one, so 5
     * becomes 6. Only a flag of 1 counts as praised here.
     */
    private void togglePraise() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36996, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (rankEntity.getIsPraise() == 1) {
            //本来是点赞的，现在取消点赞
            rankEntity.setIsPraise(0);
            binding.ivPraise.setImageResource(DrawableRes2.group_rank_no_praise);
            int praiseCount = rankEntity.getPraiseCount() >= 1 ? rankEntity.getPraiseCount() - 1 : 0;
            rankEntity.setPraiseCount(praiseCount);
            binding.tvPraiseCount.setText(String.valueOf(rankEntity.getPraiseCount()));
        } else {
            //本来没点赞，现在点赞
            rankEntity.setIsPraise(1);
            rankEntity.setPraiseCount(rankEntity.getPraiseCount() + 1);
            binding.tvPraiseCount.setText(String.valueOf(rankEntity.getPraiseCount()));
            binding.ivPraise.setImageResource(DrawableRes2.group_rank_praise_done);
        }
    }

    /**
     * Runs only at the end of bindData, once an entity exists, so the user and praise blocks have
     * no handlers while there is no rank entry. Each later bind replaces these listeners.
     */
    private void setupClickListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36993, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.llUserInfo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 36998, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (GroupRankHeaderView.this.rankListener != null) {
                    GroupRankHeaderView.this.rankListener.onUserClick(GroupRankHeaderView.this.userId);
                }

            }
        });
        binding.llPraise.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 36999, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The listener receives the entity before togglePraise changes it, so it sees the
                // praise flag as it was at the moment of the click.
                if (GroupRankHeaderView.this.rankListener != null) {
                    GroupRankHeaderView.this.rankListener.onPraiseClick(GroupRankHeaderView.this.rankEntity, true);
                }
                togglePraise();
            }
        });
    }

    /**
     * 用户成功点赞后刷新点赞ui（包括点赞数量以及点赞图标）
     */
    public void refreshPraise(int userId) {
        if (PatchProxy.proxy(new Object[]{new Integer(userId)}, this, changeQuickRedirect, false, 36995, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A praise for any other user id is ignored and leaves the icon and count unchanged.
        if (userId == this.userId) {
            //说明是给我点赞
            togglePraise();
        }

    }

    public void showAboutDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36994, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Texts exist for three ranking types only. Any other type, or no type bound yet, leaves
        // both values null, and the guard below returns without showing a dialog.
        String title = null;
        String content = null;
        if (pageType == RankType.ATTEND) {
            title = context.getString(StringRes2.group_rank_attend_about_title);
            content = context.getString(StringRes2.group_rank_attend_about_content);
        } else if (pageType == RankType.RANKLIST_EXERCISES_COUNT) {
            title = context.getString(StringRes2.group_rank_exercises_count_about_title);
            content = context.getString(StringRes2.group_rank_exercises_count_content);
        } else if (pageType == RankType.RANKLIST_ESTIMATED_SCORE) {
            title = context.getString(StringRes2.group_rank_estimated_score_about_title);
            content = context.getString(StringRes2.group_rank_estimated_score_about_content);
        }

        if (title == null || content == null) {
            return;
        }
        // The dialog has a single dismiss button with a fixed acknowledgement label and no confirm
        // action.
        new CommonDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setNegativeText("我知道了")
                .create()
                .show();
    }

    public void bindData(String headNo, String headInfo, int rank, GroupRankEntity rankEntity, RankType type, int isGroupLeader) {
        if (PatchProxy.proxy(new Object[]{headNo, headInfo, new Integer(rank), rankEntity, type, new Integer(isGroupLeader)}, this, changeQuickRedirect, false, 36992, new Class[]{String.class, String.class, Integer.TYPE, GroupRankEntity.class, RankType.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The type is stored before the entity check, so the about dialog works even for a user
        // with no rank entry.
        pageType = type;
        // When the flag equals the team-group page type, the header shows the about icon and a
        // fixed list title and hides the date line. Otherwise it hides the icon, shows headInfo as
        // the date line and uses headNo as the title.
        if (isGroupLeader == GroupPageType.TEAM_GROUP.getType()) {
            binding.teamGroupAbout.setVisibility(VISIBLE);
            binding.tvRankTopDate.setVisibility(GONE);
            binding.tvRankTop.setText("榜单");
        } else {
            binding.teamGroupAbout.setVisibility(GONE);
            binding.tvRankTopDate.setVisibility(VISIBLE);
            binding.tvRankTopDate.setText(headInfo);
            binding.tvRankTop.setText(headNo);
        }

        // With no entity the method returns here, and the stored entity, user id and listeners
        // keep whatever an earlier bind set.
        if (rankEntity == null) {
            //说明没有排名
            return;
        }
        this.rankEntity = rankEntity;
        binding.llUserInfo.setVisibility(VISIBLE);
        userId = rankEntity.getUserId();
        binding.ivAvatar.setImageURI(UserPrefs.buildUserUrlById(userId));
        // A value of 1 shows the VIP drawable and 2 shows the teacher drawable; any other value
        // hides the badge.
        int isVip = rankEntity.getIsVip();
        if (isVip == 1) {
            binding.ivUserIdentity.setVisibility(VISIBLE);
            binding.ivUserIdentity.setImageResource(DrawableRes2.zenvetia_vip);
        } else if (isVip == 2) {
            binding.ivUserIdentity.setVisibility(VISIBLE);
            binding.ivUserIdentity.setImageResource(DrawableRes2.teacher);
        } else {
            binding.ivUserIdentity.setVisibility(GONE);
        }

        // The display name falls back in order: the entity's name, then its user nickname, then
        // the signed-in user's stored nickname.
        if (!TextUtils.isEmpty(rankEntity.getName())) {
            binding.tvUserNickname.setText(rankEntity.getName());
        } else if (!TextUtils.isEmpty(rankEntity.getUserNickName())) {
            binding.tvUserNickname.setText(rankEntity.getUserNickName());
        } else {
            binding.tvUserNickname.setText(UserPrefs.getNickName(context));
        }

        // A rank of 0 shows the no-ranking text. Any other value is placed into the ordinal text,
        // so 7 reads as place 7.
        if (rank == 0) {
            binding.tvUserRanking.setText("暂无排名");
        } else {
            binding.tvUserRanking.setText("排名第" + rank + "名");
        }

        // Ranks 1 to 3 colour the value with the first colour, and everything else uses the
        // second. For example, rank 3 gets the first colour, while ranks 4 and 0 get the second.
        if (rank > 0 && rank <= 3) {
            binding.tvUserRankValue.setTextColor(Color.parseColor("#FFA748"));
        } else {
            binding.tvUserRankValue.setTextColor(Color.parseColor("#6BBFFF"));
        }
        binding.tvUserRankValue.setText(rankEntity.getValues());

        binding.tvPraiseCount.setText(String.valueOf(rankEntity.getPraiseCount()));

        // Only 0 shows the unpraised icon and any other value shows praised, whereas togglePraise
        // treats only 1 as praised.
        if (rankEntity.getIsPraise() == 0) {
            binding.ivPraise.setImageResource(DrawableRes2.group_rank_no_praise);
        } else {
            binding.ivPraise.setImageResource(DrawableRes2.group_rank_praise_done);
        }
        setupClickListeners();
    }
    public static ChangeQuickRedirect changeQuickRedirect;
}
