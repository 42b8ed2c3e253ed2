/*
 * Login screen that checks GPS and network state, then authenticates a user either online through
 * a background POST to a login endpoint or offline through the local DatabaseHandler. onCreate
 * reads the installed package name and version code and compares them with the stored update
 * entry, so a matching flagged entry covers the screen with a store dialog. onClick validates the
 * inputs and picks the path from connectivity. Both paths send the same extras to Main_Utama when
 * the Call_list check passes, or to Main_Download otherwise, and both start MyService with the
 * user name. The online path also rewrites the stored user row that a later offline login reads
 * back.
 */
package com.zalnovan.www.smfcollar;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.zalnovan.www.smfcollar.model.Call_list;
import com.zalnovan.www.smfcollar.model.Call_status_app;
import com.zalnovan.www.smfcollar.model.Call_user;
import com.zalnovan.www.smfcollar.util.ClassJSONParser;
import com.zalnovan.www.smfcollar.util.ConnectionDetector;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class Main_Login extends Activity implements View.OnClickListener {

    /**
     * Built in doInBackground from the link_login string resource plus the URI-encoded user name,
     * so it holds a value only after a login attempt has started.
     */
    private String LINK_UNTUK_LOGIN;
    private Button tombolLogin;
    private ProgressDialog progressBarNya;
    private EditText isiNamaUser;
    private EditText isiPassword;
    private static final String description = "Some Description About Your Admin";
    private static final int ADMIN_INTENT = 15;
    private DevicePolicyManager mDevicePolicyManager;
    private ComponentName mComponentName;

    /**
     * Written by onClick on the UI thread and read by MencobaLogin on its worker thread, so both
     * must be set before execute() is called.
     */
    public String namaUser;
    public String password;
    /**
     * Filled either from the server response or from the last stored Call_user row, and passed on
     * as the pesan_status extra.
     */
    String statususer;
    public String versionName;
    /**
     * Installed version code, compared as a string with the stored version column in onCreate.
     */
    public int versionCode;
    public String packageName;
    /**
     * Hold the last Call_status_app row read in onCreate and stay null when that table is empty.
     */
    public String package_app;
    public String status_app;
    public String ket_app;
    public String version_app;
    Boolean isInternetPresent = false;
    ConnectionDetector cd;
    /**
     * Success flag from the login response: 1 means accepted, and any other value is handled as a
     * rejection.
     */
    int jikaSukses;
    /**
     * Server id as text, parsed into iid_ang before it is stored; the offline path fills only
     * iid_ang, from the stored row.
     */
    String id_ang;
    int iid_ang;

    DatabaseHandler db;

    ArrayList<Call_list> cityArrayList;
    ClassJSONParser classJsonParser = new ClassJSONParser();
    private static String TAG = "BOOMBOOMTESTGPS";
    private static String TAG_SUKSES = "berhasil";
    private static String TAG_PESAN = "tampilkan_pesan";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
       // Window flags and the no-title feature are set before super.onCreate and setContentView,
       // because requestWindowFeature must be called before content is added.
       getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
       requestWindowFeature(Window.FEATURE_NO_TITLE);
       super.onCreate(savedInstanceState);
       setContentView(R.layout.activity_main_login);
       db = new DatabaseHandler(this);
       cd = new ConnectionDetector(getApplicationContext());
       // Connectivity is read again on each click, so this value only reflects the state when the
       // screen opened.
       isInternetPresent = cd.isConnectingToInternet();



    PackageManager manager_pack = this.getPackageManager();
    try {
        // Reads this app's own package info. If it is not found, packageName stays null and the
        // update check below ends in its NullPointerException handler.
        PackageInfo info = manager_pack.getPackageInfo(this.getPackageName(), 0);
        packageName = info.packageName;
        versionCode = info.versionCode;
        versionName = info.versionName;


    } catch (PackageManager.NameNotFoundException e) {
    }

    try{
    List<Call_status_app> contacts = db.getAllCall_status_app();

        // Each row overwrites the fields, so only the last row counts. With no rows, status_app
        // stays null, the equals call throws, and the catch lets the screen continue normally.
        for (Call_status_app cn : contacts) {
            package_app = cn.getdatabase_package_coll();
            status_app = cn.getdatabase_status_coll();
            ket_app = cn.getdatabase_ket_coll();
            version_app=cn.getdatabase_version();
        }

       // The dialog appears only when the flag is "1" and both package name and version match the
       // installed app; for example, a stored version "12" matches versionCode 12 through
       // String.valueOf.
       if(status_app.equals("1") && packageName.equals(package_app) && version_app.equals(String.valueOf(versionCode))) {
           update(package_app, ket_app);
       }
    }
       catch (NullPointerException e){
       }



       isiNamaUser = (EditText) findViewById(R.id.username);
       isiPassword = (EditText) findViewById(R.id.password);

       tombolLogin = (Button) findViewById(R.id.login);
       tombolLogin.setOnClickListener(this);

       final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

       // If GPS is off, a non-cancelable dialog either opens the location settings with this
       // screen left underneath, or closes this activity.
       if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
           AlertDialog.Builder builder = new AlertDialog.Builder(this);
           builder.setMessage("Aplikasi ini membutuhkan posisi Anda, Aktifkan GPS?")
                   .setCancelable(false)
                   .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                       public void onClick(final DialogInterface dialog, final int id) {
                           startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                       }
                   })
                   .setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                       public void onClick(final DialogInterface dialog, final int id) {
                           dialog.cancel();
                           finish();

                       }
                   });
           final AlertDialog alert = builder.create();
           alert.show();

       }

   }
    @Override
    public void onClick(View apaYgDiKlik) {
        // Read on every click. The GPS test against it runs before any input check, so nothing
        // else is validated while GPS is off.
        String provider = Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
        switch (apaYgDiKlik.getId()) {
            case R.id.login:
                isInternetPresent = cd.isConnectingToInternet();
                // The name is upper-cased only for the empty check. Both login paths re-read the
                // raw text, so the name is sent or compared exactly as typed.
                namaUser = isiNamaUser.getText().toString().toUpperCase();
                password = isiPassword.getText().toString();
                    if(!provider.contains("gps")){
                        Toast.makeText(this, "Silahkan Aktifkan GPS", Toast.LENGTH_LONG).show();
                        Log.d("gps","peringatan Gps");
                    } else if (namaUser.equals("")) {
                        Toast.makeText(this, "Silahkan isi nama pengguna", Toast.LENGTH_LONG).show();
                        Log.d("user","peringatan user");
                    } else if (password.equals("")) {
                        Log.d("pass","pass");
                        Log.d("pass","pass");
                        Toast.makeText(this, "Silahkan isi kata sandi", Toast.LENGTH_LONG).show();
                    } else if (isInternetPresent) {
                        namaUser = isiNamaUser.getText().toString();
                        password = isiPassword.getText().toString();
                        // Runs the network login off the UI thread; the task reads namaUser and
                        // password from the fields set just above.
                        new MencobaLogin().execute();
                    } else {
                        namaUser = isiNamaUser.getText().toString();
                        password = isiPassword.getText().toString();
                        if(namaUser.length() > 0 && password.length() >0){

                            try {
                                // Offline success depends only on DatabaseHandler.Login, and the
                                // user row it can match is written only by a successful online
                                // login.
                                if (db.Login(namaUser, password)) {

                                    // The Call_list check picks the next screen: Main_Utama when
                                    // it passes, Main_Download otherwise. Both branches pass
                                    // identical extras.
                                    if(db.checklist_data("Call_list")) {
                                        final Intent intentNya = new Intent(this, Main_Utama.class);
                                        // finish() only marks this activity to close, so the
                                        // reads, the service start and startActivity below still
                                        // run.
                                        finish();
                                        Log.d("asu : ", "Reading all contacts..");
                                        List<Call_user> contacts = db.getAllCall_users();

                                        // Only the last stored user row supplies iid_ang and
                                        // statususer. With no rows, iid_ang keeps its current
                                        // value (0 on a fresh activity) and a null statususer
                                        // becomes the extra "null".
                                        for (Call_user cn : contacts) {

                                            iid_ang = cn.getdatabase_id_ang();
                                            statususer = cn.getdatabase_status();
                                            String log = "status id: " + iid_ang;
                                            // Writing Contacts to log
                                            Log.d("Name cotack id: ", log);
                                        }
                                        intentNya.putExtra("pesan_user", namaUser);
                                        intentNya.putExtra("pesan_status", "" + statususer);
                                        intentNya.putExtra("pesan_pass", password);
                                        intentNya.putExtra("id_ang", String.valueOf(iid_ang));
                                        // Marks the extras as coming from the local check; the
                                        // online path sends "online" instead.
                                        intentNya.putExtra("status", "offline");


                                        Intent intent5 = new Intent(this, MyService.class);
                                        intent5.putExtra("position", namaUser);
                                        // Unlike the online path, this starts the service without
                                        // the isMyServiceRunning check; startService on a running
                                        // service delivers the intent again instead of creating a
                                        // second instance.
                                        startService(intent5);

                                        startActivity(intentNya);

                                    }else{
                                        final Intent intentNya = new Intent(this, Main_Download.class);
                                        finish();
                                        Log.d("Reading: ", "Reading all contacts..");
                                        List<Call_user> contacts = db.getAllCall_users();

                                        for (Call_user cn : contacts) {

                                            iid_ang = cn.getdatabase_id_ang();
                                            statususer = cn.getdatabase_status();
                                        }
                                        intentNya.putExtra("pesan_user", namaUser);
                                        intentNya.putExtra("pesan_status", "" + statususer);
                                        intentNya.putExtra("pesan_pass", password);
                                        intentNya.putExtra("id_ang", String.valueOf(iid_ang));
                                        intentNya.putExtra("status", "offline");


                                        Intent intent5 = new Intent(this, MyService.class);
                                        intent5.putExtra("position", namaUser);
                                        startService(intent5);

                                        startActivity(intentNya);
                                    }



                                } else {

                                    Toast.makeText(this, "Password Salah Atau Anda Harus Login Online", Toast.LENGTH_LONG).show();

                                }
                            } catch (Exception e) {

                                // Any failure on the offline path is only logged, so the user
                                // stays on this screen with no message.
                                Log.v("E", e.getMessage());

                            }
                        }else {


                            Toast.makeText(this, "Masukan Nama Pengguna dan Kata Sandi", Toast.LENGTH_LONG).show();
                        }
                    }

                break;

            default:
                break;
        }
    }


    /**
     * Has a View parameter, matching a layout click-handler signature; it only logs the device id
     * and needs the READ_PHONE_STATE permission.
     */
    public void coba(View v) {
        final TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE); // Requires READ_PHONE_STATE

        telephonyManager.getDeviceId();

        Log.v("IMEI",String.valueOf(telephonyManager.getDeviceId()));
    }
    /**
     * Shows an announcement whose only button opens the store page for package_apps and then
     * finishes this activity. With cancel disabled and no other button, the user cannot return to
     * the login form from it.
     */
    public void update( final String package_apps, String ket_apps){

            AlertDialog.Builder builder = new AlertDialog.Builder(Main_Login.this);
            builder.setTitle("Pengumuman")
                    .setMessage("" + ket_apps)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setCancelable(false)
                    .setPositiveButton("Ya" , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("market://details?id="+package_apps));
                            startActivity(intent);
                            finish();
                        }

                    });
            AlertDialog alert =  builder.create();
            alert.show();


    }



    /**
     * onPreExecute shows a non-cancelable progress dialog, doInBackground posts the credentials
     * and starts the next screen itself on success, and onPostExecute shows the returned message
     * or closes the activity when null comes back.
     */
    class MencobaLogin extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBarNya = new ProgressDialog(Main_Login.this);
            progressBarNya.setMessage("Mencoba login ...");
            progressBarNya.setIndeterminate(false);
            progressBarNya.setCancelable(false);
            progressBarNya.show();
        }

        @Override
        protected String doInBackground(String... args) {
            String link = getString(R.string.link_login);
            // The encoded name is appended to the resource URL, so a name "A B" becomes "A%20B";
            // the raw name is also sent in the POST body.
            LINK_UNTUK_LOGIN = link + Uri.encode(namaUser);


            Calendar c1 = Calendar.getInstance();
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Local timestamp in yyyy-MM-dd HH:mm:ss form, sent as ket_nya and stored with the
            // user row.
            String strdate1 = sdf1.format(c1.getTime());

            final TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE); // Requires READ_PHONE_STATE

            // String.valueOf turns a null device id into the text "null" instead of failing.
            String getimei = String.valueOf(telephonyManager.getDeviceId());


            try {
                List<NameValuePair> namaDanPassword = new ArrayList<NameValuePair>();
                namaDanPassword.add(new BasicNameValuePair("username_nya", namaUser));
                namaDanPassword.add(new BasicNameValuePair("password_nya", password));
                namaDanPassword.add(new BasicNameValuePair("ket_nya", strdate1));
                namaDanPassword.add(new BasicNameValuePair("imei_nya", getimei));


                Log.d("requestNya!", "dimulai");

                // If the parser returns null, getInt throws a NullPointerException that is caught
                // below, and the task returns the no-response message.
                JSONObject jsonObjectNya = classJsonParser.membuatHttpRequest(LINK_UNTUK_LOGIN, "POST", namaDanPassword);
                jikaSukses = jsonObjectNya.getInt(TAG_SUKSES);
                // Both fields are read before the flag is tested, so a rejection reply that lacks
                // either one throws JSONException, returns null, and makes onPostExecute finish
                // the activity.
                statususer = jsonObjectNya.getString("status_user");
                id_ang = jsonObjectNya.getString("id_ang");

                if (jikaSukses == 1) {
                    Log.d("Berhasil Masuk", jsonObjectNya.toString());


                    // Saves the user name in default shared preferences; commit writes
                    // synchronously, which runs here on the worker thread.
                    SharedPreferences.Editor editorNya = PreferenceManager.getDefaultSharedPreferences(Main_Login.this).edit();
                    editorNya.putString("username_nya", namaUser);
                    editorNya.commit();

                    // Same screen choice as the offline path. The next activity is started from
                    // the worker thread, before the progress dialog is dismissed.
                    if(db.checklist_data("Call_list")) {
                        final Intent intentNya = new Intent(Main_Login.this, Main_Utama.class);
                        intentNya.putExtra("pesan_user", namaUser);
                        intentNya.putExtra("pesan_status", "" + statususer);
                        intentNya.putExtra("pesan_pass", password);
                        intentNya.putExtra("id_ang", id_ang);
                        intentNya.putExtra("status", "online");

                        // drop_databaseuser runs before addCall_user, so this login is the row the
                        // offline path later reads back.
                        db.drop_databaseuser("Call_users");


                        Log.d("Insert: ", "Inserting ..");
                        // id_ang must be a decimal integer string; for example, "42" becomes 42.
                        iid_ang = Integer.parseInt(id_ang);
                        db.addCall_user(new Call_user(iid_ang, namaUser, password, statususer, strdate1));
                        // Starts MyService only when ActivityManager does not already list it
                        // among running services.
                        if (!isMyServiceRunning(MyService.class)) {
                            Intent intent5 = new Intent(Main_Login.this, MyService.class);
                            intent5.putExtra("position", namaUser);
                            startService(intent5);

                        }
                        startActivity(intentNya);
                    }else{
                        final Intent intentNya = new Intent(Main_Login.this, Main_Download.class);
                        intentNya.putExtra("pesan_user", namaUser);
                        intentNya.putExtra("pesan_status", "" + statususer);
                        intentNya.putExtra("pesan_pass", password);
                        intentNya.putExtra("id_ang", id_ang);
                        intentNya.putExtra("status", "online");

                        db.drop_databaseuser("Call_users");


                        Log.d("Insert: ", "Inserting ..");
                        iid_ang = Integer.parseInt(id_ang);
                        db.addCall_user(new Call_user(iid_ang, namaUser, password, statususer, strdate1));
                        if (!isMyServiceRunning(MyService.class)) {
                            Intent intent5 = new Intent(Main_Login.this, MyService.class);
                            intent5.putExtra("position", namaUser);
                            startService(intent5);
                        }
                        startActivity(intentNya);
                    }

                    // The server message is returned on success as well, so onPostExecute shows it
                    // as a toast while the next screen starts.
                    return jsonObjectNya.getString(TAG_PESAN);

                } else {
                    Log.d("Gagal Masuk, Cek Nama Pengguna dan Sandi Anda !", jsonObjectNya.getString(TAG_PESAN));

                    return jsonObjectNya.getString(TAG_PESAN);
                }

            } catch (JSONException e) {
                // Returning null here makes onPostExecute finish this activity instead of showing
                // a message.
                e.printStackTrace();
                return null;
            } catch (NullPointerException e) {
                Log.e("Upload Photo", "NULL " + e.toString());
            }
            // Reached only through the NullPointerException handler, because every other path
            // returns inside the try.
            return "Tidak ada respon dari server";
        }

        @Override
        protected void onPostExecute(String urlFileNya) {

            // Both branches dismiss the dialog; a null result, which comes only from a JSON error,
            // closes the screen.
            if (urlFileNya != null) {
                progressBarNya.dismiss();
                Toast.makeText(Main_Login.this, urlFileNya, Toast.LENGTH_LONG).show();
            } else {
                progressBarNya.dismiss();
                finish();

            }

        }
    }

    /**
     * Hashes the platform-default bytes of the input, writes each byte as two hex digits and
     * lower-cases the result into 32 characters; any exception returns the empty string.
     */
    public static String md5(String toEncrypt) {
        String output = "";
        try{
            MessageDigest  algorithm = MessageDigest.getInstance("md5");
            algorithm.update(toEncrypt.getBytes());
            byte[] digest = algorithm.digest();
            StringBuilder sb = new StringBuilder();

            for(int i = 0; i<digest.length; i++) {
                // %02X formats the signed byte as unsigned, so byte -1 becomes "FF" and byte 10
                // becomes "0A".
                sb.append(String.format("%02X", digest[i]));
            }
            output = sb.toString().toLowerCase();


        }catch(Exception e) {

        };
        return output;
    }

    /**
     * Compares fully qualified class names with every running service that ActivityManager
     * reports, returning on the first match.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
