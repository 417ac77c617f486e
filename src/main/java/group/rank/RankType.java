/*
 * Ranking kinds, each holding a fixed int that getValue returns; the values run 1, 2, 3, 8, 7, 9,
 * so they match neither the ordinal nor the declaration order.
 */
package group.rank;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 排行榜页面类型
 */
public enum RankType {
    /**
     * 活跃度（七日排行榜、排行榜）
     */
    LIVENESS(1),
    AMOUNT(2),
    /**
     * 出勤榜
     */
    ATTEND(3),
    /**
     * 排行榜（预计分数增量）
     */
    RANKLIST_ESTIMATED_INCREAMENT(8),
    /**
     * 排行榜（预计分数）
     */
    RANKLIST_ESTIMATED_SCORE(7),
    /**
     * 排行榜（做题数）
     */
    RANKLIST_EXERCISES_COUNT(9);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public int getValue() {
        return value;
    }

    RankType(int value) {
        this.value = value;
    }
}
