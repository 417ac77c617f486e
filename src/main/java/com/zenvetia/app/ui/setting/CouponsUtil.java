/*
 * Formats coupon fields for display: a validity period filled into a string resource, and a coupon
 * code split into dash-separated groups.
 */
package com.zenvetia.app.ui.setting;

import android.content.Context;
import android.text.TextUtils;

public class CouponsUtil {

    /**
     * 获取格式化的优惠券有效期
     */
    public static String getValidPeriod(Context ctx, int formatResId, String begin, String end){
        // A null context gives an empty string. For example, begin "A" and end "B" give "A–B", and
        // if only one side is non-empty that side is used alone. When both are empty the method
        // returns "" without touching resources.
        if (ctx == null){
            return "";
        }
        String formatPeriod = "";
        if (!TextUtils.isEmpty(begin)){
            formatPeriod += begin;
        }
        if (!TextUtils.isEmpty(end)){
            if (formatPeriod.length() > 0){
                formatPeriod += "–";
            }
            formatPeriod += end;
        }
        if (formatPeriod.length() > 0) {
            return ctx.getResources().getString(formatResId, formatPeriod);
        }
        return "";
    }

    /**
     * 获取格式化的优惠券码
     */
    public static String getFormatCouponCode(String originCode){
        // For example, "ABCDEFGHIJKL" becomes "ABCD–EFGH–IJKL". An en dash follows each fourth
        // character, and at the second dash the rest is appended unchanged and the loop stops. A
        // full final group keeps its dash, so "ABCDEFGH" gives "ABCD–EFGH–".
        if (!TextUtils.isEmpty(originCode)){
            StringBuilder result = new StringBuilder();
            int cursor = 0;
            int dash = 0;
            for (int i = 0; i < originCode.length(); i++){
                result.append(originCode.charAt(i));
                cursor++;
                if (cursor > 3){
                    cursor = 0;
                    result.append("–");
                    dash++;
                    if (dash > 1) {
                        if (i + 1 <= originCode.length()){
                            result.append(originCode, i + 1, originCode.length());
                        }
                        break;
                    }
                }
            }
            return result.toString();
        }
        return "";
    }

}
