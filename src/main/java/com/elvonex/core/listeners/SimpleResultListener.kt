/*
 * Adapts ResultListener to lambdas: each registering method stores a handler in its own nullable
 * field, and the matching override invokes it if it is set. The lambda's parameter list selects
 * which field is set. A callback with no registered handler does nothing, and registering again
 * replaces the earlier handler.
 */
package com.elvonex.core.listeners

class SimpleResultListener : ResultListener {

    private var _Success: (() -> Unit)? = null
    fun success(listener: () -> Unit) {
        _Success = listener
    }

    override fun success() {
        _Success?.invoke()
    }

    private var _Error: (() -> Unit)? = null
    fun error(listener: () -> Unit) {
        _Error = listener
    }


    private var _SuccessBean: ((Any) -> Unit)? = null
    fun success(listener: (Any) -> Unit) {
        _SuccessBean = listener
    }

    private var _ErrorMessage: ((String) -> Unit)? = null
    fun error(listener: (String) -> Unit) {
        _ErrorMessage = listener
    }

    private var _SuccessBeanMessage: ((Any, String) -> Unit)? = null
    fun success(listener: (Any, String) -> Unit) {
        _SuccessBeanMessage = listener
    }

    private var _SuccessPage: ((Any, p: Int, max: Int) -> Unit)? = null
    fun success(listener: (Any, p: Int, max: Int) -> Unit) {
        _SuccessPage = listener
    }
    private var _SuccessPageMessage: ((Any, p: Int, max: Int, message: String) -> Unit)? = null
    fun success(listener: (Any, p: Int, max: Int, message: String) -> Unit) {
        _SuccessPageMessage = listener
    }

    override fun success(beans: Any, p: Int, max: Int) {
        _SuccessPage?.invoke(beans, p, max)
    }

    override fun success(beans: Any, p: Int, max: Int, message: String) {
        _SuccessPageMessage?.invoke(beans, p, max, message)
    }

    override fun success(bean: Any, message: String) {
        _SuccessBeanMessage?.invoke(bean, message)
    }

    override fun success(bean: Any) {
        _SuccessBean?.invoke(bean)
    }


    /**
     * error(String) and error() are separate handlers, so SearchImpl.hot failures reach only the
     * handler registered through error(() -> Unit).
     */
    override fun error(error:String) {
        _ErrorMessage?.invoke(error)
    }

    override fun error() {
        _Error?.invoke()
    }
}
