package com.elrovel.qiang;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
