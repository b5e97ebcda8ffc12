// Stand-in for PlayerEntityRenderState.
package net.minecraft;

public class class_10055 extends class_10034 {
	public boolean usingSpyglass;
}
