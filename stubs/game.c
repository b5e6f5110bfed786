/* Stand-in for the cocos2d-x game's native library "game" (the engine and the C++ game are not
 * part of this project): RsidenFighterAirRaid only needs System.loadLibrary("game") to succeed. */
