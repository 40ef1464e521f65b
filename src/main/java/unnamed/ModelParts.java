package unnamed;

import javax.microedition.m3g.Transform;

/**
 * Holds a base transform and up to five part transforms, each part with a byte type code. Every
 * setter copies the given Transform into a new instance, so later changes to the caller's
 * Transform do not reach this object.
 */
public final class ModelParts {

    public byte partTypeA, partTypeB, partTypeC, partTypeD;


    public Transform baseTransform = null;
    public Transform baseTransformCopy = null;


    public Transform partTransformA = null;
    public Transform partTransformB = null;
    public Transform partTransformC = null;
    public Transform partTransformD = null;
    public Transform partTransformE = null;


    public byte partTypeE;


    public boolean visible = false;


    public ItemEffect effect = null;


    public byte partTypeF;


    public int frameCount = 0;


    public String name;



    public ModelParts() {
    	this.partTypeA = 0;
    	this.partTypeB = 0;
    	this.partTypeC = 0;
    	this.partTypeD = 0;
    }



    public final void setBase(Transform transform) {
        baseTransform = new Transform();
    	baseTransform.set(transform);
    	baseTransformCopy = new Transform();
    	baseTransformCopy.set(transform);
    }



    /**
     * The int is narrowed to a byte, so values outside -128..127 wrap; for example 200 is stored
     * as -56.
     */
    public final void setPartA(int type, Transform transform) {
    	partTypeA = (byte)type;
        partTransformA = new Transform();
        partTransformA.set(transform);
    }



    public final void setPartB(int type, Transform transform) {
        partTypeB = (byte)type;
        partTransformB = new Transform();
        partTransformB.set(transform);
    }



    public final void setPartC(int type, Transform transform) {
        partTypeC = (byte)type;
        partTransformC = new Transform();
        partTransformC.set(transform);
    }



    public final void setPartD(int type, Transform transform) {
    	partTypeD = (byte)type;
        partTransformD = new Transform();
        partTransformD.set(transform);
    }



    public final void setPartE(int type, Transform transform) {
    	partTypeE = (byte)type;
        partTransformE = new Transform();
        partTransformE.set(transform);
    }



    public final boolean hasParts() {

    	// Only types A to D count; E and F are ignored. Because the bytes are summed, a negative
    	// code can cancel a positive one: A = 1 and B = -1 give false.
    	if (partTypeD + partTypeC + partTypeA + partTypeB > 0)
    		return true;
    	
    	return false;
    }
}
