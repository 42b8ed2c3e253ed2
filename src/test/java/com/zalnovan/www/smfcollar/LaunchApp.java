/*
 * Boots the app in one Robolectric run and reports what a user first sees, using real activity
 * lifecycles rather than assertions. Control passes from the launcher activity, through a polled
 * wait for the screen it starts, to that screen. That screen's view tree and any open dialog are
 * printed and its pixels saved. The stored update entries are printed too, since the splash writes
 * them through DatabaseHandler before moving on.
 */
package com.zalnovan.www.smfcollar;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnovan.www.smfcollar.model.Call_status_app;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android would, with Robolectric as the host: the stand-in backend, then the
 * manifest's launcher activity; the splash runs until the login screen shows, which is printed and
 * drawn to target/login-screen.png. Not a test (the test command does not run it):
 * mvn -B test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void start() throws Exception {
        BackendStandIn.start();
        Application app = RuntimeEnvironment.getApplication();
        // The launcher is read from the packaged manifest through the package manager rather than
        // named here.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is loaded by name because only the intent names it; setup() runs the start-up
        // lifecycle until the activity is visible.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        Intent next = null;
        // Polls at most 300 times 50 ms, about 15 s. Each pass idles the paused main looper so
        // work posted by the splash runs, and the first recorded start ends the loop. If none
        // comes, next stays null and the next statement throws.
        for (int i = 0; i < 300 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        Activity login = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // A new DatabaseHandler on the same application reads the rows the splash stored.
        for (Call_status_app u : new DatabaseHandler(app).getAllCall_status_app()) {
            System.out.println("Stored update entry: " + u.getdatabase_package_coll() + " status " + u.getdatabase_status_coll()
                    + " version " + u.getdatabase_version() + ": " + u.getdatabase_ket_coll());
        }
        View root = login.getWindow().getDecorView();
        System.out.println("Screen " + login.getClass().getSimpleName() + " shows:");
        print(root);
        // A dialog has its own window, so it is not under the activity's decor view and is printed
        // separately.
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            System.out.println("Dialog:");
            print(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        }
        // The bitmap takes the decor view's laid-out size; NATIVE graphics mode makes the draw
        // produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist. try-with-resources closes the file, and PNG,
        // being lossless, ignores the quality of 100.
        try (FileOutputStream out = new FileOutputStream("target/login-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/login-screen.png");
    }

    /**
     * Walks the tree depth first in child order, and a view that is not VISIBLE is skipped with
     * all its children. Any TextView, including EditText and Button, prints its text, or its hint
     * in brackets when the text is empty, so a blank field with no hint prints [null].
     */
    private static void print(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            System.out.println("  " + v.getClass().getSimpleName() + ": "
                    + (t.getText().length() > 0 ? t.getText() : "[" + t.getHint() + "]"));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
