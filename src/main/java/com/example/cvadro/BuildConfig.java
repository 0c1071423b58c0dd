package com.example.cvadro;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
