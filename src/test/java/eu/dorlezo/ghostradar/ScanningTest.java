/*
 * Drives one shared game through the on/off switch at (1000, 620) and checks what scanning does:
 * when the full-screen ad is asked for, which parts show, whether radar.total advances, and how
 * ghosts are kept and logged. The tests run in order on the same game, and each leaves the switch
 * off at its end for the next. Game.out holds everything printed since start, so counts cover the
 * whole run.
 */
package eu.dorlezo.ghostradar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** The full-screen ad comes once per game, so that test runs first, from a fresh game. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ScanningTest {
	
	static GhostRadar radar;
	
	@BeforeAll
	static void start() throws Exception {
		radar = Game.start();
	}
	
	static void tapSwitch() throws Exception {
		Game.tap(1000, 620);
	}
	
	@Test
	@Order(1)
	void fullScreenAdIsAskedForAfterFiveSecondsOfScanningAndNotBefore() throws Exception {
		tapSwitch();
		Game.waitFor(() -> radar.total > 4.5f, 10);
		assertFalse(Game.out.toString().contains("full-screen ad"));
		Game.waitFor(() -> radar.total > 6.0f, 10);
		// split with limit -1 keeps trailing empty pieces, so pieces minus one is the number of
		// matches: "x full-screen ad" gives 2 pieces, one match.
		assertEquals(1, Game.out.toString().split("full-screen ad", -1).length - 1);
		tapSwitch();
	}
	
	@Test
	@Order(2)
	void switchTurnsScanningOnAndOff() throws Exception {
		Actor[] parts = {radar.numbers, radar.markers, radar.waveActor, radar.dotsObject, radar.ghosts};
		tapSwitch();
		assertTrue(radar.onOffSwitch.isOn);
		assertEquals("Turn OFF", radar.onOffLabel.text);
		assertTrue(Arrays.stream(parts).allMatch(Actor::isVisible));
		float total = radar.total;
		Game.waitFor(() -> radar.total > total + 0.2f, 5);
		// The falling dots are drawn where the actor is.
		DotsActor dots = radar.dotsObject;
		// Read between frames so act cannot move the dots while both positions are compared.
		assertTrue(Game.onRender(() -> dots.getY() < 750 && dots.sprite.getY() == dots.getY() && dots.sprite.getX() == dots.getX()));
		tapSwitch();
		assertFalse(radar.onOffSwitch.isOn);
		assertEquals("Turn ON", radar.onOffLabel.text);
		assertTrue(Arrays.stream(parts).noneMatch(Actor::isVisible));
		float stopped = radar.total;
		Thread.sleep(200);
		// radar.total must stay put once scanning stops.
		assertEquals(stopped, radar.total);
	}
	
	@Test
	@Order(3)
	void detectedGhostsReachTheLogAndGoWhenScanningStops() throws Exception {
		// The file must use CRLF line ends, or this gives one long entry.
		List<String> words = Arrays.asList(Gdx.files.internal("data/words.txt").readString().split("\r\n"));
		tapSwitch();
		Game.waitFor(() -> !radar.ghosts.ghosts.isEmpty(), 5);
		// Four more detections, as act runs them every two seconds: the oldest goes past three.
		String[] log = new String[1];
		// act subtracts 2.0 and adds one ghost each time its total passes 2, so each 2.01 call
		// adds exactly one; the list stays at three as the oldest drops. The copy keeps later
		// frames from changing it.
		List<GhostActor.Ghost> ghosts = Game.onRender(() -> {
			for (int i=0;i<4;i++)
				radar.ghosts.act(2.01f);
			log[0] = radar.log.text;
			return new ArrayList<GhostActor.Ghost>(radar.ghosts.ghosts);
		});
		assertEquals(3, ghosts.size());
		int last = ghosts.get(2).number;
		assertEquals(List.of(last-2, last-1, last), ghosts.stream().map(g -> g.number).toList());
		for (GhostActor.Ghost ghost : ghosts){
			// Sprite corner plus half its size is the ghost's centre, which must lie
			// ghost.distance from the scanner centre at (380, 385); distance is 40 to 199.
			float dx = ghost.x + ghost.sprite.getWidth()/2 - 380, dy = ghost.y + ghost.sprite.getHeight()/2 - 385;
			assertEquals(ghost.distance, Math.hypot(dx, dy), 0.01);
			assertTrue(ghost.distance < 235);
		}
		Matcher line = Pattern.compile("Target (\\d+):<(.*)>").matcher(log[0].split("\n")[0]);
		assertTrue(line.matches(), log[0]);
		assertEquals(last, Integer.parseInt(line.group(1)));
		assertTrue(words.contains(line.group(2)));
		// Ghost numbers never reset, so the log needs one line per ghost found in this game,
		// earlier tests included.
		assertEquals(last, log[0].split("\n").length);
		tapSwitch();
		// GhostActor clears its list only in its next act while hidden, hence the wait.
		Game.waitFor(() -> radar.ghosts.ghosts.isEmpty(), 5);
	}

}
