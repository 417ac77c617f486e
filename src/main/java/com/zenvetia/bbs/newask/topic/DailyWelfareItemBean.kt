/*
 * Holds one daily reward row. The getItemType method returns item_type, so the multi-item adapter
 * picks a layout and fill rules by it: 0 for a title, 1 and 2 for tasks.
 */
package com.zenvetia.bbs.newask.topic

import com.zenvetia.core.IKeepEntity
import com.chad.library.adapter.base.entity.MultiItemEntity

data class DailyWelfareItemBean( var item_type:Int, //view类型
                                 var viewName:String,  //行为描述
                                 var actionName: String, //行为命名
                                 var actionDesc:String,// 行为参数描述
                                 var currRecord:Int, //当前记录
                                 var taskRecord:Int, //任务记录
                                 var pullDown:Boolean, //下拉
                                 var score:Int // 积分
): MultiItemEntity,IKeepEntity{

    override fun getItemType(): Int = item_type
}
