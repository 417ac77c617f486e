/*
 * Maps ConcernedAlbumsEntity objects to rows of the CONCERNED_ALBUMS_ENTITY SQLite table and back,
 * plugging into greenDAO's AbstractDao. Properties gives each of the twelve columns an ordinal.
 * createTable and dropTable manage the schema. bindValues writes an entity into statement
 * parameter ordinal+1, and readEntity and readKey read column offset+ordinal from a cursor. The
 * column order in createTable, Properties, the bind positions and the cursor offsets must stay
 * identical. Every method apart from the constructor, isEntityUpdateable and hasKey first calls
 * PatchProxy.proxy with its own index and returns early when that result reports isSupported.
 */
package com.zenvetia.app;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dao.DaoSession;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.ConcernedAlbumsEntity;



public class ConcernedAlbumsEntityDao extends AbstractDao<ConcernedAlbumsEntity, Long> {
    /**
     * Static hook handed to every PatchProxy.proxy call in this class; nothing here assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The SQL in createTable and dropTable spells this name out literally instead of using the
     * constant, so a rename must touch all three places.
     */
    public static final String TABLENAME = "CONCERNED_ALBUMS_ENTITY";

    /**
     * Ordinal k is both the table column index and the cursor offset used for that field; only Id
     * is flagged as primary key, and it maps to the "_id" column.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AlbumParentId = new Property(1, Integer.class, "albumParentId", false, "ALBUM_PARENT_ID");
        public final static Property AlbumChildId = new Property(2, Integer.class, "albumChildId", false, "ALBUM_CHILD_ID");
        public final static Property AlbumIcon = new Property(3, String.class, "albumIcon", false, "ALBUM_ICON");
        public final static Property AlbumName = new Property(4, String.class, "albumName", false, "ALBUM_NAME");
        public final static Property AlbumDesp = new Property(5, String.class, "albumDesp", false, "ALBUM_DESP");
        public final static Property AlbumMasterTotalNum = new Property(6, Integer.class, "albumMasterTotalNum", false, "ALBUM_MASTER_TOTAL_NUM");
        public final static Property AlbumReplyTotalNum = new Property(7, Integer.class, "albumReplyTotalNum", false, "ALBUM_REPLY_TOTAL_NUM");
        public final static Property AlbumNewMasterNum = new Property(8, Integer.class, "albumNewMasterNum", false, "ALBUM_NEW_MASTER_NUM");
        public final static Property AlbumParentName = new Property(9, String.class, "albumParentName", false, "ALBUM_PARENT_NAME");
        public final static Property IsMyMajor = new Property(10, Integer.class, "isMyMajor", false, "IS_MY_MAJOR");
        public final static Property AlbumFavFlag = new Property(11, Integer.class, "albumFavFlag", false, "ALBUM_FAV_FLAG");
    }

    /**
     * Holds no state of its own; config and session go straight to AbstractDao.
     */
    public ConcernedAlbumsEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The boolean is boxed as a Byte (1 or 0) for the argument array while Boolean.TYPE names
        // the real parameter type; null instance and true mark a static call, and 21 identifies
        // this method.
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifNotExists ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 21, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS
        // "CONCERNED_ALBUMS_ENTITY" (...), so a repeat call is harmless; with false an existing
        // table makes execSQL fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column except _id is nullable, matching the wrapper types (Integer, String) of the
        // entity fields; INTEGER PRIMARY KEY AUTOINCREMENT lets SQLite choose the key when _id is
        // inserted as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CONCERNED_ALBUMS_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ALBUM_PARENT_ID\" INTEGER," + // 1: albumParentId
                "\"ALBUM_CHILD_ID\" INTEGER," + // 2: albumChildId
                "\"ALBUM_ICON\" TEXT," + // 3: albumIcon
                "\"ALBUM_NAME\" TEXT," + // 4: albumName
                "\"ALBUM_DESP\" TEXT," + // 5: albumDesp
                "\"ALBUM_MASTER_TOTAL_NUM\" INTEGER," + // 6: albumMasterTotalNum
                "\"ALBUM_REPLY_TOTAL_NUM\" INTEGER," + // 7: albumReplyTotalNum
                "\"ALBUM_NEW_MASTER_NUM\" INTEGER," + // 8: albumNewMasterNum
                "\"ALBUM_PARENT_NAME\" TEXT," + // 9: albumParentName
                "\"IS_MY_MAJOR\" INTEGER," + // 10: isMyMajor
                "\"ALBUM_FAV_FLAG\" INTEGER);"); // 11: albumFavFlag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        if (PatchProxy.proxy(new Object[]{db, new Byte(ifExists ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 22, new Class[]{Database.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With ifExists false, dropping a table that is absent makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONCERNED_ALBUMS_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, ConcernedAlbumsEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 24, new Class[]{SQLiteStatement.class, ConcernedAlbumsEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Statements are reused across entities, so earlier bindings must be cleared; otherwise a
        // null field would silently keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so _id is inserted as NULL and SQLite assigns the
        // next key, which updateKeyAfterInsert then copies back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer albumParentId = entity.getAlbumParentId();
        if (albumParentId != null) {
            // Parameters are 1-based, so each position is the Properties ordinal plus one:
            // albumParentId has ordinal 1 and binds at 2. Integer values widen to long for
            // bindLong.
            stmt.bindLong(2, albumParentId);
        }
 
        Integer albumChildId = entity.getAlbumChildId();
        if (albumChildId != null) {
            stmt.bindLong(3, albumChildId);
        }
 
        String albumIcon = entity.getAlbumIcon();
        if (albumIcon != null) {
            stmt.bindString(4, albumIcon);
        }
 
        String albumName = entity.getAlbumName();
        if (albumName != null) {
            stmt.bindString(5, albumName);
        }
 
        String albumDesp = entity.getAlbumDesp();
        if (albumDesp != null) {
            stmt.bindString(6, albumDesp);
        }
 
        Integer albumMasterTotalNum = entity.getAlbumMasterTotalNum();
        if (albumMasterTotalNum != null) {
            stmt.bindLong(7, albumMasterTotalNum);
        }
 
        Integer albumReplyTotalNum = entity.getAlbumReplyTotalNum();
        if (albumReplyTotalNum != null) {
            stmt.bindLong(8, albumReplyTotalNum);
        }
 
        Integer albumNewMasterNum = entity.getAlbumNewMasterNum();
        if (albumNewMasterNum != null) {
            stmt.bindLong(9, albumNewMasterNum);
        }
 
        String albumParentName = entity.getAlbumParentName();
        if (albumParentName != null) {
            stmt.bindString(10, albumParentName);
        }
 
        Integer isMyMajor = entity.getIsMyMajor();
        if (isMyMajor != null) {
            stmt.bindLong(11, isMyMajor);
        }
 
        Integer albumFavFlag = entity.getAlbumFavFlag();
        if (albumFavFlag != null) {
            stmt.bindLong(12, albumFavFlag);
        }
    }

    /**
     * Same binding as the SQLiteStatement overload but through greenDAO's DatabaseStatement
     * wrapper; both overloads must be changed together when a column is added or moved.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, ConcernedAlbumsEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, changeQuickRedirect, false, 23, new Class[]{DatabaseStatement.class, ConcernedAlbumsEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer albumParentId = entity.getAlbumParentId();
        if (albumParentId != null) {
            stmt.bindLong(2, albumParentId);
        }
 
        Integer albumChildId = entity.getAlbumChildId();
        if (albumChildId != null) {
            stmt.bindLong(3, albumChildId);
        }
 
        String albumIcon = entity.getAlbumIcon();
        if (albumIcon != null) {
            stmt.bindString(4, albumIcon);
        }
 
        String albumName = entity.getAlbumName();
        if (albumName != null) {
            stmt.bindString(5, albumName);
        }
 
        String albumDesp = entity.getAlbumDesp();
        if (albumDesp != null) {
            stmt.bindString(6, albumDesp);
        }
 
        Integer albumMasterTotalNum = entity.getAlbumMasterTotalNum();
        if (albumMasterTotalNum != null) {
            stmt.bindLong(7, albumMasterTotalNum);
        }
 
        Integer albumReplyTotalNum = entity.getAlbumReplyTotalNum();
        if (albumReplyTotalNum != null) {
            stmt.bindLong(8, albumReplyTotalNum);
        }
 
        Integer albumNewMasterNum = entity.getAlbumNewMasterNum();
        if (albumNewMasterNum != null) {
            stmt.bindLong(9, albumNewMasterNum);
        }
 
        String albumParentName = entity.getAlbumParentName();
        if (albumParentName != null) {
            stmt.bindString(10, albumParentName);
        }
 
        Integer isMyMajor = entity.getIsMyMajor();
        if (isMyMajor != null) {
            stmt.bindLong(11, isMyMajor);
        }
 
        Integer albumFavFlag = entity.getAlbumFavFlag();
        if (albumFavFlag != null) {
            stmt.bindLong(12, albumFavFlag);
        }
    }

    
    @Override
    public Long getKey(ConcernedAlbumsEntity entity) {
        // Returns null both for a null entity and for an entity whose id is still null because it
        // has not been inserted.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 29, new Class[]{ConcernedAlbumsEntity.class}, Long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public ConcernedAlbumsEntity readEntity(Cursor cursor, int offset) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 26, new Class[]{Cursor.class, Integer.TYPE}, ConcernedAlbumsEntity.class);
        if (result.isSupported) {
            return (ConcernedAlbumsEntity) result.result;
        }
        // Field k comes from cursor column offset+k. For example, with offset 3, albumName
        // (ordinal 4) is read from column 7. The isNull checks let SQL NULL come back as a null
        // wrapper, since getInt and getLong return primitives that cannot express it.
        ConcernedAlbumsEntity entity = new ConcernedAlbumsEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // albumParentId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // albumChildId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // albumIcon
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // albumName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // albumDesp
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // albumMasterTotalNum
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // albumReplyTotalNum
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // albumNewMasterNum
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // albumParentName
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // isMyMajor
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11) // albumFavFlag
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ConcernedAlbumsEntity entity, int offset) {
        if (PatchProxy.proxy(new Object[]{cursor, entity, new Integer(offset)}, this, changeQuickRedirect, false, 27, new Class[]{Cursor.class, ConcernedAlbumsEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Overwrites every field of the supplied entity in place, setting null wherever the column
        // is NULL, using the same offset arithmetic as the constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAlbumParentId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setAlbumChildId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setAlbumIcon(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAlbumName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAlbumDesp(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAlbumMasterTotalNum(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setAlbumReplyTotalNum(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setAlbumNewMasterNum(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setAlbumParentName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsMyMajor(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setAlbumFavFlag(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cursor, new Integer(offset)}, this, changeQuickRedirect, false, 25, new Class[]{Cursor.class, Integer.TYPE}, Long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        // Only the key column at offset+0 is read; a NULL _id yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(ConcernedAlbumsEntity entity, long rowId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity, new Long(rowId)}, this, changeQuickRedirect, false, 28, new Class[]{ConcernedAlbumsEntity.class, Long.TYPE}, Long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        // rowId is the key SQLite produced for the insert; storing it on the entity lets later
        // getKey and hasKey calls see it as persisted.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    /**
     * Key presence simply means a non-null id; there is no PatchProxy check here, and a null
     * entity throws NullPointerException.
     */
    @Override
    public boolean hasKey(ConcernedAlbumsEntity entity) {
        return entity.getId() != null;
    }

}
