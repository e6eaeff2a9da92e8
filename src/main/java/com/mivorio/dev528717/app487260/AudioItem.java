package com.mivorio.dev528717.app487260;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An audio item that carries no state across a parcel.
 */
public final class AudioItem implements Parcelable
{
	public static final Parcelable.Creator<AudioItem> CREATOR = new AudioItemCreator();
	
	@Override
	public int describeContents()
	{
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		// AudioItemCreator reads nothing, so nothing is written.
	}
}
