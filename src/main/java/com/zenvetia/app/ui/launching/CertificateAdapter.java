/*
 * Lists education choices in a RecyclerView with at most one marked entry. onBindViewHolder
 * compares each row's position with selectPosition. A tap on a row's text only reports the
 * position to the listener, which decides what to select.
 */
package com.zenvetia.app.ui.launching;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.R;

/**
 * The education choices of WxLoginUserInfoActivity: one option can be selected (setSelectPosition),
 * shown in the same colours as LearningTargetAdapter's checked targets; a tap reports its position
 * to the listener, which selects it.
 */
public class CertificateAdapter extends RecyclerView.Adapter<CertificateAdapter.ViewHolder> {
    private final LayoutInflater inflater;
    private final String[] datas;
    /**
     * -1 matches no row, so nothing is marked until a position is set.
     */
    private int selectPosition = -1;
    private OnUserInfoSettingItemListener listener;

    public CertificateAdapter(Context context, String[] datas) {
        this.datas = datas;
        this.inflater = LayoutInflater.from(context);
    }

    public void setListener(OnUserInfoSettingItemListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the index; rows show it when they are next bound.
     */
    public void setSelectPosition(int position) {
        this.selectPosition = position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.certificate_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv.setText(datas[position]);
        // Selected state and text colour are set on every bind, in both branches, because recycled
        // views would otherwise keep the previous row's look.
        holder.tv.setSelected(position == selectPosition);
        holder.tv.setTextColor(Color.parseColor(position == selectPosition ? "#FBA3A2" : "#323232"));
    }

    @Override
    public int getItemCount() {
        return datas.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tv;

        ViewHolder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_certificate);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives -1 (NO_POSITION) while the holder has no current
                    // adapter position. Such taps are dropped, and so are taps with no listener
                    // set.
                    int position = getAdapterPosition();
                    if (position >= 0 && listener != null) {
                        listener.onCertificateItem(position);
                    }
                }
            });
        }
    }
}
