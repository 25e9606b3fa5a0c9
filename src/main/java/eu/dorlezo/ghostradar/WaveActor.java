package eu.dorlezo.ghostradar;

import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * The sweep of the scanner. While scanning it turns round its sprite's origin, 60 degrees a
 * second for each step of sensitivity.
 */
public class WaveActor extends BaseActor {
	
	public float sensitivity;
	
	public WaveActor(float x, float y, Sprite _image, String _name){
		super(x, y, _image, _name);
		setVisible(false);
	}
	
	@Override
	public void act(float delta){
		if (isVisible())
			sprite.rotate(-60*sensitivity*delta);
	}

}
