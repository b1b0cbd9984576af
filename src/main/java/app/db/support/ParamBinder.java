/*
 * SqlSource.bindTo writes its SQL arguments into an implementation of this.
 */
package app.db.support;

/** A target that SQL arguments are bound to; closed when the statement is done with. */
public interface ParamBinder {
    void close();
}
