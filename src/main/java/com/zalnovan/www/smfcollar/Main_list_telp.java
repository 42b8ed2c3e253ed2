/*
 * Shows one customer's account, which arrives as string extras on the launching Intent, and lets
 * the collector record a visit. The collector picks an outcome, fills the date, reason or payment
 * fields it reveals, takes a camera photo and saves. Saving copies the form into fields, and
 * upload() reads those fields. When online, uploadToServer posts them and then writes a local
 * record. When offline, upload() writes the local record directly. For statuses "2" and "3",
 * pengingat_Tanggal adds a calendar event. The payment total is kept in step by the radio group
 * and two text watchers, which share jumlah_totdenda and jumlah_biayatarik.
 */
package com.zalnovan.www.smfcollar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Events;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.toolbox.ImageLoader;
import com.zalnovan.www.smfcollar.app.AppController;
import com.zalnovan.www.smfcollar.model.Call_actipem;
import com.zalnovan.www.smfcollar.model.Call_user_checkin;
import com.zalnovan.www.smfcollar.util.Base64;
import com.zalnovan.www.smfcollar.util.ClassJSONParser;
import com.zalnovan.www.smfcollar.util.NetworkUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both spinners are first given this object as their item listener, but its own callbacks do
 * nothing. The status spinner later gets a listener of its own that drives the form.
 */
public class Main_list_telp extends Activity implements AdapterView.OnItemSelectedListener {
	// Progress Dialog
	private ProgressDialog progressBarNya;

	// JSON parser class
	ClassJSONParser classJSONParserNya = new ClassJSONParser();

	// Alamat URL tempat dimana Scriptnya berada
	private static String URL;
	String file;

	/**
	 * The account values are filled from Intent extras in onCreate. status, posisi, tgl_kunjungan,
	 * tgl_bayar and bayar_jumlatot are filled only when the save button is pressed, and upload()
	 * and uploadToServer read them afterwards.
	 */
	String bayar_jumlatot, status, posisi, link_gambar, tgl_jatuh, no_telp, angsuran_ke, tgl_jatuh_tam, tgl_bayar,
			alamat, alamat_gps, nama, jumlah_ang, sisa_ang,
			denda_jatuh, osiss, nama_penjamin, finalty_sosial, no_pol, jenis_ken, denda_tot,
			total_sisa_angsuran, application_id, status_call, tgl_kunjungan, tgl_kunjungan_HT, status_user,
			tahid;
	public String namaimage;
	ImageView imageView;

	private EditText Alasan;
	String user,
			Snotecall;
	ProgressDialog mProgressDialog;
	Button btpic, btnup;
	RadioGroup radioGroup;
	CheckBox checkBox;
	EditText Enote_call;
	private EditText txtDate;
	TextView tanggal_tag, tanggal_tag1, alasan_tag, alasan_tag1; // nunjukin
																	// tanggal
	TextView t_bangs, t_bangs1, t_angs, t_angs1, t_denda, t_denda1, t_tarik, t_totalbayar, t_totalbayar1;
	EditText bayar_ang, bayar_totden, bayar_total, biaya_tarik;

	/**
	 * jumlah_totdenda and jumlah_biayatarik hold the last penalty and withdrawal fee entered, so
	 * each watcher can add in the other's value. bucket_buffermin stays 0 until a radio choice is
	 * made, and total_buffer copies it at save time.
	 */
	int total_buffer, jumlah_totdenda, jumlah_biayatarik, bucket_buffermin;
	String alasan = "";

	Uri fileUri; // activity camera
	Uri selectedImage; // gallery
	/**
	 * photoGlobal keeps the last camera thumbnail, so upload() can still encode it after the
	 * ImageView has been cleared.
	 */
	Bitmap photo, photoGlobal; // biar bisa di upload
	String picturePath;

	private static final String TAG_BERHASIL = "sukses";
	private static final String TAG_PESAN = "pesan";

	DatabaseHandler db;
	LinearLayout tampilan_form;

	Spinner spinner_status;

	ArrayList<String> worldlist;

	ImageLoader imageLoader = AppController.getInstance().getImageLoader();
	Spinner spinner = null;
	/**
	 * mYear, mMonth and mDay seed the date picker. They start at today and then follow the last
	 * date picked.
	 */
	int mYear, mMonth, mDay, hour, minute;

	static final int DATE_DIALOG_ID = 1;
	/**
	 * Indexed by the zero-based month from Calendar or DatePicker, so index 2 gives "03".
	 */
	private String[] arrMonth = { "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12" };

	JSONArray jsonarray;
	JSONObject jsonobject;

	/**
	 * ACTION_CALL places the call straight away rather than opening the dialler, so the app needs
	 * the phone-call permission.
	 */
	public void panggil(View v) {
		Intent callIntent = new Intent(Intent.ACTION_CALL);
		callIntent.setData(Uri.parse("tel:" + no_telp));
		startActivity(callIntent);
	}

	/**
	 * Opens Main_Browser with a destination and the collector's current position. Offline, only a
	 * toast is shown.
	 */
	public void map_browser(View v) {
		NetworkUtils utils = new NetworkUtils(this);
		if (utils.isConnectingToInternet() == true) {

			// An empty GPS text falls back to the written address as the destination. Both
			// branches take the current position from the check-in table in the same way.
			if (alamat_gps.equals("")) {
				Intent i = new Intent(Main_list_telp.this, Main_Browser.class);
				i.putExtra("alamat_gps", alamat);
				Log.d("Reading: ", "Reading all contacts..");
				List<Call_user_checkin> contacts = db.getAllCall_user_checkin();
				// Each row overwrites lati and longi, so the last check-in row returned wins. With
				// no rows, the "0.0" defaults stay.
				for (Call_user_checkin cn : contacts) {
					lati = cn.getdatabase_uc_langi();
					longi = cn.getdatabase_uc_longi();
				}
				double dlati, dlongi;
				dlati = Double.parseDouble(lati.replace(",", "."));
				dlongi = Double.parseDouble(longi.replace(",", "."));
				i.putExtra("alamat_kini", dlati + "," + dlongi);
				startActivity(i);
			} else {
				Intent i = new Intent(Main_list_telp.this, Main_Browser.class);
				i.putExtra("alamat_gps", alamat_gps);
				Log.d("Reading: ", "Reading all contacts..");
				List<Call_user_checkin> contacts = db.getAllCall_user_checkin();
				for (Call_user_checkin cn : contacts) {
					lati = cn.getdatabase_uc_langi();
					longi = cn.getdatabase_uc_longi();
				}
				double dlati, dlongi;
				dlati = Double.parseDouble(lati.replace(",", "."));
				dlongi = Double.parseDouble(longi.replace(",", "."));
				i.putExtra("alamat_kini", dlati + "," + dlongi);
				startActivity(i);
			}
		} else {
			Toast.makeText(getApplicationContext(), "Anda Offline Mode", Toast.LENGTH_SHORT).show();
		}
	}

	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

	}

	public void onNothingSelected(AdapterView<?> parent) {
	}

	/**
	 * Hides every optional input and label. Each spinner branch calls this first, so only the set
	 * that branch turns back on is visible.
	 */
	public void disable() {
		Alasan.setVisibility(View.GONE); // ngilangin alasannya
		txtDate.setVisibility(View.GONE); // ngilangin tanggalnya
		tanggal_tag.setVisibility(View.GONE); // ngilangin text
		tanggal_tag1.setVisibility(View.GONE); // ngilangin text
		alasan_tag.setVisibility(View.GONE); // ngilangin text
		alasan_tag1.setVisibility(View.GONE); // ngilangin text
		radioGroup.setVisibility(View.GONE);
		checkBox.setVisibility(View.GONE);
		t_bangs.setVisibility(View.GONE);
		t_bangs1.setVisibility(View.GONE);
		t_angs.setVisibility(View.GONE);
		t_angs1.setVisibility(View.GONE);
		t_denda.setVisibility(View.GONE);
		t_denda1.setVisibility(View.GONE);
		t_tarik.setVisibility(View.GONE);
		t_totalbayar.setVisibility(View.GONE);
		t_totalbayar1.setVisibility(View.GONE);
		bayar_ang.setVisibility(View.GONE);
		bayar_totden.setVisibility(View.GONE);
		biaya_tarik.setVisibility(View.GONE);
		bayar_total.setVisibility(View.GONE);
	}

	/**
	 * Clears the date, the reason and the photo preview and returns the status spinner to its
	 * first item. Resetting the spinner also fires its listener, which hides the fields again.
	 * photoGlobal is not cleared, so a later save can still send the last photo.
	 */
	public void tombol_batal(View v) {
		txtDate.setText("");
		Alasan.setText("");
		disable();
		spinner.setSelection(0);
		imageView.setImageResource(0);

	}

	/**
	 * Called for showDialog(DATE_DIALOG_ID) from the date field's touch listener. Any other id
	 * yields no dialog.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case DATE_DIALOG_ID:
			return new DatePickerDialog(this, mDateSetListener, mYear, mMonth, mDay);
		}
		return null;
	}

	/**
	 * Writes the picked date as yyyy-MM-dd into txtDate. That is the form the save handler and the
	 * reminder code split on "-".
	 */
	private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
			mYear = year;
			mMonth = monthOfYear;
			mDay = dayOfMonth;
			// A month index of 2 and a day of 5 become "-03-05" after the year.
			String sdate = mYear + "-" + arrMonth[mMonth] + "-" + LPad("" + mDay, "0", 2);
			txtDate.setText(sdate);
		}

	};

	/**
	 * Prepends spad until the length reaches len, so ("5", "0", 2) gives "05". A string already
	 * that long or longer is returned unchanged.
	 */
	private static String LPad(String schar, String spad, int len) {
		int i;
		String sret = schar;
		for (i = sret.length(); i < len; i++) {
			sret = spad + sret;
		}
		return sret;
	}

	/**
	 * Fills the header from the extras, wires the spinners, watchers, radio group and buttons, and
	 * loads both spinner lists from the local database.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_list_telp);
		URL = getString(R.string.link_mainlisttelp);

		// nama, alamat, jumlah_ang, tgl_jatuh, denda_jatuh and the values passed to the two
		// display helpers are used with method calls or parsing below, so these extras have to be
		// present.
		Intent i = getIntent();
		nama = i.getStringExtra("nama");
		alamat = i.getStringExtra("alamat");
		alamat_gps = i.getStringExtra("alamat_gps");
		link_gambar = i.getStringExtra("link_gambar");
		no_telp = i.getStringExtra("no_telp");
		user = i.getStringExtra("user");
		jumlah_ang = i.getStringExtra("jumlah_ang");
		sisa_ang = i.getStringExtra("sisa_angsuran");
		tgl_jatuh = i.getStringExtra("tgl_jatuh_tempo");
		denda_jatuh = i.getStringExtra("denda_jatuh_tempo");
		osiss = i.getStringExtra("os");

		nama_penjamin = i.getStringExtra("nama_penjamin");
		finalty_sosial = i.getStringExtra("finalty_sosial");
		no_pol = i.getStringExtra("no_pol");
		jenis_ken = i.getStringExtra("jenis_ken");
		denda_tot = i.getStringExtra("denda_tot");
		angsuran_ke = i.getStringExtra("angsuran_ke");
		total_sisa_angsuran = i.getStringExtra("total_sisa_angsuran");

		application_id = i.getStringExtra("application_id");

		status_user = i.getStringExtra("status_user");

		tahid = i.getStringExtra("tahid");

		TextView t_nama = (TextView) findViewById(R.id.t_nama);
		TextView t_alamat = (TextView) findViewById(R.id.t_alamat);
		TextView t_angsuran = (TextView) findViewById(R.id.t_jumlah_ang);
		TextView t_outstanding = (TextView) findViewById(R.id.t_outstanding);
		TextView t_tgljatuhtempo = (TextView) findViewById(R.id.t_tgl_jatuhtempo);
		TextView t_dendajatuhtempo = (TextView) findViewById(R.id.t_denda_jatuhtempo);
		imageView = (ImageView) findViewById(R.id.idgambar);

		TextView t_penjamin = (TextView) findViewById(R.id.t_nama_penjamin);
		TextView t_finalty = (TextView) findViewById(R.id.t_finalty_sosial);
		TextView t_nopol = (TextView) findViewById(R.id.t_no_pol);
		TextView t_jenisken = (TextView) findViewById(R.id.t_jenis_kend);
		TextView t_dendatot = (TextView) findViewById(R.id.t_denda_tot);
		Enote_call = (EditText) findViewById(R.id.note_call);

		Log.v("error", nama_penjamin);

		// Both helpers treat the literal string "null" as a missing value and show "---".
		heandlesettext(nama_penjamin, "", t_penjamin);
		handlesetuang(finalty_sosial, "", t_finalty);
		heandlesettext(no_pol, "", t_nopol);
		heandlesettext(jenis_ken, "", t_jenisken);
		handlesetuang(denda_tot, "", t_dendatot);

		t_nama.setText(nama.toUpperCase());

		heandlesettext(alamat, "| :", t_alamat);

		String Rupiah = "Rp.";
		NumberFormat rupiahFormat;
		String rupiah;
		// The German locale groups thousands with dots, so a jumlah_ang of 500000 shows as "Rp.
		// 500.000,-".
		rupiahFormat = NumberFormat.getInstance(Locale.GERMANY);
		rupiah = rupiahFormat.format(Double.parseDouble(jumlah_ang));
		String Result = Rupiah + " " + rupiah;

		TextView angsuran_label;
		angsuran_label = (TextView) findViewById(R.id.angsuran_label);

		// An angsuran_ke of "3" and a total_sisa_angsuran of "12" give "| Angsur (3-12)".
		angsuran_label.setText("| Angsur (" + angsuran_ke + "-" + total_sisa_angsuran +")");

		t_angsuran.setText("" + Result + "" + ",-");

		handlesetuang(osiss, "", t_outstanding);

		// tgl_jatuh is expected as year-month-day joined by "-". Fewer than three parts would fail
		// the index reads below.
		String pecah = tgl_jatuh;
		String[] pecah1 = pecah.split("-");

		String Tahun = pecah1[0];
		String Bulan = pecah1[1];
		String Hari = pecah1[2];
		// Only the months "01" to "12" are mapped. Any other month leaves tgl_jatuh_tam null, and
		// the label then shows "null".
		if (Bulan.equals("01")) {
			tgl_jatuh_tam = "" + Hari + " " + "Januari" + " " + Tahun;
		} else if (Bulan.equals("02")) {
			tgl_jatuh_tam = "" + Hari + " " + "Febuari" + " " + Tahun;
		} else if (Bulan.equals("03")) {
			tgl_jatuh_tam = "" + Hari + " " + "Maret" + " " + Tahun;
		} else if (Bulan.equals("04")) {
			tgl_jatuh_tam = "" + Hari + " " + "April" + " " + Tahun;
		} else if (Bulan.equals("05")) {
			tgl_jatuh_tam = "" + Hari + " " + "Mei" + " " + Tahun;
		} else if (Bulan.equals("06")) {
			tgl_jatuh_tam = "" + Hari + " " + "Juni" + " " + Tahun;
		} else if (Bulan.equals("07")) {
			tgl_jatuh_tam = "" + Hari + " " + "Juli" + " " + Tahun;
		} else if (Bulan.equals("08")) {
			tgl_jatuh_tam = "" + Hari + " " + "Agustus" + " " + Tahun;
		} else if (Bulan.equals("09")) {
			tgl_jatuh_tam = "" + Hari + " " + "September" + " " + Tahun;
		} else if (Bulan.equals("10")) {
			tgl_jatuh_tam = "" + Hari + " " + "Oktober" + " " + Tahun;
		} else if (Bulan.equals("11")) {
			tgl_jatuh_tam = "" + Hari + " " + "November" + " " + Tahun;
		} else if (Bulan.equals("12")) {
			tgl_jatuh_tam = "" + Hari + " " + "Desember" + " " + Tahun;
		}

		t_tgljatuhtempo.setText("" + tgl_jatuh_tam);

		handlesetuang(denda_jatuh, "", t_dendajatuhtempo);
		// A missing penalty ("null") shows as "---" above and counts as 0 in the instalment sums.
		if (denda_jatuh.equals("null")) denda_jatuh = "0";

		try {
			// Failures during the download are caught inside the task itself. This catch covers
			// only creating and starting the task.
			new DownloadImageTask((ImageView) findViewById(R.id.gambar_user)).execute(link_gambar);
		} catch (Exception e) {
			Log.v("log_tag", "Gagal menampilkan gambar");
		}

		t_bangs = (TextView) findViewById(R.id.t_bangs);
		t_bangs1 = (TextView) findViewById(R.id.t_bangs1);
		t_angs = (TextView) findViewById(R.id.t_angs);
		t_angs1 = (TextView) findViewById(R.id.t_angs1);
		t_denda = (TextView) findViewById(R.id.t_denda);
		t_denda1 = (TextView) findViewById(R.id.t_denda1);
		t_tarik = (TextView) findViewById(R.id.t_tarik);
		t_totalbayar = (TextView) findViewById(R.id.t_totalbayar);
		t_totalbayar1 = (TextView) findViewById(R.id.t_totalbayar1);
		bayar_ang = (EditText) findViewById(R.id.bayar_tot);
		bayar_totden = (EditText) findViewById(R.id.bayar_totden);
		// Recomputes the total when the penalty is typed, and also when the radio group writes
		// into this field.
		bayar_totden.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

				// bayar_ang is left disabled after the read so the instalment amount cannot be
				// typed over. Before an instalment count is picked the field is empty and counts
				// as 0.
				bayar_ang.setEnabled(true);
				String Sjumlah_angsuran = bayar_ang.getText().toString().trim();
				int jumlah_angsuran = Sjumlah_angsuran.equals("") ? 0 : Integer.parseInt(Sjumlah_angsuran);
				bayar_ang.setEnabled(false);

				String Sbayarden = bayar_totden.getText().toString().trim();
				if (Sbayarden.equals("")) {
					jumlah_totdenda = 0;
				} else {
					jumlah_totdenda = Integer.parseInt(Sbayarden);
				}

				// The withdrawal fee last entered in biaya_tarik is added as well.
				int jumlah_tot = jumlah_angsuran + jumlah_totdenda + jumlah_biayatarik;

				bayar_total.setText("" + jumlah_tot);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		// biaya_tarik and bayar_total are looked up after the penalty watcher is attached. The
		// watcher only uses them when it fires, which is after onCreate.
		biaya_tarik = (EditText) findViewById(R.id.biaya_tarik);
		bayar_total = (EditText) findViewById(R.id.bayar_total);

		// This resource adapter is replaced straight away by loadSpinnerData with labels from the
		// local database.
		spinner = (Spinner) findViewById(R.id.spinner_status);
		// Application of the adapter to a spinner
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.kodestatus,
				android.R.layout.simple_spinner_dropdown_item);

		spinner.setAdapter(adapter);
		spinner.setOnItemSelectedListener(this);

		loadSpinnerData();

		// CALL
		spinner_status = (Spinner) findViewById(R.id.spinner_call);
		// Application of the adapter to a spinner
		ArrayAdapter<CharSequence> adapters = ArrayAdapter.createFromResource(this, R.array.kodestatus,
				android.R.layout.simple_spinner_dropdown_item);

		// Likewise replaced by loadSpinnerData_coll.
		spinner_status.setAdapter(adapters);
		spinner_status.setOnItemSelectedListener(this);

		loadSpinnerData_coll();

		// Ticking the box only enables the withdrawal-fee field. Unticking disables it but keeps
		// any amount already counted in jumlah_biayatarik.
		checkBox = (CheckBox) findViewById(R.id.cek_biayatarik);
		checkBox.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Perform action on clicks, depending on whether it's now
				// checked
				if (((CheckBox) v).isChecked()) {

					TextView Tartik = (TextView) findViewById(R.id.biaya_tarik);
					Tartik.setEnabled(true);
				} else {
					TextView Tartik = (TextView) findViewById(R.id.biaya_tarik);
					Tartik.setEnabled(false);
				}
			}
		});

		// Stores the fee in jumlah_biayatarik, so the penalty watcher and the radio group add the
		// same fee. It then rebuilds the total from the current instalment and penalty fields.
		biaya_tarik.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

				bayar_ang.setEnabled(true);
				String Sjumlah_angsuran = bayar_ang.getText().toString().trim();
				int jumlah_angsuran = Sjumlah_angsuran.equals("") ? 0 : Integer.parseInt(Sjumlah_angsuran);
				bayar_ang.setEnabled(false);

				String Sbayarden = bayar_totden.getText().toString().trim();
				// Despite its name, this holds the penalty amount read from bayar_totden.
				int ibayartarik = Sbayarden.equals("") ? 0 : Integer.parseInt(Sbayarden);

				String Sbiayatarik = biaya_tarik.getText().toString().trim();

				if (Sbiayatarik.equals("")) {
					jumlah_biayatarik = 0;
				} else {
					jumlah_biayatarik = Integer.parseInt(Sbiayatarik);
				}

				int jumlah_tot = jumlah_angsuran + ibayartarik + jumlah_biayatarik;

				bayar_total.setText("" + jumlah_tot);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		// Each choice writes bayar_ang first and then bayar_totden. Writing bayar_totden triggers
		// its watcher, and the code then sets the same total again.
		radioGroup = (RadioGroup) findViewById(R.id.radio_groupil);
		// tetapkan listener saat tombol dipilih
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {

				// The label of the checked button selects the multiplier. A label outside "1" to
				// "4" only shows a toast and changes no amounts.
				RadioButton rb = (RadioButton) findViewById(checkedId);
				int jumlah_angsuran, jumlah_tot;

				String pilihan = (String) rb.getText();
				// Choice n multiplies the instalment and the penalty by n and records n as the
				// number of instalments paid; an entered withdrawal fee stays in the total. With
				// jumlah_ang 500000 and denda 25000, choice "2" gives 1000000 + 50000 = 1050000.
				if (pilihan.equals("1")) {
					checkBox.setEnabled(true);
					// Choice "1" puts denda_jatuh into the penalty field as given. onCreate has
					// already turned the string "null" into "0".
					jumlah_angsuran = Integer.parseInt(jumlah_ang);
					bayar_ang.setText("" + jumlah_angsuran);
					bayar_totden.setText("" + denda_jatuh);
					jumlah_tot = Integer.parseInt(jumlah_ang) + Integer.parseInt(denda_jatuh) + jumlah_biayatarik;
					bayar_total.setText("" + jumlah_tot);
					bucket_buffermin = 1;
				} else if (pilihan.equals("2")) {
					checkBox.setEnabled(true);
					jumlah_angsuran = Integer.parseInt(jumlah_ang) * 2;
					bayar_ang.setText("" + jumlah_angsuran);
					jumlah_totdenda = Integer.parseInt(denda_jatuh) * 2;
					bayar_totden.setText("" + jumlah_totdenda);
					jumlah_tot = jumlah_angsuran + jumlah_totdenda + jumlah_biayatarik;
					bayar_total.setText("" + jumlah_tot);
					bucket_buffermin = 2;

				} else if (pilihan.equals("3")) {
					checkBox.setEnabled(true);

					jumlah_angsuran = Integer.parseInt(jumlah_ang) * 3;
					bayar_ang.setText("" + jumlah_angsuran);
					jumlah_totdenda = Integer.parseInt(denda_jatuh) * 3;
					bayar_totden.setText("" + jumlah_totdenda);
					jumlah_tot = jumlah_angsuran + jumlah_totdenda + jumlah_biayatarik;
					bayar_total.setText("" + jumlah_tot);
					bucket_buffermin = 3;
				} else if (pilihan.equals("4")) {
					checkBox.setEnabled(true);

					jumlah_angsuran = Integer.parseInt(jumlah_ang) * 4;
					bayar_ang.setText("" + jumlah_angsuran);

					jumlah_totdenda = Integer.parseInt(denda_jatuh) * 4;
					bayar_totden.setText("" + jumlah_totdenda);

					jumlah_tot = jumlah_angsuran + jumlah_totdenda + jumlah_biayatarik;
					bayar_total.setText("" + jumlah_tot);

					bucket_buffermin = 4;
				} else {
					Toast.makeText(getApplicationContext(), "WOW" + rb.getText(), Toast.LENGTH_SHORT).show();
				}
			}
		});

		// The second call replaces the listener set just before it, so the anonymous listener
		// below is the one that runs.
		spinner.setOnItemSelectedListener(this);
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
				String jk = String.valueOf(parentView.getSelectedItem());

				// A collected outcome reveals the whole payment block and prefills today's date as
				// yyyy-MM-dd.
				if (jk.equals("Tertagih")) {

					disable();
					final Calendar c1 = Calendar.getInstance();
					SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
					String strdate1 = sdf1.format(c1.getTime());
					txtDate.setVisibility(View.VISIBLE); // Mengaktifkan
															// tanggal

					txtDate.setText(strdate1);
					tanggal_tag.setVisibility(View.VISIBLE);
					tanggal_tag1.setVisibility(View.VISIBLE);
					radioGroup.setVisibility(View.VISIBLE);
					checkBox.setVisibility(View.VISIBLE);
					t_bangs.setVisibility(View.VISIBLE);
					t_bangs1.setVisibility(View.VISIBLE);
					t_angs.setVisibility(View.VISIBLE);
					t_angs1.setVisibility(View.VISIBLE);
					t_denda.setVisibility(View.VISIBLE);
					t_denda1.setVisibility(View.VISIBLE);
					t_tarik.setVisibility(View.VISIBLE);
					t_totalbayar.setVisibility(View.VISIBLE);
					t_totalbayar1.setVisibility(View.VISIBLE);
					bayar_ang.setVisibility(View.VISIBLE);
					bayar_totden.setVisibility(View.VISIBLE);
					biaya_tarik.setVisibility(View.VISIBLE);
					bayar_total.setVisibility(View.VISIBLE);

				} else if (jk.equals("Janji Bayar")) {
					disable();
					txtDate.setVisibility(View.VISIBLE); // Mengaktifkan
															// tanggal
					tanggal_tag.setVisibility(View.VISIBLE);
					tanggal_tag1.setVisibility(View.VISIBLE);
				} else if (jk.equals("Tidak Tertagih")) {
					disable();
					txtDate.setVisibility(View.VISIBLE); // Mengaktifkan
															// tanggal
					tanggal_tag.setVisibility(View.VISIBLE);
					tanggal_tag1.setVisibility(View.VISIBLE);
				} else if (jk.equals("Other")) {
					disable();
					txtDate.setVisibility(View.VISIBLE); // Mengaktifkan
															// tanggal
					Alasan.setVisibility(View.VISIBLE); // Mengaktifkan
														// alasan
					tanggal_tag.setVisibility(View.VISIBLE);
					tanggal_tag1.setVisibility(View.VISIBLE);
					alasan_tag.setVisibility(View.VISIBLE);
					alasan_tag1.setVisibility(View.VISIBLE);
				} else {
					disable();
				}
			}

			public void onNothingSelected(AdapterView<?> parentView) {
			}

		});
		// Seeds the date picker with today.
		final Calendar c = Calendar.getInstance();
		mYear = c.get(Calendar.YEAR);
		mMonth = c.get(Calendar.MONTH);
		mDay = c.get(Calendar.DAY_OF_MONTH);

		// Shared with map_browser, the save handler, upload() and uploadToServer's onPostExecute.
		db = new DatabaseHandler(this);

		tampilan_form = (LinearLayout) findViewById(R.id.layout_form);
		// The form stays hidden until the photo button is pressed.
		tampilan_form.setVisibility(View.GONE);
		tanggal_tag = (TextView) findViewById(R.id.tanggal_tag);
		tanggal_tag1 = (TextView) findViewById(R.id.tanggal_tag1);
		alasan_tag = (TextView) findViewById(R.id.alasan_tag);
		alasan_tag1 = (TextView) findViewById(R.id.alasan_tag1);
		Alasan = (EditText) findViewById(R.id.textview_alasan);
		txtDate = (EditText) findViewById(R.id.textview_kunjungan); // show date
		// Returning true consumes the touch, so the field itself does not take the event. Dates
		// come only from the picker dialog.
		txtDate.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				showDialog(DATE_DIALOG_ID); // pilib tanggal
				return true;
			}

		});

		// Opens the camera and reveals the form, even when the device reports no camera.
		btpic = (Button) findViewById(R.id.clikcrek);
		btpic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				clickpic();
				tampilan_form.setVisibility(View.VISIBLE);

			}

		});

		// Saves the visit. A note is required, and the status code comes from the position of the
		// status spinner.
		btnup = (Button) findViewById(R.id.clikcrekup);
		btnup.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Snotecall = Enote_call.getText().toString();

				if (Snotecall.equals("")) {
					Toast.makeText(getApplicationContext(), "Silahkan isi NOTE", Toast.LENGTH_SHORT).show();
				} else {

					// For these adapters the item id equals the position, so the first item gives
					// status "1" and the third gives "3".
					int pilih_Status = (int) spinner.getSelectedItemId();
					pilih_Status = pilih_Status + 1;
					status = String.valueOf(pilih_Status);
					// Statuses "2" and "3" set their reminder on the visit date, so it must be picked.
					if ((status.equals("2") || status.equals("3")) && txtDate.getText().toString().equals("")) {
						Toast.makeText(getApplicationContext(), "Silahkan isi tanggal kunjungan", Toast.LENGTH_SHORT).show();
						return;
					}

					// The millisecond time makes the photo name unique per save, for example
					// "<millis>.jpg".
					namaimage = System.currentTimeMillis() + ".jpg";

					// Variable Buffer
					int numStatus = Integer.parseInt(status_user);
					// Recorded as the number of instalments paid. It is 0 when no radio choice was
					// made.
					total_buffer = bucket_buffermin;

					// CER
					status_call = spinner_status.getSelectedItem().toString();

					Log.d("Reading: ", "Reading all contacts..");
					List<Call_user_checkin> contacts = db.getAllCall_user_checkin();
					// The last check-in row supplies the position sent with the visit.
					for (Call_user_checkin cn : contacts) {
						lati = cn.getdatabase_uc_langi();
						longi = cn.getdatabase_uc_longi();
					}

					// posisi GPS
					try {
						double dlati, dlongi;
						// The comma is swapped for a dot so that coordinates stored with a decimal
						// comma still parse. With no check-in rows, lati and longi keep "0.0", so
						// the position is "0.0,0.0".
						dlati = Double.parseDouble(lati.replace(",", "."));
						dlongi = Double.parseDouble(longi.replace(",", "."));
						posisi = "" + dlati + "," + dlongi;
					} catch (NullPointerException e) {
						posisi = "0.0,0.0";
					}

					final Calendar c1 = Calendar.getInstance();
					SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm:ss");
					String strdate1 = sdf1.format(c1.getTime());

					// tgl_kunjungan_HT keeps only the date for the reminder code. tgl_kunjungan
					// appends the current time, giving "yyyy-MM-dd HH:mm:ss".
					tgl_kunjungan_HT = txtDate.getText().toString();

					tgl_kunjungan = "" + txtDate.getText().toString() + " " + strdate1;

					alasan = Alasan.getText().toString();
					bayar_total.setEnabled(true);
					bayar_jumlatot = bayar_total.getText().toString();
					bayar_total.setEnabled(false);
					// The visit date doubles as the payment date sent to the server and stored
					// locally.
					tgl_bayar = txtDate.getText().toString();

					if (alasan.equals("")) {
						alasan = "tidak memiliki alasan";
					} else {
						alasan = Alasan.getText().toString();
					}

					// send to server, or store in local database when offline
					upload();

					imageView.setImageResource(0);
					txtDate.setText("");
					Alasan.setText("");
					disable();
					spinner.setSelection(0);

				}

			}
		});

	}

	/* UPLOAD FORM */

	String gambar_base64;
	public String lati = "0.0";
	public String longi = "0.0";
	String call_actipem_date_hp;

	/**
	 * Shows a blocking progress dialog, posts the visit in the background, and on completion
	 * writes the local record and closes the screen. It reads the activity's fields, so they must
	 * be set before execute().
	 */
	class uploadToServer extends AsyncTask<String, String, String> {

		boolean failure = false;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressBarNya = new ProgressDialog(Main_list_telp.this);
			progressBarNya.setMessage("Menyimpan ...");
			progressBarNya.setIndeterminate(false);
			// Not cancelable, so the user cannot leave while the request runs.
			progressBarNya.setCancelable(false);
			progressBarNya.show();
		}

		@Override
		protected String doInBackground(String... args) {
			// Check for success tag
			int success;
			// Stays null only when the reply cannot be read as JSON. onPostExecute then shows no
			// toast.
			String pesankesalahan = null;

			try {
				// Menyiapkan parameter-parameter yang akan dikirim
				List<NameValuePair> parameterNya = new ArrayList<NameValuePair>();

				// Every value comes from fields set by the save handler and by upload().
				// gambar_base64 is null when no photo has been taken.
				parameterNya.add(new BasicNameValuePair("a_application_id", application_id));
				parameterNya.add(new BasicNameValuePair("a_coll_id", user));
				parameterNya.add(new BasicNameValuePair("a_status", status));
				parameterNya.add(new BasicNameValuePair("a_posisi", posisi));
				parameterNya.add(new BasicNameValuePair("a_gambar", gambar_base64));
				parameterNya.add(new BasicNameValuePair("a_ImageName", namaimage));
				parameterNya.add(new BasicNameValuePair("a_tgl_kunjungan", tgl_kunjungan));
				parameterNya.add(new BasicNameValuePair("cer", status_call));
				parameterNya.add(new BasicNameValuePair("note", Snotecall));
				parameterNya.add(new BasicNameValuePair("a_angsuran_ke", angsuran_ke));
				parameterNya.add(new BasicNameValuePair("a_installment", bayar_jumlatot));
				parameterNya.add(new BasicNameValuePair("a_tgl_jatuh", tgl_jatuh));
				parameterNya.add(new BasicNameValuePair("a_tgl_byr", tgl_bayar));
				// The payment method is always sent as "1".
				parameterNya.add(new BasicNameValuePair("a_cara_bayar", "1"));
				parameterNya.add(new BasicNameValuePair("a_banyak_angsdibayar", String.valueOf(total_buffer)));

				parameterNya.add(new BasicNameValuePair("a_tahid", tahid));
				parameterNya.add(new BasicNameValuePair("a_call_actipem_date_hp", call_actipem_date_hp));

				Log.d("Request ke server!", "dimulai");

				// Mengirim Request tersebut dengan method POST
				JSONObject jsonObjectNya = classJSONParserNya.membuatHttpRequest(URL, "POST",
						parameterNya);

				// Menampilkan hasil response nya
				Log.d("Coba Simpan", jsonObjectNya.toString());

				// Check nilai sukses dari server
				success = jsonObjectNya.getInt(TAG_BERHASIL);
				if (success == 1) {

					Log.d("Proses berhasil disimpan!", jsonObjectNya.getString(TAG_PESAN));

					// Reminders are set only after the server accepts the visit. Status "2" and
					// status "3" differ only in the event title.
					if (status.equals("2")) {
						Log.v("janji bayar", "status : " + status_call);

						String pecah = tgl_kunjungan_HT;
						String[] pecah1 = pecah.split("-");

						int Tahun = Integer.parseInt(pecah1[0]);
						// Calendar months are zero-based, so a month field of "03" becomes 2. This
						// relies on tgl_kunjungan_HT being yyyy-MM-dd; the save button refuses a
						// blank date for this status.
						int Bulan = Integer.parseInt(pecah1[1]) - 1;
						int Hari = Integer.parseInt(pecah1[2]);

						Calendar beginTime = Calendar.getInstance();
						// The event runs from 08:00 to 08:30 on the visit day, in the device's
						// default time zone.
						beginTime.set(Tahun, Bulan, Hari, 8, 0);
						long startMillis = beginTime.getTimeInMillis();
						Calendar endTime = Calendar.getInstance();
						endTime.set(Tahun, Bulan, Hari, 8, 30);
						long endMillis = endTime.getTimeInMillis();
						pengingat_Tanggal(nama, startMillis, endMillis, "janji bayar");

					}
					if (status.equals("3")) {
						Log.v("Tidak Tertagih", "status : " + status_call);

						String pecah = tgl_kunjungan_HT;
						String[] pecah1 = pecah.split("-");

						int Tahun = Integer.parseInt(pecah1[0]);
						int Bulan = Integer.parseInt(pecah1[1]) - 1;

						int Hari = Integer.parseInt(pecah1[2]);

						Calendar beginTime = Calendar.getInstance();
						beginTime.set(Tahun, Bulan, Hari, 8, 0);
						long startMillis = beginTime.getTimeInMillis();
						Calendar endTime = Calendar.getInstance();
						endTime.set(Tahun, Bulan, Hari, 8, 30);
						long endMillis = endTime.getTimeInMillis();

						pengingat_Tanggal(nama, startMillis, endMillis, "Tidak Tertagih");
					}

					return jsonObjectNya.getString(TAG_PESAN);

				} else {
					// ketika respon dari server ngga berhasil
					Log.d("Proses_nya Gagal ngga masuk ke database web!", jsonObjectNya.getString(TAG_PESAN));

					return jsonObjectNya.getString(TAG_PESAN);

				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

			return pesankesalahan;

		}

		@Override
		protected void onPostExecute(String url_registrasi_nya) {

			// The status value is passed in two argument positions of Call_actipem.
			db.addCall_activitypem(new Call_actipem(1, application_id, user, angsuran_ke, bayar_jumlatot,
					tgl_jatuh, tgl_bayar, status, posisi, namaimage, gambar_base64, tgl_kunjungan, status_call, Snotecall,
					String.valueOf(total_buffer), status, tahid, call_actipem_date_hp));
			db.update_databaselist(status, application_id);

			progressBarNya.dismiss();
			// The toast uses this activity as its context and is shown after finish() has been
			// requested.
			finish();
			if (url_registrasi_nya != null) {

				Toast.makeText(Main_list_telp.this, url_registrasi_nya, Toast.LENGTH_LONG).show();
			}
		}

	}

	/**
	 * Request code 100 is the one onActivityResult checks.
	 */
	private void clickpic() {
		// method to click pictures from the device camera
		// Check Camera
		if (getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
			// Open default camera
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// start the image capture Intent
			intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
			startActivityForResult(intent, 100);

		} else {
			Toast.makeText(getApplication(), "Camera not supported", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Only a successful result for request 100 is handled. A cancelled capture leaves the previous
	 * photo in place.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Mengecek kebenaran activity
		if (requestCode == 100 && resultCode == RESULT_OK) {
			// Enaktifkan Tombol Upload
			btnup.setEnabled(true);
			// The photo is read from the "data" extra of the result, which is the camera's small
			// bitmap.
			photo = (Bitmap) data.getExtras().get("data");
			// display the image to the image view
			imageView.setImageBitmap(photo);
			photoGlobal = photo;
		}

	}

	/**
	 * Encodes the photo, stamps the save time, and then either starts uploadToServer or, offline,
	 * stores the visit locally and sets any reminder itself.
	 */
	private void upload() {
		Log.e("path", "----------------" + picturePath);

		// gambar_base64 is set only when a photo exists. Otherwise it keeps its earlier value,
		// which is null if no photo was ever taken.
		if (photoGlobal != null) {
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			// Quality 100 is JPEG's highest setting. The bytes are then Base64-encoded for the
			// form field.
			photoGlobal.compress(Bitmap.CompressFormat.JPEG, 100, stream);
			byte[] image = stream.toByteArray();
			gambar_base64 = Base64.encodeBytes(image);
		}

		final Calendar c1 = Calendar.getInstance();
		SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// This device-side timestamp is sent and stored with the visit, separately from the visit
		// date chosen in the form.
		call_actipem_date_hp = sdf1.format(c1.getTime());

		NetworkUtils utils = new NetworkUtils(this);
		// Online, the local record, the reminders and finish() are left to uploadToServer.
		if (utils.isConnectingToInternet() == true) {

			new uploadToServer().execute();

		} else {
			// Call_actipem
			db.addCall_activitypem(new Call_actipem(1, application_id, user, angsuran_ke, bayar_jumlatot,
					tgl_jatuh, tgl_bayar, status, posisi, namaimage, gambar_base64, tgl_kunjungan, status_call, Snotecall,
					String.valueOf(total_buffer), status, tahid, call_actipem_date_hp));
			db.update_databaselist(status, application_id);

			// Offline, reminders are set for statuses "2" and "3" without any server check, using
			// the same 08:00 to 08:30 slot.
			if (status.equals("2")) {
				Log.v("janji bayar", "status : " + status_call);

				String pecah = tgl_kunjungan_HT;
				String[] pecah1 = pecah.split("-");

				int Tahun = Integer.parseInt(pecah1[0]);
				int Bulan = Integer.parseInt(pecah1[1]) - 1;
				int Hari = Integer.parseInt(pecah1[2]);

				Calendar beginTime = Calendar.getInstance();
				beginTime.set(Tahun, Bulan, Hari, 8, 0);
				long startMillis = beginTime.getTimeInMillis();
				Calendar endTime = Calendar.getInstance();
				endTime.set(Tahun, Bulan, Hari, 8, 30);
				long endMillis = endTime.getTimeInMillis();
				pengingat_Tanggal(nama, startMillis, endMillis, "janji bayar");
			}
			if (status.equals("3")) {
				Log.v("Tidak Tertagih", "status : " + status_call);

				String pecah = tgl_kunjungan_HT;
				String[] pecah1 = pecah.split("-");

				int Tahun = Integer.parseInt(pecah1[0]);
				int Bulan = Integer.parseInt(pecah1[1]) - 1;
				int Hari = Integer.parseInt(pecah1[2]);

				Calendar beginTime = Calendar.getInstance();
				beginTime.set(Tahun, Bulan, Hari, 8, 0);
				long startMillis = beginTime.getTimeInMillis();
				Calendar endTime = Calendar.getInstance();
				endTime.set(Tahun, Bulan, Hari, 8, 30);
				long endMillis = endTime.getTimeInMillis();

				pengingat_Tanggal(nama, startMillis, endMillis, "Tidak Tertagih");
			}

			// Closes the screen straight away. The online path instead closes it in onPostExecute.
			finish();

		}
	}

	public void deleteTrack(String key) {

	}

	/**
	 * The label order from the database sets the status codes, because the save handler turns
	 * position n into status n+1.
	 */
	private void loadSpinnerData() {
		// database handler
		DatabaseHandler db = new DatabaseHandler(getApplicationContext());

		// Spinner Drop down elements
		List<String> labels = db.getAllCall_Spinner_Status();

		// Creating adapter for spinner
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, labels);

		// Drop down layout style - list view with radio button
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// attaching data adapter to spinner
		spinner.setAdapter(dataAdapter);
	}

	/**
	 * Fills the second spinner, whose selected text is sent as "cer".
	 */
	private void loadSpinnerData_coll() {
		// database handler
		DatabaseHandler db = new DatabaseHandler(getApplicationContext());

		// Spinner Drop down elements
		List<String> labels = db.getAllCall_Spinner_coll();

		// Creating adapter for spinner
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, labels);

		// Drop down layout style - list view with radio button
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// attaching data adapter to spinner
		spinner_status.setAdapter(dataAdapter);
	}

	/**
	 * Adds a space after info. With ("abc", "| :") the label shows "| : ABC", and with "null" it
	 * shows "| : ---".
	 */
	public void heandlesettext(String parameter, String info, TextView namaparameter) {
		if (!parameter.equals("null")) {
			namaparameter.setText(info + " " + parameter.toUpperCase());
		} else {
			namaparameter.setText(info + " " + "---");
		}

	}

	/**
	 * Parses the amount as a double and formats it with German grouping, so "1500000" shows as "
	 * Rp. 1.500.000,-" with an empty info. A non-numeric value other than "null" makes parseDouble
	 * throw.
	 */
	public void handlesetuang(String parameter, String info, TextView namaparameter) {
		if (!parameter.equals("null")) {
			String Rupiah = "Rp.";
			NumberFormat rupiahFormat;
			String rupiah;
			rupiahFormat = NumberFormat.getInstance(Locale.GERMANY);
			rupiah = rupiahFormat.format(Double.parseDouble(parameter));
			String Result = Rupiah + " " + rupiah;
			namaparameter.setText(info + " " + Result + ",-");
		} else {
			namaparameter.setText(info + " " + "---");
		}
	}

	/**
	 * Opens Main_Browser_Histo for this application id. Offline, only a toast is shown.
	 */
	public void history_browser(View v) {
		NetworkUtils utils = new NetworkUtils(this);
		if (utils.isConnectingToInternet() == true) {

			Intent i = new Intent(Main_list_telp.this, Main_Browser_Histo.class);
			i.putExtra("app_id", application_id);
			startActivity(i);

		} else {
			Toast.makeText(getApplicationContext(), "Anda Offline Mode", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Inserts a calendar event titled with the customer and status into calendar id 3, using the
	 * device's time zone. The callers pass an 08:00 start and an 08:30 end.
	 */
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	public void pengingat_Tanggal(String Pnama_pelanggan, long startMillis, long endMillis, String Status) {

		Calendar cal = Calendar.getInstance();

		long calID = 3;

		TimeZone tz = TimeZone.getDefault();

		ContentResolver cr = getContentResolver();
		ContentValues values = new ContentValues();
		values.put(Events.DTSTART, startMillis);
		values.put(Events.DTEND, endMillis);
		values.put(Events.TITLE, "Costumer " + Pnama_pelanggan + " " + Status);
		values.put(Events.DESCRIPTION, "SMF Pengingat");
		values.put(Events.CALENDAR_ID, calID);
		values.put(Events.EVENT_TIMEZONE, tz.getID());
		Uri uri = null;
		// CalendarContract exists only from API 14, so older devices skip the insert and uri stays
		// null.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			// Without the calendar permission no reminder is set; the visit is saved all the same.
			try {
				uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);
			} catch (SecurityException e) {
				Log.e("SIMPAN", "Tanpa izin kalender: " + e);
			}
		}
		// null when the device took no event, for example without calendar 3.
		long eventID = uri == null ? -1 : Long.parseLong(uri.getLastPathSegment());

		Uri.Builder builder = CalendarContract.CONTENT_URI.buildUpon();
		builder.appendPath("time");
		ContentUris.appendId(builder, cal.getTimeInMillis());

		Log.v("SIMPAN", Pnama_pelanggan);

	}

	/**
	 * Downloads one image off the main thread and puts it in the given ImageView once done.
	 */
	private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
		ImageView bmImage;

		public DownloadImageTask(ImageView bmImage) {
			this.bmImage = bmImage;
		}

		@Override
		protected Bitmap doInBackground(String... urls) {
			String urldisplay = urls[0];
			Bitmap mIcon11 = null;
			try {
				// try-with-resources closes the stream even when decoding fails.
				try (InputStream in = new java.net.URL(urldisplay).openStream()) {
					mIcon11 = BitmapFactory.decodeStream(in);
				}
			} catch (Exception e) {
				Log.e("Error", e.getMessage());
				e.printStackTrace();
			}
			return mIcon11;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			// A null result clears the ImageView rather than keeping an old image.
			bmImage.setImageBitmap(result);
		}
	}

}
