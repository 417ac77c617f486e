/*
 * Feeds a RecyclerView with the rows of a homework ranking list. The adapter keeps the entity list
 * and the current user's id, which it reads once when it is built. It creates one row binding per
 * view holder, then passes the whole list and the position to MyViewHolder.bind. bind reads the
 * rank, name, score and answer time of that entry, picks a highlighted or a normal style, sets a
 * rank drawable and formats the time. Every method other than the constructors first asks
 * PatchProxy, and when the result is supported it returns that result and skips its own body.
 */
package com.zenvetia.course.newExamlibrary.questionResult;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.databinding.ItemActivityExamRanklistBinding;
import com.zenvetia.course.entity.NewHomeworkRankListEntity;

import java.util.List;
import java.util.Locale;

import app.resources.ColorRes2;
import app.resources.DrawableRes2;

/**
 * The underscore-prefixed methods override hooks of BaseRecyclerAdapter, which supply the item
 * count, view creation and binding for this list.
 */
public class HomeworkRankListAdapter extends BaseRecyclerAdapter<HomeworkRankListAdapter.MyViewHolder> {

    public static ChangeQuickRedirect changeQuickRedirect;
    private List<NewHomeworkRankListEntity> entities;
    /**
     * Set only in the constructor, so a change of logged-in user is seen only by a newly built
     * adapter.
     */
    private int currentUserId;
    private LayoutInflater inflater;
    /**
     * Used by applyTextStyle to turn colour resource ids into colour values through ContextCompat.
     */
    private Context context;

    public HomeworkRankListAdapter(Context context, List<NewHomeworkRankListEntity> entities) {
        this.context = context;
        this.entities = entities;
        inflater = LayoutInflater.from(context);
        currentUserId = UserPrefs.getUserId(context);
    }

    @Override
    public int _getItemCount() {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,21940,new Class[0],Integer.TYPE);
        if (proxyResult.isSupported){
            return (int) proxyResult.result;
        }else {
            // A null list gives a count of 0, so the adapter can be built before data arrives; a
            // list of 5 entries gives 5 rows.
            int size = 0;
            if (entities != null) {
                size = entities.size();
            }
            return size;
        }
    }


    public void setEntities(List<NewHomeworkRankListEntity> entities) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{entities},this,changeQuickRedirect,false,21939,new Class[]{List.class},Void.TYPE);
        if (proxyResult.isSupported){
            return;
        }else {
            // The list reference is stored as given, and null is accepted, which makes the count
            // 0. notifyDataSetChanged rebinds every row because no per-item change is worked out.
            this.entities = entities;
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent,new Integer(viewType)},this,changeQuickRedirect,false,21941,new Class[]{ViewGroup.class,Integer.TYPE},RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported){
            return (RecyclerView.ViewHolder) proxyResult.result;
        }else {
            // attachToParent is false so that RecyclerView adds the row itself; the parent is
            // passed so that the layout params of the row root are resolved against it.
            ItemActivityExamRanklistBinding binding = ItemActivityExamRanklistBinding.inflate(this.inflater,parent,false);
            return new MyViewHolder(binding);
        }

    }

    @Override
    public void _onBindViewHolder(MyViewHolder holder, int position) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{holder,new Integer(position)},this,changeQuickRedirect,false,21942,new Class[]{MyViewHolder.class,Integer.TYPE},Void.TYPE);
        if (proxyResult.isSupported){
            return;
        }else {
            // The holder indexes the full list itself, so position must be below the current list
            // size or get throws.
            holder.bind(entities,position);
        }

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public static ChangeQuickRedirect changeQuickRedirect;
        private ItemActivityExamRanklistBinding binding;

        public MyViewHolder(ItemActivityExamRanklistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The image view is written on every call, and cleared for ranks outside 1 to 10, because
         * holders are recycled and would otherwise keep the previous row's icon.
         */
        private void setRankIcon(int resource) {

            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(resource)},this,changeQuickRedirect,false,21944,new Class[]{Integer.TYPE,},Void.TYPE);
            if (proxyResult.isSupported){
                return;
            }else {
                // Only ranks 1 to 10 set a drawable. Any other rank clears the image.
                switch (resource) {
                    case 1:
                        binding.ivRankExamRanklistRvItem.setImageResource(DrawableRes2.activity_homework_ranklist_item_first);
                        break;
                    case 2:
                        binding.ivRankExamRanklistRvItem.setImageResource(DrawableRes2.activity_homework_ranklist_item_sec);
                        break;
                    case 3:
                        binding.ivRankExamRanklistRvItem.setImageResource(DrawableRes2.activity_homework_ranklist_item_third);
                        break;
                    case 4:
                        binding.ivRankExamRanklistRvItem.setImageResource(DrawableRes2.activity_homework_ranklist_item_fourth);
                        break;
                    case 5:
                        binding.ivRankExamRanklistRvItem.setImageResource(DrawableRes2.activity_homework_ranklist_item_fifth);
                        break;
                    case 6:
                        binding.ivRankExamRanklistRvItem.setImageResource(DrawableRes2.activity_homework_ranklist_item_sixth);
                        break;
                    case 7:
                        binding.ivRankExamRanklistRvItem.setImageResource(DrawableRes2.activity_homework_ranklist_item_seventh);
                        break;
                    case 8:
                        binding.ivRankExamRanklistRvItem.setImageResource(DrawableRes2.activity_homework_ranklist_item_eight);
                        break;
                    case 9:
                        binding.ivRankExamRanklistRvItem.setImageResource(DrawableRes2.activity_homework_ranklist_item_nineth);
                        break;
                    case 10:
                        binding.ivRankExamRanklistRvItem.setImageResource(DrawableRes2.activity_homework_ranklist_item_tenth);
                        break;
                    default:
                        binding.ivRankExamRanklistRvItem.setImageDrawable(null);
                        break;
                }
            }

        }

        /**
         * Splits a count of seconds into hours, minutes and seconds, each padded to two digits.
         * Hours are not capped at 24, so 3725 gives 01:02:05 and 90000 gives 25:00:00. A fixed
         * locale keeps the output the same whatever the device locale is.
         */
        private String formatDuration(long seconds) {

            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Long(seconds)},this,changeQuickRedirect,false,21945,new Class[]{Long.TYPE,},String.class);
            if (proxyResult.isSupported){
                return (String) proxyResult.result;
            }else {
                long hours = seconds / (60 * 60);
                long minutes = (seconds % (60 * 60)) / 60;
                long secs = seconds % 60;
                return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
            }

        }

        /**
         * Gives all four text views of the row the same colour and size. The one-argument
         * setTextSize takes scaled pixels, so the 16 and 14 that bind passes are sp. bind calls
         * this on every bind so that a recycled row never keeps the other style.
         */
        private void applyTextStyle(int colorRes, int textSizeSp) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(colorRes),new Integer(textSizeSp)},this,changeQuickRedirect,false,21946,new Class[]{Integer.TYPE,Integer.TYPE},Void.TYPE);
            if (proxyResult.isSupported){
                return;
            }else {
                binding.tvRankExamRanklistRvItem.setTextColor(ContextCompat.getColor(context, colorRes));
                binding.tvNameExamRanklistRvItem.setTextColor(ContextCompat.getColor(context, colorRes));
                binding.tvCorrectNumExamRanklistRvItem.setTextColor(ContextCompat.getColor(context, colorRes));
                binding.tvTimeExamRanklistRvItem.setTextColor(ContextCompat.getColor(context, colorRes));

                binding.tvRankExamRanklistRvItem.setTextSize(textSizeSp);
                binding.tvNameExamRanklistRvItem.setTextSize(textSizeSp);
                binding.tvCorrectNumExamRanklistRvItem.setTextSize(textSizeSp);
                binding.tvTimeExamRanklistRvItem.setTextSize(textSizeSp);
            }
        }


        /**
         * Reads the entry at position. A null entry returns early and changes no view, so the row
         * keeps whatever the recycled holder last showed.
         */
        public void bind(List<NewHomeworkRankListEntity> entities, int position) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{entities,new Integer(position)},this,changeQuickRedirect,false,21943,new Class[]{List.class,Integer.TYPE},Void.TYPE);
            if (proxyResult.isSupported){
                return;
            }else {
                NewHomeworkRankListEntity entity = entities.get(position);
                if (entity == null) return;

                int userId = entity.getUserId();
                int rank = entity.getNum();
                String name = entity.getUsername();
                float correctNum = entity.getScore();
                int time = entity.getAnswerTime();


                // Only position 0 can be highlighted, and only when its user id equals the stored
                // current user; if the current user sits at position 3, that row gets the normal
                // style.
                boolean isMyRank = position == 0 && currentUserId == userId;

                // A highlighted row shows the mine marker and the rank as text, with the rank
                // drawable hidden; a normal row shows the drawable and hides the rank text.
                if (isMyRank) {
                    // 我的自己那条
                    binding.ivMineRankExamRanklistRvItem.setVisibility(View.VISIBLE);
                    binding.ivRankExamRanklistRvItem.setVisibility(View.GONE);
                    binding.tvRankExamRanklistRvItem.setVisibility(View.VISIBLE);
                    applyTextStyle(ColorRes2.color_value_ce0000, 16);
                } else {
                    // 普通项
                    binding.ivMineRankExamRanklistRvItem.setVisibility(View.GONE);
                    binding.ivRankExamRanklistRvItem.setVisibility(View.VISIBLE);
                    binding.tvRankExamRanklistRvItem.setVisibility(View.GONE);
                    applyTextStyle(ColorRes2.color_value_323232, 14);
                }

                //设置排名图标
                setRankIcon(rank);

                // Appending an empty string turns the int rank into text; a bare int passed to
                // setText would be read as a string resource id.
                binding.tvRankExamRanklistRvItem.setText(rank + "");
                // A null or empty username shows as a blank name.
                binding.tvNameExamRanklistRvItem.setText(TextUtils.isEmpty(name) ? "" : name);
                // The float score is widened to double for DensityUtils.formatDouble.
                binding.tvCorrectNumExamRanklistRvItem.setText(DensityUtils.formatDouble(correctNum));


                // formatDuration treats the int answer time as seconds, so an answer time of 125
                // shows as 00:02:05.
                String timeText = formatDuration(time);
                binding.tvTimeExamRanklistRvItem.setText(timeText + "");

            }
        }
    }
}
