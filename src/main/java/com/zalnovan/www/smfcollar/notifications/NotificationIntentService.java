/*
 * Posts a notification from the IntentService worker thread when it receives an intent whose
 * action is ACTION_START. onHandleIntent first stores the pesan_user extra in _pesan_user.
 * processStartNotification then asks DatabaseHandler about Call_list rows for "25", counts the
 * rows returned, and posts a notification that opens MainListOff_notif with that extra plus "25"
 * and "30". When the check fails it shows a toast instead.
 */
package com.zalnovan.www.smfcollar.notifications;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;
import android.support.v7.app.NotificationCompat;
import android.util.Log;
import android.widget.Toast;

import com.zalnovan.www.smfcollar.DatabaseHandler;
import com.zalnovan.www.smfcollar.MainListOff_notif;
import com.zalnovan.www.smfcollar.R;
import com.zalnovan.www.smfcollar.model.Call_list;

import java.util.List;

public class NotificationIntentService extends IntentService {
    private static final int NOTIFICATION_ID = 1;
    private static final String ACTION_START = "ACTION_START";
    private static final String ACTION_DELETE = "ACTION_DELETE";
    /**
     * Set from each incoming intent before processStartNotification reads it; IntentService
     * handles one intent at a time.
     */
    String  _pesan_user;

    public NotificationIntentService() {
        super(NotificationIntentService.class.getSimpleName());
    }
    /**
     * Pairs ACTION_START with the pesan_user extra so that onHandleIntent takes the start branch.
     */
    public Intent createIntentStartNotificationService(Context context,String pesan_user){
        Intent intent = new Intent(context, NotificationIntentService.class);
        intent.setAction(ACTION_START);
        intent.putExtra("pesan_user", pesan_user);
        return intent;
    }

    public static Intent createIntentDeleteNotification(Context context){
        Intent intent = new Intent(context, NotificationIntentService.class);
        intent.setAction(ACTION_DELETE);
        return intent;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.d(getClass().getSimpleName(), "onHandleIntent, started handling a notification event");
        try {
            String action = intent.getAction();
            // Read before the action check; if the extra is missing this is null, and null is
            // forwarded to the activity.
            _pesan_user = intent.getStringExtra("pesan_user");
            if (ACTION_START.equals(action)) {
                processStartNotification();
            }
        } finally {
            // Releases the wake lock taken when the intent came through
            // WakefulBroadcastReceiver.startWakefulService, even if processing throws.
            WakefulBroadcastReceiver.completeWakefulIntent(intent);
        }
    }
    private void processDeleteNotification(Intent intent) {
    }
    private void processStartNotification() {
        DatabaseHandler db = new DatabaseHandler(this);
        if (db.checklist_data_where("Call_list", "25"))
        {
            List<Call_list> contacts = db.getAllCall_list_where("25");
            // Counts the returned list one item at a time, which equals contacts.size(); for
            // example, three rows give the text "jumlah daftar pelanggan 3".
            int  total_count=0;
            for (Call_list cn : contacts) {
                total_count=total_count+1;
            }

            Intent intentNya = new Intent(this, MainListOff_notif.class);
            intentNya.setAction(Intent.ACTION_MAIN);
            intentNya.addCategory(Intent.CATEGORY_LAUNCHER);
            intentNya.putExtra("pesan_user", _pesan_user);
            intentNya.putExtra("pesan_dari", "25");
            intentNya.putExtra("pesan_sampe", "30");
            // Both the action button and a tap on the notification fire this same PendingIntent.
            PendingIntent contentIntent =PendingIntent.getActivity(this, 0,intentNya, 0);


            Notification notification = new NotificationCompat.Builder(this)
                    .setCategory("promo")
                    .setContentTitle("Daftar prioritas pelanggan")
                    .setContentText("jumlah daftar pelanggan "+total_count)
                    .setSmallIcon(R.drawable.ic_warning_24dp)
                    .setAutoCancel(true)

                    .addAction(android.R.drawable.ic_menu_view,"details",contentIntent)
                    .setContentIntent(contentIntent)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                    .build();
            NotificationManager notificationManager = (NotificationManager)
                    getSystemService(NOTIFICATION_SERVICE);
            // Uses id 0, so each new post replaces the previous notification rather than adding
            // another.
            notificationManager.notify(0, notification);

        } else {
            // Reached only when the check returns false; no notification is posted in that case.
            Toast.makeText(this, "Data Prioritas tidak ditemukan", Toast.LENGTH_LONG).show();

        }

    }
}
