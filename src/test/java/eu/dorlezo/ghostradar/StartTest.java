/*
 * Starts a game, reads the names of the stage's top-level actors on the render thread, checks the
 * switch label, then waits for 30 more frames and checks the application thread is still running.
 */
package eu.dorlezo.ghostradar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;

class StartTest {
	
	@Test
	void gameStartsWithTheWholeRadarScreenAndRendersFrames() throws Exception {
		GhostRadar radar = Game.start();
		List<String> names = Game.onRender(() -> {
			List<String> list = new ArrayList<String>();
			for (Actor actor : radar.log.getStage().getActors())
				list.add(actor.getName());
			return list;
		});
		// Names in drawing order; scanner and more appear twice each.
		assertEquals(List.of("theme", "scanner", "wave", "ghosts", "scanner", "markers", "dots", "numbers",
				"onoff", "onofflabel", "exit", "more", "more", "sensitivityGaugeObject", "High sensitivity",
				"Medium sensitivity", "Low sensitivity", "greenscreen", "shadow", "log", "closebig"), names);
		assertEquals("Turn ON", radar.onOffLabel.text);
		long frame = Game.onRender(() -> Gdx.graphics.getFrameId());
		Game.waitFor(() -> Gdx.graphics.getFrameId() > frame + 30, 10);
		assertTrue(Game.thread.isAlive());
	}

}
