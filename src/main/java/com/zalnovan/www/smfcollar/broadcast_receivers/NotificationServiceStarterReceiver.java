package com.zalnovan.www.smfcollar.broadcast_receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class NotificationServiceStarterReceiver extends BroadcastReceiver {
	
	/**
	 * Android creates manifest-declared receivers by reflection, so this public no-argument
	 * constructor must remain.
	 */
	public NotificationServiceStarterReceiver() {
		
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		
	}
}
