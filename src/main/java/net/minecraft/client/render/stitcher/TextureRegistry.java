/*
 * Static registry that owns the four named atlases and resolves full texture keys of the form
 * "namespace:atlas/id" to icon coordinates. When the class loads, it walks each atlas's directory
 * in the "minecraft" namespace and registers every PNG found there. Any failure in that scan is
 * printed rather than thrown, and later lookups still register keys lazily through getTexture.
 */
package net.minecraft.client.render.stitcher;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.stream.Stream;

import net.minecraft.core.data.DataLoader;

public class TextureRegistry {

	public static HashMap<String, AtlasStitcher> stitcherMap = new HashMap<String, AtlasStitcher>();

	/**
	 * These initializers run in textual order, after stitcherMap exists and before the static
	 * block below scans them.
	 */
	public static AtlasStitcher blockAtlas = register("block", new AtlasStitcher("textures/block", true));
	public static AtlasStitcher itemAtlas = register("item", new AtlasStitcher("textures/item", true));
	public static AtlasStitcher particleAtlas = register("particle", new AtlasStitcher("textures/particle", false));
	public static AtlasStitcher artAtlas = register("art", new AtlasStitcher("textures/art", false));

	static {
		try {
			for (AtlasStitcher stitcher : stitcherMap.values()) {
				initializeAllFiles("minecraft", stitcher);
			}
		} catch (Exception e) {
			// The exception is printed without being thrown, so class loading still succeeds.
			new RuntimeException(e).printStackTrace();
			System.out.println("Failed to fully initialize assets, some issue may occur!");
		}
	}

	/**
	 * Example: "minecraft:item/dye_red" splits into "minecraft" and "item/dye_red", then into
	 * atlas "item" and id "dye_red", and calls itemAtlas.getTexture("minecraft:dye_red"). A null
	 * key yields null.
	 */
	public static IconCoordinate getTexture(String key) {
		if (key == null)
			return null;
		String[] split1 = key.split(":");
		if (split1.length != 2)
			throw new IllegalArgumentException(
					"Key '" + key + "' is improperly formatted! should follow the scheme 'key:atlas/id'");

		// The limit of 2 keeps later slashes in the id, so "block/a/b" resolves to id "a/b". A
		// part with no slash leaves no second element, and reading it throws.
		String[] split2 = split1[1].split("/", 2);
		AtlasStitcher atlas = stitcherMap.get(split2[0]);
		if (atlas == null)
			throw new IllegalArgumentException("Failed to find atlas '" + split2[0] + "'!");

		return atlas.getTexture(split1[0] + ":" + split2[1]);
	}

	/**
	 * A later registration under the same id replaces the earlier atlas.
	 */
	public static AtlasStitcher register(String id, AtlasStitcher atlas) {
		stitcherMap.put(id, atlas);
		return atlas;
	}

	public static void initializeAllFiles(String namespace, AtlasStitcher atlas)
			throws URISyntaxException, IOException, NullPointerException {
		// For example, the block atlas gives "/assets/minecraft/textures/block". The directory
		// must exist as a resource, or getResource returns null and toURI throws.
		String path = String.format("%s/%s/%s", AtlasStitcher.rootAssetPath, namespace, atlas.directoryPath);
		URI uri = DataLoader.class.getResource(path).toURI();
		FileSystem fileSystem = null;
		Path directory;
		// Inside a jar the path cannot be reached through the default file system, so a zip file
		// system is opened for the walk and closed afterwards.
		if (uri.getScheme().equals("jar")) {
			fileSystem = FileSystems.newFileSystem(uri, Collections.<String, Object>emptyMap());
			directory = fileSystem.getPath(path);
		} else {
			directory = Paths.get(uri);
		}
		// Depth 1 visits only the directory itself and its direct entries, so subfolders are not
		// registered.
		Stream<Path> walk = Files.walk(directory, 1);
		for (Iterator<Path> it = walk.iterator(); it.hasNext();) {
			Path file = it.next();
			String name = file.getFileName().toString();
			if (name.endsWith(".png")) {
				atlas.getTexture(namespace + ":" + name.replace(".png", ""));
				System.out.println(namespace + ":" + name.replace(".png", ""));
			}
		}
		walk.close();
		if (fileSystem != null) {
			fileSystem.close();
		}
	}
}
