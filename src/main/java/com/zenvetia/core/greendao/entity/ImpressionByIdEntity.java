package com.zenvetia.core.greendao.entity;

/**
 * One impression read by its id (Gson-mapped), the head of the impression detail screen.
 */
public class ImpressionByIdEntity extends ImpressionListEntity.ResultListEntity {
}
