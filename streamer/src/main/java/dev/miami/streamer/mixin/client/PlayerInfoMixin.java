/*
 * Replaces the local player's skin texture with a bundled default while skin hiding is enabled.
 * The injection runs after getSkin has built its result, reads that skin and returns a new one.
 * Only the texture changes; the cape, elytra, model type and secure flag are copied from the
 * original. Other players' entries and calls made before the local player exists are left
 * untouched.
 */
package dev.miami.streamer.mixin.client;

import com.mojang.authlib.GameProfile;

import dev.miami.streamer.StreamerConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.core.ClientAsset;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.PlayerModelType;
import net.minecraft.world.entity.player.PlayerSkin;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(PlayerInfo.class)
public class PlayerInfoMixin {
    /**
     * Shadowed so the handler can compare this entry's profile id with the local player's.
     */
    @Shadow @Final private GameProfile profile;

    /**
     * Injecting at RETURN lets the original skin, with its model type and cape, be computed first
     * and then read.
     */
    @Inject(method = "getSkin", at = @At("RETURN"), cancellable = true)
    private void hideSkin(CallbackInfoReturnable<PlayerSkin> cir) {
        StreamerConfig config = StreamerConfig.getInstance();
        if (!config.isEnabled() || !config.isHideSkin()) return;

        Minecraft mc = Minecraft.getInstance();
        // Without a local player there is no id to compare against, so the skin is returned
        // unchanged.
        if (mc.player == null) return;

        // Only the local player's own skin is replaced
        if (!profile.id().equals(mc.player.getGameProfile().id())) return;

        PlayerSkin originalSkin = cir.getReturnValue();

        boolean isSlim = originalSkin.model() == PlayerModelType.SLIM;

        ClientAsset.Texture skinTexture = new ClientAsset.ResourceTexture(
                Identifier.fromNamespaceAndPath("streamer", "skins/" + (isSlim ? "alex" : "steve"))
        );

        // The replacement keeps the original cape, elytra and secure flag.
        cir.setReturnValue(new PlayerSkin(
                skinTexture,
                originalSkin.cape(),
                originalSkin.elytra(),
                isSlim ? PlayerModelType.SLIM : PlayerModelType.WIDE,
                originalSkin.secure()));
    }
}
