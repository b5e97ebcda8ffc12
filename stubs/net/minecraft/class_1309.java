// Stand-in for LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
	public class_1799 rightArm = new class_1799(null), leftArm = new class_1799(null);
	public boolean usingItem;

	public class_1799 method_61420(class_1306 arm) {
		return arm == class_1306.field_6183 ? rightArm : leftArm;
	}

	public boolean method_6115() {
		return usingItem;
	}

	/**
	 * This always gives the right arm's stack, not the stack the game actually uses.
	 */
	public class_1799 method_6030() {
		return rightArm;
	}
}
