/*
 * Binds a list of user search results into rows and sends follow or unfollow requests from each
 * row's follow text. Each row shows an avatar, a nickname and a real name with the keyword
 * highlighted, a follow label and an optional identity badge. _onCreateViewHolder inflates a row
 * binding, and _onBindViewHolder fills it from the entity at that position and wires three click
 * handlers. The avatar and name open the user's page, while the follow text goes through
 * onFollowClick to requestFollow. The isRequesting flag is shared by every row, so only one follow
 * request runs at a time across the whole adapter; on success the callback writes the new relation
 * into the entity and rebinds that row, which is what updates its label. Each overridden or
 * private method first offers its arguments to the Robust PatchProxy and returns early when an
 * installed patch handles the call.
 */
package com.zenvetia.bbs.search;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.bbs.databinding.ItemSearchResultTeacherBinding;
import com.zenvetia.core.greendao.entity.SearchResultChildUserEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;

import app.net.callback.JSONObjectCallback;

import app.router.ZenvetiaRouter;

import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class SearchResultChildTeacherAdapter extends BaseRecyclerAdapter<SearchResultChildTeacherAdapter.ViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private List<SearchResultChildUserEntity> entities;
    /**
     * Set before a follow request is sent and cleared in both callbacks; while it is set, follow
     * taps in every row are ignored.
     */
    private boolean isRequesting;
    private final String keyword;
    /**
     * Compared only against 0, which turns on tap logging in the avatar and name handlers.
     */
    private final int searchType;

    SearchResultChildTeacherAdapter(Context context, List<SearchResultChildUserEntity> entities, final int searchType, final String keyword) {
        this.context = context;
        this.entities = entities;
        this.searchType = searchType;
        this.keyword = keyword;
    }

    /**
     * Replaces the list reference without calling any notify method, so the caller has to refresh
     * the view for the new data to show.
     */
    void setEntities(List<SearchResultChildUserEntity> entities) {
        this.entities = entities;
    }

    @Override
    public int _getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11228, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A null list counts as empty, so no row is bound and _onBindViewHolder never reads it.
        return entities != null ? entities.size() : 0;
    }

    @Override
    public void _onBindViewHolder(final ViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 11230, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        final String keyword = this.keyword;
        final SearchResultChildUserEntity userEntity = entities.get(position);
        holder.binding.sdvUserActSearchResult.setImageURI(userEntity.getImageUrl());
        // Both name lines highlight the keyword in the same red that the unfollowed label uses.
        holder.binding.tvNameUserActSearchResult.setText(DensityUtils.highlightKeyword(Color.parseColor("#ce0000"), userEntity.getNickname(), keyword));
        String trueName = userEntity.getTrueName();
        // An empty or null real name hides the second line entirely; the else branch makes it
        // visible again because holders are recycled between users.
        if (TextUtils.isEmpty(trueName)) {
            holder.binding.tvRealNameUserActSearchResult.setVisibility(View.GONE);
        } else {
            holder.binding.tvRealNameUserActSearchResult.setVisibility(View.VISIBLE);
            CharSequence text = DensityUtils.highlightKeyword(Color.parseColor("#ce0000"), trueName, keyword);
            holder.binding.tvRealNameUserActSearchResult.setText(text);
        }
        // Only relation 1 counts as followed; every other value shows the unfollowed label in red.
        final boolean isFollowed = userEntity.getRelation() == 1;
        holder.binding.tvFocusUserActSearchResult.setText(isFollowed ? "已关注" : "关注");
        holder.binding.tvFocusUserActSearchResult.setTextColor(isFollowed ? Color.parseColor("#999999") : Color.parseColor("#ce0000"));
        String userCharacter = userEntity.getUserCharacter();
        if (userCharacter != null) {
            // "V" shows the VIP badge, "T" the teacher badge, anything else none
            char c = 65535;
            // Switching on hashCode and then confirming with equals maps the string to an index;
            // for a one-character string the hash is its character code, so "T" hashes to 84. "N"
            // gets index 2, which has no case of its own and so also hides the badge.
            switch (userCharacter.hashCode()) {
                case 78:
                    if (userCharacter.equals("N")) {
                        c = 2;
                        break;
                    }
                    break;
                case 84:
                    if (userCharacter.equals("T")) {
                        c = 1;
                        break;
                    }
                    break;
                case 86:
                    if (userCharacter.equals("V")) {
                        c = 0;
                        break;
                    }
                    break;
            }
            switch (c) {
                case 0:
                    holder.binding.identity.setVisibility(View.VISIBLE);
                    holder.binding.identity.setImageResource(DrawableRes2.zenvetia_vip);
                    break;
                case 1:
                    holder.binding.identity.setVisibility(View.VISIBLE);
                    holder.binding.identity.setImageResource(DrawableRes2.teacher);
                    break;
                default:
                    holder.binding.identity.setVisibility(View.GONE);
                    break;
            }
        } else {
            // A null character hides the badge too, so a recycled holder never keeps the badge of
            // a previous user.
            holder.binding.identity.setVisibility(View.GONE);
        }
        holder.binding.sdvUserActSearchResult.setOnClickListener(v -> onAvatarClick(userEntity, v));
        holder.binding.tvNameUserActSearchResult.setOnClickListener(v -> onNameClick(userEntity, v));
        // isFollowed and position are captured at bind time, but requestFollow recomputes the flag
        // from the entity's current relation.
        holder.binding.tvFocusUserActSearchResult.setOnClickListener(v -> onFollowClick(isFollowed, position, userEntity, v));
    }

    private void onAvatarClick(SearchResultChildUserEntity userEntity, View v) {
        if (PatchProxy.proxy(new Object[]{userEntity, v}, this, changeQuickRedirect, false, 11234, new Class[]{SearchResultChildUserEntity.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only searchType 0 logs the tap before the user's page is opened by their id.
        if (searchType == 0) {
            UserActionLogger.logAction(context, "Click_nickname", "Searchresultpage");
        }
        ZenvetiaRouter.openOtherUserBbs(userEntity.getId());
    }

    private void onNameClick(SearchResultChildUserEntity userEntity, View v) {
        if (PatchProxy.proxy(new Object[]{userEntity, v}, this, changeQuickRedirect, false, 11233, new Class[]{SearchResultChildUserEntity.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (searchType == 0) {
            UserActionLogger.logAction(context, "Click_nickname", "Searchresultpage");
        }
        ZenvetiaRouter.openOtherUserBbs(userEntity.getId());
    }

    private void onFollowClick(boolean isFollowed, int position, SearchResultChildUserEntity userEntity, View v) {
        if (PatchProxy.proxy(new Object[]{new Byte(isFollowed ? (byte) 1 : (byte) 0), new Integer(position), userEntity, v}, this, changeQuickRedirect, false, 11232, new Class[]{Boolean.TYPE, Integer.TYPE, SearchResultChildUserEntity.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The log code reflects the label shown when the row was last bound.
        String logCode = isFollowed ? "Click_alreadyfollow" : "Click_notfollow";
        UserActionLogger.logAction(context, logCode, "Searchresultpage");
        requestFollow(position, userEntity);
    }

    private void requestFollow(int position, SearchResultChildUserEntity userEntity) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), userEntity}, this, changeQuickRedirect, false, 11231, new Class[]{Integer.TYPE, SearchResultChildUserEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // A tap while any request is in flight is dropped silently, with no toast.
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        // Only relation 1 sends an unfollow (0). Every other relation value sends a follow (1).
        final int attentionFlag = userEntity.getRelation() == 1 ? 0 : 1;
        Http.newJsonBuilder()
                .url(ApiUrls.CHANGE_ATTENTION)
                .putParams("userId", UserPrefs.getUserId(context))
                .putParams("attentUserId", userEntity.getId())
                .putParams("attentFlag", attentionFlag)
                .withContext(context)
                .build()
                .execute(new JSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 11235, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        isRequesting = false;
                        // For example, relation 2 sends flag 1 and becomes 1 on success, while
                        // relation 1 sends flag 0 and becomes 0.
                        userEntity.setRelation(attentionFlag == 1 ? 1 : 0);
                        ToastUtils2.showShortToast(context, attentionFlag == 1 ? "关注成功" : "取消关注成功");
                        // The data position is shifted by the base adapter's header count so that
                        // the matching adapter row is rebound, which redraws its label and color.
                        notifyItemChanged(position + getHeaderCount());
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 11236, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The entity is left unchanged on failure, so the row keeps its old label;
                        // only the flag is cleared so the user can tap again.
                        super.onError(call, e, id);
                        isRequesting = false;
                        ToastUtils2.showShortToast(context, attentionFlag == 1 ? "关注失败" : "取消关注失败");
                    }
                });
    }

    @Override
    public ViewHolder _onCreateViewHolder(ViewGroup parent, final int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 11229, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (result.isSupported) {
            return (ViewHolder) result.result;
        }
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself.
        ItemSearchResultTeacherBinding binding = ItemSearchResultTeacherBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the generated binding so the binding code reaches the row's views without lookups.
         */
        ItemSearchResultTeacherBinding binding;

        ViewHolder(ItemSearchResultTeacherBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
