package com.fentatix.flarryHarry;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
