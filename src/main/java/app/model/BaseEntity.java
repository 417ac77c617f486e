package app.model;

/**
 * 联系人实体的基类（好友、老师、群组）
 */

public abstract class BaseEntity {
}
