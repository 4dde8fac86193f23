/*
 * Adds no members of its own and only narrows MemberProperty to a separate extension-property
 * type.
 */
package reflect

public interface ExtensionProperty<T, out V> : MemberProperty<T, V>
