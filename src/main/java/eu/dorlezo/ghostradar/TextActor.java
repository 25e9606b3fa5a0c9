package eu.dorlezo.ghostradar;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * LabelActor drawn in its own colour. It takes no taps.
 */
public class TextActor extends LabelActor {
	
	public Color color;
	
	public TextActor(float x, float y, BitmapFont _font, String _name, String _text){
		super(x, y, _font, _name, _text);
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha){
		font.setColor(color);
		super.draw(batch, parentAlpha);
	}

}
