// Stand-in for Forge's RegisterEvent: fired once per registry while the game loads.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
    private final ForgeRegistries.Registry<?> registry;

    public RegisterEvent(ForgeRegistries.Registry<?> registry) {
        this.registry = registry;
    }

    public ForgeRegistries.Registry<?> registry() {
        return registry;
    }
}
