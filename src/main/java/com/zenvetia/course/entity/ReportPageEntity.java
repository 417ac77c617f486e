/*
 * Holds one learning-report page as plain nested data. The top level has package-wide totals for
 * class time and done questions, a status code and a list of terms. Each term has a flag and a
 * list of subjects, and each subject has its own totals, ids and name. Nothing here parses or
 * checks values: each field is filled only through its setter, and getters hand back the stored
 * reference, so a caller that edits a returned list changes this object.
 */
package com.zenvetia.course.entity;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class ReportPageEntity {
	public static ChangeQuickRedirect changeQuickRedirect;
	private int packageAttendClassTime;
	private int packageDoneQuestionNum;
	private String statusCode;
	/**
	 * Null until setTermList runs, since no default list is created, so callers must check it
	 * before iterating.
	 */
	private List<TermListEntity> termList;

	public int getPackageAttendClassTime() {
		return packageAttendClassTime;
	}

	public int getPackageDoneQuestionNum() {
		return packageDoneQuestionNum;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public List<TermListEntity> getTermList() {
		return termList;
	}

	public void setPackageAttendClassTime(int packageAttendClassTime) {
		this.packageAttendClassTime = packageAttendClassTime;
	}

	public void setPackageDoneQuestionNum(int packageDoneQuestionNum) {
		this.packageDoneQuestionNum = packageDoneQuestionNum;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public void setTermList(List<TermListEntity> termList) {
		this.termList = termList;
	}


	public static class TermListEntity {
		public static ChangeQuickRedirect changeQuickRedirect;
		private int currentTermFlag;
		/**
		 * Same rule as termList: null until set, and the getter returns the stored list itself
		 * rather than a copy.
		 */
		private List<SubjectListEntity> subjectList;

		public int getCurrentTermFlag() {
			return currentTermFlag;
		}

		public List<SubjectListEntity> getSubjectList() {
			return subjectList;
		}

		public void setCurrentTermFlag(int currentTermFlag) {
			this.currentTermFlag = currentTermFlag;
		}

		public void setSubjectList(List<SubjectListEntity> subjectList) {
			this.subjectList = subjectList;
		}


		public static class SubjectListEntity {
			public static ChangeQuickRedirect changeQuickRedirect;
			/**
			 * Kept as a raw int with no range check; what its values mean is decided by the code
			 * that sets and reads it.
			 */
			private int accessFlag;
			private int knowledgeTreeId;
			private int subjectAttendClassTime;
			private int subjectDoneQuestionNum;
			private int subjectId;
			private String subjectName;

			public int getAccessFlag() {
				return accessFlag;
			}

			public int getKnowledgeTreeId() {
				return knowledgeTreeId;
			}

			public int getSubjectAttendClassTime() {
				return subjectAttendClassTime;
			}

			public int getSubjectDoneQuestionNum() {
				return subjectDoneQuestionNum;
			}

			public int getSubjectId() {
				return subjectId;
			}

			public String getSubjectName() {
				return subjectName;
			}

			public void setAccessFlag(int accessFlag) {
				this.accessFlag = accessFlag;
			}

			public void setKnowledgeTreeId(int knowledgeTreeId) {
				this.knowledgeTreeId = knowledgeTreeId;
			}

			public void setSubjectAttendClassTime(int subjectAttendClassTime) {
				this.subjectAttendClassTime = subjectAttendClassTime;
			}

			public void setSubjectDoneQuestionNum(int subjectDoneQuestionNum) {
				this.subjectDoneQuestionNum = subjectDoneQuestionNum;
			}

			public void setSubjectId(int subjectId) {
				this.subjectId = subjectId;
			}

			public void setSubjectName(String subjectName) {
				this.subjectName = subjectName;
			}
		}
	}
}
