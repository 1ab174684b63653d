/*
 * Passes device configuration changes on to the SDK side. When j.access$2200(outer, false) returns
 * true, the new configuration goes to outer.士 and a ConfigurationChangedCommand is sent for the
 * host package. Low-memory callbacks do nothing.
 */
package com.vivo.unionsdk.f;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import com.vivo.unionsdk.cmd.CommandClient;
import com.vivo.unionsdk.cmd.ConfigurationChangedCommand;

class ConfigurationListener
    implements ComponentCallbacks
{

    final j outer;

    ConfigurationListener(j outer)
    {
        this.outer = outer;
    }

    public void onConfigurationChanged(Configuration configuration)
    {
        if(j.access$2200(outer, false))
        {
            outer.士.驶(configuration);
            CommandClient.getInstance().sendCommandToServer(outer.始.getPackageName(), new ConfigurationChangedCommand());
        }
    }

    public void onLowMemory()
    {
    }
}
