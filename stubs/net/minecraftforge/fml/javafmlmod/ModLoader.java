// Stand-in for Forge's mod loading: finds the mod through META-INF/mods.toml, constructs it, joins
// its event subscribers and fires the registry and renderer events in the game's order.
package net.minecraftforge.fml.javafmlmod;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
    private static boolean loaded;

    private ModLoader() {
    }

    /**
     * Loads the mod for the given side and returns the constructed mod object. Registries are
     * global, so a second load in one JVM is refused.
     */
    public static synchronized Object load(Dist dist) throws Exception {
        if (loaded) {
            throw new IllegalStateException("the mod is already loaded in this JVM");
        }
        loaded = true;
        ClassLoader classLoader = ModLoader.class.getClassLoader();
        URL toml = classLoader.getResource("META-INF/mods.toml");
        if (toml == null) {
            throw new IllegalStateException("no META-INF/mods.toml on the class path");
        }
        String modId;
        try (InputStream in = toml.openStream()) {
            // Only the first modId in the file is read, so one mod is loaded; Forge loads every
            // [[mods]] entry of every mod file.
            Matcher matcher = MOD_ID.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!matcher.find()) {
                throw new IllegalStateException("mods.toml names no modId");
            }
            modId = matcher.group(1);
        }

        List<Class<?>> classes = new ArrayList<>();
        for (String file : files(toml)) {
            if (file.endsWith(".class") && !file.contains("-")) {
                classes.add(Class.forName(file.substring(0, file.length() - 6).replace('/', '.'), false, classLoader));
            }
        }
        IEventBus modEventBus = new IEventBus();
        Object mod = null;
        for (Class<?> type : classes) {
            Mod annotation = type.getAnnotation(Mod.class);
            if (annotation != null && annotation.value().equals(modId)) {
                FMLJavaModLoadingContext.enter(modEventBus);
                mod = type.getDeclaredConstructor().newInstance();
            }
        }
        if (mod == null) {
            throw new IllegalStateException("no @Mod class for " + modId);
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId) && List.of(subscriber.value()).contains(dist)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modEventBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }

        // Only these four registries' RegisterEvents, and on the client RegisterRenderers, are
        // posted; Forge also posts RegisterEvent for every other registry and lifecycle events
        // such as FMLCommonSetupEvent, which no listener receives here.
        for (ForgeRegistries.Registry<?> registry : List.of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.BLOCKS,
                ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES)) {
            modEventBus.post(new RegisterEvent(registry));
        }
        if (dist == Dist.CLIENT) {
            modEventBus.post(new EntityRenderersEvent.RegisterRenderers());
        }
        return mod;
    }

    /**
     * The entries of the folder or jar that holds META-INF/mods.toml, as '/'-separated paths.
     */
    private static List<String> files(URL toml) throws IOException, URISyntaxException {
        List<String> files = new ArrayList<>();
        if (toml.openConnection() instanceof JarURLConnection connection) {
            connection.setUseCaches(false);
            try (JarFile jar = connection.getJarFile()) {
                jar.stream().forEach(entry -> files.add(entry.getName()));
            }
            return files;
        }
        Path root = Path.of(toml.toURI()).getParent().getParent();
        try (Stream<Path> walk = Files.walk(root)) {
            walk.forEach(path -> files.add(root.relativize(path).toString().replace(File.separatorChar, '/')));
        }
        return files;
    }
}
