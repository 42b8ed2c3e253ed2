/*
 * Downloads a user's data into the local database through a fixed chain of background tasks, then
 * checks that the stored row count matches the count the server reports. A button press starts the
 * chain only when the local list is empty and a connection is found. DataSpinner fills the status
 * spinner table, DataSpinner_coll fills the second spinner table, DataFetcherTask stores the
 * Call_list rows, and DataBanyakData fetches the expected count. Each task starts the next from
 * its onPostExecute, so the steps never overlap, and a failed request does not stop the chain. The
 * tasks share the activity's fields: pesan_user goes into every request, db receives every insert,
 * and banyakData carries the server count to the final check.
 */
package com.zalnovan.www.smfcollar;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.zalnovan.www.smfcollar.model.Call_list;
import com.zalnovan.www.smfcollar.model.Call_spinner_coll;
import com.zalnovan.www.smfcollar.model.Call_spinner_status;
import com.zalnovan.www.smfcollar.util.NetworkUtils;
import com.google.android.gms.common.api.GoogleApiClient;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Main_Download extends Activity {
    
    Button button_setuju;
    private ProgressDialog progressBarNya;
    /**
     * Receives every insert and the row-count queries from the tasks. The click handler checks the
     * list count through the second instance, handler, instead.
     */
    DatabaseHandler db;
    DatabaseHandler handler;
    ArrayList<Call_list> cityArrayList;

    /**
     * The values read from the launching Intent are used to build the request URLs and are passed
     * on unchanged to Main_Utama when the download succeeds.
     */
    public String pesan_user;
    public String pesan_pass;
    public String status_user;
    public String status;
    public String iid_ang;
    /**
     * Holds the server's row count as text. It is written in the background by DataBanyakData and
     * read in its onPostExecute, and it keeps its last value between runs in this activity.
     */
    public String banyakData;
    /** Fresh downloads after a count mismatch in the current chain. */
    int banyakUlang;

    private GoogleApiClient client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent i = getIntent();
        pesan_user = i.getStringExtra("pesan_user");
        status_user = i.getStringExtra("pesan_status");
        pesan_pass = i.getStringExtra("pesan_pass");
        status = i.getStringExtra("status");
        iid_ang = i.getStringExtra("id_ang");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        db = new DatabaseHandler(this);
        handler = new DatabaseHandler(this);

        button_setuju = (Button) findViewById(R.id.download_setuju);
        button_setuju.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetworkUtils utils = new NetworkUtils(Main_Download.this);
                // A download starts only when Call_list has no rows and a connection is found. The
                // toast below is shown in both other cases, whether the device is offline or rows
                // are already stored.
                if(handler.getListCount()==0&& utils.isConnectingToInternet()){
                    // Resetting the counter here gives each button press its own three refetches.
                    banyakUlang = 0;
                    new DataSpinner().execute();
                }else{
                    Toast.makeText(Main_Download.this, "Tidak ditemukan koneksi \nCcek koneksi Anda", Toast.LENGTH_LONG).show();
                }
            }
        });
    }
    /**
     * The last step in the chain. It asks the server how many rows the list should have, then
     * compares that count with the rows actually stored and decides whether to finish, give up or
     * refetch.
     */
    class DataBanyakData extends AsyncTask<String, String, String> {
        boolean failure = false;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... args) {
            String serverData = null;
            DefaultHttpClient httpClient = new DefaultHttpClient();
            String link4 = getString(R.string.link_download_jsonbanyakdata);
            // The parameters are appended directly, so the resource string supplies the start of
            // the query. The dari and sampe values match the ones DataFetcherTask sends, so the
            // count covers the same range as the downloaded rows.
            HttpGet httpGet = new HttpGet(link4 + Uri.encode(pesan_user) + "&dari=1&sampe="+status_user);
            try {
                HttpResponse httpResponse = httpClient.execute(httpGet);
                HttpEntity httpEntity = httpResponse.getEntity();
                serverData = EntityUtils.toString(httpEntity);
                Log.d("response", serverData);
            } catch (ClientProtocolException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            try {
                Log.d("Insert: ", "Inserting ..");
                JSONObject jsonObject = new JSONObject(serverData);
                JSONArray jsonArray_spinner = jsonObject.getJSONArray("list_status");
                // Each element overwrites banyakData, so the last element's banyak_data wins. An
                // empty array leaves the earlier value in place, which is null on the first run.
                for (int i = 0; i < jsonArray_spinner.length(); i++) {
                    JSONObject jsonObjectListspinner = jsonArray_spinner.getJSONObject(i);
                    banyakData = jsonObjectListspinner.getString("banyak_data");
                    Log.d("Reading: ", "Sukses Load Spinner coll");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }


        protected void onPostExecute(String urlFileNya) {
            // Closes the dialog opened by DataSpinner, or the one opened by the refetch branch
            // below.
            progressBarNya.dismiss();
            // No count from the server counts as 0, so stored rows are taken as a mismatch.
            final int banyaknya_data = banyakData == null ? 0 : Integer.parseInt(banyakData);
            // With no stored rows there is nothing to compare, so the chain ends with a not-found
            // message. This is also the outcome when every list request failed.
            if (db.download_banyakdata("Call_list")==0){
                Toast.makeText(Main_Download.this, "Maaf Data tidak ditemukan",Toast.LENGTH_SHORT).show();
            } else if (db.download_banyakdata("Call_list")==banyaknya_data&&banyaknya_data>=1) {
                    Intent intentNya = new Intent(Main_Download.this, Main_Utama.class);
                    finish();
                    Toast.makeText(Main_Download.this, "Jumlah Data didownload : "+ banyakData, Toast.LENGTH_SHORT).show();
                    intentNya.putExtra("pesan_user", pesan_user);
                    intentNya.putExtra("pesan_status", ""+status_user);
                    intentNya.putExtra("pesan_pass", pesan_pass);
                    intentNya.putExtra("id_ang", iid_ang);
                    intentNya.putExtra("status", status);
                    startActivity(intentNya);
                } else if (++banyakUlang > 3) {
                    // Still a mismatch after three fresh downloads: the table is cleared and the
                    // chain stops, so the user can start the download again.
                    db.TRUNCATE_TABLE("Call_list");
                    Toast.makeText(Main_Download.this, "Data yang didownload tidak sama, silahkan download ulang", Toast.LENGTH_LONG).show();
                } else {
                    // On a count mismatch the whole table is cleared and refetched.
                    // DataFetcherTask starts DataBanyakData again, so this repeats until the
                    // counts match, the table ends up empty or the branch above gives up.
                    db.TRUNCATE_TABLE("Call_list");
                    // A new dialog is needed because the previous one was dismissed above. The
                    // next DataBanyakData run dismisses it.
                    progressBarNya = new ProgressDialog(Main_Download.this);
                    progressBarNya.setMessage("Data yang didownload tidak sama, mendownload ulang ...");
                    progressBarNya.setIndeterminate(false);
                    progressBarNya.setCancelable(false);
                    progressBarNya.show();
                    // Only Call_list is cleared and refetched; the two spinner tables keep the
                    // rows stored on the first pass.
                    new DataFetcherTask().execute();
                }
            if(urlFileNya == null){

            }else{
                Toast.makeText(Main_Download.this, urlFileNya, Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * The second step. It fetches a status list and stores each entry through addspinner_coll,
     * then hands over to DataFetcherTask.
     */
    class DataSpinner_coll extends AsyncTask<String, String, String> {
        boolean failure = false;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... args) {
            String serverData = null;
            DefaultHttpClient httpClient = new DefaultHttpClient();
            String link3 = getString(R.string.link_download_jsoncollspinner);
            HttpGet httpGet = new HttpGet(link3 + Uri.encode(pesan_user));
            try {
                HttpResponse httpResponse = httpClient.execute(httpGet);
                HttpEntity httpEntity = httpResponse.getEntity();
                serverData = EntityUtils.toString(httpEntity);
                Log.d("response", serverData);
            } catch (ClientProtocolException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            try {
                Log.d("Insert: ", "Inserting ..");
                JSONObject jsonObject = new JSONObject(serverData);
                JSONArray jsonArray_spinner = jsonObject.getJSONArray("list_status");
                for (int i = 0; i < jsonArray_spinner.length(); i++) {
                    JSONObject jsonObjectListspinner = jsonArray_spinner.getJSONObject(i);
                    String SpinnerStatus = jsonObjectListspinner.getString("status");
                    // Every row is built with the same first constructor argument, 1.
                    db.addspinner_coll(new Call_spinner_coll(1, SpinnerStatus));
                    Log.d("Reading: ", "Sukses Load Spinner coll");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }


        protected void onPostExecute(String urlFileNya) {
            // This runs even when the request or the parsing failed, so a spinner error never
            // blocks the list download.
            new DataFetcherTask().execute();
        }
    }

    /**
     * The first step. Its progress dialog stays on screen through the following tasks until
     * DataBanyakData finishes.
     */
    class DataSpinner extends AsyncTask<String, String, String> {
        boolean failure = false;


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBarNya = new ProgressDialog(Main_Download.this);
            progressBarNya.setMessage("Mendownload data ...");
            progressBarNya.setIndeterminate(false);
            progressBarNya.setCancelable(false);
            progressBarNya.show();
        }

        @Override
        protected String doInBackground(String... args) {
            String serverData = null;
            DefaultHttpClient httpClient = new DefaultHttpClient();
            String link2 = getString(R.string.link_download_jsonspinner);
            HttpGet httpGet = new HttpGet(link2 + Uri.encode(pesan_user));
            try {
                HttpResponse httpResponse = httpClient.execute(httpGet);
                HttpEntity httpEntity = httpResponse.getEntity();
                serverData = EntityUtils.toString(httpEntity);
                Log.d("response", serverData);
            } catch (ClientProtocolException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            try {
                Log.d("Insert: ", "Inserting ..");
                cityArrayList = new ArrayList<>();
                JSONObject jsonObject = new JSONObject(serverData);
                JSONArray jsonArray_spinner = jsonObject.getJSONArray("list_status");
                for (int i = 0; i < jsonArray_spinner.length(); i++) {
                    JSONObject jsonObjectListspinner = jsonArray_spinner.getJSONObject(i);
                    String SpinnerStatus = jsonObjectListspinner.getString("status");
                    db.addSpinner_status(new Call_spinner_status(1, SpinnerStatus));
                    Log.d("Reading: ", "Sukses Load Spinner");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }


        protected void onPostExecute(String urlFileNya) {
            // Chains to the second spinner download whatever this step's outcome was.
            new DataSpinner_coll().execute();
        }
    }

    /**
     * The third step, which also runs alone on each refetch. It stores one Call_list row for each
     * element of list_data.
     */
    class DataFetcherTask extends AsyncTask<String, String, String> {

        boolean failure = false;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... args) {

            String serverData = null;
            DefaultHttpClient httpClient = new DefaultHttpClient();
            String link1 = getString(R.string.link_download_list);
            // The same range parameters as the count request, so the two results can be compared.
            HttpGet httpGet = new HttpGet(link1+ Uri.encode(pesan_user) + "&dari=1&sampe="+status_user);
            try {
                HttpResponse httpResponse = httpClient.execute(httpGet);
                HttpEntity httpEntity = httpResponse.getEntity();
                serverData = EntityUtils.toString(httpEntity);
                Log.d("response", serverData);
            } catch (ClientProtocolException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            try {
                Log.d("Insert: ", "Inserting ..");
                cityArrayList = new ArrayList<Call_list>();
                JSONObject jsonObject = new JSONObject(serverData);
                JSONArray jsonArray = jsonObject.getJSONArray("list_data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObjectList = jsonArray.getJSONObject(i);
                    String ListNama = jsonObjectList.getString("nama");
                    String ListGambar = jsonObjectList.getString("gambar");
                    String ListAlamat = jsonObjectList.getString("alamat");
                    String ListGps = jsonObjectList.getString("alamat_gps");
                    // Numeric fields arrive as JSON strings and are parsed here. A value that is
                    // not a whole number raises NumberFormatException, which stops the list like a
                    // JSONException does.
                    int Listday = Integer.parseInt(jsonObjectList.getString("jumlah_hari"));
                    String ListNo_telp = jsonObjectList.getString("no_telp");
                    int ListAngs= Integer.parseInt(jsonObjectList.getString("jumlah_angsuran"));
                    int ListSisaAng= Integer.parseInt(jsonObjectList.getString("sisa_ang"));
                    String ListTgl = jsonObjectList.getString("tgl_jatuh");
                    int ListDenda = Integer.parseInt(jsonObjectList.getString("denda_jatuh"));
                    int ListOut = Integer.parseInt(jsonObjectList.getString("outstand"));
                    String Listnamapen = jsonObjectList.getString("nama_penjamin");
                    int Listfinalsos= Integer.parseInt(jsonObjectList.getString("finalty_sosial"));
                    String Listnopol = jsonObjectList.getString("no_pol");
                    String Listjenisken = jsonObjectList.getString("jenis_ken");
                    int Listdendatot = Integer.parseInt(jsonObjectList.getString("denda_tol"));
                    int Listangsuke= Integer.parseInt(jsonObjectList.getString("angsuran_ke"));
                    int Listtotsisaang= Integer.parseInt(jsonObjectList.getString("total_sisa_angsuran"));
                    String Listappid = jsonObjectList.getString("application_id");
                    String StatusAktivi = jsonObjectList.getString("status_aktivity");
                    String tahid = jsonObjectList.getString("tah_id");
                    // The thirteenth argument is derived as outstand plus jumlah_hari; for
                    // example, 1500 and 4 give 1504. Each row is stored as soon as it is parsed,
                    // so a failure partway leaves the earlier rows in the table, and the count
                    // check then sees fewer rows than the server reports.
                    db.addCall_list(new Call_list(1, ListNama,ListGambar,ListAlamat, ListGps, Listday, ListNo_telp, ListAngs, ListSisaAng, ListTgl, ListDenda,ListOut, ListOut+Listday, Listnamapen, Listfinalsos, Listnopol, Listjenisken, Listdendatot, Listangsuke, Listtotsisaang, Listappid, StatusAktivi, tahid));
                    Log.d("Reading: ", "Sukses Load List");
                }

            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
            }
            return null;
        }

        protected void onPostExecute(String urlFileNya) {
            // The count check always follows, even after a failed download, and it decides on a
            // retry from what was actually stored.
            new DataBanyakData().execute();
        }
    }


}
