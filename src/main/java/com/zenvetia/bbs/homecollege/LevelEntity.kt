package com.zenvetia.bbs.homecollege

import com.zenvetia.core.IKeepEntity

/**
 *description 院校层次实体类
 */
data class LevelEntity(var id:Int,var name:String): IKeepEntity
