package reflect

/**
 * Also a Function1, so invoking it with a receiver of type T yields the value.
 */
public interface MemberProperty<T, out V> : PropertyBase<V>, Function1<T, V> {

    /**
     * Returns the getter of this property.
     */
    public val getter: MemberGetter<T, V>

    /**
     * Represents an accessor for a member property. It provides the receiver [T] and the value of the property [V]
     * when calling accessor functions.
     */
    public interface MemberGetter<T, out V> : PropertyBase.Accessor<V>, Function1<T, V>

}
