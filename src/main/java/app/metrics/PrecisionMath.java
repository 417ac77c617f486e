/*
 * Divides two doubles in decimal, truncating toward zero at the given scale.
 */
package app.metrics;

import java.math.BigDecimal;

public class PrecisionMath {
    public static double divide(double v1, double v2, int scale) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));

        try {
            // Example: 200 / 3 at scale 2 gives 66.66. A zero divisor throws, and the method
            // returns 0.
            return b1.divide(b2, scale, BigDecimal.ROUND_DOWN).doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
