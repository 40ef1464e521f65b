/*
 * Stand-in for the Try'N'Buy wrapper, a billing service that cannot be had here. It never sells:
 * the game counts as bought only when a test sets bought.
 */
package com.movaya;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * Runs the game's start-up only when the game is bought; otherwise says that it is not.
 */
public abstract class M123456 extends MIDlet {

	/** Whether the game is bought: false, and only a test sets it. */
	public static boolean bought = false;

	private boolean constructed = false;

	public abstract void constructor_123456();

	public abstract void startApp_123456();

	protected final void tryNBuy_123456() {
		if (!bought) {
			Alert alert = new Alert("Try'N'Buy", "This game has not been bought.", null, AlertType.INFO);
			alert.setTimeout(Alert.FOREVER);
			Display.getDisplay(this).setCurrent(alert);
			return;
		}
		if (!constructed) {
			constructed = true;
			constructor_123456();
		}
		startApp_123456();
	}
}
