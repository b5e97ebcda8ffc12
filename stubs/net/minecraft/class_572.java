// Stand-in for BipedEntityModel.
package net.minecraft;

public class class_572 {
	public class_573 appliedPose;

	public void method_30155(class_10034 state, class_573 armPose) {
		appliedPose = class_573.values()[armPose.ordinal()];
	}

	/**
	 * This only records the pose; the game rotates the arm.
	 */
	public void method_30154(class_10034 state, class_573 armPose) {
		appliedPose = class_573.values()[armPose.ordinal()];
	}

	public enum class_573 {
		field_3409, field_3410, field_3406, field_3403, field_3407, field_3405, field_3408, field_27434, field_39071, field_42877
	}
}
