/*
 * Callback contract reporting a click on a node or on a chapter, each with its position.
 */
package com.zenvetia.course.newquestionlibrary.chapter;

import com.zenvetia.course.entity.ChapterEntity;
import com.zenvetia.course.entity.NodeEntity;

public interface ChapterListener {
    void onNodeClick(NodeEntity nodeEntity, int position);

    void onChapterClick(ChapterEntity chapter, int position);

}
