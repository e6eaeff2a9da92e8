package com.mivorio.dev528717.app487260;

/**
 * One pending icon load: the index to fetch and where to deliver the result.
 */
final class LoadRequest
{
	public int iconIndex;
	public DrawableCallback callback;
	
	final DrawableLoader owner;
	
	/**
	 * Class constructor.
	 * @param owner - the loader that owns this request.
	 */
	LoadRequest(DrawableLoader owner)
	{
		this.owner = owner;
	}
}
