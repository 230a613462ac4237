package com.pelvalix;

import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.game.DesktopLauncher;
import com.library.GetMatrix;
import com.renrarel.FruitSplashLine;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

/**
 * Runs one FruitSplashLine for the whole test JVM on libGDX's headless backend, joined with
 * DesktopLauncher as its MyAds, as the desktop program joins them. GL is a stand-in that answers
 * compile and link status 1 and ids for the gen calls. Work is done on the game's own thread.
 */
public final class GameHarness {
    public static FruitSplashLine game;
    public static Screen firstScreen;
    public static boolean[] musicPlaying = new boolean[1];
    private static volatile Throwable crash;
    private static volatile Thread gameThread;

    private GameHarness() {
    }

    /** Headless input drops its processor; this one keeps it, so events reach the screen's own. */
    static class KeepingInput extends MockInput {
        InputProcessor processor;

        @Override
        public void setInputProcessor(InputProcessor processor) {
            this.processor = processor;
        }

        @Override
        public InputProcessor getInputProcessor() {
            return processor;
        }
    }

    public static synchronized FruitSplashLine start() {
        if (game != null)
            return game;
        AtomicInteger ids = new AtomicInteger();
        Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class[]{GL20.class},
                (proxy, method, args) -> {
                    String name = method.getName();
                    Class<?> type = method.getReturnType();
                    if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
                        ((IntBuffer) args[2]).put(0, 1);
                    } else if (type == int.class && (name.startsWith("glGen") || name.startsWith("glCreate"))) {
                        return ids.incrementAndGet();
                    }
                    if (type == boolean.class) return false;
                    if (type == int.class) return 0;
                    if (type == float.class) return 0f;
                    if (type == String.class) return "";
                    return null;
                });
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        // headless preferences live under the user's home: point them at target/ from there
        config.preferencesDirectory = Paths.get(System.getProperty("user.home")).toAbsolutePath()
                .relativize(Paths.get("target", "prefs").toAbsolutePath()).toString();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> crash = error);
        game = new FruitSplashLine(new DesktopLauncher());
        new HeadlessApplication(game, config);
        run(() -> {
            firstScreen = game.getScreen();
            gameThread = Thread.currentThread();
            Gdx.input = new KeepingInput();
            // headless graphics report a 0 x 0 window; input is mapped through a 480 x 800 one
            Graphics graphics = Gdx.graphics;
            Gdx.graphics = (Graphics) Proxy.newProxyInstance(Graphics.class.getClassLoader(),
                    new Class[]{Graphics.class}, (proxy, method, args) -> {
                        if (method.getName().endsWith("Width"))
                            return FruitSplashLine.width;
                        if (method.getName().endsWith("Height"))
                            return FruitSplashLine.height;
                        return method.invoke(graphics, args);
                    });
            game.resize(FruitSplashLine.width, FruitSplashLine.height);
        });
        waitFor(() -> game.getScreen() instanceof ScreenMenuPage);
        // Headless music never plays; this one records play and pause.
        run(() -> FruitSplashLine.music = (Music) Proxy.newProxyInstance(Music.class.getClassLoader(),
                new Class[]{Music.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "play": musicPlaying[0] = true; return null;
                        case "pause": case "stop": musicPlaying[0] = false; return null;
                        case "isPlaying": return musicPlaying[0];
                        default: return method.getReturnType() == boolean.class ? false
                                : method.getReturnType() == float.class ? 0f : null;
                    }
                }));
        return game;
    }

    /** Runs work on the game's thread and waits for it. */
    public static <T> T call(Supplier<T> work) {
        if (Thread.currentThread() == gameThread)
            return work.get();
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        Gdx.app.postRunnable(() -> {
            try {
                result.set(work.get());
            } catch (Throwable t) {
                error.set(t);
            } finally {
                done.countDown();
            }
        });
        try {
            if (!done.await(20, TimeUnit.SECONDS))
                throw new AssertionError("game thread did not answer", crash);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        if (error.get() != null)
            throw new AssertionError(error.get());
        return result.get();
    }

    public static void run(Runnable work) {
        call(() -> {
            work.run();
            return null;
        });
    }

    public static void waitFor(Supplier<Boolean> condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!call(condition)) {
            assertTrue("condition not reached in time", System.currentTimeMillis() < end);
            sleep(30);
        }
    }

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    public static void show(Screen screen) {
        run(() -> game.setScreen(screen));
    }

    public static Screen screen() {
        return call(() -> game.getScreen());
    }

    public static void tap(float x, float y) {
        drag(x, y);
    }

    /**
     * Presses at the first point, drags through the others and lifts at the last. Points are in
     * world units; the 480 x 800 window maps them to screen pixels, whose y runs down.
     */
    public static void drag(float... xy) {
        run(() -> {
            InputProcessor input = Gdx.input.getInputProcessor();
            input.touchDown((int) xy[0], (int) (800 - xy[1]), 0, 0);
            for (int k = 2; k < xy.length; k += 2)
                input.touchDragged((int) xy[k], (int) (800 - xy[k + 1]), 0);
            input.touchUp((int) xy[xy.length - 2], (int) (800 - xy[xy.length - 1]), 0, 0);
        });
    }

    public static void key(int keycode) {
        run(() -> Gdx.input.getInputProcessor().keyDown(keycode));
    }

    public static Actor named(Group group, String name) {
        return call(() -> group == null ? null : group.findActor(name));
    }

    /** The texture an image shows, whichever drawable the game gave it. */
    public static Texture texture(Actor actor) {
        Drawable drawable = ((Image) actor).getDrawable();
        if (drawable instanceof SpriteDrawable)
            return ((SpriteDrawable) drawable).getSprite().getTexture();
        return ((TextureRegionDrawable) drawable).getRegion().getTexture();
    }

    public static boolean shows(Actor actor, String file) {
        return texture(actor) == game.manager.get(file.contains("/") ? file : ScreenLoading.strPkg + file, Texture.class);
    }

    /** How many images in the group show the file. */
    public static int count(Group group, String file) {
        return call(() -> {
            int n = 0;
            for (Actor actor : group.getChildren())
                if (actor instanceof Image && shows(actor, file))
                    n++;
            return n;
        });
    }

    /** Starts a level as the level page does, taps the target panel away and waits for play. */
    static ScreenGamePlay play(int world, int level) {
        ScreenGamePlay screen = call(() -> {
            FruitSplashLine.WORLD = world;
            FruitSplashLine.LEVEL = level;
            ScreenGamePlay gamePlay = new ScreenGamePlay(game.stage, game.manager);
            game.setScreen(gamePlay);
            return gamePlay;
        });
        Actor catcher = named(screen.groupTarget, "trans");
        waitFor(catcher::isVisible);
        tap(240, 400);
        waitFor(() -> screen.groupTarget.getChildren().size == 0 && screen.groupObject.getListeners().size > 0
                && screen.groupObject.isTouchable());
        return screen;
    }

    /** Centre of board cell (row, column) in world units. */
    static float[] cell(int row, int column) {
        return new float[]{ScreenGamePlay.startx + ScreenGamePlay.block * column + ScreenGamePlay.block / 2,
                ScreenGamePlay.starty - ScreenGamePlay.block * row + ScreenGamePlay.block / 2};
    }

    /** Drags a chain through the given cells: row, column, row, column ... */
    static void chain(int... cells) {
        float[] xy = new float[cells.length];
        for (int k = 0; k < cells.length; k += 2) {
            float[] centre = cell(cells[k], cells[k + 1]);
            xy[k] = centre[0];
            xy[k + 1] = centre[1];
        }
        drag(xy);
    }

    /** Waits until the board is full again and takes touches. */
    static void settled(ScreenGamePlay screen) {
        waitFor(() -> {
            for (int[] row : GetMatrix.matrix)
                for (int value : row)
                    if (value < 0)
                        return false;
            return screen.groupObject.isTouchable();
        });
    }
}
