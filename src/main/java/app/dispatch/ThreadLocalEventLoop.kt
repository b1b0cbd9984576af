package app.dispatch

/** Holds an event loop per thread. */
public object ThreadLocalEventLoop {
    /**
     * JvmField exposes this as a static field, with no getter.
     */
    @JvmField
    val eventLoop = ThreadLocal<EventLoop>()
}
