/*
 * Starts the local backend and finds the app's launch activity through the package manager. It
 * builds that activity through its full start-up under Robolectric, lets queued work and network
 * answers settle, then prints the page address, the last toast and the next activity the screen
 * started.
 */
package com.obtarel.txlive.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.obtarel.library_common.CommonAppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.time.Duration;

import backend.Backend;

/** Not a test: starts the app as Android would and prints what the screen did. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Backend.start();
        Intent launch = CommonAppContext.getInstance().getPackageManager().getLaunchIntentForPackage("com.obtarel.txlive");
        // Class.forName lets the launcher activity come from the manifest instead of being named
        // here. setup runs create, start and resume.
        Activity screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // First two seconds of main-loop time pass, then one real second for background threads,
        // then the loop is drained of whatever they posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("page: " + shadowOf(AppTest.web(screen)).getLastLoadedUrl() + "\nlast toast: " + ShadowToast.getTextOfLatestToast()
                + "\nstarted: " + shadowOf(screen).getNextStartedActivity());
    }
}
