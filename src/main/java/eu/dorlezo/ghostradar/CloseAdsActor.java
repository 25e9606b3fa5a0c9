package eu.dorlezo.ghostradar;

import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * The close button of the banner ad. GhostRadar.render() places and shows it.
 */
public class CloseAdsActor extends BaseActor {
	
	public CloseAdsActor(float x, float y, Sprite _image, String _name){
		super(x, y, _image, _name);
	}

}
