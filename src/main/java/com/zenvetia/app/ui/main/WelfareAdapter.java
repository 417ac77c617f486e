/*
 * Binds welfare entities to the rows of a RecyclerView, showing subject, description, a date range
 * and an ended marker, and forwards taps to a listener. The listener is the Context passed to the
 * constructor, cast to WelfareItemListener, so one object both supplies inflation and receives
 * onWelfareClick; WelfareActivity passes itself. The list is kept by reference and read on every
 * bind and count.
 */
package com.zenvetia.app.ui.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.core.greendao.entity.WelfareInfoEntity;

import java.util.List;

public class WelfareAdapter extends RecyclerView.Adapter<WelfareAdapter.ViewHolder> {
    private Context context;
    private List<WelfareInfoEntity> items;
    private WelfareItemListener listener;
    public static ChangeQuickRedirect changeQuickRedirect;
    public WelfareAdapter(Context context, List<WelfareInfoEntity> items) {
        this.context = context;
        this.items = items;
        // Throws ClassCastException if the context does not implement WelfareItemListener, so the
        // listener is non-null after construction unless the context itself is null.
        this.listener = (WelfareItemListener) context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(PatchProxy.isSupport(new Object[]{parent,new Integer(viewType)}, this, changeQuickRedirect, false, 5214, new Class[]{ViewGroup.class,int.class}, ViewHolder.class)) {
            return (ViewHolder) PatchProxy.accessDispatch(new Object[]{parent,new Integer(viewType)}, this, changeQuickRedirect, false, 5214, new Class[]{ViewGroup.class,int.class}, ViewHolder.class);
        }
        // Inflated without a parent; RecyclerView attaches the row itself when it places the
        // holder.
        View view=View.inflate(context,R.layout.welfare_item,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if(PatchProxy.isSupport(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 5215, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 5215, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE);
            // Returning here stops the local binding from also running after a dispatched call.
            return;
        }

        WelfareInfoEntity entity = items.get(position);
        String title = entity.getAnnSubject();
        String content = entity.getAnnDescription();
        // formatDateRange needs both times to be non-null strings.
        String time = formatDateRange(entity.getStartTime(), entity.getEndTime());
        int status = entity.getStatus();

        holder.titleView.setText(title);
        holder.contentView.setText(content);
        holder.timeView.setText(time);
        // Status 0 shows the ended icon and any other value hides it; hiding it explicitly clears
        // the icon on recycled holders that showed it before.
        if(status == 0) {
            holder.overIconView.setVisibility(View.VISIBLE);
        }else {
            holder.overIconView.setVisibility(View.GONE);
        }
        // A new listener is created on each bind and captures this position's entity, so a
        // recycled row reports the entity it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5218, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                if(listener != null) {
                    listener.onWelfareClick(entity);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 5217, new Class[0], Integer.TYPE)) {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 5217, new Class[0], Integer.TYPE);
        }
        // The items list must be non-null; the adapter does no null handling of its own.
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView contentView;
        TextView timeView;
        ImageView overIconView;
        /**
         * Holds its own reference to the row view, which onBindViewHolder uses for the click
         * listener.
         */
        View itemView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            titleView = (TextView) itemView.findViewById(R.id.title);
            contentView = (TextView) itemView.findViewById(R.id.content);
            timeView = (TextView) itemView.findViewById(R.id.tv_welfare_time);
            overIconView = (ImageView) itemView.findViewById(R.id.iv_welfare_over);
        }
    }


    // 只保留日期部分，并把 "yyyy-MM-dd" 转成 "yyyy.MM.dd"
    private String formatDateRange(String startTime, String endTime) {
        if(PatchProxy.isSupport(new Object[]{startTime, endTime}, this, changeQuickRedirect, false, 5216, new Class[]{String.class, String.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{startTime, endTime}, this, changeQuickRedirect, false, 5216, new Class[]{String.class, String.class}, String.class);
        }
        // Keeps the text before the first whitespace, so yyyy-MM-dd HH:mm:ss becomes yyyy-MM-dd,
        // and a value without whitespace is kept whole. After the dashes are replaced, the result
        // reads yyyy.MM.dd-yyyy.MM.dd, and the separator between the two dates is the only dash
        // left.
        startTime = startTime.split("\\s")[0];
        endTime = endTime.split("\\s")[0];
        return startTime.replace("-", ".") + "-" + endTime.replace("-", ".");
    }

    /**
     * WelfareActivity implements this interface; the adapter's constructor requires its context to
     * implement it.
     */
    public interface WelfareItemListener {
        void onWelfareClick(WelfareInfoEntity entity);
    }
}
