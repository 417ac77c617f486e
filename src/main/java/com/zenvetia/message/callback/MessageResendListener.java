package com.zenvetia.message.callback;

/** Told when the failure mark of a sent chat line is tapped, to send it again. */
public interface MessageResendListener {
    void onResendMessage(int position, String extraContent, int statusesFlag);
}
