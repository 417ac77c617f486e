/*
 * Carries rows across a schema upgrade for a given list of greenDAO Dao classes. migrate runs its
 * steps in a fixed order: generateTempTables copies each existing table into a NAME_TEMP table
 * holding only columns that both the old table and the current entity have, DaoMaster drops and
 * recreates all tables, and restoreData copies those columns back and drops each temp table.
 * Dropping first would lose the rows, and restoring before recreation would have no target table.
 * Table and column facts come from DaoConfig, sqlite_master and a one-row SELECT.
 */
package com.zenvetia.core.greendao.dao;

import android.database.Cursor;
import android.text.TextUtils;

import app.dao.DaoMaster;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.database.Database;

import org.greenrobot.greendao.AbstractDao;

import org.greenrobot.greendao.internal.DaoConfig;

public class MigrationHelper {
    public static ChangeQuickRedirect changeQuickRedirect;

	private static final String CONVERSION_CLASS_NOT_FOUND_EXCEPTION = "MIGRATION HELPER - CLASS DOESN'T MATCH WITH THE CURRENT PARAMETERS";
    /**
     * Created on the first getInstance call; the class has no instance fields, so the shared
     * object carries no state between migrations.
     */
    private static MigrationHelper instance;

    public static MigrationHelper getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null,changeQuickRedirect,true,13621,new Class[0],MigrationHelper.class);
        if (result.isSupported){
            return (MigrationHelper) result.result;
        }else {
            if (instance == null) {
                instance = new MigrationHelper();
            }
            return instance;
        }
    }

    public void migrate(Database database, Class<? extends AbstractDao<?, ?>>... daoClasses){
        if (PatchProxy.proxy(new Object[]{database,daoClasses}, this, changeQuickRedirect, false, 13622, new Class[] { Database.class, Class[].class}, Void.TYPE).isSupported) {
            return;
        }
        else {
            generateTempTables(database, daoClasses);
            // Drops with IF EXISTS so tables missing from the old file cause no error; with them
            // all gone, creating without IF NOT EXISTS cannot collide.
            DaoMaster.dropAllTables(database, true);
            DaoMaster.createAllTables(database, false);
            // A table dropped above whose Dao class is not in daoClasses has no temp copy and
            // comes back empty.
            restoreData(database, daoClasses);
        }
    }

    @SafeVarargs
    private final void generateTempTables(Database database, Class<? extends AbstractDao<?, ?>>... daoClasses){
        if (PatchProxy.proxy(new Object[]{database,daoClasses}, this,changeQuickRedirect,false,13623,new Class[]{Database.class,Class[].class},void.class).isSupported){
            return;
        }else {
            for (int i = 0; i < daoClasses.length; i++) {
                String tempTableName = null;

                // DaoConfig reads the Dao class by reflection for its table name and Property
                // list, giving column names, Java types and primary-key flags.
                DaoConfig tableInfo = new DaoConfig(database, daoClasses[i]);
                String tableName = tableInfo.tablename;
                // A table new in this version does not exist yet, so nothing is copied and
                // restoreData later skips it as well.
                if (isTableExists(database, tableName)) {
                    // For a table FOO the copy is FOO_TEMP; restoreData derives the same name,
                    // which is how the two passes find each other.
                    tempTableName = tableInfo.tablename.concat("_TEMP");
                    ArrayList<String> properties = new ArrayList<>();

                    StringBuilder createTableStringBuilder = new StringBuilder();

                    createTableStringBuilder.append("CREATE TABLE ").append(tempTableName).append(" (");

                    // separator placed before every column after the first
                    String divider = "";
                    for (int j = 0; j < tableInfo.properties.length; j++) {
                        String columnName = tableInfo.properties[j].columnName;
                        // Keeps only properties the old table already has, querying its columns
                        // again on each pass. Example: old columns A, B, C and entity properties
                        // A, B, D give a temp table and copy list of A, B; C is dropped and D is
                        // left to the new table's default.
                        if (getColumns(database, tableName).contains(columnName)) {
                            properties.add(columnName);

                            String type = null;

                            try {
                                type = getTypeByClass(tableInfo.properties[j].type);
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }

                            createTableStringBuilder.append(divider).append(columnName).append(" ").append(type);

                            // Keeps the entity's primary key on the matching temp column.
                            if (tableInfo.properties[j].primaryKey) {
                                createTableStringBuilder.append(" PRIMARY KEY");
                            }

                            divider = ",";
                        }
                    }
                    createTableStringBuilder.append(");");

                    database.execSQL(createTableStringBuilder.toString());

                    // INSERT and SELECT use the same column list, so values land in matching
                    // columns by position.
                    String insertTableStringBuilder = "INSERT INTO " + tempTableName + " (" +
                            TextUtils.join(",", properties) + ") SELECT " +
                            TextUtils.join(",", properties) + " FROM " + tableName + ";";
                    database.execSQL(insertTableStringBuilder);

                }
            }
        }
    }

    /**
     * Maps a Java property type to the SQLite type used for the temp table: String to TEXT; Long,
     * Integer and long to INTEGER; Boolean to BOOLEAN; int to INTEGER NOT NULL DEFAULT 0. Any
     * other class, such as primitive boolean or Date, is printed and thrown.
     */
    private String getTypeByClass(Class<?> type) throws Exception {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{type}, this,changeQuickRedirect,false,13625,new Class[]{Class.class},String.class);
        if (result.isSupported){
            return (String) result.result;
        }else {
            if (type.equals(String.class)) {
                return "TEXT";
            }
            if (type.equals(Long.class) || type.equals(Integer.class) || type.equals(long.class)) {
                return "INTEGER";
            }
            if (type.equals(Boolean.class)) {
                return "BOOLEAN";
            }


            if (type.equals(int.class)) {
                return "INTEGER NOT NULL DEFAULT 0";
            }
            Exception exception = new Exception(CONVERSION_CLASS_NOT_FOUND_EXCEPTION.concat(" - Class: ").concat(type.toString()));
            exception.printStackTrace();
            throw exception;
        }
    }

    @SafeVarargs
    private final void restoreData(Database database, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        if (PatchProxy.proxy(new Object[]{database,daoClasses}, this,changeQuickRedirect,false,13624,new Class[]{Database.class,Class[].class},void.class).isSupported){
            return;
        }else {
            for (int i = 0; i < daoClasses.length; i++) {
                DaoConfig tableInfo = new DaoConfig(database, daoClasses[i]);
                String tableName = tableInfo.tablename;
                String tempTableName = tableInfo.tablename.concat("_TEMP");
                // Runs only for tables that generateTempTables copied; tables new in this version
                // stay as created.
                if (isTableExists(database, tempTableName)) {
                    ArrayList<String> properties = new ArrayList<>();
                    for (int j = 0; j < tableInfo.properties.length; j++) {
                        String columnName = tableInfo.properties[j].columnName;

                        // The temp table holds only columns shared with the entity, so this list
                        // is those same columns; new columns are omitted and take the recreated
                        // table's defaults.
                        if (getColumns(database, tempTableName).contains(columnName)) {
                            properties.add(columnName);
                        }
                    }
                    String insertTableStringBuilder = "INSERT INTO " + tableName + " (" +
                            TextUtils.join(",", properties) + ") SELECT " +
                            TextUtils.join(",", properties) + " FROM " + tempTableName + ";";
                    database.execSQL(insertTableStringBuilder);

                    StringBuilder dropTableStringBuilder = new StringBuilder();
                    // Dropping the temp table right after its copy leaves no _TEMP table to block
                    // the CREATE TABLE in a later upgrade.
                    dropTableStringBuilder.append("DROP TABLE ").append(tempTableName);
                    database.execSQL(dropTableStringBuilder.toString());
                }
            }
        }
    }

    /**
     * Counts sqlite_master rows of type table with the given name; a null database or empty name
     * gives false without querying, and a query error is printed and also gives false.
     */
    private static boolean isTableExists(Database db, String tableName) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{db,tableName}, null,changeQuickRedirect,true,13627,new Class[]{Database.class,String.class},boolean.class);
        if (result.isSupported){
            return (Boolean) result.result;
        }else {
            boolean flag = false;


            if (db == null || TextUtils.isEmpty(tableName)) {
                return flag;
            }
            Cursor cursor = null;
            try {
                StringBuilder sql = new StringBuilder();
                sql.append("SELECT count(*) FROM sqlite_master WHERE type = ? AND name = ?");
                cursor = db.rawQuery(sql.toString(), new String[]{"table", tableName});
                if (cursor != null && cursor.moveToFirst()) {
                    flag = cursor.getInt(0) > 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            return flag;
        }
    }

    /**
     * Reads column names from the header of a SELECT * LIMIT 1, which carries names even when the
     * table has no rows. On any error it returns an empty list, so every contains check against it
     * is false.
     */
    private static List<String> getColumns(Database db, String tableName) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{db,tableName}, null,changeQuickRedirect,true,13626,new Class[]{Database.class,String.class},List.class);
        if (result.isSupported){
            return (List<String>) result.result;
        }else {
            List<String> columns = new ArrayList<>();
            Cursor cursor = null;
            try {
                cursor = db.rawQuery("SELECT * FROM " + tableName + " limit 1", null);
                if (cursor != null) {
                    columns = new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
                }
            } catch (Exception e) {
                e.getMessage();
                e.printStackTrace();
            } finally {
                if (cursor != null)
                    cursor.close();
            }
            return columns;
        }
    }
}
