package app.dispatch

import java.io.Closeable

/**
 * A dispatcher that can be closed.
 */
public abstract class CloseableDispatcher : CoroutineDispatcher(), Closeable
