/*
 * Extends ModuleManagerInitService with init2, which takes a Context and an untyped parameter Map.
 */
package com.zenvetia.router;

import android.content.Context;

import java.util.Map;

/**
 * 需要格外初始化参数的组件，可以使用该接口的初始化方法来实现。参数形式统一使用map
 */
public interface ParametricModuleInitService extends ModuleManagerInitService {
    void init2(Context context, Map param);
}
