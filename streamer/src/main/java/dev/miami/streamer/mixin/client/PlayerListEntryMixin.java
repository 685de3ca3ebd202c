/*
 * While streamer mode and hideskin are on, replaces the class_8685 that class_640.method_52810
 * returns for the local player's own entry. It swaps only the body texture, for
 * streamer:skins/alex or streamer:skins/steve, and keeps the other components.
 */
package dev.miami.streamer.mixin.client;

import com.mojang.authlib.GameProfile;

import dev.miami.streamer.StreamerConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_12079;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_640;
import net.minecraft.class_7920;
import net.minecraft.class_8685;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_640.class)
public class PlayerListEntryMixin {

    @Shadow @Final private GameProfile field_3741;

    /**
     * Setting cancellable = true is what lets setReturnValue below replace the returned value.
     */
    @Inject(method = "method_52810", at = @At("RETURN"), cancellable = true)
    private void hideSkin(CallbackInfoReturnable<class_8685> ci) {
        StreamerConfig cfg = StreamerConfig.getInstance();
        if (!cfg.isEnabled() || !cfg.isHideSkin()) return;

        class_310 mc = class_310.method_1551();
        // Without mc.field_1724 there is no id to compare, so the original result is kept.
        if (mc.field_1724 == null) return;

        // Only the local player's own skin is replaced
        if (!this.field_3741.id().equals(mc.field_1724.method_7334().id())) return;

        class_8685 original = ci.getReturnValue();
        // The comp_1629 value decides both the texture and the value passed on: field_41122 picks
        // alex and is kept, while any other value picks steve and is replaced by field_41123.
        boolean slim = original.comp_1629() == class_7920.field_41122;

        class_12079.class_10726 replacementBody =
                new class_12079.class_10726(class_2960.method_60655("streamer", "skins/" + (slim ? "alex" : "steve")));

        ci.setReturnValue(new class_8685(
                replacementBody,
                original.comp_1627(),
                original.comp_1628(),
                slim ? class_7920.field_41122 : class_7920.field_41123,
                original.comp_1630()
        ));
    }
}
