package functions

/** A fold step: Kotlin's own two-argument function type under the name the contexts use. */
typealias FoldOperation<P1, P2, R> = (P1, P2) -> R
