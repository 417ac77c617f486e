/*
 * Enumerates eight group page kinds, each carrying an int code from getType(). The codes run 1 to
 * 7 plus 9, and TEAM_GROUP is declared before OTHER_GROUP, so ordinal() never equals the code.
 */
package com.zenvetia.message.entity;

import com.meituan.robust.ChangeQuickRedirect;

public enum GroupPageType {
    NEWLY_GROUP(1),
    NEWLY_CLASS_GROUP(2),
    OLD_CLASS_GROUP(3),
    OPERATION_GROUP(4),
    COURSE_GROUP(5),
    CLUB_GROUP(6),
    TEAM_GROUP(9),
    OTHER_GROUP(7);
    
    public static ChangeQuickRedirect changeQuickRedirect;
    private int type;

    private GroupPageType(int type) {
        this.type = type;
    }

    public int getType() {
        return this.type;
    }
}
