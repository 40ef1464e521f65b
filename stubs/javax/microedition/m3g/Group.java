/*
 * Stand-in for the JSR-184 class of the same name; the 3D renderer is not rebuilt here.
 */
package javax.microedition.m3g;

/**
 * A node that holds other nodes.
 */
public class Group extends Node {
}
