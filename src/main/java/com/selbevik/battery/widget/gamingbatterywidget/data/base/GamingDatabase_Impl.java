package com.selbevik.battery.widget.gamingbatterywidget.data.base;

import android.content.Context;
import android.database.Cursor;

import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import data.ow.cache.WidgetDao;
import data.ow.cache.WidgetDao_Impl;

public final class GamingDatabase_Impl extends GamingDatabase {
    /**
     * Filled on the first getDao call; volatile so that a DAO built on one thread is seen by the
     * others.
     */
    public volatile WidgetDao dao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        final RoomOpenHelper _openCallback;
        // Delegate(1) declares schema version 1; the two hash strings passed after the delegate
        // let RoomOpenHelper tell whether the schema recorded in the file matches this one.
        _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // All three columns are NOT NULL and id is the only key, exactly what
                // onValidateSchema expects below.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ow_widgets` (`id` INTEGER NOT NULL, `heroClass` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps a single row in the master table even if
                // creation runs again.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8db6eb6bf13cd47611759eeca29ecc18')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `ow_widgets`");
                // mCallbacks is null when no callbacks were added, so the loop is guarded.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set before the invalidation tracker and callbacks run, so they work
                // on the database just opened.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Runs before migrations so that any FTS sync triggers are removed before the
                // schema changes.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column> _columnsOwWidgets = new HashMap<String, TableInfo.Column>(3);
                // id has primary key position 1; the other columns use 0, meaning not part of the
                // key.
                _columnsOwWidgets.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsOwWidgets.put("heroClass", new TableInfo.Column("heroClass", "TEXT", true, 0, null, 1));
                _columnsOwWidgets.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
                // Both sets are empty: the table is expected to have no foreign keys and no
                // indices, so any found on disk makes validation fail.
                final HashSet<TableInfo.ForeignKey> _foreignKeysOwWidgets = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesOwWidgets = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoOwWidgets = new TableInfo("ow_widgets", _columnsOwWidgets, _foreignKeysOwWidgets, _indicesOwWidgets);

                // Reads the columns of the table as it exists on disk
                final Cursor _columnCursor = db.query("PRAGMA table_info(`ow_widgets`)");
                // Keyed by column name, so the comparison does not depend on the column order in
                // the table.
                final HashMap<String, TableInfo.Column> _existingColumns = new HashMap<String, TableInfo.Column>();
                try {
                    // When the cursor has no columns, the map stays empty and the comparison below
                    // reports a mismatch.
                    if (_columnCursor.getColumnCount() > 0) {
                        final int _nameIndex = _columnCursor.getColumnIndex("name");
                        final int _typeIndex = _columnCursor.getColumnIndex("type");
                        final int _notNullIndex = _columnCursor.getColumnIndex("notnull");
                        final int _pkIndex = _columnCursor.getColumnIndex("pk");
                        final int _defaultValueIndex = _columnCursor.getColumnIndex("dflt_value");
                        while (_columnCursor.moveToNext()) {
                            final String _name = _columnCursor.getString(_nameIndex);
                            final String _type = _columnCursor.getString(_typeIndex);
                            final boolean _notNull = _columnCursor.getInt(_notNullIndex) != 0;
                            // Zero for columns outside the primary key, otherwise the column's
                            // position in the key, e.g. 1 for id.
                            final int _primaryKeyPosition = _columnCursor.getInt(_pkIndex);
                            final String _defaultValue = _columnCursor.getString(_defaultValueIndex);
                            _existingColumns.put(_name, new TableInfo.Column(_name, _type, _notNull, _primaryKeyPosition, _defaultValue, 2));
                        }
                    }
                } finally {
                    // Closed in finally so the cursor is released even if reading a row throws.
                    _columnCursor.close();
                }

                // Room keeps its readers of foreign keys and indices private; the public
                // TableInfo.read gives the same keys and indices, looked up below.
                final TableInfo _readOwWidgets = TableInfo.read(db, "ow_widgets");
                // One entry per foreign key, built only from its row with seq 0.
                final HashSet<TableInfo.ForeignKey> _existingForeignKeys = new HashSet<TableInfo.ForeignKey>();
                final Cursor _foreignKeyCursor = db.query("PRAGMA foreign_key_list(`ow_widgets`)");
                try {
                    final int _idIndex = _foreignKeyCursor.getColumnIndex("id");
                    final int _seqIndex = _foreignKeyCursor.getColumnIndex("seq");
                    final int _tableIndex = _foreignKeyCursor.getColumnIndex("table");
                    final int _onDeleteIndex = _foreignKeyCursor.getColumnIndex("on_delete");
                    final int _onUpdateIndex = _foreignKeyCursor.getColumnIndex("on_update");
                    final int _fromIndex = _foreignKeyCursor.getColumnIndex("from");
                    // All keys are read before the loop, and the loop repositions with
                    // moveToPosition, so it does not depend on where this read leaves the cursor.
                    final Set<TableInfo.ForeignKey> _ordered = _readOwWidgets.foreignKeys;
                    final int _count = _foreignKeyCursor.getCount();
                    // A key over several columns spans several rows with the same id and rising
                    // seq, so most rows are skipped by the seq test.
                    for (int _position = 0; _position < _count; _position++) {
                        _foreignKeyCursor.moveToPosition(_position);
                        // only the first row of each foreign key carries its table and actions
                        if (_foreignKeyCursor.getInt(_seqIndex) == 0) {
                            final int _id = _foreignKeyCursor.getInt(_idIndex);
                            final ArrayList<String> _columnNames = new ArrayList<String>();
                            final ArrayList<String> _referenceColumnNames = new ArrayList<String>();
                            // The key of this id is the one to the same table whose first column
                            // is this row's (seq 0) column.
                            for (TableInfo.ForeignKey _key : _ordered) {
                                if (_key.referenceTable.equals(_foreignKeyCursor.getString(_tableIndex))
                                        && _key.columnNames.get(0).equals(_foreignKeyCursor.getString(_fromIndex))) {
                                    _columnNames.addAll(_key.columnNames);
                                    _referenceColumnNames.addAll(_key.referenceColumnNames);
                                }
                            }
                            // If no key from the read set matches, both column lists stay empty,
                            // but the key is still added with its table and actions.
                            _existingForeignKeys.add(new TableInfo.ForeignKey(_foreignKeyCursor.getString(_tableIndex),
                                    _foreignKeyCursor.getString(_onDeleteIndex),
                                    _foreignKeyCursor.getString(_onUpdateIndex), _columnNames, _referenceColumnNames));
                        }
                    }
                } finally {
                    _foreignKeyCursor.close();
                }

                final Cursor _indexCursor = db.query("PRAGMA index_list(`ow_widgets`)");
                HashSet<TableInfo.Index> _existingIndices = null;
                try {
                    final int _nameIndex = _indexCursor.getColumnIndex("name");
                    final int _originIndex = _indexCursor.getColumnIndex("origin");
                    final int _uniqueIndex = _indexCursor.getColumnIndex("unique");
                    // getColumnIndex returns -1 for a missing column, and then no index is read at
                    // all.
                    if (_nameIndex != -1 && _originIndex != -1 && _uniqueIndex != -1) {
                        final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>();
                        boolean _complete = true;
                        while (_indexCursor.moveToNext()) {
                            // SQLite marks indexes made by CREATE INDEX with origin c; those made
                            // for UNIQUE or PRIMARY KEY constraints are skipped.
                            if (!"c".equals(_indexCursor.getString(_originIndex))) {
                                continue;
                            }
                            TableInfo.Index _index = null;
                            if (_readOwWidgets.indices != null) {
                                for (TableInfo.Index _readIndex : _readOwWidgets.indices) {
                                    if (_readIndex.name.equals(_indexCursor.getString(_nameIndex))) {
                                        _index = _readIndex;
                                    }
                                }
                            }
                            // an unreadable index leaves the index set unknown
                            if (_index == null) {
                                _complete = false;
                                break;
                            }
                            _indices.add(_index);
                        }
                        // After a break, _complete is false and _existingIndices keeps its null.
                        if (_complete) {
                            _existingIndices = _indices;
                        }
                    }
                } finally {
                    _indexCursor.close();
                }

                final TableInfo _existingOwWidgets = new TableInfo("ow_widgets", _existingColumns, _existingForeignKeys, _existingIndices);
                // Compares name, columns and foreign keys, and indices only when both sides have
                // them.
                if (!_infoOwWidgets.equals(_existingOwWidgets)) {
                    // The invalid result carries both descriptions, so a failed open shows what
                    // was expected and what was found.
                    return new RoomOpenHelper.ValidationResult(false, "ow_widgets(data.ow.cache.WidgetEntity).\n Expected:\n" + _infoOwWidgets + "\n Found:\n" + _existingOwWidgets);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "8db6eb6bf13cd47611759eeca29ecc18", "0733f0cdf4bd8ce92b941a685a10db3b");
        final Context _context = config.context;
        final String _name = config.name;
        // Checked before the factory is used, so a missing context fails with this message.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // the configuration is expected to carry the framework factory
        final FrameworkSQLiteOpenHelperFactory _factory = (FrameworkSQLiteOpenHelperFactory) config.sqliteOpenHelperFactory;
        // The built helper opens the named file and routes create, upgrade and open events through
        // _openCallback to the delegate above.
        return _factory.create(SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build());
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // With no shadow tables and no views, the tracker watches ow_widgets alone, and a write
        // there notifies its observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ow_widgets");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Declares that WidgetDao needs no type converters.
        _typeConvertersMap.put(WidgetDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // The database defines no auto-migration specs and no auto-migrations.
        final List<Migration> _autoMigrations = Arrays.asList(new Migration[]{

        });
        return _autoMigrations;
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread; the builder in GamingDatabase does not allow
        // main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // setTransactionSuccessful must come before endTransaction for the delete to commit;
            // if the delete throws, it is skipped and the delete rolls back.
            _db.execSQL("DELETE FROM `ow_widgets`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint writes the write-ahead log back into the main file; only its side
            // effect matters, so the cursor is closed at once.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it runs only when no enclosing
            // transaction is still open after endTransaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public WidgetDao getDao() {
        // Fast path without the lock once the DAO exists.
        if (dao != null) {
            return dao;
        } else {
            synchronized(this) {
                // Checked again under the lock, so two threads that both saw null still create one
                // WidgetDao_Impl.
                if (dao == null) {
                    dao = new WidgetDao_Impl(this);
                }
                return dao;
            }
        }
    }
}
