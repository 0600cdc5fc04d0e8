/*
 * Keeps one ConfigData value in a final field.
 */
package unnamed;

public final class ConfigHolder {
    public final ConfigData config;

    public ConfigHolder(ConfigData config, int extra) {
        this.config = config;
    }
}
