package functions

/** Casts a context element to a key's element type: Kotlin's own one-argument function type. */
typealias ElementCastFunction<P, R> = (P) -> R
