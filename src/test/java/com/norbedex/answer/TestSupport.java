package com.norbedex.answer;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Follows the app from one screen to the next as the system would.
 */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * Checks that the last activity started from `from` is `type` and starts it with that intent.
     */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Takes a photo from the picture dialog that `tap` opens, with the screen recreated while the
     * camera is open, as when the system reclaims it. Returns the path the camera wrote to.
     */
    public static String takePhotoAcrossRecreation(ActivityController<? extends Activity> screen, View tap) throws Exception {
        forgetFileProviderRoots();
        tap.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_pictures).performClick();
        Intent camera = shadowOf(screen.get()).getNextStartedActivityForResult().intent;
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        screen.recreate();
        File photo = new File(screen.get().getExternalCacheDir(), output.getLastPathSegment());
        Files.copy(Paths.get("src/main/res/mipmap-xhdpi/head1.png"), photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(screen.get()).receiveResult(camera, Activity.RESULT_OK, null);
        return photo.getAbsolutePath();
    }

    /**
     * FileProvider keeps the folders it resolved for the first test that used it, and each test
     * has folders of its own.
     */
    public static void forgetFileProviderRoots() throws ReflectiveOperationException {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Runs the main looper until the condition holds, for answers that arrive from another thread
     * (the server stand-in, Glide). Fails after ten seconds.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
