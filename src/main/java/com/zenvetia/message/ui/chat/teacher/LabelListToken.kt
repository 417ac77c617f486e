/*
 * Captures List<EvaluateLabelWrapper> so Gson can parse the tag response.
 */
package com.zenvetia.message.ui.chat.teacher

import com.google.gson.reflect.TypeToken

class LabelListToken : TypeToken<List<EvaluateLabelWrapper>>() {}
