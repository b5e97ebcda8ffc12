// Stand-in for ModelTransformationMode.
package net.minecraft;

public enum class_811 {
	/**
	 * There are only two values here; the game's enum has more.
	 */
	field_4322, field_4320;

	public boolean method_29998() {
		return this == field_4322;
	}
}
