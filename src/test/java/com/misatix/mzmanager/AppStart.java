package com.misatix.mzmanager;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.misatix.mzmanager.app.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as a device would (not a test: the default test run leaves it out). It grants
 * the permissions a user grants, lets the clock run, follows the screens the app opens, prints the
 * screen it lands on and saves a picture of it.
 * Run: see README ("Starting the app"); needs -Dmzmanager.host pointing at the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        assertNotNull("set -Dmzmanager.host to the backend replacement", System.getProperty("mzmanager.host"));
        AppTestSupport.grant(AppTestSupport.PERMISSIONS);
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int i = 0; i < 5; i++) {
            Activity current = screen;
            try {
                AppTestSupport.waitFor(() -> startedScreen(current) != null);
            } catch (AssertionError settled) {
                break;
            }
            Intent intent = shadowOf(current).getNextStartedActivity();
            @SuppressWarnings("unchecked")
            Class<? extends Activity> next = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            screen = Robolectric.buildActivity(next, intent).setup().get();
        }
        System.out.println("Showing: " + screen.getClass().getName());
        System.out.println("Texts: " + AppTestSupport.texts(screen));
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(System.getProperty("mzmanager.screenshot", "target/app-start.png")).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file);
    }

    private static Intent startedScreen(Activity activity) {
        Intent intent = shadowOf(activity).peekNextStartedActivity();
        return intent != null && intent.getComponent() != null ? intent : null;
    }
}
