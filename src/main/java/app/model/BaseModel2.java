package app.model;

/**
 * 基于model
 */

public abstract class BaseModel2 {
}
