/*
 * Feeds chat messages to a list view, with two row layouts: messages whose uid equals the
 * signed-in user id get the "mine" layout, and all others get the "other" layout with the sender's
 * name. The user id is read once in the constructor. getView asks getItemViewType for the row
 * type, then builds a new holder or reuses one found in the recycled view's tags. Message text is
 * shown as rich text or as the plain msg, depending on the flag set by setGensee or setZalreRex.
 */
package com.zenvetia.course.ui.video;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gensee.view.MyTextViewEx;
import com.zenvetia.core.greendao.entity.GenseeChatEntity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.course.R;

import java.util.ArrayList;
import java.util.List;

public class GenseeVideoChatRoomAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Public and replaced as a whole by setChatList, so it may become null; getCount and getItem
     * treat null as an empty list.
     */
    public List<GenseeChatEntity> mList = new ArrayList<>();
    /**
     * Boxed so the values can be stored with setTag and compared with what getTag returns.
     */
    private static Integer TYPE_MINE = 0;
    private static Integer TYPE_OTHER = 1;
    /**
     * Read once when the adapter is built, so a later account change does not affect which rows
     * count as the user's own.
     */
    private String userId;
    /**
     * When true, the body comes from the entity's rich field through MyTextViewEx; when false, the
     * plain msg field is set instead.
     */
    private boolean isGensee = true;

    public GenseeVideoChatRoomAdapter(Context context) {
        mList = new ArrayList<>();
        mContext = context;
        userId = AccountUtils.getUserId(context);
    }

    public void setChatList(List<GenseeChatEntity> list) {
        // Only the reference is stored and no refresh is triggered here; the list redraws only
        // when the adapter is notified elsewhere.
        mList = list;
    }

    @Override
    public int getCount() {
        return (mList != null) ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions give null instead of throwing, e.g. position 3 in a three-item
        // list.
        return ((mList != null) && position >= 0 && position < mList.size()) ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        GenseeChatEntity entity = (GenseeChatEntity) getItem(position);
        // A null entity or null uid falls to TYPE_OTHER; for example, uid "42" with userId "42"
        // gives TYPE_MINE.
        return (entity != null && entity.getUid() != null && entity.getUid().equals(userId)) ? TYPE_MINE : TYPE_OTHER;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover both values that getItemViewType can return, so the list recycles rows only
        // within the same type.
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GenseeChatEntity entity = (GenseeChatEntity) getItem(position);
        int viewType = getItemViewType(position);
        return getItemView(convertView, entity, viewType);
    }

    private View getItemView(View convertView, GenseeChatEntity entity, int viewType) {

        // For a null entity the recycled view, which may be null, is passed back unchanged.
        if (entity != null) {
            if (viewType == TYPE_MINE) {
                convertView = getMineView(convertView, entity);
            } else {
                convertView = getOtherView(convertView, entity);
            }
        }
        return convertView;
    }

    private View getOtherView(View convertView, GenseeChatEntity entity) {
        OtherViewHolder viewHolder = null;
        if (entity != null) {
            // A recycled row is reused only when its type tag matches the value compared here;
            // otherwise a new holder is inflated.
            if (convertView != null && convertView.getTag(R.id.gensee_video_chat_item_tag_type) == TYPE_MINE) {
                viewHolder = (OtherViewHolder) convertView.getTag(R.id.gensee_video_chat_item_tag_holder);
            } else {
                viewHolder = new OtherViewHolder();
                // Both tags are set on the new row, so the next call can get the holder back from
                // the recycled view without looking up the child views again.
                viewHolder.mainView.setTag(R.id.gensee_video_chat_item_tag_type, TYPE_MINE);
                viewHolder.mainView.setTag(R.id.gensee_video_chat_item_tag_holder, viewHolder);
            }
            viewHolder.mSendNameText.setText(entity.getmSendName());
            if (isGensee) {
                setRichText(viewHolder.mViewContextText, entity.getRich());
            } else {
                viewHolder.mViewContextText.setText(entity.getMsg());
            }

            // With no portrait URL the avatar is left as it was, so a recycled row keeps its
            // earlier image.
            if (entity.getmUserHeadPortrait() != null) {
                viewHolder.imOtherhead.setImageURI(Uri.parse(entity.getmUserHeadPortrait()));
            }
            convertView = viewHolder.mainView;
        }
        return convertView;
    }

    private void setRichText(MyTextViewEx textView, String string) {
        // Null maps to an empty string, so a recycled row is cleared instead of keeping the
        // previous message.
        textView.setRichText(string != null ? string : "");
    }

    private View getMineView(View convertView, GenseeChatEntity entity) {
        MineViewHolder viewHolder = null;
        if (entity != null) {
            if (convertView != null && convertView.getTag(R.id.gensee_video_chat_item_tag_type) == TYPE_MINE) {
                viewHolder = (MineViewHolder) convertView.getTag(R.id.gensee_video_chat_item_tag_holder);
            } else {
                viewHolder = new MineViewHolder();
                viewHolder.mainView.setTag(R.id.gensee_video_chat_item_tag_type, TYPE_MINE);
                viewHolder.mainView.setTag(R.id.gensee_video_chat_item_tag_holder, viewHolder);
            }
            if (isGensee) {
                setRichText(viewHolder.tvContent, entity.getRich());
            } else {
                viewHolder.tvContent.setText(entity.getMsg());
            }
            if (entity.getmUserHeadPortrait() != null) {
                viewHolder.imhead.setImageURI(Uri.parse(entity.getmUserHeadPortrait()));
            }
            convertView = viewHolder.mainView;
        }
        return convertView;
    }

    public void setGensee() {
        this.isGensee = true;
    }

    public void setZalreRex() {
        this.isGensee = false;
    }

    class MineViewHolder {
        View mainView;
        MyTextViewEx tvContent;
        SimpleDraweeView imhead;

        MineViewHolder() {
            // Inflated with no parent, so the list view attaches the row itself.
            mainView = View.inflate(mContext, R.layout.item_video_chatroom_mine, null);
            tvContent = (MyTextViewEx) mainView.findViewById(R.id.item_onlive_chatroom_mine_tv_content);
            imhead = (SimpleDraweeView) mainView.findViewById(R.id.item_onlive_chatroom_mine_iv_avatar);
        }
    }

    class OtherViewHolder {
        View mainView;
        TextView mSendNameText;
        MyTextViewEx mViewContextText;
        SimpleDraweeView imOtherhead;

        OtherViewHolder() {
            mainView = View.inflate(mContext, R.layout.item_video_chatroom_other, null);
            mSendNameText = (TextView) mainView.findViewById(R.id.item_onlive_chatroom_other_tv_name);
            mViewContextText = (MyTextViewEx) mainView.findViewById(R.id.item_onlive_chatroom_other_tv_content);
            imOtherhead = (SimpleDraweeView) mainView.findViewById(R.id.item_onlive_chatroom_other_iv_avatar);
        }
    }
}
