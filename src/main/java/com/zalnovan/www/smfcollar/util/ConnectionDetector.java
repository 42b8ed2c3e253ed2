/*
 * Gives the NetworkUtils check under a second class name, with the same constructor.
 */
package com.zalnovan.www.smfcollar.util;

import android.content.Context;

/**
 * Main_Login's name for NetworkUtils.
 */
public class ConnectionDetector extends NetworkUtils {
    public ConnectionDetector(Context context) {
        super(context);
    }
}
