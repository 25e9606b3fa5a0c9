package eu.dorlezo.ghostradar;

import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * The falling dots. While scanning the actor moves down 5 units a second for each unit of
 * sensitivity, and goes back to its place once it has fallen the height of the clip box.
 */
public class DotsActor extends ScannerActor {
	
	public int sensitivity;
	
	public DotsActor(float x, float y, Sprite _image, String _name){
		super(x, y, _image, _name);
		// ScannerActor clips to a box below the actor's y, so the picture is flipped about its
		// bottom edge to hang down into that box.
		sprite.setOrigin(0, 0);
		sprite.setScale(1, -1);
		setVisible(false);
	}
	
	@Override
	public void act(float delta){
		if (isVisible()){
			moveBy(0, -5*sensitivity*delta);
			if (getY() < box.min.y-560)
				setY(box.min.y);
		}
	}

}
