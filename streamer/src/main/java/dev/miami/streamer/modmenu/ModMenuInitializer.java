/*
 * Gives Mod Menu a factory that builds the config screen from the current screen as its parent.
 */
package dev.miami.streamer.modmenu;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.minecraft.class_437;

public class ModMenuInitializer implements ModMenuApi {
	@Override
	public ConfigScreenFactory<class_437> getModConfigScreenFactory() {
		return ConfigScreen::create;
	}
}
