/*
 * Final subclass of ConfigBase that passes its ConfigSource straight to the parent constructor.
 */
package unnamed;

public final class ConfigWrapper extends ConfigBase {
    public ConfigWrapper(ConfigSource configSource) {
        super(configSource);
    }
}
