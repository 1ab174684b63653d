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

    LoginTask(j j1, com.vivo.sdkplugin.a.d d1, String s, String s1, String s2, String s3, Activity activity1)
    {
        outer = j1;
        callback = d1;
        first = s;
        second = s1;
        third = s2;
        fourth = s3;
        activity = activity1;
    }

    public void run()
    {
        com.vivo.sdkplugin.a.c.驶().驶(outer.始.getPackageName(), callback, null);
        RegisterLoginCommand registerlogincommand = new RegisterLoginCommand();
        registerlogincommand.setCommandParams(first, second, third, fourth);
        CommandClient.getInstance().sendCommandToServer(outer.始.getPackageName(), registerlogincommand);
        outer.锕 = activity;
        outer.俅 = true;
        j.access$3100(outer, activity);
    }
}
