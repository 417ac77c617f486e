/*
 * Builds '#'-joined log lines and writes error text to Android's log, under either a caller-given
 * tag or the fixed IMLpt tag. Every method first checks its PatchProxy guard, then returns when
 * printLog is false, then turns a null or empty message into an empty string. The Class-based
 * overloads pass TAG, the class and the method name to getLogStr, which assembles the line.
 * logError(Class, ...) sends that line to Log.e.
 */
package com.zenvetia.message.im.common;

import android.text.TextUtils;
import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 日志管理,提供打印及获取打印日志字串方法
 *
 * (1),目前提供8种重载的打印日志方法
 * (2),获取日志字串方法
 *
 */
public class LogUtils {
    /**
     * Shared by the PatchProxy guards; a supported guard makes its method return before the
     * printLog check.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Used both as the filter segment inside each formatted line and as the Log.e tag in
     * logError(Class, ...).
     */
    private static final String TAG = "IMLpt";

    /**
     * Static switch read at the start of every logging method; while false, each returns before
     * touching the message. It starts as true.
     */
    private static boolean printLog = true;


    /**
     * 获得日志字符串,并在日志字符串前加前缀
     * @param subFilter
     *              过滤关键字
     * @param clz
     *              类
     * @param methodName
     *              方法名
     * @param errMsg
     *              消息
     * @return  日志字符串
     */
    public static String getLogStr(String subFilter,Class<?> clz, String methodName, String errMsg) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{subFilter,clz,methodName,errMsg},null,changeQuickRedirect,true,34316,new Class[]{String.class, Class.class, String.class, String.class},String.class);
        if(result.isSupported){
            return (String) result.result;
        }

        // Segments follow a fixed IMSdk prefix and are joined by '#'. For example (TAG,
        // IMShareUtils.class, "send", "timeout") gives IMSdk#IMLpt#IMShareUtils#send: timeout. clz
        // must be non-null, since getSimpleName is called on it.
        StringBuilder builder = new StringBuilder();
        builder.append("IMSdk").append("#");
        builder.append(subFilter).append("#");
        builder.append(clz.getSimpleName()).append("#");
        builder.append(methodName);

        // A null or empty errMsg drops the ": " part, so the line ends with the method name, e.g.
        // IMSdk#IMLpt#IMShareUtils#send.
        if (!TextUtils.isEmpty(errMsg)) {
            builder.append(": ").append(errMsg);
        }
        return builder.toString();
    }

    /**
     * 打印信息
     * @param tab
     * @param msg
     */
    public static void logDebug(String tab, String msg) {
        if(PatchProxy.proxy(new Object[]{tab,msg},null,changeQuickRedirect,true,34309,new Class[]{String.class, String.class},Void.TYPE).isSupported){
            return;
        }
        if(!printLog){
            return;
        }
        if(TextUtils.isEmpty(msg)){
            msg="";
        }
    }

    /**
     * 打印信息
     * @param tab
     * @param msg
     */
    public static void logError(String tab, String msg) {
        if(PatchProxy.proxy(new Object[]{tab,msg},null,changeQuickRedirect,true,34310,new Class[]{String.class, String.class},Void.TYPE).isSupported){
            return;
        }
        if(!printLog){
            return;
        }
        // Log rejects a null message, so null is replaced by an empty string before Log.e is
        // called.
        if(TextUtils.isEmpty(msg)){
            msg="";
        }
        // Writes with the caller's tag as given; this overload skips getLogStr, so the text
        // carries no IMSdk prefix.
        Log.e(tab,msg);
    }


    /**
     * 打印信息
     * @param tab
     * @param msg
     */
    public static void logInfo(String tab, String msg) {
        if(PatchProxy.proxy(new Object[]{tab,msg},null,changeQuickRedirect,true,34308,new Class[]{String.class, String.class},Void.TYPE).isSupported){
            return;
        }
        if(!printLog){
            return;
        }
        if(TextUtils.isEmpty(msg)){
            msg="";
        }
    }

    /**
     * 打印信息
     * @param localClz
     * @param methodName
     * @param msg
     */
    public static void logVerbose(Class<?> localClz, String methodName, String msg) {
        if(PatchProxy.proxy(new Object[]{localClz,methodName,msg},null,changeQuickRedirect,true,34311,new Class[]{Class.class, String.class, String.class},Void.TYPE).isSupported){
            return;
        }
        if(!printLog){
            return;
        }
        // An empty message here makes getLogStr leave out the colon segment.
        if(TextUtils.isEmpty(msg)){
            msg = "";
        }
        getLogStr(TAG, localClz, methodName, msg);
    }

    /**
     * 打印信息
     * @param localClz
     * @param methodName
     * @param msg
     */
    public static void logWarning(Class<?> localClz, String methodName, String msg) {
        if(PatchProxy.proxy(new Object[]{localClz,methodName,msg},null,changeQuickRedirect,true,34314,new Class[]{Class.class, String.class, String.class},Void.TYPE).isSupported){
            return;
        }
        if(!printLog){
            return;
        }
        if(TextUtils.isEmpty(msg)){
            msg= "";
        }
        getLogStr(TAG, localClz, methodName, msg);
    }


    /**
     * 在指定的Tag前提下打印信息【打印方法1:实现传入类对象class】
     * @param localClz
     * @param methodName
     * @param msg
     */
    public static void logDebug(Class<?> localClz, String methodName, String msg) {
        if(PatchProxy.proxy(new Object[]{localClz,methodName,msg},null,changeQuickRedirect,true,34313,new Class[]{Class.class, String.class, String.class},Void.TYPE).isSupported){
            return;
        }
        if(!printLog){
            return;
        }
        if(TextUtils.isEmpty(msg)){
            msg = "";
        }
        getLogStr(TAG, localClz, methodName, msg);
    }

    /**
     * 在指定的Tag前提下打印信息【打印方法1:实现传入类对象class】
     * @param localClz
     * @param methodName
     * @param msg
     */
    public static void logInfo(Class<?> localClz, String methodName, String msg) {
        if(PatchProxy.proxy(new Object[]{localClz,methodName,msg},null,changeQuickRedirect,true,34312,new Class[]{Class.class, String.class, String.class},Void.TYPE).isSupported){
            return;
        }
        if(!printLog){
            return;
        }
        if(TextUtils.isEmpty(msg)){
            msg = "";
        }
        getLogStr(TAG, localClz, methodName, msg);
    }


    /**
     * 打印错误信息【打印方法1:实现传入类对象class】
     * @param localClz
     * @param methodName
     * @param msg
     */
    public static void logError(Class<?> localClz, String methodName, String msg) {
        if(PatchProxy.proxy(new Object[]{localClz,methodName,msg},null,changeQuickRedirect,true,34315,new Class[]{Class.class, String.class, String.class},Void.TYPE).isSupported){
            return;
        }
        if(!printLog){
            return;
        }
        if(TextUtils.isEmpty(msg)){
            msg = "";
        }
        // The formatted line goes to Log.e under TAG, so IMLpt appears both as the log tag and
        // inside the text.
        String errInfo = getLogStr(TAG, localClz, methodName, msg);
        Log.e(TAG, errInfo);
    }


}
