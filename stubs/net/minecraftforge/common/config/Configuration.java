package net.minecraftforge.common.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

// Stand-in for Forge's Configuration: a plain "category.name=value" file.
public class Configuration {
	private final File file;
	private final Properties values = new Properties();

	/**
	 * Reads nothing; Forge's constructor already loads the file, but here load() must be called.
	 */
	public Configuration(File file) {this.file = file;}

	public void load() {
		if (!file.exists()) {return;}
		try (InputStream in = new FileInputStream(file)) {values.load(in);} catch (IOException e) {throw new RuntimeException(e);}
	}

	public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
		return Boolean.parseBoolean(getString(name, category, String.valueOf(defaultValue), comment));
	}

	// A missing key takes its default, which save() then writes.
	public String getString(String name, String category, String defaultValue, String comment) {
		return (String) values.computeIfAbsent(category + "." + name, k -> defaultValue);
	}

	public void save() {
		try (OutputStream out = new FileOutputStream(file)) {values.store(out, null);} catch (IOException e) {throw new RuntimeException(e);}
	}
}
