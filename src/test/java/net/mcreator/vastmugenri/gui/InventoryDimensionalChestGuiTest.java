/*
 * Checks the chest container and its screen from InventoryDimensionalChestGui. open creates the
 * container through the registered type as the host would, with extra data that starts with POS.
 * placeBlock creates a tile entity at POS whose only capability, through offer, is the given item
 * handler. The tests cover slot layout and shift-click moves, which handler the extra data binds,
 * merging under a low slot limit, what closing does with the stacks, the screen's drawing and Esc,
 * and server receipt of both messages.
 */
package net.mcreator.vastmugenri.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import example.ExampleHost;
import io.netty.buffer.Unpooled;
import net.mcreator.vastmugenri.VastMugenriMod;
import net.mcreator.vastmugenri.gui.InventoryDimensionalChestGui.ButtonPressedMessage;
import net.mcreator.vastmugenri.gui.InventoryDimensionalChestGui.GUISlotChangedMessage;
import net.mcreator.vastmugenri.gui.InventoryDimensionalChestGui.GuiContainerMod;
import net.mcreator.vastmugenri.gui.InventoryDimensionalChestGui.GuiWindow;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.junit.jupiter.api.Test;

class InventoryDimensionalChestGuiTest {
	private static final BlockPos POS = new BlockPos(4, 64, -9);
	/**
	 * A plain item that never merges with the diamonds, used to fill chest slots.
	 */
	private final Item stone = new Item(new Item.Properties());

	@SuppressWarnings("unchecked")
	private static ContainerType<GuiContainerMod> type() throws Exception {
		return (ContainerType<GuiContainerMod>) ExampleHost.load().containers.getValue(new ResourceLocation("vast_mugenri:inventory_dimensional_chest"));
	}

	/** Opens the chest as the host does; a null rest sends no extra data, else the position and then what rest writes. */
	private static GuiContainerMod open(PlayerEntity player, Consumer<PacketBuffer> rest) throws Exception {
		PacketBuffer extraData = rest == null ? null : new PacketBuffer(Unpooled.buffer());
		if (rest != null) {
			extraData.func_179255_a(POS);
			rest.accept(extraData);
		}
		return type().create(1, player.field_71071_by, extraData);
	}

	@SuppressWarnings("unchecked")
	private static <T> LazyOptional<T> offer(Capability<T> cap, IItemHandler handler) {
		// Only the item handler capability is answered; any other gets an empty optional.
		return cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY ? LazyOptional.of(() -> (T) handler) : LazyOptional.empty();
	}

	private static void placeBlock(World world, IItemHandler handler) {
		new TileEntity(world, POS) {
			@Override
			public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
				return offer(cap, handler);
			}
		};
	}

	private static ItemStackHandler holding(ItemStack stack) {
		// 197 slots, the same count as the chest's own slots.
		ItemStackHandler handler = new ItemStackHandler(197);
		handler.insertItem(0, stack, false);
		return handler;
	}

	private static ItemStack diamonds(int count) {
		return new ItemStack(Items.field_151045_i, count);
	}

	private static int count(GuiContainerMod container, int index) {
		return container.field_75151_b.get(index).func_75211_c().func_190916_E();
	}

	@Test
	void chestOnABlockTakesAndGivesBackStacksByShiftClick() throws Exception {
		World world = new World(false);
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		ItemStackHandler block = new ItemStackHandler(197);
		placeBlock(world, block);
		for (int i = 0; i < 10; i++)
			player.field_71071_by.setInventorySlotContents(i, diamonds(10 + i));
		GuiContainerMod container = open(player, extraData -> {
		});
		// Layout: chest slots 0 to 196, then the 27 main-inventory slots 197 to 223, then the 9
		// hotbar slots 224 to 232.
		assertEquals(197 + 27 + 9, container.field_75151_b.size());
		for (int i = 0; i < 197; i++)
			assertSame(container.field_75151_b.get(i), container.get().get(i));
		// Slot 197 shows inventory slot 9 (19 diamonds) and slot 224 shows inventory slot 0 (10
		// diamonds).
		assertEquals(19, count(container, 197));
		assertEquals(10, count(container, 224));
		// Shift-clicking slots 224 and 225 moves 10 and then 11 into chest slot 0, each call
		// returning a stack of that size, so the block's handler holds 21.
		assertEquals(10, container.func_82846_b(player, 224).func_190916_E());
		assertEquals(11, container.func_82846_b(player, 225).func_190916_E());
		assertEquals(21, block.getStackInSlot(0).func_190916_E());
		assertTrue(player.field_71071_by.getStackInSlot(0).func_190926_b());
		// Chest to player merges from the last slot backwards: slot 232 (inventory 8, 18 diamonds)
		// is reached first and takes all 21, giving 39.
		assertEquals(21, container.func_82846_b(player, 0).func_190916_E());
		assertEquals(18 + 21, count(container, 232));
		assertTrue(block.getStackInSlot(0).func_190926_b());
		// Inventory slot 2 (12 diamonds) goes into the now empty chest slot 0, and closing leaves
		// it in the block's handler.
		container.func_82846_b(player, 226);
		container.func_75134_a(player);
		assertEquals(12, block.getStackInSlot(0).func_190916_E());
	}

	@Test
	void extraDataBindsTheBlockHandOrEntityHandlerElseAFreshOne() throws Exception {
		World world = new World(false);
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		// Each pouch stack gets its own handler holding as many diamonds as the stack's size, so
		// the count in slot 0 shows which was bound: 2 for the main hand, 3 for the off hand.
		Item pouch = new Item(new Item.Properties()) {
			@Override
			public ICapabilityProvider initCapabilities(ItemStack stack) {
				ItemStackHandler handler = holding(diamonds(stack.func_190916_E()));
				return new ICapabilityProvider() {
					@Override
					public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
						return offer(cap, handler);
					}
				};
			}
		};
		player.field_71071_by.setInventorySlotContents(0, new ItemStack(pouch, 2));
		player.field_71071_by.setInventorySlotContents(PlayerInventory.OFF_HAND, new ItemStack(pouch, 3));
		IItemHandler entityHandler = holding(diamonds(4));
		Entity entity = new Entity(world) {
			@Override
			public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
				return offer(cap, entityHandler);
			}
		};
		// No block at POS yet, so a fresh empty handler is used.
		assertEquals(0, count(open(player, extraData -> {
		}), 0));
		placeBlock(world, holding(diamonds(1)));
		assertEquals(1, count(open(player, extraData -> {
		}), 0));
		// A following byte picks a hand instead of the block: 0 gives the main hand (count 2), 1
		// the off hand (count 3).
		assertEquals(2, count(open(player, extraData -> extraData.writeByte(0)), 0));
		assertEquals(3, count(open(player, extraData -> extraData.writeByte(1)), 0));
		// A byte followed by an entity id binds that entity's handler (count 4) ahead of the hand.
		assertEquals(4, count(open(player, extraData -> {
			extraData.writeByte(0);
			extraData.func_150787_b(entity.getEntityId());
		}), 0));
		// An entity id that matches no entity gives a fresh handler, not the hand or the block.
		assertEquals(0, count(open(player, extraData -> {
			extraData.writeByte(0);
			extraData.func_150787_b(-1);
		}), 0));
		// With no extra data at all, even the placed block is ignored.
		assertEquals(0, count(open(player, null), 0));
	}

	@Test
	void shiftClickFallsBackBetweenRowsAndHotbarOnlyWhenTheChestIsFull() throws Exception {
		ServerPlayerEntity player = new ServerPlayerEntity(new World(false));
		GuiContainerMod container = open(player, null);
		assertTrue(container.func_82846_b(player, 0).func_190926_b());
		for (int i = 0; i < 197; i++)
			container.field_75151_b.get(i).func_75215_d(new ItemStack(stone, 64));
		player.field_71071_by.setInventorySlotContents(9, diamonds(5));
		// With every chest slot full of stone, row slot 197 (inventory 9, 5 diamonds) falls back
		// to the hotbar and lands in inventory slot 8, the last hotbar slot.
		assertTrue(container.func_82846_b(player, 197).func_190926_b());
		assertEquals(5, player.field_71071_by.getStackInSlot(8).func_190916_E());
		// From the hotbar the stack goes back to the first row slot, inventory 9.
		assertTrue(container.func_82846_b(player, 232).func_190926_b());
		assertEquals(5, player.field_71071_by.getStackInSlot(9).func_190916_E());
		for (int i = 0; i < 36; i++)
			player.field_71071_by.setInventorySlotContents(i, diamonds(64));
		assertTrue(container.func_82846_b(player, 0).func_190926_b());
		assertEquals(64, count(container, 0));
		assertTrue(container.func_82846_b(player, 224).func_190926_b());
		assertEquals(64, count(container, 224));
	}

	@Test
	void mergeTopsUpToTheSmallerLimitThenFillsOneEmptySlot() throws Exception {
		World world = new World(false);
		ItemStackHandler small = new ItemStackHandler(197) {
			@Override
			public int getSlotLimit(int slot) {
				return 16;
			}
		};
		small.insertItem(0, diamonds(10), false);
		small.insertItem(2, diamonds(15), false);
		placeBlock(world, small);
		GuiContainerMod container = open(new ServerPlayerEntity(world), extraData -> {
		});
		ItemStack incoming = diamonds(40);
		// With a slot limit of 16, slots 0 and 2 top up by 6 and 1 and empty slot 1 takes 16,
		// leaving 17 of the 40; slot 3 stays empty.
		assertTrue(container.func_75135_a(incoming, 0, 4, false));
		assertEquals(Arrays.asList(16, 16, 16, 0), Arrays.asList(count(container, 0), count(container, 1), count(container, 2), count(container, 3)));
		assertEquals(17, incoming.func_190916_E());
	}

	@Test
	void closeReturnsOrDropsAFreshChestsStacksAndKeepsABoundOrClientOne() throws Exception {
		World world = new World(false);
		ServerPlayerEntity living = new ServerPlayerEntity(world);
		living.field_71071_by.setInventorySlotContents(0, diamonds(50));
		GuiContainerMod fresh = open(living, null);
		fresh.field_75151_b.get(5).func_75215_d(diamonds(30));
		// Closing a fresh chest on a live server player returns its 30 diamonds: 14 fill slot 0 up
		// to 64, 16 go to slot 1, and the chest slot empties.
		fresh.func_75134_a(living);
		assertEquals(64, living.field_71071_by.getStackInSlot(0).func_190916_E());
		assertEquals(16, living.field_71071_by.getStackInSlot(1).func_190916_E());
		assertEquals(0, count(fresh, 5));
		// A removed or a disconnected player gets nothing back; each 7-diamond stack is dropped
		// into the world instead, hence two item entities of 7.
		ServerPlayerEntity dead = new ServerPlayerEntity(world), gone = new ServerPlayerEntity(world);
		dead.removed = true;
		gone.disconnected = true;
		for (ServerPlayerEntity player : Arrays.asList(dead, gone)) {
			GuiContainerMod container = open(player, null);
			container.field_75151_b.get(0).func_75215_d(diamonds(7));
			container.func_75134_a(player);
			assertTrue(player.field_71071_by.getStackInSlot(0).func_190926_b());
		}
		assertEquals(2, world.entities.values().stream().filter(entity -> entity instanceof ItemEntity && ((ItemEntity) entity).stack.func_190916_E() == 7).count());
		ItemStackHandler block = holding(diamonds(9));
		placeBlock(world, block);
		// A chest bound to a block keeps its stacks on close.
		open(living, extraData -> {
		}).func_75134_a(living);
		assertEquals(9, block.getStackInSlot(0).func_190916_E());
		// On a World(true) client player, closing returns nothing and the chest keeps its 3.
		ClientPlayerEntity client = new ClientPlayerEntity(new World(true));
		GuiContainerMod clientSide = open(client, null);
		clientSide.field_75151_b.get(0).func_75215_d(diamonds(3));
		clientSide.func_75134_a(client);
		assertEquals(3, count(clientSide, 0));
		assertTrue(client.field_71071_by.getStackInSlot(0).func_190926_b());
	}

	@Test
	void screenFromTheRegisteredFactoryDrawsItsTextureAndLabelAndClosesOnEsc() throws Exception {
		Minecraft minecraft = Minecraft.func_71410_x();
		boolean[] closedByPlayer = {false};
		// The screen is opened for and closed through this player, so the override records whether
		// Esc went through func_71053_j.
		minecraft.field_71439_g = new ClientPlayerEntity(new World(true)) {
			@Override
			public void func_71053_j() {
				closedByPlayer[0] = true;
				super.func_71053_j();
			}
		};
		ExampleHost.openScreen(type(), null, new StringTextComponent("Dimensional Pocket"));
		assertTrue(minecraft.currentScreen instanceof GuiWindow);
		assertTrue(minecraft.field_195559_v.repeatEvents);
		// Minecraft is one shared instance, so earlier entries are cleared before this render's
		// calls are read.
		minecraft.drawn.clear();
		minecraft.currentScreen.render(0, 0, 0);
		assertEquals("vast_mugenri:textures/inventory_dimensional_chest.png", minecraft.func_110434_K().bound.toString());
		assertTrue(minecraft.func_110434_K().boundImage != null);
		// The 400x230 texture is centred on the 854x480 screen: (854 - 400) / 2 = 227 and (480 -
		// 230) / 2 = 125.
		assertTrue(minecraft.drawn.contains(
				"blit vast_mugenri:textures/inventory_dimensional_chest.png at 227,125 from 0.0,0.0 size 400x230 of 400x230 colour [1.0, 1.0, 1.0, 1.0]"));
		int label = minecraft.drawn.indexOf("text \"Dimensional Pocket\" at 154.0,130.0 colour -15790321");
		// The label is drawn after the translate to the GUI's corner, so 154,130 is relative to
		// 227,125.
		assertEquals("translate 227,125", minecraft.drawn.get(label - 1));
		// Esc is key 256; it is handled, closes the screen through the player, and turns key
		// repeat back off.
		assertTrue(minecraft.currentScreen.keyPressed(256, 0, 0));
		assertTrue(closedByPlayer[0]);
		assertNull(minecraft.currentScreen);
		assertFalse(minecraft.field_195559_v.repeatEvents);
	}

	@Test
	void messagesReachTheServerPlayerThroughTheModChannel() throws Exception {
		ExampleHost.load();
		List<BlockPos> checked = new ArrayList<>();
		// This player's world records each position checked with func_175667_e, so the test can
		// see what the message handlers checked.
		Minecraft.func_71410_x().integratedServerPlayer = new ServerPlayerEntity(new World(false) {
			@Override
			public boolean func_175667_e(BlockPos pos) {
				checked.add(pos);
				return super.func_175667_e(pos);
			}
		});
		ButtonPressedMessage button = new ButtonPressedMessage(7, 1, -2, 300);
		VastMugenriMod.PACKET_HANDLER.sendToServer(button);
		ButtonPressedMessage buttonReceived = (ButtonPressedMessage) VastMugenriMod.PACKET_HANDLER.lastReceived;
		// A different object with equal fields shows the message went through encoding and
		// decoding.
		assertNotSame(button, buttonReceived);
		assertEquals(Arrays.asList(7, 1, -2, 300), Arrays.asList(buttonReceived.buttonID, buttonReceived.x, buttonReceived.y, buttonReceived.z));
		assertTrue(VastMugenriMod.PACKET_HANDLER.lastContext.getPacketHandled());
		VastMugenriMod.PACKET_HANDLER.sendToServer(new GUISlotChangedMessage(5, 10, 20, 30, 2, 9));
		GUISlotChangedMessage slot = (GUISlotChangedMessage) VastMugenriMod.PACKET_HANDLER.lastReceived;
		assertEquals(Arrays.asList(5, 10, 20, 30, 2, 9), Arrays.asList(slot.slotID, slot.x, slot.y, slot.z, slot.changeType, slot.meta));
		assertTrue(VastMugenriMod.PACKET_HANDLER.lastContext.getPacketHandled());
		// Both handlers checked their message's x, y, z on the player's world, in send order.
		assertEquals(Arrays.asList(new BlockPos(1, -2, 300), new BlockPos(10, 20, 30)), checked);
	}
}
