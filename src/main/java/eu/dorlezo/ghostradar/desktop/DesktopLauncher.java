package eu.dorlezo.ghostradar.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import eu.dorlezo.ghostradar.GhostRadar;

/**
 * Starts the game in a 1280x720 desktop window, with the stand-in for the platform's ad service.
 */
public class DesktopLauncher {
	
	public static void main(String[] args){
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Ghost Radar");
		config.setWindowedMode(1280, 720);
		config.setResizable(false);
		config.disableAudio(true);
		new Lwjgl3Application(new GhostRadar(new DesktopHandler()), config);
	}

}
