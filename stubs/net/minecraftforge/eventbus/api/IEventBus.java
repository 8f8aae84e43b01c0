// Stands in for net.minecraftforge.eventbus.api.IEventBus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.event.RegistryEvent;

public class IEventBus {
	private final List<Object> listeners = new ArrayList<>();

	/**
	 * Only instance listeners; Forge also takes a class to register its static methods.
	 */
	public void register(Object listener) {
		listeners.add(listener);
	}

	/**
	 * Forge's post returns a cancel flag instead.
	 */
	public void post(Object event) throws ReflectiveOperationException {
		for (Object listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1 && method.getParameterTypes()[0].isInstance(event)
						&& accepts(method.getGenericParameterTypes()[0], event))
					method.invoke(listener, event);
	}

	private static boolean accepts(Type parameter, Object event) {
		if (!(event instanceof RegistryEvent.Register) || !(parameter instanceof ParameterizedType))
			return true;
		Type entryType = ((ParameterizedType) parameter).getActualTypeArguments()[0];
		if (entryType instanceof ParameterizedType)
			entryType = ((ParameterizedType) entryType).getRawType();
		return entryType == ((RegistryEvent.Register<?>) event).type;
	}
}
