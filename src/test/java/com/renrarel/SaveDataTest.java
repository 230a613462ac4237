/*
 * Checks that game.pause() stores progress and settings and that game.resume() reads them back
 * into FruitSplashLine's static fields. The test sets known values and pauses, then overwrites
 * them with zeros and false, resumes, and expects the first values again. It ends by saving
 * unpaused sound and music and OPEN 0 for the tests that follow.
 */
package com.renrarel;

import static com.pelvalix.GameHarness.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class SaveDataTest {

    @Test
    public void progressAndSettingsSavedOnPauseAreReadBackOnResume() {
        start();
        // The expected arrays stay outside FruitSplashLine; clones are assigned, so the fills
        // before resume cannot change them. Index 204 checks an entry far along the array.
        int[] stars = new int[FruitSplashLine.TOTAL];
        stars[3] = 2;
        stars[204] = 3;
        int[] best = new int[FruitSplashLine.TOTAL];
        best[3] = 900;
        run(() -> {
            FruitSplashLine.OPEN = 7;
            FruitSplashLine.isSoundPause = true;
            FruitSplashLine.isMusicPause = true;
            FruitSplashLine.isHelpDisable = true;
            FruitSplashLine.helpVal = 2;
            FruitSplashLine.starar = stars.clone();
            FruitSplashLine.bestar = best.clone();
            game.pause();

            FruitSplashLine.OPEN = 0;
            FruitSplashLine.isSoundPause = false;
            FruitSplashLine.isMusicPause = false;
            FruitSplashLine.isHelpDisable = false;
            FruitSplashLine.helpVal = 0;
            Arrays.fill(FruitSplashLine.starar, 0);
            Arrays.fill(FruitSplashLine.bestar, 0);
            game.resume();
        });
        assertEquals(7, FruitSplashLine.OPEN);
        assertTrue(FruitSplashLine.isSoundPause);
        assertTrue(FruitSplashLine.isMusicPause);
        assertTrue(FruitSplashLine.isHelpDisable);
        assertEquals(2, FruitSplashLine.helpVal);
        // isOneByOneSprite is expected false after resume, although this test never sets it.
        assertFalse(FruitSplashLine.isOneByOneSprite);
        assertArrayEquals(stars, FruitSplashLine.starar);
        assertArrayEquals(best, FruitSplashLine.bestar);
        // Saves unpaused sound and music with OPEN 0, so the stored data left behind does not
        // carry this test's values.
        run(() -> {
            FruitSplashLine.isSoundPause = false;
            FruitSplashLine.isMusicPause = false;
            FruitSplashLine.OPEN = 0;
            game.saveData();
        });
    }
}
