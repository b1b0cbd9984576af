package app.dispatch

import coroutine.context.AbstractContextElement
import coroutine.context.Interceptor

/**
 * Base of the dispatchers: each is the context's interceptor element, so a context holds at most
 * one dispatcher and keeps it last.
 */
abstract class CoroutineDispatcher : AbstractContextElement(Interceptor.InterceptorKey), Interceptor
