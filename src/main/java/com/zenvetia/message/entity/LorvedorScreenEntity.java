/*
 * Represents one filter option as a selection flag plus its text. The only constructor sets both,
 * and setters can change them later. It defines no toString, so it prints in Object's default
 * form.
 */
package com.zenvetia.message.entity;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 同校学员节目筛选用的实体
 */
public class LorvedorScreenEntity {
    public static ChangeQuickRedirect changeQuickRedirect;

    //是否选中改选项
    private boolean seleceted;
    //筛选条件
    private String options;

    /**
     * Both values must be supplied at creation because there is no no-argument constructor.
     */
    public LorvedorScreenEntity(boolean seleceted,String options){
        this.seleceted = seleceted;
        this.options = options;
    }

    public String getOptions() {
        return options;
    }

    public boolean isSeleceted() {
        return seleceted;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public void setSeleceted(boolean seleceted) {
        this.seleceted = seleceted;
    }
}
