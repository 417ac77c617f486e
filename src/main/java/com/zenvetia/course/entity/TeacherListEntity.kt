/*
 * Holds one teacher's profile (id, name, introduction, module type and three image URLs) as a
 * plain value type. The hand-written equals, hashCode and toString cover all seven constructor
 * fields, so instances with equal field values are equal and hash alike.
 */
package com.zenvetia.course.entity

/**老师信息*/
data class TeacherListEntity(
    var id: Int,
    var avatar: String,
    var introduction: String,
    var moduleType: Int,
    var name: String,
    var bodyPicUrl: String,
    var picUrl: String
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A data class cannot be open, so the is-check admits only TeacherListEntity itself.
        if (other !is TeacherListEntity) return false

        if (id != other.id) return false
        if (avatar != other.avatar) return false
        if (introduction != other.introduction) return false
        if (moduleType != other.moduleType) return false
        if (name != other.name) return false
        if (bodyPicUrl != other.bodyPicUrl) return false
        if (picUrl != other.picUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, so the field order affects
        // the result.
        var result = id.hashCode();
        result = 31 * result + avatar.hashCode();
        result = 31 * result + introduction.hashCode();
        result = 31 * result + moduleType.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + bodyPicUrl.hashCode();
        result = 31 * result + picUrl.hashCode();
        return result;
    }
    override fun toString(): String {
        return "TeacherListEntity(id=$id, avatar=$avatar, introduction=$introduction, moduleType=$moduleType, name=$name, bodyPicUrl=$bodyPicUrl, picUrl=$picUrl)"
    }
}
