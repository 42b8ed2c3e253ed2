/*
 * Starts the server once per JVM, as a separate Java process running stubs/Backend.java, and waits
 * until it accepts connections at the host and port of link_login. stop() ends the process so that
 * tests can simulate a lost server.
 */
package com.zalnovan.www.smfcollar;

import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.net.Socket;

/**
 * Starts the backend stand-in (stubs/Backend.java) once, at the address the app's links name,
 * unless it already listens there.
 */
public final class BackendStandIn {
    /**
     * Non-null only while a process started here is alive. A server that was already running
     * elsewhere is reused but never stopped by stop().
     */
    private static Process process;

    public static synchronized void start() throws Exception {
        // link_login must name an explicit port, since the probe connects to link.getPort().
        Uri link = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.link_login));
        if (process != null || listening(link)) {
            return;
        }
        // Uses the java binary of the running JVM, which can run a single source file directly.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        process = new ProcessBuilder(java, "stubs/Backend.java").redirectErrorStream(true)
                .redirectOutput(new File("target/backend.log")).start();
        // The hook kills the server when the test JVM exits, so it does not outlive the run.
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        // Waits at most 150 × 200 ms = 30 s. It returns even if the server never answered, and the
        // tests then fail on their requests.
        for (int i = 0; i < 150 && !listening(link); i++) {
            Thread.sleep(200);
        }
    }

    /** The server goes away, as when the network drops; the next start() brings it back. */
    public static synchronized void stop() throws InterruptedException {
        // Only valid after start() launched a process here. waitFor makes sure the port is closed
        // before the test goes on.
        process.destroy();
        process.waitFor();
        process = null;
    }

    private static boolean listening(Uri link) {
        // A plain TCP connect that is closed at once. Any IOException counts as not listening.
        try (Socket s = new Socket(link.getHost(), link.getPort())) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
