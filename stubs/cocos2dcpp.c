/* Stand-in for the game's native library libcocos2dcpp.so (the cocos2d-x engine and the game), which is not rebuilt: empty, so that System.loadLibrary finds it. */
int cocos2dcpp_stand_in;
