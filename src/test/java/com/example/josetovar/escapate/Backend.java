package com.example.josetovar.escapate;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;

import com.android.volley.NetworkDispatcher;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;

/**
 * Runs the backend replacement (stubs/) on a free port on this machine and points the JVM's HTTP
 * proxy at it, so the app's own URLs reach it unchanged.
 */
public class Backend extends ExternalResource {

    private BackendServer server;
    private File history;

    @Override
    protected void before() throws Exception {
        // Each test is a new start of the app: Picasso's singleton would keep the last one's threads.
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        // One history file lives across serve() restarts, so records from before a data swap stay
        // readable.
        history = File.createTempFile("history", ".txt");
        // Port 0 lets the system choose a free port.
        server = BackendServer.start(0, new File("stubs/data"), history);
        // These properties are JVM-wide and cover plain http URLs only.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @Override
    protected void after() {
        stop();
        history.delete();
    }

    /** Takes the backend away: later requests fail as they would without a network. */
    public void stop() {
        server.stop();
    }

    /** From now on the backend answers from dataDir, as one whose data has changed. */
    public void serve(File dataDir) throws IOException {
        server.stop();
        server = BackendServer.start(0, dataDir, history);
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    /** A copy of stubs/data in which file lacks column, so each of its rows leaves that key out. */
    public static File without(String file, String column) throws IOException {
        // The target directory must already exist for the temp directory to be made.
        File dir = Files.createTempDirectory(Paths.get("target"), "data").toFile();
        for (File tsv : new File("stubs/data").listFiles((d, name) -> name.endsWith(".tsv"))) {
            List<String> lines = Files.readAllLines(tsv.toPath(), StandardCharsets.UTF_8);
            if (tsv.getName().equals(file)) {
                // Splitting with -1 keeps trailing empty cells, so every row keeps its columns
                // aligned. A column missing from the header gives -1, and the remove below then
                // throws.
                int drop = Arrays.asList(lines.get(0).split("\t", -1)).indexOf(column);
                lines.replaceAll(line -> {
                    List<String> cells = new ArrayList<>(Arrays.asList(line.split("\t", -1)));
                    cells.remove(drop);
                    return String.join("\t", cells);
                });
            }
            Files.write(new File(dir, tsv.getName()).toPath(), lines, StandardCharsets.UTF_8);
        }
        return dir;
    }

    /** Until the returned socket is closed the app's requests wait unanswered; closing it refuses them. */
    public static ServerSocket unanswered() throws IOException {
        // Connections wait in the backlog of 50 and are never accepted, so no request gets an
        // answer.
        ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        System.setProperty("http.proxyPort", String.valueOf(silent.getLocalPort()));
        return silent;
    }

    /** Runs the main looper for the given time, for answers that change nothing on the screen. */
    public static void idle(long millis) {
        // Wall-clock time, so the real network threads get the full span.
        long end = System.currentTimeMillis() + millis;
        settle(() -> System.currentTimeMillis() >= end);
    }

    /** How many of Volley's network threads are alive: each request queue starts its own. */
    public static long requestThreads() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher && t.isAlive()).count();
    }

    /** The history records the server has stored, one JSON object a line. */
    public List<String> history() {
        try {
            return Files.readAllLines(history.toPath(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Runs the main looper, where Volley and Picasso deliver, and moves the clock on for their
     * delayed steps, until done holds (10 s at most).
     */
    public static void settle(BooleanSupplier done) {
        // 500 rounds of 20 ms looper time plus 20 ms sleep give about 10 s; the sleep lets
        // Volley's and Picasso's background threads finish work the looper then delivers.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("the app did not get there in time");
    }
}
