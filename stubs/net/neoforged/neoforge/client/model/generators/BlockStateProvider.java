// Stand-in for NeoForge's BlockStateProvider: writes blockstate and block model files in the game's formats.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class BlockStateProvider implements DataProvider {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private final PackOutput output;
    private final String modid;
    private final ExistingFileHelper existingFileHelper;
    private final BlockModelProvider models = new BlockModelProvider();
    private final Map<String, Object> files = new TreeMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void registerStatesAndModels();

    @Override
    public List<Path> run() throws IOException {
        registerStatesAndModels();
        List<Path> written = new ArrayList<>();
        for (Map.Entry<String, Object> file : files.entrySet()) {
            Path path = output.getOutputFolder().resolve(file.getKey());
            Files.createDirectories(path.getParent());
            // Every file is written on each run here, while the game's providers save through a
            // hash cache that skips unchanged files.
            Files.writeString(path, GSON.toJson(file.getValue()));
            written.add(path);
        }
        return written;
    }

    public BlockModelProvider models() {
        return models;
    }

    public void simpleBlock(Block block, ModelFile model) {
        ResourceLocation id = Registries.BLOCK.getKey(block);
        files.put("assets/" + id.getNamespace() + "/blockstates/" + id.getPath() + ".json",
                Map.of("variants", Map.of("", Map.of("model", model.location().toString()))));
    }

    public class BlockModelProvider {
        public ModelFile cubeAll(String name, ResourceLocation all) {
            return model(name, "cube_all", Map.of("all", all));
        }

        public ModelFile cubeColumn(String name, ResourceLocation side, ResourceLocation end) {
            return model(name, "cube_column", Map.of("side", side, "end", end));
        }

        private ModelFile model(String name, String parent, Map<String, ResourceLocation> textures) {
            Map<String, String> textureIds = new TreeMap<>();
            textures.forEach((key, texture) -> {
                if (!existingFileHelper.textureExists(texture)) {
                    throw new IllegalArgumentException("Texture " + texture + " does not exist in the mod's resources");
                }
                textureIds.put(key, texture.toString());
            });
            files.put("assets/" + modid + "/models/block/" + name + ".json",
                    new TreeMap<>(Map.of("parent", "minecraft:block/" + parent, "textures", textureIds)));
            return new ModelFile(ResourceLocation.fromNamespaceAndPath(modid, "block/" + name));
        }
    }
}
