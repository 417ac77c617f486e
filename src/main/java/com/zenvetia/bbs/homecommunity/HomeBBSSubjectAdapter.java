/*
 * Binds subject entities to recycler rows. A title row comes first, then one numbered row per
 * subject, and tapping a row logs the click and opens that subject's detail. The fragment replaces
 * the list through refresh(list) and extends it through addNextPage. The _-prefixed overrides give
 * the row count, view types and bindings to BaseRecyclerAdapter, and all of them treat position 0
 * as the title. Because of that title row, subject i is found at position i + 1.
 */
package com.zenvetia.bbs.homecommunity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.databinding.ItemHomebbsSubjectBinding;
import com.zenvetia.bbs.databinding.LayoutHomebbsTopicBinding;
import com.zenvetia.bbs.entity.BBSSubjectEntity;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.CollectionUtils2;

import java.util.ArrayList;
import java.util.List;

import app.router.BbsNavigator;

public class HomeBBSSubjectAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private LayoutInflater inflater;
    private List<BBSSubjectEntity> subjectList = new ArrayList<>();
    private static final int TYPE_TITLE = 9999;
    private static final int TYPE_TOPIC = 10000;

    @Override
    public int _getItemViewType(int position) {
        // Position 0 is always the title row. Every other position is a subject row.
        if (position == 0) {
            return TYPE_TITLE;
        }
        return TYPE_TOPIC;
    }

    public HomeBBSSubjectAdapter(Context context) {
        this.context = context.getApplicationContext();
        inflater = LayoutInflater.from(context);
    }

    @BindingAdapter("setNum")
    public static void setNum(TextView textView, BBSSubjectEntity entity) {
        if (PatchProxy.proxy(new Object[]{textView, entity}, null, changeQuickRedirect, true, 9821, new Class[]{TextView.class, BBSSubjectEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (textView == null || entity == null) {
            return;
        }
        textView.setText(BBSSubjectEntity.getChatNum(textView.getContext(), entity));
    }

    @Override
    public int _getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9818, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // An empty list gives 0 rows, so no title is shown without subjects. Otherwise there is
        // one extra row for the title. Example: 10 subjects give 11 rows.
        return subjectList == null || subjectList.isEmpty() ? 0 : subjectList.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 9819, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Uses the title layout for TYPE_TITLE and the subject item layout for every other view
        // type.
        return viewType == TYPE_TITLE ? new TitleHolder(LayoutHomebbsTopicBinding.inflate(inflater, parent, false)) : new ViewHolder(ItemHomebbsSubjectBinding.inflate(inflater, parent, false));
    }

    @Override
    public void _onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 9820, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Subject rows shift the position back by one to skip the title. Example: position 1 binds
        // subjectList.get(0) and is shown as "01".
        if (viewHolder instanceof TitleHolder) {
            ((TitleHolder) viewHolder).bind(viewHolder);
        } else if (viewHolder instanceof ViewHolder) {
            ((ViewHolder) viewHolder).bind(subjectList.get(position - 1), position - 1);
        }
    }

    public void addNextPage(List<BBSSubjectEntity> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 9816, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Empty or null pages are ignored, so no rows are redrawn for them.
        if (list != null && !CollectionUtils2.isEmptyCollection(list)) {
            subjectList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void refresh(List<BBSSubjectEntity> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 9817, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Always clears the list and redraws, so passing an empty or null list leaves only an
        // empty list with no title row.
        subjectList.clear();
        if (list != null && !CollectionUtils2.isEmptyCollection(list)) {
            subjectList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ItemHomebbsSubjectBinding binding;
        /**
         * One observable per holder. Each bind overwrites it as the holder is reused for different
         * positions.
         */
        public ObservableField<String> indexStr = new ObservableField<>();

        public ViewHolder(ItemHomebbsSubjectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void getIndexStr(int position) {
            if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 9823, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Shows the 1-based rank, padded to two digits below 10. Example: position 0 gives
            // "01", position 9 gives "10", and position 123 gives "124".
            int p = position + 1;
            if (p < 0) {
                this.indexStr.set("00");
            } else if (p < 10) {
                this.indexStr.set("0" + p);
            } else if (p < 100) {
                this.indexStr.set(String.valueOf(p));
            } else {
                this.indexStr.set(String.valueOf(p));
            }
        }

        public void bind(BBSSubjectEntity entity, int position) {
            if (PatchProxy.proxy(new Object[]{entity, new Integer(position)}, this, changeQuickRedirect, false, 9822, new Class[]{BBSSubjectEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            getIndexStr(position);
            binding.setSubject(entity);
            binding.setIndex(indexStr);
            // Applies the new subject and index right away, so a reused holder does not briefly
            // show the previous row.
            binding.executePendingBindings();
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 9824, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Logs the click under "chosenpage" with the subject id, then opens that
                    // subject's detail through BbsNavigator.
                    UserActionLogger.logActionWithCode(context, "click subject", "chosenpage", entity.getSubjectId());
                    BbsNavigator.openSubjectDetail(entity.getSubjectId());
                }
            });
        }
    }

    public static class TitleHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private LayoutHomebbsTopicBinding binding;

        public TitleHolder(@NonNull LayoutHomebbsTopicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(RecyclerView.ViewHolder holder) {
        }
    }
}
