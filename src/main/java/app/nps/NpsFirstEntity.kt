/*
 * Serializable tag with an id and a name. Only the name is readable from outside, but equals and
 * hashCode use both fields, so two tags with the same name and different ids are unequal.
 */
package app.nps

import java.io.Serializable

class NpsFirstEntity : Serializable {

    private var id: Int = 0   //标签id
    private var tagName: String = ""  //标签名称

    fun getTagName() = tagName

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NpsFirstEntity) return false

        if (id != other.id) return false
        if (tagName != other.tagName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + tagName.hashCode()
        return result
    }

    override fun toString(): String {
        return "NpsFirstEntity(id=$id, tagName=$tagName)"
    }
}
