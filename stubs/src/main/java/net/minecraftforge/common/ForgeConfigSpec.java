// Stand-in for Forge 43: a config spec, its values by section path with their comments and
// defaults, and the loaded config they are read from.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.apache.commons.lang3.tuple.Pair;

public class ForgeConfigSpec {
    private final Map<List<String>, String> levelComments;
    private final List<ConfigValue<?>> values;
    private CommentedConfig config;

    private ForgeConfigSpec(Map<List<String>, String> levelComments, List<ConfigValue<?>> values) {
        this.levelComments = levelComments;
        this.values = values;
    }

    /** Fills each missing value with its default, sets the comments, and reads values from it. */
    public void setConfig(CommentedConfig config) {
        // Only missing values are added; a value of the wrong type or an entry the spec lacks
        // stays in the file, whereas Forge's spec corrects such entries.
        for (ConfigValue<?> value : values) {
            if (!config.contains(value.path)) {
                config.set(value.path, value.defaultValue);
            }
            if (value.comment != null) {
                config.setComment(value.path, value.comment);
            }
        }
        levelComments.forEach((path, comment) -> {
            if (config.contains(path)) {
                config.setComment(path, comment);
            }
        });
        this.config = config;
    }

    public static class Builder {
        private final List<String> currentPath = new ArrayList<>();
        private final Map<List<String>, String> levelComments = new LinkedHashMap<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder push(String path) {
            currentPath.add(path);
            if (comment != null) {
                levelComments.put(List.copyOf(currentPath), comment);
                comment = null;
            }
            return this;
        }

        public Builder pop() {
            // Popping with nothing pushed throws IndexOutOfBoundsException here; Forge throws
            // IllegalArgumentException.
            currentPath.remove(currentPath.size() - 1);
            return this;
        }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            List<String> fullPath = new ArrayList<>(currentPath);
            // The name stays one key even if it has dots, unlike Forge, which splits a dotted name
            // into nested sections.
            fullPath.add(path);
            ConfigValue<T> value = new ConfigValue<>(List.copyOf(fullPath), defaultValue, comment);
            comment = null;
            values.add(value);
            return value;
        }

        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
            T holder = consumer.apply(this);
            ForgeConfigSpec spec = new ForgeConfigSpec(levelComments, values);
            values.forEach(value -> value.spec = spec);
            return Pair.of(holder, spec);
        }
    }

    public static class ConfigValue<T> {
        private final List<String> path;
        private final T defaultValue;
        private final String comment;
        private ForgeConfigSpec spec;

        ConfigValue(List<String> path, T defaultValue, String comment) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.comment = comment;
        }

        public T get() {
            if (spec.config == null) {
                throw new IllegalStateException("Cannot get config value before config is loaded.");
            }
            return spec.config.get(path);
        }
    }
}
