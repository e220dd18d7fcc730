package com.example.josetovar.escapate;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsSpinner;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start here, outside the test run: Robolectric is its host. It launches the
 * manifest's launcher as a device would, opens each activity the app starts, and prints every
 * screen's text; the last screen is written to target/screen.png. Its requests go through the
 * JVM's http.proxyHost/http.proxyPort (the backend replacement).
 *
 * Steps, the system property "steps", comma-separated, each done as a user would on the current screen:
 * type:ID=TEXT, tap:ID, pick:ID=N (row N of a list or spinner, page N of a pager); launch (the
 * user closes the app and opens it again: what it stored stays); offline (from then on its
 * requests fail as without a network).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private final Deque<Activity> screens = new ArrayDeque<>();
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        launch();
        show();
        for (String step : System.getProperty("steps", "").split(",")) {
            if (step.trim().isEmpty()) {
                continue;
            }
            System.out.println("> " + step);
            perform(step.trim());
            show();
        }
        View root = screens.peek().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private void launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        screens.push(controller.get());
    }

    private void perform(String step) throws ClassNotFoundException, IOException {
        if (step.equals("launch")) {
            for (ActivityController<? extends Activity> controller : started) {
                controller.pause().stop().destroy();
            }
            started.clear();
            screens.clear();
            launch();
            return;
        }
        if (step.equals("offline")) {
            // A port where nothing listens: the app's requests are refused from now on.
            try (ServerSocket free = new ServerSocket(0)) {
                System.setProperty("http.proxyPort", String.valueOf(free.getLocalPort()));
            }
            return;
        }
        String action = step.substring(0, step.indexOf(':'));
        String[] target = step.substring(step.indexOf(':') + 1).split("=", 2);
        View view = screens.peek().findViewById(screens.peek().getResources()
                .getIdentifier(target[0], "id", screens.peek().getPackageName()));
        if (action.equals("type")) {
            ((EditText) view).setText(target[1]);
        } else if (action.equals("tap")) {
            view.performClick();
        } else if (view instanceof ViewPager) {
            ((ViewPager) view).setCurrentItem(Integer.parseInt(target[1]));
        } else if (view instanceof AbsSpinner) {
            ((AbsSpinner) view).setSelection(Integer.parseInt(target[1]));
        } else {
            AdapterView<?> list = (AdapterView<?>) view;
            int row = Integer.parseInt(target[1]);
            list.performItemClick(list.getChildAt(row - list.getFirstVisiblePosition()), row, row);
        }
    }

    /** Lets the app's requests and pictures arrive, follows what it starts, prints the screen. */
    private void show() throws ClassNotFoundException, IOException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next);
            } else if (next != null) {
                System.out.println("  opens outside the app: " + next.getAction() + " " + next.getDataString());
            }
            while (screens.size() > 1 && screens.peek().isFinishing()) {
                screens.pop();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
        Activity screen = screens.peek();
        System.out.println("== " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView(), "  ");
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
    }

    private static void print(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        String id = "";
        try {
            id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            // an id made at run time
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + "[" + id + "] " + ((TextView) view).getText());
        } else if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            System.out.println(indent + "[" + id + "] " + ((AdapterView<?>) view).getAdapter().getCount() + " rows");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
