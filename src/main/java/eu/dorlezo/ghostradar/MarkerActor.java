/*
 * Draws a pulsing marker sprite centered on each ghost in the linked GhostActor's list, with a
 * white caption of its number and distance. The actor starts hidden, and the ghosts field must be
 * set before it is made visible. One scale value is shared by every marker and moves between
 * minscale and maxscale.
 */
package eu.dorlezo.ghostradar;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.collision.BoundingBox;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.Random;

public class MarkerActor extends Actor {
	
	protected String actorType;
	BoundingBox box;
	public int id;
	protected boolean visibleInCamera;
	float markerscale = 1;
	float minscale = 0.8f;
	float maxscale = 1.2f;
	float scaleStep = 0.003f;
	public GhostActor ghosts;
	BitmapFont font;
	private Random r;
	
	protected Sprite marker;
	
	@Override
	public void setScale(float scale){
		this.setScaleX(scale);
		this.setScaleY(scale);
	}
	
	public MarkerActor(float x, float y, String _name, Sprite _marker, BitmapFont _font){
		font = _font;
		marker = _marker;		
		marker.setOrigin(marker.getWidth()/2, marker.getHeight()/2);
		setName(_name);
		setVisible(false);
	}
	
	
	
	@Override
	public void draw(Batch batch, float parentAlpha){
		if (isVisible()){
			for (GhostActor.Ghost ghost:ghosts.ghosts){
				// The scale advances once per ghost per frame, so more ghosts make the pulse
				// faster. It reverses only after passing a bound: from 1 it takes 67 steps to
				// reach about 1.201, and the next step brings it back down.
				markerscale+=scaleStep;
				if (markerscale>maxscale)
					scaleStep*=-1;
				if (markerscale<minscale)
					scaleStep*=-1;				
				
				
				// Centers the marker on the ghost sprite: a 100-wide ghost with a 60-wide marker
				// gives an offset of 20.
				float xdiff = (ghost.sprite.getWidth()-marker.getWidth())/2;
				float ydiff = (ghost.sprite.getHeight()-marker.getHeight())/2;			
							
				marker.setPosition(ghost.x+xdiff, ghost.y+ydiff);						
				marker.setScale(markerscale);
				marker.draw(batch);				
				
				font.setColor(Color.WHITE);
				// Distance is divided by 70 to give metres, so 140 shows "2.00m". String.format
				// follows the default locale, so the decimal separator may be a comma.
				font.draw(batch, "Target No:" + Integer.toString(ghost.number)+ ". \nDistance "+String.format("%.2f", ghost.distance/70.0f) + "m", ghost.x+65, ghost.y+50);
			}
		}		
	}


	public BoundingBox getBoundingBox(){
		return box;
	}
	
	public String getActorType(){
		return (actorType!=null)?actorType:"";
	}
	
	public void setActorType(String _type){
		actorType = _type;
	}
	
	public String get_name(){
		return (this.getName()!=null)?this.getName():"";
	}

	
	public boolean isVisibleInCamera() {
		return visibleInCamera;
	}

	public void setVisibleInCamera(boolean visibleInCamera) {
		this.visibleInCamera = visibleInCamera;
	}

}
