/*
 * Lists fourteen member roles, each holding a numeric code from 1 to 14 in declaration order.
 * getRoleName maps a raw code to its Chinese display title.
 */
package app.user.role;

import com.meituan.robust.ChangeQuickRedirect;

public enum Role {
    OWN(1), BGB(2), NORMAL(3), TEACHER(4), MONITOR(5),
    STUDY(6), DISCIPLINE(7), LEADER(8), SPEAK(9), SENIOR(10),
    MIDDLE(11), PRIMARY(12), WEALTHY(13), MANAGER(14);

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returned by getRole, and the same values getRoleName switches on.
     */
    private int role;

    Role(int role) {
        this.role = role;
    }

    public int getRole() {
        return this.role;
    }

    /**
     * Takes a raw int rather than a Role value. Code 3 (NORMAL) and any code outside 1–14 give the
     * empty string.
     */
    public static String getRoleName(int role) {
        String roleName = "";
        switch (role) {
            case 1:
                roleName = "群主";
                break;
            case 2:
                roleName = "班干部";
                break;
            case 3:
                break;
            case 4:
                roleName = "老师";
                break;
            case 5:
                roleName = "班长";
                break;
            case 6:
                roleName = "学习委员";
                break;
            case 7:
                roleName = "纪律委员";
                break;
            case 8:
                roleName = "组长";
                break;
            case 9:
                roleName = "发言达人";
                break;
            case 10:
                roleName = "高级学霸";
                break;
            case 11:
                roleName = "中级学霸";
                break;
            case 12:
                roleName = "初级学霸";
                break;
            case 13:
                roleName = "万元户";
                break;
            case 14:
                roleName = "管理员";
                break;
        }
        return roleName;
    }
}
