/*
 * Pairs SQL text with a bindTo step that fills a ParamBinder.
 */
package app.db.support;

/** A SQL text with the arguments that it binds into a compiled statement. */
public interface SqlSource {
    String getSql();

    void bindTo(ParamBinder binder);
}
