/*
 * Shows a column of random five-digit numbers that keeps growing at the top while the actor is
 * visible, clipped to a fixed box below its position. It starts hidden with 50 numbers.
 * sensitivity, written from outside, sets how often act adds one: every 4 minus sensitivity
 * seconds.
 */
package eu.dorlezo.ghostradar;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.collision.BoundingBox;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;

import java.util.Random;

public class NumbersActor extends Actor {
	
	protected String actorType;
	BoundingBox box;
	public int id;
	protected boolean visibleInCamera;
	String text="";
	float sensitivity = 2.0f;
	float total = 0.0f;
	protected Sprite sprite = null;
	BitmapFont font;
	private Random r;
	
	public NumbersActor(float x, float y, BitmapFont _font, String _name){
		font = _font;
		setName(_name);
		setX(x);
		setY(y);
		r = new Random();
		
		for (int i=0;i<50;i++){
			// nextInt(9900) gives 0..9899, so each number is in 10000..19899.
			Integer nm = r.nextInt(9900) + 10000;
			text+=(nm.toString()+"\n");			
		}				
		
		setVisible(false);
	}
	
	@Override
	public void setScale(float scale){
		this.setScaleX(scale);
		this.setScaleY(scale);
		if (sprite!=null)
			sprite.setScale(scale);
	}
	
	@Override
	public void act(float delta){
		if (isVisible()){
		
			total+=delta;
			// Subtracting the interval instead of zeroing keeps the leftover time. With
			// sensitivity 2 (2-second interval), a total of 2.1 becomes 0.1.
			if (total>4.0f-sensitivity){
				total-=(4.0f-sensitivity);
				Integer nm = r.nextInt(9900) + 10000;
				// New numbers are prepended and the string is never trimmed. Only the clip limits
				// how much of it shows.
				text=nm.toString()+"\n"+text;
			}
		}	
	}


	
	
	@Override
	public void draw(Batch batch, float parentAlpha){
		if (isVisible()){
			batch.flush();
			Rectangle scissors = new Rectangle();
			// The clip runs from 60 units left of x across 300 units, and from 15 units below y
			// down another 475.
			Rectangle clipBounds = new Rectangle(getX()-60, getY()-15, 300, -475);
			ScissorStack.calculateScissors(getStage().getCamera(), batch.getTransformMatrix(), clipBounds, scissors);
			ScissorStack.pushScissors(scissors);			
			font.setColor(Color.WHITE);
			font.draw(batch, text, getX(),getY() );
			batch.flush();
			ScissorStack.popScissors();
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
