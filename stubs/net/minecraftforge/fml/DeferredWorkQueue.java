// Stands in for net.minecraftforge.fml.DeferredWorkQueue.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

public class DeferredWorkQueue {
	private static final List<Runnable> work = new ArrayList<>();

	/**
	 * Returns nothing; Forge returns a CompletableFuture.
	 */
	public static void runLater(Runnable runnable) {
		work.add(runnable);
	}

	public static void runAll() {
		work.forEach(Runnable::run);
		work.clear();
	}
}
