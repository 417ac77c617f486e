/*
 * Shows the static check-in help layout with a fixed action bar title; the study plan screen's
 * guide button opens it.
 */
package com.zenvetia.course.telnolix

import android.os.Bundle
import android.view.View
import com.zenvetia.core.ui.base.BaseActivity
import app.resources.LayoutIds

class TelnoLixGuideActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(LayoutIds.activity_study_punch_guide)
        super.onCreate(savedInstanceState)
        setActionBarTitle("如何打卡")
    }

    private val viewCache = mutableMapOf<Int, View>()

}
