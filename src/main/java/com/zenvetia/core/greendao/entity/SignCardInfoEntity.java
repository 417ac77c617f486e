/*
 * Holds one rule record parsed from JSON: id, code, name, type, an operation flag and formula, and
 * experience, currency and maximum-experience amounts. parseJsonArray walks the array and calls
 * parseJsonObject for each element. parseJsonObject reads each key in its own try block, so a
 * missing or wrongly typed key leaves only that field at its default and the rest still fill. The
 * three amounts are read as doubles and narrowed to float. The operation flag is a boolean derived
 * from a string.
 */
package com.zenvetia.core.greendao.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 签到规则和说明实体类
 * */
public class SignCardInfoEntity {
    public static ChangeQuickRedirect changeQuickRedirect;
    private float experience;
    private boolean isOperation;
    private float maxExperience;
    private String operationFormula;
    private String ruleCode;
    private int ruleId;
    private String ruleName;
    private String ruleType;
    private float zenvetiaAmount;

    /** @return ArrayList :获取的实体类列表,数据为空时为null;解析出错时停止解析,返回已解析的部分
     * @param jsonArray :JsonArray格式的数据,
     * */
    public static ArrayList<SignCardInfoEntity> parseJsonArray(JSONArray jsonArray){
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{jsonArray}, null, changeQuickRedirect, true, 14101, new Class[]{JSONArray.class}, ArrayList.class);
        if (proxy.isSupported) {
            return (ArrayList) proxy.result;
        }
        // Null or empty input returns null rather than an empty list, so callers must check for
        // null.
        if(jsonArray!=null&&jsonArray.length()>=1){
            ArrayList<SignCardInfoEntity> arrayList = new ArrayList<>();
            int length = jsonArray.length();
            for(int i=0;i<length;i++){
                // parseJsonObject catches its own errors, so the only JSONException that reaches
                // here comes from getJSONObject, when an element is not an object. The break stops
                // the loop and keeps the entities parsed before it: [obj, 5, obj] yields a list of
                // one.
                try {
                    SignCardInfoEntity entity = SignCardInfoEntity.parseJsonObject(jsonArray.getJSONObject(i));
                    if(entity!=null){
                        arrayList.add(entity);
                    }
                }catch (JSONException e){
                    break;
                }
            }
            return arrayList;
        }
        return null;
    }
    /** @return SignCardInfoEntity :获取解析的实体类,数据为null时为null
     * @param jsonObject :JSONObject格式的数据,
     * */
    public static SignCardInfoEntity parseJsonObject(JSONObject jsonObject){
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{jsonObject}, null, changeQuickRedirect, true, 14100, new Class[]{JSONObject.class}, SignCardInfoEntity.class);
        if (proxy.isSupported) {
            return (SignCardInfoEntity) proxy.result;
        }
        if(jsonObject==null)
            return null;
        // Fields start at Java defaults (0, 0f, false, null). Each field keeps its default when
        // its key is absent or of the wrong type, and the exception is dropped without logging.
        SignCardInfoEntity entity = new SignCardInfoEntity();
        try {
            entity.setRuleId(jsonObject.getInt("ruleId"));
        } catch (JSONException e) {
        }
        try {
            entity.setRuleCode(jsonObject.getString("ruleCode"));
        } catch (JSONException e) {
        }
        try {
            entity.setRuleName(jsonObject.getString("ruleName"));
        } catch (JSONException e) {
        }
        try {
            entity.setRuleType(jsonObject.getString("ruleType"));
        } catch (JSONException e) {
        }
        try {
            // Only the exact text "YES" sets the flag. "yes", "true" or any other value leaves it
            // false, and a missing key leaves it at its default false.
            entity.setIsOperation(jsonObject.getString("isOperation"));
        } catch (JSONException e) {
        }
        try {
            entity.setOperationFormula(jsonObject.getString("operationFormula"));
        } catch (JSONException e) {
        }
        try {
            // getDouble is narrowed to float, so a value keeps only about seven significant
            // digits: 12345678.9 is stored as 12345679.
            entity.setExperience((float) jsonObject.getDouble("experience"));
        } catch (JSONException e) {
        }
        try {
            entity.setZenvetiaAmount((float) jsonObject.getDouble("zenvetiaAmount"));
        } catch (JSONException e) {
        }
        try {
            entity.setMaxExperience((float) jsonObject.getDouble("maxExperience"));
        } catch (JSONException e) {
        }
        return entity;
    }
    /**@return 经验加成*/
    public float getExperience() {
        return experience;
    }

    /**
     * True only when the source string was exactly "YES".
     */
    public boolean getIsOperation() {
        return isOperation;
    }

    /**@return 最大经验值*/
    public float getMaxExperience() {
        return maxExperience;
    }

    public String getOperationFormula() {
        return operationFormula;
    }

    public String getRuleCode() {
        return ruleCode;
    }

    public int getRuleId() {
        return ruleId;
    }

    public String getRuleName() {
        return ruleName;
    }

    public String getRuleType() {
        return ruleType;
    }

    /**@return 欢乐币加成*/
    public float getZenvetiaAmount() {
        return zenvetiaAmount;
    }

    /**设置经验加成*/
    public void setExperience(float experience) {
        this.experience = experience;
    }

    public void setIsOperation(String isOperation) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{isOperation}, this, changeQuickRedirect, false, 14099, new Class[]{String.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        // A null argument throws NullPointerException at equals, and parseJsonObject does not
        // catch it.
        this.isOperation = isOperation.equals("YES");
    }

    /**设置最大经验值*/
    public void setMaxExperience(float maxExperience) {
        this.maxExperience = maxExperience;
    }

    public void setOperationFormula(String operationFormula) {
        this.operationFormula = operationFormula;
    }

    public void setRuleCode(String ruleCode) {
        this.ruleCode = ruleCode;
    }

    public void setRuleId(int ruleId) {
        this.ruleId = ruleId;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public void setRuleType(String ruleType) {
        this.ruleType = ruleType;
    }

    /**设置欢乐币加成*/
    public void setZenvetiaAmount(float zenvetiaAmount) {
        this.zenvetiaAmount = zenvetiaAmount;
    }
}
