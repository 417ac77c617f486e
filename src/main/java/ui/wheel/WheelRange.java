/*
 * Describes a run of consecutive integers by its minimum and element count, deriving the inclusive
 * maximum and checking membership against both ends.
 */
package ui.wheel;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 WheelRange 范围
 */
public class WheelRange {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int count;
    private int minValue;

    public WheelRange() {
        // An empty range: count 0 makes the maximum min − 1, so isInRange is false for every
        // value.
        this(0, 0);
    }

    public WheelRange(int minValue, int count) {
        this.minValue = minValue;
        this.count = count;
    }

    /**
     判断传入值是否在范围内
     */
    public boolean isInRange(int value) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(value)} ,this, changeQuickRedirect, false, 15968, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return value >= getMinValue() && value <= getMaxValue();
    }

    /**
     * 获取range的总大小
     * @return 总数
     */
    public int getCount() {
        return count;
    }

    /**
     * 获取range的最小值
     * @return 最小值
     */
    public int getMinValue() {
        return minValue;
    }

    /**
     * 获取range的最大值
     * @return 最大值
     */
    public int getMaxValue() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15967, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        // Example: min 1 and count 12 give 1 + 12 − 1 = 12, so 1 through 12 are in range and 0 and
        // 13 are not.
        return (getMinValue() + getCount()) - 1;
    }
}
