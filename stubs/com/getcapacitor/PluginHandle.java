// Stand-in for Capacitor's plug-in handle (Capacitor core is built only by the Android Gradle build).
package com.getcapacitor;

import com.getcapacitor.annotation.CapacitorPlugin;

public class PluginHandle {
    private final Plugin instance;

    public PluginHandle(Bridge bridge, Class<? extends Plugin> pluginClass) throws ReflectiveOperationException {
        instance = pluginClass.getDeclaredConstructor().newInstance();
        instance.bridge = bridge;
        instance.id = pluginClass.getAnnotation(CapacitorPlugin.class).name();
        instance.load();
    }

    public String getId() {
        return instance.id;
    }

    public Plugin getInstance() {
        return instance;
    }

    public void invoke(String methodName, PluginCall call) throws ReflectiveOperationException {
        // Runs any public method that takes a PluginCall, while Capacitor's PluginHandle runs only
        // methods marked @PluginMethod.
        instance.getClass().getMethod(methodName, PluginCall.class).invoke(instance, call);
    }
}
