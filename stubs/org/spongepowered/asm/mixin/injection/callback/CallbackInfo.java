// Stand-in for Mixin's CallbackInfo, handed to injected methods.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfo {
}
