package com.zenvetia.course.newquestionlibrary.chapter;

import com.zenvetia.course.entity.ChapterEntity;

/** A tap on a chapter of the left list. */
public interface ChapterClickListener {
    void onChapterSelected(ChapterEntity chapter, int position);
}
