/*
 * Tests the entry screens: the splash that stores the update entry, and Main_Login in its online,
 * offline and refused cases. The login helper builds a fresh Main_Login for each attempt, fills
 * the two fields, clicks and idles. Every call is therefore a separate screen whose started
 * activity, if any, is read from its shadow. Results come from that intent's extras, the latest
 * toast, db, and the service Robolectric recorded as started.
 */
package com.zalnovan.www.smfcollar;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.zalnovan.www.smfcollar.model.Call_list;
import com.zalnovan.www.smfcollar.model.Call_status_app;
import com.zalnovan.www.smfcollar.model.Call_user;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashLoginTest extends AppTestBase {

    private Main_Login login(String user, String password) {
        Main_Login screen = Robolectric.buildActivity(Main_Login.class).setup().get();
        ((EditText) screen.findViewById(R.id.username)).setText(user);
        ((EditText) screen.findViewById(R.id.password)).setText(password);
        screen.findViewById(R.id.login).performClick();
        // idle lets the server's answer arrive and be handled before the caller inspects the
        // screen.
        idle();
        return screen;
    }

    @Test
    public void splashStoresTheUpdateEntryThenOpensLogin() throws Exception {
        Main_Splash splash = Robolectric.buildActivity(Main_Splash.class).setup().get();
        Intent next = null;
        // Polls up to 200 times 50 ms, about 10 s, for the splash to start its next screen.
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(50);
            next = next(splash);
        }
        assertEquals(Main_Login.class.getName(), next.getComponent().getClassName());
        List<Call_status_app> update = db.getAllCall_status_app();
        assertEquals(1, update.size());
        assertEquals("com.zalnovan.www.smfcollar", update.get(0).getdatabase_package_coll());
        // Exactly one entry is stored, carrying this package's name and version 0.
        assertEquals("0", update.get(0).getdatabase_version());
    }

    @Test
    public void onlineLoginStoresTheUserStartsTheServiceAndOpensTheNextScreen() {
        Main_Login screen = login("BUDI", "rahasia");
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Main_Download.class.getName(), next.getComponent().getClassName());
        assertEquals("BUDI", next.getStringExtra("pesan_user"));
        // The status and id are passed on from the login answer, together with the online flag.
        assertEquals("2", next.getStringExtra("pesan_status"));
        assertEquals("7", next.getStringExtra("id_ang"));
        assertEquals("online", next.getStringExtra("status"));
        List<Call_user> users = db.getAllCall_users();
        assertEquals("BUDI", users.get(0).getdatabase_username_ang());
        assertEquals("2", users.get(0).getdatabase_status());
        // A successful login also starts MyService, with the username as its position extra.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(MyService.class.getName(), service.getComponent().getClassName());
        assertEquals("BUDI", service.getStringExtra("position"));

        // With a list already stored the login goes home instead.
        db.addCall_list(new Call_list(1, "A", "", "B", "", 5, "0", 1, 1, "2026-01-01", 0, 1, 6, "null", 0, "x",
                "x", 0, 1, 1, "APP9", "0", "T9"));
        // The same credentials now reach Main_Utama, and the user table still holds one row, so a
        // repeated login adds no duplicate.
        next = shadowOf(login("BUDI", "rahasia")).getNextStartedActivity();
        assertEquals(Main_Utama.class.getName(), next.getComponent().getClassName());
        assertEquals(1, db.getAllCall_users().size());
    }

    @Test
    public void loginRefusesWhatTheServerOrTheFormRejects() {
        // The server refuses a wrong password, its message is shown as the toast, and no user row
        // is stored.
        login("BUDI", "salah");
        assertEquals("Nama pengguna atau kata sandi salah", ShadowToast.getTextOfLatestToast());
        assertTrue(db.getAllCall_users().isEmpty());
        // Empty fields are caught on the form: an empty name gives the username message, and an
        // empty password gives the password message.
        login("", "rahasia");
        assertEquals("Silahkan isi nama pengguna", ShadowToast.getTextOfLatestToast());
        login("BUDI", "");
        assertEquals("Silahkan isi kata sandi", ShadowToast.getTextOfLatestToast());
        // Allowing only the network provider leaves GPS off, so even a correct login starts
        // nothing. This check comes last because the setting stays for the rest of the test.
        android.provider.Settings.Secure.putString(app.getContentResolver(),
                android.provider.Settings.Secure.LOCATION_PROVIDERS_ALLOWED, "network");
        assertNull(shadowOf(login("BUDI", "rahasia")).getNextStartedActivity());
        assertEquals("Silahkan Aktifkan GPS", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateNoticeShowsWhenTheStoredEntryMatchesThisVersion() {
        // The stored entry names this package and carries the text that the dialog shows as its
        // message.
        db.addUpdateapp(new Call_status_app(1, "com.zalnovan.www.smfcollar", "1", "Silahkan update", "1"));
        // setup alone is enough, because the dialog is already showing when it returns.
        Robolectric.buildActivity(Main_Login.class).setup();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Silahkan update", ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void offlineLoginChecksTheStoredUser() {
        db.addCall_user(new Call_user(7, "BUDI", "rahasia", "2", "2026-12-01 08:00:00"));
        // Offline, the login checks the password against the stored row and passes that row's id
        // and status on, with status offline.
        offline();
        Intent next = shadowOf(login("BUDI", "rahasia")).getNextStartedActivity();
        assertEquals(Main_Download.class.getName(), next.getComponent().getClassName());
        assertEquals("offline", next.getStringExtra("status"));
        assertEquals("7", next.getStringExtra("id_ang"));
        assertEquals("2", next.getStringExtra("pesan_status"));
        // A wrong password while offline starts nothing, and the toast also points the user to
        // logging in online.
        assertNull(shadowOf(login("BUDI", "salah")).getNextStartedActivity());
        assertEquals("Password Salah Atau Anda Harus Login Online", ShadowToast.getTextOfLatestToast());
    }
}
