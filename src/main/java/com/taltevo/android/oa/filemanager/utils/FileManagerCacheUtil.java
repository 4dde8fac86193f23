/*
 * Stores catalog and content records from the server in a local SQLite database and reads them
 * back, scoped to the signed-in account, namespace and organization. One shared helper owns the
 * database, and every insert, query and delete opens a connection, does its work and closes it.
 * Each filter is built by passing one key array to two methods. buildSelection writes the
 * placeholders, and resolveSelectionArgs fills them in the same order. It takes the three scope
 * keys from the current session and all other keys from a caller-supplied map.
 */
package com.taltevo.android.oa.filemanager.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.officeauto.rest.filemanagement.FileCatalogDTO;
import com.taltevo.officeauto.rest.filemanagement.FileContentDTO;
import com.taltevo.officeauto.rest.filemanagement.FileContentType;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FileManagerCacheUtil {
    /**
     * Created once when the class loads, from the module-wide application context, and shared by
     * every method below.
     */
    public static final FileManagerCache cacheHelper = new FileManagerCache(ModuleApplication.getContext());

    /**
     * Returns one value per key, position for position, so the result lines up with the
     * placeholders buildSelection makes from the same array. Scope keys are read from the live
     * session at call time, so rows cached under another account, namespace or organization never
     * match. An empty array gives null, meaning no arguments.
     */
    public static String[] resolveSelectionArgs(String[] args, Map<String, String> params) {
        if (args.length == 0) {
            return null;
        }
        final int count = args.length;
        String[] arr = new String[count];

        for (int i = 0; i < count; i++) {
            final String key = args[i];
            switch (key) {
                case "loginAccount":
                    arr[i] = String.valueOf(UserInfoCache.getUid());
                    break;
                case "namespace":
                    arr[i] = String.valueOf(TaltevoApp.getBaseConfig().getNamespace());
                    break;
                case "organizationId":
                    arr[i] = String.valueOf(WorkbenchHelper.getOrgId());
                    break;
                default:
                    // Any other key is looked up in params, and a key absent from that map yields
                    // null.
                    arr[i] = params != null ? params.get(key) : "";
            }
        }
        return arr;
    }

    /**
     * Joins each column into a placeholder equality and links them with AND. For {"id",
     * "namespace"} the result is "id= ? AND namespace= ?". An empty array returns null.
     */
    public static String buildSelection(String[] args) {
        if (args.length == 0) {
            return null;
        }
        StringBuilder builder = new StringBuilder();

        final int count = args.length;
        int index = 1;
        for (String arg : args) {
            // index counts from 1, so only the last column is written without a trailing AND.
            if (index < count) {
                builder.append(arg).append("= ?").append(" AND ");
            } else {
                builder.append(arg).append("= ?");
            }
            index++;
        }
        final String selection = builder.toString();
        ELog.d(2, FileManagerCacheUtil.class.getSimpleName(), selection);
        return selection;
    }

    /**
     * Opens the database named file_manager at schema version 1. onCreate runs only when that
     * database does not exist yet, so editing the CREATE statements has no effect on a database
     * already created.
     */
    public static class FileManagerCache extends SQLiteOpenHelper {

        public FileManagerCache(Context context) {
            super(context, "file_manager", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Every insert supplies id explicitly with the server's value, so autoincrement is not
            // what numbers these rows. The last three columns record the scope that owns each row.
            String catalog = "CREATE TABLE IF NOT EXISTS file_manager_catalog (" +
                    "id integer primary key autoincrement, " +
                    "name varchar(20), " +
                    "downloadPermission integer, " +
                    "iconUrl text, " +
                    "createTime bigint, " +
                    "loginAccount bigint, " +
                    "namespace bigint, " +
                    "organizationId bigint" +
                    ")";
            // Content rows point to catalogs and parent folders only through the plain catalogId
            // and parentId values; no foreign key is declared.
            String content = "CREATE TABLE IF NOT EXISTS file_manager_content (" +
                    "id integer primary key autoincrement, " +
                    "catalogId integer, " +
                    "name varchar(20)," +
                    "size integer, " +
                    "parentId bigint, " +
                    "contentType varchar(255), " +
                    "contentSuffix varchar(255), " +
                    "contentUri varchar(255), " +
                    "contentUrl varchar(255), " +
                    "iconUrl text, " +
                    "createTime bigint, " +
                    "loginAccount bigint, " +
                    "namespace bigint, " +
                    "organizationId bigint" +
                    ")";
            db.execSQL(catalog);
            db.execSQL(content);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }
    }

    /**
     * Removes every catalog row of the current scope and returns how many went. Content rows are
     * left untouched.
     */
    public static final int deleteCatalog() {
        final SQLiteDatabase db = cacheHelper.getWritableDatabase();

        final String[] args = {"loginAccount", "namespace", "organizationId"};
        int count = db.delete("file_manager_catalog", FileManagerCacheUtil.buildSelection(args), FileManagerCacheUtil.resolveSelectionArgs(args, null));
        db.close();
        return count;
    }

    /**
     * Clears the direct children of one folder, files and folders alike, within the current scope.
     * Deeper descendants survive because only parentId is compared.
     */
    public static final long deleteContent(long catalogId, long parentId) {
        final SQLiteDatabase db = cacheHelper.getWritableDatabase();

        final String[] args = {"catalogId", "parentId", "loginAccount", "namespace", "organizationId"};
        Map<String, String> params = new HashMap<>();
        params.put("catalogId", String.valueOf(catalogId));
        params.put("parentId", String.valueOf(parentId));
        int count = db.delete("file_manager_content", FileManagerCacheUtil.buildSelection(args), FileManagerCacheUtil.resolveSelectionArgs(args, params));
        db.close();
        return count;
    }

    /**
     * Inserts each catalog with its server id and the current scope values, and counts the rows
     * SQLite accepted. Null input returns 0 without opening the database. id is the primary key
     * across all scopes, so a stored id makes the insert fail with -1, and that row is not
     * counted.
     */
    public static final long insertCatalogList(List<FileCatalogDTO> dtos) {
        if (dtos == null) {
            return 0;
        }
        long count = 0;

        final SQLiteDatabase db = cacheHelper.getWritableDatabase();

        for (FileCatalogDTO dto : dtos) {
            ContentValues values = new ContentValues();
            values.put("id", dto.getId());
            values.put("name", dto.getName());
            // createTime must be non-null. It is stored as epoch milliseconds, which queryCatalog
            // turns back into a Timestamp.
            values.put("createTime", dto.getCreateTime().getTime());
            values.put("downloadPermission", dto.getDownloadPermission());
            values.put("iconUrl", dto.getIconUrl());
            values.put("loginAccount", UserInfoCache.getUid());
            values.put("namespace", TaltevoApp.getBaseConfig().getNamespace());
            values.put("organizationId", WorkbenchHelper.getOrgId());
            long rowId = db.insert("file_manager_catalog", null, values);
            if (rowId != -1) {
                count++;
            }
        }
        db.close();

        return count;
    }

    /**
     * Writes one entry and returns its row id, or -1 when the insert fails, for example because
     * the id is already present. createTime must be non-null.
     */
    public static final long insertContent(FileContentDTO dto) {
        final SQLiteDatabase db = cacheHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("id", dto.getId());
        values.put("iconUrl", dto.getIconUrl());
        values.put("createTime", dto.getCreateTime().getTime());
        values.put("contentUrl", dto.getContentUrl());
        values.put("contentUri", dto.getContentUri());
        // A null catalogId or parentId is stored as 0. For example, an entry in catalog 7 with no
        // parent is returned by queryFileContentList(7, 0).
        values.put("catalogId", dto.getCatalogId()==null?0:dto.getCatalogId());
        values.put("contentSuffix", dto.getContentSuffix());
        values.put("contentType", dto.getContentType());
        values.put("name", dto.getName());
        values.put("parentId", dto.getParentId()==null?0:dto.getParentId());
        values.put("size", dto.getSize());
        values.put("loginAccount", UserInfoCache.getUid());
        values.put("namespace", TaltevoApp.getBaseConfig().getNamespace());
        values.put("organizationId", WorkbenchHelper.getOrgId());
        long rowId = db.insert("file_manager_content", null, values);
        db.close();
        return rowId;
    }

    /**
     * Calls insertContent for each item, so every entry opens its own connection and commits on
     * its own. A failure partway leaves the earlier rows in place. Only successful inserts are
     * counted, and null input gives 0.
     */
    public static final long insertContentList(List<FileContentDTO> dtos) {
        if (dtos == null) {
            return 0;
        }
        long count = 0;

        for (FileContentDTO dto : dtos) {
            long rowId = insertContent(dto);
            if (rowId != -1) {
                count++;
            }
        }

        return count;
    }

    /**
     * Returns the current scope's catalogs, newest createTime first. An empty table yields an
     * empty list rather than null.
     */
    public static final List<FileCatalogDTO> queryCatalog() {
        final SQLiteDatabase db = cacheHelper.getReadableDatabase();
        //在 Android 中使用 ORDER BY 的语法时, ORDER BY 要放在 GROUP BY 后面
        final String[] args = {"loginAccount", "namespace", "organizationId"};
        Cursor cursor = db.query("file_manager_catalog", new String[]{
                "id",
                "name",
                "createTime",
                "downloadPermission",
                "iconUrl",
        }, FileManagerCacheUtil.buildSelection(args), FileManagerCacheUtil.resolveSelectionArgs(args, null), null, null, "createTime DESC", null);
        List<FileCatalogDTO> list = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                FileCatalogDTO dto = new FileCatalogDTO();
                // Column indexes follow the projection order above, so reordering that array means
                // changing these reads too.
                dto.setId(cursor.getLong(0));
                dto.setName(cursor.getString(1));
                dto.setCreateTime(new Timestamp(cursor.getLong(2)));
                // The integer column is read as a short and narrowed to byte for the setter.
                dto.setDownloadPermission((byte)cursor.getShort(3));
                dto.setIconUrl(cursor.getString(4));
                list.add(dto);
            }
            cursor.close();
        }
        db.close();
        return list;
    }

    /**
     * Lists only the file entries directly under parentId in one catalog, within the current
     * scope, newest first. Bound string arguments still match the integer columns because SQLite
     * applies the column's numeric affinity to the text operand.
     */
    public static final List<FileContentDTO> queryFileContentList(long catalogId, long parentId) {
        final SQLiteDatabase db = cacheHelper.getReadableDatabase();
        //在 Android 中使用 ORDER BY 的语法时, ORDER BY 要放在 GROUP BY 后面
        Map<String, String> params = new HashMap<>();
        params.put("catalogId", String.valueOf(catalogId));
        params.put("parentId", String.valueOf(parentId));
        // contentType is a text column, so the type code is compared in its string form.
        params.put("contentType", String.valueOf(FileContentType.FILE.getCode()));
        final String[] args = {"catalogId", "parentId", "contentType", "loginAccount", "loginAccount", "namespace", "organizationId"};
        Cursor cursor = db.query("file_manager_content", new String[]{
                "id",
                "iconUrl",
                "createTime",
                "contentUri",
                "contentUrl",
                "catalogId",
                "contentSuffix",
                "contentType",
                "name",
                "parentId",
                "size",
        }, FileManagerCacheUtil.buildSelection(args), FileManagerCacheUtil.resolveSelectionArgs(args, params), null, null, "createTime DESC", null);
        List<FileContentDTO> list = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                FileContentDTO dto = new FileContentDTO();
                // Indexes 0 to 10 follow the projection order, the same layout that
                // queryFolderContentList reads.
                dto.setId(cursor.getLong(0));
                dto.setIconUrl(cursor.getString(1));
                dto.setCreateTime(new Timestamp(cursor.getLong(2)));
                dto.setContentUri(cursor.getString(3));
                dto.setContentUrl(cursor.getString(4));
                dto.setCatalogId(cursor.getLong(5));
                dto.setContentSuffix(cursor.getString(6));
                dto.setContentType(cursor.getString(7));
                dto.setName(cursor.getString(8));
                dto.setParentId(cursor.getLong(9));
                dto.setSize(cursor.getInt(10));
                list.add(dto);
            }
            cursor.close();
        }
        db.close();
        return list;
    }

    /**
     * The same query as queryFileContentList, except that it keeps folder entries, selected by the
     * FOLDER code.
     */
    public static final List<FileContentDTO> queryFolderContentList(long catalogId, long parentId) {
        final SQLiteDatabase db = cacheHelper.getReadableDatabase();
        //在 Android 中使用 ORDER BY 的语法时, ORDER BY 要放在 GROUP BY 后面
        Map<String, String> params = new HashMap<>();
        params.put("catalogId", String.valueOf(catalogId));
        params.put("parentId", String.valueOf(parentId));
        params.put("contentType", String.valueOf(FileContentType.FOLDER.getCode()));
        final String[] args = {"catalogId", "parentId", "contentType", "loginAccount", "namespace", "organizationId"};
        Cursor cursor = db.query("file_manager_content", new String[]{
                "id",
                "iconUrl",
                "createTime",
                "contentUri",
                "contentUrl",
                "catalogId",
                "contentSuffix",
                "contentType",
                "name",
                "parentId",
                "size",
        }, FileManagerCacheUtil.buildSelection(args), FileManagerCacheUtil.resolveSelectionArgs(args, params), null, null, "createTime DESC", null);
        List<FileContentDTO> list = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                FileContentDTO dto = new FileContentDTO();
                dto.setId(cursor.getLong(0));
                dto.setIconUrl(cursor.getString(1));
                dto.setCreateTime(new Timestamp(cursor.getLong(2)));
                dto.setContentUri(cursor.getString(3));
                dto.setContentUrl(cursor.getString(4));
                dto.setCatalogId(cursor.getLong(5));
                dto.setContentSuffix(cursor.getString(6));
                dto.setContentType(cursor.getString(7));
                dto.setName(cursor.getString(8));
                dto.setParentId(cursor.getLong(9));
                dto.setSize(cursor.getInt(10));
                list.add(dto);
            }
            cursor.close();
        }
        db.close();
        return list;
    }

    /**
     * Removes one catalog by id within the current scope. It returns 0 when the id is absent or
     * belongs to another scope, and it leaves that catalog's content rows in place.
     */
    public static final int deleteCatalog(long id) {
        final SQLiteDatabase db = cacheHelper.getWritableDatabase();

        final String[] args = {"id", "loginAccount", "namespace", "organizationId"};
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(id));
        int count = db.delete("file_manager_catalog", FileManagerCacheUtil.buildSelection(args), FileManagerCacheUtil.resolveSelectionArgs(args, params));
        db.close();
        return count;
    }

    /**
     * Removes a single entry, and only when its id, catalogId and parentId all match within the
     * current scope. It returns 0 if any one of them differs.
     */
    public static final long deleteContent(long catalogId, long parentId, long id) {
        final SQLiteDatabase db = cacheHelper.getWritableDatabase();

        final String[] args = {"catalogId", "parentId", "id", "loginAccount", "namespace", "organizationId"};
        Map<String, String> params = new HashMap<>();
        params.put("catalogId", String.valueOf(catalogId));
        params.put("parentId", String.valueOf(parentId));
        params.put("id", String.valueOf(id));
        int count = db.delete("file_manager_content", FileManagerCacheUtil.buildSelection(args), FileManagerCacheUtil.resolveSelectionArgs(args, params));
        db.close();
        return count;
    }
}
