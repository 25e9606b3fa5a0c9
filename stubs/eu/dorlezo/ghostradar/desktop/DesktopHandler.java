package eu.dorlezo.ghostradar.desktop;

import com.badlogic.gdx.Gdx;

import eu.dorlezo.ghostradar.IHandler;

/**
 * STAND-IN for the platform's ad service and more-apps page, which are not rebuilt here. It keeps
 * the state of one banner, shown from the start along the bottom of the screen and reported by its
 * top-left corner, and prints a line where the platform would show a full-screen ad or the
 * more-apps page.
 */
public class DesktopHandler implements IHandler {
	
	private static final int BANNER_HEIGHT = 50;
	private boolean bannerShown = true;
	private boolean fullAdShown = false;
	
	@Override
	public void showAd(boolean show){
		bannerShown = show;
	}
	
	@Override
	public void showFullAd(boolean show){
		if (show && !fullAdShown)
			System.out.println("Stand-in: full-screen ad shown");
		fullAdShown = show;
	}
	
	@Override
	public void showMoreApps(){
		System.out.println("Stand-in: more-apps page asked for");
	}
	
	@Override
	public boolean isAdDisplayed(int ad){
		return bannerShown;
	}
	
	@Override
	public int getAdX(int ad){
		return 0;
	}
	
	@Override
	public int getAdY(int ad){
		return Gdx.graphics.getHeight() - BANNER_HEIGHT;
	}

}
