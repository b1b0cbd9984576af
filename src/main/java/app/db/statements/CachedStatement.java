/*
 * Holds a SQL string plus typed, 1-based bind arguments, and recycles instances through a shared
 * pool keyed by capacity. Callers take an instance from obtain and fill its slots with the bind
 * methods. bindTo then copies each slot into the wrapped statement of a BindableStatement
 * according to the slot's type code. release puts the instance back in the pool, and every pool
 * read and write happens under a lock on POOL itself.
 */
package app.db.statements;

import app.db.support.ParamBinder;
import app.db.support.SqlSource;
import app.db.framework.BindableStatement;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Pooled query holding typed bind arguments. Instances are kept in a pool
 * keyed by their capacity and reused by {@link #obtain(String, int)}.
 */
public class CachedStatement implements SqlSource, ParamBinder {

    /**
     * Sorted by capacity so that ceilingEntry can find the smallest statement that fits. The map
     * holds one statement per capacity, so releasing a second statement of the same capacity
     * replaces the first.
     */
    public static final TreeMap<Integer, CachedStatement> POOL = new TreeMap<Integer, CachedStatement>();

    public volatile String sql;
    /**
     * Every argument array has capacity + 1 slots because bind indexes start at 1, and slot 0 is
     * never used.
     */
    public final int[]       types;
    public final long[]   longArgs;
    public final double[]   doubleArgs;
    public final byte[][]   blobArgs;
    public final String[] stringArgs;
    /**
     * Upper bound of the bindTo loop; obtain always sets it to a value no larger than capacity, so
     * every index in the loop stays inside the arrays.
     */
    public int argCount;
    public final int capacity;

    public CachedStatement(int capacity) {
        this.capacity  = capacity;
        this.types     = new int[capacity + 1];
        this.longArgs   = new long[capacity + 1];
        this.doubleArgs   = new double[capacity + 1];
        this.stringArgs   = new String[capacity + 1];
        this.blobArgs = new byte[capacity + 1][];
    }

    public static CachedStatement obtain(String sql, int argCount) {
        synchronized (POOL) {
            // Example: with capacities 2 and 8 pooled, a request for 3 arguments takes the
            // capacity-8 statement. Removing it from the map means no other caller can get the
            // same instance while it is in use.
            Map.Entry<Integer, CachedStatement> e = POOL.ceilingEntry(argCount);
            if (e != null) {
                POOL.remove(e.getKey());
                CachedStatement s = e.getValue();
                s.sql      = sql;
                s.argCount = argCount;
                return s;
            }
        }
        // When no pooled statement is large enough, a new one is sized to exactly argCount; it
        // joins the pool only once it is released.
        CachedStatement s = new CachedStatement(argCount);
        s.sql = sql;
        s.argCount = argCount;
        return s;
    }

    @Override public String getSql(){ return sql; }
    @Override
    public void bindTo(ParamBinder target) {
        // Type codes: 1 = null, 2 = long, 3 = double, 4 = string, 5 = blob
        for (int i = 1; i <= argCount; i++) {
            // A type code that matches no case, such as the 0 of a slot in a new array, binds
            // nothing.
            switch (types[i]) {
                case 1:   ((BindableStatement) target).statement.bindNull(i); break;
                case 2: ((BindableStatement) target).statement.bindLong(i, longArgs[i]); break;
                case 4:   ((BindableStatement) target).statement.bindString(i, stringArgs[i]); break;
                case 3: ((BindableStatement) target).statement.bindDouble(i, doubleArgs[i]); break;
                case 5: ((BindableStatement) target).statement.bindBlob(i, blobArgs[i]); break;
            }
        }
    }

    public void bindLong(int idx, long value) {
        types[idx]     = 2;
        longArgs[idx]   = value;
    }

    public void bindNull(int idx) {
        types[idx]     = 1;
    }

    public void bindString(int idx,String value) {
        types[idx]     = 4;
        stringArgs[idx]   = value;
    }

    @Override public void close() {}

    public void release() {
        synchronized (POOL) {
            POOL.put(capacity, this);
            // Keep the pool bounded: past 15 entries, drop the largest down to 10
            if (POOL.size() > 15){
                // Example: at 16 entries, 6 are dropped, each time the one with the largest
                // remaining capacity, which leaves 10. The descending iterator is created again on
                // each pass.
                for (int toDrop = POOL.size() - 10; toDrop > 0; toDrop--) {
                    Iterator<Integer> it = POOL.descendingKeySet().iterator();
                    it.next(); it.remove();
                }
            }
        }
    }
}
