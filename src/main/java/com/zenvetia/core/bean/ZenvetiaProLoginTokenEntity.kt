/*
 * Wraps a login response payload in one nullable data field.
 */
package com.zenvetia.core.bean

import com.zenvetia.core.IKeepEntity
import com.melsanor.live.entity.PayLoadEntity

class ZenvetiaProLoginTokenEntity: IKeepEntity {
    var data: PayLoadEntity? = null
}
