// Stand-in for NeoForge's ExistingFileHelper: answers which textures the mod's resources hold.
package net.neoforged.neoforge.common.data;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;

public class ExistingFileHelper {
    private final Path resources;

    public ExistingFileHelper(Path resources) {
        this.resources = resources;
    }

    public boolean textureExists(ResourceLocation texture) {
        return Files.isRegularFile(resources.resolve("assets/" + texture.getNamespace() + "/textures/" + texture.getPath() + ".png"));
    }
}
