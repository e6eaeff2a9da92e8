package com.mivorio.dev528717.app487260;

/**
 * Callback type for banner events.
 */
public interface AdListener
{
}
