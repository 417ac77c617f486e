package app.http

/**
 * <pre>
 * Desc: 请求构建器工厂类，对外提供构建器使用
 * </pre>
 */
class RequestBuilderFactory {
    /**
     * Builders hold state, so each call returns a fresh one that should not be reused.
     */
    companion object Factory {
        /**
         * The factory itself, for callers that reach the builders through it.
         */
        @JvmStatic
        val factory: Factory
            get() = this

        /**
         * 获取表单请求builder
         */
        @JvmStatic
        fun formBuilder(): FormRequestBuilder {
            return FormRequestBuilder()
        }

        /**
         * 获取API请求builder
         */
        @JvmStatic
        fun apiBuilder(): ApiRequestBuilder {
            return ApiRequestBuilder()
        }
    }
}
