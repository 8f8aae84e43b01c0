// Stands in for net.minecraftforge.fml.ModList.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModList {
	private static final ModList list = new ModList();
	private final List<ModFileScanData> allScanData = new ArrayList<>();

	public static ModList get() {
		return list;
	}

	/**
	 * Starts empty; Forge fills it from scanned mod files.
	 */
	public List<ModFileScanData> getAllScanData() {
		return allScanData;
	}
}
