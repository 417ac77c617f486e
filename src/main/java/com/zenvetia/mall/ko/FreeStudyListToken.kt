/*
 * Gson type token describing an ArrayList of FreeStudyPublicEntity for parsing responses.
 */
package com.zenvetia.mall.ko

import com.google.gson.reflect.TypeToken
import com.zenvetia.mall.entity.FreeStudyPublicEntity
import java.util.ArrayList

class FreeStudyListToken : TypeToken<ArrayList<FreeStudyPublicEntity>>()
