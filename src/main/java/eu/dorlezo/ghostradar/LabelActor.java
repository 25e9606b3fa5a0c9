/*
 * Draws one line of text with a shared BitmapFont at the actor's position. It reports itself as
 * touched only when hitAllowed is set and the point lies inside the text's measured box. Position
 * and text are public or set directly, so other code changes the label by assigning text.
 */
package eu.dorlezo.ghostradar;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.collision.BoundingBox;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class LabelActor extends Actor {
	
	protected String actorType;
	BoundingBox box;
	public int id;
	protected boolean visibleInCamera;
	public String text="";
	public boolean hitAllowed = false;
	protected Sprite sprite;
	BitmapFont font;
	
	public LabelActor(float x, float y, BitmapFont _font, String _name, String _text){
		text = _text;
		sprite = null;
		font = _font;
		setName(_name);
		setX(x);
		setY(y);
	}
	
	@Override
	public void setScale(float scale){
		this.setScaleX(scale);
		this.setScaleY(scale);
		if (sprite!=null)
			sprite.setScale(scale);
	}

	@Override
	public Actor hit (float x, float y, boolean touchable) {
		LabelActor actor = this;
		
		if (hitAllowed){
			GlyphLayout tb = new GlyphLayout(font, text);		
			if ((x>0&&x<tb.width)&&(y+tb.height>0&&y+tb.height<tb.height)){											 			
				actor= this;		
			}
			else {
				actor = null;
			}
		}
		else {
			actor = null;
		}
		
		return actor;		
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha){
		// Uses only position and text; parentAlpha and the actor's scale do not affect the output.
		font.draw(batch, text, getX(), getY());				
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
