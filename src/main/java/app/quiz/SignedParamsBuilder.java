/*
 * Builds the common timestamp and merCode parameters for HTTP requests, and signs a parameter map
 * by handing it to SignUtils.sign with the UTF-8 charset name.
 */
package app.quiz;

import security.SignUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 签名参数构建公共类
 * 用于 HTTP 接口中构建带签名的公共参数
 */
public class SignedParamsBuilder {

    /** 构建基础签名参数（timestamp + merCode） */
    public static HashMap<String, String> buildBaseParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("timestamp", nowTimestamp());
        params.put("merCode", "OC_PORTAL");
        return params;
    }

    /**
     * 对参数签名
     *
     * @param params 参数 Map
     * @param key    签名密钥
     * @return 签名字符串
     */
    public static String signParams(Map<String, String> params, String key) {
        return SignUtils.sign(params, key, "UTF-8");
    }

    private static String nowTimestamp() {
        // The timestamp uses the device's default time zone with second precision and carries no
        // zone marker.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date());
    }
}
