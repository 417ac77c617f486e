/*
 * Lists four visibility levels, PUBLIC through PRIVATE, reported by KCallable.visibility.
 */
package yl

enum class KVisibility {

    /**
     * 可以被任何代码访问的公共访问权限
     */
    PUBLIC,

    /**
     * 受保护的访问权限,允许子类访问
     */
    PROTECTED,

    /**
     * 只允许同一个模块的成员访问的内部访问权限
     */
    INTERNAL,

    /**
     * 私有的访问权限，只允许声明位置访问
     */
    PRIVATE;

}
