// Stand-in for PlayerEntityRenderer.
package net.minecraft;

public class class_1007 {
	/**
	 * This fills only this flag; the game's method fills the whole state.
	 */
	public void method_62604(class_742 player, class_10055 state, float tickDelta) {
		state.usingSpyglass = player.method_6115() && player.method_6030().method_31574(class_1802.field_27070);
	}
}
