package eu.dorlezo.ghostradar;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.ArrayList;
import java.util.Random;

/**
 * The ghosts in the scope around the actor's position, which is the scanner's centre. While
 * scanning a ghost is detected every two seconds and handed to radar.rumble; the oldest goes once
 * there are more than three. All of them go when scanning stops.
 */
public class GhostActor extends Actor {
	
	public static class Ghost {
		public int number;
		// Distance of the ghost's centre from the scanner's centre, in stage units.
		public int distance;
		public float x, y;
		public Sprite sprite;
	}
	
	public GhostRadar radar;
	public ArrayList<Ghost> ghosts = new ArrayList<Ghost>();
	private Sprite[] kinds;
	private Random r;
	private int count = 0;
	private float total = 0.0f;
	
	public GhostActor(float x, float y, Sprite _friendly, Sprite _neutral, Sprite _aggressive, String _name, Sprite _marker){
		kinds = new Sprite[]{_friendly, _neutral, _aggressive};
		setName(_name);
		setX(x);
		setY(y);
		r = new Random();
		setVisible(false);
	}
	
	@Override
	public void act(float delta){
		if (!isVisible()){
			ghosts.clear();
			return;
		}
		total+=delta;
		if (total>2.0f){
			total-=2.0f;
			Ghost ghost = new Ghost();
			ghost.number = ++count;
			ghost.sprite = kinds[r.nextInt(kinds.length)];
			ghost.distance = 40 + r.nextInt(160);
			float angle = r.nextFloat()*360;
			ghost.x = getX() + MathUtils.cosDeg(angle)*ghost.distance - ghost.sprite.getWidth()/2;
			ghost.y = getY() + MathUtils.sinDeg(angle)*ghost.distance - ghost.sprite.getHeight()/2;
			ghosts.add(ghost);
			if (ghosts.size()>3)
				ghosts.remove(0);
			radar.rumble(ghost);
		}
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha){
		for (Ghost ghost:ghosts){
			ghost.sprite.setPosition(ghost.x, ghost.y);
			ghost.sprite.draw(batch);
		}
	}

}
