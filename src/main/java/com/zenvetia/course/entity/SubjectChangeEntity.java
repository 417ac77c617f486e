/*
 * Plain nested holders for a subject change result. An outer object wraps one result, which has a
 * message, an int flag and a list of subject details. Each detail carries IDs, a name, start and
 * end strings and a class status. Nothing here parses or checks values. Getters return whatever
 * was stored, so data and changeResult stay null until their setters are called.
 */
package com.zenvetia.course.entity;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class SubjectChangeEntity {
	public static ChangeQuickRedirect changeQuickRedirect;

	private ChangeResultEntity changeResult;

	public ChangeResultEntity getChangeResult() {
		return changeResult;
	}

	public void setChangeResult(ChangeResultEntity changeResult) {
		this.changeResult = changeResult;
	}

	/**
	 * Static nested, so instances can exist without an enclosing SubjectChangeEntity.
	 */
	public static class ChangeResultEntity {
		public static ChangeQuickRedirect changeQuickRedirect;

		private String message;
		private int flag;
		private List<SubjectDetailEntity> data;

		public String getMessage() {
			return message;
		}

		public void setMessage(String message) {
			this.message = message;
		}

		public int getFlag() {
			return flag;
		}

		public void setFlag(int flag) {
			this.flag = flag;
		}

		public List<SubjectDetailEntity> getData() {
			return data;
		}

		public void setData(List<SubjectDetailEntity> data) {
			this.data = data;
		}

		/**
		 * Also static. subjectStart and subjectEnd are kept as strings and are never parsed into
		 * times here.
		 */
		public static class SubjectDetailEntity {
			public static ChangeQuickRedirect changeQuickRedirect;

			private int arrangeBaseInfoId;
			private int subjectId;
			private String subjectName;
			private String subjectStart;
			private String subjectEnd;
			private int classStatus;

			public int getArrangeBaseInfoId() {
				return arrangeBaseInfoId;
			}

			public void setArrangeBaseInfoId(int arrangeBaseInfoId) {
				this.arrangeBaseInfoId = arrangeBaseInfoId;
			}

			public int getSubjectId() {
				return subjectId;
			}

			public void setSubjectId(int subjectId) {
				this.subjectId = subjectId;
			}

			public String getSubjectName() {
				return subjectName;
			}

			public void setSubjectName(String subjectName) {
				this.subjectName = subjectName;
			}

			public String getSubjectStart() {
				return subjectStart;
			}

			public void setSubjectStart(String subjectStart) {
				this.subjectStart = subjectStart;
			}

			public String getSubjectEnd() {
				return subjectEnd;
			}

			public void setSubjectEnd(String subjectEnd) {
				this.subjectEnd = subjectEnd;
			}

			public int getClassStatus() {
				return classStatus;
			}

			public void setClassStatus(int classStatus) {
				this.classStatus = classStatus;
			}
		}
	}
}
