package eu.dorlezo.ghostradar;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Sprite actor drawn at its position. Its size is the sprite's, so a tap inside it hits it.
 */
public class BaseActor extends Actor {
	
	protected Sprite sprite;
	
	public BaseActor(float x, float y, Sprite _image, String _name){
		sprite = _image;
		setName(_name);
		setBounds(x, y, _image.getWidth(), _image.getHeight());
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha){
		sprite.setPosition(getX(), getY());
		sprite.draw(batch);
	}

}
