// Stand-in for Minecraft's InteractionResult: the answers the mod gives.
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, PASS
}
