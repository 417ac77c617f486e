/*
 * Supplies a ListView with one FeedBackItemView per reply from the list given to setReplyList.
 * That list is stored by reference, so the caller changes it and then calls notifyDataSetChanged.
 * Tapping a row posted by the current user asks the activity to confirm deleting it; any other row
 * starts a reply to it. Clicked links of type 1 open in the app's web view.
 */
package com.zenvetia.bbs.floor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenvetia.core.ModuleIntent;
import com.zenvetia.core.greendao.entity.FloorReplyEntity;
import com.zenvetia.core.ui.customView.weiboview.OnSpanClickListner;
import com.zenvetia.core.ui.customView.weiboview.WeiboLinkSpec;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.Utils;

import java.util.List;

public class PostFloorFeedAdapter extends BaseAdapter {

    private PostFloorActivity activity;
    private List<FloorReplyEntity> replyList;
    private Context context;
    private int screenWidth;
    private int dimension9;
    private int dimension10;
    private int dimension22;

    public PostFloorFeedAdapter(PostFloorActivity activity) {
        this.activity = activity;
        this.context = activity.getContext();
        screenWidth = Utils.getScreenWH(context)[0];
        this.dimension9 = (int) Utils.dip2px(context, 9);
        this.dimension10 = (int) Utils.dip2px(context, 10);
        this.dimension22 = (int) Utils.dip2px(context, 22);
    }

    public void setReplyList(List<FloorReplyEntity> replyList) {
        // The reference is stored as given; later changes by the caller appear on the next
        // notifyDataSetChanged.
        this.replyList = replyList;
    }

    @Override
    public int getCount() {
        // A list that was never set shows as zero rows rather than failing.
        return replyList == null ? 0 : replyList.size();
    }


    @Override
    public Object getItem(int position) {
        // Positions outside the list give null, which getView treats as "no row to build".
        return (replyList != null && position >= 0 && position < replyList
                .size()) ? replyList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final FloorReplyEntity entity = (FloorReplyEntity) getItem(position);
        // With no entity, the recycled view is returned unchanged.
        if (entity != null) {
            FeedBackItemView textView;
            if (convertView == null) {
                textView = new FeedBackItemView(activity.getContext(), entity);
            } else {
                // The cast relies on this adapter only ever creating FeedBackItemView rows for
                // recycling.
                textView = (FeedBackItemView) convertView;
                textView.setEntity(entity);
            }
            textView.setTextIsSelectable(true);
            // A new listener is set on every call so that a recycled view acts on its current
            // entity, not the one it first showed.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activity != null) {
                        // The stored user id string is compared with the reply's numeric id turned
                        // into text. For example, "42" matches a reply whose userId is 42, so the
                        // user is offered deletion instead of a reply.
                        if (AccountUtils.getUserId(context).equals("" + entity.getUserId())) {
                            activity.confirmDeleteReply(entity);
                        } else {
                            activity.onReplyClick(entity);
                        }
                    }
                }
            });
            textView.setAutolinkType(1);          // 显示链接

            textView.setOnUrlClickListner(new OnSpanClickListner() {

                @Override
                public void action(WeiboLinkSpec spec) {
                    // Links with no url or an empty url are ignored; only type 1 is opened, and
                    // other types do nothing.
                    if (spec != null && spec.url != null && spec.url.length() >= 1) {
                        if (spec.type == 1) {
                            ModuleIntent.intentWeb(spec.url, true, "");
                        }
                    }
                }
            });
            return textView;
        }
        return convertView;
    }

}
