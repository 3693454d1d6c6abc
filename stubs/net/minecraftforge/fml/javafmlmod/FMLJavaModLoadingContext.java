// Stand-in for Forge, with its mod loader.
package net.minecraftforge.fml.javafmlmod;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import org.objectweb.asm.Type;
import sun.misc.Unsafe;

public class FMLJavaModLoadingContext {
	private static FMLJavaModLoadingContext context;
	public final String modId;
	private final IEventBus bus = new IEventBus();

	private FMLJavaModLoadingContext(String modId) {
		this.modId = modId;
	}

	public static FMLJavaModLoadingContext get() {
		return context;
	}

	public IEventBus getModEventBus() {
		return bus;
	}

	// Loads, as the client, the mod whose class-path root holds META-INF/mods.toml; once per JVM.
	public static synchronized void load() throws Exception {
		if (context != null)
			return;
		ModFileScanData data = new ModFileScanData(new LinkedHashSet<>());
		List<Field> holders = new ArrayList<>();
		Class<?> modClass = null;
		// The mod root lies two levels above mods.toml, and every class under it is loaded without
		// being initialized to collect its annotations, unlike Forge, which reads them from class
		// files with ASM.
		Path root = Paths.get(FMLJavaModLoadingContext.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
				Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), false, FMLJavaModLoadingContext.class.getClassLoader());
				for (Annotation annotation : type.getAnnotations())
					data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(annotation.annotationType()), Type.getType(type)));
				for (Field field : type.getDeclaredFields())
					if (field.isAnnotationPresent(ObjectHolder.class))
						holders.add(field);
				if (type.isAnnotationPresent(Mod.class))
					modClass = type;
			}
		}
		ModList.get().getAllScanData().add(data);
		context = new FMLJavaModLoadingContext(modClass.getAnnotation(Mod.class).value());
		modClass.getConstructor().newInstance();
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		// Only the item and entity registries get a register event here, and sounds never do,
		// whereas Forge fires one for every registry; the holders of each type are filled straight
		// after that registry's event.
		for (IForgeRegistry<?> registry : List.of(ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES)) {
			context.bus.post(new RegistryEvent.Register<>(registry));
			for (Field field : holders)
				if (field.getType() == registry.getRegistrySuperType()) {
					Class.forName(field.getDeclaringClass().getName());
					// Holders are written through Unsafe, so static final fields are filled too;
					// the declaring class is initialized first, so its static initializer runs
					// before the value is written and cannot overwrite it later.
					unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field),
							registry.getValue(new ResourceLocation(field.getAnnotation(ObjectHolder.class).value())));
				}
		}
		context.bus.post(new ModelRegistryEvent());
	}
}
