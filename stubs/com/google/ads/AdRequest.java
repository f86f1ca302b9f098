// Stand-in for the AdMob SDK's ad request; every load fills, so no error code is ever given.
package com.google.ads;

public class AdRequest {
	public enum ErrorCode {
	}
}
