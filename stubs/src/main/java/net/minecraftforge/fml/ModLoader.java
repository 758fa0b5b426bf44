// Stand-in for Forge 43: the game start's part that loads a mod. It finds the mod from
// META-INF/mods.toml and its @Mod class, constructs it, registers its event subscribers, posts the
// registry events, loads its configs, item tags and language file, and prints what it registered.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.lang.invoke.MethodHandles;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.core.NonNullList;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    private static final Gson GSON = new Gson();

    /** Starts the game as a client with the game dir given, run/ by default, and prints the mod. */
    public static void main(String[] args) throws Exception {
        Path gameDir = Path.of(args.length > 0 ? args[0] : "run");
        String modId = start(gameDir, Dist.CLIENT);
        for (ForgeRegistry<?> registry : ForgeRegistries.ALL) {
            for (ResourceLocation id : registry.getKeys()) {
                if (id.namespace().equals(modId)) {
                    System.out.println("Registered " + registry.getRegistryKey().location().path() + " " + id);
                }
            }
        }
        for (CreativeModeTab tab : CreativeModeTab.TABS) {
            NonNullList<ItemStack> items = NonNullList.create();
            tab.m_6151_(items);
            System.out.println("Creative tab " + tab.getRecipeFolderName() + ": " + items.stream()
                    .map(stack -> ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString())
                    .collect(Collectors.joining(", ")));
        }
        for (ModConfig config : ModLoadingContext.get().configs) {
            System.out.println("Config " + config.type() + ": " + configFile(gameDir, config));
        }
    }

    /** Loads the mod found on the classpath and returns its id. */
    public static String start(Path gameDir, Dist dist) throws Exception {
        URL modsToml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
        if (modsToml == null) {
            throw new IllegalStateException("No META-INF/mods.toml on the classpath");
        }
        Path root = Path.of(modsToml.toURI()).getParent().getParent();
        List<Config> mods = new TomlParser().parse(modsToml).get("mods");
        // Only the first mods entry is loaded; Forge loads every mod listed.
        String modId = mods.get(0).get("modId");

        MethodHandles.lookup().ensureInitialized(Items.class);
        List<Class<?>> classes = modClasses(root);
        Class<?> modClass = classes.stream()
                .filter(type -> type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId))
                .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class"));
        ModLoadingContext.get().activeModId = modId;
        modClass.getDeclaredConstructor().newInstance();

        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // A subscriber that leaves modid at its default is skipped here, while Forge uses the
            // loading mod's id for it.
            if (subscriber != null && subscriber.modid().equals(modId) && Arrays.asList(subscriber.value()).contains(dist)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        for (ForgeRegistry<?> registry : ForgeRegistries.ALL) {
            modBus.post(new RegisterEvent(registry));
        }
        if (dist == Dist.CLIENT) {
            ForgeRegistries.ITEMS.getValues().forEach(Item::initClient);
        }

        for (ModConfig config : ModLoadingContext.get().configs) {
            if (config.type() == ModConfig.Type.CLIENT && dist != Dist.CLIENT) {
                continue;
            }
            Path file = configFile(gameDir, config);
            Files.createDirectories(file.getParent());
            CommentedFileConfig fileConfig = CommentedFileConfig.builder(file, TomlFormat.instance()).preserveInsertionOrder().build();
            fileConfig.load();
            config.spec().setConfig(fileConfig);
            fileConfig.save();
        }

        for (Path tagFile : resources(root, "data", "tags/items")) {
            String namespace = root.resolve("data").relativize(tagFile).getName(0).toString();
            String name = tagFile.getFileName().toString().replace(".json", "");
            // Each value is read as a plain item id; Minecraft also allows #tag references and
            // object entries, which this does not resolve.
            for (var value : readJson(tagFile).getAsJsonArray("values")) {
                Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(value.getAsString()));
                ForgeRegistries.ITEMS.tag(ItemTags.create(new ResourceLocation(namespace, name))).add(item);
            }
        }
        for (Path langFile : resources(root, "assets", "lang")) {
            if (langFile.getFileName().toString().equals("en_us.json")) {
                readJson(langFile).entrySet().forEach(entry -> Language.inject(Map.of(entry.getKey(), entry.getValue().getAsString())));
            }
        }
        return modId;
    }

    private static Path configFile(Path gameDir, ModConfig config) {
        return gameDir.resolve("config").resolve(config.getFileName());
    }

    private static List<Class<?>> modClasses(Path root) throws IOException, ClassNotFoundException {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(".class", "").replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
            }
        }
        return classes;
    }

    /** The JSON files in <root>/<kind>/<namespace>/<folder>/. */
    private static List<Path> resources(Path root, String kind, String folder) throws IOException {
        List<Path> found = new ArrayList<>();
        if (Files.isDirectory(root.resolve(kind))) {
            try (Stream<Path> namespaces = Files.list(root.resolve(kind))) {
                for (Path dir : namespaces.map(namespace -> namespace.resolve(folder)).filter(Files::isDirectory).toList()) {
                    try (Stream<Path> files = Files.list(dir)) {
                        files.filter(path -> path.toString().endsWith(".json")).forEach(found::add);
                    }
                }
            }
        }
        return found;
    }

    private static JsonObject readJson(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file)) {
            return GSON.fromJson(reader, JsonObject.class);
        }
    }
}
