package unnamed;

import AldeLia.GameMIDlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.m3g.Background;
import javax.microedition.m3g.Camera;
import javax.microedition.m3g.Graphics3D;
import javax.microedition.m3g.Light;
import javax.microedition.m3g.Transform;
import javax.microedition.midlet.MIDlet;

/**
 * Canvas with its own render loop, about 80 ms per frame; key events go to the current GameState.
 */
public final class GameScreen extends GameCanvas implements CommandListener, Runnable {

	private GameState state;
	public GameMIDlet midlet = null;
	private boolean needsClear;
	public boolean rendering;
	private volatile Thread renderThread = null;

	public static int screenHeight;
	public static int screenWidth;
	public static int screenState;

	public static Hud hud;
	public boolean suspended = false;

	public static boolean use3D = false;

	public static int renderFlags = 14;
	public Transform cameraTransform = new Transform();
	public Graphics3D graphics3D = null;
	public Background background = null;
	public static Camera camera = null;
	public static Transform baseCameraTransform = new Transform();
	private int lightIndex = -1;
	public Light light = null;
	public static Scene scene;

	public boolean followPlayer = false;
	public boolean tilted = false;

	private Transform viewTransform = new Transform();

	public GameScreen (MIDlet midlet, Display display, GameState gameState) {

		// false keeps key events flowing to keyPressed and keyReleased instead of suppressing
		// them.
		super(false);
		state = gameState;
		setFullScreenMode(true);
		rendering = false;

		hud = null;

		needsClear = true;

		use3D = false;

		screenHeight = getHeight();
		screenWidth = getWidth();

		hud = new Hud(screenWidth, screenHeight);

		setCommandListener(this);

		screenState = 1;

		graphics3D = Graphics3D.getInstance();
		graphics3D.resetLights();
		// setupCamera sizes the viewport from screenWidth and screenHeight, so those must be read
		// first.
		setupCamera();
		setupBackground();

		// The light is added once; its index is kept so paint can move the light with the camera
		// every frame.
		lightIndex = graphics3D.addLight(createLight(), cameraTransform);

		//create a scene
		scene = new Scene();

		screenState = 1;
	}



	private Light createLight () {

		light = new Light();
		light.setMode(Light.OMNI);
		light.setIntensity(2.0f);
		light.setAttenuation(.01f, .05f, 0.0001f);
		light.setColor(0xffffffff);
		light.setScope(-1);
		light.setRenderingEnable(true);
		return light;
	}



	private void setupCamera () {

		camera = new Camera();
		camera.setPerspective(45, (float) getWidth() / getHeight(), .01f, 40.0f);
		graphics3D = Graphics3D.getInstance();

		graphics3D.setCamera(camera, baseCameraTransform);

		graphics3D.setViewport(0, 0, screenWidth, screenHeight);
	}



	private void setupBackground () {

		background = new Background();
		background.setColor(0x00000000);
	}



	/** Creates and starts a renderthread for the game */
	public final synchronized void startThread() {
		renderThread = new Thread(this);
		renderThread.start();
	}



	/** Stops the renderthread for the game */
	public final synchronized void stopThread() {
		renderThread = null;
	}

	public final void run() {

		long nextFrameTime;
		Thread me = Thread.currentThread();
		try {
			Graphics graphics = this.getGraphics();
			// The loop ends once stopThread or a later startThread replaces renderThread, so an
			// older render thread stops at its next check.
			while (me == renderThread) {

				synchronized (this) {

					while (suspended) {

						this.wait(1000);
					}
				}

				nextFrameTime = System.currentTimeMillis() + 80;

				rendering = true;
				paint(graphics);
				rendering = false;

				if (nextFrameTime > System.currentTimeMillis()) {

					while (nextFrameTime > System.currentTimeMillis()) {
						try {
							synchronized (this) {
								this.wait(10);
							}
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}

				} else {
					
					nextFrameTime = System.currentTimeMillis();
					
					while (nextFrameTime > System.currentTimeMillis()) {
						try {
							synchronized (this) {
								this.wait(10);
							}
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
			}
		} catch (InterruptedException ie) {
		}
	}



	private static void logException (Exception exception) {

		System.out.println(exception.getMessage());
		System.out.println(exception);
		exception.printStackTrace();
	}



	/** paints current gamescreen */
	public final void paint (Graphics graphics) {

		// screenState 2 skips painting entirely; 1 clears to black and returns; any other value
		// draws the full frame.
		if (screenState == 2) return;

		if (needsClear || screenState == 1) { //clear the screen
			needsClear = false;

			graphics.setClip(0, 0, this.getWidth(), this.getHeight());
			graphics.setColor(0, 0, 0);
			graphics.fillRect(0, 0, this.getWidth(), this.getHeight());
			graphics.setClip(0, 0, screenWidth, screenHeight);

			if (screenState == 1) return;
		}

		if (!use3D) hud.drawScene(graphics);

		graphics.setClip(0, 0, screenWidth, screenHeight);

		if (use3D) {
			try {
				graphics3D = Graphics3D.getInstance();
				if (graphics3D != null) {
					graphics3D.bindTarget(graphics, true, renderFlags);
					graphics3D.clear(background);

					//Make the camera rotate as the player rotates in the scene
					viewTransform.set(baseCameraTransform);

					double radians = Math.toRadians(scene.angle);
					double sinAngle = Math.sin(radians);
					double cosAngle = Math.cos(radians);

					if (this.followPlayer) {

						float offset = 5.0f;
						// With followPlayer the camera is moved 5 units along the view angle; at
						// 90 degrees the offset is (5, 0, 0).
						viewTransform.postTranslate(offset * (float) sinAngle, 0.0f, offset * (float) cosAngle);
					}

					viewTransform.postRotate(scene.angle, 0.0f, 1.0f, 0.0f);

					if (tilted) {

						viewTransform.postRotate(-20, 1.0f, 0.0f, 0.0f);
					}

					graphics3D.setCamera(camera, viewTransform);

					if (lightIndex > -1) {
						graphics3D.setLight(lightIndex, light, viewTransform);
					}

					scene.render(graphics3D);
				}
			} catch (Exception e) {
				logException(e);
			} finally {
				// Released in finally so the target is unbound even if rendering throws.
				graphics3D.releaseTarget();
			}
		}

		// Drawing order is state background, HUD layer false, state foreground, HUD layer true,
		// overlay; the clip is reset between them in case a draw call changes it.
		state.drawBackground(graphics);
		hud.drawLayer(graphics, false);
		graphics.setClip(0, 0, screenWidth, screenHeight);
		state.drawForeground(graphics);
		hud.drawLayer(graphics, true);
		graphics.setClip(0, 0, screenWidth, screenHeight);
		state.drawOverlay(graphics);
		flushGraphics();
	}



	public final void commandAction (Command com, Displayable dis) {

		if (com == state.firstCommand) {
			midlet.exitGame();
		} else if (com == state.secondCommand) {
			midlet.showHelp();
		}
	}



	public final void keyPressed (int keyCode) {

		state.onKeyPressed(keyCode);
	}



	public final void keyReleased (int keyCode) {

		state.onKeyReleased(keyCode);
	}



	public final void showNotify () {
		
		GameState.paused = false;
		suspended = false;
	}



	public final void hideNotify () {

		// Hiding the canvas exits the game unless the state is already quitting or the help alert
		// is showing.
		if (state.quitting == false) {
			if (midlet.helpShown == false) {

				midlet.exitGame();
			}
		}
		GameState.paused = true;
		suspended = true;
	}
}
