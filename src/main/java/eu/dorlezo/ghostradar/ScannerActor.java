/*
 * Draws a single sprite at the actor's position through a fixed scissor rectangle offset from that
 * position. Its bounding box is computed once in the constructor from the starting position and
 * sprite size, and later moves do not change it.
 */
package eu.dorlezo.ghostradar;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.collision.BoundingBox;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;

public class ScannerActor extends Actor {
	
	protected String actorType;
	public int id;
	BoundingBox box;
	protected boolean visibleInCamera;
	protected Sprite sprite;
	
	@Override
	public void setScale(float scale){
		this.setScaleX(scale);
		this.setScaleY(scale);
		if (sprite!=null)
			sprite.setScale(scale);
	}
	
	public ScannerActor(float x, float y, Sprite _image, String _name){
		sprite = _image;
		setName(_name);
		setX(x);
		setY(y);
		// Only the width comes from the image; the actor's height stays at its default.
		if (_image!=null)
			setWidth(_image.getWidth());
		// The box spans from (x, y) to (x + sprite width, y + sprite height) at z 0. A null sprite
		// gets an empty BoundingBox, but draw still needs a sprite.
		if (sprite!=null)
			this.box = new BoundingBox(new Vector3(x, y, 0), new Vector3(sprite.getWidth()+x, sprite.getHeight()+y, 0));
		else
			this.box = new BoundingBox();				
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha){
		
		
		// The flush before the push keeps earlier batched draws out of the clip. The flush after
		// the sprite renders it before the scissor is popped.
		batch.flush();
		Rectangle scissors = new Rectangle();
		// Clip region: x from getX()-60 to getX()+240, and y from getY()-80 down to getY()-640, in
		// stage units.
		Rectangle clipBounds = new Rectangle(getX()-60, getY()-80, 300, -560);
		ScissorStack.calculateScissors(getStage().getCamera(), batch.getTransformMatrix(), clipBounds, scissors);
		ScissorStack.pushScissors(scissors);
		
		
		// The sprite is moved to the actor's position on every draw, so moving the actor moves the
		// image.
		sprite.setPosition(getX(), getY());
		sprite.draw(batch);
		
		batch.flush();
		ScissorStack.popScissors();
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
