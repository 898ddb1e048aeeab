// Stands in for AutoConfig's ConfigEntry: how the settings screen shows an entry.
package me.shedaniel.autoconfig.annotation;

public interface ConfigEntry {
    interface Gui {
        @interface Tooltip {
            int count() default 1;
        }

        @interface CollapsibleObject {
            boolean startExpanded() default false;
        }
    }
}
