/*
 * Static native entry points into the game's C++ layer. Calling one before its library is loaded
 * throws UnsatisfiedLinkError.
 */
package com.calviza.game.plane;

public class Java2Cpp {
	
	/*
	 * 由游戏的C++层实现的原生方法
	 * */
	public static native void addLife();
	public static native void cancelAddLife();
	public static native void addFullAttribute();
	public static native void unlockLevel(int levelID);
	public static native void unlockPlayer(int playID);

}
