/*
 * View contract a group list screen implements: progress, empty and error states, a refresh hook,
 * and either replacing the list or appending more items.
 */
package groupsign

import com.zenvetia.message.entity.GroupDataEntity
import com.zenvetia.message.entity.MessageItemWrapper

interface GroupSignListView {
    fun showProgress()

    fun hideProgress()

    fun showEmpty()

    fun showError()

    fun showList(datas: List<MessageItemWrapper<GroupDataEntity>>)

    fun onRefresh()

    fun appendList(datas: List<MessageItemWrapper<GroupDataEntity>>)
}
