package cpw.mods.fml.common;

// Stand-in for FML's @Mod annotation (Forge supplies the real one), with its nested EventHandler.
public @interface Mod {
	String modid();
	String name();
	String version();

	@interface EventHandler {}
}
