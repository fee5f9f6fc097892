package org.apache.cordova;

import java.util.function.BiConsumer;

public final class a_2 implements BiConsumer {
    public final String a;
    public final Object b;

    public a_2(String messageId, Object data) {
        this.a = messageId;
        this.b = data;
    }

    @Override
    public final void accept(Object key, Object value) {
        // Keys must be Strings and values CordovaPlugins, or the casts throw.
        String pluginName = (String) key;
        CordovaPlugin cordovaPlugin = (CordovaPlugin) value;
        int ignored = PluginManager.f;
        // A null plugin is skipped instead of called.
        if (cordovaPlugin != null) {
            cordovaPlugin.onMessage(this.a, this.b);
        }
    }
}
