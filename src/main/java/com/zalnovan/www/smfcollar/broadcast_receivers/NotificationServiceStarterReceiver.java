package com.zalnovan.www.smfcollar.broadcast_receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

public final class NotificationServiceStarterReceiver extends BroadcastReceiver {
	
	/**
	 * Android creates manifest-declared receivers by reflection, so this public no-argument
	 * constructor must remain.
	 */
	public NotificationServiceStarterReceiver() {
		
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		// After a reboot, set the alarm again for the user who logged in last.
		String pesan_user = PreferenceManager.getDefaultSharedPreferences(context).getString("username_nya", null);
		if (pesan_user != null) {
			new NotificationEventReceiver().setupAlarm(context, pesan_user);
		}
	}
}
