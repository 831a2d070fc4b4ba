/*
 * Resolves the activity class name against a short list of package prefixes and hands it, with the
 * split extras, to ScreenHost.start, which returns once the first answers are shown. It then
 * prints the visible text and, in native graphics mode, renders the decor view into a PNG.
 */
package com.jd.lib.rank.host;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * What ./start runs (not a test, and asserts nothing): starts the screen named by start.activity
 * with the extras in start.extras (separated by start.separator), prints its visible text and,
 * where native graphics run, writes a screenshot to target/screens.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen {
    /**
     * Tried in order and the first class found wins; the empty prefix lets start.activity be a
     * fully qualified name.
     */
    private static final String[] PACKAGES = {"", "com.jd.lib.rank.june.", "com.jd.lib.rank.view.activity."};

    @Test
    public void start() throws Exception {
        String name = System.getProperty("start.activity");
        String extras = System.getProperty("start.extras", "");
        Activity activity = ScreenHost.start(activityClass(name),
                extras.isEmpty() ? new String[0] : extras.split(System.getProperty("start.separator")));
        System.out.println("== " + activity.getClass().getName() + " (gateway on port " + ScreenHost.server().port() + ")");
        System.out.print(ScreenHost.visibleText(activity));
        if (GraphicsMode.Mode.NATIVE.name().equals(System.getProperty("robolectric.graphicsMode"))) {
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/screens", activity.getClass().getSimpleName() + ".png");
            // Creates target/screens on first use; the file is named by the activity's simple
            // name, so a rerun of the same screen overwrites it.
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screenshot: " + file.getAbsolutePath());
        } else {
            System.out.println("== no screenshot: this machine's native graphics runtime is not available");
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(String name) throws ClassNotFoundException {
        for (String prefix : PACKAGES) {
            try {
                return (Class<? extends Activity>) Class.forName(prefix + name);
            } catch (ClassNotFoundException e) {
                // try the next package the screens live in
            }
        }
        // Reached only when no prefix resolves the name.
        throw new ClassNotFoundException(name);
    }
}
