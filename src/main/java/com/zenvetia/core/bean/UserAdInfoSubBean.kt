/*
 * Describes one element of UserAdInfoBean.adList: numeric id, planType, position and skipType, a
 * name, and a non-null param holding the entry's UserAdInfoItemBean. Its equals and hashCode cover
 * all six properties, and for param they rely on UserAdInfoItemBean's own overrides.
 */
package com.zenvetia.core.bean

import com.zenvetia.core.IKeepEntity

data class UserAdInfoSubBean(
        val id: Int,
        val name: String,
        val param: UserAdInfoItemBean,
        //广告计划类型
        val planType: Int,
        val position: Int,
        val skipType: Int
): IKeepEntity {
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is UserAdInfoSubBean) return false

                if (id != other.id) return false
                if (name != other.name) return false
                if (param != other.param) return false
                if (planType != other.planType) return false
                if (position != other.position) return false
                if (skipType != other.skipType) return false

                return true
        }

        override fun hashCode(): Int {
                // Int fields enter the hash as their raw value, and Int overflow wraps silently.
                // For example, id 1 contributes 1 * 31^5 = 28629151 to the final sum.
                var result = id
                result = 31 * result + name.hashCode()
                result = 31 * result + param.hashCode()
                result = 31 * result + planType
                result = 31 * result + position
                result = 31 * result + skipType
                return result
        }

        override fun toString(): String {
                return "UserAdInfoSubBean(id=$id, name=$name, param=$param, planType=$planType, position=$position, skipType=$skipType)"
        }
}
