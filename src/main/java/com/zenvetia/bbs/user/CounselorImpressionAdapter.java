/*
 * Binds counselor impression entities to list rows: each row shows an avatar, a name, a star
 * score, up to three tags, the first ten characters of the comment time and the comment text. Long
 * text gets an expand toggle. Whether the text is too long is measured on an entity's first bind
 * and stored on the entity together with its show-all flag, so later binds and recycled rows reuse
 * it. Tapping the toggle flips that flag and asks the adapter to rebind the row. Each method first
 * offers its call to Robust's PatchProxy and returns the patch's result when it reports
 * isSupported.
 */
package com.zenvetia.bbs.user;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.databinding.CounselorImpressionItemBinding;
import com.zenvetia.core.greendao.entity.CounselorImpressionEntity;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.DensityUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CounselorImpressionAdapter extends BaseRecyclerAdapter<CounselorImpressionAdapter.CounselorImpressionHolder> {
    /**
     * Passed to every PatchProxy.proxy call along with a per-method number, so a loaded Robust
     * patch can take over that method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    /**
     * This is the caller's list itself, not a copy, so items the caller adds show after a notify
     * call; a null list counts as zero rows.
     */
    private List<CounselorImpressionEntity> entities;
    private LayoutInflater inflater;
    /**
     * Usable text width, fixed at construction: the screen width in pixels minus twice the
     * int-truncated result of DensityUtils.dipToPx(context, 10).
     */
    private final int contentWidth;

    CounselorImpressionAdapter(Context context,
                               List<CounselorImpressionEntity> entities) {
        this.context = context;
        this.entities = entities;
        // Example: a 1080-pixel-wide screen where dipToPx returns 30.0 gives 1080 - 30 * 2 = 1020;
        // the cast applies before the multiply.
        this.contentWidth = context.getResources().getDisplayMetrics().widthPixels - (int) DensityUtils.dipToPx(context, 10.0F) * 2;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Estimates overflow without laying out lines: the whole text is measured as one unbroken run
     * with the view's paint and compared to three content widths. Line breaks inside the text are
     * not counted. With contentWidth 1020, text measuring 3100 pixels returns true and 3000
     * returns false. It reads the text already set, so call it after setText.
     */
    private boolean isEllipsized(TextView tv) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{tv}, this, changeQuickRedirect, false, 12070, new Class[]{TextView.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (tv.getPaint().measureText(tv.getText().toString()) > 3 * contentWidth) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int _getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12067, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        return entities != null ? entities.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 12068, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Inflated without attaching, so RecyclerView adds the row itself while the parent still
        // supplies the layout params.
        CounselorImpressionItemBinding binding = CounselorImpressionItemBinding.inflate(inflater, parent, false);
        return new CounselorImpressionHolder(binding);
    }

    @Override
    public void _onBindViewHolder(CounselorImpressionHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 12069, new Class[]{CounselorImpressionHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Reads the shared list directly, so that list must not change without a matching notify
        // call.
        holder.bind(entities.get(position), position);
    }

    public class CounselorImpressionHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private CounselorImpressionItemBinding binding;

        CounselorImpressionHolder(CounselorImpressionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Sets every field on each bind, including hiding the tag row when there are no tags,
         * because a recycled holder still carries the previous row's values. The expand state
         * comes last, after the content text is set, since its measurement reads that text.
         */
        public void bind(CounselorImpressionEntity entity, int position) {
            if (PatchProxy.proxy(new Object[]{entity, new Integer(position)}, this, changeQuickRedirect, false, 12073, new Class[]{CounselorImpressionEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            binding.itemSectionInfoPostUserIvAvater.setImageURI(entity.getHeadImageUrl());
            binding.itemSectionInfoPostUserTvName.setText(entity.getNickName());
            binding.starsView.setScore(entity.getScore());
            String tags = entity.getTags();
            if (!TextUtils.isEmpty(tags)) {
                binding.tagCLayout.setVisibility(View.VISIBLE);
                binding.tagCLayout.setTags(splitTags(tags));
            } else {
                binding.tagCLayout.setVisibility(View.GONE);
            }
            String commentTime = entity.getCommentTime();
            binding.itemSectionInfoPostUserTvModifyTime.setText(truncateDate(commentTime));
            binding.headerviewSectionPostDetailLayoutContent.setText(entity.getContext());
            updateExpandState(entity, position);
        }

        /**
         * A null hasEllipsis marks an entity that was never measured. The first bind stores the
         * measurement in both hasEllipsis and showAll; later binds reuse the stored flags.
         * Example: long text measures true, so both flags start true and applyExpandState receives
         * true; one tap sets showAll false, and the rebind passes false.
         */
        private void updateExpandState(CounselorImpressionEntity entity, int position) {
            if (PatchProxy.proxy(new Object[]{entity, new Integer(position)}, this, changeQuickRedirect, false, 12074, new Class[]{CounselorImpressionEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (entity.getHasEllipsis() == null) {
                entity.setHasEllipsis(isEllipsized(binding.headerviewSectionPostDetailLayoutContent));
                entity.setShowAll(isEllipsized(binding.headerviewSectionPostDetailLayoutContent));
            }

            binding.tvExpand.setVisibility(entity.getHasEllipsis() ? View.VISIBLE : View.GONE);
            applyExpandState(binding.headerviewSectionPostDetailLayoutContent,
                    binding.tvExpand, !entity.getHasEllipsis() || entity.isShowAll());

            // The listener is replaced on every bind and captures this bind's position, which
            // onExpandClick hands to notifyItemChanged.
            binding.tvExpand.setOnClickListener(v -> onExpandClick(entity, position, v));
        }

        private void onExpandClick(CounselorImpressionEntity entity, int position, View view) {
            if (PatchProxy.proxy(new Object[]{entity, new Integer(position), view}, this, changeQuickRedirect, false, 12076, new Class[]{CounselorImpressionEntity.class, Integer.TYPE, View.class}, Void.TYPE).isSupported) {
                return;
            }
            // The flag lives on the entity, so it survives holder recycling; the rebind from
            // notifyItemChanged reapplies it through updateExpandState.
            entity.setShowAll(!entity.isShowAll());
            notifyItemChanged(position);
        }

        /**
         * A false flag caps the text at the full screen height and labels the toggle 收起
         * (collapse); a true flag limits it to three lines and labels it 展开全部 (expand all).
         * setMaxHeight replaces an earlier maxLines limit, because TextView keeps a single
         * maximum, so a recycled row does not stay at three lines.
         */
        private void applyExpandState(TextView tvContent, TextView tvExpand, boolean expand) {
            if (PatchProxy.proxy(new Object[]{tvContent, tvExpand, new Byte(expand ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12075, new Class[]{TextView.class, TextView.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (!expand) {
                tvContent.setMaxHeight(context.getResources().getDisplayMetrics().heightPixels);
                tvExpand.setText("收起");
            } else {
                tvContent.setMaxLines(3);
                tvExpand.setText("展开全部");
            }
        }
    }

    /**
     * Keeps at most the first ten characters: a 19-character timestamp string becomes its first
     * 10, a shorter string is returned whole, and null or empty gives an empty string.
     */
    private String truncateDate(String s) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 12072, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String str = "";
        if (!TextUtils.isEmpty(s)) {
            str = s;
            if (s.length() >= 10) {
                str = s.substring(0, 10);
            }
        }
        return str;
    }

    /**
     * Splits on commas and keeps at most three tags, so a,b,c,d yields [a, b, c]. String.split
     * drops trailing empty pieces, so a,b, gives [a, b], while a,,b keeps an empty middle tag. The
     * three-item result is a subList view over the new list.
     */
    private List<String> splitTags(String str) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 12071, new Class[]{String.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        List<String> strings = new ArrayList<>();
        Collections.addAll(strings, str.split(","));
        return strings.size() > 3 ? strings.subList(0, 3) : strings;
    }
}
