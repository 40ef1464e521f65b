package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/**
 * Setting a position sets the facing and keeps the heading.
 */
public class PlacementTest {

	@Test
	public void setPositionSetsFacingAndClearsDirty() {
		Placement placement = new Placement();
		placement.heading = 2;
		placement.dirty = true;
		placement.setPosition(3, 4, (byte) 1);
		assertEquals(3, placement.posX);
		assertEquals(4, placement.posY);
		assertEquals(1, placement.facing);
		assertEquals(2, placement.heading);
		assertFalse(placement.dirty);
	}
}
