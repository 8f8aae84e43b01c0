// The host's part, played for the example and the tests: loads the mod as Forge does, then opens its chest screen as the client does.
package example;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import sun.misc.Unsafe;

public class ExampleHost {
	private static final Unsafe UNSAFE = unsafe();
	private static ExampleHost loaded;
	public final IForgeRegistry<Item> items = new IForgeRegistry<>();
	public final IForgeRegistry<ContainerType<?>> containers = new IForgeRegistry<>();
	private final ModFileScanData scanData = new ModFileScanData();
	public Object mod;

	public static synchronized ExampleHost load() throws Exception {
		if (loaded == null) {
			loaded = new ExampleHost();
			loaded.loadMod();
		}
		return loaded;
	}

	private void loadMod() throws Exception {
		URL modsToml = ExampleHost.class.getResource("/META-INF/mods.toml");
		Path modsTomlPath = Paths.get(modsToml.toURI());
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"(\\w+)\"").matcher(new String(Files.readAllBytes(modsTomlPath), StandardCharsets.UTF_8));
		if (!modId.find())
			throw new IllegalStateException("No modId in " + modsToml);
		scan(modsTomlPath.getParent().getParent());
		ModList.get().getAllScanData().add(scanData);
		FMLJavaModLoadingContext.get().namespace = modId.group(1);
		for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations())
			if (annotation.getAnnotationType().equals(Type.getType(Mod.class))) {
				Class<?> modClass = Class.forName(annotation.getClassType().getClassName());
				if (modClass.getAnnotation(Mod.class).value().equals(modId.group(1)))
					mod = modClass.getConstructor().newInstance();
			}
		if (mod == null)
			throw new IllegalStateException("No @Mod class for " + modId.group(1));
		// Only this one vanilla item is in the item registry here, unlike Forge, whose registry
		// already holds every vanilla item.
		items.register(Items.field_151045_i);
		post(new RegistryEvent.Register<>(Item.class, items));
		post(new RegistryEvent.Register<>(ContainerType.class, containers));
		DeferredWorkQueue.runAll();
	}

	private void scan(Path root) throws IOException {
		try (Stream<Path> files = Files.walk(root)) {
			// This scan keeps only class and field annotations from the .class files under the
			// folder two levels above mods.toml; Forge also records method annotations.
			for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
				ClassReader reader = new ClassReader(Files.readAllBytes(file));
				Type classType = Type.getObjectType(reader.getClassName());
				reader.accept(new ClassVisitor(Opcodes.ASM9) {
					@Override
					public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
						return found(descriptor, classType, null);
					}

					@Override
					public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
						return new FieldVisitor(Opcodes.ASM9) {
							@Override
							public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
								return found(annotation, classType, name);
							}
						};
					}
				}, ClassReader.SKIP_CODE);
			}
		}
	}

	private AnnotationVisitor found(String descriptor, Type classType, String memberName) {
		scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), classType, memberName));
		return null;
	}

	private void post(RegistryEvent.Register<?> event) throws Exception {
		FMLJavaModLoadingContext.get().getModEventBus().post(event);
		// Only field-level ObjectHolder annotations naming a full registry key are injected here,
		// and only when the entry fits the field type; Forge also resolves class-level holders.
		for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations())
			if (annotation.getMemberName() != null && annotation.getAnnotationType().equals(Type.getType(ObjectHolder.class))) {
				Field field = Class.forName(annotation.getClassType().getClassName()).getDeclaredField(annotation.getMemberName());
				Object entry = event.getRegistry().getValue(new ResourceLocation(field.getAnnotation(ObjectHolder.class).value()));
				if (field.getType().isInstance(entry))
					UNSAFE.putObject(UNSAFE.staticFieldBase(field), UNSAFE.staticFieldOffset(field), entry);
			}
	}

	private static Unsafe unsafe() {
		try {
			Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
			theUnsafe.setAccessible(true);
			return (Unsafe) theUnsafe.get(null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public static <T extends Container> void openScreen(ContainerType<T> type, PacketBuffer extraData, ITextComponent title) {
		Minecraft minecraft = Minecraft.func_71410_x();
		PlayerInventory inventory = minecraft.field_71439_g.field_71071_by;
		T container = type.create(1, inventory, extraData);
		minecraft.displayGuiScreen(ScreenManager.getScreenFactory(type).create(container, inventory, title));
	}

	public static void main(String[] args) throws Exception {
		ExampleHost host = load();
		System.out.println("Registered items: " + host.items.getKeys());
		System.out.println("Registered container types: " + host.containers.getKeys());
		Minecraft minecraft = Minecraft.func_71410_x();
		minecraft.field_71439_g = new ClientPlayerEntity(new World(true));
		minecraft.field_71439_g.field_71071_by.setInventorySlotContents(0, new ItemStack(Items.field_151045_i, 3));
		PacketBuffer extraData = new PacketBuffer(Unpooled.buffer());
		extraData.func_179255_a(new BlockPos(0, 64, 0));
		openScreen(host.containers.getValue(new ResourceLocation("vast_mugenri:inventory_dimensional_chest")), extraData,
				new StringTextComponent("Dimensional Pocket"));
		System.out.println("Opened the screen \"" + minecraft.currentScreen.title.getString() + "\"; key repeat " + minecraft.field_195559_v.repeatEvents);
		minecraft.currentScreen.render(0, 0, 0);
		System.out.println("The renderer recorded:");
		minecraft.drawn.forEach(line -> System.out.println("  " + line));
		minecraft.currentScreen.keyPressed(256, 0, 0);
		System.out.println("After Esc the open screen is " + minecraft.currentScreen + "; key repeat " + minecraft.field_195559_v.repeatEvents);
	}
}
