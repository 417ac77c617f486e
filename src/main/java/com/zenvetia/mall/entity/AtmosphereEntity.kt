/*
 * Holds one activity entry for data binding. shortNickName is derived from nikeName rather than
 * stored, so the nikeName setter also notifies shortNickName to keep bound views in step.
 */
package com.zenvetia.mall.entity

import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.res3.ResourceIds
import com.zenvetia.core.IKeepEntity

class AtmosphereEntity : BaseObservable(), IKeepEntity {

    /**
     * 动态账号姓名
     */
    @Bindable
    var nikeName = ""
        set(value) {
            field = value
            notifyPropertyChanged(ResourceIds.nikeName)
            notifyPropertyChanged(ResourceIds.shortNickName)
        }

    /**
     * 动态行为类型
     */
    @Bindable
    var actionType = 0
        set(value) {
            field = value
            notifyPropertyChanged(ResourceIds.actionType)
        }

    /**
     * 动态行为名称
     */
    @Bindable
    var actionName = ""
        set(value) {
            field = value
            notifyPropertyChanged(ResourceIds.actionName)
        }

    @Bindable
    var shortNickName = ""
        get() {
            // The length is measured after trimming, but the raw name is what gets returned. "Tom"
            // gives "Tom  " with two trailing spaces, while "Alexander" gives "Alexa...".
            return if (TextUtils.getTrimmedLength(nikeName) < 5) {
                "$nikeName  "
            } else {
                nikeName.substring(0, 5) + "..."
            }
        }
}
