// Stand-in for Screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 implements class_364 {
	public final List<class_364> children = new ArrayList<>();
	protected class_310 field_22787;
	public int field_22789;

	protected class_437(class_2561 title) {
	}

	/**
	 * The height is dropped here; the game stores it too.
	 */
	public void method_25423(class_310 client, int width, int height) {
		field_22787 = client;
		field_22789 = width;
		method_25426();
	}

	protected void method_25426() {
	}

	protected <T extends class_364> T method_37063(T child) {
		children.add(child);
		return child;
	}

	public void method_25419() {
		field_22787.method_1507(null);
	}
}
