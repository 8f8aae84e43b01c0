/*
 * Boots the mod: the constructor builds the element list and runs each element's initElements in
 * sorted order. It then registers this object on the mod event bus, so registerItems can register
 * every supplier in elements.items when the item registry event fires.
 */
package net.mcreator.vastmugenri;

import java.util.function.Supplier;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

@Mod("vast_mugenri")
public class VastMugenriMod {
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * A peer connects only if it reports the same protocol string, "1", in either direction.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("vast_mugenri:vast_mugenri"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	public final VastMugenriModElements elements;

	public VastMugenriMod() {
		elements = new VastMugenriModElements();
		for (VastMugenriModElements.ModElement element : elements.getElements())
			element.initElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		for (Supplier<Item> item : elements.items)
			event.getRegistry().register(item.get());
	}
}
