package com.elvonex.core.listeners

/**
 * Each registration method stores one lambda for the matching ResultListener overload. A callback
 * with nothing registered is dropped without error.
 */
class SimpleResultListener : ResultListener {

    private var _Success: (() -> Unit)? = null
    /**
     * Registering again replaces the earlier lambda; only the latest one is kept per overload.
     */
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


    /**
     * Lambda arity picks the overload. A one-parameter lambda binds to success(bean: Any), and a
     * two-parameter one binds to success(bean, message).
     */
    private var _Success1: ((Any) -> Unit)? = null
    fun success(listener: (Any) -> Unit) {
        _Success1 = listener
    }

    private var _Error1: ((String) -> Unit)? = null
    fun error(listener: (String) -> Unit) {
        _Error1 = listener
    }

    private var _Success2: ((Any, String) -> Unit)? = null
    fun success(listener: (Any, String) -> Unit) {
        _Success2 = listener
    }

    /**
     * The paged overloads are separate slots. A handler for (Any) alone is not called when the
     * model reports page data with p and max.
     */
    private var _Success3: ((Any, p: Int, max: Int) -> Unit)? = null
    fun success(listener: (Any, p: Int, max: Int) -> Unit) {
        _Success3 = listener
    }
    private var _Success4: ((Any, p: Int, max: Int, message: String) -> Unit)? = null
    fun success(listener: (Any, p: Int, max: Int, message: String) -> Unit) {
        _Success4 = listener
    }

    override fun success(beans: Any, p: Int, max: Int) {
        _Success3?.invoke(beans, p, max)
    }

    override fun success(beans: Any, p: Int, max: Int, message: String) {
        _Success4?.invoke(beans, p, max, message)
    }

    override fun success(bean: Any, message: String) {
        _Success2?.invoke(bean, message)
    }

    override fun success(bean: Any) {
        _Success1?.invoke(bean)
    }


    override fun error(error:String) {
        _Error1?.invoke(error)
    }

    override fun error() {
        _Error?.invoke()
    }
}
