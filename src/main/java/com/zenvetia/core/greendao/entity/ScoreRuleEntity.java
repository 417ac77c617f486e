package com.zenvetia.core.greendao.entity;

/**
 * One coin rule of mobile_um/score_system/getScoreRuleList: its id, code and name, the coins it gives
 * and their remark, how often it was done today against its limit, and whether it is a task the
 * user does ("YES") or a fixed reward ("NO"), its group and the experience it gives. Filled by Gson.
 */
public class ScoreRuleEntity {
    private int id;
    private String ruleCode;
    private String ruleName;
    private float zenvetiaAmount;
    private String zenvetiaAmountRemark;
    private int currentCount;
    private int maxCount;
    private String isOperation;
    private String ruleType;
    private int experience;
    private String experienceOperationFormula;
    private String experienceRemark;

    public int getId() {
        return id;
    }

    public String getRuleCode() {
        return ruleCode;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public float getZenvetiaAmount() {
        return zenvetiaAmount;
    }

    public String getZenvetiaAmountRemark() {
        return zenvetiaAmountRemark;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public String getIsOperation() {
        return isOperation;
    }

    public void setIsOperation(String isOperation) {
        this.isOperation = isOperation;
    }

    /** RT_SHEQU, RT_COURSE, RT_TIKU or RT_PORTAL: the group the level page lists it under. */
    public String getRuleType() {
        return ruleType;
    }

    public int getExperience() {
        return experience;
    }

    /** The experience text of a rule the operators configure (isOperation "YES"). */
    public String getExperienceOperationFormula() {
        return experienceOperationFormula;
    }

    public String getExperienceRemark() {
        return experienceRemark;
    }
}
