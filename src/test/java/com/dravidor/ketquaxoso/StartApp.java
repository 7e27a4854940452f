/*
 * Launches one activity from an argument file, waits for its asynchronous loading, then dumps what
 * is on screen as text and as an image. The arguments become an Intent first. The activity is then
 * built and driven through its lifecycle, and the main looper is idled in a loop for a set time.
 * Only after that are the visible texts walked and the decor view drawn to a bitmap.
 */
package com.dravidor.ketquaxoso;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): starts an activity of the app in Robolectric, the app's host here,
 * as Android's `am start` would, lets it load for a few seconds, prints the texts visible on the
 * screen and saves a PNG of it to target/screen.png. The arguments, one a line in target/start.args
 * (start.sh writes them): an activity class (".activity.DoVeActivity" or a full name; the launcher
 * by default) then extras as "--es KEY VALUE", "--ei KEY NUMBER" or "--ez KEY true|false".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        File argsFile = new File("target/start.args");
        // A missing file means no arguments, so the launcher activity starts. Trimming before the
        // split drops a trailing newline, and an empty file still yields one empty element, which
        // the check below treats as no class name.
        String[] args = argsFile.exists()
                ? new String(Files.readAllBytes(argsFile.toPath()), StandardCharsets.UTF_8).trim().split("\n")
                : new String[0];
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent;
        int next = 0;
        // The first argument is a class name unless it starts with "--". A leading dot gets the
        // package name in front, so ".activity.DoVeActivity" becomes a full class name.
        if (args.length > 0 && !args[0].isEmpty() && !args[0].startsWith("--")) {
            String name = args[0].startsWith(".") ? pkg + args[0] : args[0];
            intent = new Intent().setComponent(new ComponentName(pkg, name));
            next = 1;
        } else {
            intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        }
        // Extras are read as triples of flag, key and value. An incomplete trailing triple is
        // ignored, and any flag other than --ei or --ez, "--es" included, adds a string. A
        // non-numeric --ei value throws NumberFormatException.
        for (int i = next; i + 2 < args.length; i += 3) {
            String key = args[i + 1];
            String value = args[i + 2];
            if (args[i].equals("--ei")) {
                intent.putExtra(key, Integer.parseInt(value));
            } else if (args[i].equals("--ez")) {
                intent.putExtra(key, Boolean.parseBoolean(value));
            } else {
                intent.putExtra(key, value);
            }
        }
        // Both paths give the intent a component, so the class is loaded from it. asSubclass
        // throws ClassCastException if the class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // The wait defaults to 4000 ms and can be changed with the start.wait system property.
        // Idling every 100 ms runs the work that background tasks post back to the main thread.
        long end = System.currentTimeMillis() + Long.getLong("start.wait", 4000L);
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("=== " + type.getSimpleName() + ": texts on the screen ===");
        printTexts(root);
        // The bitmap takes the decor view's laid-out size, which comes from the configured screen
        // qualifiers.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screen.png");
        // Creates the target directory when it is missing, so the stream can open.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("=== screenshot: " + file.getAbsolutePath() + " ===");
    }

    private static void printTexts(View view) {
        // A hidden view is skipped together with its whole subtree, because isShown is false
        // whenever the view or any ancestor is not visible.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are left out, and inner line breaks become spaces so that each view
            // prints on one line.
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println(text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
