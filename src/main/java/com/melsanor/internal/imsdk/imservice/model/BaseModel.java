/*
 * Abstract parent that most models here extend; it adds only a no-argument constructor over
 * app.model.BaseModel2.
 */
package com.melsanor.internal.imsdk.imservice.model;

public abstract class BaseModel extends app.model.BaseModel2 {
    public BaseModel() {}
}
