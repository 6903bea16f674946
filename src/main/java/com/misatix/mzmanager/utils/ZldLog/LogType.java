package com.misatix.mzmanager.utils.ZldLog;

/**
 * Ordinals follow declaration order, so inserting a value shifts every later one.
 */
public enum LogType {
    //程序error
    ERROR,
    //info
    INFO,
    //debug
    DEBUG,
    //WTF
    WTF,
    //crash log
    CRASH
}
