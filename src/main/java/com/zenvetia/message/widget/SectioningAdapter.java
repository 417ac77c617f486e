/*
 * Flattens sections into one adapter position list. buildSections walks the subclass's counts and
 * records each section's start and length. The adapter's position lookups, view types and bind
 * calls all read that cached table. Data changes need refreshSections to rebuild the table.
 * Collapse state is kept by section index across rebuilds, so it stays with the index if sections
 * are reordered.
 */
package com.zenvetia.message.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * RecyclerView adapter of sections: each section has an optional header, its items and an
 * optional footer. A collapsed section shows only its header. Subclasses answer the section
 * counts and create/bind the three kinds of holder; StickyHeaderLayoutManager keeps the header of
 * the top section in view.
 */
public abstract class SectioningAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_FOOTER = 2;

    /** One section's place in the adapter's flat list. */
    private static class Section {
        /**
         * The flat position of the section's first row, which is its header when it has one.
         */
        int adapterPosition;
        /**
         * Rows this section takes in the flat list: header, items and footer, minus what
         * collapsing hides.
         */
        int length;
        /**
         * Zero while the section is collapsed, whatever the subclass reports.
         */
        int itemCount;
        boolean hasHeader;
        /**
         * Stays true while collapsed even though the footer row is then left out of length.
         */
        boolean hasFooter;
    }

    private final List<Section> sections = new ArrayList<>();
    /**
     * Holds section indexes, not positions; remove(int) here removes the value because it is a
     * Set.
     */
    private final Set<Integer> collapsedSections = new HashSet<>();
    /**
     * Cached sum of all section lengths, returned by getItemCount.
     */
    private int totalCount;

    public abstract int getSectionCount();

    public abstract int getItemCountInSection(int sectionIndex);

    public abstract boolean hasHeaderInSection(int sectionIndex);

    public abstract boolean hasFooterInSection(int sectionIndex);

    public abstract HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType);

    public abstract ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType);

    public abstract FooterViewHolder onCreateFooterViewHolder(ViewGroup parent, int footerUserType);

    public abstract void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerUserType);

    public abstract void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemUserType);

    public abstract void onBindFooterViewHolder(FooterViewHolder viewHolder, int sectionIndex, int footerUserType);

    /** Recounts the sections from the subclass's data and redraws the list. */
    public void refreshSections() {
        // The table must be rebuilt before notifying, because RecyclerView reads counts and types
        // from it right away.
        buildSections();
        notifyDataSetChanged();
    }

    private void buildSections() {
        sections.clear();
        int position = 0;
        int count = getSectionCount();
        for (int s = 0; s < count; s++) {
            Section section = new Section();
            section.adapterPosition = position;
            section.hasHeader = hasHeaderInSection(s);
            section.hasFooter = hasFooterInSection(s);
            // The subclass is not asked for the item count of a collapsed section.
            section.itemCount = collapsedSections.contains(s) ? 0 : getItemCountInSection(s);
            // Example: header, 3 items and a footer give length 5. The same section collapsed
            // gives 1, only the header.
            section.length = section.itemCount + (section.hasHeader ? 1 : 0)
                    + (section.hasFooter && !collapsedSections.contains(s) ? 1 : 0);
            sections.add(section);
            position += section.length;
        }
        // After the loop, position is one past the last row, which is the total row count.
        totalCount = position;
    }

    public boolean isSectionCollapsed(int sectionIndex) {
        return collapsedSections.contains(sectionIndex);
    }

    public void setSectionCollapsed(int sectionIndex, boolean collapsed) {
        // Setting the same state again returns early and avoids a full rebuild and redraw.
        if (collapsed == isSectionCollapsed(sectionIndex)) {
            return;
        }
        if (collapsed) {
            collapsedSections.add(sectionIndex);
        } else {
            collapsedSections.remove(sectionIndex);
        }
        // Collapsing or expanding redraws the whole list through notifyDataSetChanged, not
        // item-range notifications.
        refreshSections();
    }

    /** The section holding the given adapter position, or -1. */
    public int sectionFor(int adapterPosition) {
        // A linear scan over the sections, so lookups cost grows with the number of sections.
        for (int s = 0; s < sections.size(); s++) {
            Section section = sections.get(s);
            if (adapterPosition >= section.adapterPosition
                    && adapterPosition < section.adapterPosition + section.length) {
                return s;
            }
        }
        return -1;
    }

    /** The index within its section of the item at the given adapter position. */
    public int positionInSection(int sectionIndex, int adapterPosition) {
        Section section = sections.get(sectionIndex);
        // For a header position this gives -1, and for a footer it gives the item count.
        return adapterPosition - section.adapterPosition - (section.hasHeader ? 1 : 0);
    }

    /** The adapter position of a section's header, or -1 when it has none. */
    public int headerPositionOf(int sectionIndex) {
        if (sectionIndex < 0 || sectionIndex >= sections.size() || !sections.get(sectionIndex).hasHeader) {
            return -1;
        }
        return sections.get(sectionIndex).adapterPosition;
    }

    @Override
    public int getItemCount() {
        // Builds lazily only when the table is empty. After data changes, counts stay stale until
        // refreshSections runs.
        if (sections.isEmpty() && getSectionCount() > 0) {
            buildSections();
        }
        return totalCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: section 0 has a header, 2 items and a footer at 0 to 3, and section 1 is
        // collapsed with only its header at 4. Position 3 has offset 3, and 3 minus 1 is not below
        // 2, so it is a footer. Position 1 gives 0 below 2, an item.
        int s = sectionFor(position);
        Section section = sections.get(s);
        int offset = position - section.adapterPosition;
        if (section.hasHeader && offset == 0) {
            return TYPE_HEADER;
        }
        // Offsets past the header and items fall through to the footer type.
        if (offset - (section.hasHeader ? 1 : 0) < section.itemCount) {
            return TYPE_ITEM;
        }
        return TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each creation call receives user type 0, so the subclass cannot tell different kinds of
        // one holder apart by this value.
        switch (viewType) {
            case TYPE_HEADER:
                return onCreateHeaderViewHolder(parent, 0);
            case TYPE_FOOTER:
                return onCreateFooterViewHolder(parent, 0);
            default:
                return onCreateItemViewHolder(parent, 0);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int s = sectionFor(position);
        // The bind path is chosen by the holder's class, which follows from the type
        // onCreateViewHolder created it for.
        if (holder instanceof HeaderViewHolder) {
            onBindHeaderViewHolder((HeaderViewHolder) holder, s, 0);
        } else if (holder instanceof FooterViewHolder) {
            onBindFooterViewHolder((FooterViewHolder) holder, s, 0);
        } else {
            onBindItemViewHolder((ItemViewHolder) holder, s, positionInSection(s, position), 0);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
