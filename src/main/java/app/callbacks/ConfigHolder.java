/*
 * Mutable holder with one public ConfigState field, which is null until assigned.
 */
package app.callbacks;

public final class ConfigHolder {
    public ConfigState state;
}
