/*
 * Gson TypeToken subclass keeping List<AskTeacherEntity> as a runtime type.
 */
package com.zenvetia.bbs.askteacher

import com.google.gson.reflect.TypeToken
import com.zenvetia.core.greendao.entity.AskTeacherEntity

class AskListTypeToken : TypeToken<List<AskTeacherEntity>>() {
}
