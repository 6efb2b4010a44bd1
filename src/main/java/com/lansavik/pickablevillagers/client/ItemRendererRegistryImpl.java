/*
 * Keeps registered item renderers in a HashMap keyed by item: register writes to it and get reads
 * it, so a lookup returns whatever was registered last for that item.
 */
package com.lansavik.pickablevillagers.client;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1792;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public final class ItemRendererRegistryImpl implements ItemRendererRegistry
{
    public static final ItemRendererRegistryImpl INSTANCE = new ItemRendererRegistryImpl();

    private final Map<class_1792, DynamicItemRenderer> renderers = new HashMap<>();

    @Override
    public void register(class_1792 item, DynamicItemRenderer renderer)
    {
        // A second register for the same item replaces the first renderer.
        renderers.put(item, renderer);
    }

    @Nullable
    public DynamicItemRenderer get(class_1792 item)
    {
        return renderers.get(item);
    }
}
