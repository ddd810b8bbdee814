package cpw.mods.fml.common.event;

// Stand-in for FML's FMLInitializationEvent: it carries nothing the mod reads.
public class FMLInitializationEvent {
	public FMLInitializationEvent(Object... data) {}
}
