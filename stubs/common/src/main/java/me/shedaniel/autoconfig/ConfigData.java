// Stands in for AutoConfig's ConfigData: a config class, checked after it is loaded.
package me.shedaniel.autoconfig;

public interface ConfigData {
    default void validatePostLoad() {
    }
}
