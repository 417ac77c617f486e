/*
 * Tab entry with resource icon, login-check listener, small-by-default flag and hot label.
 */
package com.zenvetia.app.ui.main

import com.zenvetia.core.ui.LoginCheckClickListener

data class TabBarItem(var icon: Int, var name: String, val listener: LoginCheckClickListener, val little: Boolean = true, var hot: String = "")
