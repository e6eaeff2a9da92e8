package com.mivorio.dev528717.app487260;

public final class Defaults
{
	/**
	 * Private class constructor.
	 */
	private Defaults()
	{
		
	}
	
	/**
	 * Class that contains the single instance of {@link Defaults}
	 */
	static final class DefaultsHolder
	{
		/**
		 * Built on first access to the holder. The private constructor keeps this the only
		 * instance.
		 */
		public static final Defaults INSTANCE = new Defaults();
	}
}
