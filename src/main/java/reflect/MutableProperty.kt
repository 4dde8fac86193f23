package reflect

/**
 * Represents a property whose value can be modified through its [setter].
 */
public interface MutableProperty<V> : ReadOnlyProperty<V> {

    /**
     * Returns the setter of this mutable property.
     */
    public val setter: Setter<V>

    /**
     * Setter function for a mutable property.
     */
    public interface Setter<V> : SimpleFunction<V>, Function1<V, Unit>
}
