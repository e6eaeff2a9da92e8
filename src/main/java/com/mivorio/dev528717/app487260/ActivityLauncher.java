/*
 * Starts app screens through the AdLifecycleHandler singleton, either from a ready Intent or from
 * a class named relative to the package. An Activity subclass gets a CLEAR_TOP Intent sent the
 * same way. Any other class is instantiated with its no-argument constructor and its runIntent
 * methods are called. Lookup, instantiation and access failures are logged, not thrown.
 */
package com.mivorio.dev528717.app487260;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActivityLauncher
{
	public static void launchIntent(Activity activity, Intent target)
	{
		AdLifecycleHandler handler = AdLifecycleHandler.getInstance();
		handler.launchTarget(activity, new IntentTarget(activity, target));
	}
	
	public static void launchActivityByName(Activity activity, String name, String trackingName)
	{
		// The name is relative to the package, so package "com.example" with name "Settings"
		// resolves to "com.example.Settings".
		String className = activity.getPackageName() + "." + name;
		
		try
		{
			Class<?> clazz = Class.forName(className);
			
			if (Activity.class.isAssignableFrom(clazz))
			{
				Intent i = new Intent(activity, clazz);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				
				AdLifecycleHandler handler = AdLifecycleHandler.getInstance();
				handler.launchTarget(activity, new IntentTarget(activity, i));
	    	}
			else
			{
				// Custom launcher
				Object obj = clazz.newInstance();
				Method[] methods = clazz.getDeclaredMethods();
				
				for (Method m : methods)
				{
					// Each declared method named runIntent is called with the activity as its only
					// argument. Each call that returns normally is tracked under trackingName, and
					// one that throws is skipped without tracking.
					if (m.getName().equals("runIntent"))
					{
						try
						{
							m.invoke(obj, activity);
							Analytics.trackActivity(trackingName);
						}
						catch (InvocationTargetException ex)
						{
							// runIntent threw
						}
					}
				}
			}
		}
		catch (ClassNotFoundException e)
		{
			// Unknown class type
			String message = "Unknown class '" + className + "' for '" + trackingName + "' activity.";
			Log.e("ActivityLauncher", message, e);
		}
		catch (InstantiationException e)
		{
			// Not instantiable
			Log.e("ActivityLauncher", "Cannot instantiate '" + className + "'.", e);
		}
		catch (IllegalAccessException e)
		{
			// No access
			Log.e("ActivityLauncher", "No access to '" + className + "'.", e);
		}
	}
}
