/*
 * Binds an answer-card grid in which each row shows a one-based question number and an icon for
 * the question's answered state. getView inflates or reuses a row, caches its two views in a
 * holder, and then styles it in a fixed order: state icon, then current-question highlight, then a
 * preference check that may hide the icon. Each overridden method except getItemId first offers
 * the call to a Robust patch through changeQuickRedirect.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.utils.PrefKeys;
import com.zenvetia.core.utils.SharedPrefsHelper;

import java.util.ArrayList;

import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * 答题卡的适配器
 */

public class AnswerCardAdapter extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = AnswerCardAdapter.class.getSimpleName();
    /**
     * Shared with the caller rather than copied; a null list makes getCount return 0 and getItem
     * return null.
     */
    private ArrayList<QuestionDetailEntity.QuestionCardEntity> questions;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Index of the highlighted question; nothing in this class changes it after construction.
     */
    private int currentPosition;

    public AnswerCardAdapter(Context context, ArrayList<QuestionDetailEntity.QuestionCardEntity> questions, int currentPosition) {
        this.context = context;
        this.questions = questions;
        this.currentPosition = currentPosition;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 29185, new Class[]{}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        return questions != null ? questions.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 29186, new Class[]{Integer.TYPE}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        // A position beyond the list still throws from ArrayList.get.
        return questions == null ? null : questions.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position), view, viewGroup}, this, changeQuickRedirect, false, 29187, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        AnswerCardViewHolder holder;

        // Only new rows are inflated and given a holder; recycled rows reuse the holder stored in
        // their tag, which avoids repeated findViewById calls.
        if (null == view) {
            view = inflater.inflate(LayoutIds.answer_card_item, null);
            holder = new AnswerCardViewHolder();
            holder.numberText = (TextView) view.findViewById(ViewIds.tv_answer_card_normal_number);
            holder.iconView = (ImageView) view.findViewById(ViewIds.iv_answer_card_result_icon);
            view.setTag(holder);
        } else {
            holder = (AnswerCardViewHolder) view.getTag();
        }
        // There is no null guard here because AdapterView only requests positions below getCount,
        // and getCount is 0 for a null list.
        int state = questions.get(position).getIsAnswered();
        holder.numberText.setText(String.valueOf(position + 1));

        // A state of 1 shows the right icon, 0 shows the error icon, and any other value hides it.
        // Each branch also resets the text color and background, because a recycled row may still
        // carry the current-question style.
        if (state == 1) {
            holder.iconView.setVisibility(View.VISIBLE);
            holder.iconView.setImageResource(DrawableRes2.right_tip_icon);
            holder.numberText.setTextColor(context.getResources().getColor(ColorRes2.color_value_666666));
            holder.numberText.setBackgroundResource(DrawableRes2.answer_card_normal_shape);
        } else if (state == 0) {
            holder.iconView.setVisibility(View.VISIBLE);
            holder.iconView.setImageResource(DrawableRes2.error_tip_icon);
            holder.numberText.setTextColor(context.getResources().getColor(ColorRes2.color_value_666666));
            holder.numberText.setBackgroundResource(DrawableRes2.answer_card_normal_shape);
        } else {
            holder.iconView.setVisibility(View.INVISIBLE);
            holder.numberText.setTextColor(context.getResources().getColor(ColorRes2.color_value_666666));
            holder.numberText.setBackgroundResource(DrawableRes2.answer_card_normal_shape);
        }
        // This must follow the state branch so the highlight wins; with currentPosition 3, the row
        // labelled 4 is highlighted.
        if (position == currentPosition) {
            holder.numberText.setTextColor(context.getResources().getColor(ColorRes2.color_value_323232));
            holder.numberText.setBackgroundResource(DrawableRes2.answer_card_current_state_shape);
        }
        // The type code is read on every bind, so a changed value takes effect on the next redraw.
        String typecode = SharedPrefsHelper.getInstance(context).getString(PrefKeys.typecodeKey, "");
        if (typecode.equals(PrefKeys.FAVORITE) || typecode.equals(PrefKeys.WRONGQUESTION)) {
            // GONE, unlike the INVISIBLE above, also frees the icon's space; the state branch sets
            // VISIBLE again on the next bind.
            holder.iconView.setVisibility(View.GONE);
        }


        return view;
    }

    public class AnswerCardViewHolder {
        TextView numberText;
        ImageView iconView;

        AnswerCardViewHolder() {
        }
    }
}
