/*
 * Models a question with its answer text, counts, like flag and comment replies, as an observable
 * object for data binding that can also be sent in a Parcel. Each property setter consults
 * PatchProxy first. Unless the call is taken over there, the setter stores the value and calls
 * notifyPropertyChanged with the matching BR id so bound views reread it. writeToParcel and the
 * Parcel constructor must handle the fields in the same order and with the same types, because a
 * Parcel carries no field names.
 */
package com.zenvetia.core.greendao.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import binding.BR
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.mall.entity.CommentEntity

/**
 * 用来保存实体，同时也是用于绑定View
 *
 */
class QuestionEntity() :BaseObservable(),Parcelable{
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val CREATOR: Parcelable.Creator<QuestionEntity> = object : Parcelable.Creator<QuestionEntity> {
            // Lets a PatchProxy handler build the instance; otherwise the Parcel constructor reads
            // the fields.
            override fun createFromParcel(parcel: Parcel): QuestionEntity {
                val result = PatchProxy.proxy(arrayOf(parcel), this, changeQuickRedirect, false, 14071,
                        arrayOf<Class<*>>(Parcel::class.java), QuestionEntity::class.java)
                if (result.isSupported) {
                    return result.result as QuestionEntity
                }else{
                    return QuestionEntity(parcel)
                }
            }

            // Creates an all-null array of the given size for the Parcelable framework to fill.
            override fun newArray(size: Int): Array<QuestionEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Reads fields in exactly the order writeToParcel writes them; a mismatch would shift every
     * later read. Assignments run through the setters, so PatchProxy is consulted and a change
     * notification fires for each field.
     */
    constructor(source: Parcel) : this() {
        id = source.readInt()
        categoryId = source.readInt()
        // A null string in the Parcel becomes an empty string, keeping the property non-null.
        questionContent = source.readString()?:""
        answerContent = source.readString()?:""
        replyCount = source.readInt()
        likeCount = source.readInt()
        // The flag is written as 1 or 0, so any other Int would read as false.
        likeIt = source.readInt() == 1
        // the initial list is read-only, so the items are read into a new one
        val comments = ArrayList<CommentEntity>()
        // readList appends to the given list, using CommentEntity's class loader to resolve the
        // item classes.
        source.readList(comments,CommentEntity::class.java.classLoader)
        commentsAnswerList = comments
    }

    /**
     * 问题的id
     */
    @Bindable
    var id=0
      set(value) {
          // When the proxy reports isSupported, both the field and the bound views are left
          // unchanged; the other setters follow the same pattern.
          if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 14062,
                          arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) {
              return
          } else {
              field = value
              notifyPropertyChanged(BR.id)
          }
      }
    /**
     * 问题的categoryId
     */
    @Bindable
    var categoryId=0
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 14063,
                            arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) {
                return
            } else {
                field = value
                notifyPropertyChanged(BR.categoryId)
            }
        }
    /**
     * 问题的问题内容
     */
    @Bindable
    var questionContent=""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 14064,
                            arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            } else {
                field = value
                notifyPropertyChanged(BR.questionContent)
            }
        }
    /**
     * 问题的文字回复内容
     */
    @Bindable
    var answerContent=""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 14065,
                            arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            } else {
                field = value
                notifyPropertyChanged(BR.answerContent)
            }
        }
    /**
     * 问题的回复数量
     */
    @Bindable
    var replyCount=0
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 14066,
                            arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) {
                return
            } else {
                field = value
                notifyPropertyChanged(BR.replyCount)
            }
        }
    /**
     * 问题的点赞数量
     */
    @Bindable
    var likeCount=0
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 14067,
                            arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) {
                return
            } else {
                field = value
                notifyPropertyChanged(BR.likeCount)
            }
        }
    /**
     * 是否赞过
     */
    @Bindable
    var likeIt=false
        set(value) {
            // The Boolean is passed to the proxy as a Byte 1 or 0, while the declared parameter
            // type stays boolean.
            if (PatchProxy.proxy(arrayOf(if (value) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 14068,
                            arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
                return
            } else {
                field = value
                notifyPropertyChanged(BR.likeIt)
            }
        }

    /**
     * 这个问题的评论回复列表
     */
    @Bindable
    var commentsAnswerList: List<CommentEntity> = emptyList()
        set(value) {
            // Observers are notified only when a new list is assigned, not when the items of a
            // list change.
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 14069,
                            arrayOf<Class<*>>(List::class.java), Void.TYPE).isSupported) {
                return
            } else {
                field = value
                notifyPropertyChanged(BR.commentsAnswerList)
            }
        }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // If a patch handles the write, nothing is written to the Parcel.
        if (PatchProxy.proxy(arrayOf(parcel, flags), this, changeQuickRedirect, false, 14070,
                        arrayOf<Class<*>>(Parcel::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        with(parcel) {
            writeInt(id)
            writeInt(categoryId)
            writeString(questionContent)
            writeString(answerContent)
            writeInt(replyCount)
            writeInt(likeCount)
            // The Boolean is stored as Int 1 or 0, matching the == 1 check when reading.
            writeInt(if (likeIt) 1 else 0)
            writeList(commentsAnswerList)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

}
