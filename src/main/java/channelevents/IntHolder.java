/*
 * Holds one int that is set at construction and read through getValue. No code in this class
 * changes it afterwards.
 */
package channelevents;

import com.meituan.robust.ChangeQuickRedirect;

public class IntHolder{
    public static ChangeQuickRedirect changeQuickRedirect;
    private int value;

    public IntHolder(int extraExecutedValue){
        value = extraExecutedValue;
    }

    public int getValue() {
        return value;
    }
}
