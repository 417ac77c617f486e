/*
 * Gson TypeToken that captures the full generic type List of SubjectEntityNew.
 */
package com.zenvetia.core.ui

import com.google.gson.reflect.TypeToken
import com.zenvetia.core.greendao.entity.SubjectEntityNew

class SubjectListTypeToken: TypeToken<List<SubjectEntityNew>>()
