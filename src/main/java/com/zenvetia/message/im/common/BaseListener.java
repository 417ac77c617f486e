package com.zenvetia.message.im.common;

/**
 * Common supertype of the IM listeners that SimpleImManager and the consult managers hold weakly
 * and register through registerGroupListener / registerIMOtherListener.
 */
public interface BaseListener {
}
