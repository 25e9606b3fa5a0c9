/*
 * Taps on one game in order: untappable parts, the more-apps parts, the banner's close button,
 * then exit.
 */
package eu.dorlezo.ghostradar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** Exit ends the game, so that test runs last. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class TapsTest {
	
	static GhostRadar radar;
	
	@BeforeAll
	static void start() throws Exception {
		radar = Game.start();
	}
	
	@Test
	@Order(1)
	void moreAndItsIconAskForTheMoreAppsPageWhileOtherPartsTakeNoTap() throws Exception {
		Game.tap(800, 50);
		Game.tap(1100, 625);
		assertFalse(radar.onOffSwitch.isOn);
		// Both taps land on parts with no case in touchDown, so nothing is printed.
		assertEquals("", Game.out.toString());
		Game.tap(1150, 385);
		Game.tap(1080, 385);
		assertEquals(2, Game.out.toString().split("more-apps page", -1).length - 1);
	}
	
	@Test
	@Order(2)
	void closeButtonHidesTheBannerAndStaysHidden() throws Exception {
		Actor close = Game.onRender(() -> radar.log.getStage().getRoot().findActor("closebig"));
		Game.waitFor(close::isVisible, 5);
		assertEquals(0, close.getX(), 0.01);
		// The close button sits where the handler puts the banner's top edge: 720 - (720 - 50) =
		// 50, so the tap at (20, 70) hits it.
		assertEquals(720 - radar.handler.getAdY(0), close.getY(), 0.01);
		Game.tap(20, 70);
		assertFalse(radar.handler.isAdDisplayed(0));
		long frame = Game.onRender(() -> Gdx.graphics.getFrameId());
		Game.waitFor(() -> Gdx.graphics.getFrameId() > frame + 10, 5);
		// Ten frames later it must still be hidden after the banner has been closed.
		assertFalse(close.isVisible());
	}
	
	@Test
	@Order(3)
	void exitEndsTheGame() throws Exception {
		Game.tap(980, 385);
		// Waits up to ten seconds for the application thread to end after the exit tap.
		Game.thread.join(10000);
		assertFalse(Game.thread.isAlive());
	}

}
