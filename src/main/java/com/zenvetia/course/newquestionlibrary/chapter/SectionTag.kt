/*
 * Header marker placed ahead of each second-level section's nodes in the flattened chapter list.
 */
package com.zenvetia.course.newquestionlibrary.chapter

data class SectionTag(val tag: String)
