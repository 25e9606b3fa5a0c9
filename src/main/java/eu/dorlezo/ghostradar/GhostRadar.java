/*
 * Builds a fixed 1280x720 radar screen out of layered scene2d actors and runs it frame by frame.
 * create loads fonts and textures and adds every actor to one stage; the order of addActor calls
 * is the draw order, so later actors cover earlier ones. Each render advances a timer only while
 * the on/off switch is on, asks the handler for a full-screen ad once that timer sits between 5
 * and 6 seconds, acts the stage and moves a close button over any displayed banner.
 * updateSensitivity pushes the gauge state into the numbers, wave and dots actors. rumble and
 * addLog write into the log actor for other actors to use.
 */
package eu.dorlezo.ghostradar;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator.FreeTypeFontParameter;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import java.util.Random;

public class GhostRadar implements ApplicationListener {
	private static final int SCREEN_HEIGHT = 720;
	private static final int SCREEN_WIDTH = 1280;
	
	private Stage stage; 
	/**
	 * Seconds counted only while onOffSwitch.isOn is true. Nothing here resets it, so the 5-to-6
	 * second window in render is crossed once per run.
	 */
	float total=0;
	
	private Texture themeTexture;
	private BaseActor themeObject;
	private Texture dotsTexture;
	public DotsActor dotsObject;
	private Texture scannerTexture;
	private BaseActor scannerObject;
	public WaveActor waveActor;
	private BaseActor scannerHoleObject;
	public MarkerActor markers;
	private BaseActor moreApps;
	public NumbersActor numbers;
	public GhostActor ghosts;
	public LabelActor onOffLabel;
	private LabelActor exitLabel, moreLabel;
	public TwoStatesActor onOffSwitch;
	public SensityvityActor sensitivityGaugeObject;
	private BaseActor greenScreenObject;
	private BaseActor shadowObject;
	public LogActor log;
	private TextActor sensHigh,sensMed,sensLow;
	
	private Texture greenScreenTexture;
	private Texture closeTexture;
	private CloseAdsActor closeActor;
	
	public IHandler handler;
	
	private UserInputProcessor userInputProcessor;
	
	private BitmapFont font12;
	private BitmapFont font16;
	private BitmapFont font32;
	private BitmapFont fontLog;
	/**
	 * Lines of data/words.txt. It stays null if the file is missing, and rumble needs it non-null
	 * and non-empty.
	 */
	private String[] words;
	private Random r;
	
	/**
	 * Only stores the platform handler; all graphics and assets are built later in create.
	 */
	public GhostRadar(IHandler handler){
		super();
		this.handler = handler;
	}
	
	private OrthographicCamera camera;
	private SpriteBatch batch;
	
	
	@Override
	public void create() {
		r = new Random();
		
		int w = Gdx.graphics.getWidth();
		int h = Gdx.graphics.getHeight();
		
		// One generator makes all four sizes. It can be disposed right after, because the
		// generated BitmapFonts keep their own glyph textures.
		FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("data/light.otf"));
		font12 = generator.generateFont(fontSize(12)); // font size 12 pixels
		font16 = generator.generateFont(fontSize(16)); // font size 16 pixels
		fontLog = generator.generateFont(fontSize(22)); // font size 22 pixels
		font32 = generator.generateFont(fontSize(32)); // font size 32 pixels
		generator.dispose();
		
		// StretchViewport maps the 1280x720 world onto any window size without keeping the aspect
		// ratio. The update call with centerCamera true places the stage camera at (640, 360).
		stage = new Stage(new StretchViewport(SCREEN_WIDTH,SCREEN_HEIGHT));
		
		// camera
		stage.getViewport().update(w, h, true);	
		camera = new OrthographicCamera(SCREEN_WIDTH, SCREEN_HEIGHT);		
		batch = new SpriteBatch();
		
		themeTexture = new Texture(Gdx.files.internal("data/background.png"));
		Sprite ts = new Sprite(themeTexture);
		themeObject = new BaseActor(0,0,ts,"theme");
		stage.addActor(themeObject);
	

		
		scannerTexture = new Texture(Gdx.files.internal("data/scanner.png"));
		Sprite scannerSp = new Sprite(scannerTexture);
		scannerObject = new BaseActor(70,150,scannerSp,"scanner");
		stage.addActor(scannerObject);
		
		Texture waveTexture = new Texture(Gdx.files.internal("data/scannerwave.png"));
		Sprite wave = new Sprite(waveTexture);
		// Origin (0,0) makes any rotation or scaling of the wave sprite pivot on its bottom-left
		// corner.
		wave.setOrigin(0, 0);
		waveActor = new WaveActor(380, 385, wave,"wave");
		stage.addActor(waveActor);
		
		Texture ghostTexture = new Texture(Gdx.files.internal("data/friendly.png"));
		Sprite spGhost = new Sprite(ghostTexture);
		Texture ghostNTexture = new Texture(Gdx.files.internal("data/neutral.png"));
		Sprite spGhostN = new Sprite(ghostNTexture);
		Texture ghostATexture = new Texture(Gdx.files.internal("data/aggresive.png"));
		Sprite spGhostA = new Sprite(ghostATexture);
		Texture markerTexture = new Texture(Gdx.files.internal("data/marker.png"));
		Sprite spMarker = new Sprite(markerTexture);
		ghosts  = new GhostActor(380, 385, spGhost,spGhostN,spGhostA,"ghosts",spMarker);
		// The back-reference is set before the actor joins the stage, so it is in place before the
		// first act or draw.
		ghosts.radar = this;
		stage.addActor(ghosts);
		
		Texture scannerHoleTexture = new Texture(Gdx.files.internal("data/scannerhole.png"));
		Sprite scannerHoleSp = new Sprite(scannerHoleTexture);
		// Added after the ghosts, so the hole overlay draws above them.
		scannerHoleObject = new BaseActor(70,150,scannerHoleSp,"scanner");
		stage.addActor(scannerHoleObject);

		
		Texture markerTextureT = new Texture(Gdx.files.internal("data/marker.png"));
		Sprite spMarkerT = new Sprite(markerTextureT);
		markers = new MarkerActor(380, 385, "markers", spMarkerT,font16);
		// MarkerActor reads ghosts.ghosts on every draw, so this link must exist before the first
		// frame is drawn.
		markers.ghosts = ghosts;
		stage.addActor(markers);

		dotsTexture = new Texture(Gdx.files.internal("data/dots.png"));
		Sprite dotsSp = new Sprite(dotsTexture);
		dotsObject = new DotsActor(90,750,dotsSp,"dots");
		stage.addActor(dotsObject);
		
		
		
		numbers = new NumbersActor(660, 640, font12,"numbers");
		stage.addActor(numbers);

				
		Texture onTexture = new Texture(Gdx.files.internal("data/on.png"));
		Sprite onSwitch = new Sprite(onTexture);
		Texture offTexture = new Texture(Gdx.files.internal("data/off.png"));
		Sprite offSwitch = new Sprite(offTexture);
		onOffSwitch = new TwoStatesActor(950, 590, onSwitch,offSwitch,"onoff",false);
		stage.addActor(onOffSwitch);
		// The label sits 100 units right of and 50 units above the switch's position.
		onOffLabel = new LabelActor(onOffSwitch.getX()+100, onOffSwitch.getY()+50, font32,"onofflabel","Turn ON");
		stage.addActor(onOffLabel);
		exitLabel = new LabelActor(960, 400, font32,"exit","Exit");
		// hitAllowed lets LabelActor.hit report these labels; onOffLabel keeps the default false
		// and so never reports a hit.
		exitLabel.hitAllowed=true;
		stage.addActor(exitLabel);
		
 		Texture moreAppsTexture = new Texture(Gdx.files.internal("data/ouapps.png"));
		Sprite spMoreApps = new Sprite(moreAppsTexture);
		moreApps = new BaseActor(1050, 355, spMoreApps,"more");
		stage.addActor(moreApps);
		moreLabel = new LabelActor(1125, 400, font32,"more","More");
		moreLabel.hitAllowed=true;
		stage.addActor(moreLabel);
		
		
		Texture sensitivityTexture = new Texture(Gdx.files.internal("data/pokretlo.png"));
		Sprite sensitivityGaugeSp = new Sprite(sensitivityTexture);
		sensitivityGaugeObject = new SensityvityActor(945, 470,sensitivityGaugeSp,"sensitivityGaugeObject");
		stage.addActor(sensitivityGaugeObject);
		sensitivityGaugeObject.rotate(-90);
		
		sensHigh = new TextActor(1050, 545, font16, "High sensitivity","High sensitivity");
		sensMed = new TextActor(1050, 515, font16, "Medium sensitivity", "Medium sensitivity");
		sensLow = new TextActor(1050, 485, font16,"Low sensitivity", "Low sensitivity");
		
		stage.addActor(sensHigh);
		stage.addActor(sensMed);
		stage.addActor(sensLow);
		
		Texture greenScreenTexture = new Texture(Gdx.files.internal("data/greenscreen.png"));
		Sprite greenScreenSp = new Sprite(greenScreenTexture);
		greenScreenObject = new BaseActor(935, 125,greenScreenSp, "greenscreen");
		stage.addActor(greenScreenObject);
		
		Texture shadowScreenTexture = new Texture(Gdx.files.internal("data/shadow.png"));
		Sprite shadowScreenSp = new Sprite(shadowScreenTexture);
		shadowObject = new BaseActor(938,300,shadowScreenSp,"shadow");
		stage.addActor(shadowObject);

		
		log = new LogActor(945,290,fontLog,"log");
		stage.addActor(log);
		
		FileHandle file = Gdx.files.internal("data/words.txt");

	    if (file.exists()){
	    	// The split is on CRLF only: "a\r\nb" gives ["a","b"], but a file with bare "\n"
	    	// endings comes back as one element holding every word.
	    	words = file.readString().split("\r\n");
	    }
		
		userInputProcessor = new UserInputProcessor(stage,this);
		
		// Only UserInputProcessor is registered, and it is handed the stage. The stage itself is
		// never set as an input processor here.
		InputMultiplexer multiplexer = new InputMultiplexer();
		multiplexer.addProcessor(userInputProcessor);
		Gdx.input.setInputProcessor(multiplexer);
		
		// Reads the gauge and writes to numbers, waveActor, dotsObject and the three sens labels,
		// so it must run after all of them exist.
		updateSensitivity();
		
		closeTexture = new Texture(Gdx.files.internal("data/close.png"));
		Sprite close = new Sprite(closeTexture);
		// Added last, so it draws above every other actor. It stays hidden until render finds a
		// displayed ad.
		closeActor = new CloseAdsActor(10,10,close,"closebig");		
		closeActor.setVisible(false);
		stage.addActor(closeActor);

		

		
	}
	
	

	
	@Override
	public void dispose() {
		batch.dispose();		
		stage.dispose();
		font12.dispose();
		font16.dispose();
		font32.dispose();
		fontLog.dispose();
		themeTexture.dispose();
		scannerTexture.dispose();
		dotsTexture.dispose();
		closeTexture.dispose();
	}

	@Override
	public void render() {	
		
		if (onOffSwitch.isOn==true){
			float seconds = Gdx.graphics.getDeltaTime();
			total +=seconds;
		}
		
		// For the whole second the timer spends in this window, showFullAd(true) is called on
		// every frame, for example about 60 times at 60 fps.
		if (total>5&&total<6){
			handler.showFullAd(true);
		}
		
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		// The no-argument Stage.act uses the frame delta, capped by libGDX at 1/30 s.
		stage.act();
		
		//recalculate ad position to fit on screen
		boolean isdisplayed = handler.isAdDisplayed(0);
		// The ad position comes in screen pixels measured from the top-left. Converting it to stage
		// units also turns y to count from the bottom. Nothing here hides the button again.
		if (isdisplayed){
			int posx = handler.getAdX(0);		
			// Example: in a 1280x720 window an ad at screen (100, 50) lands at about stage (100,
			// 670). The close button's bottom-left then sits at the banner's top-left corner.
			int posy = handler.getAdY(0);
			Vector2 vec = new Vector2(posx,posy);		
			vec= stage.screenToStageCoordinates(vec);	
			closeActor.setX(vec.x);
			closeActor.setY(vec.y);
			//make close button visible
			closeActor.setVisible(true);
		}
		
		// This batch uses the separate camera built in create. The stage draws with its own batch
		// and camera.
		batch.setProjectionMatrix(camera.combined);		
		batch.begin();
		stage.draw();	
		batch.end();
		
		
		
	}
	
	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}
	
	
	
	/**
	 * Maps HIGH, MEDIUM and LOW to 3, 2 and 1 in numbers.sensitivity and paints the matching label
	 * blue, the others white. The wave gets the same value and the dots get ten times it, so HIGH
	 * gives dots 30. With NumbersActor's interval of 4 minus sensitivity, HIGH adds a number every
	 * second and LOW every 3 seconds. If the gauge matches none of the three, the numbers value is
	 * kept.
	 */
	public void updateSensitivity(){
		if (sensitivityGaugeObject.sensitivity==SensityvityActor.Sensitivity.HIGH){
			numbers.sensitivity=3;			
		}
		if (sensitivityGaugeObject.sensitivity==SensityvityActor.Sensitivity.MEDIUM){
			numbers.sensitivity=2;
		}
		if (sensitivityGaugeObject.sensitivity==SensityvityActor.Sensitivity.LOW){
			numbers.sensitivity=1;			
		}
		sensHigh.color = Color.WHITE;
		sensMed.color = Color.WHITE;
		sensLow.color = Color.WHITE;
		if (sensitivityGaugeObject.sensitivity==SensityvityActor.Sensitivity.HIGH){
			sensHigh.color = Color.BLUE;
		}
		if (sensitivityGaugeObject.sensitivity==SensityvityActor.Sensitivity.MEDIUM){
			sensMed.color = Color.BLUE;
		}
		if (sensitivityGaugeObject.sensitivity==SensityvityActor.Sensitivity.LOW){
			sensLow.color = Color.BLUE;
		}
		waveActor.sensitivity = numbers.sensitivity;
		dotsObject.sensitivity = (int)(numbers.sensitivity*10);
		
	}
	
	public void addLog(String str){
		log.addLog(str);
	}
	
	public void rumble(GhostActor.Ghost ghost){
		// Picks a random word and prepends a line such as "Target 3:<word>" to the log. It throws
		// if words is null or empty.
		int rand = r.nextInt(words.length);
		log.addLog(String.format("Target %d:<%s>",ghost.number,words[rand]));
	}
	
	public void showMoreApps(){
		handler.showMoreApps();
	}
	
	/**
	 * Sets only the pixel size; every other FreeType parameter keeps its default.
	 */
	private static FreeTypeFontParameter fontSize(int size){
		FreeTypeFontParameter parameter = new FreeTypeFontParameter();
		parameter.size = size;
		return parameter;
	}
	
	


}
