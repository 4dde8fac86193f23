package reflect

/**
 * Common base for functions and properties; R is the result type returned by call and callBy.
 */
public interface Callable2<out R> : Annotated {
    public val isAbstract: Boolean

    public val isFinal: Boolean

    public val isOpen: Boolean

    public val isSuspend: Boolean


    /**
     * The name of this [Callable2].
     */
    public val name: String

    /**
     * Parameters are typed as Any?, so elements need a cast before use.
     */
    public val parameters: List<Any?>

    /**
     * The return type of this [Callable2].
     */
    public val returnType: Type2

    public val typeParameters: List<Any?>

    /**
     * The [Visibility] of this [Callable2], or `null` if it is unknown.
     */
    public val visibility: Visibility?

    /**
     * Calls this callable with the specified arguments and returns the result.
     */
    public fun call(vararg args: Any?): R

    /**
     * Calls this callable with the specified arguments passed via a map and returns the result.
     */
    public fun callBy(args: Map<Any, Any?>): R
}
