/*
 * Builds one list row per overdue bucket, from 1 up to the number in the "pesan_status" extra. A
 * tap sends the bucket's day range, the user and the status on to MainListOff.
 */
package com.zalnovan.www.smfcollar;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the buckets 1 to the user's status; bucket k holds the customers 30k-29 to 30k days
 * overdue. A tap opens that bucket's customers in MainListOff.
 */
public class Main_Utama_status extends ListActivity {
    /**
     * Both values are kept from onCreate because onListItemClick needs them when it builds the
     * next intent.
     */
    String pesan_user, status_user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pesan_user = getIntent().getStringExtra("pesan_user");
        status_user = getIntent().getStringExtra("pesan_status");
        List<String> buckets = new ArrayList<String>();
        // The status is parsed on every loop test. A null or non-numeric extra throws
        // NumberFormatException, and "0" leaves the list empty.
        for (int k = 1; k <= Integer.parseInt(status_user); k++) {
            // For k = 2 this gives "Bucket 2 (31 - 60 hari)".
            buckets.add("Bucket " + k + " (" + (30 * k - 29) + " - " + (30 * k) + " hari)");
        }
        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, buckets));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // Positions are zero-based, so row 2 is bucket 3, which sends the range "61" to "90".
        int k = position + 1;
        Intent intentNya = new Intent(this, MainListOff.class);
        intentNya.putExtra("pesan_user", pesan_user);
        intentNya.putExtra("pesan_dari", String.valueOf(30 * k - 29));
        intentNya.putExtra("pesan_sampe", String.valueOf(30 * k));
        // The status read from "pesan_status" goes on under the key "status_user".
        intentNya.putExtra("status_user", status_user);
        startActivity(intentNya);
    }
}
