package reflect

/**
 * A [Callable2] that is also a [Function].
 */
public interface Function2<out R> : Callable2<R>, Function<R> {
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
