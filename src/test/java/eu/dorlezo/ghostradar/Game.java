package eu.dorlezo.ghostradar;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;

import eu.dorlezo.ghostradar.desktop.DesktopLauncher;

/**
 * Starts the game the way its launcher does, on a thread of its own, and gives it taps as the
 * window would. What the game prints is kept in out.
 */
class Game {
	
	static final ByteArrayOutputStream out = new ByteArrayOutputStream();
	static Thread thread;
	
	static GhostRadar start() throws Exception {
		System.setOut(new PrintStream(out, true));
		thread = new Thread(() -> DesktopLauncher.main(new String[0]));
		thread.start();
		waitFor(() -> Gdx.app != null, 20);
		return onRender(() -> (GhostRadar)Gdx.app.getApplicationListener());
	}
	
	/** Runs the call on the render thread, between two frames, and returns its result. */
	static <T> T onRender(Callable<T> call) throws Exception {
		CompletableFuture<T> result = new CompletableFuture<T>();
		Gdx.app.postRunnable(() -> {
			try {
				result.complete(call.call());
			} catch (Throwable t) {
				result.completeExceptionally(t);
			}
		});
		return result.get(10, TimeUnit.SECONDS);
	}
	
	/** A left-button tap at a point of the 1280x720 stage, in the window's own coordinates. */
	static void tap(float x, float y) throws Exception {
		onRender(() -> Gdx.input.getInputProcessor().touchDown((int)x, 720-(int)y, 0, Input.Buttons.LEFT));
	}
	
	static void waitFor(BooleanSupplier condition, int seconds) throws InterruptedException {
		long end = System.currentTimeMillis() + seconds*1000L;
		while (!condition.getAsBoolean()){
			assertTrue(System.currentTimeMillis() < end, "timed out");
			Thread.sleep(20);
		}
	}

}
