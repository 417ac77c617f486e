/*
 * Record holding a mutable key string and value string, marked as an IKeepEntity.
 */
package com.zenvetia.app.ui.main

import com.zenvetia.core.IKeepEntity

data class DynamicTip(var dynamicKey : String,var dynamicValue : String): IKeepEntity
