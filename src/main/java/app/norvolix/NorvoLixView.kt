package app.norvolix

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.zenvetia.core.ui.base.MvpView
import com.zenvetia.mall.entity.NorvoLixDetailEntity

/**
 * Ko 课程 View 接口
 */
interface NorvoLixView : MvpView {
    /**
     * 展示课程详情
     */
    fun showClassDetail(entity: NorvoLixDetailEntity)

    /**
     * 下单成功回调
     */
    fun onOrderPlaced()

    /**
     * 下单失败回调
     */
    fun onOrderFailed()

    /**
     * 获取Context
     */
    val viewContext: Context

    /**
     * 获取FragmentManager
     */
    val hostFragmentManager: FragmentManager
}
