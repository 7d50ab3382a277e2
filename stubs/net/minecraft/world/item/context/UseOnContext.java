// Stand-in for Minecraft's UseOnContext: who used which stack where on a block.
package net.minecraft.world.item.context;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class UseOnContext {
	private final Level level;
	private final Player player;
	private final ItemStack itemStack;
	private final Vec3 clickLocation;

	/**
	 * The hand is dropped and a bare point replaces Minecraft's block hit result.
	 */
	public UseOnContext(Level level, Player player, InteractionHand hand, ItemStack itemStack, Vec3 clickLocation) {
		this.level = level;
		this.player = player;
		this.itemStack = itemStack;
		this.clickLocation = clickLocation;
	}

	public Level getLevel() {
		return level;
	}

	public Player getPlayer() {
		return player;
	}

	public ItemStack getItemInHand() {
		return itemStack;
	}

	public Vec3 getClickLocation() {
		return clickLocation;
	}
}
