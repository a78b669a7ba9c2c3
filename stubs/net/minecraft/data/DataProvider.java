// Stand-in for Minecraft's DataProvider: one provider of generated files.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

public interface DataProvider {
    /** Writes the provider's files and returns them. */
    List<Path> run() throws IOException;

    String getName();
}
