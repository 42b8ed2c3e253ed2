/*
 * Drives the customer screens end to end against the running server: BUDI's list, bucket 1, the
 * customer detail in Main_list_telp, the camera step and the visit form, then the final upload in
 * Main_Upload. Tests switch the network off and on, deny the calendar permission or stop the
 * server to check what is kept locally, what reaches the server, and which calendar reminders are
 * written.
 */
package com.zalnovan.www.smfcollar;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalnovan.www.smfcollar.model.Call_actipem;
import com.zalnovan.www.smfcollar.model.Call_list;
import com.zalnovan.www.smfcollar.model.Call_user_checkin;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test downloads BUDI's list again through the base class helpers before it reaches the
 * screen it checks.
 */
public class CustomerVisitTest extends AppTestBase {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens the detail of that bucket-1 row and takes the picture, which shows the result form. */
    private Main_list_telp visit(int row) {
        // The camera feature is set before the screen opens, so the detail offers the picture step
        // that the form depends on.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        Main_list_telp screen = open(Main_list_telp.class, customer(row));
        screen.findViewById(R.id.clikcrek).performClick();
        // Pops the capture request the screen started and checks that it asks for
        // ACTION_IMAGE_CAPTURE.
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Returns an 8 × 8 bitmap in the "data" extra, which is where a camera app without
        // EXTRA_OUTPUT puts its thumbnail.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        // The result is handled on the main looper, so the form is only shown after idle().
        idle();
        return screen;
    }

    /**
     * Picks the result status by spinner position and idles so the selection listener runs before
     * the date and note are typed. It then submits and idles again so saving and finishing
     * complete.
     */
    private static void result(Main_list_telp screen, int status, String date, String note) {
        ((Spinner) screen.findViewById(R.id.spinner_status)).setSelection(status);
        idle();
        ((EditText) screen.findViewById(R.id.textview_kunjungan)).setText(date);
        ((EditText) screen.findViewById(R.id.note_call)).setText(note);
        screen.findViewById(R.id.clikcrekup).performClick();
        idle();
    }

    /**
     * n counts from 1, so n = 2 checks the second radio button of the instalment group.
     */
    private static void instalments(Main_list_telp screen, int n) {
        RadioGroup group = screen.findViewById(R.id.radio_groupil);
        ((RadioButton) group.getChildAt(n - 1)).setChecked(true);
    }

    /**
     * Every insert sent through the content resolver is recorded, and the visit screen writes its
     * calendar reminders this way.
     */
    private List<ShadowContentResolver.InsertStatement> reminders() {
        return shadowOf(app.getContentResolver()).getInsertStatements();
    }

    @Test
    public void customerListShowsTheBucketNarrowsByNameAndOpensTheDetail() {
        MainListOff list = openBucket(1);
        ListView rows = list.findViewById(R.id.list);
        // Bucket 1 of BUDI's list holds two customers.
        assertEquals(2, rows.getAdapter().getCount());
        View row = rows.getAdapter().getView(1, null, rows);
        assertEquals("DEWI LESTARI", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("JL. ASIA AFRIKA 22 BANDUNG", ((TextView) row.findViewById(R.id.rating)).getText().toString());

        ((EditText) list.findViewById(R.id.search_konsumen)).setText("dew");
        assertEquals(1, rows.getAdapter().getCount());
        // Row 0 now refers to the filtered list, which is DEWI rather than AHMAD.
        clickRow(rows, 0);
        Intent detail = next(list);
        assertEquals(Main_list_telp.class.getName(), detail.getComponent().getClassName());
        assertEquals("DEWI LESTARI", detail.getStringExtra("nama"));
        assertEquals("APP1002", detail.getStringExtra("application_id"));
        assertEquals("081234567002", detail.getStringExtra("no_telp"));
        assertEquals("BUDI", detail.getStringExtra("user"));
        assertEquals("2", detail.getStringExtra("status_user"));
        assertEquals("800000", detail.getStringExtra("jumlah_ang"));
    }

    @Test
    public void detailShowsTheAccountAndOpensCallMapAndHistory() {
        Main_list_telp screen = open(Main_list_telp.class, customer(0));
        assertEquals("AHMAD FAUZI", text(screen, R.id.t_nama));
        // The amount view has no leading space, while the penalty view below has one of its own.
        assertEquals(" Rp. 1.500.000,-", " " + text(screen, R.id.t_jumlah_ang));
        assertEquals("11 Desember 2026", text(screen, R.id.t_tgl_jatuhtempo));
        assertEquals(" Rp. 25.000,-", text(screen, R.id.t_denda_jatuhtempo));
        assertEquals("| Angsur (3-10)", text(screen, R.id.angsuran_label));

        click(screen, "Telepon");
        Intent call = next(screen);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:081234567001", call.getDataString());
        // With no position fixed yet the route starts from 0,0.
        click(screen, "Peta");
        assertEquals("0.0,0.0", next(screen).getStringExtra("alamat_kini"));
        // Adds a check-in row the way MyService does. The map then starts from the latitude and
        // longitude of that row.
        db.addCall_user_chechkin(new Call_user_checkin(1, "BUDI", "2026-12-16 08:00:00", "-6.9", "107.6", "1"));
        click(screen, "Peta");
        Intent map = next(screen);
        assertEquals("-6.914744,107.609810", map.getStringExtra("alamat_gps"));
        assertEquals("-6.9,107.6", map.getStringExtra("alamat_kini"));
        // The route screen's content view holds only its WebView.
        Main_Browser browser = open(Main_Browser.class, map);
        WebView route = (WebView) ((ViewGroup) browser.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(shadowOf(route).getLastLoadedUrl().startsWith(screen.getString(R.string.link_browser)));
        // History opens for the shown customer's application id.
        click(screen, "Riwayat");
        Intent history = next(screen);
        assertEquals(Main_Browser_Histo.class.getName(), history.getComponent().getClassName());
        assertEquals("APP1001", history.getStringExtra("app_id"));
    }

    @Test
    public void visitResultFillsTheAmountsAndIsSavedOffline() {
        // Row 1 is DEWI LESTARI, whose instalment amount is 800000.
        Main_list_telp screen = visit(1);
        assertTrue(screen.findViewById(R.id.clikcrekup).isEnabled());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_form).getVisibility());
        ((Spinner) screen.findViewById(R.id.spinner_status)).setSelection(0);
        idle();
        // Two instalments give 2 × 800000 = 1600000 and a penalty of 80000. The total is 1600000 +
        // 80000 = 1680000.
        instalments(screen, 2);
        assertEquals("1600000", text(screen, R.id.bayar_tot));
        assertEquals("80000", text(screen, R.id.bayar_totden));
        assertEquals("1680000", text(screen, R.id.bayar_total));

        // The note is still empty, so submitting only raises the note toast and saves nothing.
        screen.findViewById(R.id.clikcrekup).performClick();
        assertEquals("Silahkan isi NOTE", ShadowToast.getTextOfLatestToast());

        // With no network the result is stored only locally.
        offline();
        result(screen, 1, "2026-12-20", "janji minggu depan");
        List<Call_actipem> visits = db.getAllCall_activitypem();
        assertEquals(1, visits.size());
        assertEquals("APP1002", visits.get(0).getdatabase_act_application_id());
        assertEquals("BUDI", visits.get(0).getdatabase_act_coll_id());
        // Status position 1 is stored as result "2", and position 0 in the next test as "1", so
        // the stored value is position + 1.
        assertEquals("2", visits.get(0).getdatabase_act_status_hasil());
        for (Call_list c : db.getAllCall_list()) {
            // Only the visited customer's status becomes "2", and every other row keeps "0".
            assertEquals(c.getdatabase_List_applicationid().equals("APP1002") ? "2" : "0", c.getdatabase_List_statuakti());
        }
        // A promise to pay with a date adds exactly one calendar event, titled with the customer's
        // name.
        assertEquals(1, reminders().size());
        assertEquals("Costumer DEWI LESTARI janji bayar", reminders().get(0).getContentValues().get(CalendarContract.Events.TITLE));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void visitResultIsPostedOnlineAndStoredToo() throws Exception {
        // Row 0 is AHMAD FAUZI, whose instalment is 1500000 and whose penalty is 25000.
        Main_list_telp screen = visit(0);
        instalments(screen, 1);
        result(screen, 0, "2026-12-16", "lunas angsuran");
        assertEquals("Data kunjungan tersimpan", ShadowToast.getTextOfLatestToast());
        assertEquals("1", db.getAllCall_activitypem().get(0).getdatabase_act_status_hasil());
        // One instalment of 1500000 plus the 25000 penalty is stored as the installment amount
        // 1525000.
        assertEquals("1525000", db.getAllCall_activitypem().get(0).getdatabase_act_installment());
        // Status 0 writes no reminder, while statuses 1 and 2 each write one.
        assertTrue(reminders().isEmpty());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void formRulesShowEachResultsFieldsAndAddTheFees() {
        Main_list_telp screen = visit(0);
        ((EditText) screen.findViewById(R.id.bayar_totden)).setText("25000");
        assertEquals("25000", text(screen, R.id.bayar_total));
        instalments(screen, 1);
        // One instalment adds 1500000: 1500000 + 25000 = 1525000.
        assertEquals("1525000", text(screen, R.id.bayar_total));
        ((EditText) screen.findViewById(R.id.biaya_tarik)).setText("100000");
        // The tow fee is added too: 1525000 + 100000 = 1625000.
        assertEquals("1625000", text(screen, R.id.bayar_total));
        ((EditText) screen.findViewById(R.id.bayar_totden)).setText("0");
        // Zeroing the penalty leaves 1500000 + 100000 = 1600000.
        assertEquals("1600000", text(screen, R.id.bayar_total));
        instalments(screen, 2);
        // Two instalments: 3000000 + 100000 + 50000 = 3150000. This only adds up if picking the
        // instalments set the penalty to 2 × 25000 = 50000, replacing the 0 typed before.
        assertEquals("3150000", text(screen, R.id.bayar_total));

        ((Spinner) screen.findViewById(R.id.spinner_status)).setSelection(3);
        idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.textview_alasan).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.bayar_total).getVisibility());
        ((Spinner) screen.findViewById(R.id.spinner_status)).setSelection(1);
        idle();
        assertEquals(View.GONE, screen.findViewById(R.id.textview_alasan).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.textview_kunjungan).getVisibility());

        offline();
        // A promise with an empty date is refused with a toast and nothing is stored.
        result(screen, 1, "", "janji tanpa tanggal");
        assertEquals("Silahkan isi tanggal kunjungan", ShadowToast.getTextOfLatestToast());
        assertTrue(db.getAllCall_activitypem().isEmpty());
        // Status 2 does save, and its reminder is titled as not collected.
        result(screen, 2, "2026-12-22", "tidak ada di rumah");
        assertEquals("Costumer AHMAD FAUZI Tidak Tertagih", reminders().get(0).getContentValues().get(CalendarContract.Events.TITLE));
        assertFalse(db.getAllCall_activitypem().isEmpty());
    }

    @Test
    public void missingPenaltyCountsAsNone() {
        // The literal string "null" as the penalty extra shows " ---" on screen.
        Main_list_telp screen = open(Main_list_telp.class, customer(0).putExtra("denda_jatuh_tempo", "null"));
        assertEquals(" ---", text(screen, R.id.t_denda_jatuhtempo));
        instalments(screen, 2);
        assertEquals("0", text(screen, R.id.bayar_totden));
        // The penalty counts as 0, so two instalments total 2 × 1500000 = 3000000.
        assertEquals("3000000", text(screen, R.id.bayar_total));
    }

    /** The device's calendar: writing needs the permission, and it has no calendar 3. */
    public static class DeviceCalendar extends ContentProvider {
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Throws SecurityException when the calling app lacks WRITE_CALENDAR. Otherwise it
            // accepts the insert and returns null, giving no row Uri.
            getContext().enforceCallingOrSelfPermission(Manifest.permission.WRITE_CALENDAR, "calendar");
            return null;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void visitIsSavedWhenTheCalendarTakesNoReminder() {
        // Once registered for the calendar authority, this provider receives the reminder inserts
        // instead of the recording resolver used by reminders().
        Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
        // With the permission denied, the first reminder insert throws. The screen must still save
        // the visit and finish.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_CALENDAR);
        Main_list_telp screen = visit(1);
        result(screen, 1, "2026-12-20", "janji minggu depan");
        assertTrue(screen.isFinishing());
        // The second visit gets past the permission but receives a null Uri back. It too must be
        // saved and the screen closed.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_CALENDAR);
        offline();
        screen = visit(0);
        result(screen, 2, "2026-12-22", "tidak ada di rumah");
        assertTrue(screen.isFinishing());
        // Both visits are stored despite the two failed reminders.
        assertEquals(2, db.getAllCall_activitypem().size());
    }

    @Test
    public void finalSyncKeepsTheLocalDataWhenAVisitIsNotSent() throws Exception {
        // Visit 0 is made online before the server goes down.
        result(visit(0), 1, "2026-12-21", "belum terkirim");
        // With the server stopped, every post from the upload screen fails.
        BackendStandIn.stop();
        Main_Upload upload = open(Main_Upload.class, new Intent());
        upload.findViewById(R.id.upload_ya).performClick();
        idle();
        assertEquals("Sebagian data gagal dikirim, silahkan singkron ulang", ShadowToast.getTextOfLatestToast());
        // A partly failed sync keeps both the visit row and all 3 downloaded list rows.
        assertEquals(1, db.getAllCall_activitypem().size());
        assertEquals(3, db.getListCount());
        // The upload screen stays open so the user can sync again.
        assertFalse(upload.isFinishing());
    }

    @Test
    public void finalSyncPostsEveryVisitThenClearsTheLocalData() throws Exception {
        result(visit(0), 1, "2026-12-21", "sudah dikirim");
        offline();
        // The server outlives single tests, so a unique note makes sure the history check finds
        // this run's visit and not an earlier one.
        String note = "sinkron " + System.nanoTime();
        // This visit is saved while offline, so only the final sync can deliver it.
        result(visit(1), 1, "2026-12-22", note);
        // online() restores the network that offline() saved.
        online();
        assertEquals(2, db.getAllCall_activitypem().size());

        Main_Upload upload = open(Main_Upload.class, new Intent());
        upload.findViewById(R.id.upload_ya).performClick();
        idle();
        // Reads APP1002's history page straight from the server to prove that the visit saved
        // offline was posted.
        String history = new String(new java.net.URL(upload.getString(R.string.link_history) + "APP1002")
                .openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(history.contains(note));
        assertTrue(db.getAllCall_activitypem().isEmpty());
        // After a full sync the local visits and the list are both empty.
        assertEquals(0, db.getListCount());
        // The sync also stops the location service.
        assertEquals(MyService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals("Semua Data Telah disimpan", ShadowToast.getTextOfLatestToast());
        assertTrue(upload.isFinishing());
    }
}
