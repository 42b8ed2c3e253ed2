/*
 * Stores all local data for the package in one SQLite database with eight tables: login users, the
 * customer list, billing visits, financing activities, two option lists, user check-ins and app
 * status rows. SQLiteOpenHelper calls onCreate the first time the database is opened and onUpgrade
 * when DATABASE_VERSION rises. Every other method gets a connection from getWritableDatabase or
 * getReadableDatabase, runs one statement and, for reads, copies each cursor row onto a model
 * object by column position. Those positions come from the column order in the CREATE TABLE
 * strings, which are written out again in the drop-and-recreate helpers, so a schema change has to
 * be made in each copy. Methods that take a table name as a String put it straight into the SQL
 * text, so callers pass one of the names declared here.
 */
package com.zalnovan.www.smfcollar;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.zalnovan.www.smfcollar.model.Call_actipem;
import com.zalnovan.www.smfcollar.model.Call_list;
import com.zalnovan.www.smfcollar.model.Call_spinner_coll;
import com.zalnovan.www.smfcollar.model.Call_spinner_status;
import com.zalnovan.www.smfcollar.model.Call_status_app;
import com.zalnovan.www.smfcollar.model.Call_tagihan;
import com.zalnovan.www.smfcollar.model.Call_user;
import com.zalnovan.www.smfcollar.model.Call_user_checkin;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHandler extends SQLiteOpenHelper {

    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "faderoad_belajar";

    // Table Name
    private static final String TABLE_Call_userS = "Call_users";
    /**
     * These table names are used in every statement below, including onUpgrade's drops. Renaming
     * one without raising the version leaves installed devices with the old table and no table
     * under the new name, because onCreate does not run again.
     */
    private static final String TABLE_List = "Call_list";
    private static final String TABLE_Tagihan = "Call_tagihan";
    private static final String TABLE_Actipem = "Call_actipem";
    private static final String Table_Spinner_status = "call_spinner_status";
    private static final String Table_Spinner_coll = "call_spinner_coll";
    private static final String Table_User_checkin = "call_user_checkin";
    private static final String Table_Update_app = "call_update_app";

    // Table Columns (Login)
    private static final String KEY_ID_ANG = "id_ang";
    /**
     * username_ang and password_ang are also written out literally in Login's WHERE clause, so
     * renaming these constants must be matched there.
     */
    private static final String KEY_USERNAME_ANG = "username_ang";
    private static final String KEY_PASSWORD_ANG = "password_ang";
    /**
     * Declared INTEGER in Call_users, but getCall_user and getAllCall_users read it back as text
     * through getString(3), which turns a stored 1 into "1".
     */
    private static final String KEY_STATUS = "status";
    private static final String KEY_KET = "ket";

    // Table Columns (List)
    private static final String KEY_lIST_ID = "id";
    /**
     * The order of the Call_list columns in CREATE TABLE fixes the cursor index each reader uses:
     * nama is 1, day is 5, application_id is 20 and tah_id is 22, for 23 columns counting id at 0.
     */
    private static final String KEY_lIST_NAMA = "nama";
    private static final String KEY_LIST_LINK = "link_gambar";
    private static final String KEY_LIST_ALAMAT = "alamat";
    private static final String KEY_LIST_GPS = "alamat_gps";
    /**
     * day is the only column the range readers compare. It is INTEGER, so bound string limits are
     * compared as numbers rather than as text.
     */
    private static final String KEY_LIST_DAY = "day";
    private static final String KEY_LIST_NOTELP = "no_telp";
    private static final String KEY_LIST_JUML = "jumlah_ang";
    private static final String KEY_LIST_SISA = "sisa_ang";
    private static final String KEY_LIST_TGL = "tgl_jatuh";
    private static final String KEY_LIST_DENDA = "denda_jatuh";
    private static final String KEY_LIST_OUT = "outstand";
    private static final String KEY_LIST_BY = "jumlah_where";
    private static final String KEY_LIST_NAMAPENJAMIN = "nama_penjamin";
    private static final String KEY_LIST_PINALTYSOS = "finalty_sosial";
    private static final String KEY_LIST_NOPOL = "no_pol";
    private static final String KEY_LIST_JENISKEND = "jenis_ken";
    private static final String KEY_LIST_DENDATOT = "denda_tol";
    private static final String KEY_LIST_ANGSURANKE = "angsuran_ke";
    private static final String KEY_LIST_TOT_SISAANG = "total_sisa_angsuran";
    /**
     * Call_actipem has a column with the same application_id name, so one value can pick out rows
     * in both tables: update_databaselist matches it in Call_list and delete_databaselist matches
     * it in Call_actipem.
     */
    private static final String KEY_LIST_APPLICATIONID = "application_id";
    private static final String KEY_LIST_STATUSAKTI = "status_aktivity";
    private static final String KEY_LIST_TAHID = "tah_id";
    // Table Columns (Tagihan)
    private static final String KEY_TAG_ID = "id";
    /**
     * The Call_tagihan columns read back at cursor indexes 1 to 8 in this order, with id at 0;
     * only id is an integer.
     */
    private static final String KEY_TAG_NAMA = "nama_pelanggan";
    private static final String KEY_TAG_USER = "nama_user";
    private static final String KEY_TAG_STATUS = "status";
    private static final String KEY_TAG_SIGN = "sign_posisi";
    private static final String KEY_TAG_GAM = "sign_gambar";
    private static final String KEY_TAG_FILGAM = "file_gambar";
    private static final String KEY_TAG_TGL = "tgl_kunnjungan";
    private static final String KEY_TAG_ALASAN = "alasan";
    // Table Columns (Actipem)
    private static final String KEY_ACT_ID = "id";
    /**
     * The Call_actipem columns read back at cursor indexes 1 to 17 in this order, with id at 0,
     * for 18 columns in all.
     */
    private static final String KEY_ACT_APPID = "application_id";
    private static final String KEY_ACT_COLLID = "coll_id";
    private static final String KEY_ACT_ANGSKE = "angs_ke";
    private static final String KEY_ACT_INSTALL = "installment";
    private static final String KEY_ACT_TGLJTH = "tgl_jt";
    private static final String KEY_ACT_TGLBYR = "tgl_byr";
    private static final String KEY_ACT_STATUSHASIL = "status_hasil";
    private static final String KEY_ACT_CPOSISI = "checkin_posisi";
    private static final String KEY_ACT_CGAMBAR = "checkin_gambar";
    private static final String KEY_ACT_FILGAM = "file_gambar";
    /**
     * DATE and DATETIME are not SQLite storage classes. Columns declared this way get NUMERIC
     * affinity, so date text that does not look like a number is kept as text and comes back
     * unchanged through getString.
     */
    private static final String KEY_ACT_TGL = "tgl_kunjungan";
    private static final String KEY_ACT_CER = "cer";
    private static final String KEY_ACT_NOTE = "note";
    private static final String KEY_ACT_BANYAKANGDI = "banyak_angsdibayar";
    private static final String KEY_ACT_STATUSAKTI = "status_aktivity";
    private static final String KEY_ACT_TAHID = "tah_id";
    /**
     * This is the last activity column, at index 17. It is declared TEXT, unlike the DATETIME
     * columns above it.
     */
    private static final String KEY_ACT_TGL_HP = "call_actipem_date_hp";
    // Table Columns (Spinner status)
    private static final String KEY_SPI_STA_ID = "id";
    /**
     * Each option table holds an id and one status text. The readers take only index 1, so the
     * order of these two columns matters.
     */
    private static final String KEY_SPI_STA_STATUS = "status";
    // Table Columns (Spinner coll)
    private static final String KEY_SPI_SCOLL_ID = "id";
    private static final String KEY_SPI_SCOLL_STATUS = "status";
    // Table Columns (User checkin)
    private static final String KEY_USR_CHECK_ID = "id";
    /**
     * Check-in coordinates are kept as TEXT under the names langi and longi. They are never parsed
     * here, so whatever string the model holds is stored as it is.
     */
    private static final String KEY_USR_CHECK_USERNAME = "username";
    private static final String KEY_USR_CHECK_TGL = "tgl";
    private static final String KEY_USR_CHECK_LANGI = "langi";
    private static final String KEY_USR_CHECK_LONGI = "longi";
    private static final String KEY_USR_CHECK_STATUS = "status";
    // Table Columns (CHECK APP)
    private static final String KEY_STATUS_ID = "id_app";
    /**
     * id_app is this table's key. addUpdateapp supplies it itself instead of letting SQLite assign
     * one, so it must be unique per row.
     */
    private static final String KEY_STATUS_PACKAGE = "package_app";
    private static final String KEY_STATUS_STATUS = "status_app";
    private static final String KEY_STATUS_KET = "ket_app";
    private static final String KEY_STATUS_VERSION = "version";
    /**
     * Passing a null cursor factory gives the default cursors. No file is opened here: the first
     * getReadableDatabase or getWritableDatabase call opens it, and that is when onCreate or
     * onUpgrade runs.
     */
    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * onCreate runs only when the database file has no version yet, inside a transaction opened by
     * SQLiteOpenHelper. If any CREATE throws, nothing is kept and the next open tries again. Each
     * INTEGER PRIMARY KEY column is an alias for the rowid, so inserts that leave it out get a
     * number assigned by SQLite.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Laod = Call_user
        String CREATE_TABLE_Call_userS = "CREATE TABLE " + TABLE_Call_userS + "("
                + KEY_ID_ANG + " INTEGER PRIMARY KEY,"
                + KEY_USERNAME_ANG + " TEXT,"
                + KEY_PASSWORD_ANG + " TEXT,"
                + KEY_STATUS + " INTEGER,"
                + KEY_KET + " TEXT" + ")";
        // Load = LIST
        String CREATE_TABLE_LIST = "CREATE TABLE " + TABLE_List + "("
                + KEY_lIST_ID + " INTEGER PRIMARY KEY,"
                + KEY_lIST_NAMA + " TEXT,"
                + KEY_LIST_LINK + " TEXT,"
                + KEY_LIST_ALAMAT + " TEXT,"
                + KEY_LIST_GPS + " TEXT,"
                + KEY_LIST_DAY + " INTEGER,"
                + KEY_LIST_NOTELP + " TEXT,"
                + KEY_LIST_JUML + " INTEGER,"
                + KEY_LIST_SISA + " INTEGER,"
                + KEY_LIST_TGL + " DATE,"
                + KEY_LIST_DENDA + " INTEGER,"
                + KEY_LIST_OUT + " INTEGER,"
                + KEY_LIST_BY + " INTEGER,"
                + KEY_LIST_NAMAPENJAMIN + " TEXT,"
                + KEY_LIST_PINALTYSOS + " INTEGER,"
                + KEY_LIST_NOPOL + " TEXT,"
                + KEY_LIST_JENISKEND + " TEXT,"
                + KEY_LIST_DENDATOT + " INTEGER,"
                + KEY_LIST_ANGSURANKE + " INTEGER,"
                + KEY_LIST_TOT_SISAANG + " INTEGER,"
                + KEY_LIST_APPLICATIONID + " TEXT,"
                + KEY_LIST_STATUSAKTI + " TEXT,"
                + KEY_LIST_TAHID + " TEXT" + ")";
        // Load = Tagihan
        String CREATE_TABLE_TAGIHAN = "CREATE TABLE " + TABLE_Tagihan + "("
                + KEY_TAG_ID + " INTEGER PRIMARY KEY,"
                + KEY_TAG_NAMA + " TEXT,"
                + KEY_TAG_USER + " TEXT,"
                + KEY_TAG_STATUS + " TEXT,"
                + KEY_TAG_SIGN + " TEXT,"
                + KEY_TAG_GAM + " TEXT,"
                + KEY_TAG_FILGAM + " TEXT,"
                + KEY_TAG_TGL + " DATE,"
                + KEY_TAG_ALASAN + " TEXT" + ")";

        // Load = Call_activity_pembiayaan
        String CREATE_TABLE_ACTIVITY = "CREATE TABLE " + TABLE_Actipem + "("
                + KEY_ACT_ID + " INTEGER PRIMARY KEY,"
                + KEY_ACT_APPID + " TEXT,"
                + KEY_ACT_COLLID + " TEXT,"
                + KEY_ACT_ANGSKE + " INTEGER,"
                + KEY_ACT_INSTALL + " INTEGER,"
                + KEY_ACT_TGLJTH + " DATETIME,"
                + KEY_ACT_TGLBYR + " DATETIME,"
                + KEY_ACT_STATUSHASIL + " TEXT,"
                + KEY_ACT_CPOSISI + " TEXT,"
                + KEY_ACT_CGAMBAR + " TEXT,"
                + KEY_ACT_FILGAM + " TEXT,"
                + KEY_ACT_TGL + " DATETIME,"
                + KEY_ACT_CER + " TEXT,"
                + KEY_ACT_NOTE + " TEXT,"
                + KEY_ACT_BANYAKANGDI + " TEXT,"
                + KEY_ACT_STATUSAKTI + " TEXT,"
                + KEY_ACT_TAHID + " TEXT,"
                + KEY_ACT_TGL_HP + " TEXT" + ")";

        // Load = spinner_status
        String CREATE_TABLE_Call_SPI_STA = "CREATE TABLE " + Table_Spinner_status + "("
                + KEY_SPI_STA_ID + " INTEGER PRIMARY KEY,"
                + KEY_SPI_STA_STATUS + " TEXT" + ")";

        // Load = spinner_coll
        String CREATE_TABLE_Call_SPI_COLL = "CREATE TABLE " + Table_Spinner_coll + "("
                + KEY_SPI_SCOLL_ID + " INTEGER PRIMARY KEY,"
                + KEY_SPI_SCOLL_STATUS + " TEXT" + ")";

        // Load = USER_Checkin
        String CREATE_TABLE_Call_USR_CHECK = "CREATE TABLE " + Table_User_checkin + "("
                + KEY_USR_CHECK_ID + " INTEGER PRIMARY KEY,"
                + KEY_USR_CHECK_USERNAME + " TEXT,"
                + KEY_USR_CHECK_TGL + " TEXT,"
                + KEY_USR_CHECK_LANGI + " TEXT,"
                + KEY_USR_CHECK_LONGI + " TEXT,"
                + KEY_USR_CHECK_STATUS + " TEXT" + ")";

        // Load = Version App check
        String CREATE_TABLE_STATUS_APP = "CREATE TABLE " + Table_Update_app + "("
                + KEY_STATUS_ID + " INTEGER PRIMARY KEY,"
                + KEY_STATUS_PACKAGE + " TEXT,"
                + KEY_STATUS_STATUS + " TEXT,"
                + KEY_STATUS_KET + " TEXT,"
                + KEY_STATUS_VERSION + " TEXT" + ")";



        // The order of creation has no effect because no table references another. All eight must
        // succeed before the helper records version 1.
        db.execSQL(CREATE_TABLE_Call_userS);
        db.execSQL(CREATE_TABLE_LIST);
        db.execSQL(CREATE_TABLE_TAGIHAN);
        db.execSQL(CREATE_TABLE_ACTIVITY);
        db.execSQL(CREATE_TABLE_Call_SPI_STA);
        db.execSQL(CREATE_TABLE_Call_SPI_COLL);
        db.execSQL(CREATE_TABLE_Call_USR_CHECK);
        db.execSQL(CREATE_TABLE_STATUS_APP);
    }

    /**
     * Dropping and recreating every table means raising DATABASE_VERSION, say from 1 to 2, erases
     * every local row, including login users and recorded activities. Nothing here overrides
     * onDowngrade, so opening with a lower version than the file has makes the default
     * SQLiteOpenHelper throw.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_Call_userS);
        // IF EXISTS stops a drop from failing when the table is already gone, for example after a
        // helper dropped it without recreating it.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_List);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_Tagihan);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_Actipem);
        db.execSQL("DROP TABLE IF EXISTS " + Table_Spinner_status);
        db.execSQL("DROP TABLE IF EXISTS " + Table_Spinner_coll);
        db.execSQL("DROP TABLE IF EXISTS " + Table_User_checkin);
        db.execSQL("DROP TABLE IF EXISTS " + Table_Update_app);

        // Create tables again
        onCreate(db);
    }
    void drop_databaseuser(String database) {
        // Callers must pass the Call_users table name. The drop uses the argument, but the create
        // always builds Call_users. With any other name, the named table is dropped and the create
        // then fails because Call_users still exists.
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DROP TABLE IF EXISTS "+database);
        // This DDL repeats the Call_users definition in onCreate and in dropalldatabase; the
        // copies must stay identical, or the readers' column indexes will differ depending on
        // which path built the table.
        String CREATE_Call_user_TABLE = "CREATE TABLE " + TABLE_Call_userS + "("
                + KEY_ID_ANG + " INTEGER PRIMARY KEY," + KEY_USERNAME_ANG + " TEXT,"
                + KEY_PASSWORD_ANG + " TEXT," + KEY_STATUS + " INTEGER," + KEY_KET + " TEXT"+")";
        db.execSQL(CREATE_Call_user_TABLE);   // Create tables again
    }
    void dropalldatabase(){
        // Empties the whole database by dropping all eight tables and building them again from
        // copies of the onCreate DDL. No transaction is opened, so each statement commits on its
        // own.
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_Tagihan);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_Actipem);
        db.execSQL("DROP TABLE IF EXISTS " + Table_Spinner_status);
        db.execSQL("DROP TABLE IF EXISTS " + Table_Spinner_coll);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_Call_userS);
        db.execSQL("DROP TABLE IF EXISTS " + Table_User_checkin);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_List);
        db.execSQL("DROP TABLE IF EXISTS " + Table_Update_app);

        // Each CREATE string below repeats the one in onCreate, with the same columns in the same
        // order. The readers' fixed cursor indexes depend on that match.
        String CREATE_TABLE_TAGIHAN = "CREATE TABLE " + TABLE_Tagihan + "("
                + KEY_TAG_ID + " INTEGER PRIMARY KEY,"
                + KEY_TAG_NAMA + " TEXT,"
                + KEY_TAG_USER + " TEXT,"
                + KEY_TAG_STATUS + " TEXT,"
                + KEY_TAG_SIGN + " TEXT,"
                + KEY_TAG_GAM + " TEXT,"
                + KEY_TAG_FILGAM + " TEXT,"
                + KEY_TAG_TGL + " DATE,"
                + KEY_TAG_ALASAN + " TEXT" + ")";
        String CREATE_TABLE_ACTIVITY = "CREATE TABLE " + TABLE_Actipem + "("
                + KEY_ACT_ID + " INTEGER PRIMARY KEY,"
                + KEY_ACT_APPID + " TEXT,"
                + KEY_ACT_COLLID + " TEXT,"
                + KEY_ACT_ANGSKE + " INTEGER,"
                + KEY_ACT_INSTALL + " INTEGER,"
                + KEY_ACT_TGLJTH + " DATETIME,"
                + KEY_ACT_TGLBYR + " DATETIME,"
                + KEY_ACT_STATUSHASIL + " TEXT,"
                + KEY_ACT_CPOSISI + " TEXT,"
                + KEY_ACT_CGAMBAR + " TEXT,"
                + KEY_ACT_FILGAM + " TEXT,"
                + KEY_ACT_TGL + " DATETIME,"
                + KEY_ACT_CER + " TEXT,"
                + KEY_ACT_NOTE + " TEXT,"
                + KEY_ACT_BANYAKANGDI + " TEXT,"
                + KEY_ACT_STATUSAKTI + " TEXT,"
                + KEY_ACT_TAHID + " TEXT,"
                + KEY_ACT_TGL_HP + " TEXT" + ")";

        String CREATE_TABLE_Call_SPI_STA = "CREATE TABLE " + Table_Spinner_status + "("
                + KEY_SPI_STA_ID + " INTEGER PRIMARY KEY,"
                + KEY_SPI_STA_STATUS + " TEXT" + ")";

        String CREATE_TABLE_Call_SPI_COLL = "CREATE TABLE " + Table_Spinner_coll + "("
                + KEY_SPI_SCOLL_ID + " INTEGER PRIMARY KEY,"
                + KEY_SPI_SCOLL_STATUS + " TEXT" + ")";

        String CREATE_TABLE_Call_userS = "CREATE TABLE " + TABLE_Call_userS + "("
                + KEY_ID_ANG + " INTEGER PRIMARY KEY,"
                + KEY_USERNAME_ANG + " TEXT,"
                + KEY_PASSWORD_ANG + " TEXT,"
                + KEY_STATUS + " INTEGER,"
                + KEY_KET + " TEXT" + ")";

        String CREATE_TABLE_Call_USR_CHECK = "CREATE TABLE " + Table_User_checkin + "("
                + KEY_USR_CHECK_ID + " INTEGER PRIMARY KEY,"
                + KEY_USR_CHECK_USERNAME + " TEXT,"
                + KEY_USR_CHECK_TGL + " TEXT,"
                + KEY_USR_CHECK_LANGI + " TEXT,"
                + KEY_USR_CHECK_LONGI + " TEXT,"
                + KEY_USR_CHECK_STATUS + " TEXT" + ")";

        String CREATE_TABLE_LIST = "CREATE TABLE " + TABLE_List + "("
                + KEY_lIST_ID + " INTEGER PRIMARY KEY,"
                + KEY_lIST_NAMA + " TEXT,"
                + KEY_LIST_LINK + " TEXT,"
                + KEY_LIST_ALAMAT + " TEXT,"
                + KEY_LIST_GPS + " TEXT,"
                + KEY_LIST_DAY + " INTEGER,"
                + KEY_LIST_NOTELP + " TEXT,"
                + KEY_LIST_JUML + " INTEGER,"
                + KEY_LIST_SISA + " INTEGER,"
                + KEY_LIST_TGL + " DATE,"
                + KEY_LIST_DENDA + " INTEGER,"
                + KEY_LIST_OUT + " INTEGER,"
                + KEY_LIST_BY + " INTEGER,"
                + KEY_LIST_NAMAPENJAMIN + " TEXT,"
                + KEY_LIST_PINALTYSOS + " INTEGER,"
                + KEY_LIST_NOPOL + " TEXT,"
                + KEY_LIST_JENISKEND + " TEXT,"
                + KEY_LIST_DENDATOT + " INTEGER,"
                + KEY_LIST_ANGSURANKE + " INTEGER,"
                + KEY_LIST_TOT_SISAANG + " INTEGER,"
                + KEY_LIST_APPLICATIONID + " TEXT,"
                + KEY_LIST_STATUSAKTI + " TEXT,"
                + KEY_LIST_TAHID + " TEXT" + ")";

        String CREATE_TABLE_STATUS_APP = "CREATE TABLE " + Table_Update_app + "("
                + KEY_STATUS_ID + " INTEGER PRIMARY KEY,"
                + KEY_STATUS_PACKAGE + " TEXT,"
                + KEY_STATUS_STATUS + " TEXT,"
                + KEY_STATUS_KET + " TEXT,"
                + KEY_STATUS_VERSION + " TEXT" + ")";

        // The tables are created in a different order from onCreate. This changes nothing because
        // no table refers to another.
        db.execSQL(CREATE_TABLE_TAGIHAN);
        db.execSQL(CREATE_TABLE_ACTIVITY);
        db.execSQL(CREATE_TABLE_Call_SPI_STA);
        db.execSQL(CREATE_TABLE_Call_SPI_COLL);
        db.execSQL(CREATE_TABLE_Call_USR_CHECK);
        db.execSQL(CREATE_TABLE_LIST);
        db.execSQL(CREATE_TABLE_Call_userS);
        db.execSQL(CREATE_TABLE_STATUS_APP);
    }
    //CHECK LOGIN
    public boolean Login(String username, String password) {
        // The name and password are bound to the ? placeholders and compared with = under SQLite's
        // default binary collation, so the match is exact and case-sensitive: "Ana" does not match
        // a stored "ana". One or more matching rows give true. The cursor is closed on both return
        // paths.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor mCursor = db.rawQuery("SELECT * FROM " + TABLE_Call_userS + " WHERE username_ang=? AND password_ang=?", new String[]{username, password});
        if (mCursor != null && mCursor.getCount() > 0) {
            mCursor.close();
            return true;
        }
        if (mCursor != null) mCursor.close();
        return false;
    }

    // Adding new Call_user
    void addCall_user(Call_user Call_user) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // The collector's id from the server, which the offline login hands on.
        values.put(KEY_ID_ANG, Call_user.getdatabase_id_ang());
        values.put(KEY_USERNAME_ANG, Call_user.getdatabase_username_ang());
        values.put(KEY_PASSWORD_ANG, Call_user.getdatabase_password_ang());
        values.put(KEY_STATUS, Call_user.getdatabase_status());
        values.put(KEY_KET, Call_user.getdatabase_ket());
        // Inserting Row
        db.insert(TABLE_Call_userS, null, values);
        // Closing here means the helper opens a fresh connection on the next getWritableDatabase
        // or getReadableDatabase call.
        db.close(); // Closing database connection
    }

    // Getting single Call_user
    Call_user getCall_user(int id) {
        // The caller must pass an id that exists. With no matching row, moveToFirst leaves the
        // cursor off any row and the getString calls below throw.
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(TABLE_Call_userS, null, KEY_ID_ANG + "=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        // Column 0 is the rowid alias and is never NULL, so parseInt always has digits to read.
        // Status at index 3 is passed on as text even though its column is INTEGER.
        Call_user Call_user = new Call_user(Integer.parseInt(cursor.getString(0)),
                cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4));
        cursor.close();
        // return Call_user
        return Call_user;
    }

    // Getting All Call_users
    public List<Call_user> getAllCall_users() {
        // Returns every Call_users row in the order the query yields them. An empty table makes
        // moveToFirst return false, so the result is an empty list, not null.
        List<Call_user> Call_userList = new ArrayList<Call_user>();
        String selectQuery = "SELECT  * FROM " + TABLE_Call_userS;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Call_user Call_user = new Call_user();
                Call_user.setdatabase_id_ang(Integer.parseInt(cursor.getString(0)));
                Call_user.setdatabase_username_ang(cursor.getString(1));
                Call_user.setdatabase_password_ang(cursor.getString(2));
                Call_user.setdatabase_status(cursor.getString(3));
                Call_user.setdatabase_ket(cursor.getString(4));
                // Adding Call_user to list
                Call_userList.add(Call_user);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return Call_user list
        return Call_userList;
    }

    // Updating single Call_user
    public int updateCall_user(Call_user Call_user) {
        // Rewrites username, password, ket and status for the row whose id_ang equals the model's
        // id; the id itself is never changed. The result is the number of rows changed: 1 when the
        // id exists, since it is the primary key, and 0 when it does not.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_USERNAME_ANG, Call_user.getdatabase_username_ang());
        values.put(KEY_PASSWORD_ANG, Call_user.getdatabase_password_ang());
        values.put(KEY_KET, Call_user.getdatabase_ket());
        values.put(KEY_STATUS, Call_user.getdatabase_status());

        // updating row
        return db.update(TABLE_Call_userS, values, KEY_ID_ANG + " = ?",
                new String[]{String.valueOf(Call_user.getdatabase_id_ang())});
    }

    // Deleting single Call_user
    public void deleteCall_user(Call_user Call_user) {
        // Deletes by id_ang only, so the model's other fields are ignored. If no row has that id,
        // nothing changes and no error is raised.
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_Call_userS, KEY_ID_ANG + " = ?",
                new String[]{String.valueOf(Call_user.getdatabase_id_ang())});
        db.close();
    }

    // Getting Call_users Count
    public int getCall_usersCount() {
        // Counts by selecting every row and asking the cursor how many there are. An empty table
        // gives 0.
        String countQuery = "SELECT  * FROM " + TABLE_Call_userS;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        // return count
        return count;
    }
    //DROP list
    void drop_databaselist(String database) {
        // Only Call_list can be passed here. The argument chooses which table is dropped, but the
        // create always builds Call_list, so any other name drops that table and then fails
        // because Call_list already exists.
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DROP TABLE IF EXISTS "+database);
        // This copy of the Call_list DDL must keep the same 23 columns in the same order as
        // onCreate, because getCall_list and the list readers use fixed indexes 0 to 22.
        String CREATE_TABLE_LIST = "CREATE TABLE " + TABLE_List + "("
                + KEY_lIST_ID + " INTEGER PRIMARY KEY,"
                + KEY_lIST_NAMA + " TEXT,"
                + KEY_LIST_LINK + " TEXT,"
                + KEY_LIST_ALAMAT + " TEXT,"
                + KEY_LIST_GPS + " TEXT,"
                + KEY_LIST_DAY + " INTEGER,"
                + KEY_LIST_NOTELP + " TEXT,"
                + KEY_LIST_JUML + " INTEGER,"
                + KEY_LIST_SISA + " INTEGER,"
                + KEY_LIST_TGL + " DATE,"
                + KEY_LIST_DENDA + " INTEGER,"
                + KEY_LIST_OUT + " INTEGER,"
                + KEY_LIST_BY + " INTEGER,"
                + KEY_LIST_NAMAPENJAMIN + " TEXT,"
                + KEY_LIST_PINALTYSOS + " INTEGER,"
                + KEY_LIST_NOPOL + " TEXT,"
                + KEY_LIST_JENISKEND + " TEXT,"
                + KEY_LIST_DENDATOT + " INTEGER,"
                + KEY_LIST_ANGSURANKE + " INTEGER,"
                + KEY_LIST_TOT_SISAANG + " INTEGER,"
                + KEY_LIST_APPLICATIONID + " TEXT,"
                + KEY_LIST_STATUSAKTI + " TEXT,"
                + KEY_LIST_TAHID + " TEXT" + ")";
        db.execSQL(CREATE_TABLE_LIST);   // Create tables again
    }

    //update list
    void update_databaselist(String value_update,String app_id) {
        // Sets status_aktivity on every Call_list row whose application_id equals app_id. If two
        // rows carry "A1", both get the new value; if none match, the statement does nothing. Both
        // values are bound, not joined into the SQL.
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("UPDATE "+TABLE_List +" SET "+ KEY_LIST_STATUSAKTI+"=? WHERE " + KEY_LIST_APPLICATIONID + "=?",
                new Object[]{value_update, app_id});
    }
    //delete activity berdasarkan app_id
    void delete_databaselist(String app_id){
        Log.v("delete data", "delete database list");
        // Rows are removed from the activity table, Call_actipem, not from Call_list: every
        // activity whose application_id equals app_id is deleted in one statement.
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DELETE FROM "+TABLE_Actipem+" WHERE " + KEY_ACT_APPID + "=?", new Object[]{app_id});
    }
    // Getting list Count
    public int getListCount() {
        // Any exception, including a missing Call_list table, is caught and logged, so this method
        // returns 0 rather than throwing. getCall_listCount counts the same table but lets such
        // errors through.
        SQLiteDatabase db = this.getReadableDatabase();

        int num = 0;
        try {
            String QUERY = "SELECT * FROM " + TABLE_List;
            Cursor cursor = db.rawQuery(QUERY, null);
            num = cursor.getCount();
            cursor.close();
            // The connection is closed only on the success path. The helper reopens it on the next
            // get*Database call, so the other methods keep working afterwards.
            db.close();
        } catch (Exception e) {
            Log.e("error", "" + e);
        }
        return num;
    }


    // Adding new Call_list
    void addCall_list(Call_list Call_list) {
        // The id is left out, so SQLite assigns one. With rows 1 to 5 stored, the next insert
        // usually gets 6. With no AUTOINCREMENT, an id freed by deleting the highest row can be
        // given out again.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_lIST_NAMA, Call_list.getdatabase_List_nama());
        values.put(KEY_LIST_LINK, Call_list.getdatabase_List_link());
        values.put(KEY_LIST_ALAMAT, Call_list.getdatabase_List_alamat());
        values.put(KEY_LIST_GPS, Call_list.getdatabase_List_alamat_gps());
        values.put(KEY_LIST_DAY, Call_list.getdatabase_List_day());
        values.put(KEY_LIST_NOTELP, Call_list.getdatabase_List_no_telp());
        values.put(KEY_LIST_JUML, Call_list.getdatabase_List_jumlah_ang());
        values.put(KEY_LIST_SISA, Call_list.getdatabase_List_sisa_ang());
        values.put(KEY_LIST_TGL, Call_list.getdatabase_List_tgl_jatuh());
        values.put(KEY_LIST_DENDA, Call_list.getdatabase_List_denda_jatuh());
        values.put(KEY_LIST_OUT, Call_list.getdatabase_List_out());
        values.put(KEY_LIST_BY, Call_list.getdatabase_List_jumlah_where());
        values.put(KEY_LIST_NAMAPENJAMIN, Call_list.getdatabase_List_nama_penjamin());
        values.put(KEY_LIST_PINALTYSOS, Call_list.getdatabase_List_finalty_sosial());
        values.put(KEY_LIST_NOPOL, Call_list.getdatabase_List_no_pol());
        values.put(KEY_LIST_JENISKEND, Call_list.getdatabase_List_jenis_ken());
        values.put(KEY_LIST_DENDATOT, Call_list.getdatabase_List_denda_tol());
        values.put(KEY_LIST_ANGSURANKE, Call_list.getdatabase_List_angsuran_ke());
        values.put(KEY_LIST_TOT_SISAANG, Call_list.getdatabase_List_total_sisa_angsuran());
        values.put(KEY_LIST_APPLICATIONID, Call_list.getdatabase_List_applicationid());
        values.put(KEY_LIST_STATUSAKTI, Call_list.getdatabase_List_statuakti());
        values.put(KEY_LIST_TAHID, Call_list.getdatabase_List_tahid());
        // Inserting Row
        db.insert(TABLE_List, null, values);
        db.close(); // Closing database connection
    }

    // Getting single Call_list
    Call_list getCall_list(int id) {
        // Expects a row with this id, just as getCall_user does. Every INTEGER column read below
        // must also be non-null and fit in an int, or parseInt throws NumberFormatException.
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(TABLE_List, null, KEY_lIST_ID + "=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        // The constructor arguments follow the column order 0 to 22. parseInt is applied exactly
        // at indexes 0, 5, 7, 8, 10, 11, 12, 14, 17, 18 and 19, which are the columns declared
        // INTEGER; the rest pass through as text.
        Call_list Call_list = new Call_list(Integer.parseInt(cursor.getString(0)),
                cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), Integer.parseInt(cursor.getString(5)),
                cursor.getString(6), Integer.parseInt(cursor.getString(7)), Integer.parseInt(cursor.getString(8)), cursor.getString(9), Integer.parseInt(cursor.getString(10)),
                Integer.parseInt(cursor.getString(11)), Integer.parseInt(cursor.getString(12)), cursor.getString(13), Integer.parseInt(cursor.getString(14)), cursor.getString(15),
                cursor.getString(16), Integer.parseInt(cursor.getString(17)), Integer.parseInt(cursor.getString(18)), Integer.parseInt(cursor.getString(19)),
                cursor.getString(20), cursor.getString(21), cursor.getString(22));
        cursor.close();

        // return Call_list
        return Call_list;
    }

    // Getting All Call_list
    public List<Call_list> getAllCall_list() {
        // Reads every Call_list row. An empty table gives an empty list.
        List<Call_list> Call_listList = new ArrayList<Call_list>();
        String selectQuery = "SELECT  * FROM " + TABLE_List;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Call_list Call_list = new Call_list();
                // getString returns an INTEGER value as decimal text, for example 250000 as
                // "250000", and parseInt turns it back. A NULL in any INTEGER column makes
                // parseInt throw, so one incomplete row stops the whole read. A value above
                // 2147483647 throws in the same way.
                Call_list.setdatabase_List_id(Integer.parseInt(cursor.getString(0)));
                Call_list.setdatabase_List_nama(cursor.getString(1));
                Call_list.setdatabase_List_link(cursor.getString(2));
                Call_list.setdatabase_List_alamat(cursor.getString(3));
                Call_list.setdatabase_List_alamat_gps(cursor.getString(4));
                Call_list.setdatabase_List_day(Integer.parseInt(cursor.getString(5)));
                Call_list.setdatabase_List_no_telp(cursor.getString(6));
                Call_list.setdatabase_List_jumlah_ang(Integer.parseInt(cursor.getString(7)));
                Call_list.setdatabase_List_sisa_ang(Integer.parseInt(cursor.getString(8)));
                Call_list.setdatabase_List_tgl_jatuh(cursor.getString(9));
                Call_list.setdatabase_List_denda_jatuh(Integer.parseInt(cursor.getString(10)));
                Call_list.setdatabase_List_out(Integer.parseInt(cursor.getString(11)));
                Call_list.setdatabase_List_jumlah_where(Integer.parseInt(cursor.getString(12)));
                Call_list.setdatabase_List_nama_penjamin(cursor.getString(13));
                Call_list.setdatabase_List_finalty_sosial(Integer.parseInt(cursor.getString(14)));
                Call_list.setdatabase_List_no_pol(cursor.getString(15));
                Call_list.setdatabase_List_jenis_ken(cursor.getString(16));
                Call_list.setdatabase_List_denda_tol(Integer.parseInt(cursor.getString(17)));
                Call_list.setdatabase_List_angsuran_ke(Integer.parseInt(cursor.getString(18)));
                Call_list.setdatabase_List_total_sisa_angsuran(Integer.parseInt(cursor.getString(19)));
                Call_list.setdatabase_List_applicationid(cursor.getString(20));
                Call_list.setdatabase_List_statusakti(cursor.getString(21));
                Call_list.setdatabase_List_tahid(cursor.getString(22));
                // Adding Call_list to list
                Call_listList.add(Call_list);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return Call_list list
        return Call_listList;
    }
    // Getting All Call_list berdasarkan where
    public List<Call_list> getAllCall_listWhere(String dari,String sampe) {
        // Both limits are inclusive. They are bound as strings, but because day has INTEGER
        // affinity SQLite compares them as numbers. With dari "1" and sampe "7", rows with day 1,
        // 5 and 7 are returned and rows with day 10 are not, although "10" sorts before "7" as
        // text. If dari is greater than sampe, the list is empty.
        List<Call_list> Call_listList = new ArrayList<Call_list>();
        String selectQuery = "SELECT  * FROM " + TABLE_List +" WHERE "+KEY_LIST_DAY+">=? AND "+KEY_LIST_DAY+"<=?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{dari, sampe});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Call_list Call_list = new Call_list();
                Call_list.setdatabase_List_id(Integer.parseInt(cursor.getString(0)));
                Call_list.setdatabase_List_nama(cursor.getString(1));
                Call_list.setdatabase_List_link(cursor.getString(2));
                Call_list.setdatabase_List_alamat(cursor.getString(3));
                Call_list.setdatabase_List_alamat_gps(cursor.getString(4));
                Call_list.setdatabase_List_day(Integer.parseInt(cursor.getString(5)));
                Call_list.setdatabase_List_no_telp(cursor.getString(6));
                Call_list.setdatabase_List_jumlah_ang(Integer.parseInt(cursor.getString(7)));
                Call_list.setdatabase_List_sisa_ang(Integer.parseInt(cursor.getString(8)));
                Call_list.setdatabase_List_tgl_jatuh(cursor.getString(9));
                Call_list.setdatabase_List_denda_jatuh(Integer.parseInt(cursor.getString(10)));
                Call_list.setdatabase_List_out(Integer.parseInt(cursor.getString(11)));
                Call_list.setdatabase_List_jumlah_where(Integer.parseInt(cursor.getString(12)));
                Call_list.setdatabase_List_nama_penjamin(cursor.getString(13));
                Call_list.setdatabase_List_finalty_sosial(Integer.parseInt(cursor.getString(14)));
                Call_list.setdatabase_List_no_pol(cursor.getString(15));
                Call_list.setdatabase_List_jenis_ken(cursor.getString(16));
                Call_list.setdatabase_List_denda_tol(Integer.parseInt(cursor.getString(17)));
                Call_list.setdatabase_List_angsuran_ke(Integer.parseInt(cursor.getString(18)));
                Call_list.setdatabase_List_total_sisa_angsuran(Integer.parseInt(cursor.getString(19)));
                Call_list.setdatabase_List_applicationid(cursor.getString(20));
                Call_list.setdatabase_List_statusakti(cursor.getString(21));
                Call_list.setdatabase_List_tahid(cursor.getString(22));
                // Adding Call_list to list
                Call_listList.add(Call_list);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return Call_list list
        return Call_listList;
    }
    // Getting All Call_list berdasarkan where Like name
    public List<Call_list> getAllCall_listWhere(String dari,String sampe,String parameter_where) {
        List<Call_list> Call_listList = new ArrayList<Call_list>();
        // Takes the same day range as the two-argument overload, plus a name filter that must also
        // hold.
        String selectQuery = "SELECT  * FROM " + TABLE_List +" WHERE "+KEY_lIST_NAMA+" LIKE ? AND " +KEY_LIST_DAY+">=? AND "+KEY_LIST_DAY+"<=?";

        SQLiteDatabase db = this.getWritableDatabase();
        // The search text is wrapped in % so it can match anywhere in nama. LIKE ignores case for
        // ASCII letters in SQLite, so "adi" matches "Hadi". An empty parameter becomes "%%", which
        // matches every non-null name. A % or _ typed by the user acts as a wildcard.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{"%" + parameter_where + "%", dari, sampe});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Call_list Call_list = new Call_list();
                Call_list.setdatabase_List_id(Integer.parseInt(cursor.getString(0)));
                Call_list.setdatabase_List_nama(cursor.getString(1));
                Call_list.setdatabase_List_link(cursor.getString(2));
                Call_list.setdatabase_List_alamat(cursor.getString(3));
                Call_list.setdatabase_List_alamat_gps(cursor.getString(4));
                Call_list.setdatabase_List_day(Integer.parseInt(cursor.getString(5)));
                Call_list.setdatabase_List_no_telp(cursor.getString(6));
                Call_list.setdatabase_List_jumlah_ang(Integer.parseInt(cursor.getString(7)));
                Call_list.setdatabase_List_sisa_ang(Integer.parseInt(cursor.getString(8)));
                Call_list.setdatabase_List_tgl_jatuh(cursor.getString(9));
                Call_list.setdatabase_List_denda_jatuh(Integer.parseInt(cursor.getString(10)));
                Call_list.setdatabase_List_out(Integer.parseInt(cursor.getString(11)));
                Call_list.setdatabase_List_jumlah_where(Integer.parseInt(cursor.getString(12)));
                Call_list.setdatabase_List_nama_penjamin(cursor.getString(13));
                Call_list.setdatabase_List_finalty_sosial(Integer.parseInt(cursor.getString(14)));
                Call_list.setdatabase_List_no_pol(cursor.getString(15));
                Call_list.setdatabase_List_jenis_ken(cursor.getString(16));
                Call_list.setdatabase_List_denda_tol(Integer.parseInt(cursor.getString(17)));
                Call_list.setdatabase_List_angsuran_ke(Integer.parseInt(cursor.getString(18)));
                Call_list.setdatabase_List_total_sisa_angsuran(Integer.parseInt(cursor.getString(19)));
                Call_list.setdatabase_List_applicationid(cursor.getString(20));
                Call_list.setdatabase_List_statusakti(cursor.getString(21));
                Call_list.setdatabase_List_tahid(cursor.getString(22));
                // Adding Call_list to list
                Call_listList.add(Call_list);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return Call_list list
        return Call_listList;
    }
    //cek data di database Call_list
    public boolean checklist_data(String namatable) {
        // Returns true when the named table has at least one row and false when it is empty. The
        // name is joined into the SQL, so it must be one of the table names declared here.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor mCursor = db.rawQuery("SELECT * FROM "+namatable,null);
        if (mCursor != null && mCursor.getCount() > 0) {
            mCursor.close();
            return true;
        }
        if (mCursor != null) mCursor.close();
        return false;
    }

    //cek data di database Call_list where
    public List<Call_list> getAllCall_list_where(String day) {
        List<Call_list> Call_listList = new ArrayList<Call_list>();
        // Only a lower bound is applied. With day "3", rows with day 3, 4 and 10 are returned and
        // a row with day 2 is not. The comparison is numeric for the same affinity reason as in
        // the range overloads.
        String selectQuery = "SELECT  * FROM " + TABLE_List +" WHERE "+KEY_LIST_DAY+">=?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{day});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Call_list Call_list = new Call_list();
                Call_list.setdatabase_List_id(Integer.parseInt(cursor.getString(0)));
                Call_list.setdatabase_List_nama(cursor.getString(1));
                Call_list.setdatabase_List_link(cursor.getString(2));
                Call_list.setdatabase_List_alamat(cursor.getString(3));
                Call_list.setdatabase_List_alamat_gps(cursor.getString(4));
                Call_list.setdatabase_List_day(Integer.parseInt(cursor.getString(5)));
                Call_list.setdatabase_List_no_telp(cursor.getString(6));
                Call_list.setdatabase_List_jumlah_ang(Integer.parseInt(cursor.getString(7)));
                Call_list.setdatabase_List_sisa_ang(Integer.parseInt(cursor.getString(8)));
                Call_list.setdatabase_List_tgl_jatuh(cursor.getString(9));
                Call_list.setdatabase_List_denda_jatuh(Integer.parseInt(cursor.getString(10)));
                Call_list.setdatabase_List_out(Integer.parseInt(cursor.getString(11)));
                Call_list.setdatabase_List_jumlah_where(Integer.parseInt(cursor.getString(12)));
                Call_list.setdatabase_List_nama_penjamin(cursor.getString(13));
                Call_list.setdatabase_List_finalty_sosial(Integer.parseInt(cursor.getString(14)));
                Call_list.setdatabase_List_no_pol(cursor.getString(15));
                Call_list.setdatabase_List_jenis_ken(cursor.getString(16));
                Call_list.setdatabase_List_denda_tol(Integer.parseInt(cursor.getString(17)));
                Call_list.setdatabase_List_angsuran_ke(Integer.parseInt(cursor.getString(18)));
                Call_list.setdatabase_List_total_sisa_angsuran(Integer.parseInt(cursor.getString(19)));
                Call_list.setdatabase_List_applicationid(cursor.getString(20));
                Call_list.setdatabase_List_statusakti(cursor.getString(21));
                Call_list.setdatabase_List_tahid(cursor.getString(22));
                // Adding Call_list to list
                Call_listList.add(Call_list);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return Call_list list
        return Call_listList;
    }

    //cek data di database Call_list
    public boolean checklist_data_where(String namatable,String day) {
        // The WHERE clause uses the day column whatever table is named. Among the tables created
        // here only Call_list has that column; for any other table the query fails with a
        // missing-column error.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor mCursor = db.rawQuery("SELECT * FROM "+namatable+" WHERE "+KEY_LIST_DAY+">=?", new String[]{day});
        if (mCursor != null && mCursor.getCount() > 0) {
            mCursor.close();
            return true;
        }
        if (mCursor != null) mCursor.close();
        return false;
    }

    // Updating single Call_list
    public int updateCall_list(Call_list Call_list) {
        // Only nama, link_gambar, alamat and alamat_gps are written. Every other Call_list column
        // keeps its stored value. The return value is the number of rows changed: 0 or 1, since id
        // is the key.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_lIST_NAMA, Call_list.getdatabase_List_nama());
        values.put(KEY_LIST_LINK, Call_list.getdatabase_List_link());
        values.put(KEY_LIST_ALAMAT, Call_list.getdatabase_List_alamat());
        values.put(KEY_LIST_GPS, Call_list.getdatabase_List_alamat_gps());

        // updating row
        return db.update(TABLE_List, values, KEY_lIST_ID + " = ?",
                new String[]{String.valueOf(Call_list.getdatabase_List_id())});
    }

    // Deleting single Call_list
    public void deleteCall_list(Call_list Call_list) {
        // Deletes the one Call_list row with this id. A missing id changes nothing.
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_List, KEY_lIST_ID + " = ?",
                new String[]{String.valueOf(Call_list.getdatabase_List_id())});
        db.close();
    }

    // Getting Call_list Count
    public int getCall_listCount() {
        // Gives the same number as getListCount, but without its try/catch, so a missing table
        // throws here instead of reading as 0.
        String countQuery = "SELECT  * FROM " + TABLE_List;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        // return count
        return count;
    }

    // Adding new Call_tagihan
    void addCall_tagihan(Call_tagihan Call_tagihan) {
        // id is omitted, so SQLite assigns it. All eight other Call_tagihan columns are written
        // from the model, including file_gambar.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_TAG_NAMA, Call_tagihan.getdatabase_tag_nama_pelanggan());
        values.put(KEY_TAG_USER, Call_tagihan.getdatabase_tag_user());
        values.put(KEY_TAG_STATUS, Call_tagihan.getdatabase_tag_status());
        values.put(KEY_TAG_SIGN, Call_tagihan.getdatabase_tag_sign_posisi());
        values.put(KEY_TAG_GAM, Call_tagihan.getdatabase_tag_sign_gambar());
        values.put(KEY_TAG_FILGAM, Call_tagihan.getdatabase_tag_filegambar());
        values.put(KEY_TAG_TGL, Call_tagihan.getdatabase_tag_tgl_kunnjungan());
        values.put(KEY_TAG_ALASAN, Call_tagihan.getdatabase_tag_alasan());
        // Inserting Row
        db.insert(TABLE_Tagihan, null, values);
        db.close(); // Closing database connection
    }

    // Getting single Call_tagihan
    Call_tagihan getCall_tagihan(int id) {
        // Only column 0 is parsed, because every other Call_tagihan column is text. As in the
        // other single-row getters, an id with no row makes the reads throw.
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(TABLE_Tagihan, null, KEY_TAG_ID + "=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        Call_tagihan Call_tagihan = new Call_tagihan(Integer.parseInt(cursor.getString(0)), cursor.getString(1),
                cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5),
                cursor.getString(6), cursor.getString(7), cursor.getString(8));
        cursor.close();

        // return Call_tagihan
        return Call_tagihan;
    }

    // Getting All Call_tagihan
    public List<Call_tagihan> getAllCall_tagihan() {
        // Reads every Call_tagihan row. An empty table gives an empty list.
        List<Call_tagihan> Call_tagihanList = new ArrayList<Call_tagihan>();
        String selectQuery = "SELECT  * FROM " + TABLE_Tagihan;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Call_tagihan Call_tagihan = new Call_tagihan();
                Call_tagihan.setdatabase_tag_id(Integer.parseInt(cursor.getString(0)));
                Call_tagihan.setdatabase_tag_nama_pelanggan(cursor.getString(1));
                Call_tagihan.setdatabase_tag_user(cursor.getString(2));
                Call_tagihan.setdatabase_tag_status(cursor.getString(3));
                Call_tagihan.setdatabase_tag_sign_posisi(cursor.getString(4));
                Call_tagihan.setdatabase_tag_sign_gambar(cursor.getString(5));
                Call_tagihan.setdatabase_tag_filegambar(cursor.getString(6));
                Call_tagihan.setdatabase_tag_tgl_kunnjungan(cursor.getString(7));
                Call_tagihan.setdatabase_tag_alasan(cursor.getString(8));
                // Adding Call_tagihan to list
                Call_tagihanList.add(Call_tagihan);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return Call_tagihan list
        return Call_tagihanList;
    }

    // Updating single Call_tagihan
    public int updateCall_tagihan(Call_tagihan Call_tagihan) {
        // Writes seven columns. file_gambar is not included, so an update keeps whatever
        // file_gambar was stored by addCall_tagihan. The result is the count of rows changed for
        // the model's id: 0 or 1.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_TAG_NAMA, Call_tagihan.getdatabase_tag_nama_pelanggan());
        values.put(KEY_TAG_USER, Call_tagihan.getdatabase_tag_user());
        values.put(KEY_TAG_STATUS, Call_tagihan.getdatabase_tag_status());
        values.put(KEY_TAG_SIGN, Call_tagihan.getdatabase_tag_sign_posisi());
        values.put(KEY_TAG_GAM, Call_tagihan.getdatabase_tag_sign_gambar());
        values.put(KEY_TAG_TGL, Call_tagihan.getdatabase_tag_tgl_kunnjungan());
        values.put(KEY_TAG_ALASAN, Call_tagihan.getdatabase_tag_alasan());

        // updating row
        return db.update(TABLE_Tagihan, values, KEY_TAG_ID + " = ?",
                new String[]{String.valueOf(Call_tagihan.getdatabase_tag_id())});
    }

    // Deleting single Call_tagihan
    public void deleteCall_tagihan(Call_tagihan Call_tagihan) {
        // Deletes by id only; an absent id is a no-op.
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_Tagihan, KEY_TAG_ID + " = ?",
                new String[]{String.valueOf(Call_tagihan.getdatabase_tag_id())});
        db.close();
    }

    // Getting Call_tagihan Count
    public int getCall_tagihanCount() {
        // Counts Call_tagihan rows by fetching them all; an empty table gives 0.
        String countQuery = "SELECT  * FROM " + TABLE_Tagihan;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        // return count
        return count;
    }

    //getdata,addata,rawquery getalldata ambil status spinner
    public List<String> getAllCall_Spinner_Status() {
        // Returns only the status text at index 1 of each row, in the order the query yields them.
        // Duplicates are kept. An empty table gives an empty list.
        List<String> list = new ArrayList<String>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + Table_Spinner_status;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                list.add(cursor.getString(1));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    // Getting All spinner_status
    public List<Call_spinner_status> getAllCall_spinner_status() {
        // Each object gets only its status. The row id at index 0 is not copied, so these objects
        // carry no id from the table.
        List<Call_spinner_status> Call_spinnerList = new ArrayList<Call_spinner_status>();
        String selectQuery = "SELECT  * FROM " + Table_Spinner_status;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Call_spinner_status Call_status = new Call_spinner_status();
                Call_status.setdatabase_status(cursor.getString(1));
                // Adding Call_spinner_status to list
                Call_spinnerList.add(Call_status);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return Call_spinner_status list
        return Call_spinnerList;
    }

    // Adding new Call_spinner_status
    void addSpinner_status(Call_spinner_status Call_spinner_status) {
        // Only the status is written, and SQLite assigns the id. Adding the same status twice
        // gives two rows, and both appear in the readers' results.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_SPI_STA_STATUS, Call_spinner_status.getdatabase_status());
        // Inserting Row
        db.insert(Table_Spinner_status, null, values);
        db.close(); // Closing database connection
    }

    //getdata,addata,rawquery getalldata ambil COLL spinner
    public List<String> getAllCall_Spinner_coll() {
        // Works like getAllCall_Spinner_Status for the second option table: the status text at
        // index 1 of each row, duplicates kept, empty list when there are no rows.
        List<String> list = new ArrayList<String>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + Table_Spinner_coll;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                list.add(cursor.getString(1));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    // Getting All spinner_coll
    public List<Call_spinner_coll> getAllCall_spinner_coll() {
        // As with the status objects, only the text at index 1 is set on each Call_spinner_coll;
        // the id is not read.
        List<Call_spinner_coll> Call_spinnerList = new ArrayList<Call_spinner_coll>();
        String selectQuery = "SELECT  * FROM " + Table_Spinner_coll;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Call_spinner_coll Call_status = new Call_spinner_coll();
                Call_status.setdatabase_status_coll(cursor.getString(1));
                // Adding Call_spinner_coll to list
                Call_spinnerList.add(Call_status);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return Call_spinner_coll list
        return Call_spinnerList;
    }

    // Adding new Call_spinner_coll
    void addspinner_coll(Call_spinner_coll Call_spinner_coll) {
        // Writes only the status text and lets SQLite assign the id, so repeated values are stored
        // as separate rows.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_SPI_SCOLL_STATUS, Call_spinner_coll.getdatabase_status_coll());
        // Inserting Row
        db.insert(Table_Spinner_coll, null, values);
        db.close(); // Closing database connection
    }

    // Adding new Call_user_chechkin
    void addCall_user_chechkin(Call_user_checkin Call_user_checkin) {
        // The id is left for SQLite to assign. Username, tgl, langi, longi and status are stored
        // as text just as the model gives them.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_USR_CHECK_USERNAME, Call_user_checkin.getdatabase_uc_username());
        values.put(KEY_USR_CHECK_TGL, Call_user_checkin.getdatabase_uc_tgl());
        values.put(KEY_USR_CHECK_LANGI, Call_user_checkin.getdatabase_uc_langi());
        values.put(KEY_USR_CHECK_LONGI, Call_user_checkin.getdatabase_uc_longi());
        values.put(KEY_USR_CHECK_STATUS, Call_user_checkin.getdatabase_uc_status());
        // Inserting Row
        db.insert(Table_User_checkin, null, values);
        db.close(); // Closing database connection
    }

    // Getting All USER_Checkin
    public List<Call_user_checkin> getAllCall_user_checkin() {
        // Copies all six check-in columns. Only the id is parsed to int; it is the rowid alias and
        // cannot be NULL.
        List<Call_user_checkin> Call_usercheckin = new ArrayList<Call_user_checkin>();
        String selectQuery = "SELECT  * FROM " + Table_User_checkin;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Call_user_checkin Call_user = new Call_user_checkin();
                Call_user.setdatabase_uc_id(Integer.parseInt(cursor.getString(0)));
                Call_user.setdatabase_uc_username(cursor.getString(1));
                Call_user.setdatabase_uc_tgl(cursor.getString(2));
                Call_user.setdatabase_uc_langi(cursor.getString(3));
                Call_user.setdatabase_uc_longi(cursor.getString(4));
                Call_user.setdatabase_uc_status(cursor.getString(5));
                // Adding Call_user_checkin to list
                Call_usercheckin.add(Call_user);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return Call_user_checkin list
        return Call_usercheckin;
    }

    // Adding new Call_activity_pembiayaan
    void addCall_activitypem(Call_actipem Call_activity) {
        // The id is omitted and assigned by SQLite. All 17 other activity columns are written,
        // including file_gambar.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_ACT_APPID, Call_activity.getdatabase_act_application_id());
        values.put(KEY_ACT_COLLID, Call_activity.getdatabase_act_coll_id());
        values.put(KEY_ACT_ANGSKE, Call_activity.getdatabase_act_angske());
        values.put(KEY_ACT_INSTALL, Call_activity.getdatabase_act_installment());
        values.put(KEY_ACT_TGLJTH, Call_activity.getdatabase_act_tgl_jt());
        values.put(KEY_ACT_TGLBYR, Call_activity.getdatabase_act_tgl_byr());
        values.put(KEY_ACT_STATUSHASIL, Call_activity.getdatabase_act_status_hasil());
        values.put(KEY_ACT_CPOSISI, Call_activity.getdatabase_act_checkin_posisi());
        values.put(KEY_ACT_CGAMBAR, Call_activity.getdatabase_act_checkin_gambar());
        values.put(KEY_ACT_FILGAM, Call_activity.getdatabase_act_filegambar());
        values.put(KEY_ACT_TGL, Call_activity.getdatabase_act_tgl_kunnjungan());
        values.put(KEY_ACT_CER, Call_activity.getdatabase_act_cer());
        values.put(KEY_ACT_NOTE, Call_activity.getdatabase_act_note());
        values.put(KEY_ACT_BANYAKANGDI, Call_activity.getdatabase_act_banyak_bayar());
        values.put(KEY_ACT_STATUSAKTI, Call_activity.getdatabase_act_status_akti());
        values.put(KEY_ACT_TAHID, Call_activity.getdatabase_act_tahid());
        values.put(KEY_ACT_TGL_HP, Call_activity.getdatabase_call_actipem_date_hp());
        // Inserting Row
        db.insert(TABLE_Actipem, null, values);
        db.close(); // Closing database connection
    }

    // Getting single Call_activity_pembiayaan
    Call_actipem getCall_activitypem(int id) {
        // Every column after the id is passed to the constructor as text, in column order 1 to 17.
        // An id with no row makes the reads throw, as in the other single-row getters.
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(TABLE_Actipem, null, KEY_ACT_ID + "=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        Call_actipem Call_acti = new Call_actipem(Integer.parseInt(cursor.getString(0)), cursor.getString(1),
                cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5),
                cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9),
                cursor.getString(10), cursor.getString(11), cursor.getString(12), cursor.getString(13),
                cursor.getString(14), cursor.getString(15), cursor.getString(16), cursor.getString(17));
        cursor.close();

        // return Call_activity
        return Call_acti;
    }

    // Getting All Call_activity_pembiayaan
    public List<Call_actipem> getAllCall_activitypem() {
        // Reads every activity row. An empty table gives an empty list.
        List<Call_actipem> Call_activityList = new ArrayList<Call_actipem>();
        String selectQuery = "SELECT  * FROM " + TABLE_Actipem;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Call_actipem Call_activity = new Call_actipem();
                Call_activity.setdatabase_act_id(Integer.parseInt(cursor.getString(0)));
                Call_activity.setdatabase_act_application_id(cursor.getString(1));
                Call_activity.setdatabase_act_coll_id(cursor.getString(2));
                // angs_ke and installment are INTEGER columns but are read as text here. A stored
                // 3 arrives as "3", and a NULL arrives as null rather than throwing, since nothing
                // is parsed.
                Call_activity.setdatabase_act_angske(cursor.getString(3));
                Call_activity.setdatabase_act_installment(cursor.getString(4));
                Call_activity.setdatabase_act_tgl_jt(cursor.getString(5));
                Call_activity.setdatabase_act_tgl_byr(cursor.getString(6));
                Call_activity.setdatabase_act_status_hasil(cursor.getString(7));
                Call_activity.setdatabase_act_checkin_posisi(cursor.getString(8));
                Call_activity.setdatabase_act_checkin_gambar(cursor.getString(9));
                Call_activity.setdatabase_act_filegambar(cursor.getString(10));
                Call_activity.setdatabase_act_tgl_kunnjungan(cursor.getString(11));
                Call_activity.setdatabase_act_cer(cursor.getString(12));
                Call_activity.setdatabase_act_note(cursor.getString(13));
                Call_activity.setdatabase_act_banyak_bayar(cursor.getString(14));
                Call_activity.setdatabase_act_status_akti(cursor.getString(15));
                Call_activity.setdatabase_act_tahid(cursor.getString(16));
                Call_activity.setdatabase_call_actipem_date_hp(cursor.getString(17));
                // Adding Call_actipem to list
                Call_activityList.add(Call_activity);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return Call_actipem list
        return Call_activityList;
    }

    // Updating single call_activity_Pembiayaan
    public int updateCall_activitypem(Call_actipem Call_activity) {
        // Writes every column except id and file_gambar, so file_gambar keeps the value stored
        // when the row was added. The WHERE clause uses the model's id; the result is 1 when that
        // row exists and 0 otherwise.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_ACT_APPID, Call_activity.getdatabase_act_application_id());
        values.put(KEY_ACT_COLLID, Call_activity.getdatabase_act_coll_id());
        values.put(KEY_ACT_ANGSKE, Call_activity.getdatabase_act_angske());
        values.put(KEY_ACT_INSTALL, Call_activity.getdatabase_act_installment());
        values.put(KEY_ACT_TGLJTH, Call_activity.getdatabase_act_tgl_jt());
        values.put(KEY_ACT_TGLBYR, Call_activity.getdatabase_act_tgl_byr());
        values.put(KEY_ACT_STATUSHASIL, Call_activity.getdatabase_act_status_hasil());
        values.put(KEY_ACT_CPOSISI, Call_activity.getdatabase_act_checkin_posisi());
        values.put(KEY_ACT_CGAMBAR, Call_activity.getdatabase_act_checkin_gambar());
        values.put(KEY_ACT_TGL, Call_activity.getdatabase_act_tgl_kunnjungan());
        values.put(KEY_ACT_CER, Call_activity.getdatabase_act_cer());
        values.put(KEY_ACT_NOTE, Call_activity.getdatabase_act_note());
        values.put(KEY_ACT_BANYAKANGDI, Call_activity.getdatabase_act_banyak_bayar());
        values.put(KEY_ACT_STATUSAKTI, Call_activity.getdatabase_act_status_akti());
        values.put(KEY_ACT_TAHID, Call_activity.getdatabase_act_tahid());
        values.put(KEY_ACT_TGL_HP, Call_activity.getdatabase_call_actipem_date_hp());

        // updating row
        return db.update(TABLE_Actipem, values, KEY_ACT_ID + " = ?",
                new String[]{String.valueOf(Call_activity.getdatabase_act_id())});
    }

    // Deleting single Call_actipem
    public void deleteCall_activitypem(Call_actipem Call_activity) {
        // Deletes the one activity with the model's id. Removing all activities for an application
        // is done by delete_databaselist instead.
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_Actipem, KEY_ACT_ID + " = ?",
                new String[]{String.valueOf(Call_activity.getdatabase_act_id())});
        db.close();
    }

    // Getting Call_actipem Count
    public int getCall_activityCount() {
        // Counts Call_actipem rows by fetching them all; an empty table gives 0.
        String countQuery = "SELECT  * FROM " + TABLE_Actipem;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        // return count
        return count;
    }

    //getdata,addata,rawquery getalldata ambil package update app
    public List<String> getAllCall_Update_app() {
        // Returns only the package_app text at index 1 of each row, in query order, with
        // duplicates kept.
        List<String> list = new ArrayList<String>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + Table_Update_app;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                list.add(cursor.getString(1));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    // Getting All call_update_app/check
    public List<Call_status_app> getAllCall_status_app() {
        // Maps the five columns, in order, onto the model's setters. The id is parsed to int, and
        // the status text is read from index 2.
        List<Call_status_app> Call_spinnerList = new ArrayList<Call_status_app>();
        String selectQuery = "SELECT  * FROM " + Table_Update_app;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Call_status_app Call_status = new Call_status_app();
                Call_status.setdatabase_id_coll(Integer.parseInt(cursor.getString(0)));
                Call_status.setdatabase_package_coll(cursor.getString(1));
                Call_status.setdatabase_status_coll(cursor.getString(2));
                Call_status.setdatabase_ket_coll(cursor.getString(3));
                Call_status.setdatabase_version(cursor.getString(4));
                // Adding Call_status_app to list
                Call_spinnerList.add(Call_status);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return Call_status_app list
        return Call_spinnerList;
    }

    // Adding new Call_status_app
    void addUpdateapp(Call_status_app Call_statusapp) {
        // id_app is put from the model. A second row with an id already stored is rejected by the
        // primary key, and insert returns -1 without throwing, so the earlier row is kept.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_STATUS_ID, Call_statusapp.getdatabase_id_coll());
        values.put(KEY_STATUS_PACKAGE, Call_statusapp.getdatabase_package_coll());
        values.put(KEY_STATUS_STATUS, Call_statusapp.getdatabase_status_coll());
        values.put(KEY_STATUS_KET, Call_statusapp.getdatabase_ket_coll());
        values.put(KEY_STATUS_VERSION, Call_statusapp.getdatabase_version());
        // Inserting Row
        db.insert(Table_Update_app, null, values);
        db.close(); // Closing database connection
    }

    //DROP update
    void drop_databaseupdate() {
        // Unlike the user and list helpers, this takes no table name. It always drops and
        // recreates the update-app table, so it cannot end up naming the wrong table.
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DROP TABLE IF EXISTS "+Table_Update_app);
        // This copy of the update-app DDL must keep the same columns and order as onCreate, or
        // getAllCall_status_app's indexes 0 to 4 will read the wrong fields.
        String CREATE_TABLE_STATUS_APP = "CREATE TABLE " + Table_Update_app + "("
                + KEY_STATUS_ID + " INTEGER PRIMARY KEY,"
                + KEY_STATUS_PACKAGE + " TEXT,"
                + KEY_STATUS_STATUS + " TEXT,"
                + KEY_STATUS_KET + " TEXT,"
                + KEY_STATUS_VERSION + " TEXT" + ")";
        db.execSQL(CREATE_TABLE_STATUS_APP);   // Create tables again
    }
    //Download banyak data berdasarkan tabelnya
    public int download_banyakdata(String nama_table) {
        // Returns the number of rows in the named table by fetching them all. A name that does not
        // exist makes rawQuery throw rather than return 0.
        String countQuery = "SELECT  * FROM " + nama_table;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    //TRUNCATE TABLE data all
    public void TRUNCATE_TABLE(String nama_table) {
        // SQLite has no TRUNCATE, so this uses DELETE FROM, which removes every row but keeps the
        // table and its columns. With no AUTOINCREMENT, an emptied table starts assigning ids
        // again from 1: after deleting rows 1 to 40, the next insert gets id 1.
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DELETE FROM "+nama_table);
    }
}
