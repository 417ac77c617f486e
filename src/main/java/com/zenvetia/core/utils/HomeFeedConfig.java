package com.zenvetia.core.utils;

/**
 * Which home feed variant built the post list last (the new home page sets 3 when it makes its
 * adapter); shared so the feed's rows can tell where they are shown.
 */
public class HomeFeedConfig {
    public static int pageType;
}
