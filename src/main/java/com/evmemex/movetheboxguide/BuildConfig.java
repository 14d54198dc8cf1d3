package com.evmemex.movetheboxguide;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
