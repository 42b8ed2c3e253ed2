/*
 * Splash screen that runs a counting worker thread for about five seconds, swaps the splash image
 * midway and then opens Main_Login. If a connection is present, DataUpdateApp runs at the same
 * time, fetches the app-status list and rewrites the stored Call_status_app entries that
 * Main_Login checks in its onCreate. The two tasks are not synchronised, so the login screen may
 * open before the fetch has stored anything.
 */
package com.zalnovan.www.smfcollar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

import com.zalnovan.www.smfcollar.model.Call_status_app;
import com.zalnovan.www.smfcollar.util.NetworkUtils;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Main_Splash  extends Activity{
    /**
     * status and progress are written by the worker thread and read in runnables posted to the
     * main thread; status takes progress after each step.
     */
    private int status=0;
    /**
     * Created during field initialisation on the UI thread, so its posted runnables run on the
     * main thread.
     */
    Handler handler = new Handler();
    private int progress;
    DatabaseHandler db;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        db = new DatabaseHandler(this);
        NetworkUtils utils = new NetworkUtils(this);
        if (utils.isConnectingToInternet()){
            new DataUpdateApp().execute();
        }

        final ImageView imagesplash_id = (ImageView)findViewById(R.id.imagesplash);
        new Thread(new Runnable() {
            public void run() {
                // 100 steps of 50 ms each make roughly five seconds before the login screen opens.
                while (status < 100) {
                    status = loading();
                    // Swap the splash image halfway through
                    handler.post(new Runnable() {
                        public void run() {



                            // status is read when the main thread runs this runnable, not when it
                            // was posted, so the swap happens only if status is exactly 50 at that
                            // moment.
                            if (status == 50) {
                                String gambar="@drawable/splas2";
                                // Resolves the drawable by name at run time instead of through a
                                // generated resource constant.
                                final int imageResource = getResources().getIdentifier(gambar, null, getPackageName());
                                Drawable res = getResources().getDrawable(imageResource);
                                imagesplash_id.setImageDrawable(res);
                            }

                        }
                    });
                }
                handler.post(new Runnable()
                {
                    public void run() {

                        Intent inten = new Intent(Main_Splash.this, Main_Login.class);
                        startActivity(inten);
                        finish();
                    }
                });
            }

            // Each call sleeps 50 ms and adds one to progress; an interrupt only cuts that sleep
            // short.
            public int loading() {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                };
                return ++progress;
            }

        }).start();
    }
    class DataUpdateApp extends AsyncTask<String, String, String> {

        boolean failure = false;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        protected String doInBackground(String... args) {

            // Stays null if the request throws, so the parse below fails before anything is
            // deleted.
            String serverData = null;
            DefaultHttpClient httpClient = new DefaultHttpClient();
            String link_update = getString(R.string.link_mainlogin_update);

            HttpGet httpGet= new HttpGet(link_update);

            try
            {


                HttpResponse httpResponse = httpClient.execute(httpGet);
                HttpEntity httpEntity = httpResponse.getEntity();
                serverData = EntityUtils.toString(httpEntity);
                Log.d("response",serverData);

            }
            catch (ClientProtocolException cpe)
            {
                cpe.printStackTrace();
            }
            catch (IOException ioException)
            {
                ioException.printStackTrace();
            }

            try
            {       //json parse
                Log.d("Insert: ", "Inserting ..");
                JSONObject json_data = new JSONObject(serverData);
                JSONArray jsonArray_spinner = json_data.getJSONArray("list_updateapp");
                // The stored entry is replaced only once the server's list has arrived.
                db.drop_databaseupdate();

                // Every row is added with id 1. Main_Login reads all rows and keeps the last, so
                // with several entries only the final one decides the update dialog.
                for (int i = 0; i < jsonArray_spinner.length(); i++) {
                    JSONObject jsonObjectListspinner = jsonArray_spinner.getJSONObject(i);

                    String UpdatePack = jsonObjectListspinner.getString("package_app");
                    String UpdateStatus = jsonObjectListspinner.getString("status_app");
                    String UpdateKet = jsonObjectListspinner.getString("ket_app");
                    String version = jsonObjectListspinner.getString("version");

                    db.addUpdateapp(new Call_status_app(1,UpdatePack,UpdateStatus,UpdateKet,version));
                    Log.d("Reading: ", "Sukses Load Status app");

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            catch (NullPointerException e) {
                Log.e("Upload Photo", "NULL " + e.toString());
            }




            // The result is unused and onPostExecute does nothing, so the UI gets no signal when
            // the fetch completes.
            return null;
        }

        @Override
        protected void onPostExecute(String urlFileNya) {


        }
    }

}
