/*
 * Keeps a list of CacheBean records in one SQLite table, stored in a database file on external
 * storage when it is mounted and under the app's data directory otherwise. getInstance fixes that
 * directory once and creates it. Every later method opens the file by path, does its work and
 * closes it, so no connection is held between calls. writeData creates the file and table on first
 * use and appends rows after that; updates and deletes match rows on the id column. getAllCaches
 * and getCachesAllready pass their results through clearInvalidCache, which deletes status -1 rows
 * whose media file is no longer found on disk.
 */
package com.pellalio.baselib.util;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.util.Log;

import com.pellalio.baselib.base.BaseApp;
import com.pellalio.baselib.bean.CacheBean;
import com.pellalio.baselib.common.Constants;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 操作数据库的工具类
 */

public class DBManager {
    private static final String DB_NAME = "srxh_caches.db";
    private static final String TABLE_NAME = "srxh_caches";
    private static DBManager instance;
    /**
     * Set only inside getInstance, which is the only way to get an instance, so it is already set
     * whenever an instance method runs; each method builds the file path as DB_PATH + DB_NAME.
     */
    private static String DB_PATH;  //数据库路径

    private DBManager() {
    }

    /**
     * Resolves DB_PATH and builds the instance on the first call only. External storage is used
     * when its state equals MEDIA_MOUNTED; otherwise the path is built from the data directory and
     * the package name.
     */
    public static DBManager getInstance() {
        if (instance == null) {
            instance = new DBManager();
            if ((Environment.getExternalStorageState()).equals(Environment.MEDIA_MOUNTED)) {
                //获得SD卡真实路径
                DB_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/mhzx/databases/";
            } else {
                //获得内置存储空间路径
                DB_PATH = File.separator + "data" + Environment.getDataDirectory().getAbsolutePath()
                        + File.separator + BaseApp.getContext().getPackageName() + File.separator + "databases" + File.separator;
            }
            // mkdirs also creates missing parent directories. If it fails, only a toast is shown:
            // the instance is still returned and DB_PATH keeps the path.
            File file = new File(DB_PATH);
            if (!file.exists()) {
                if (!file.mkdirs())
                    ToastUtil.getInstance().showLongToast("数据库文件夹创建失败");
            }
        }
        return instance;
    }

    /**
     * Checks only that the file exists, not that the table is inside it; tabIsExist checks the
     * table.
     */
    private boolean hasDBFile() {
        return new File(DB_PATH + DB_NAME).exists();
    }

    /**
     * Takes one of three paths: no file means createDBFile makes the table and inserts; file and
     * table present means insertTable appends; file present without the table (for example after
     * dropTable) goes back to createDBFile. True means at least one insert got a row id above 0,
     * so an empty list returns false and shows the failure toast. The success logs call
     * getAllCaches, which also runs clearInvalidCache and can delete rows.
     */
    public boolean writeData(List<CacheBean> cacheBeans) {
        if (!hasDBFile()) {
            if (createDBFile(cacheBeans)) {
                Log.e("database", "创建数据库并插入数据:" + getAllCaches().toString());
                return true;
            } else {
                ToastUtil.getInstance().showLongToast("创建数据库失败");
                return false;
            }
        } else {
            if (tabIsExist()) {
                if (insertTable(cacheBeans)) {
                    Log.e("database", "插入成功:" + getAllCaches().toString());
                    return true;
                } else {
                    ToastUtil.getInstance().showLongToast("插入数据失败");
                    return false;
                }
            } else {
                if (createDBFile(cacheBeans)) {
                    Log.e("database", "插入数据" + getAllCaches().toString());
                    return true;
                }else {
                    ToastUtil.getInstance().showLongToast("插入数据失败");
                    return false;
                }
            }
        }
    }

    /**
     * 创建数据库
     */
    private boolean createDBFile(List<CacheBean> cacheBeans) {
        boolean result = false;
        // The schema has no primary key or unique constraint on id, so writing the same id twice
        // stores two rows, and the update and delete calls then affect every row with that id.
        String sql = "CREATE TABLE if not exists " + TABLE_NAME + " (id VARCHAR(255), " +
                "room_id VARCHAR(255), chinese_title VARCHAR(255), english_title VARCHAR(255), " +
                "time int, history_time int, " +
                "image VARCHAR(500), memory VARCHAR(255), file_path VARCHAR(255), download_url VARCHAR(255), " +
                "status int, type tinyint)";
        SQLiteDatabase mDataBase = SQLiteDatabase.openOrCreateDatabase(DB_PATH + DB_NAME, null);
        // The CREATE statement and all inserts run in one transaction, committed by
        // setTransactionSuccessful and endTransaction below.
        mDataBase.beginTransaction();
        mDataBase.execSQL(sql);
        for (int i = 0; i < cacheBeans.size(); i++) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("id", cacheBeans.get(i).getId());
            contentValues.put("room_id", cacheBeans.get(i).getRoom_id());
            contentValues.put("chinese_title", cacheBeans.get(i).getChinese_title());
            contentValues.put("english_title", cacheBeans.get(i).getEnglish_title());
            contentValues.put("time", cacheBeans.get(i).getTime());
            contentValues.put("history_time", cacheBeans.get(i).getHistory_time());
            contentValues.put("image", cacheBeans.get(i).getImage());
            contentValues.put("memory", cacheBeans.get(i).getMemory());
            contentValues.put("file_path", cacheBeans.get(i).getFile_path());
            contentValues.put("download_url", cacheBeans.get(i).getDownload_url());
            contentValues.put("status", cacheBeans.get(i).getStatus());
            contentValues.put("type", cacheBeans.get(i).getType());
            long res = mDataBase.insert(TABLE_NAME, null, contentValues);
            // insert returns -1 on failure, so result becomes true as soon as any one row is
            // stored. For example, 3 beans with 1 failed insert still return true.
            if (res > 0)
                result = true;
        }
        mDataBase.setTransactionSuccessful();
        mDataBase.endTransaction();
        mDataBase.close();
        return result;
    }


    /**
     * 判断表是否存在
     */
    private boolean tabIsExist() {
        // Returning before openOrCreateDatabase matters, because opening a missing path creates an
        // empty database file, and hasDBFile would report true afterwards.
        if (!hasDBFile()) {
            return false;
        }
        boolean result = false;
        SQLiteDatabase mDataBase = SQLiteDatabase.openOrCreateDatabase(DB_PATH + DB_NAME, null);
        try {
            // sqlite_master holds one row per schema object, so a count above 0 means a table with
            // this name exists.
            String sql = "select count(*) as c from sqlite_master where type ='table' and name = '" + TABLE_NAME + "'";
            Cursor cursor = mDataBase.rawQuery(sql, null);
            if (cursor.moveToNext()) {
                int count = cursor.getInt(0);
                if (count > 0) {
                    result = true;
                }
            }
            cursor.close();
        } catch (Exception e) {
            mDataBase.close();
        }
        mDataBase.close();
        if (!result) Log.e("DBManager", "表不存在");
        return result;
    }

    /**
     * 删除表中的全部数据
     */
    public void deleteTable() {
        // Removes all rows but keeps the table, so the next writeData takes the insertTable path.
        SQLiteDatabase mDataBase = SQLiteDatabase.openOrCreateDatabase(DB_PATH + DB_NAME, null);
        mDataBase.beginTransaction();
        mDataBase.execSQL("delete from " + TABLE_NAME);
        mDataBase.setTransactionSuccessful();
        mDataBase.endTransaction();
        mDataBase.close();
    }

    /**
     * 删除表
     */
    public void dropTable() {
        // After the table is dropped, the file still exists, so writeData finds no table and
        // recreates it through createDBFile.
        SQLiteDatabase mDataBase = SQLiteDatabase.openOrCreateDatabase(DB_PATH + DB_NAME, null);
        mDataBase.beginTransaction();
        mDataBase.execSQL("drop table if exists " + TABLE_NAME);
        mDataBase.setTransactionSuccessful();
        mDataBase.endTransaction();
        mDataBase.close();
    }


    /**
     * 插入数据
     */
    private boolean insertTable(List<CacheBean> cacheBeans) {
        // Same row mapping and any-success result as createDBFile, without the CREATE statement.
        // writeData calls it only after tabIsExist returned true.
        boolean result = false;
        SQLiteDatabase mDataBase = SQLiteDatabase.openOrCreateDatabase(DB_PATH + DB_NAME, null);
        mDataBase.beginTransaction();
        for (int i = 0; i < cacheBeans.size(); i++) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("id", cacheBeans.get(i).getId());
            contentValues.put("room_id", cacheBeans.get(i).getRoom_id());
            contentValues.put("chinese_title", cacheBeans.get(i).getChinese_title());
            contentValues.put("english_title", cacheBeans.get(i).getEnglish_title());
            contentValues.put("time", cacheBeans.get(i).getTime());
            contentValues.put("history_time", cacheBeans.get(i).getHistory_time());
            contentValues.put("image", cacheBeans.get(i).getImage());
            contentValues.put("memory", cacheBeans.get(i).getMemory());
            contentValues.put("file_path", cacheBeans.get(i).getFile_path());
            contentValues.put("download_url", cacheBeans.get(i).getDownload_url());
            contentValues.put("status", cacheBeans.get(i).getStatus());
            contentValues.put("type", cacheBeans.get(i).getType());
            long res = mDataBase.insert(TABLE_NAME, null, contentValues);
            if (res > 0)
                result = true;
        }
        mDataBase.setTransactionSuccessful();
        mDataBase.endTransaction();
        mDataBase.close();
        return result;
    }

    //删除
    public boolean deleteDate(CacheBean cacheBean) {
        SQLiteDatabase mDataBase = SQLiteDatabase.openOrCreateDatabase(DB_PATH + DB_NAME, null);
        mDataBase.beginTransaction();
        // Deletes every row whose id equals the bean's id. The result is true when at least one
        // row was removed. clearInvalidCache also uses this method.
        int res = mDataBase.delete(TABLE_NAME, "id = ?", new String[]{cacheBean.getId()});
        boolean result = res > 0;
        mDataBase.setTransactionSuccessful();
        mDataBase.endTransaction();
        mDataBase.close();
        return result;
    }

    //批量删除
    public boolean deleteDateList(List<CacheBean> cacheList) {
        SQLiteDatabase mDataBase = SQLiteDatabase.openOrCreateDatabase(DB_PATH + DB_NAME, null);
        mDataBase.beginTransaction();
        int resSum = 0;
        for (CacheBean cache : cacheList) {
            int res = mDataBase.delete(TABLE_NAME, "id = ?", new String[]{cache.getId()});
            if (res > 0) {
                resSum++;
            }
        }
        // True only when each bean removed at least one row. For example, 3 beans with one unknown
        // id give resSum 2, which is not 3, so the result is false, but the other two deletions
        // are still committed. An empty list gives 0 == 0, which is true.
        boolean result = resSum == cacheList.size();
        mDataBase.setTransactionSuccessful();
        mDataBase.endTransaction();
        mDataBase.close();
        return result;
    }


    /**
     * 更新
     */
    public boolean updateDate(CacheBean cacheBean) {
        boolean result = false;
        SQLiteDatabase mDataBase = SQLiteDatabase.openOrCreateDatabase(DB_PATH + DB_NAME, null);
        mDataBase.beginTransaction();
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", cacheBean.getId());
        contentValues.put("room_id", cacheBean.getRoom_id());
        contentValues.put("chinese_title", cacheBean.getChinese_title());
        contentValues.put("english_title", cacheBean.getEnglish_title());
        contentValues.put("time", cacheBean.getTime());
        contentValues.put("history_time", cacheBean.getHistory_time());
        contentValues.put("image", cacheBean.getImage());
        contentValues.put("memory", cacheBean.getMemory());
        contentValues.put("file_path", cacheBean.getFile_path());
        contentValues.put("download_url", cacheBean.getDownload_url());
        contentValues.put("status", cacheBean.getStatus());
        contentValues.put("type", cacheBean.getType());
        // Overwrites every column of the rows matching the bean's id with the bean's values. The
        // result is true when at least one row changed.
        int res = mDataBase.update(TABLE_NAME, contentValues, "id = ?", new String[]{cacheBean.getId()});
        if (res > 0) {
            result = true;
            Log.e("DBManager", cacheBean.toString());
        }
        mDataBase.setTransactionSuccessful();
        mDataBase.endTransaction();
        mDataBase.close();
        return result;
    }

    //批量更新
    public List<CacheBean> updateDateList(List<CacheBean> cacheList) {
        List<CacheBean> resList = new ArrayList<>();
        SQLiteDatabase mDataBase = SQLiteDatabase.openOrCreateDatabase(DB_PATH + DB_NAME, null);
        mDataBase.beginTransaction();
        for (CacheBean cache : cacheList) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("id", cache.getId());
            contentValues.put("room_id", cache.getRoom_id());
            contentValues.put("chinese_title", cache.getChinese_title());
            contentValues.put("english_title", cache.getEnglish_title());
            contentValues.put("time", cache.getTime());
            contentValues.put("history_time", cache.getHistory_time());
            contentValues.put("image", cache.getImage());
            contentValues.put("memory", cache.getMemory());
            contentValues.put("file_path", cache.getFile_path());
            contentValues.put("download_url", cache.getDownload_url());
            contentValues.put("status", cache.getStatus());
            contentValues.put("type", cache.getType());
            int res = mDataBase.update(TABLE_NAME, contentValues, "id = ?", new String[]{cache.getId()});
            if (res > 0) {
                // Only beans whose id matched a row are added, so a caller can compare the
                // returned list with the input to find entries that were not stored.
                resList.add(cache);
                Log.e("DBManager", cache.toString());
            }
        }
        mDataBase.setTransactionSuccessful();
        mDataBase.endTransaction();
        mDataBase.close();
        return resList;
    }


    /**
     * 获取所有数据
     */
    public List<CacheBean> getAllCaches() {
        // Returns a new empty list, without opening the database, when the file or table is
        // missing.
        if (!tabIsExist())
            return new ArrayList<>();
        List<CacheBean> resList;
        SQLiteDatabase mDataBase = SQLiteDatabase.openOrCreateDatabase(DB_PATH + DB_NAME, null);
        Cursor cursor = mDataBase.rawQuery("select * from " + TABLE_NAME, null);
        resList = new ArrayList<>();
        while (cursor.moveToNext()) {
            // Columns are looked up by name through getColumnIndex, so the order of the columns in
            // the table does not affect the mapping.
            String id = cursor.getString(cursor.getColumnIndex("id"));
            String room_id = cursor.getString(cursor.getColumnIndex("room_id"));
            String chinese_title = cursor.getString(cursor.getColumnIndex("chinese_title"));
            String english_title = cursor.getString(cursor.getColumnIndex("english_title"));
            int time = cursor.getInt(cursor.getColumnIndex("time"));
            int history_time = cursor.getInt(cursor.getColumnIndex("history_time"));
            String image = cursor.getString(cursor.getColumnIndex("image"));
            String memory = cursor.getString(cursor.getColumnIndex("memory"));
            String file_path = cursor.getString(cursor.getColumnIndex("file_path"));
            String download_url = cursor.getString(cursor.getColumnIndex("download_url"));
            int status = cursor.getInt(cursor.getColumnIndex("status"));
            int type = cursor.getInt(cursor.getColumnIndex("type"));
            resList.add(new CacheBean(id, room_id, chinese_title, english_title,
                    time, history_time, image, memory, file_path, download_url, status, type));
        }
        cursor.close();
        mDataBase.close();
        Log.e("DBManager", resList.toString());
        // The list passed on may shrink: clearInvalidCache deletes invalid rows from both the
        // table and the list before returning it.
        return clearInvalidCache(resList);
    }


    /**
     * 根据状态获取数据
     */
    //已完成缓存
    public List<CacheBean> getCachesAllready() {
        if (!tabIsExist())
            return new ArrayList<>();
        List<CacheBean> resList;
        SQLiteDatabase mDataBase = SQLiteDatabase.openOrCreateDatabase(DB_PATH + DB_NAME, null);
        // status has INTEGER affinity, so SQLite converts the text literal '-1' to a number and
        // the filter matches rows stored as -1.
        Cursor cursor = mDataBase.rawQuery("select * from " + TABLE_NAME + " where status = '-1'", null);
        resList = new ArrayList<>();
        while (cursor.moveToNext()) {
            String id = cursor.getString(cursor.getColumnIndex("id"));
            String room_id = cursor.getString(cursor.getColumnIndex("room_id"));
            String chinese_title = cursor.getString(cursor.getColumnIndex("chinese_title"));
            String english_title = cursor.getString(cursor.getColumnIndex("english_title"));
            int time = cursor.getInt(cursor.getColumnIndex("time"));
            int history_time = cursor.getInt(cursor.getColumnIndex("history_time"));
            String image = cursor.getString(cursor.getColumnIndex("image"));
            String memory = cursor.getString(cursor.getColumnIndex("memory"));
            String file_path = cursor.getString(cursor.getColumnIndex("file_path"));
            String download_url = cursor.getString(cursor.getColumnIndex("download_url"));
            int status = cursor.getInt(cursor.getColumnIndex("status"));
            int type = cursor.getInt(cursor.getColumnIndex("type"));
            resList.add(new CacheBean(id, room_id, chinese_title, english_title,
                    time, history_time, image, memory, file_path, download_url, status, type));
        }
        cursor.close();
        mDataBase.close();
        return clearInvalidCache(resList);
    }

    //下载中或已暂停的缓存
    public List<CacheBean> getDownloadCaches() {
        if (!tabIsExist())
            return new ArrayList<>();
        List<CacheBean> resList;
        SQLiteDatabase mDataBase = SQLiteDatabase.openOrCreateDatabase(DB_PATH + DB_NAME, null);
        // Selects every row whose status is anything other than -1. These rows are returned
        // without the on-disk file check.
        Cursor cursor = mDataBase.rawQuery("select * from " + TABLE_NAME + " where status != '-1'", null);
        resList = new ArrayList<>();
        while (cursor.moveToNext()) {
            String id = cursor.getString(cursor.getColumnIndex("id"));
            String room_id = cursor.getString(cursor.getColumnIndex("room_id"));
            String chinese_title = cursor.getString(cursor.getColumnIndex("chinese_title"));
            String english_title = cursor.getString(cursor.getColumnIndex("english_title"));
            int time = cursor.getInt(cursor.getColumnIndex("time"));
            int history_time = cursor.getInt(cursor.getColumnIndex("history_time"));
            String image = cursor.getString(cursor.getColumnIndex("image"));
            String memory = cursor.getString(cursor.getColumnIndex("memory"));
            String file_path = cursor.getString(cursor.getColumnIndex("file_path"));
            String download_url = cursor.getString(cursor.getColumnIndex("download_url"));
            int status = cursor.getInt(cursor.getColumnIndex("status"));
            int type = cursor.getInt(cursor.getColumnIndex("type"));
            resList.add(new CacheBean(id, room_id, chinese_title, english_title,
                    time, history_time, image, memory, file_path, download_url, status, type));
        }
        cursor.close();
        mDataBase.close();
        return resList;
    }

    //下载中
    public List<CacheBean> getDownloadindCache() {
        if (!tabIsExist())
            return new ArrayList<>();
        List<CacheBean> resList;
        SQLiteDatabase mDataBase = SQLiteDatabase.openOrCreateDatabase(DB_PATH + DB_NAME, null);
        // In SQLite, == is the same test as =, so only rows with status 2 are returned.
        Cursor cursor = mDataBase.rawQuery("select * from " + TABLE_NAME + " where status == '2'", null);
        resList = new ArrayList<>();
        while (cursor.moveToNext()) {
            String id = cursor.getString(cursor.getColumnIndex("id"));
            String room_id = cursor.getString(cursor.getColumnIndex("room_id"));
            String chinese_title = cursor.getString(cursor.getColumnIndex("chinese_title"));
            String english_title = cursor.getString(cursor.getColumnIndex("english_title"));
            int time = cursor.getInt(cursor.getColumnIndex("time"));
            int history_time = cursor.getInt(cursor.getColumnIndex("history_time"));
            String image = cursor.getString(cursor.getColumnIndex("image"));
            String memory = cursor.getString(cursor.getColumnIndex("memory"));
            String file_path = cursor.getString(cursor.getColumnIndex("file_path"));
            String download_url = cursor.getString(cursor.getColumnIndex("download_url"));
            int status = cursor.getInt(cursor.getColumnIndex("status"));
            int type = cursor.getInt(cursor.getColumnIndex("type"));
            resList.add(new CacheBean(id, room_id, chinese_title, english_title,
                    time, history_time, image, memory, file_path, download_url, status, type));
        }
        cursor.close();
        mDataBase.close();
        return resList;
    }

    /**
     * 内存与数据库不符怎么办？数据库中存在的数据情况
     * 1.数据库状态为已完成
     * 2.内存中没有了文件或者文件名不匹配
     * //删除该条数据
     */
    //过滤无效缓存
    private List<CacheBean> clearInvalidCache(List<CacheBean> resList) {
        // Only rows with status -1 are checked. Type 0 or 1 means an .mp4 file is looked up in
        // SAVE_VIDEO_PATH; any other type means an .mp3 file in SAVE_MP3_PATH. A row with no
        // matching file name is deleted from the table and from the list.
        for (int i = 0; i < resList.size(); i++) {
            if (resList.get(i).getStatus() == -1) {
                boolean result = true;
                if (resList.get(i).getType() == 0 || resList.get(i).getType() == 1) {
                    // The directory is listed again for each status -1 row, so the cost grows with
                    // rows times files.
                    List<String> nameList = getFileName(Constants.SAVE_VIDEO_PATH, false);
                    for (String name : nameList) {
                        // contains is used, not equals, so a title A matches a file named xA.mp4
                        // as well as A.mp4. The match is case-sensitive, so A.MP4 does not match
                        // even though getFileName accepts it.
                        if (name.contains(resList.get(i).getChinese_title() + ".mp4")) {
                            result = false;
                            break;
                        }
                    }
                } else {
                    List<String> nameList = getFileName(Constants.SAVE_MP3_PATH, true);
                    for (String name : nameList) {
                        if (name.contains(resList.get(i).getChinese_title() + ".mp3")) {
                            result = false;
                            break;
                        }
                    }
                }
                if (result) {
                    deleteDate(resList.get(i));
                    // Removing an item shifts the next one into index i, so i is moved back one
                    // step. For example, in [a, b, c] removing b at i = 1 sets i to 0, and the
                    // loop's i++ then checks c at index 1.
                    resList.remove(i);
                    --i;
                }
            }
        }
        return resList;
    }

    /**
     * @param path 目录
     * @param mp3  类型
     * @return 获取文件夹内指定文件的名字
     */
    private List<String> getFileName(String path, boolean mp3) {
        String name;
        List<String> mReturnFile = new ArrayList<>();
        File mFile = new File(path);
        // listFiles returns null when the path is missing or is not a directory; the empty list
        // returned then makes clearInvalidCache delete every status -1 row of that media type.
        File[] mFiles = mFile.listFiles();
        // 目录不存在或无法读取
        if (mFiles == null) {
            return mReturnFile;
        }
        for (File file : mFiles) {
            // 判断是否为文件夹
            if (!file.isDirectory()) {
                name = file.getName();
                //判断是否为mp3，mp4
                if (name.trim().toLowerCase().endsWith(mp3 ? ".mp3" : ".mp4")) {
                    mReturnFile.add(name);
                }
            }
        }
        return mReturnFile;
    }


}
