package com.zenvetia.course.entity

/**
 * Int flags hold 0 or 1 as noted; every field has a default, so unset values read as 0, empty or
 * true.
 */
class PackageListEntity {

    var isExpired = 0                          // 0未过期  1已过期
    var isFreezed = 0                          //0未冻结   1已冻结
    var packageId = 0          //套餐id
    var hasExamPlan = 0                        //0-没有学习计划 1-有学习计划
    var beginDate = ""                     //考期开始时间

    var endDate = ""                       //考期结束时间

    var isSelect = false                       //是否勾选
    var packageName = ""                   //套餐名称

    var secondProjName = ""                //科目名称

    var secondProjId = 0       //科目id

    var valid = true                            //是否可选，默认true
    var validTime = ""                     //时间说明文案
    var orderDetailId = 0L         //订单id
    var canChangeExamPlan = 0                  //是否可调整学习计划
    var isKOTeachUnit = 0                      //Ko1v1老单元标志

    var studyDays = 0;
}
