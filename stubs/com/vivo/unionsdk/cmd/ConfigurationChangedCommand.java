package com.vivo.unionsdk.cmd;

/** Stand-in: vivo SDK command, the screen configuration changed. */
public class ConfigurationChangedCommand {
}
