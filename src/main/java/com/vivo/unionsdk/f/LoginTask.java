/*
 * Runnable that performs one login registration. It registers the callback for the host package
 * and sends a RegisterLoginCommand built from the four strings. It then stores the activity and a
 * true flag on outer before passing the same activity back to outer.
 */
package com.vivo.unionsdk.f;

import android.app.Activity;

import com.vivo.unionsdk.cmd.CommandClient;
import com.vivo.unionsdk.cmd.RegisterLoginCommand;

class LoginTask
    implements Runnable
{

    final j outer;
    final Activity activity;
    final com.vivo.sdkplugin.a.d callback;
    final String first;
    final String fourth;
    final String second;
    final String third;

    LoginTask(j outer, com.vivo.sdkplugin.a.d callback, String first, String second, String third, String fourth, Activity activity)
    {
        this.outer = outer;
        this.callback = callback;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.activity = activity;
    }

    public void run()
    {
        com.vivo.sdkplugin.a.c.驶().驶(outer.始.getPackageName(), callback, null);
        RegisterLoginCommand command = new RegisterLoginCommand();
        command.setCommandParams(first, second, third, fourth);
        CommandClient.getInstance().sendCommandToServer(outer.始.getPackageName(), command);
        // These two fields are set only after the command has been sent, and just before the final
        // call on outer receives the same activity.
        outer.锕 = activity;
        outer.俅 = true;
        j.access$3100(outer, activity);
    }
}
