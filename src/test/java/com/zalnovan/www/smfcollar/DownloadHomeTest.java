/*
 * Drives the download screen, then the home screen with its bottom tabs and the bucket list,
 * through AppTestBase's helpers. A null result from download means no screen followed. Each
 * failure case is checked by that null and the latest toast, and successes by the extras passed on
 * and the rows left in db. The home tests open Main_Utama with loginExtras and read what it
 * schedules, posts or starts from Robolectric's shadows of the alarm, notification and activity
 * managers.
 */
package com.zalnovan.www.smfcollar;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.zalnovan.www.smfcollar.model.Call_user_checkin;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DownloadHomeTest extends AppTestBase {

    @Test
    public void downloadStoresTheOptionsAndTheListThenGoesHome() {
        Intent next = download("BUDI", "2");
        assertEquals(Main_Utama.class.getName(), next.getComponent().getClassName());
        assertEquals("BUDI", next.getStringExtra("pesan_user"));
        assertEquals("2", next.getStringExtra("pesan_status"));
        assertEquals("7", next.getStringExtra("id_ang"));
        assertEquals("online", next.getStringExtra("status"));
        assertEquals("[Tertagih, Janji Bayar, Tidak Tertagih, Other]", db.getAllCall_Spinner_Status().toString());
        // The status list is compared as one string, so its order is checked as well as its
        // contents.
        assertEquals(3, db.getAllCall_Spinner_coll().size());
        // Buckets 1 and 2 only: 5, 27 and 58 days overdue, not 75.
        assertEquals(3, db.getListCount());
        // The toast repeats the stored count. Under the backend's rule (days + 29) / 30, 5 and 27
        // days give bucket 1, 58 gives 2 and 75 gives 3.
        assertEquals("Jumlah Data didownload : 3", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadForACollectorWithNoCustomers() {
        // ANDI has no customers in the requested buckets, so no screen follows and only the toast
        // reports it.
        assertNull(download("ANDI", "1"));
        assertEquals("Maaf Data tidak ditemukan", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadStopsWithAMessageWhenTheServerFailsOrTheRowsDiffer() throws Exception {
        // RINA's second row comes with an empty penalty, so the stored rows never reach the count.
        assertNull(download("RINA", "1"));
        assertEquals("Data yang didownload tidak sama, silahkan download ulang", ShadowToast.getTextOfLatestToast());
        // The latest dialog must be closed even on this failure path, and db keeps none of RINA's
        // rows.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, db.getListCount());

        // Once the backend is stopped the request fails outright. The screen answers with the same
        // toast as an empty result and stores nothing.
        BackendStandIn.stop();
        assertNull(download("BUDI", "2"));
        assertEquals("Maaf Data tidak ditemukan", ShadowToast.getTextOfLatestToast());
        assertEquals(0, db.getListCount());
    }

    @Test
    public void homeShowsTheUserLoadsTheHomePageAndSetsTheAlarm() {
        // The download first fills the list, so the Prioritas count below has rows to report.
        download("BUDI", "2");
        Main_Utama home = open(Main_Utama.class, loginExtras("BUDI", "2"));
        assertEquals("BUDI", ((TextView) home.findViewById(R.id.user)).getText().toString());
        assertEquals("2", ((TextView) home.findViewById(R.id.userid_status)).getText().toString());
        // The home page address is the link_mainutama string with the username appended directly,
        // with no separator.
        assertEquals(home.getString(R.string.link_mainutama) + "BUDI",
                shadowOf((WebView) home.findViewById(R.id.webview_home)).getLastLoadedUrl());
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // getNextScheduledAlarm removes the alarm it returns from the shadow's list; its saved
        // intent carries the username.
        Intent alarm = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals("BUDI", alarm.getStringExtra("pesan_user"));

        // Prioritas posts its notification with id 0, and its text carries the customer count.
        click(home, "Prioritas");
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(notifications).getNotification(0);
        assertEquals("jumlah daftar pelanggan 2", shadowOf(n).getContentText().toString());
    }

    @Test
    public void exitPostsTheLogoutStoresAnOfflineCheckInAndCloses() {
        Main_Utama home = open(Main_Utama.class, loginExtras("BUDI", "2"));
        ((BottomNavigationBar) home.findViewById(R.id.bottom_navigation_bar)).selectTab(3);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle lets the logout answer arrive before the toast and db are read.
        idle();
        assertEquals("Logout BUDI tercatat", ShadowToast.getTextOfLatestToast());
        List<Call_user_checkin> checkins = db.getAllCall_user_checkin();
        assertEquals("BUDI", checkins.get(0).getdatabase_uc_username());
        assertEquals("3", checkins.get(0).getdatabase_uc_status());
        // The logout leaves a check-in row with status 3 and a yyyy-MM-dd HH:mm:ss timestamp; trim
        // allows padding around that timestamp.
        assertTrue(checkins.get(0).getdatabase_uc_tgl().trim().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeTabsOpenTheBucketsAndTheSyncOnlyOnline() {
        Main_Utama home = open(Main_Utama.class, loginExtras("BUDI", "2"));
        BottomNavigationBar bar = home.findViewById(R.id.bottom_navigation_bar);
        bar.selectTab(1);
        Intent buckets = next(home);
        assertEquals(Main_Utama_status.class.getName(), buckets.getComponent().getClassName());
        assertEquals("2", buckets.getStringExtra("pesan_status"));
        bar.selectTab(2);
        assertEquals(Main_Upload.class.getName(), next(home).getComponent().getClassName());
        offline();
        bar.selectTab(1);
        // This call only drains the bucket screen that opened while offline, so the assertNull
        // below sees tab 2 alone.
        next(home);
        bar.selectTab(2);
        // While offline, the sync tab starts nothing and shows the offline toast instead.
        assertNull(next(home));
        assertEquals("Anda Offline Mode", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bucketsListTheUsersRangesAndOpenTheChosenOne() {
        Main_Utama_status buckets = open(Main_Utama_status.class, loginExtras("BUDI", "2"));
        // Status 2 gives two bucket rows. Row 1, the second, carries the 31 to 60 day range on to
        // MainListOff.
        assertEquals(2, buckets.getListView().getAdapter().getCount());
        clickRow(buckets.getListView(), 1);
        Intent list = next(buckets);
        assertEquals(MainListOff.class.getName(), list.getComponent().getClassName());
        assertEquals("BUDI", list.getStringExtra("pesan_user"));
        assertEquals("31", list.getStringExtra("pesan_dari"));
        assertEquals("60", list.getStringExtra("pesan_sampe"));
        assertEquals("2", list.getStringExtra("status_user"));
    }
}
