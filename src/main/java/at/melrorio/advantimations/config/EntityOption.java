package at.melrorio.advantimations.config;

import net.minecraft.class_1309;
import net.minecraft.class_742;
import net.minecraft.class_746;

// Each value covers what the one before covers, and more.
public enum EntityOption {
	OFF, FIRST_PERSON, SELF, PLAYERS, ALL;

	public boolean shouldApplyInFirstPerson() {
		// First person is always this client's own player.
		return this != OFF;
	}

	/**
	 * OFF and FIRST_PERSON always keep the original in third person, and a null entity always does
	 * too.
	 */
	public <T> T getThirdPersonResult(class_1309 entity, T original, T cancelled) {
		boolean covered = switch (this) {
			case SELF -> entity instanceof class_746;
			case PLAYERS -> entity instanceof class_742;
			case ALL -> entity != null;
			default -> false;
		};
		return covered ? cancelled : original;
	}
}
