/*
 * Data holder for one gift membership: code, name, icon and days left.
 */
package com.zenvetia.app.ui.homepage

import com.zenvetia.core.IKeepEntity

data class GiftVip(var vipCode: String,var vipName: String,var vipIcon: String,var leftDay: Int): IKeepEntity
