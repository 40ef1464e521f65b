package unnamed;

public final class Placement {
	
	public int posX;
	public int posY;
	public int posZ;
	
	public int stepCount;
	
	public byte heading;
	public byte turnRate;
	public byte facing;
	
	public boolean positionSet;
	public boolean dirty;
	
	public Placement() {
		
		this.dirty = false;
		this.posX = 0;
		this.posY = 0;
		this.heading = 0;
		this.turnRate = 0;
		
		this.posZ = 0;
		this.stepCount = 0;
		this.facing = 0;
		
		this.positionSet = false;
		this.dirty = false;
	}
	
	
	
	/**
	 * Sets facing, not heading, and clears dirty; posZ, heading, turnRate and stepCount keep their
	 * values.
	 */
	public final void setPosition(int x, int y, byte facing) {

		this.positionSet = true;
		this.posX = x;
		this.posY = y;
		this.facing = facing;
		
		this.dirty = false;
	}
}
