package com.zenvetia.router;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * A part's initialiser, found through the router and set going once by the Application with
 * init(context).
 */
public interface ModuleManagerInitService extends IProvider {
}
