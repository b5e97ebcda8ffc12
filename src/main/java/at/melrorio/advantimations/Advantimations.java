/*
 * Client entry point that only loads the mod configuration when the client initializes.
 */
package at.melrorio.advantimations;

import at.melrorio.advantimations.config.AdvantimationsConfig;

import net.fabricmc.api.ClientModInitializer;

public class Advantimations implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		AdvantimationsConfig.init();
	}
}
