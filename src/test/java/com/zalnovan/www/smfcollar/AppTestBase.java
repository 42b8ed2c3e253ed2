/*
 * Runs before each test. It starts the server the app's links point to, runs AsyncTask work
 * inline, grants the runtime permissions, turns GPS on and opens the app database. The helpers
 * open screens, click buttons or rows, drain the main looper and read the next started intent, so
 * each test chains screens the way the app does. download, openBucket and customer build on each
 * other: download fetches BUDI's list, openBucket reaches one bucket of it, and customer reaches
 * one row of bucket 1.
 */
package com.zalnovan.www.smfcollar;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part for the tests: the backend stand-in, the permissions a user grants, GPS on, and
 * AsyncTasks run in turn, as the app joins its screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected Application app;
    protected DatabaseHandler db;
    /**
     * Holds the network that offline() removed so that online() can put it back.
     */
    private NetworkInfo network;

    @Before
    public void setUpHost() throws Exception {
        // The server must be up before any screen's request runs. start() returns at once if it
        // already listens.
        BackendStandIn.start();
        // Background work runs on the calling thread, so a task's doInBackground is finished when
        // the click returns. Its main-thread callbacks still wait in the looper queue until
        // idle().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        app = RuntimeEnvironment.getApplication();
        // The permissions are granted up front, as a user would on the first prompts. Tests that
        // need a refusal call denyPermissions afterwards.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA, Manifest.permission.WRITE_CALENDAR);
        // Listing gps and network in the allowed providers makes location look switched on.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED, "gps,network");
        db = new DatabaseHandler(app);
    }

    protected static void idle() {
        // Runs everything queued on the main looper, such as posted callbacks and task results,
        // before the test checks state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void offline() {
        // Call offline() before online(). Otherwise network is still null and online() leaves the
        // device without a network.
        network = connectivity().getActiveNetworkInfo();
        shadowOf(connectivity()).setActiveNetworkInfo(null);
    }

    protected void online() {
        shadowOf(connectivity()).setActiveNetworkInfo(network);
    }

    private ConnectivityManager connectivity() {
        return (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start, resume and visible before the queue is
        // drained.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    protected static Intent next(Activity activity) {
        idle();
        // Pops the next started intent, so each intent can be read only once. It is null when
        // nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Clicks the button that shows this text, as a user would. */
    protected static void click(Activity activity, String text) {
        // Searches the whole window tree. If no button matches the text, findButton returns null
        // and this throws NullPointerException.
        findButton(activity.getWindow().getDecorView(), text).performClick();
        idle();
    }

    private static Button findButton(View v, String text) {
        // The match ignores case, so "Peta" also finds a button labelled "PETA".
        if (v instanceof Button && text.equalsIgnoreCase(((Button) v).getText().toString())) {
            return (Button) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // Depth-first: the first matching button in child order is the one returned.
                Button b = findButton(((ViewGroup) v).getChildAt(i), text);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    protected static void clickRow(ListView list, int position) {
        // The row view is built fresh from the adapter, and the position doubles as the id, which
        // matches the adapter's getItemId.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    /** The login's extras, as Main_Login hands them on. */
    protected static Intent loginExtras(String user, String status) {
        return new Intent().putExtra("pesan_user", user).putExtra("pesan_status", status)
                .putExtra("pesan_pass", "rahasia").putExtra("id_ang", "7").putExtra("status", "online");
    }

    /** Downloads the collector's list through Main_Download; returns what it opens next. */
    protected Intent download(String user, String status) {
        // Opens Main_Download with BUDI-style login extras and taps the button that starts the
        // download. The intent it starts next is returned after the task's result has been
        // handled.
        Main_Download screen = open(Main_Download.class, loginExtras(user, status));
        screen.findViewById(R.id.download_setuju).performClick();
        return next(screen);
    }

    /** BUDI's list downloaded, then bucket k of Main_Utama_status opened in MainListOff. */
    protected MainListOff openBucket(int k) {
        // With status "2", Main_Utama_status lists buckets 1 and 2.
        download("BUDI", "2");
        Main_Utama_status buckets = open(Main_Utama_status.class, loginExtras("BUDI", "2"));
        // Bucket k sits at row k - 1.
        clickRow(buckets.getListView(), k - 1);
        return open(MainListOff.class, next(buckets));
    }

    /** The customer detail as MainListOff opens it for that row of bucket 1. */
    protected Intent customer(int row) {
        // Row 0 of bucket 1 is AHMAD FAUZI and row 1 is DEWI LESTARI, as the tests assert.
        MainListOff list = openBucket(1);
        clickRow((ListView) list.findViewById(R.id.list), row);
        return next(list);
    }
}
