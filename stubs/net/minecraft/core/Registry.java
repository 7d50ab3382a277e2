// Stand-in for Minecraft's Registry: ids and values, looked up both ways.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
	private final Map<ResourceLocation, T> byId = new HashMap<>();
	private final Map<T, ResourceLocation> byValue = new HashMap<>();

	public Registry<T> register(String id, T value) {
		ResourceLocation key = ResourceLocation.tryParse(id);
		// A repeated id overwrites here, while Minecraft's registry rejects duplicate keys.
		byId.put(key, value);
		byValue.put(value, key);
		return this;
	}

	public Optional<T> getOptional(ResourceLocation id) {
		return Optional.ofNullable(byId.get(id));
	}

	public ResourceLocation getKey(T value) {
		return byValue.get(value);
	}
}
