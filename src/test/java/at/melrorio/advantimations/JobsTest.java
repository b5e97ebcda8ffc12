/*
 * Drives the mod through start-up, its config screen and its render hooks, and checks what each
 * EntityOption changes. The checks cover loading and saving the config file, stepping options with
 * buttons, replacing arm poses, the using-item answer and the spyglass flag. All tests share the
 * config singleton and the config file on disk.
 */
package at.melrorio.advantimations;

import at.melrorio.advantimations.config.AdvantimationsConfig;
import at.melrorio.advantimations.config.EntityOption;
import at.melrorio.advantimations.utils.AdvantimationsModMenu;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

import java.nio.file.Files;
import java.nio.file.Path;

import static at.melrorio.advantimations.config.EntityOption.*;
import static net.minecraft.class_572.class_573.*;
import static org.junit.jupiter.api.Assertions.*;

class JobsTest {
	private static final Path FILE = Path.of("config", "advantimations.json");
	/**
	 * JUnit makes a new test object for each test method, so this picks up whatever object init
	 * last installed.
	 */
	private final AdvantimationsConfig config = AdvantimationsConfig.getInstance();
	private final class_572 model = new class_572();

	@Test
	void startKeepsDefaultsForWhatTheFileLacksAndWritesOneWhereThereIsNone() throws Exception {
		Files.createDirectories(FILE.getParent());
		Files.writeString(FILE, "{\"cancelBowAnimation\": \"PLAYERS\"}");
		new Advantimations().onInitializeClient();
		// The file named only cancelBowAnimation, so the rewrite must add cancelBrushingAnimation
		// right after it, with its default OFF.
		assertTrue(Files.readString(FILE).contains("\"cancelBowAnimation\": \"PLAYERS\",\n  \"cancelBrushingAnimation\": \"OFF\""));
		// Deleting the file and starting again checks that init writes a new file when none
		// exists.
		Files.delete(FILE);
		new Advantimations().onInitializeClient();
		assertTrue(Files.exists(FILE));
	}

	@Test
	void configScreenStepsAnOptionPerPressAndSavesOnClose() throws Exception {
		config.cancelBowAnimation = ALL;
		class_310 client = new class_310();
		class_437 parent = AdvantimationsConfig.getScreen(null);
		client.method_1507(new AdvantimationsModMenu().getModConfigScreenFactory().create(parent));
		// Child 5 is the sixth public field, cancelBowAnimation, counting in declaration order.
		class_4185 button = (class_4185) client.field_1755.children.get(5);
		button.method_25306();
		button.method_25306();
		// Two presses from ALL (ordinal 4): the first wraps to 0, OFF, and the second reaches 1,
		// FIRST_PERSON.
		assertEquals("cancelBowAnimation: FIRST_PERSON", button.method_25369().getString());
		client.field_1755.method_25419();
		// Closing returns the client to the parent screen that was passed in.
		assertSame(parent, client.field_1755);
		assertTrue(Files.readString(FILE).contains("\"cancelBowAnimation\": \"FIRST_PERSON\""));
	}

	// This client's player, another player and a mob, each using the item in its right arm.
	private static class_1309[] entities(class_1792 item) {
		class_1309[] entities = {new class_746(), new class_742(), new class_1309()};
		for (class_1309 entity : entities) {
			entity.rightArm = new class_1799(item);
			entity.usingItem = true;
		}
		return entities;
	}

	private class_572.class_573 pose(class_1309 entity, class_572.class_573 pose) {
		// Rendering first makes the mixin record the entity, which the arm pose hook then reads.
		new class_898().method_62424(entity, 0, 0, 0, 0, null, null, 0);
		model.method_30154(null, pose);
		return model.appliedPose;
	}

	@Test
	void armPoseIsReplacedForTheEntitiesThatItsOptionCovers() {
		String replaced = "";
		for (EntityOption option : EntityOption.values()) {
			config.cancelBowAnimation = option;
			for (class_1309 entity : entities(new class_1753())) {
				replaced += pose(entity, field_3403) == field_3410 ? "x" : "-";
			}
			replaced += pose(null, field_3403) == field_3403 ? "- " : "x ";
		}
		// Each group holds this client's player, the other player, the mob and finally no entity.
		// OFF and FIRST_PERSON replace nothing in third person, SELF replaces only for this
		// client's player, PLAYERS for both players, and ALL for all three. No entity never gets a
		// replacement.
		assertEquals("---- ---- x--- xx-- xxx- ", replaced);
		// Poses other than field_3403 pass through unchanged, even under ALL.
		assertEquals(field_3409, pose(entities(new class_1753())[2], field_3409));
		// The mob rendered last is covered by ALL, so the left arm's field_3403 is expected to
		// become field_3409.
		model.method_30155(null, field_3403);
		assertEquals(field_3409, model.appliedPose);
	}

	@Test
	void usingItemIsFalseInFirstPersonAndForTheHoldersThatTheOptionCovers() {
		config.cancelBowArrowModel = PLAYERS;
		String answers = "";
		for (class_1792 item : new class_1792[] {new class_1753(), new class_1792()}) {
			for (class_1309 entity : entities(item)) {
				for (class_811 mode : class_811.values()) {
					answers += new class_10468().method_65638(entity.rightArm, null, entity, 0, mode) ? "t" : "f";
				}
			}
		}
		// Answers run by item, then holder, then mode. With the bow, first person is always false
		// and PLAYERS covers both players, so only the mob in the second mode gives true. The
		// plain item is never affected, so all six of its answers are true.
		assertEquals("fffffttttttt", answers);
		class_1309 idle = entities(new class_1753())[0];
		idle.usingItem = false;
		config.cancelBowArrowModel = OFF;
		assertFalse(new class_10468().method_65638(idle.rightArm, null, idle, 0, class_811.field_4322));
	}

	@Test
	void spyglassIsCancelledForThePlayersThatItsOptionCovers() {
		config.cancelSpyglassAnimation = SELF;
		class_1309[] players = entities(class_1802.field_27070);
		class_10055 state = new class_10055();
		new class_1007().method_62604((class_742) players[0], state, 0);
		// SELF covers only this client's player, so the other player still reports the spyglass.
		assertFalse(state.usingSpyglass);
		new class_1007().method_62604((class_742) players[1], state, 0);
		assertTrue(state.usingSpyglass);
	}
}
