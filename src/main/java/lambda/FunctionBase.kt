package lambda

/** Base of a function object of the given arity: Kotlin's own lambda base class. */
typealias FunctionBase<R> = kotlin.jvm.internal.Lambda<R>
