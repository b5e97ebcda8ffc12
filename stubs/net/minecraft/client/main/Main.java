// Stand-in for the game: starts the mod as the loader and Mod Menu do, then renders a frame.
package net.minecraft.client.main;

import com.google.gson.*;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.*;

import java.io.InputStreamReader;

public class Main {
	public static void main(String[] args) throws Exception {
		// The game's own main parses launch options. This one reads the mod's entrypoints from
		// fabric.mod.json and presses the buttons whose indices are given as arguments.
		JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")))
				.getAsJsonObject().getAsJsonObject("entrypoints");
		((ClientModInitializer) create(entrypoints, "client")).onInitializeClient();
		class_310 client = new class_310();
		client.method_1507(((ModMenuApi) create(entrypoints, "modmenu")).getModConfigScreenFactory().create(null));
		class_437 screen = client.field_1755;
		for (String number : args) {
			((class_4185) screen.children.get(Integer.parseInt(number))).method_25306();
		}
		for (class_364 button : screen.children) {
			System.out.println(((class_4185) button).method_25369().getString());
		}
		screen.method_25419();

		class_572 model = new class_572();
		// The item of each arm pose, in their order.
		class_1792[] items = {new class_1792(), new class_1792(), new class_1819(), new class_1753(), new class_1835(),
				new class_1764(), new class_1764(), class_1802.field_27070, new class_7430(), new class_1792()};
		for (class_1309 entity : new class_1309[] {new class_746(), new class_742(), new class_1309()}) {
			entity.usingItem = true;
			for (class_572.class_573 pose : class_572.class_573.values()) {
				entity.rightArm = new class_1799(items[pose.ordinal()]);
				new class_898().method_62424(entity, 0, 0, 0, 0, null, null, 0);
				model.method_30154(null, pose);
				String line = entity.getClass().getSimpleName() + " " + pose + ": " + model.appliedPose;
				for (class_811 mode : class_811.values()) {
					line += " " + new class_10468().method_65638(entity.rightArm, null, entity, 0, mode);
				}
				if (entity instanceof class_742 player) {
					class_10055 state = new class_10055();
					new class_1007().method_62604(player, state, 0);
					line += " " + state.usingSpyglass;
				}
				System.out.println(line);
			}
		}
	}

	private static Object create(JsonObject entrypoints, String name) throws Exception {
		return Class.forName(entrypoints.getAsJsonArray(name).get(0).getAsString()).getConstructor().newInstance();
	}
}
