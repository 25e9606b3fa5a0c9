package eu.dorlezo.ghostradar;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * Switch drawn with the sprite of its state. A tap on it is handled by UserInputProcessor.
 */
public class TwoStatesActor extends BaseActor {
	
	public boolean isOn;
	private Sprite on, off;
	
	public TwoStatesActor(float x, float y, Sprite _on, Sprite _off, String _name, boolean _isOn){
		super(x, y, _off, _name);
		on = _on;
		off = _off;
		isOn = _isOn;
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha){
		sprite = isOn ? on : off;
		super.draw(batch, parentAlpha);
	}

}
