/*
 * Keeps an ordered list of class-message items and shows each one in a ClassMessageListHolder
 * inside a RecyclerView. updateList replaces the list and appendItems extends it, but neither
 * tells the RecyclerView, so a refresh call has to follow them. Binding gives the first row a top
 * margin and every row side margins. It then attaches a click handler that marks the item read,
 * redraws that row, logs two analytics actions and navigates through Router to a web page route
 * with the item's link plus teacher, user and message parameters.
 */
package com.zenvetia.message.ui.activity.messagenotifylist;

import android.app.Activity;
import android.net.Uri;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.NotifyListEntityUIInterface;
import com.zenvetia.core.greendao.entity.NotifyListItemEntity;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.databinding.ItemClassMessageListBinding;
import com.zenvetia.message.ui.activity.notifyhome.NotifyBaseHolder;
import router.Router;

import java.util.ArrayList;
import java.util.List;

public class ClassMessageAdapter extends BaseRecyclerAdapter<NotifyBaseHolder> {
    /**
     * When a Robust patch is loaded, PatchProxy.proxy runs it and returns isSupported true; each
     * method then returns the patch's result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Only updateList and appendItems fill this list, both with NotifyListItemEntity objects, and
     * the cast in the click handler depends on that.
     */
    private List<NotifyListEntityUIInterface> notifyList = new ArrayList<>();
    private LayoutInflater inflater;
    private Activity activity;

    public ClassMessageAdapter(Activity activity) {
        inflater = LayoutInflater.from(activity);
        this.activity = activity;
    }

    public void updateList(List<? extends NotifyListItemEntity> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 35198, new Class[]{List.class}, Void.TYPE).isSupported)
            return;
        // An empty input returns before clear(), so an empty refresh leaves the old items in
        // place.
        if (CollectionUtils2.isEmptyCollection(list)) return;
        notifyList.clear();
        notifyList.addAll(list);
    }

    public void appendItems(List<? extends NotifyListItemEntity> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 35199, new Class[]{List.class}, Void.TYPE).isSupported)
            return;
        if (CollectionUtils2.isEmptyCollection(list)) return;
        notifyList.addAll(list);
    }

    /**
     * position is an index into notifyList, not an adapter position; the click handler adds
     * getHeaderCount() when it notifies, so the two differ by the number of header rows.
     */
    private NotifyListEntityUIInterface getNotifyItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 35201, new Class[]{Integer.TYPE}, NotifyListEntityUIInterface.class);
        return result.isSupported ? (NotifyListEntityUIInterface) result.result : notifyList.get(position);
    }

    @Override
    public int _getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35200, new Class[0], Integer.TYPE);
        return result.isSupported ? ((Integer) result.result).intValue() : notifyList.size();
    }

    @Override
    public NotifyBaseHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 35202, new Class[]{ViewGroup.class, Integer.TYPE}, NotifyBaseHolder.class);
        // viewType is not read, so every row is a ClassMessageListHolder; inflating with
        // attachToRoot false leaves adding the view to the RecyclerView.
        return result.isSupported ? (NotifyBaseHolder) result.result : new ClassMessageListHolder(ItemClassMessageListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void _onBindViewHolder(NotifyBaseHolder holder, int position) {
        if (!PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 35203, new Class[]{NotifyBaseHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            holder.bindData(this.getNotifyItem(position));
            // Both branches set the margins because holders are reused: a holder first bound at
            // position 0 would otherwise keep its top margin further down the list. Copying the
            // current params keeps the row's width and height. The int cast truncates, so at
            // density 2.625 the 26.25px becomes 26px.
            if (position == 0) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(holder.itemView.getLayoutParams());
                // This is 10dp. At density 3.0 that is 30px.
                final int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, activity.getResources().getDisplayMetrics());
                params.setMargins(margin, margin, margin, 0);
                holder.itemView.setLayoutParams(params);

            } else {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(holder.itemView.getLayoutParams());
                final int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, activity.getResources().getDisplayMetrics());
                params.setMargins(margin, 0, margin, 0);
                holder.itemView.setLayoutParams(params);
            }

            // A new listener replaces the old one on each bind, and it reads the item through the
            // position passed to this bind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 35204, new Class[]{View.class}, Void.TYPE).isSupported)
                        return;
                    NotifyListItemEntity entity = (NotifyListItemEntity) getNotifyItem(position);
                    // Setting the read flag and then redrawing the row makes
                    // ClassMessageListHolder rebind it with the lighter read colors and the read
                    // icon.
                    entity.setReadFlag(true);
                    notifyItemChanged(position + getHeaderCount());

                    AnalyticsSender.logActionWithCode(activity, "click_classinfo", "infohelper_page", entity.getRelId());

                    // appendQueryParameter encodes each value and adds it after any query the link
                    // already has; a message id of 42 adds messageId=42.
                    final Uri.Builder builder = Uri.parse(entity.getLinkUrl()).buildUpon();
                    builder.appendQueryParameter("isTeacher", "1");
                    builder.appendQueryParameter("userId", UserPrefs.getCurrentUserId(activity));
                    builder.appendQueryParameter("messageId", String.valueOf(entity.getMessageId()));
                    Router.getInstance().build("/app/ZenvetiaWebActivity").withString("url", builder.toString())
                            .withBoolean("dontAppend", true).withString("title", "通知详情").
                            navigation(activity, 17);
                    //埋点
                    AnalyticsSender.logActionWithCode(activity,"click_enter_notice_deteal",
                            "headteacher_notice_list_page",entity.getRelId());

                }
            });
        }
    }
}
