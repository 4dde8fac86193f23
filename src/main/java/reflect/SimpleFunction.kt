package reflect

/**
 * A [Function2] that returns [Unit].
 */
public interface SimpleFunction<out V> : Function2<Unit>
