// Stand-in for MinecraftClient.
package net.minecraft;

public class class_310 {
	public class_437 field_1755;

	public void method_1507(class_437 screen) {
		field_1755 = screen;
		if (screen != null) {
			// The size is fixed here; the game passes the window's scaled size.
			screen.method_25423(this, 320, 240);
		}
	}
}
