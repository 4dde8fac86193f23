/*
 * Lists four visibility levels, one of which Callable2.visibility may return.
 */
package reflect

public enum class Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;
}
