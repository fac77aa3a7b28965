/*
 * Runs the ow_widgets queries through Room's runtime. One-shot reads and the three writes go
 * through CoroutinesRoom.execute. The two flows come from CoroutinesRoom.createFlow and run their
 * query again whenever Room reports ow_widgets as changed. Every read funnels into queryList,
 * which maps cursor rows to WidgetEntity and releases the pooled statement; querySingle keeps only
 * the first row. Each write runs in a transaction that commits only when its statement finishes
 * without throwing.
 */
package data.ow.cache;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of WidgetDao, written by hand in the form Room generates. Every value is
 * bound as a statement parameter; the flows re-query whenever ow_widgets changes.
 */
public final class WidgetDao_Impl implements WidgetDao {
    private final RoomDatabase __db;

    /**
     * Built once and reused by every insertAll call.
     */
    private final EntityInsertionAdapter<WidgetEntity> __insertionAdapterOfWidgetEntity;

    private final EntityDeletionOrUpdateAdapter<WidgetEntity> __updateAdapterOfWidgetEntity;

    private final SharedSQLiteStatement __preparedStmtOfSetSelected;

    /**
     * Only builds the three statement holders; no SQL runs until a method is called.
     */
    public WidgetDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWidgetEntity = new EntityInsertionAdapter<WidgetEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE: inserting an id that already has a row replaces that row, so saving
                // the full list twice still leaves one row per hero.
                return "INSERT OR REPLACE INTO `ow_widgets` (`id`,`heroClass`,`isSelected`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WidgetEntity value) {
                bindEntity(stmt, value);
            }
        };
        this.__updateAdapterOfWidgetEntity = new EntityDeletionOrUpdateAdapter<WidgetEntity>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT: a constraint failure throws, which leaves updateWidget's transaction
                // uncommitted. The new id and the WHERE id come from the same value, so the key
                // never changes.
                return "UPDATE OR ABORT `ow_widgets` SET `id` = ?,`heroClass` = ?,`isSelected` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WidgetEntity value) {
                bindEntity(stmt, value);
                // Parameter 4 is the WHERE id, and parameters 1 to 3 come from bindEntity.
                // Example: an entity with id 3 updates only the row with id 3, or nothing when
                // there is no such row.
                stmt.bindLong(4, value.getId());
            }
        };
        this.__preparedStmtOfSetSelected = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE ow_widgets SET isSelected = 1 WHERE id = ?";
            }
        };
    }

    /**
     * The parameter order matches the column lists of both queries. The boolean is stored as 1 or
     * 0, the form that the isSelected = 1 filters compare against.
     */
    private static void bindEntity(SupportSQLiteStatement stmt, WidgetEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getHeroClass());
        stmt.bindLong(3, value.getSelected() ? 1 : 0);
    }

    @Override
    public Object getWidget(final int id, final Continuation<? super WidgetEntity> continuation) {
        // Acquired from Room's pool for one argument; queryList releases it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ow_widgets WHERE id = ?", 1);
        _statement.bindLong(1, id);
        return executeSingle(_statement, continuation);
    }

    @Override
    public Object isEmpty(final Continuation<? super WidgetEntity> continuation) {
        // A null result means the table has no rows; any row means it has some.
        return executeSingle(RoomSQLiteQuery.acquire("SELECT * FROM ow_widgets LIMIT 1", 0), continuation);
    }

    @Override
    public Object getSelected(final Continuation<? super WidgetEntity> continuation) {
        // No ORDER BY, so when several rows are flagged, the row returned is whichever SQLite
        // yields first.
        return executeSingle(RoomSQLiteQuery.acquire("SELECT * FROM ow_widgets WHERE isSelected = 1 LIMIT 1", 0),
                continuation);
    }

    @Override
    public Object setSelected(final int id, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The shared compiled statement is released in finally, after the transaction
                // ends, so the next call can reuse it even when this update throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfSetSelected.acquire();
                _stmt.bindLong(1, id);
                __db.beginTransaction();
                try {
                    // Changes zero rows when no row has the id; this is not an error, and the
                    // transaction still commits.
                    _stmt.executeUpdateDelete();
                    // Marked successful only after the update returns; if the update throws,
                    // endTransaction rolls it back.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfSetSelected.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object updateWidget(final WidgetEntity widget, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // handle runs the UPDATE for this one entity and returns how many rows
                    // changed. That count is dropped, so callers cannot tell whether any row
                    // matched.
                    __updateAdapterOfWidgetEntity.handle(widget);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAll(final List<WidgetEntity> widgets, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // All rows go in one transaction, so if one insert throws, none of the list is
                    // committed. An empty list commits with no change.
                    __insertionAdapterOfWidgetEntity.insert(widgets);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Emits null while no row is flagged, since querySingle returns null for an empty result.
     */
    @Override
    public Flow<WidgetEntity> getSelectedWidgetFlow() {
        // false runs the query without a transaction. The table array names what Room watches: any
        // write to ow_widgets makes the flow run call again.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"ow_widgets"}, new Callable<WidgetEntity>() {
            @Override
            public WidgetEntity call() {
                // A fresh statement per run, since the flow re-runs this on every table change.
                return querySingle(RoomSQLiteQuery.acquire("SELECT * FROM ow_widgets WHERE isSelected = 1 LIMIT 1", 0));
            }
        });
    }

    /**
     * Emits the whole list again on every write to ow_widgets, even when the rows end up
     * unchanged.
     */
    @Override
    public Flow<List<WidgetEntity>> getWidgetsFlow() {
        return CoroutinesRoom.createFlow(__db, false, new String[]{"ow_widgets"}, new Callable<List<WidgetEntity>>() {
            @Override
            public List<WidgetEntity> call() {
                return queryList(RoomSQLiteQuery.acquire("SELECT * FROM ow_widgets ORDER BY id", 0));
            }
        });
    }

    /** Runs a one-row query off the main thread, as Room's suspend queries do. */
    private Object executeSingle(final RoomSQLiteQuery statement, final Continuation<? super WidgetEntity> continuation) {
        // The cancellation signal ties the query to the coroutine, so cancelling the caller
        // cancels a query that is still running.
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<WidgetEntity>() {
            @Override
            public WidgetEntity call() {
                return querySingle(statement);
            }
        }, continuation);
    }

    /** The first row, or null when there is none; the statement is released either way. */
    private WidgetEntity querySingle(RoomSQLiteQuery statement) {
        // The queries passed here use LIMIT 1 or match the primary key, so the list holds at most
        // one row.
        final List<WidgetEntity> _rows = queryList(statement);
        return _rows.isEmpty() ? null : _rows.get(0);
    }

    private List<WidgetEntity> queryList(RoomSQLiteQuery statement) {
        // A null signal means this query cannot be cancelled once it has started; this is the path
        // the flows use.
        final Cursor _cursor = DBUtil.query(__db, statement, false, null);
        try {
            // Columns are looked up by name, so their order in the table does not matter; a
            // missing column throws IllegalArgumentException.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfHeroClass = CursorUtil.getColumnIndexOrThrow(_cursor, "heroClass");
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
            // An empty result gives an empty list, not null.
            final List<WidgetEntity> _result = new ArrayList<WidgetEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Any nonzero isSelected reads as true: 1 gives true and 0 gives false.
                _result.add(new WidgetEntity(_cursor.getInt(_cursorIndexOfId),
                        _cursor.getString(_cursorIndexOfHeroClass),
                        _cursor.getInt(_cursorIndexOfSelected) != 0));
            }
            return _result;
        } finally {
            // These run on success and on failure alike. The statement goes back to Room's pool,
            // so a statement passed in must not be used again.
            _cursor.close();
            statement.release();
        }
    }
}
