package cpw.mods.fml.relauncher;

import java.io.File;

// Stand-in for FML's FMLInjectionData: data()[6] is the game folder, the working folder unless
// the host sets another there.
public class FMLInjectionData {
	private static final Object[] data = {null, null, null, null, null, null, new File(".")};

	public static Object[] data() {return data;}
}
