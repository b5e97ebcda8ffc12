/*
 * Keeps one shared settings object whose public EntityOption fields say, for each animation, which
 * entities get it cancelled. init swaps in an object that Gson reads from
 * config/advantimations.json when that file exists, then writes it back. getScreen offers one
 * button per public field; each press steps that field through EntityOption's values, and closing
 * the screen saves. A reference taken from getInstance before init keeps pointing at the old
 * default object.
 */
package at.melrorio.advantimations.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

public class AdvantimationsConfig {
	private static final Path PATH = Path.of("config", "advantimations.json");
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	private static AdvantimationsConfig instance = new AdvantimationsConfig();

	// OFF by default, so the game looks as it does without the mod.
	public EntityOption cancelBlockingAnimation = EntityOption.OFF;
	public EntityOption cancelChargedCrossbowAnimation = EntityOption.OFF;
	public EntityOption cancelHornTootAnimation = EntityOption.OFF;
	public EntityOption cancelSpearAnimation = EntityOption.OFF;
	public EntityOption cancelCrossbowAnimation = EntityOption.OFF;
	public EntityOption cancelBowAnimation = EntityOption.OFF;
	public EntityOption cancelBrushingAnimation = EntityOption.OFF;
	public EntityOption cancelSpyglassAnimation = EntityOption.OFF;
	public EntityOption cancelShieldAnimation = EntityOption.OFF;
	public EntityOption cancelBowArrowModel = EntityOption.OFF;
	public EntityOption cancelCrossbowArrowModel = EntityOption.OFF;

	public static AdvantimationsConfig getInstance() {
		return instance;
	}

	// An option that the file lacks keeps its default.
	public static void init() {
		if (Files.exists(PATH)) {
			try {
				instance = GSON.fromJson(Files.readString(PATH), AdvantimationsConfig.class);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		// Saving right after loading writes every field, including the ones the file lacked. With
		// no file, this creates one that holds the defaults.
		save();
	}

	private static void save() {
		try {
			// Files.writeString fails if the config folder is missing, so the folder is created
			// first.
			Files.createDirectories(PATH.getParent());
			Files.writeString(PATH, GSON.toJson(instance));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static class_437 getScreen(class_437 parent) {
		return new class_437(class_2561.method_43470("Advantimations")) {
			@Override
			protected void method_25426() {
				int y = 0;
				// getFields yields only public fields, so the private static ones get no button.
				// Each button's index follows the order that getFields reports.
				for (Field option : AdvantimationsConfig.class.getFields()) {
					// Stepping by 0 only reads the label. Each press steps by one and relabels the
					// same button.
					method_37063(class_4185.method_46430(step(option, 0), button -> button.method_25355(step(option, 1)))
							.method_46434(field_22789 / 2 - 100, y += 24, 200, 20).method_46431());
				}
			}

			@Override
			public void method_25419() {
				// Presses change only the object in memory; they reach the file here, when the
				// screen closes.
				save();
				field_22787.method_1507(parent);
			}
		};
	}

	// Steps the option by that many values; returns its label.
	private static class_2561 step(Field option, int steps) {
		try {
			EntityOption[] values = EntityOption.values();
			// The value wraps: from ALL, ordinal 4, one step gives (4 + 1) % 5 = 0, which is OFF.
			option.set(instance, values[(((EntityOption) option.get(instance)).ordinal() + steps) % values.length]);
			return class_2561.method_43470(option.getName() + ": " + option.get(instance));
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
