/*
 * Binding screen contract that declares nothing beyond what WxPhoneView requires.
 */
package com.zenvetia.app.ui.launching

interface BindView : WxPhoneView
