// Stand-in for Architectury API's ClientRawInputEvent: key presses.
package dev.architectury.event.events.client;

import dev.architectury.event.Event;
import dev.architectury.event.EventResult;
import net.minecraft.class_310;

/**
 * Runs all listeners and always passes, whereas Architectury returns the first listener result
 * that interrupts.
 */
public interface ClientRawInputEvent {
    Event<KeyPressed> KEY_PRESSED = new Event<>(listeners -> (client, keyCode, scanCode, action, modifiers) -> {
        listeners.forEach(l -> l.keyPressed(client, keyCode, scanCode, action, modifiers));
        return EventResult.pass();
    });

    interface KeyPressed { EventResult keyPressed(class_310 client, int keyCode, int scanCode, int action, int modifiers); }
}
