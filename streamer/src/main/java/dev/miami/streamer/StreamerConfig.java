/*
 * Holds the mod's runtime settings in one lazily created instance that the command handlers write
 * and the mixins read: a master enabled switch, per-feature hide flags and two replacement display
 * names. All flags start false, so nothing is hidden until the user turns features on.
 */
package dev.miami.streamer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class StreamerConfig {
    /**
     * Created on the first getInstance call; every caller then shares this one object.
     */
    private static StreamerConfig instance;

    /**
     * Master switch: the mixins check it before any feature flag, so a feature flag set to true
     * has no effect while this is false.
     */
    private boolean enabled = false;
    boolean hideOthers = false;

    private String selfName = "Streamer";
    private String othersName = "Player";
    private boolean hideSkin = false;
    private boolean hideCoords = false;


    public static StreamerConfig getInstance() {
        if (instance == null) {
            instance = new StreamerConfig();
        }
        return instance;
    }

    public void toggleEnabled() { enabled = !enabled; }
    public void toggleHideOthers() { hideOthers = !hideOthers; }
    public void toggleHideSkin() { hideSkin = !hideSkin; }
    public void toggleHideCoords() { hideCoords = !hideCoords; }

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public boolean isHideOthers() { return hideOthers; }
    public void setHideOthers(boolean hideOthers) { this.hideOthers = hideOthers; }

    public String getSelfName() { return selfName; }
    public void setSelfName(String selfName) { this.selfName = selfName; }
    public void setOthersName(String othersName) { this.othersName = othersName; }
    public String getOthersName() { return othersName;}

    public boolean isHideSkin() { return hideSkin; }
    public void setHideSkin(boolean hideSkin) { this.hideSkin = hideSkin; }
    public boolean isHideCoords() { return hideCoords; }
    public void setHideCoords(boolean hideCoords) { this.hideCoords = hideCoords; }

}
