/*
 * Hooks the item register onto the given mod bus, so registration there creates the mod's items.
 */
package net.solrovex.life_copy;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.solrovex.life_copy.init.LifeCopyModItems;

@Mod("life_copy")
public class LifeCopyMod {
	public LifeCopyMod(IEventBus modEventBus) {
		LifeCopyModItems.REGISTRY.register(modEventBus);
	}
}
