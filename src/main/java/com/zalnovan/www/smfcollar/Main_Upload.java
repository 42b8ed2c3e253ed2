/*
 * Uploads every locally stored call activity row to the server when the button is tapped, and
 * clears local data only once every row has gone through. The click starts UploadLokasi, which
 * shows a progress dialog and reads all rows from DatabaseHandler. It then POSTs the rows one at a
 * time through ClassJSONParser and acts on the result code the server returns for each.
 * onPostExecute then shows an error toast, or it stops MyService, empties the database and closes
 * the screen. The activity and the task share db, progressBarNya, berhasil and LINK_OFFLINE.
 */
package com.zalnovan.www.smfcollar;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.zalnovan.www.smfcollar.model.Call_actipem;
import com.zalnovan.www.smfcollar.util.ClassJSONParser;
import com.google.android.gms.common.api.GoogleApiClient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class Main_Upload extends AppCompatActivity {
    Button button_b;
    String pesan_pass, pesan_user, status_user, status;
    String iid_ang;
    /**
     * Created anew in onPreExecute of each upload and dismissed in onPostExecute on both outcomes.
     */
    private ProgressDialog progressBarNya;
    /**
     * Holds the result code of the latest response only, because each row overwrites it.
     */
    int berhasil;

    /**
     * Set in onCreate before the button can be tapped, then read and written by the background
     * task.
     */
    DatabaseHandler db;

    protected String mLastUpdateTime;
    private GoogleApiClient client;
    /**
     * Assigned from a string resource at the start of each doInBackground run, before any request
     * is made.
     */
    private static String LINK_OFFLINE;

    /**
     * Keys of the response JSON: the numeric result code and the message logged on failure.
     */
    private static String
            TAG_BERHASIL = "sukses", TAG_PESAN = "pesan";

    ClassJSONParser classJSONParserNya = new ClassJSONParser();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload);
        db = new DatabaseHandler(this);

        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3395ff")));
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);
        getSupportActionBar().setTitle("Singkron Akhir");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        button_b = (Button) findViewById(R.id.upload_ya);

        button_b.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each tap runs a fresh task, whose failure flag starts out false.
                new UploadLokasi().execute();


            }
        });


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The up arrow closes the screen, and the event is still passed to the superclass.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    class UploadLokasi extends AsyncTask<String, String, String> {// kirim data ke server

        /**
         * Set by any row that gets no reply, a bad reply or an unknown code, and never reset
         * within the run, so one bad row decides the return value.
         */
        boolean failure = false;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBarNya = new ProgressDialog(Main_Upload.this);
            progressBarNya.setMessage("Mencoba upload ...");
            progressBarNya.setIndeterminate(false);
            // Not cancelable, so the dialog covers the screen and blocks further taps until the
            // task ends.
            progressBarNya.setCancelable(false);
            progressBarNya.show();
        }

        protected String doInBackground(String... args) {

            Calendar c1 = Calendar.getInstance();

            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
            String tgl = sdf1.format(c1.getTime()) + String.format(" %s ", mLastUpdateTime);


            LINK_OFFLINE = getString(R.string.link_simpanoffline);
            Log.d("asu : ", "Reading all contacts..");
            // All rows are loaded once before sending. With no rows the loop is skipped, failure
            // stays false and null is returned, so onPostExecute still drops the database.
            List<Call_actipem> contacts = db.getAllCall_activitypem();

            for (Call_actipem cn : contacts) {// kirim setiap data lokal ke server
                String application_id = cn.getdatabase_act_application_id();
                String user = cn.getdatabase_act_coll_id();
                String status_hasil = cn.getdatabase_act_status_hasil();
                String posisi = cn.getdatabase_act_checkin_posisi();
                String namaimage = cn.getdatabase_act_checkin_gambar();
                String tgl_kunjungan = cn.getdatabase_act_tgl_kunnjungan();
                String status_call = cn.getdatabase_act_cer();
                String Snotecall = cn.getdatabase_act_note();
                String angsuran_ke = cn.getdatabase_act_angske();
                String bayar_jumlatot = cn.getdatabase_act_installment();
                String tgl_jatuh = cn.getdatabase_act_tgl_jt();
                String tgl_bayar = cn.getdatabase_act_tgl_byr();
                String banyak_ang = cn.getdatabase_act_banyak_bayar();
                String tahid = cn.getdatabase_act_tahid();
                String call_actipem_date_hp = cn.getdatabase_call_actipem_date_hp();
                String gambar_base64 = cn.getdatabase_act_filegambar();

                try {
                    List<NameValuePair> parameterNya = new ArrayList<NameValuePair>();

                    parameterNya.add(new BasicNameValuePair("a_application_id", application_id));
                    parameterNya.add(new BasicNameValuePair("a_coll_id", user));
                    parameterNya.add(new BasicNameValuePair("a_status", status_hasil));
                    parameterNya.add(new BasicNameValuePair("a_posisi", posisi));
                    parameterNya.add(new BasicNameValuePair("a_ImageName", namaimage));
                    parameterNya.add(new BasicNameValuePair("a_tgl_kunjungan", tgl_kunjungan));
                    parameterNya.add(new BasicNameValuePair("cer", status_call));
                    parameterNya.add(new BasicNameValuePair("note", Snotecall));
                    parameterNya.add(new BasicNameValuePair("a_angsuran_ke", angsuran_ke));
                    parameterNya.add(new BasicNameValuePair("a_installment", bayar_jumlatot));
                    parameterNya.add(new BasicNameValuePair("a_tgl_jatuh", tgl_jatuh));
                    parameterNya.add(new BasicNameValuePair("a_tgl_byr", tgl_bayar));
                    // The payment method field is always sent as the fixed value "1", whatever the
                    // row holds.
                    parameterNya.add(new BasicNameValuePair("a_cara_bayar", "1"));
                    parameterNya.add(new BasicNameValuePair("a_banyak_angsdibayar", banyak_ang));
                    parameterNya.add(new BasicNameValuePair("a_tahid", tahid));
                    parameterNya.add(new BasicNameValuePair("a_call_actipem_date_hp", call_actipem_date_hp));
                    parameterNya.add(new BasicNameValuePair("a_gambar", gambar_base64));

                    Log.d("Request ke server!", "dimulai");
                    // This call runs on the worker thread and handles the rows in order, one
                    // request each.
                    JSONObject jsonObjectNya = classJSONParserNya.membuatHttpRequest(LINK_OFFLINE, "POST", parameterNya);
                    // No answer at all: the row was not sent.
                    if (jsonObjectNya == null) {
                        failure = true;
                        continue;
                    }

                    Log.d("Coba Login", jsonObjectNya.toString());

                    // Throws JSONException when the key is missing or not numeric, and the catch
                    // below handles that case.
                    berhasil = jsonObjectNya.getInt(TAG_BERHASIL);

                    // Result 1 keeps the row locally. Result 2 deletes every local row with this
                    // application id. Any other value logs the server's message and marks the
                    // upload as failed.
                    if (berhasil == 1) {
                        Log.d("Proses Registrasi berhasil!", jsonObjectNya.toString());
                    } else if (berhasil == 2) {// membuang database berdasarkan application id
                        // This changes only the database. The list already loaded is not changed,
                        // so later rows in it with the same application id are still sent.
                        db.delete_databaselist(application_id);
                        Log.d("Proses Delete", jsonObjectNya.toString());
                    } else {
                        // Example: for three rows answered 1, 2 and 0, the first is kept and the
                        // second's application id is deleted. The third ends up here and sets
                        // failure, so the message is returned and the local data for rows one and
                        // three remains.
                        Log.d("Registrasi_nya Gagal!", jsonObjectNya.getString(TAG_PESAN));
                        failure = true;
                    }
                } catch (JSONException e) {
                    // A response without a usable result code marks this row as not sent, and the
                    // loop goes on with the rest.
                    e.printStackTrace();
                    failure = true;
                }
            }
            // Null only when every row was taken, so only then does onPostExecute clean up.
            return failure ? "Sebagian data gagal dikirim, silahkan singkron ulang" : null;
        }

        /**
         * Runs on the UI thread with the value returned by doInBackground.
         */
        protected void onPostExecute(String url_registrasi_nya) {

            // A row that was not sent keeps all local data for the next try. Otherwise the else
            // branch drops it.
            if (url_registrasi_nya != null) {
                progressBarNya.dismiss();
                Toast.makeText(Main_Upload.this, url_registrasi_nya, Toast.LENGTH_LONG).show();
            } else {
                progressBarNya.dismiss();

                // MyService is stopped first, then the local database is emptied and the activity
                // finished. The toast is still shown after finish() with this activity as context.
                Intent service = new Intent(Main_Upload.this, MyService.class);
                stopService(service);
                db.dropalldatabase();// menghapus database local
                Main_Upload.this.finish();
                Toast.makeText(Main_Upload.this, "Semua Data Telah disimpan", Toast.LENGTH_LONG).show();

            }

        }
    }
}
