/*
 * Shows an exam answer card as a RecyclerView grid in which each cell stands for one question,
 * labelled with its sequence number and coloured by its correct state; clicking a cell passes that
 * question's id to the AnswerCardCallback. The adapter holds the card list, and updateCards swaps
 * it out whole. The inner view holders read that shared list when they bind and again when
 * clicked, so a replaced list is used by later clicks even before the cells are rebound. The
 * cantAnswer flag, also read by the holders, changes how unanswered cards look. Most methods first
 * ask PatchProxy whether a redirect is installed in changeQuickRedirect, and if so return its
 * result instead of running their own body.
 */
package com.zenvetia.course.newExamlibrary;

import ac.AnswerCardCallback;
import ac.AnswerCardEntity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;

import java.util.List;

public class NewExamAnswerCardAdapter extends BaseRecyclerAdapter {
    /**
     * Redirect slot checked by PatchProxy.proxy at the start of each patched method; nothing in
     * this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Shared with every view holder and read at bind and click time. It may be null, in which case
     * the count is zero and bind draws nothing.
     */
    private List<AnswerCardEntity> cards;
    public AnswerCardCallback callback;
    /**
     * When true, cards whose correct state is 0 get the new_exam_cant_answer background and
     * color_value_ff908f text instead of the unanswered look.
     */
    public boolean cantAnswer;

    public NewExamAnswerCardAdapter(Context context, List<AnswerCardEntity> cards, AnswerCardCallback callback,
                                    boolean cantAnswer) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.cards = cards;
        this.callback = callback;
        this.cantAnswer = cantAnswer;
    }

    @Override
    public int _getItemCount() {
        // If a redirect handles the call, its boxed Integer replaces the computed count.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 21380, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // A null list is reported as an empty grid rather than throwing.
        return cards != null ? cards.size() : 0;
    }

    @Override
    public void _onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 21382, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only holders made by _onCreateViewHolder are bound; any other holder type is left as it
        // is.
        if (viewHolder instanceof NewExamAnswerCardViewHolder) {
            ((NewExamAnswerCardViewHolder) viewHolder).bind(context, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 21381, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxy.isSupported) {
            return (RecyclerView.ViewHolder) proxy.result;
        }
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout params resolve.
        View view = inflater.inflate(LayoutIds.item_new_exam_answer_card_adapter, parent, false);
        return new NewExamAnswerCardViewHolder(view);
    }

    public void updateCards(List<AnswerCardEntity> cards) {
        if (PatchProxy.proxy(new Object[]{cards}, this, changeQuickRedirect, false, 21384, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Keeps the given reference rather than a copy, so later changes to the caller's list show
        // up on the next bind.
        this.cards = cards;
        // Rebinds every cell, since nothing here tracks which entries changed.
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (PatchProxy.proxy(new Object[]{recyclerView}, this, changeQuickRedirect, false, 21383, new Class[]{RecyclerView.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttachedToRecyclerView(recyclerView);
        // Span sizes are only changed if a GridLayoutManager is already set when the adapter is
        // attached, so the layout manager has to be set before this adapter.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridMgr = (GridLayoutManager) manager;
            gridMgr.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public int getSpanSize(int i) {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 21385, new Class[]{Integer.TYPE}, Integer.TYPE);
                    if (proxy.isSupported) {
                        return ((Integer) proxy.result).intValue();
                    }
                    // A position whose view type equals 2147483632 spans the whole row (with a
                    // span count of 5 it takes width 5); every other cell takes one column.
                    return NewExamAnswerCardAdapter.this.getItemViewType(i) == 2147483632 ? gridMgr.getSpanCount() : 1;
                }
            });
        }
    }

    public class NewExamAnswerCardViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private RelativeLayout layout;
        private TextView textView;

        /**
         * Views are looked up once per created holder and reused across rebinds.
         */
        public NewExamAnswerCardViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View itemView) {
            if (PatchProxy.proxy(new Object[]{itemView}, this, changeQuickRedirect, false, 21386, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            textView = itemView.findViewById(ViewIds.item_new_answer);
            layout = itemView.findViewById(ViewIds.item_new_answer_layout);
        }

        public void bind(Context context, int position) {
            if (PatchProxy.proxy(new Object[]{context, new Integer(position)}, this, changeQuickRedirect, false, 21387, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Guards against a null list, a position past its end and a null entry; in those cases
            // the cell keeps what it last showed, including its old click listener.
            if (cards != null && cards.size() > position && cards.get(position) != null) {
                // applyState paints the layout background and text colour itself and returns 0.
                // Passing 0 to setBackgroundResource removes any background from the text view, so
                // the state is seen only through the layout.
                int state = applyState(context, cards.get(position).getCorrect());
                textView.setBackgroundResource(state);
                // Concatenating with an empty string turns the sequence number into text, e.g. 7
                // becomes "7".
                textView.setText("" + cards.get(position).getSequence());
                layout.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21389, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A null callback makes clicks do nothing. The question id is read from
                        // cards when the click happens, using the position captured at bind time.
                        if (callback != null) {
                            callback.onCardSelected(cards.get(position).getQuestionId());
                        }
                    }
                });
            }
        }

        public int applyState(Context context, int correctState) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, new Integer(correctState)}, this, changeQuickRedirect, false, 21388, new Class[]{Context.class, Integer.TYPE}, Integer.TYPE);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            }
            // 0 is unanswered (or can't-answer if cantAnswer is set), 1 is right, 2 is error and 3
            // is right-or-error. Any other value falls back to the error background. Every state
            // except 0 uses the color_value_t0_ffffff text colour.
            switch (correctState) {
                case 0:
                    if (cantAnswer) {
                        layout.setBackgroundResource(DrawableRes2.new_exam_cant_answer);
                        textView.setTextColor(
                                context.getResources().getColor(ColorRes2.color_value_ff908f));
                        break;
                    } else {
                        layout.setBackgroundResource(DrawableRes2.new_exam_unanswer);
                        textView.setTextColor(
                                context.getResources().getColor(ColorRes2.color_value_888888));
                        break;
                    }
                case 1:
                    layout.setBackgroundResource(DrawableRes2.new_exam_answer_right);
                    textView.setTextColor(
                            context.getResources().getColor(ColorRes2.color_value_t0_ffffff));
                    break;
                case 2:
                    layout.setBackgroundResource(DrawableRes2.new_exam_answer_error);
                    textView.setTextColor(
                            context.getResources().getColor(ColorRes2.color_value_t0_ffffff));
                    break;
                case 3:
                    layout.setBackgroundResource(DrawableRes2.new_exam_answer_right_or_error);
                    textView.setTextColor(
                            context.getResources().getColor(ColorRes2.color_value_t0_ffffff));
                    break;
                default:
                    layout.setBackgroundResource(DrawableRes2.new_exam_answer_error);
                    textView.setTextColor(
                            context.getResources().getColor(ColorRes2.color_value_t0_ffffff));
                    break;
            }
            // Always 0, whatever the state.
            return 0;
        }
    }
}
