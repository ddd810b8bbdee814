package cpw.mods.fml.common.event;

import java.io.File;

// Stand-in for FML's FMLPreInitializationEvent: data[0] is the suggested configuration file.
public class FMLPreInitializationEvent {
	private final File config;

	public FMLPreInitializationEvent(Object... data) {config = (File) data[0];}

	public File getSuggestedConfigurationFile() {return config;}
}
