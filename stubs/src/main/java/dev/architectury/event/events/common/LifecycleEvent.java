// Stand-in for Architectury API's LifecycleEvent: the level load and save events.
package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import net.minecraft.class_3218;

public interface LifecycleEvent {
    Event<ServerLevelState> SERVER_LEVEL_LOAD = new Event<>(listeners -> world -> listeners.forEach(l -> l.act(world)));
    Event<ServerLevelState> SERVER_LEVEL_SAVE = new Event<>(listeners -> world -> listeners.forEach(l -> l.act(world)));

    interface ServerLevelState { void act(class_3218 world); }
}
