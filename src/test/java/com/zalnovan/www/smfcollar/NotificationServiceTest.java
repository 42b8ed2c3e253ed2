/*
 * Tests the two background paths: the alarm that posts the priority notification, and the location
 * service that records check-ins. alarmGoesOff replays by hand what Android does when an alarm
 * fires: it sends the PendingIntent, takes the service intent the receiver started and runs that
 * IntentService on the test thread. So a test can fire the same alarm more than once and read the
 * result at once. Notifications, alarms and toasts are read from Robolectric's shadows, and stored
 * rows from db.
 */
package com.zalnovan.www.smfcollar;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;
import android.widget.ListView;

import com.zalnovan.www.smfcollar.broadcast_receivers.NotificationEventReceiver;
import com.zalnovan.www.smfcollar.model.Call_user;
import com.zalnovan.www.smfcollar.model.Call_user_checkin;
import com.zalnovan.www.smfcollar.notifications.NotificationIntentService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class NotificationServiceTest extends AppTestBase {

    private AlarmManager alarms() {
        return (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    }

    /** The alarm goes off: its broadcast starts the service, which handles the intent. */
    private void alarmGoesOff() throws Exception {
        // peek leaves the alarm scheduled so the priority test can fire it a second time;
        // getNextScheduledAlarm would remove it.
        shadowOf(alarms()).peekNextScheduledAlarm().operation.send();
        idle();
        Intent service = shadowOf(app).getNextStartedService();
        // handleIntent calls onHandleIntent directly on the test thread, so there is no worker
        // thread to wait for.
        Robolectric.buildIntentService(NotificationIntentService.class, service).handleIntent();
    }

    @Test
    public void priorityAlarmPostsTheNotificationThatOpensTheUsersPriorityList() throws Exception {
        // Fired before any download, the service finds no priority rows and only shows a toast.
        new NotificationEventReceiver().setupAlarm(app, "BUDI");
        alarmGoesOff();
        assertEquals("Data Prioritas tidak ditemukan", ShadowToast.getTextOfLatestToast());

        download("BUDI", "2");
        // The second firing has both the downloaded list and BUDI's user row, with status 2, to
        // work from.
        db.addCall_user(new Call_user(7, "BUDI", "rahasia", "2", "2026-12-16 08:00:00"));
        alarmGoesOff();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(notifications).getNotification(0);
        assertEquals("jumlah daftar pelanggan 2", shadowOf(n).getContentText().toString());
        // The notification's tap intent carries the username on to the list screen.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals("BUDI", tap.getStringExtra("pesan_user"));

        // Status 2: the priority range is 55 to 60 days overdue.
        MainListOff_notif list = open(MainListOff_notif.class, tap);
        ListView rows = list.findViewById(R.id.list);
        // Of BUDI's downloaded customers at 5, 27 and 58 days overdue, only 58 lies in 55 to 60,
        // giving one row. onRefresh must give the same count again.
        assertEquals(1, rows.getAdapter().getCount());
        list.onRefresh();
        assertEquals(1, rows.getAdapter().getCount());
        // Tapping the row opens Main_list_telp and passes on the customer's name, the user and the
        // status.
        clickRow(rows, 0);
        Intent detail = next(list);
        assertEquals(Main_list_telp.class.getName(), detail.getComponent().getClassName());
        assertEquals("BAMBANG SUTRISNO", detail.getStringExtra("nama"));
        assertEquals("BUDI", detail.getStringExtra("user"));
        assertEquals("2", detail.getStringExtra("status_user"));
    }

    @Test
    public void bootSetsTheAlarmAgainForTheLastUser() {
        // commit writes synchronously, so username_nya is already stored when the boot broadcast
        // is handled.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("username_nya", "SITI").commit();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // idle delivers the boot broadcast to its receiver, which schedules the alarm for SITI.
        idle();
        PendingIntent alarm = shadowOf(alarms()).getNextScheduledAlarm().operation;
        assertEquals("SITI", shadowOf(alarm).getSavedIntent().getStringExtra("pesan_user"));
    }

    @Test
    public void locationFixIsStoredAsTheUsersCheckInWhileTheServiceRuns() {
        ServiceController<MyService> service = Robolectric.buildService(MyService.class,
                new Intent().putExtra("position", "BUDI")).create().startCommand(0, 1);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(-6.91);
        fix.setLongitude(107.61);
        fix.setTime(System.currentTimeMillis());
        // simulateLocation hands the location to the listeners now registered with
        // LocationManager, and idle runs whatever they post.
        shadowOf(locations).simulateLocation(fix);
        idle();
        List<Call_user_checkin> checkins = db.getAllCall_user_checkin();
        assertEquals(1, checkins.size());
        assertEquals("BUDI", checkins.get(0).getdatabase_uc_username());
        // Coordinates are stored as decimal strings, -6.91 and 107.61, with status 1 here against
        // 3 for the logout row in DownloadHomeTest.
        assertEquals("-6.91", checkins.get(0).getdatabase_uc_langi());
        assertEquals("107.61", checkins.get(0).getdatabase_uc_longi());
        assertEquals("1", checkins.get(0).getdatabase_uc_status());

        // After destroy a second location adds no row, which shows that the service stops
        // listening when destroyed.
        service.destroy();
        shadowOf(locations).simulateLocation(fix);
        idle();
        assertEquals(1, db.getAllCall_user_checkin().size());
    }
}
