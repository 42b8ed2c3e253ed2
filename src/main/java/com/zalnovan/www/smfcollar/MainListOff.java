/*
 * Shows an offline list of records read through DatabaseHandler for the range given by the
 * pesan_dari and pesan_sampe intent extras, turning each Call_list row into a Movie_offline that
 * CustomListAdapter_offline renders. Four entry points refill the one shared movieList_off:
 * onCreate on start, the refresh button through search_view, every edit of the search box through
 * search_viewby, and a swipe through onRefresh. Each clears the list, copies rows field by field,
 * and then lets the adapter redraw. Tapping a row packs that row's fields, plus pesan_user and
 * status_user, into an intent for Main_list_telp. The extras must be read in onCreate before any
 * query, because every load passes them to the database.
 */
package com.zalnovan.www.smfcollar;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.zalnovan.www.smfcollar.adater.CustomListAdapter_offline;
import com.zalnovan.www.smfcollar.model.Call_list;
import com.zalnovan.www.smfcollar.model.Movie_offline;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own row click listener and its own swipe refresh listener; both are registered on
 * the views in onCreate.
 */
public class MainListOff extends Activity implements AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    // Log tag
    private static final String TAG = MainListOff.class.getSimpleName();

    /**
     * Filled from the launching intent in onCreate. pesan_user and status_user are only forwarded
     * when a row is tapped, while pesan_dari and pesan_sampe go into every database query.
     */
    public String pesan_user;
    public String pesan_dari;
    public String pesan_sampe;
    public String status_user;

    public String url;
    /**
     * Each loader that shows a dialog reassigns this field, and hidePDialog sets it to null, so it
     * only ever refers to the latest dialog.
     */
    private ProgressDialog pDialog;
    /**
     * The adapter is built on this list object. Every loader clears and refills it in place
     * instead of assigning a new list, then calls notifyDataSetChanged so the list view shows the
     * new rows.
     */
    private List<Movie_offline> movieList_off = new ArrayList<Movie_offline>();
    private ListView listView;
    private CustomListAdapter_offline adapter_off;
    private EditText Esearch_konsumen;
    SwipeRefreshLayout swipeRefreshLay;
    /**
     * Created once in onCreate and reused by all loaders. Each query returns its rows directly to
     * the caller, which runs on the UI thread.
     */
    DatabaseHandler db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_list);
        // Must exist before the first query further down in this method.
        db  = new DatabaseHandler(this);

        Intent i = getIntent();

        // Read first because the query in this method and every later reload depend on pesan_dari
        // and pesan_sampe. A missing extra comes back as null from getStringExtra.
        pesan_user = i.getStringExtra("pesan_user");
        pesan_dari =  i.getStringExtra("pesan_dari");
        pesan_sampe =  i.getStringExtra("pesan_sampe");
        status_user = i.getStringExtra("status_user");

        swipeRefreshLay = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLay.setOnRefreshListener(this);
        // The adapter is attached before any rows are loaded and is handed the same list object
        // that the loop below fills.
        adapter_off  = new CustomListAdapter_offline(this, movieList_off);
        listView = (ListView) findViewById(R.id.list);
        listView.setAdapter(adapter_off);
        // Row taps go to onItemClick, which reads the tapped Movie_offline back from the list
        // view.
        listView.setOnItemClickListener(this);
        listView.setClickable(true);
        // Dismissed by hidePDialog later in this same method, once the loading loop has finished.
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Loading...");
        pDialog.show();
        // The same clear, fill and empty-check sequence is repeated in search_view, search_viewby
        // and onRefresh. A change to how rows are built has to be made in all four places.
        movieList_off.clear(); //isi list pertama kali dimari
        // Reading all contacts

        List<Call_list> contacts = db.getAllCall_listWhere(pesan_dari,pesan_sampe);
        // Each database row becomes one display item. The title and address are upper-cased, so a
        // stored name "abc" is shown as "ABC".
        for (Call_list cn : contacts) {
            Movie_offline movie_offline = new Movie_offline();
            //nyari nama nasabah
            movie_offline.setTitle(cn.getdatabase_List_nama().toUpperCase());
            //link buat lihat foto
            movie_offline.setThumbnailUrl(cn.getdatabase_List_link());
            // The same link fills both the thumbnail and the status thumbnail.
            movie_offline.setthumbnail_StatusUrl(cn.getdatabase_List_link());
            //set apa alamatnya
            movie_offline.setAlamat(cn.getdatabase_List_alamat().toUpperCase());
            //apakah dia gps atau tidak
            movie_offline.setAlamat_gps(cn.getdatabase_List_alamat_gps());
            // Values wrapped in String.valueOf are stored as text. For an object-typed getter that
            // returns null, this gives the text "null", whereas fields set without String.valueOf
            // keep a null as null.
            movie_offline.setJumlah_ang(String.valueOf(cn.getdatabase_List_jumlah_ang()));
            movie_offline.setsisa_ang(String.valueOf(cn.getdatabase_List_sisa_ang()));
            movie_offline.settgl_jatuh_tempo(cn.getdatabase_List_tgl_jatuh());
            movie_offline.setdenda_jatuh_tempo(String.valueOf(cn.getdatabase_List_denda_jatuh()));
            movie_offline.setoutstand(String.valueOf(cn.getdatabase_List_out()));

            //set no telp
            ArrayList<String> no_telp = new ArrayList<>();
            // Wrapped in a one-element list because the item stores its phone numbers as a list.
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

            movieList_off.add(movie_offline);
        }



        // Dismisses the dialog shown at the start of this method. Because the load above runs on
        // the same thread, the dialog opens and closes within this one call.
        hidePDialog();
        // An empty result only shows a short toast; the list stays attached and empty.
        if(movieList_off.isEmpty()){
            Toast.makeText(MainListOff.this, "Tidak ada data pada bucket ini" , Toast.LENGTH_SHORT).show();
        }

        // The button reloads the full unfiltered range through search_view. This drops any filter
        // typed in the search box, although the box keeps its text.
        Button buttonRefresh = (Button) findViewById(R.id.buttonRefresh);
        buttonRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search_view();
            }
        });
        //cari konsumen
        Esearch_konsumen = (EditText) findViewById(R.id.search_konsumen);
        // From here on, every change to the search box text reloads the list through the watcher
        // tw.
        Esearch_konsumen.addTextChangedListener(tw);

    }
    /**
     * Only afterTextChanged does any work; the other two callbacks are required by the interface
     * and left empty.
     */
    private TextWatcher tw = new TextWatcher() {
        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
        }
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }
        // Runs once per edit, so typing "ab" triggers two full reloads, first with "a" and then
        // with "ab". Deleting all the text still reloads, passing an empty string to the
        // three-argument query rather than using the two-argument one.
        public void afterTextChanged(Editable s) {
            // Reads the field rather than the Editable s; both hold the same text at this point.
            String parameter_where = String.valueOf(Esearch_konsumen.getText());
            search_viewby(parameter_where);
        }

    };

    /**
     * Reached from the refresh button. Reloads the whole range given by pesan_dari and
     * pesan_sampe, building rows the same way onCreate does.
     */
    private void search_view() {
        // The new dialog replaces whatever pDialog referred to, and hidePDialog at the end of this
        // method dismisses it.
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Loading...");
        pDialog.show();
        movieList_off.clear();
        // Reading all contacts
        Log.d("Reading: ", "Reading all contacts..");

        List<Call_list> contacts = db.getAllCall_listWhere(pesan_dari,pesan_sampe);
        for (Call_list cn : contacts) {
            Movie_offline movie_offline = new Movie_offline();
            //nyari nama nasabah
            movie_offline.setTitle(cn.getdatabase_List_nama().toUpperCase());
            //link buat lihat foto
            movie_offline.setThumbnailUrl(cn.getdatabase_List_link());
            movie_offline.setthumbnail_StatusUrl(cn.getdatabase_List_link());
            //set apa alamatnya
            movie_offline.setAlamat(cn.getdatabase_List_alamat().toUpperCase());
            //apakah dia gps atau tidak
            movie_offline.setAlamat_gps(cn.getdatabase_List_alamat_gps());
            movie_offline.setJumlah_ang(String.valueOf(cn.getdatabase_List_jumlah_ang()));
            movie_offline.setsisa_ang(String.valueOf(cn.getdatabase_List_sisa_ang()));
            movie_offline.settgl_jatuh_tempo(cn.getdatabase_List_tgl_jatuh());
            movie_offline.setdenda_jatuh_tempo(String.valueOf(cn.getdatabase_List_denda_jatuh()));
            movie_offline.setoutstand(String.valueOf(cn.getdatabase_List_out()));

            //set no telp
            ArrayList<String> no_telp = new ArrayList<>();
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



            movieList_off.add(movie_offline);
        }
        // Needed here, unlike in onCreate, because the list view is already showing the old rows
        // and must be told that the shared list changed.
        adapter_off.notifyDataSetChanged();

        hidePDialog();
        if(movieList_off.isEmpty()){
            Toast.makeText(MainListOff.this, "Tidak ada data pada bucket ini" , Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Works like search_view but passes the search text as a third argument to the query, so the
     * result depends on both the range extras and the typed text. The TextWatcher calls it on
     * every edit.
     */
    private void search_viewby(String parameter_where) {
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Loading...");
        pDialog.show();
        movieList_off.clear();
        // Reading all contacts
        Log.d("Reading: ", "Reading all contacts..");
        List<Call_list> contacts = db.getAllCall_listWhere(pesan_dari,pesan_sampe,parameter_where);
        for (Call_list cn : contacts) {
            Movie_offline movie_offline = new Movie_offline();
            //nyari nama nasabah
            movie_offline.setTitle(cn.getdatabase_List_nama().toUpperCase());
            //link buat lihat foto
            movie_offline.setThumbnailUrl(cn.getdatabase_List_link());
            movie_offline.setthumbnail_StatusUrl(cn.getdatabase_List_link());
            //set apa alamatnya
            movie_offline.setAlamat(cn.getdatabase_List_alamat().toUpperCase());
            //apakah dia gps atau tidak
            movie_offline.setAlamat_gps(cn.getdatabase_List_alamat_gps());
            movie_offline.setJumlah_ang(String.valueOf(cn.getdatabase_List_jumlah_ang()));
            movie_offline.setsisa_ang(String.valueOf(cn.getdatabase_List_sisa_ang()));
            movie_offline.settgl_jatuh_tempo(cn.getdatabase_List_tgl_jatuh());
            movie_offline.setdenda_jatuh_tempo(String.valueOf(cn.getdatabase_List_denda_jatuh()));
            movie_offline.setoutstand(String.valueOf(cn.getdatabase_List_out()));

            //set no telp
            ArrayList<String> no_telp = new ArrayList<>();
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

            movieList_off.add(movie_offline);
        }
        // Tells the adapter that the list was rebuilt for the current search text.
        adapter_off.notifyDataSetChanged();

        hidePDialog();
        if(movieList_off.isEmpty()){
            Toast.makeText(MainListOff.this, "Tidak ada data pada bucket ini" , Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any dialog still referenced, so it is not left attached to a window that is
        // going away.
        hidePDialog();
    }

    /**
     * Can be called more than once: the null check makes a second call do nothing, and nulling the
     * field marks the dialog as gone.
     */
    private void hidePDialog() {
        if (pDialog != null) {
            pDialog.dismiss();
            pDialog = null;
        }
    }


    @Override
    public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {
        // The cast assumes the adapter returns, by position, the Movie_offline objects built by
        // the loaders.
        Movie_offline obj_itemDetails = (Movie_offline) listView.getItemAtPosition(position);
        String nama = obj_itemDetails.getTitle();
        String alamat = obj_itemDetails.getAlamat();
        String gps = obj_itemDetails.getAlamat_gps();
        String jumlah_ang = obj_itemDetails.getJumlah_ang();
        String sisa_angsuran = obj_itemDetails.getsisa_ang();
        String tgl_jatuh_tempo = obj_itemDetails.gettgl_jatuh_tempo();
        String denda_jatuh_tempo = obj_itemDetails.getdenda_jatuh_tempo();
        String alamat_gambar = obj_itemDetails.getThumbnailUrl();
        String os = obj_itemDetails.getOutstand();
        ArrayList<String> no_telp = obj_itemDetails.getNo_telp();

        String nama_penjamin = obj_itemDetails.getnama_penjamin();
        String finalty_sosial = obj_itemDetails.getfinalty_sosial();
        String no_pol = obj_itemDetails.getno_pol();
        String jenis_ken = obj_itemDetails.getjenis_ken();
        String denda_tot = obj_itemDetails.getdenda_tol();
        String angsuran_ke = obj_itemDetails.getangsuran_ke();
        String total_sisa_angsuran = obj_itemDetails.gettotal_sisa_angsuran();
        String appid = obj_itemDetails.getapplication_id();
        String tahid = obj_itemDetails.getTahid();

        // Opens Main_list_telp with the row's fields as string extras. Day, StatusAkti and the
        // status thumbnail set by the loaders are not passed on.
        Intent i = new Intent(MainListOff.this, Main_list_telp.class);
        i.putExtra("nama", nama);
        i.putExtra("alamat",alamat);
        i.putExtra("alamat_gps", gps);
        i.putExtra("link_gambar", alamat_gambar);
        // Only the first phone number is sent. Every loader puts exactly one number into the
        // no_telp list, so index 0 exists for each row built here.
        i.putExtra("no_telp" , no_telp.get(0) );
        // pesan_user and status_user come from this activity's own launching intent, not from the
        // row, so they are the same for every tap.
        i.putExtra("user" , pesan_user);
        i.putExtra("jumlah_ang" , jumlah_ang);
        i.putExtra("sisa_angsuran" , sisa_angsuran);
        i.putExtra("tgl_jatuh_tempo" , tgl_jatuh_tempo);
        i.putExtra("denda_jatuh_tempo" , denda_jatuh_tempo);
        i.putExtra("os" , os);
        i.putExtra("nama_penjamin", nama_penjamin);
        i.putExtra("finalty_sosial", finalty_sosial);
        i.putExtra("no_pol", no_pol);
        i.putExtra("jenis_ken", jenis_ken);
        // The key is "denda_tot" while the value comes from getdenda_tol. Anything reading this
        // intent has to use the key written here.
        i.putExtra("denda_tot", denda_tot);
        i.putExtra("angsuran_ke",angsuran_ke);
        i.putExtra("total_sisa_angsuran",total_sisa_angsuran);
        i.putExtra("application_id",appid);
        i.putExtra("status_user",status_user);
        i.putExtra("tahid" , tahid);
        startActivity(i);

    }

    /**
     * Reloads the full range like search_view, but shows the swipe layout's spinner instead of a
     * ProgressDialog and ignores any text in the search box.
     */
    @Override
    public void onRefresh() {

        // Switched off again at the end of this method, once the list has been rebuilt.
        swipeRefreshLay.setRefreshing(true);
        movieList_off.clear();
        // Reading all contacts
        Log.d("Reading: ", "Reading all contacts..");
        List<Call_list> contacts = db.getAllCall_listWhere(pesan_dari,pesan_sampe);
        for (Call_list cn : contacts) {
            Movie_offline movie_offline = new Movie_offline();
            //nyari nama nasabah
            movie_offline.setTitle(cn.getdatabase_List_nama().toUpperCase());
            //link buat lihat foto
            movie_offline.setThumbnailUrl(cn.getdatabase_List_link());
            movie_offline.setthumbnail_StatusUrl(cn.getdatabase_List_link());
            //set apa alamatnya
            movie_offline.setAlamat(cn.getdatabase_List_alamat().toUpperCase());
            //apakah dia gps atau tidak
            movie_offline.setAlamat_gps(cn.getdatabase_List_alamat_gps());
            movie_offline.setJumlah_ang(String.valueOf(cn.getdatabase_List_jumlah_ang()));
            movie_offline.setsisa_ang(String.valueOf(cn.getdatabase_List_sisa_ang()));
            movie_offline.settgl_jatuh_tempo(cn.getdatabase_List_tgl_jatuh());
            movie_offline.setdenda_jatuh_tempo(String.valueOf(cn.getdatabase_List_denda_jatuh()));
            movie_offline.setoutstand(String.valueOf(cn.getdatabase_List_out()));

            //set no telp
            ArrayList<String> no_telp = new ArrayList<>();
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

            movieList_off.add(movie_offline);
        }

        // After notifying, the same adapter is set on the list view again before the spinner is
        // stopped.
        adapter_off.notifyDataSetChanged();
        listView.setAdapter(adapter_off);
        swipeRefreshLay.setRefreshing(false);
        listView.setClickable(true);
        // As in the other loaders, an empty result only brings up a short toast.
        if(movieList_off.isEmpty()){
            Toast.makeText(MainListOff.this, "Tidak ada data pada bucket ini" , Toast.LENGTH_SHORT).show();

        }
    }


}
