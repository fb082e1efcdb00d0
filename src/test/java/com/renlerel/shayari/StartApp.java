package com.renlerel.shayari;

import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The start, as the README runs it: SplashActivity (or -Dstart=ActivityClass for a screen with
 * no route), followed to the screen it opens, whose title and texts are printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Screens.startHost();
        String start = System.getProperty("start", SplashActivity.class.getName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(start);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
        Activity screen = controller.get();
        if (screen.isFinishing()) {
            screen = Screens.followStart().get();
        }
        final Activity shown = screen;
        Screens.waitFor(() -> !Screens.texts(shown.getWindow().getDecorView()).isEmpty());
        System.out.println("== " + shown.getClass().getSimpleName() + ": " + shown.getTitle());
        for (String text : Screens.texts(shown.getWindow().getDecorView())) {
            System.out.println(text.replace('\n', ' '));
        }
        assertFalse(Screens.texts(shown.getWindow().getDecorView()).isEmpty());
    }
}
