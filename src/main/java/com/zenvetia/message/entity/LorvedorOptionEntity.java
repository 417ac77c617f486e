/*
 * Pairs two string lists, protocolList and areaList, and stores and returns both by reference with
 * no copying and no replacement of null. toString consults PatchProxy first and otherwise prints
 * both lists.
 */
package com.zenvetia.message.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

/**
 * 同校学员中使用的协议和地址
 */
public class LorvedorOptionEntity {
    public static ChangeQuickRedirect changeQuickRedirect;

    //协议
    private List<String> protocolList;
    //地址
    private List<String> areaList;

    public List<String> getAreaList() {
        return areaList;
    }

    public List<String> getProtocolList() {
        return protocolList;
    }

    public void setAreaList(List<String> areaList) {
        this.areaList = areaList;
    }

    public void setProtocolList(List<String> protocolList) {
        this.protocolList = protocolList;
    }

    @Override
    public String toString() {
        // A supported PatchProxy result is returned in place of the text built below.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34122, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Lists print through List.toString, so protocolList [x] with a null areaList gives
        // protocolList=[x], areaList=null.
        return "LorvedorProtocolEntity{" +
                "protocolList=" + protocolList +
                ", areaList=" + areaList +
                '}';
    }
}
