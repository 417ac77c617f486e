/*
 * Plain data holder for questions collected per knowledge tree. It holds a total and a list of
 * first-level nodes, and each first-level node holds a list of last-level nodes with their own
 * collection counts. There is no parsing or logic here, only getters and setters. The list setters
 * keep the reference they are given, so changes made through a list returned by a getter show up
 * in this object.
 */
package com.zenvetia.course.entity;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class CollectorClassifyEntity {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Stored as given; nothing here checks that it equals the sum of the nodes'
	 * questionCollectionCount values.
	 */
	private int total;

	private List<FirstLevelNodeListEntity> firstLevelNodeList;

	public void setTotal(int total) {
		this.total = total;
	}

	public void setFirstLevelNodeList(List<FirstLevelNodeListEntity> firstLevelNodeList) {
		this.firstLevelNodeList = firstLevelNodeList;
	}

	public int getTotal() {
		return total;
	}

	public List<FirstLevelNodeListEntity> getFirstLevelNodeList() {
		return firstLevelNodeList;
	}

	/**
	 * One first-level node. Its questionCollectionCount is set separately and is not computed from
	 * the counts of its last-level children.
	 */
	public static class FirstLevelNodeListEntity {
		public static ChangeQuickRedirect changeQuickRedirect;
		private int firstLevelNodeId;
		private String firstLevelNodeSequence;
		private String firstLevelNodeName;
		private int questionCollectionCount;

		private List<LastLevelNodeListEntity> lastLevelNodeList;

		public int getFirstLevelNodeId() {
			return firstLevelNodeId;
		}

		public String getFirstLevelNodeSequence() {
			return firstLevelNodeSequence;
		}

		public void setFirstLevelNodeSequence(String firstLevelNodeSequence) {
			this.firstLevelNodeSequence = firstLevelNodeSequence;
		}

		public void setFirstLevelNodeId(int firstLevelNodeId) {
			this.firstLevelNodeId = firstLevelNodeId;
		}

		public void setFirstLevelNodeName(String firstLevelNodeName) {
			this.firstLevelNodeName = firstLevelNodeName;
		}

		public void setQuestionCollectionCount(int questionCollectionCount) {
			this.questionCollectionCount = questionCollectionCount;
		}

		public void setLastLevelNodeList(List<LastLevelNodeListEntity> lastLevelNodeList) {
			this.lastLevelNodeList = lastLevelNodeList;
		}

		public int getQuestionCollectionCount() {
			return questionCollectionCount;
		}

		public String getFirstLevelNodeName() {
			return firstLevelNodeName;
		}

		public List<LastLevelNodeListEntity> getLastLevelNodeList() {
			return lastLevelNodeList;
		}

		/**
		 * Leaf node holding an id, a name and its own collection count, with no children.
		 */
		public static class LastLevelNodeListEntity {
			public static ChangeQuickRedirect changeQuickRedirect;
			private int lastLevelNodeId;
			private String lastLevelNodeName;
			private int questionCollectionCount;

			public void setLastLevelNodeId(int lastLevelNodeId) {
				this.lastLevelNodeId = lastLevelNodeId;
			}

			public void setLastLevelNodeName(String lastLevelNodeName) {
				this.lastLevelNodeName = lastLevelNodeName;
			}

			public void setQuestionCollectionCount(int questionCollectionCount) {
				this.questionCollectionCount = questionCollectionCount;
			}

			public int getLastLevelNodeId() {
				return lastLevelNodeId;
			}

			public int getQuestionCollectionCount() {
				return questionCollectionCount;
			}

			public String getLastLevelNodeName() {
				return lastLevelNodeName;
			}
		}
	}
}
