/*
 * Parcelable factory for AudioItem: createFromParcel reads nothing from the parcel and returns a
 * fresh AudioItem.
 */
package com.mivorio.dev528717.app487260;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator<AudioItem>
{
	@Override
	public AudioItem createFromParcel(Parcel in)
	{
		return new AudioItem();
	}
	
	@Override
	public AudioItem[] newArray(int size)
	{
		return new AudioItem[size];
	}
}
