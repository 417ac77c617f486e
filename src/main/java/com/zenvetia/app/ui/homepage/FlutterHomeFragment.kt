/*
 * Hosts a Flutter home page as a FlutterBoost fragment. Every override here only calls the
 * superclass, so view creation, hide/show, resume and teardown behave exactly as in
 * FlutterBoostFragment.
 */
package com.zenvetia.app.ui.homepage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.idlefish.flutterboost.containers.FlutterBoostFragment

/**
 * flutter首页
 */
class FlutterHomeFragment : FlutterBoostFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
