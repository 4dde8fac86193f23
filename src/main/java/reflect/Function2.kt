package reflect

import lang.Invocable

/**
 * A [Callable2] that is also an [Invocable].
 */
public interface Function2<out R> : Callable2<R>, Invocable<R> {
    /**
     * Whether this function is a `suspend` function.
     */
    override val isSuspend: Boolean

    /**
     * Whether this function is an `external` (platform-dependent) function.
     */
    public val isExternal: Boolean

    /**
     * Whether this function is an `infix` function.
     */
    public val isInfix: Boolean

    /**
     * Whether this function is an `inline` function.
     */
    public val isInline: Boolean

    /**
     * Whether this function is an `operator` function.
     */
    public val isOperator: Boolean
}
