package com.zenvetia.bbs.post;

/**
 * Extras of the floor detail: the floor entity is passed under INTENT_QUERY_NAME.
 */
public final class SectionInfoDetailActivity {
    public static final String INTENT_QUERY_NAME = "postFloorEntity";

    private SectionInfoDetailActivity() {
    }
}
