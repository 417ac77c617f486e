package com.zenvetia.message.widget.stickylist;

/**
 * A row of a sticky-header list: index is the letter it sorts by, flag the section it sorts into,
 * title the section's header text.
 */
public class StickyItem {
    private String index;
    private String flag;
    private String title;

    public String getIndex() { return index; }

    public void setIndex(String index) { this.index = index; }

    public String getFlag() { return flag; }

    public void setFlag(String flag) { this.flag = flag; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    /** Whether the row sits in a titled section (only those get sticky headers). */
    public boolean hasHeader() { return title != null; }

    /** The section the row sorts into: a header starts where it changes. */
    public String getGroupId() { return flag; }

    /** The text of the sticky header this row sits under. */
    public String getHeaderText() { return title; }
}
