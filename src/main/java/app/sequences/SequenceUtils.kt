package app.sequences

/** Constructs a sequence from this iterator that can be iterated only once. */
fun <T> Iterator<T>.asSequence(): Sequence<T> = Sequence { this }.constrainOnce()
