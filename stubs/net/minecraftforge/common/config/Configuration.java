package net.minecraftforge.common.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Forge's Configuration, not Forge: a settings file in a plain format of its own, a
 * "[category]" line before each category's "key=value" lines, and "#" comment lines. The value is
 * everything after the first "=".
 */
public class Configuration {

	private final File file;
	/** Each category's entries, key to value, in the order they were read or asked for. */
	private final Map<String, Map<String, String>> categories = new LinkedHashMap<>();
	/** The comments of categories, by name, and of entries, by category, a new line and key. */
	private final Map<String, String> comments = new HashMap<>();

	/** Reads the file when it exists. */
	public Configuration(File file) {
		this.file = file;
		if (!file.exists()) {
			return;
		}
		try (BufferedReader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
			Map<String, String> entries = null;
			for (String line = in.readLine(); line != null; line = in.readLine()) {
				int equals = line.indexOf('=');
				if (line.startsWith("[") && line.endsWith("]")) {
					entries = category(line.substring(1, line.length() - 1));
				} else if (!line.startsWith("#") && equals >= 0 && entries != null) {
					entries.put(line.substring(0, equals), line.substring(equals + 1));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private Map<String, String> category(String name) {
		return categories.computeIfAbsent(name, key -> new LinkedHashMap<>());
	}

	/** The stored value of the key, which takes the default when it is absent. */
	private String get(String name, String category, String defaultValue, String comment) {
		comments.put(category + "\n" + name, comment);
		return category(category).computeIfAbsent(name, key -> defaultValue);
	}

	public void addCustomCategoryComment(String category, String comment) {
		category(category);
		comments.put(category, comment);
	}

	public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
		return Boolean.parseBoolean(get(name, category, Boolean.toString(defaultValue), comment));
	}

	public String getString(String name, String category, String defaultValue, String comment) {
		return get(name, category, defaultValue, comment);
	}

	/** The stored number, brought within [minValue, maxValue]. */
	public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
		int value = Integer.parseInt(get(name, category, Integer.toString(defaultValue), comment));
		return Math.max(minValue, Math.min(maxValue, value));
	}

	/** Writes every category and entry, each after its comment. */
	public void save() {
		try (PrintWriter out = new PrintWriter(Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8))) {
			for (Map.Entry<String, Map<String, String>> category : categories.entrySet()) {
				writeComment(out, category.getKey());
				out.println("[" + category.getKey() + "]");
				for (Map.Entry<String, String> entry : category.getValue().entrySet()) {
					writeComment(out, category.getKey() + "\n" + entry.getKey());
					out.println(entry.getKey() + "=" + entry.getValue());
				}
				out.println();
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private void writeComment(PrintWriter out, String commented) {
		if (comments.containsKey(commented)) {
			out.println("# " + comments.get(commented));
		}
	}
}
