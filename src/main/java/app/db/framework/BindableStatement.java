/*
 * Wraps a compiled SQLite program as a ParamBinder so that SqlSource.bindTo can fill it. Closing
 * the binder closes the program.
 */
package app.db.framework;

import android.database.sqlite.SQLiteProgram;

import app.db.support.ParamBinder;

/** Binds arguments straight into a compiled SQLite statement or query. */
public class BindableStatement implements ParamBinder {
    public final SQLiteProgram statement;

    public BindableStatement(SQLiteProgram statement) {
        this.statement = statement;
    }

    @Override
    public void close() {
        statement.close();
    }
}
