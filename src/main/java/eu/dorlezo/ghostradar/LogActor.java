/*
 * Keeps a growing text log where each new entry goes on top, drawn in black within a fixed clip
 * rectangle so lines past its lower edge are cut off. addLog only edits the string; draw lays out
 * the whole string from the actor's position downward each frame. act does nothing, so the log
 * changes only through addLog.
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

public class LogActor extends Actor {
	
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
	
	public LogActor(float x, float y, BitmapFont _font, String _name){
		font = _font;
		setName(_name);
		setX(x);
		setY(y);
		r = new Random();
		setVisible(true);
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
		
	}

	public void addLog(String str){
		// Newest first: starting from "", addLog("A") then addLog("B") gives "B\nA\n".
		text=str+"\n"+text;
	}
	
	
	@Override
	public void draw(Batch batch, float parentAlpha){
		if (isVisible()){			
			// Flushing before the push keeps sprites queued earlier from being clipped. The flush
			// after drawing makes the text render while the scissor is still active.
			batch.flush();
			Rectangle scissors = new Rectangle();
			// Because the height is negative, the box reaches 165 units down from getY(), the
			// direction draw lays out lines. It starts 60 units left of x and is 300
			// wide.
			Rectangle clipBounds = new Rectangle(getX()-60, getY(), 300, -165);
			// Converts the stage-space rectangle into screen pixels through the stage camera and
			// the batch transform, so the clip follows the viewport's stretching.
			ScissorStack.calculateScissors(getStage().getCamera(), batch.getTransformMatrix(), clipBounds, scissors);
			ScissorStack.pushScissors(scissors);			
			// Color is state on the font object, so it is set on each draw before the text.
			font.setColor(Color.BLACK);
		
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
