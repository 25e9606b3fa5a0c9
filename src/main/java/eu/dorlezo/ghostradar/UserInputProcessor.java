package eu.dorlezo.ghostradar;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Turns a tap into a hit on the stage and acts on the actor hit, by its name. Actors that take
 * no taps are passed through to the ones beneath.
 */
public class UserInputProcessor extends InputAdapter {
	
	private Stage stage;
	private GhostRadar radar;
	
	public UserInputProcessor(Stage _stage, GhostRadar _radar){
		stage = _stage;
		radar = _radar;
	}
	
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button){
		Vector2 point = stage.screenToStageCoordinates(new Vector2(screenX, screenY));
		Actor actor = stage.hit(point.x, point.y, true);
		if (actor==null)
			return false;
		switch (actor.getName()){
		case "onoff":
			boolean on = !radar.onOffSwitch.isOn;
			radar.onOffSwitch.isOn = on;
			radar.onOffLabel.text = on ? "Turn OFF" : "Turn ON";
			// The parts that run only while scanning.
			for (Actor part : new Actor[]{radar.numbers, radar.markers, radar.waveActor, radar.dotsObject, radar.ghosts})
				part.setVisible(on);
			return true;
		case "sensitivityGaugeObject":
			radar.sensitivityGaugeObject.next();
			radar.updateSensitivity();
			return true;
		case "exit":
			Gdx.app.exit();
			return true;
		case "more":
			radar.showMoreApps();
			return true;
		case "closebig":
			radar.handler.showAd(false);
			actor.setVisible(false);
			return true;
		}
		return false;
	}

}
