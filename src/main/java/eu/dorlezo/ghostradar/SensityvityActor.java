package eu.dorlezo.ghostradar;

import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * The sensitivity gauge. Its knob points at the label of the chosen setting, 30 degrees apart
 * from HIGH down to LOW.
 */
public class SensityvityActor extends BaseActor {
	
	public enum Sensitivity { HIGH, MEDIUM, LOW }
	
	// NumbersActor's default of 2 stands for MEDIUM.
	public Sensitivity sensitivity = Sensitivity.MEDIUM;
	
	public SensityvityActor(float x, float y, Sprite _image, String _name){
		super(x, y, _image, _name);
	}
	
	/** Turns the drawn knob about its centre, counterclockwise for a positive angle. */
	public void rotate(float degrees){
		sprite.rotate(degrees);
	}
	
	/** Steps to the next setting, HIGH, MEDIUM, LOW and round again, and turns the knob to it. */
	public void next(){
		Sensitivity next = Sensitivity.values()[(sensitivity.ordinal()+1) % Sensitivity.values().length];
		rotate(30 * (sensitivity.ordinal() - next.ordinal()));
		sensitivity = next;
	}

}
