package reflect

/**
 * Shared base for read-only, member and extension properties.
 */
public interface PropertyBase<out V> : Callable2<V> {
    /**
     * Whether this property is `const`.
     */
    public val isConst: Boolean


    /**
     * Whether this is a `lateinit var`.
     */
    public val isLateinit: Boolean



    /**
     * Accessor function of a property.
     */
    public interface Accessor<out V> : Function2<V>
}
