// Stand-in for Minecraft's BuiltInRegistries: the entity types the mod meets.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.entity.EntityType;

public class BuiltInRegistries {
	public static final Registry<EntityType<?>> ENTITY_TYPE = new Registry<EntityType<?>>()
			.register("minecraft:pig", EntityType.PIG).register("minecraft:cow", EntityType.COW).register("minecraft:player", EntityType.PLAYER);
}
