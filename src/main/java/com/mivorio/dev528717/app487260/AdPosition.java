package com.mivorio.dev528717.app487260;

/**
 * Where a banner sits in its page, and so which way it slides out.
 */
public enum AdPosition
{
	NONE,
	UP,
	DOWN
}
