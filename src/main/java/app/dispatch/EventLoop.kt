package app.dispatch

/** A dispatcher that runs its work on one thread's loop; ThreadLocalEventLoop keeps one per thread. */
open class EventLoop : CoroutineDispatcher()
