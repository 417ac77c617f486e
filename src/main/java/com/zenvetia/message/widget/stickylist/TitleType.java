/*
 * Role-based sections for the sticky member list, each pairing a one-character sort flag with a
 * display title; the punctuation flags sort before A–Z and '[' sorts just after Z.
 */
package com.zenvetia.message.widget.stickylist;

import com.meituan.robust.ChangeQuickRedirect;

public enum TitleType {
    GROUP_OWN("!", "群主"),
    TEACHER("$", "老师"),
    CLASS_LEADER("%", "班委"),
    NARUTO("&", "名人"),
    UNKNOW("[", "#");
    public static ChangeQuickRedirect changeQuickRedirect;
    String flag;
    String title;

    TitleType(String flag, String title) {
        this.flag = flag;
        this.title = title;
    }

    public String getFlag() {
        return this.flag;
    }

    public String getTitle() {
        return this.title;
    }
}
