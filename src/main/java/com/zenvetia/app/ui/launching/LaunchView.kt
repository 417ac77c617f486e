package com.zenvetia.app.ui.launching

/**
 * Adds nothing to WxPhoneView; it types the launch screen for LaunchPresenter.
 */
interface LaunchView : WxPhoneView
