/*
 * Declares a NeoForge deferred item register for the life_copy namespace with one entry, the orb
 * item.
 */
package net.solrovex.life_copy.init;

import net.minecraft.world.item.Item;
import net.solrovex.life_copy.item.LifeCopyOrbItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class LifeCopyModItems {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("life_copy");
	/**
	 * The constructor reference delays building the orb, which stacks to one, until registration
	 * runs.
	 */
	public static final DeferredItem<Item> LIFE_COPY_ORB = REGISTRY.register("life_copy_orb", LifeCopyOrbItem::new);
}
