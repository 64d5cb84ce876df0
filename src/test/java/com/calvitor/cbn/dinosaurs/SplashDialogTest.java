/*
 * Robolectric tests of the splash that SplashDialog.init shows. The first launches the package's
 * launch activity and checks the dialog's window size and content background width. It then checks
 * that back does not close the dialog but the passing of time does. The second gives init a
 * context with system-only assets and expects an exception and no dialog.
 */
package com.calvitor.cbn.dinosaurs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Looper;
import android.view.ViewGroup;

import com.SplashDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashDialogTest {
    @Test
    @Config(qualifiers = "w1080dp-h1920dp-mdpi")
    public void launchShowsSplashThatClosesItselfAfterFiveSeconds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Confirms the manifest makes MainActivity the launch entry, so building it below matches
        // a real launch.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs create, start and resume, so the init call in onCreate has run before the
        // dialog is fetched.
        Robolectric.buildActivity(MainActivity.class, launch).setup();
        assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(580, dialog.getWindow().getAttributes().width);
        assertEquals(290, dialog.getWindow().getAttributes().height);
        ViewGroup content = dialog.findViewById(android.R.id.content);
        assertEquals(8, content.getChildAt(0).getBackground().getIntrinsicWidth());

        // The splash must ignore a back press.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        // Waits past the five-second mark, then runs pending main-looper work so a scheduled
        // dismissal can take effect.
        Thread.sleep(6000);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void missingImageThrowsAndShowsNoDialog() {
        // Keeps the app context but swaps in the system asset manager, which holds none of the
        // app's assets, so the splash image cannot be found.
        ContextWrapper noImage = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public AssetManager getAssets() {
                return Resources.getSystem().getAssets();
            }
        };
        assertThrows(IllegalMonitorStateException.class, () -> SplashDialog.init(noImage));
        // A failed init must leave no dialog behind.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
