package com.zenvetia.course.newquestionlibrary.chapter;

import com.zenvetia.course.entity.NodeEntity;

/** A tap on a knowledge point of the right list. */
public interface ChapterSelectListener {
    void onNodeClick(NodeEntity node, int position);
}
