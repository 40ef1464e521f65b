package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.m3g.Transform;

import org.junit.Test;

/**
 * A model's parts keep copies of their transforms and byte type codes.
 */
public class ModelPartsTest {

	@Test
	public void partsNarrowTheirTypesAndCountOnlyAToD() {
		ModelParts parts = new ModelParts();
		Transform transform = new Transform();
		parts.setPartE(5, transform);
		assertFalse(parts.hasParts());

		parts.setPartA(200, transform);
		assertEquals(-56, parts.partTypeA);
		assertNotSame(transform, parts.partTransformA);
		parts.setPartA(1, transform);
		parts.setPartB(-1, transform);
		assertFalse(parts.hasParts());
		parts.setPartC(1, transform);
		assertTrue(parts.hasParts());
	}
}
