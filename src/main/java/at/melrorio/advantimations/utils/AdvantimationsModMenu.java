/*
 * Gives the mod list menu a config screen factory that uses the configuration's own screen
 * builder.
 */
package at.melrorio.advantimations.utils;

import at.melrorio.advantimations.config.AdvantimationsConfig;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class AdvantimationsModMenu implements ModMenuApi {
	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		return AdvantimationsConfig::getScreen;
	}
}
