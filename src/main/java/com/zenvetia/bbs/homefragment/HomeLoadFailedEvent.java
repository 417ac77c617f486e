package com.zenvetia.bbs.homefragment;

/**
 * Posted when loading the homepage data stream fails.
 */

public class HomeLoadFailedEvent {
}
