/*
 * Immutable tab bar entry: icon string, name, login-checking click listener.
 */
package com.zenvetia.app.ui.main

import com.zenvetia.core.ui.LoginCheckClickListener

data class TabBarBItem(val icon: String, val name: String, val listener: LoginCheckClickListener)
