package reflect

/**
 * Represents a type.
 */
public interface Type2 : Annotated
