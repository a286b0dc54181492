package de.symetix.mappecc.client.android.ayyildiz;

import android.app.Activity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: `mvn -B -q test -Dtest=StartApp` starts the app from its Application through the
 * splash screen to the screen that comes next, prints what each shows and saves screenshots in target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity splash = AppRunner.launch(1);
        System.out.println(AppRunner.describe(splash));
        Activity next = AppRunner.open(AppRunner.nextScreen(splash));
        System.out.println(AppRunner.describe(next));
        AppRunner.screenshot(splash, new File("target/screens/" + splash.getClass().getSimpleName() + ".png"));
        AppRunner.screenshot(next, new File("target/screens/" + next.getClass().getSimpleName() + ".png"));
    }
}
