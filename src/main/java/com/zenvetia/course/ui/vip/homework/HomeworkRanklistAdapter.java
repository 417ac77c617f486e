/*
 * Binds ranking entries to RecyclerView rows, treating position 0 as the viewer's own row. The
 * activity builds the adapter over a list and later swaps in the reordered list through
 * setRankList, which redraws every row. For each row the holder picks a highlighted or normal text
 * style and the mine icon by position. It then shows the rank either as one of ten badge images or
 * as plain text, followed by the name, the correct count and the answer time formatted as hours,
 * minutes and seconds.
 */
package com.zenvetia.course.ui.vip.homework;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.zenvetia.core.greendao.entity.HomeworkRanklistEntity;

import java.util.ArrayList;
import java.util.Locale;

public class HomeworkRanklistAdapter extends RecyclerView.Adapter<HomeworkRanklistAdapter.MyViewHolder> {

    private LayoutInflater inflater;
    private ArrayList<HomeworkRanklistEntity.PersnalResultEntity> rankList;
    /**
     * Static so the static MyViewHolder can resolve colors; it holds the application context and
     * is replaced by each new adapter.
     */
    private static Context context;

    public HomeworkRanklistAdapter(Context context, ArrayList<HomeworkRanklistEntity.PersnalResultEntity> rankList) {
        HomeworkRanklistAdapter.context = context.getApplicationContext();
        this.rankList = rankList;
        // The inflater uses the given context rather than the application one, so row layouts
        // inflate with that context's theme.
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(LayoutIds.item_homework_ranklist_rv,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The holder reads from the adapter's current list, so a list passed to setRankList takes
        // effect on the next bind.
        holder.bind(rankList,position);
    }

    public void setRankList(ArrayList<HomeworkRanklistEntity.PersnalResultEntity> rankList) {
        // Replaces the reference without copying; notifyDataSetChanged rebinds all rows since no
        // finer change is known.
        this.rankList = rankList;
        this.notifyDataSetChanged();
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder{

        private TextView rankTextView;
        private TextView nameView;
        private TextView correctNumView;
        private TextView timeView;
        private ImageView mineRankIcon;
        private ImageView rankIcon;

        public MyViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View itemView) {
            rankTextView = itemView.findViewById(ViewIds.tv_rank_homework_ranklist_rv_item);
            nameView = itemView.findViewById(ViewIds.tv_name_homework_ranklist_rv_item);
            correctNumView = itemView.findViewById(ViewIds.tv_correct_num_homework_ranklist_rv_item);
            timeView = itemView.findViewById(ViewIds.tv_time_homework_ranklist_rv_item);
            mineRankIcon = itemView.findViewById(ViewIds.iv_mine_rank_homework_ranklist_rv_item);
            rankIcon = itemView.findViewById(ViewIds.iv_rank_homework_ranklist_rv_item);
        }
        /**
         * Applies one color and size to the four text columns; setTextSize takes scaled pixels.
         */
        private void setTextStyle(int colorCode,int fontSize) {
            rankTextView.setTextColor(ContextCompat.getColor(context,colorCode));
            nameView.setTextColor(ContextCompat.getColor(context,colorCode));
            correctNumView.setTextColor(ContextCompat.getColor(context,colorCode));
            timeView.setTextColor(ContextCompat.getColor(context,colorCode));
            rankTextView.setTextSize(fontSize);
            nameView.setTextSize(fontSize);
            correctNumView.setTextSize(fontSize);
            timeView.setTextSize(fontSize);
        }

        public void bind(ArrayList<HomeworkRanklistEntity.PersnalResultEntity> list, int position) {
            // Every property set here is set in both branches because holders are recycled between
            // the own row and other rows.
            if(position == 0){
                mineRankIcon.setVisibility(View.VISIBLE);
                setTextStyle(ColorRes2.color_value_ce0000,16);
            } else{
                mineRankIcon.setVisibility(View.INVISIBLE);
                setTextStyle(ColorRes2.color_value_323232,14);
            }
            // Ranks up to 10 get a badge, except in the own row, which shows the number as text;
            // e.g. rank 3 at position 0 shows "3", while at position 3 it shows the third badge.
            if(list.get(position).getRank() <= 10 ) {
                if(position == 0){
                    rankIcon.setVisibility(View.INVISIBLE);
                    rankTextView.setVisibility(View.VISIBLE);
                    rankTextView.setText(list.get(position).getRank()+"");
                }else{
                    rankIcon.setVisibility(View.VISIBLE);
                    rankTextView.setVisibility(View.INVISIBLE);
                    switch (list.get(position).getRank()) {
                        case 1:
                            rankIcon.setImageResource(DrawableRes2.activity_homework_ranklist_item_first);
                            break;
                        case 2:
                            rankIcon.setImageResource(DrawableRes2.activity_homework_ranklist_item_sec);
                            break;
                        case 3:
                            rankIcon.setImageResource(DrawableRes2.activity_homework_ranklist_item_third);
                            break;
                        case 4:
                            rankIcon.setImageResource(DrawableRes2.activity_homework_ranklist_item_fourth);
                            break;
                        case 5:
                            rankIcon.setImageResource(DrawableRes2.activity_homework_ranklist_item_fifth);
                            break;
                        case 6:
                            rankIcon.setImageResource(DrawableRes2.activity_homework_ranklist_item_sixth);
                            break;
                        case 7:
                            rankIcon.setImageResource(DrawableRes2.activity_homework_ranklist_item_seventh);
                            break;
                        case 8:
                            rankIcon.setImageResource(DrawableRes2.activity_homework_ranklist_item_eight);
                            break;
                        case 9:
                            rankIcon.setImageResource(DrawableRes2.activity_homework_ranklist_item_nineth);
                            break;
                        case 10:
                            rankIcon.setImageResource(DrawableRes2.activity_homework_ranklist_item_tenth);
                            break;
                    }
                }
            } else {
                // Ranks above 10 show the number as text in every row.
                rankIcon.setVisibility(View.INVISIBLE);
                rankTextView.setVisibility(View.VISIBLE);
                rankTextView.setText(list.get(position).getRank()+"");
            }

            nameView.setText(list.get(position).getUserName() );
            correctNumView.setText(list.get(position).getCorrectNum() +"");
            String timeString = formatTime(list.get(position).getAnsweredTime());
            timeView.setText(timeString);
        }

        /**
         * Splits seconds into hours, minutes and seconds, e.g. 3725 gives 1, 2 and 5 and the text
         * 01:02:05; hours are not capped at 24, so 90000 gives 25:00:00.
         */
        private String formatTime(long totalSec) {
            long hour = totalSec / 3600;
            long min = (totalSec % 3600) / 60;
            long sec = totalSec % 60;
            // A fixed locale keeps the digits and format independent of the device language.
            return String.format(Locale.CHINA,"%02d:%02d:%02d",hour,min ,sec);
        }
    }




    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of failing.
        return rankList != null ? rankList.size() : 0 ;
    }
}
