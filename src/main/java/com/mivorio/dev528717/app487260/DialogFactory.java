package com.mivorio.dev528717.app487260;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Builds the pages' About dialog, dialog id 0.
 */
public final class DialogFactory
{
	public static Dialog createDialog(Activity activity)
	{
		// The empty message keeps the message view shown, so prepareDialog can fill it in.
		return new AlertDialog.Builder(activity)
				.setTitle(R.string.app_name)
				.setMessage("")
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}
	
	/**
	 * Called each time the dialog shows.
	 */
	public static void prepareDialog(Dialog dialog)
	{
		Context context = dialog.getContext();
		
		try
		{
			String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			((AlertDialog)dialog).setMessage("Version " + version);
		}
		catch (PackageManager.NameNotFoundException e)
		{
			// Own package not found
		}
	}
}
