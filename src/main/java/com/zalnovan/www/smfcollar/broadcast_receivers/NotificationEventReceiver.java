/*
 * setupAlarm schedules an hourly broadcast aimed at this receiver, carrying the user. onReceive
 * matches that action and hands the user to a NotificationIntentService intent, which it starts as
 * a wakeful service.
 */
package com.zalnovan.www.smfcollar.broadcast_receivers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.zalnovan.www.smfcollar.notifications.NotificationIntentService;

/**
 * Sets the repeating alarm for the priority notification; its broadcast comes back here and starts
 * NotificationIntentService under a wake lock.
 */
public class NotificationEventReceiver extends WakefulBroadcastReceiver {
    /**
     * The action string ties the scheduled broadcast to onReceive, which ignores any other action.
     */
    private static final String ACTION_START_NOTIFICATION_SERVICE = "ACTION_START_NOTIFICATION_SERVICE";

    public void setupAlarm(Context context, String pesan_user) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, NotificationEventReceiver.class);
        intent.setAction(ACTION_START_NOTIFICATION_SERVICE);
        intent.putExtra("pesan_user", pesan_user);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses the same PendingIntent on each call and
        // replaces its extras. Calling setupAlarm again therefore resets one alarm, with the
        // latest user, rather than adding another.
        PendingIntent alarmIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The first alarm fires immediately, then every hour. RTC_WAKEUP wakes the device for it.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
                AlarmManager.INTERVAL_HOUR, alarmIntent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_START_NOTIFICATION_SERVICE.equals(intent.getAction())) {
            Intent serviceIntent = new NotificationIntentService()
                    .createIntentStartNotificationService(context, intent.getStringExtra("pesan_user"));
            // startWakefulService holds a wake lock until the service releases it through
            // completeWakefulIntent.
            startWakefulService(context, serviceIntent);
        }
    }
}
