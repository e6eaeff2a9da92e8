package com.mivorio.dev528717.app487260;

/**
 * Contains playback state values.
 */
enum PlaybackState
{
	/**
	 * Declaration order fixes the ordinals, so reordering changes what ordinal() returns.
	 */
	Stopped,
	Preparing,
	Playing,
	Paused
}
