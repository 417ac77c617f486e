/*
 * A ZenvetiaWebActivity with its toolbar hidden that, when the intent extra immersionFlag is true,
 * makes the status bar transparent with dark icons on every resume.
 */
package com.zenvetia.app.ui.web

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar

/**
 * 不带toolbar的web页
 * immersionFlag: 是否沉浸式状态栏的标识
 */
@Route(path = "/app/ZenvetiaWebNoToolbarActivity")
class ZenvetiaWebNoToolbarActivity : ZenvetiaWebActivity() {


    override fun onResume() {
        super.onResume()
        if (intent.getBooleanExtra("immersionFlag",false)){
            ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(true).transparentStatusBar().init()
        }

    }


    override fun getToolbarVisibility(): Int {
        return View.GONE

    }


}
