package app.dispatch

/**
 * An event loop bound to one thread, exposed through thread.
 */
public abstract class ThreadDispatcher : EventLoop() {
    /** The thread of this event loop. */
    abstract val thread: Thread
}
