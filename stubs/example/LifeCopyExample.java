// Stand-in for the game's part: NeoForge loads the mod, then a player uses the orb on a cow.
package example;

import classes.mistercosmos.woods.network.CustomDataItemStackMethod;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.solrovex.life_copy.LifeCopyMod;
import net.solrovex.life_copy.init.LifeCopyModItems;

public class LifeCopyExample {
	public static void main(String[] args) {
		IEventBus modBus = BusBuilder.builder().build();
		new LifeCopyMod(modBus);
		// NeoForge fires RegisterEvent itself while loading; here main posts it by hand right
		// after building the mod.
		modBus.post(new RegisterEvent());

		Level level = new Level(false);
		Player player = new Player(level);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(LifeCopyModItems.LIFE_COPY_ORB.get()));
		LivingEntity cow = EntityType.COW.create(level);
		cow.setPos(0, 0, 3);
		cow.setHealth(7.5F);
		level.addFreshEntity(player);
		level.addFreshEntity(cow);

		ItemStack orb = player.getItemInHand(InteractionHand.MAIN_HAND);
		orb.getItem().use(level, player, InteractionHand.MAIN_HAND);
		System.out.println("orb holds: " + CustomDataItemStackMethod.getCustomTag(orb));

		Vec3 click = new Vec3(5.5, 1, 5.5);
		UseOnContext onBlock = new UseOnContext(level, player, InteractionHand.MAIN_HAND, orb, click);
		System.out.println("use on block: " + orb.getItem().useOn(onBlock));
		for (LivingEntity copy : level.getEntitiesOfClass(LivingEntity.class, new AABB(5, 1, 5, 6, 2, 6))) {
			System.out.println("spawned " + BuiltInRegistries.ENTITY_TYPE.getKey(copy.getType()) + " at " + copy.position() + " health " + copy.getHealth());
			System.out.println("  UUID " + copy.getUUID() + ", original " + cow.getUUID());
		}
		System.out.println("orb empty: " + !CustomDataItemStackMethod.hasCustomTag(orb));
		System.out.println("again with the empty orb: " + orb.getItem().useOn(onBlock));
	}
}
