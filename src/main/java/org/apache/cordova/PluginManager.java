/*
 * Keeps plug-ins in a LinkedHashMap keyed by name and sends each posted message to all of them
 * through PostMessageConsumer.
 */
package org.apache.cordova;

import java.util.LinkedHashMap;

/**
 * Holds the app's Cordova plug-ins by name and posts messages to them.
 */
public class PluginManager {
    /**
     * Registering a name again replaces that plug-in but keeps its first position in the map,
     * which is how LinkedHashMap treats a repeated key.
     */
    private final LinkedHashMap<String, CordovaPlugin> pluginMap = new LinkedHashMap<>();

    public void addService(String name, CordovaPlugin plugin) {
        pluginMap.put(name, plugin);
    }

    /**
     * Hands the message to every registered plug-in, in the order they were added.
     */
    public void postMessage(String id, Object data) {
        pluginMap.forEach(new PostMessageConsumer(id, data));
    }
}
