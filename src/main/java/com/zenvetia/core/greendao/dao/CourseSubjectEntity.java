/*
 * Holds one course subject's progress and schedule figures as a serializable bean: a database id,
 * lesson, work and mock-exam counts, subject and order-detail ids, begin and end date strings, a
 * name and a term number. Eight of the getters ask PatchProxy first and return its result when it
 * reports isSupported. Otherwise they turn a null field into 0 or 0L, so callers see a number even
 * for a bean built with only an id. The remaining getters return the field as stored, null
 * included, and no setter or constructor applies any default.
 */
package com.zenvetia.core.greendao.dao;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

/**
 * 
 * @use APP课程科目实体类
 */
public class CourseSubjectEntity implements Serializable {

    /**
     * Static redirect passed to every PatchProxy.proxy call below; a getter takes the patched path
     * only when PatchProxy reports isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 序列化ID
     */
	private static final long serialVersionUID = 1L;
	/**
	 * 主键数据库ID
	 */
	private Long id;
	/**
	 * 参加课程数
	 */
	private Integer attendLessonCount;
	/**
	 * 已完成作品数
	 */
	private Integer completedWorkCount;
	/**
	 * 参加模考数
	 */
	private Integer participateMockExamCount;
	/**
	 * 已开始课程总数
	 */
	private Integer totalLessonCountOfStarted;
	/**
	 * 全部课程总数
	 */
	private Integer totalLessonCountOfAll;
	/**
	 * 总模考数
	 */
	private Integer totalMockExamCount;
	/**
	 * 总作品数
	 */
	private Integer totalWorkCount;
	/**
	 * 课程科目ID
	 */
	private Long subjectId;
	/**
	 * 开始时间
	 */
	private String beginDate;
	/**
	 * 结束时间
	 */
	private String endDate;
	/**
	 * 课程科目名称
	 */
	private String subjectName;
	/**
	 * 订单详情ID
	 */
	private Long orderDetailId;
	/**
	 * 期数
	 */
	private Integer termNum;

	/**
	 * Leaves every field null. The defaulting getters then report 0 or 0L, while getBeginDate,
	 * getEndDate, getSubjectName and the two lesson-total getters return null.
	 */
	public CourseSubjectEntity() {
	}
	
	/**
	 * Sets only the key; every other field stays null, with the same getter results as the empty
	 * constructor.
	 */
	public CourseSubjectEntity(Long id){
		this.id = id;
	}

	
	/**
	 * Copies each argument exactly as given, nulls included; nothing is checked or defaulted here,
	 * because defaulting happens only in the getters.
	 */
	public CourseSubjectEntity(Long id, Integer attendLessonCount, Integer completedWorkCount, Integer participateMockExamCount, Integer totalLessonCountOfStarted, Integer totalLessonCountOfAll, Integer totalMockExamCount, Integer totalWorkCount, Long subjectId, String beginDate, String endDate, String subjectName, Long orderDetailId, Integer termNum) {
		this.id = id;
		this.attendLessonCount = attendLessonCount;
		this.completedWorkCount = completedWorkCount;
		this.participateMockExamCount = participateMockExamCount;
		this.totalLessonCountOfStarted = totalLessonCountOfStarted;
		this.totalLessonCountOfAll = totalLessonCountOfAll;
		this.totalMockExamCount = totalMockExamCount;
		this.totalWorkCount = totalWorkCount;
		this.subjectId = subjectId;
		this.beginDate = beginDate;
		this.endDate = endDate;
		this.subjectName = subjectName;
		this.orderDetailId = orderDetailId;
		this.termNum = termNum;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getAttendLessonCount() {
        // When PatchProxy reports isSupported, its result is returned and the null check below is
        // skipped, so a replacement also takes over the null handling.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13555, new Class[0], Integer.class);
        if (patchProxyResult.isSupported) {
            return (Integer) patchProxyResult.result;
        }
        // Null means the field was never set: new CourseSubjectEntity(5L).getAttendLessonCount()
        // returns 0, not null. The setter still stores null, so the field and the getter can
        // differ.
        if(attendLessonCount ==null){
			return 0;
		}
		return attendLessonCount;
	}

	public void setAttendLessonCount(Integer attendLessonCount) {
		this.attendLessonCount = attendLessonCount;
	}

	public Integer getCompletedWorkCount() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13556, new Class[0], Integer.class);
        if (patchProxyResult.isSupported) {
            return (Integer) patchProxyResult.result;
        }
        if(completedWorkCount ==null){
			return 0;
		}
		return completedWorkCount;
	}

	public void setCompletedWorkCount(Integer completedWorkCount) {
		this.completedWorkCount = completedWorkCount;
	}

	public Integer getParticipateMockExamCount() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13557, new Class[0], Integer.class);
        if (patchProxyResult.isSupported) {
            return (Integer) patchProxyResult.result;
        }
        if(participateMockExamCount ==null){
			return 0;
		}
		return participateMockExamCount;
	}

	public void setParticipateMockExamCount(Integer participateMockExamCount) {
		this.participateMockExamCount = participateMockExamCount;
	}

	public Integer getTotalLessonCountOfStarted() {
		// No null default here, unlike the count getters around it. An unset value comes back as
		// null, and unboxing it into an int throws NullPointerException.
		return totalLessonCountOfStarted;
	}

	public void setTotalLessonCountOfStarted(Integer totalLessonCountOfStarted) {
		this.totalLessonCountOfStarted = totalLessonCountOfStarted;
	}

	public Integer getTotalLessonCountOfAll() {
		// Same as getTotalLessonCountOfStarted: returns null when unset, with no 0 default.
		return totalLessonCountOfAll;
	}

	public void setTotalLessonCountOfAll(Integer totalLessonCountOfAll) {
		this.totalLessonCountOfAll = totalLessonCountOfAll;
	}

	public Integer getTotalMockExamCount() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13558, new Class[0], Integer.class);
        if (patchProxyResult.isSupported) {
            return (Integer) patchProxyResult.result;
        }
        if(totalMockExamCount ==null){
			return 0;
		}
		return totalMockExamCount;
	}

	public void setTotalMockExamCount(Integer totalMockExamCount) {
		this.totalMockExamCount = totalMockExamCount;
	}

	public Integer getTotalWorkCount() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13559, new Class[0], Integer.class);
        if (patchProxyResult.isSupported) {
            return (Integer) patchProxyResult.result;
        }
        if(totalWorkCount ==null){
			return 0;
		}
		return totalWorkCount;
	}

	public void setTotalWorkCount(Integer totalWorkCount) {
		this.totalWorkCount = totalWorkCount;
	}

	public Long getSubjectId() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13560, new Class[0], Long.class);
        if (patchProxyResult.isSupported) {
            return (Long) patchProxyResult.result;
        }
        // The Long form of the same default: a null subject id reads as 0L, so a caller cannot
        // tell an unset id from a stored 0.
        if(subjectId ==null){
			return 0l;
		}
		return subjectId;
	}

	public void setSubjectId(Long subjectId) {
		this.subjectId = subjectId;
	}

	public String getBeginDate() {
		return beginDate;
	}

	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}


	public String getSubjectName() {
		return subjectName;
	}

	public void setSubjectName(String subjectName) {
		this.subjectName = subjectName;
	}

	public Long getOrderDetailId() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13553, new Class[0], Long.class);
        if (patchProxyResult.isSupported) {
            return (Long) patchProxyResult.result;
        }
        // An unset order-detail id reads as 0L, the same as for the subject id.
        if(orderDetailId ==null){
			return 0l;
		}
		return orderDetailId;
	}

	public void setOrderDetailId(Long orderDetailId) {
		this.orderDetailId = orderDetailId;
	}

	public Integer getTermNum() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13554, new Class[0], Integer.class);
        if (patchProxyResult.isSupported) {
            return (Integer) patchProxyResult.result;
        }
        // A missing term number reads as 0.
        if(termNum ==null){
			return 0;
		}
		return termNum;
	}

	public void setTermNum(Integer termNum) {
		this.termNum = termNum;
	}
}
