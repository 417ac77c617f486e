/*
 * Plain data holder pairing a nullable Long id with one Date, offering no-argument, id-only and
 * full constructors plus getters and setters, with no logic beyond field access.
 */
package com.zenvetia.core.greendao.dao;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.Date;

//课程课期表每个id对应一次课程日期
public class ClassDateEntity {
    public static ChangeQuickRedirect changeQuickRedirect;

    private Long id;
    private Date classDate;

    public ClassDateEntity() {
    }

    public Date getClassDate() {
        return this.classDate;
    }

    public Long getId() {
        return this.id;
    }

    public void setClassDate(Date classDate) {
        this.classDate = classDate;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Leaves classDate null until setClassDate is called.
     */
    public ClassDateEntity(Long id) {
        this.id = id;
    }

    public ClassDateEntity(Long id, Date classDate) {
        this.id = id;
        this.classDate = classDate;
    }
}
