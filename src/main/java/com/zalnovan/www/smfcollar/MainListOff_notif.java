/*
 * Lists offline Call_list records in a swipe-refreshable ListView and opens Main_list_telp with
 * the details of the tapped record. onCreate reads the status of the stored Call_user records and
 * turns it into a pair of string bounds. It queries the DatabaseHandler with that pair and maps
 * each returned row into a Movie_offline kept in movieList, the list given to
 * CustomListAdapter_offline. onRefresh repeats the same query and mapping with the bounds kept in
 * fields, so it relies on onCreate having run first. A tap reads the Movie_offline at that
 * position and forwards its values, the user extra and status_user as Intent extras.
 */
package com.zalnovan.www.smfcollar;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zalnovan.www.smfcollar.adater.CustomListAdapter_offline;
import com.zalnovan.www.smfcollar.model.Call_list;
import com.zalnovan.www.smfcollar.model.Call_user;
import com.zalnovan.www.smfcollar.model.Movie_offline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MainListOff_notif extends Activity implements AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener{
    private static final String TAG = MainListOff_notif.class.getSimpleName();
    private ProgressDialog pDialog; //loading screen
    /**
     * The adapter is handed this instance, and onCreate and onRefresh both clear and refill it
     * rather than replacing it.
     */
    private List<Movie_offline> movieList = new ArrayList<Movie_offline>();
    private ListView listView;
    private CustomListAdapter_offline adapter;
    /**
     * Opened in onCreate and reused by onRefresh for the same query.
     */
    DatabaseHandler db  ;
    String url ;
    String pesan_user;
    String pesan_day;
    /**
     * Bounds passed to getAllCall_listWhere; they are chosen once in onCreate from status_user and
     * reused unchanged by every refresh.
     */
    String pesan_dari;
    String pesan_sampe;
    /**
     * It selects the query bounds and is also forwarded to Main_list_telp on each tap.
     */
    String status_user;
    SwipeRefreshLayout swipeRefreshLay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_list);
        db = new DatabaseHandler(this);

        Intent i = getIntent();

        // Kept so it can be forwarded as the "user" extra when a row is opened.
        pesan_user = i.getStringExtra("pesan_user");
        pesan_day = i.getStringExtra("pesan_day");

        Log.d("Reading: ", "Reading all contacts..");
        List<Call_user> cekstatus = db.getAllCall_users();
        // Each pass overwrites status_user, so only the final element's status survives the loop.
        for (Iterator<Call_user> iterator = cekstatus.iterator(); iterator.hasNext(); ) {
            Call_user cs = iterator.next();
            status_user = cs.getdatabase_status();
        } //status of the last stored user

        // Statuses "1" to "5" give the pair 30n - 5 and 30n; for status "3" that is 3 * 30 - 5 =
        // 85 and 90. Any other value falls to "1000" and "1000". The match is on exact strings, so
        // "03" would not match "3".
        if(status_user.equals("1")){
            pesan_dari = "25";pesan_sampe = "30";
        }else if(status_user.equals("2")){
            pesan_dari = "55";pesan_sampe = "60";
        }else if(status_user.equals("3")){
            pesan_dari = "85";pesan_sampe = "90";
        }else if(status_user.equals("4")){
            pesan_dari = "115";pesan_sampe = "120";
        }else if(status_user.equals("5")){
            pesan_dari = "145";pesan_sampe = "150";
        }else{
            pesan_dari = "1000";pesan_sampe = "1000";
        }

        swipeRefreshLay = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLay.setOnRefreshListener(this);

        listView = (ListView) findViewById(R.id.list);
        // The adapter is given movieList before the loop below fills it with rows.
        adapter = new CustomListAdapter_offline(this, movieList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setClickable(true);

        // The dialog is shown and hidden within this one onCreate call, because the database read
        // below runs synchronously on this thread.
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Loading...");
        pDialog.show();


        // Reading all contacts
        Log.d("Reading: ", "Reading all contacts..");
        List<Call_list> contacts = db.getAllCall_listWhere(pesan_dari,pesan_sampe);
        movieList.clear();
        // Title and address are upper-cased; the other values go through String.valueOf so each
        // Movie_offline field is set as a String. The same mapping is repeated in onRefresh, so a
        // field added here must be added there too.
        for (Call_list cn : contacts) {
            Movie_offline movie = new Movie_offline();
            movie.setTitle(cn.getdatabase_List_nama().toUpperCase());
            // The same link feeds both the thumbnail and the status thumbnail.
            movie.setThumbnailUrl(cn.getdatabase_List_link());
            movie.setthumbnail_StatusUrl(cn.getdatabase_List_link());
            movie.setAlamat(cn.getdatabase_List_alamat().toUpperCase());
            movie.setAlamat_gps(cn.getdatabase_List_alamat_gps());
            movie.setJumlah_ang(String.valueOf(cn.getdatabase_List_jumlah_ang()));
            movie.setsisa_ang(String.valueOf(cn.getdatabase_List_sisa_ang()));
            movie.settgl_jatuh_tempo(cn.getdatabase_List_tgl_jatuh());
            movie.setdenda_jatuh_tempo(String.valueOf(cn.getdatabase_List_denda_jatuh()));
            movie.setoutstand(String.valueOf(cn.getdatabase_List_out()));

            // Wrapped in a one-element list because setNo_telp takes a list; onItemClick reads it
            // back with get(0).
            ArrayList<String> no_telp = new ArrayList<String>();
            no_telp.add(cn.getdatabase_List_no_telp());

            movie.setNo_telp(no_telp);
            movie.setnama_penjamin(String.valueOf(cn.getdatabase_List_nama_penjamin()));
            movie.setfinalty_sosial(String.valueOf(cn.getdatabase_List_finalty_sosial()));
            movie.setno_pol(String.valueOf(cn.getdatabase_List_no_pol()));
            movie.setjenis_ken(String.valueOf(cn.getdatabase_List_jenis_ken()));
            movie.setdenda_tol(String.valueOf(cn.getdatabase_List_denda_tol()));
            movie.setangsuran_ke(String.valueOf(cn.getdatabase_List_angsuran_ke()));
            movie.settotal_sisa_angsuran(String.valueOf(cn.getdatabase_List_total_sisa_angsuran()));
            movie.setapplication_id(String.valueOf(cn.getdatabase_List_applicationid()));
            movie.setDay(String.valueOf(cn.getdatabase_List_day()));
            movie.setStatusAkti(String.valueOf(cn.getdatabase_List_statuakti()));
            movie.setTahid(String.valueOf(cn.getdatabase_List_tahid()));

            String log = "nama pelanggan: " + cn.getdatabase_List_nama();
            // Writing Contacts to log
            Log.d("Name: ", log);

            movieList.add(movie);

        }
        // Closes the dialog opened above; hidePDialog clears pDialog, so the later call in
        // onDestroy does nothing.
        hidePDialog();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Handles destruction while the dialog is still set; the null check in hidePDialog makes a
        // second call harmless.
        hidePDialog();
    }

    /**
     * Dismisses the dialog at most once, then drops the reference so later calls skip it.
     */
    private void hidePDialog() {
        if (pDialog != null) {
            pDialog.dismiss();
            pDialog = null;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        //Get item

        Movie_offline obj_itemDetails = (Movie_offline) listView.getItemAtPosition(position);
        // Only the values stored in the row object are read; nothing is queried again, so the
        // detail screen gets the data as of the last load or refresh.
        String nama = (obj_itemDetails.getTitle());
        String alamat = (obj_itemDetails.getAlamat()) ;
        String gps = (obj_itemDetails.getAlamat_gps()) ;
        String jumlah_ang = (obj_itemDetails.getJumlah_ang()) ;
        String sisa_angsuran = (obj_itemDetails.getsisa_ang()) ;
        String tgl_jatuh_tempo = (obj_itemDetails.gettgl_jatuh_tempo()) ;
        String denda_jatuh_tempo = (obj_itemDetails.getdenda_jatuh_tempo()) ;
        String alamat_gambar =  obj_itemDetails.getThumbnailUrl();
        String os = (obj_itemDetails.getOutstand()) ;
        ArrayList<String> no_telp = obj_itemDetails.getNo_telp();
        String nama_penjamin = (obj_itemDetails.getnama_penjamin()) ;
        String finalty_sosial = (obj_itemDetails.getfinalty_sosial()) ;
        String no_pol = (obj_itemDetails.getno_pol()) ;
        String jenis_ken = (obj_itemDetails.getjenis_ken()) ;
        String denda_tot = (obj_itemDetails.getdenda_tol()) ;
        String angsuran_ke = (obj_itemDetails.getangsuran_ke()) ;
        String total_sisa_angsuran = (obj_itemDetails.gettotal_sisa_angsuran()) ;
        String appid = (obj_itemDetails.getapplication_id()) ;
        String tahid = (obj_itemDetails.getTahid()) ;



        // The extra keys below must match the ones Main_list_telp reads. The day and statusAkti
        // values set on Movie_offline are not forwarded.
        Intent i = new Intent(MainListOff_notif.this, Main_list_telp.class);
        i.putExtra("nama", nama );
        i.putExtra("alamat",alamat);
        i.putExtra("alamat_gps",gps);
        i.putExtra("link_gambar",alamat_gambar);
        // Sends the first entry of the phone list, which as built in the load loops is its only
        // entry.
        i.putExtra("no_telp",no_telp.get(0));
        // The user extra received by this activity is passed along unchanged, together with
        // status_user further down.
        i.putExtra("user",pesan_user);
        i.putExtra("jumlah_ang",jumlah_ang);
        i.putExtra("sisa_angsuran",sisa_angsuran);
        i.putExtra("tgl_jatuh_tempo",tgl_jatuh_tempo);
        i.putExtra("denda_jatuh_tempo",denda_jatuh_tempo);
        i.putExtra("os",os);
        i.putExtra("nama_penjamin",nama_penjamin);
        i.putExtra("finalty_sosial",finalty_sosial);
        i.putExtra("no_pol",no_pol);
        i.putExtra("jenis_ken",jenis_ken);
        i.putExtra("denda_tot",denda_tot);
        i.putExtra("angsuran_ke",angsuran_ke);
        i.putExtra("total_sisa_angsuran",total_sisa_angsuran);
        i.putExtra("application_id",appid);
        i.putExtra("status_user",status_user);
        i.putExtra("tahid",tahid);
        startActivity(i);

    }



    @Override
    public void onRefresh() {

        // Keeps the refresh indicator visible while the list is rebuilt; it is switched off at the
        // end of this same call because the read is synchronous.
        swipeRefreshLay.setRefreshing(true);
        // Clearing before the read keeps rows from piling up across refreshes.
        movieList.clear();
        // Reading all contacts
        Log.d("Reading: ", "Reading all contacts..");

        // Refresh reads the same range that onCreate chose from status_user.
        List<Call_list> contacts = db.getAllCall_listWhere(pesan_dari,pesan_sampe);
        for (Call_list cn : contacts) {
            Movie_offline movie_offline = new Movie_offline();
            movie_offline.setTitle(cn.getdatabase_List_nama().toUpperCase());
            movie_offline.setThumbnailUrl(cn.getdatabase_List_link());
            movie_offline.setthumbnail_StatusUrl(cn.getdatabase_List_link());
            movie_offline.setAlamat(cn.getdatabase_List_alamat().toUpperCase());
            movie_offline.setAlamat_gps(cn.getdatabase_List_alamat_gps());
            movie_offline.setJumlah_ang(String.valueOf(cn.getdatabase_List_jumlah_ang()));
            movie_offline.setsisa_ang(String.valueOf(cn.getdatabase_List_sisa_ang()));
            movie_offline.settgl_jatuh_tempo(cn.getdatabase_List_tgl_jatuh());
            movie_offline.setdenda_jatuh_tempo(String.valueOf(cn.getdatabase_List_denda_jatuh()));
            movie_offline.setoutstand(String.valueOf(cn.getdatabase_List_out()));

            ArrayList<String> no_telp = new ArrayList<String>();
            no_telp.add(cn.getdatabase_List_no_telp());

            movie_offline.setNo_telp(no_telp);
            movie_offline.setnama_penjamin(String.valueOf(cn.getdatabase_List_nama_penjamin()));
            movie_offline.setfinalty_sosial(String.valueOf(cn.getdatabase_List_finalty_sosial()));
            movie_offline.setno_pol(String.valueOf(cn.getdatabase_List_no_pol()));
            movie_offline.setjenis_ken(String.valueOf(cn.getdatabase_List_jenis_ken()));
            movie_offline.setdenda_tol(String.valueOf(cn.getdatabase_List_denda_tol()));
            movie_offline.setangsuran_ke(String.valueOf(cn.getdatabase_List_angsuran_ke()));
            movie_offline.settotal_sisa_angsuran(String.valueOf(cn.getdatabase_List_total_sisa_angsuran()));
            movie_offline.setapplication_id(String.valueOf(cn.getdatabase_List_applicationid()));
            movie_offline.setDay(String.valueOf(cn.getdatabase_List_day()));
            movie_offline.setStatusAkti(String.valueOf(cn.getdatabase_List_statuakti()));
            movie_offline.setTahid(String.valueOf(cn.getdatabase_List_tahid()));

            movieList.add(movie_offline);

        }

        // Tells the adapter that the shared movieList changed so the ListView redraws with the new
        // rows.
        adapter.notifyDataSetChanged();

        listView.setAdapter(adapter);

        // Stops the indicator started above; without this call the refresh spinner stays on
        // screen.
        swipeRefreshLay.setRefreshing(false);
        listView.setClickable(true);
    }

}
