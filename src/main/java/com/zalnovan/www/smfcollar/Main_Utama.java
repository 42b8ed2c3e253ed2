/*
 * Main screen for a logged-in user. It takes the user name and status from the launching intent,
 * colours the action bar by that status, schedules an alarm through NotificationEventReceiver, and
 * loads a per-user page into a WebView. A bottom navigation bar leads to the list screen, to the
 * upload screen and to exit. Exit, from that bar or from the back key, asks for confirmation. When
 * online it then runs UpdateStatusExit, which posts a logout record to the server, stores an
 * offline check-in row in the local DatabaseHandler and finishes the activity. The link field is
 * shared: onCreate sets it to the home page base, and the exit task reassigns it to the logout
 * base.
 */
package com.zalnovan.www.smfcollar;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.NotificationCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.zalnovan.www.smfcollar.broadcast_receivers.NotificationEventReceiver;
import com.zalnovan.www.smfcollar.model.Call_actipem;
import com.zalnovan.www.smfcollar.model.Call_list;
import com.zalnovan.www.smfcollar.model.Call_user_checkin;
import com.zalnovan.www.smfcollar.util.ClassJSONParser;
import com.zalnovan.www.smfcollar.util.NetworkUtils;
import com.google.android.gms.common.api.GoogleApiClient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class Main_Utama extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * JSON keys read from the logout response: TAG_SUKSES holds an integer where 1 means success,
     * and TAG_PESAN holds the server message that is later shown as a toast.
     */
    private static String TAG_SUKSES = "sukses";
    private static String TAG_PESAN = "pesan";
    /**
     * Created and shown in UpdateStatusExit.onPreExecute and dismissed in its onPostExecute.
     */
    private ProgressDialog progressBarNya;
    private BottomNavigationBar bottomNavigationBar;
    private GoogleApiClient client;
    WebView webView;
    /**
     * Reference to this activity, used by the anonymous WebChromeClient to change the window title
     * and progress.
     */
    final Activity activity = this;
    /**
     * Menu item id added in onCreateOptionsMenu and matched in onOptionsItemSelected.
     */
    public static final int REFRESH = 2;
    private AlertDialog.Builder alertDialogBuilder;
    /**
     * Set by tampilNotifikasi to the number of matching Call_list rows and shown in the
     * notification text.
     */
    int total_count;
    /**
     * All four are filled from intent extras in onCreate. status is compared with "online" there
     * and set to "3" after logout.
     */
    String pesan_user, pesan_pass, status, status_user;
    String link;
    /**
     * Built in doInBackground as the logout base string followed by "a=1".
     */
    private static String LINK_UNTUK_LOGOUT;
    ClassJSONParser classJsonParser = new ClassJSONParser();
    protected String mLastUpdateTime;
    /**
     * Filled in doInBackground from the last stored check-in row. They keep their earlier values,
     * null at first, when no rows exist.
     */
    public String lati, longi;
    /**
     * Created in onCreate and used by the notification, the logging method and the exit task.
     */
    DatabaseHandler db;
    SwipeRefreshLayout swipeLayout;

    @Override
    protected void onResume() {
        super.onResume();
        // The items are cleared before they are added, so each resume rebuilds the bar instead of
        // stacking duplicate tabs. The TIDAK button of the tab exit dialog calls this method
        // directly for the same rebuild.
        bottomNavigationBar.clearAll();
        // The order of the items sets positions 0 to 3, which onTabSelected switches on: Home,
        // List, Singkron, Exit.
        bottomNavigationBar
                .addItem(new BottomNavigationItem(R.drawable.ic_home_directory_24dp, "Home"))
                .addItem(new BottomNavigationItem(R.drawable.ic_assignment_24dp_handle, "List"))
                .addItem(new BottomNavigationItem(R.drawable.ic_autorenew_24dp, "Singkron"))
                .addItem(new BottomNavigationItem(R.drawable.ic_close_24dp_handle, "Exit"))
                .initialise();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are copied before super.onCreate. They are used below for the bar colour, the
        // page URL and the labels.
        Intent intent = getIntent();
        pesan_user = intent.getStringExtra("pesan_user");
        status_user = intent.getStringExtra("pesan_status");
        pesan_pass = intent.getStringExtra("pesan_pass");
        status = intent.getStringExtra("status");

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main__utama);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        swipeLayout.setOnRefreshListener(this);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);
        // The extra "status" decides the initial bar colour. The value "online" gives one colour
        // and anything else gives the colour also used for offline errors.
        if (status.equals("online")) {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#01730c")));
        } else {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFED0000")));
        }
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Schedules the alarm for this user each time the activity is created.
        onSendNotificationsNoClick();

        webView = (WebView) findViewById(R.id.webview_home);
        webView.getSettings().setJavaScriptEnabled(true);

        //agar loading
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // The WebView reports progress from 0 to 100, and Activity.setProgress takes 0 to
                // 10000, hence the factor 100; for example, progress 45 becomes 4500. The title
                // shows the waiting text until progress reaches 100.
                activity.setTitle("Harap Tunggu...");
                activity.setProgress(progress * 100);
                if (progress == 100)
                    activity.setTitle("SMART COLLAR");
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // When a page load fails, the WebView is replaced with a short offline notice and
                // the bar is switched to the offline colour.
                String summary = "<html><body>Anda <b>Offline</b> Mode.</body></html>";
                webView.loadData(summary, "text/html", null);
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFED0000")));
            }
        });

        link = getString(R.string.link_mainutama);
        // The user name is appended to the base link encoded. Parsing it with Uri and calling
        // toString gives back the same string.
        String alamatDasar = link + Uri.encode(pesan_user);
        Uri alamatdituju = Uri.parse("" + alamatDasar);
        String tujuan = alamatdituju.toString();
        webView.loadUrl(tujuan);
        // The bar is set to the online colour right after the load starts. A later load error
        // calls onReceivedError, which repaints it.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#01730c")));

        // One builder is shared by the Exit tab and the back key. Each use sets its title, message
        // and buttons again.
        alertDialogBuilder = new AlertDialog.Builder(this);

        db = new DatabaseHandler(this);

        TextView tnamauser = (TextView) findViewById(R.id.user);
        TextView tuser_status = (TextView) findViewById(R.id.userid_status);
        // Concatenating with "" turns a missing extra into the text "null" instead of passing null
        // to setText.
        tnamauser.setText("" + pesan_user);
        tuser_status.setText("" + status_user); //userid
        bottomNavigationBar = (BottomNavigationBar) findViewById(R.id.bottom_navigation_bar);
        bottomNavigationBar.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                switch (position) {
                    // Home is this screen, so selecting it does nothing.
                    case 0:
                        break;

                    case 1:
                        // Opens the list screen with the user name and status. The status is
                        // concatenated with "" so a null becomes the text "null".
                        Intent intentNya = new Intent(Main_Utama.this, Main_Utama_status.class);
                        intentNya.putExtra("pesan_user", pesan_user);
                        intentNya.putExtra("pesan_status", "" + status_user);
                        startActivity(intentNya);
                        break;

                    case 2:
                        //do call upload
                        NetworkUtils ceking = new NetworkUtils(Main_Utama.this);
                        // The upload screen opens only when NetworkUtils reports a connection;
                        // otherwise a toast is shown and nothing starts.
                        if (ceking.isConnectingToInternet()) //untuk pengecaking status internet
                        {
                            final Intent intent = new Intent(Main_Utama.this, Main_Upload.class);
                            startActivity(intent);
                        } else {
                            Toast toast = Toast.makeText(Main_Utama.this, "Anda Offline Mode", Toast.LENGTH_LONG);
                            toast.show();
                        }
                        break;

                    case 3:
                        //tutup apaplikasi
                        alertDialogBuilder.setTitle("Tutup Aplikasi");
                        alertDialogBuilder
                                .setMessage("Apakah Anda yakin ingin menutup aplikasi?")
                                .setCancelable(false)
                                .setPositiveButton("YA",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int id) {
                                                NetworkUtils ceking = new NetworkUtils(Main_Utama.this);
                                                if (ceking.isConnectingToInternet()) //untuk pengecaking status internet
                                                {
                                                    //update
                                                    new UpdateStatusExit().execute();
                                                }

                                            }
                                        })
                                .setNegativeButton("TIDAK",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.cancel();
                                                // Rebuilds the bottom bar after the user cancels
                                                // exit.
                                                onResume();
                                            }
                                        }).create().show();
                        break;
                }
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key shows the same exit dialog as the Exit tab. The builder is created here if
        // it does not exist yet.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (alertDialogBuilder == null) {
                alertDialogBuilder = new AlertDialog.Builder(this);
            }
            alertDialogBuilder.setTitle("Tutup Aplikasi");
            alertDialogBuilder
                    .setMessage("Apakah Anda yakin ingin menutup aplikasi?")
                    .setCancelable(false)
                    .setPositiveButton("YA",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    NetworkUtils ceking = new NetworkUtils(Main_Utama.this);
                                    if (ceking.isConnectingToInternet()) //untuk pengecaking status internet
                                    {
                                        //update
                                        new UpdateStatusExit().execute();
                                    }
                                }
                            })
                    .setNegativeButton("TIDAK",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            }).create().show();
        }
        // Returns false for every key and never calls super.onKeyUp.
        return false;
    }

    /**
     * Takes a View, so it fits a layout click handler. It only posts a notification when the table
     * has rows matching the given key. The loop counts those rows, so three matches give the text
     * "jumlah daftar pelanggan 3".
     */
    public void tampilNotifikasi(View view) {
        if (db.checklist_data_where("Call_list", "25")) {
            List<Call_list> contacts = db.getAllCall_list_where("25");
            total_count = 0;
            for (Call_list cn : contacts) {
                total_count++;
            }
            // Target screen for the notification, carrying the user name and the range values as
            // string extras.
            Intent intentNya = new Intent(this, MainListOff_notif.class);
            intentNya.setAction(Intent.ACTION_MAIN);
            intentNya.addCategory(Intent.CATEGORY_LAUNCHER);
            intentNya.putExtra("pesan_user", pesan_user);
            intentNya.putExtra("pesan_dari", "25");
            intentNya.putExtra("pesan_sampe", "30");
            // The same PendingIntent serves both the "details" action and a tap on the
            // notification body.
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intentNya, 0);
            // The vibrate pattern lists alternating wait and vibrate durations in milliseconds,
            // five steps of 1000 each. setAutoCancel removes the notification once it is tapped.
            Notification notification = new NotificationCompat.Builder(this)
                    .setCategory("promo")
                    .setContentTitle("Daftar prioritas pelanggan")
                    .setContentText("jumlah daftar pelanggan " + this.total_count)
                    .setSmallIcon(R.drawable.ic_warning_24dp)
                    .setAutoCancel(true)
                    .addAction(android.R.drawable.ic_menu_view, "details", contentIntent)
                    .setContentIntent(contentIntent)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                    .build();

            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // The notification id is always 0, so a new call replaces the previous notification
            // instead of adding one.
            notificationManager.notify(0, notification);
        } else {
            Toast.makeText(this, "Data Prioritas tidak ditemukan", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reads every Call_list row and then every Call_actipem row and writes each one to Log.d as a
     * single line. Nothing in the database is changed.
     */
    public void inserttosql_coba(View v) {
        Log.d("Reading: ", "Reading all contacts..");
        List<Call_list> contacts = db.getAllCall_list();
        for (Call_list cn : contacts) {
            String log = "id: " + cn.getdatabase_List_id() +
                    " ,nama: " + cn.getdatabase_List_nama() +
                    " ,link_gambar: " + cn.getdatabase_List_link() +
                    " ,alamat: " + cn.getdatabase_List_alamat() +
                    " ,alamat_gps: " + cn.getdatabase_List_alamat_gps() +
                    " ,day: " + cn.getdatabase_List_day() +
                    " ,no_telp: " + cn.getdatabase_List_no_telp() +
                    " ,jumlah_ang: " + cn.getdatabase_List_jumlah_ang() +
                    " ,sisa_ang: " + cn.getdatabase_List_sisa_ang() +
                    " ,tgl_jatuh: " + cn.getdatabase_List_tgl_jatuh() +
                    " ,denda_jatuh: " + cn.getdatabase_List_denda_jatuh() +
                    " ,out: " + cn.getdatabase_List_out() +
                    " ,jumlah_where: " + cn.getdatabase_List_jumlah_where() +
                    " ,nama penjamin: " + cn.getdatabase_List_nama_penjamin() +
                    " ,finalty: " + cn.getdatabase_List_finalty_sosial() +
                    " ,no pol: " + cn.getdatabase_List_no_pol() +
                    " ,jen ken: " + cn.getdatabase_List_jenis_ken() +
                    " ,denda tot: " + cn.getdatabase_List_denda_tol() +
                    " ,angsur: " + cn.getdatabase_List_angsuran_ke() +
                    " ,total sisa: " + cn.getdatabase_List_total_sisa_angsuran() +
                    " ,app id: " + cn.getdatabase_List_applicationid() +
                    " ,sttaus: " + cn.getdatabase_List_statuakti() +
                    " ,tahid: " + cn.getdatabase_List_tahid();
            Log.d("Name: ", log);
        }
        Log.d("Reading: ", "Reading all contacts ==============================================..");
        List<Call_actipem> contacts1 = db.getAllCall_activitypem();
        for (Call_actipem cn : contacts1) {
            String log = "id: " + cn.getdatabase_act_id() +
                    " ,app: " + cn.getdatabase_act_application_id() +
                    " ,coll: " + cn.getdatabase_act_coll_id() +
                    " ,angke: " + cn.getdatabase_act_angske() +
                    " ,total: " + cn.getdatabase_act_installment() +
                    " ,jatuh: " + cn.getdatabase_act_tgl_jt() +
                    " ,tgl bayar: " + cn.getdatabase_act_tgl_byr() +
                    " ,status: " + cn.getdatabase_act_status_hasil() +
                    " ,lokasi: " + cn.getdatabase_act_checkin_posisi() +
                    " ,link gambar: " + cn.getdatabase_act_checkin_gambar() +
                    " ,tgl kunjungan: " + cn.getdatabase_act_tgl_kunnjungan() +
                    " ,cer: " + cn.getdatabase_act_cer() +
                    " ,note: " + cn.getdatabase_act_note() +
                    " ,banyak bayar: " + cn.getdatabase_act_banyak_bayar() +
                    " ,status kerja: " + cn.getdatabase_act_status_akti() +
                    " ,tahid: " + cn.getdatabase_act_tahid() +
                    " ,file gambar: " + cn.getdatabase_act_filegambar();
            Log.d("Name: ", log);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Group 0 and order 0; REFRESH is the id checked when the item is selected.
        menu.add(0, REFRESH, 0, "Refresh");
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Event Handling for Individual menu item selected
     * Identify single menu item by it's id
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu refresh builds the URL the same way onCreate does, from the current link field and
        // the encoded user name, and resets the bar to the online colour before loading.
        switch (item.getItemId()) {
            case REFRESH:
                //aksi
                String alamatDasar = link + Uri.encode(pesan_user);
                Uri alamatdituju = Uri.parse("" + alamatDasar);
                String tujuan = alamatdituju.toString();
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#01730c")));
                webView.loadUrl(tujuan);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        // Swipe refresh waits 5000 ms on the main thread's Handler, then reloads the page and
        // stops the spinner. The spinner therefore stays visible for about five seconds on every
        // pull.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //aksi
                String alamatDasar = link + Uri.encode(pesan_user);
                Uri alamatdituju = Uri.parse("" + alamatDasar);
                String tujuan = alamatdituju.toString();
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#01730c")));
                webView.loadUrl(tujuan);
                swipeLayout.setRefreshing(false);
            }
        }, 5000);
    }

    public void onSendNotificationsNoClick() {
        // A receiver instance is created only to call setupAlarm with the application context and
        // the user name.
        NotificationEventReceiver nEventReceiver = new NotificationEventReceiver();
        nEventReceiver.setupAlarm(getApplicationContext(), pesan_user);
    }

    /**
     * Logout task: onPreExecute and onPostExecute run on the UI thread, and doInBackground does
     * the network and database work. The dialog cannot be cancelled, so the user waits until
     * onPostExecute dismisses it.
     */
    class UpdateStatusExit extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBarNya = new ProgressDialog(Main_Utama.this);
            progressBarNya.setMessage("Mencoba logout ...");
            progressBarNya.setIndeterminate(false);
            progressBarNya.setCancelable(false);
            progressBarNya.show();
        }

        // Kirim status logout ke server
        @Override
        protected String doInBackground(String... args) {
            // Reassigns the shared link field to the logout base. Any later menu or swipe refresh
            // builds its URL from this new value.
            link = getString(R.string.link_mainutama_logout);
            LINK_UNTUK_LOGOUT = link + "a=1";
            Calendar c1 = Calendar.getInstance();
            // The timestamp uses year-month-day and 24-hour time in the device's default time
            // zone.
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String strdate1 = sdf1.format(c1.getTime());
            Log.d("Reading: ", "Reading all contacts..");
            List<Call_user_checkin> contacts = db.getAllCall_user_checkin();
            // The loop overwrites lati and longi on each row, so the last row returned wins. With
            // no rows, both keep their previous values.
            for (Call_user_checkin cn : contacts) {
                //ambil
                lati = cn.getdatabase_uc_langi();
                longi = cn.getdatabase_uc_longi();
            }
            String pesanNya = null;


            try {
                List<NameValuePair> parameterNya = new ArrayList<>();
                parameterNya.add(new BasicNameValuePair("username_nya", pesan_user));
                parameterNya.add(new BasicNameValuePair("tglout_nya", strdate1));
                parameterNya.add(new BasicNameValuePair("langi_nya", lati));
                parameterNya.add(new BasicNameValuePair("longi_nya", longi));
                // The value "3" is also stored as the local status in onPostExecute.
                parameterNya.add(new BasicNameValuePair("status_nya", "3")); //3 adalah offline

                Log.d("requestNya!", "dimulai");

                // POSTs the user name, logout time, coordinates and status through
                // ClassJSONParser. The reply must contain TAG_SUKSES and TAG_PESAN; when reading
                // either key throws JSONException, pesanNya stays null.
                JSONObject jsonObjectNya = classJsonParser.membuatHttpRequest(LINK_UNTUK_LOGOUT,
                        "POST", parameterNya);

                int sukses = jsonObjectNya.getInt(TAG_SUKSES);
                if (sukses == 1) {
                    Log.d("Berhasil Masuk", jsonObjectNya.toString());

                    // Only on success is the user name saved to the default shared preferences.
                    // commit writes it synchronously on this worker thread.
                    SharedPreferences sharedPrefNya = PreferenceManager.getDefaultSharedPreferences(Main_Utama.this);
                    SharedPreferences.Editor editorNya = sharedPrefNya.edit();
                    editorNya.putString("username_nya", pesan_user);
                    editorNya.commit();

                    pesanNya = jsonObjectNya.getString(TAG_PESAN);
                } else {
                    Log.d("Gagal Masuk, Cek Nama Pengguna dan Sandi Anda !",
                            jsonObjectNya.getString(TAG_PESAN));
                    // Both branches return the server message, so the caller shows it whether the
                    // logout succeeded or not.
                    pesanNya = jsonObjectNya.getString(TAG_PESAN);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // null when parsing failed. onPostExecute then skips the toast.
            return pesanNya;
        }

        @Override
        protected void onPostExecute(String urlFileNya) {
            // Runs whatever the server answered. It always records an offline check-in locally and
            // closes the activity.
            progressBarNya.dismiss();
            status = "3"; //untuk offline
            Calendar c1 = Calendar.getInstance();
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
            // mLastUpdateTime keeps only the time part; for example, a logout at 14:05:09 gives
            // the suffix " 14:05:09 ".
            mLastUpdateTime = new SimpleDateFormat("HH:mm:ss").format(c1.getTime());
            // The result is the date, then the logout time wrapped in single spaces. The formatter
            // uses the device's default time zone.
            String strdate1 = sdf1.format(c1.getTime()) + String.format(" %s ", mLastUpdateTime);

            // Adds a check-in row with id 1, the user name, the date and time text, the
            // coordinates from doInBackground and status "3".
            db.addCall_user_chechkin(new Call_user_checkin(1, pesan_user,
                    strdate1, lati, longi, status)); //offline
            Main_Utama.this.finish();
            // The server message is shown only when one was parsed.
            if (urlFileNya != null) {
                Toast.makeText(Main_Utama.this, urlFileNya, Toast.LENGTH_LONG).show();
            }
        }
    }
}
