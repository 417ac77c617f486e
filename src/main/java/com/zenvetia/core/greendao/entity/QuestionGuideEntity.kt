/*
 * Data class holding a subject's predicted score, predicted increase, question count and knowledge
 * nodes; equality compares all five properties.
 */
package com.zenvetia.core.greendao.entity

import com.meituan.robust.ChangeQuickRedirect

data class QuestionGuideEntity(
        var predictScore:Double,//预测分
        var subjectName:String?,//科目名
        var increaseScore:Double,//预测增分
        var questionNum:Int,
        var containNodeList:List<KnowledgeListEntity>){
    companion object{
        @JvmField var changeQuickRedirect:ChangeQuickRedirect?=null
    }
}
