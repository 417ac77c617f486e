/*
 * Holds mock-exam and question-bank parameters, plus study-progress figures, as mutable fields so
 * the whole set can be passed between Android components as a Parcelable. writeToParcel writes
 * every field in one fixed order, and the Parcel constructor reads them back in exactly that
 * order. The CREATOR companion calls that constructor when Android rebuilds the object. Because
 * the read and write sequences share no keys, the two lists must always change together.
 */
package com.zenvetia.core.greendao.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

/**
 * Every property has a default, so the empty primary constructor gives a usable instance. The
 * Parcel constructor relies on this: it delegates here first and then overwrites all 32 fields.
 */
class MockOrTikuParamEntity (): Parcelable, IKeepEntity {
    //第二科目名称
    var secondProjName:String?=""
    //已学时长
    var currentStudyTime:Int?=0
    //目标学时
    var targetTime:Int?=0
    //完成状态
    var completeStatus:Int?=0
    //连学天数
    var continueDays:Int?=0
    //赶超百分比
    var beyondPercent:Int?=0
    //总共天数
    var totalDays: Int? = 0
    var ifShowStudyResult: Int? = 0

    var predictScore: Double?=0.0

    var increaseScore: Boolean?=false

    var ordDetailId: Long?=0

    var mockExamId: Int?=0

    var mockExamName: String? = null

    var startTime: String? = null

    var endTime: String? = null

    var exerciseExamId: Int? = 0

    var exercisePaperId: Int? = 0

    //试卷状态
    var statusCode: String? = null

    var leftTime: Long? = 0

    var paperIdSource: String? = null

    //考试id
    var recordId: Int? = 0
    //做题id
    var exerciseRecordId: Int? = 0
    //分数
    var score: String? = null
    //距离下次考试时间
    var waitDays: Int? = 0
    //考试地址
    var examUrl: String? = null
    //考试结果地址
    var showDetailUrl: String? = null
    //作答类型
    var enterType: String? = null
    //题库地址
    var tikuUrl: String? = null

    /**
     * These three are non-null Ints written with writeInt, so unlike the nullable fields above
     * they can never come back as null.
     */
    var isExpired: Int = 0

    var isFreezed: Int = 0

    var packageId: Int = 0
    //是否是摸底考试
    var isEntranceTest: Boolean = false


    /**
     * The order of these writes is the wire format. If a field is added, removed or moved without
     * the same change in the Parcel constructor, every later read picks up the wrong slot. The
     * flags argument is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue stores a type tag ahead of the value, so a nullable field that is null is
        // rebuilt as null rather than as its default.
        parcel.writeValue(predictScore)
        parcel.writeValue(increaseScore)
        parcel.writeValue(ordDetailId)
        parcel.writeValue(mockExamId)
        parcel.writeString(mockExamName)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeValue(exerciseExamId)
        parcel.writeValue(exercisePaperId)
        parcel.writeString(statusCode)
        parcel.writeValue(leftTime)
        parcel.writeString(paperIdSource)

        parcel.writeValue(recordId)
        parcel.writeValue(exerciseRecordId)
        parcel.writeString(score)
        parcel.writeValue(waitDays)
        parcel.writeString(examUrl)
        parcel.writeString(showDetailUrl)
        parcel.writeString(enterType)
        parcel.writeString(tikuUrl)
        parcel.writeInt(isExpired)
        // secondProjName is written here, between isExpired and isFreezed, rather than where it is
        // declared. The constructor reads it at the same position.
        parcel.writeString(secondProjName)
        parcel.writeInt(isFreezed)
        parcel.writeInt(packageId)
        parcel.writeValue(targetTime)
        parcel.writeValue(currentStudyTime)
        parcel.writeValue(completeStatus)
        parcel.writeValue(continueDays)
        parcel.writeValue(beyondPercent)
        parcel.writeValue(totalDays)
        parcel.writeValue(ifShowStudyResult)
        // The Boolean is sent as one byte: 1 for true, 0 for false.
        parcel.writeByte(if (isEntranceTest) 1.toByte() else 0.toByte())
    }

    /**
     * Returns 0, meaning the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads fields in the same sequence writeToParcel wrote them.
     */
    constructor(parcel: Parcel) : this() {
        // The safe cast yields null when the stored value was null or of another type. The
        // trailing "?: null" changes nothing.
        predictScore = parcel.readValue(Double::class.java.classLoader) as? Double ?: null
        increaseScore = parcel.readValue(Boolean::class.java.classLoader) as? Boolean ?: null
        ordDetailId = parcel.readValue(Long::class.java.classLoader) as? Long ?: null
        mockExamId = parcel.readValue(Int::class.java.classLoader) as? Int ?: null
        mockExamName = parcel.readString()
        startTime = parcel.readString()
        endTime = parcel.readString()

        exerciseExamId = parcel.readValue(Int::class.java.classLoader) as? Int ?: null
        exercisePaperId = parcel.readValue(Int::class.java.classLoader) as? Int ?: null
        statusCode = parcel.readString()
        leftTime = parcel.readValue(Long::class.java.classLoader) as? Long ?: null
        paperIdSource = parcel.readString()

        recordId = parcel.readValue(Int::class.java.classLoader) as? Int ?: null
        exerciseRecordId = parcel.readValue(Int::class.java.classLoader) as? Int ?: null
        score = parcel.readString()
        waitDays = parcel.readValue(Int::class.java.classLoader) as? Int ?: null
        examUrl = parcel.readString()
        showDetailUrl = parcel.readString()
        enterType = parcel.readString()
        tikuUrl = parcel.readString()
        isExpired = parcel.readInt()
        secondProjName = parcel.readString()
        isFreezed = parcel.readInt()
        packageId = parcel.readInt()
        targetTime = parcel.readValue(Int::class.java.classLoader) as? Int ?: null
        currentStudyTime = parcel.readValue(Int::class.java.classLoader) as? Int ?: null
        completeStatus = parcel.readValue(Int::class.java.classLoader) as? Int ?: null
        continueDays = parcel.readValue(Int::class.java.classLoader) as? Int ?: null
        beyondPercent = parcel.readValue(Int::class.java.classLoader) as? Int ?: null
        totalDays = parcel.readValue(Int::class.java.classLoader) as? Int ?: null
        ifShowStudyResult = parcel.readValue(Int::class.java.classLoader) as? Int ?: null
        // Any nonzero byte reads as true, which matches the 1/0 written above.
        isEntranceTest = parcel.readByte() != 0.toByte()
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<MockOrTikuParamEntity> {

        override fun createFromParcel(parcel: Parcel): MockOrTikuParamEntity {
            return MockOrTikuParamEntity(parcel)
        }

        override fun newArray(size: Int): Array<MockOrTikuParamEntity?> {
            // Returns an array of nulls. The caller fills in the slots.
            return  arrayOfNulls(size)
        }
    }
}
