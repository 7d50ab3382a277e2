// Stand-in for Minecraft's Registry: ids and values, looked up both ways.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
	private final Map<ResourceLocation, T> byId = new HashMap<>();
	private final Map<T, ResourceLocation> byValue = new HashMap<>();

	public Registry<T> register(String id, T value) {
		byId.put(ResourceLocation.tryParse(id), value);
		byValue.put(value, ResourceLocation.tryParse(id));
		return this;
	}

	public T get(ResourceLocation id) {
		return byId.get(id);
	}

	public ResourceLocation getKey(T value) {
		return byValue.get(value);
	}
}
