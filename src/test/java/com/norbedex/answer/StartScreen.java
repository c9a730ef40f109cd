/*
 * Under Robolectric, at a fixed 411x891dp xhdpi screen with native graphics, it launches one
 * activity, lets the main looper run for about two seconds, prints each non-empty text of the
 * visible view tree depth-first and renders the decor view into a PNG.
 */
package com.norbedex.answer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * Starts the app under Robolectric (not a test: surefire's pattern skips it; README runs it with
 * -Dtest=StartScreen). The application is MApplication and the activity the manifest's launcher,
 * or -Dstart.activity; it prints the texts on screen and writes a PNG to -Dstart.out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class StartScreen {
    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // An empty value selects the launcher intent; a name starting with "." is taken as
        // relative to the package, so ".activity.MainActivity" becomes the package name followed
        // by that suffix.
        String name = System.getProperty("start.activity", "");
        Intent intent = name.isEmpty()
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent().setClassName(context, name.startsWith(".") ? context.getPackageName() + name : name);
        // Class.forName fails with ClassNotFoundException for an unknown name, and asSubclass
        // throws ClassCastException if the class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Twenty rounds of idling plus 100 ms sleeps give work posted from other threads about two
        // seconds of real time to reach the main looper before the screen is read.
        for (int i = 0; i < 20; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(100);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Started " + context.getClass().getSimpleName() + " / " + type.getSimpleName() + ", texts on screen:");
        printTexts(root);
        // The bitmap takes the laid-out decor view's size; createBitmap throws if layout has left
        // a width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File(System.getProperty("start.out", "target/start.png"));
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screen written to " + out.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A view that is not shown, and therefore its whole subtree, is skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
