package reflect

/**
 * Also a Function0, so the property can be invoked with no arguments to read its value.
 */
public interface ReadOnlyProperty<out V> : PropertyBase<V>, Function0<V> {
    /**
     * Returns the value of the property.
     */
    public fun get(): V

    /** Returns the getter of this property. */
    public val getter: Getter<V>


    /**
     * Returns an object that implements the logic of the property delegation.
     */
    public val delegate: Any?


    /**
     * Getter to retrieve the property value.
     */
    public interface Getter<out V> : PropertyBase.Accessor<V>, Function0<V>
}
