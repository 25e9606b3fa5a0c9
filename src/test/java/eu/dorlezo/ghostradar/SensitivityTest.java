/*
 * Checks the gauge on a running game and the speed of the parts that follow its setting on bare
 * actors. Three taps at (990, 515), starting from MEDIUM, step through LOW, HIGH and MEDIUM.
 */
package eu.dorlezo.ghostradar;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Stage;

import eu.dorlezo.ghostradar.SensityvityActor.Sensitivity;

class SensitivityTest {
	
	@Test
	void tapOnTheGaugeStepsTheSettingAndHandsItOn() throws Exception {
		GhostRadar radar = Game.start();
		Stage stage = radar.log.getStage();
		Sensitivity[] settings = {Sensitivity.LOW, Sensitivity.HIGH, Sensitivity.MEDIUM};
		String[] labels = {"Low sensitivity", "High sensitivity", "Medium sensitivity"};
		int[] values = {1, 3, 2};
		// next() turns the knob 30 times old minus new ordinal: -30, then +60, then -30, so from
		// -90 it reads -120, -60, -90.
		float[] knob = {-120, -60, -90};
		for (int i=0;i<3;i++){
			Game.tap(990, 515);
			assertEquals(settings[i], radar.sensitivityGaugeObject.sensitivity);
			for (String label : labels)
				assertEquals(label.equals(labels[i]) ? Color.BLUE : Color.WHITE, ((TextActor)stage.getRoot().findActor(label)).color);
			assertEquals(knob[i], radar.sensitivityGaugeObject.sprite.getRotation());
			assertEquals(values[i], radar.numbers.sensitivity);
			assertEquals(values[i], radar.waveActor.sensitivity);
			assertEquals(values[i]*10, radar.dotsObject.sensitivity);
		}
	}
	
	@Test
	void numbersSweepAndDotsRunFasterAtAHigherSetting() {
		NumbersActor numbers = new NumbersActor(0, 0, null, "numbers");
		WaveActor wave = new WaveActor(0, 0, new Sprite(), "wave");
		DotsActor dots = new DotsActor(0, 750, new Sprite(), "dots");
		numbers.setVisible(true);
		wave.setVisible(true);
		dots.setVisible(true);
		for (int s=1;s<=3;s++){
			int lines = numbers.text.split("\n").length;
			numbers.sensitivity = s;
			// One new line is expected from just over 4 - s seconds, 3.01 at s = 1.
			numbers.act(4.0f-s+0.01f);
			assertEquals(lines+1, numbers.text.split("\n").length);
			wave.sensitivity = s;
			float angle = wave.sprite.getRotation();
			wave.act(1.0f);
			assertEquals(angle-60*s, wave.sprite.getRotation(), 0.001);
			dots.sensitivity = 10*s;
			dots.setY(750);
			dots.act(1.0f);
			// Dots fall 5 times sensitivity a second: at s = 2, 5 * 20 = 100.
			assertEquals(750-50*s, dots.getY(), 0.001);
		}
		// Past the clip box's height the dots go back to their place.
		dots.act(10.0f);
		// After s = 3 the dots are at 600; 10 seconds at 150 a second reach -900, below box.min.y
		// less 560, so act sets y to box.min.y, expected here to be 750.
		assertEquals(750, dots.getY());
	}

}
