package net.fabricmc.loader.impl.launch.knot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.IPropertyKey;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.service.MixinService;
import org.spongepowered.asm.service.MixinServiceAbstract;

/**
 * Stand-in for Fabric Loader's launcher. It is also the real Mixin library's
 * service and global property service (META-INF/services): it boots Mixin and MixinExtras, adds
 * the mixin configs of every fabric.mod.json on the class path, keeps their entrypoints, and
 * starts the game through a class loader that hands each class's bytes to Mixin's transformer.
 */
public class KnotClient extends MixinServiceAbstract implements IGlobalPropertyService, IClassProvider, IClassBytecodeProvider {
	private static final Map<String, List<String>> ENTRYPOINTS = new HashMap<>();
	private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
	private static ClassLoader gameLoader;

	public static void main(String[] args) throws Exception {
		MixinBootstrap.init();
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		// Only fabric.mod.json files on the class path are read, with no dependency checks. Fabric
		// Loader also scans the mods folder and resolves dependencies.
		Enumeration<URL> mods = KnotClient.class.getClassLoader().getResources("fabric.mod.json");
		while (mods.hasMoreElements()) {
			try (Reader reader = new InputStreamReader(mods.nextElement().openStream(), StandardCharsets.UTF_8)) {
				JsonObject mod = new JsonParser().parse(reader).getAsJsonObject();
				for (JsonElement config : mod.getAsJsonArray("mixins")) {
					Mixins.addConfiguration(config.getAsString());
				}
				for (Map.Entry<String, JsonElement> entry : mod.getAsJsonObject("entrypoints").entrySet()) {
					// Each entrypoint is read as a plain class name. Fabric Loader also accepts an
					// object naming a value and a language adapter.
					for (JsonElement name : entry.getValue().getAsJsonArray()) {
						ENTRYPOINTS.computeIfAbsent(entry.getKey(), key -> new ArrayList<>()).add(name.getAsString());
					}
				}
			}
		}
		IMixinTransformer transformer = ((KnotClient) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
		MixinExtrasBootstrap.init();
		gameLoader = new GameLoader(transformer);
		gameLoader.loadClass("net.minecraft.client.main.Main").getMethod("main", String[].class).invoke(null, (Object) args);
	}

	/** The mods' entrypoints under one key, each created through the game's class loader. */
	public static List<Object> entrypoints(String key) throws ReflectiveOperationException {
		List<Object> created = new ArrayList<>();
		// Every call here makes new instances, so each modmenu action gets a fresh factory. Fabric
		// Loader creates each entrypoint once and hands back that same object.
		for (String name : ENTRYPOINTS.getOrDefault(key, List.of())) {
			created.add(gameLoader.loadClass(name).getDeclaredConstructor().newInstance());
		}
		return created;
	}

	/** Loads the game, the stand-ins and the mods itself, each class through Mixin's transformer. */
	private static class GameLoader extends ClassLoader {
		private static final List<String> PARENT_FIRST = List.of("java.", "jdk.", "sun.", "org.spongepowered.",
			"org.objectweb.asm.", "com.llamalad7.", KnotClient.class.getPackageName() + ".");
		private final IMixinTransformer transformer;

		GameLoader(IMixinTransformer transformer) {
			super(KnotClient.class.getClassLoader());
			this.transformer = transformer;
		}

		@Override
		protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			synchronized (getClassLoadingLock(name)) {
				Class<?> loaded = findLoadedClass(name);
				if (loaded != null || PARENT_FIRST.stream().anyMatch(name::startsWith)) {
					return loaded != null ? loaded : super.loadClass(name, resolve);
				}
				try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
					if (in == null) {
						return super.loadClass(name, resolve);
					}
					byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
					return defineClass(name, bytes, 0, bytes.length);
				} catch (IOException e) {
					throw new ClassNotFoundException(name, e);
				}
			}
		}
	}

	@Override public String getName() { return "Knot"; }
	@Override public boolean isValid() { return true; }
	/** Mixin's configs land in the default environment, so the service starts there. */
	@Override public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
	@Override public IClassProvider getClassProvider() { return this; }
	@Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
	@Override public ITransformerProvider getTransformerProvider() { return null; }
	@Override public IClassTracker getClassTracker() { return null; }
	@Override public IMixinAuditTrail getAuditTrail() { return null; }
	@Override public Collection<String> getPlatformAgents() { return List.of(); }
	@Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }

	@Override
	public InputStream getResourceAsStream(String name) {
		return KnotClient.class.getClassLoader().getResourceAsStream(name);
	}

	@Override public URL[] getClassPath() { return new URL[0]; }
	@Override public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }

	@Override
	public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
		return Class.forName(name, initialize, gameLoader);
	}

	@Override
	public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
		return Class.forName(name, initialize, KnotClient.class.getClassLoader());
	}

	@Override public ClassNode getClassNode(String name) throws IOException, ClassNotFoundException { return getClassNode(name, true, 0); }
	@Override public ClassNode getClassNode(String name, boolean transform) throws IOException, ClassNotFoundException { return getClassNode(name, transform, 0); }

	/** The class as it stands on the class path, before any mixin. */
	@Override
	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws IOException, ClassNotFoundException {
		try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) {
				throw new ClassNotFoundException(name);
			}
			ClassNode node = new ClassNode();
			new ClassReader(in).accept(node, readerFlags);
			return node;
		}
	}

	private record Key(String name) implements IPropertyKey {
	}

	@Override public IPropertyKey resolveKey(String name) { return new Key(name); }
	@Override public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
	@Override public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key, T defaultValue) {
		return (T) PROPERTIES.getOrDefault(key, defaultValue);
	}

	@Override
	public String getPropertyString(IPropertyKey key, String defaultValue) {
		Object value = PROPERTIES.getOrDefault(key, defaultValue);
		return value == null ? null : value.toString();
	}
}
