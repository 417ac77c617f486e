package com.zenvetia.message.im.common;

/**
 * Base of SimpleImManager's business handlers (sessions, announcements, @, offline notices, new
 * messages): each one sets itself up in initHandler and returns itself.
 */
public abstract class BaseHandler {

    public abstract BaseHandler initHandler();
}
