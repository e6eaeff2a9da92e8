/*
 * Declares a final class with no members and no behavior.
 */
package com.mivorio.dev528717.app487260;

public final class Empty
{
}
