package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Random;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordStore;

/**
 * Base for game states. The input and draw hooks are empty so subclasses override only the ones
 * they need; the static fields are shared by every state.
 */
public class GameState {

    public boolean quitting = false;

    private static Random random = new Random();

	public int frameIndex;
    public int frameTimer;
    public int frameCounts[] = new int[25];
    public boolean animating;
    public int frameEnabled[] = new int[25];
    public int frameDurations[] = new int[25];

    public static int tickCount;
    public Command firstCommand, secondCommand;

    public static Hud stateHandler;
    public static SoundPlayer soundPlayer;
    public static GameScreen screen;
    public static int sceneIndex;
    public static int lastTick;
    public static boolean paused;
    public RecordStore recordStore = null;



    public void onKeyPressed(int keyCode) {
    }



    public void onKeyReleased(int keyCode) {
    }



    public void drawBackground(Graphics graphics) {
    }



    public void drawForeground(Graphics graphics) {
    }



    public void drawOverlay(Graphics graphics) {
    }



    public GameState () {
        firstCommand = new Command("Exit", Command.EXIT, 2);
        secondCommand = new Command("Help", Command.HELP, 1);
    }



    /**
     * Deletes a RecordStore given its name
     *
     * @param storeName
     */
    public static void deleteRecordStore (String storeName) {

        if (RecordStore.listRecordStores() != null) {
            try {
                RecordStore.deleteRecordStore(storeName);
            } catch (Exception e) {
                //No Record Store
            }
        }
    }



    /**
     * Deletes a RecordStore safely (without throwing any Exceptions) given its
     * name
     *
     * @param storeName
     */
    public static void deleteRecordStoreSafe (String storeName) {

        if (RecordStore.listRecordStores() != null) {
            try {
                RecordStore.deleteRecordStore(storeName);
            } catch (Exception e) {
                //No Record Store
            }
        }
    }



    /**
     * Adds a String record to the current Records
     * 
     * @param data
     * @return The id created with the new record
     * Will return 0 if nothing was added to the Records
     */
    public final int addRecord (String data) {

        // Stays 0 when the write fails; RMS assigns record IDs starting at 1, so 0 never names a
        // real record.
        int id = 0;
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            DataOutputStream dataOut = new DataOutputStream(byteOut);

            // writeUTF adds a two-byte length prefix, so text whose encoding exceeds 65535 bytes
            // throws; the exception is swallowed and 0 is returned.
            dataOut.writeUTF(data);
            dataOut.flush();

            byte[] d = byteOut.toByteArray();
            id = recordStore.addRecord(d, 0, d.length);

            byteOut.reset();
            byteOut.close();
            dataOut.close();
        } catch (Exception rbe) {
        }

        return id;
    }



    /**
     * Overwrites the old data in the record specified by given ID with the new data given
     * 
     * @param data
     * @param id
     */
    public final void writeRecord (int id, String data) {
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            DataOutputStream dataOut = new DataOutputStream(byteOut);

            dataOut.writeUTF(data);
            dataOut.flush();

            byte[] d = byteOut.toByteArray();
            // Any failure, such as no record with this ID, is swallowed without notice.
            recordStore.setRecord(id, d, 0, d.length);

            byteOut.reset();
            byteOut.close();
            dataOut.close();
        } catch (Exception rbe) {
        }
    }
    
    
    
    public final String readFirstRecord () {

    	// "*" is returned when the store is empty or on any read error, so a stored "*" looks the
    	// same as no data.
    	String recordString = "*";
    	try {

    		if (recordStore.getNumRecords() == 0)
    			return recordString;
  
    		// Always reads record ID 1, the first ID RMS assigns.
    		byte[] b = recordStore.getRecord(1);

    		ByteArrayInputStream byteIn = new ByteArrayInputStream(b);
    		DataInputStream dataIn = new DataInputStream(byteIn);

  
    		recordString = dataIn.readUTF();
  		
    		byteIn.reset();
    		byteIn.close();
    		dataIn.close();
    	}catch(Exception e) {
    	}
		
    	return recordString;
    }
  
  
  
	/**
	 * Returns the string found in the record
	 * 
	 * @param recordID
	 * @return
	 */
	public final String readRecord (int recordID) {

		String recordString = "*";
		try {

			if (recordStore.getNumRecords() == 0)
				return recordString;

			byte[] b = recordStore.getRecord(recordID);

			ByteArrayInputStream byteIn = new ByteArrayInputStream(b);
			DataInputStream dataIn = new DataInputStream(byteIn);

			recordString = dataIn.readUTF();
		
			byteIn.reset();
			byteIn.close();
			dataIn.close();
		} catch (Exception e) {
		}

		return recordString;
	}



	/**
	 * Removes and gets rid of current Commands
	 */
    public final void removeCommands () {
        if (firstCommand != null) screen.removeCommand(firstCommand);
                
        if (secondCommand != null) screen.removeCommand(secondCommand);
                
        firstCommand = null;
        secondCommand = null;
    }



    /**
     * Sets a seed value for randomization
     *
     * @param seed
     */
    public static void seedRandom (long seed) {
        random.setSeed(seed);
    }



    /**
     * Decrements the frame timer, and increments the frame ID once time is up
     */
    public final void advanceFrame () {

        // Example: frameIndex 0, frameTimer 3, durations[1] = 2, enabled = {1, 1, 0}. After 3
        // calls the index is 1 with timer 2; after 2 more the index is 2, whose enabled value is
        // 0, so animating turns false.
        frameTimer--;
        
        if(frameTimer <= 0) {
        	
        	frameIndex++;
        	
            // The bound check comes first, so frameEnabled[25] is never read.
            if (frameIndex >= 25 || frameEnabled[frameIndex] <= 0) {

                animating = false;
                return;
            }

            this.frameTimer = frameDurations[frameIndex];
        }
    }



    public final void sleepMillis (int interval) {
    	
    	// While paused, this blocks in 1-second waits until paused clears, then returns without
    	// sleeping the requested interval.
    	if (paused == true) {
    	
    		try {
    			
    			synchronized (this) {

    				while (paused == true) {
    					
    					this.wait(1000);
    				}
    			}
    		}catch (InterruptedException ie) {
    			ie.printStackTrace();
    		}
    		return;
    	}

    	long startTime = System.currentTimeMillis();
    	try {

    		synchronized (this) {

    			this.wait(interval);
        	}
    	} catch (InterruptedException e) {
    	}
    	
    	// wait can return early through notify or spuriously, so the remainder is topped up in 2
    	// ms waits until at least interval ms have passed.
    	while (System.currentTimeMillis() - startTime < interval) {
    		try {

    			synchronized (this) {

    				this.wait(2);
    			}
    		} catch (InterruptedException e) {
    		}
    	}
    }



    /**
     * Sets the current screen state
     *
     * @param blankScreen
     *             true = 1, false = 0
     */
    public final void setRenderModeAndWait (boolean blankScreen) {
 
		// screenState 1 makes paint clear to black and draw nothing else; 0 lets the full frame
		// draw.
		if(blankScreen) {
			
			GameScreen.screenState = 1;
		} else {
			
			GameScreen.screenState = 0;
		}
 
		// Allows up to 60 waits of 2 ms (at least about 120 ms) for the current frame to finish,
		// then returns even if rendering is still true.
		int safetyTimer = 60; //just in case
		while(screen.rendering && safetyTimer-- > 0) {
        	try {
        		synchronized (this) {

        			this.wait(2);
        		}
				
			} catch (InterruptedException e) {

			}
		}
    }
}
