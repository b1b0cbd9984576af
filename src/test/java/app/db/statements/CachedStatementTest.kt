/*
 * Tests for the shared POOL of released CachedStatement objects. Bound values must reach a real
 * SQLite statement, and obtain must reuse pooled objects according to their capacity. The pool is
 * static, so it is cleared under its own lock after every test.
 */
package app.db.statements

import android.database.sqlite.SQLiteDatabase
import app.db.framework.BindableStatement
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CachedStatementTest {
    @After
    fun clearPool() = synchronized(CachedStatement.POOL) { CachedStatement.POOL.clear() }

    /**
     * Compiles the statement's SQL on this database and copies the bound values onto it through
     * BindableStatement.
     */
    private fun SQLiteDatabase.run(statement: CachedStatement) = compileStatement(statement.sql).also {
        statement.bindTo(BindableStatement(it))
    }

    @Test
    fun boundArgumentsRunAgainstSqlite() {
        // A null path gives an in-memory database that disappears on close.
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE player (id INTEGER, name TEXT, team TEXT)")
        val insert = CachedStatement.obtain("INSERT INTO player VALUES (?, ?, ?)", 3)
        insert.bindLong(1, 7)
        insert.bindString(2, "Rohit")
        insert.bindNull(3)
        db.run(insert).executeInsert()
        // Release puts the three-slot statement back in the pool for the next obtain.
        insert.release()

        val query = CachedStatement.obtain("SELECT name FROM player WHERE id = ? AND team IS NULL", 1)
        // A one-argument request reuses the released three-slot object, now holding new SQL.
        assertSame(insert, query)
        query.bindLong(1, 7)
        assertEquals("Rohit", db.run(query).simpleQueryForString())
        db.close()
    }

    @Test
    fun poolReusesTheSmallestLargeEnoughAndTrimsToTenDroppingTheLargest() {
        val small = CachedStatement(2)
        small.release()
        // A capacity of 2 cannot hold three arguments, so a new object is made and small stays in
        // the pool.
        assertNotSame(small, CachedStatement.obtain("SELECT 1", 3))
        // One argument fits in a capacity of 2, so the pooled object comes back.
        assertSame(small, CachedStatement.obtain("SELECT 1", 1))

        (1..16).forEach { CachedStatement(it).release() }
        // Sixteen releases leave the ten smallest capacities, 1 to 10, in ascending key order.
        // Capacities 11 to 16 are dropped.
        assertEquals((1..10).toList(), CachedStatement.POOL.keys.toList())
    }
}
