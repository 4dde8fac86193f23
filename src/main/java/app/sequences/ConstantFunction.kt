/*
 * No-argument function that returns the constructor-supplied value on every invocation.
 */
package app.sequences

internal class ConstantFunction(private val value: Any?) : () -> Any? {
    override fun invoke(): Any? = value
}
