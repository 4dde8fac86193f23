/*
 * Reflects over one feature class and builds the JavaScript object literal that forwards calls to
 * the native bridge. It records which methods answer directly and which answer through a JsContext
 * callback; FeatureConfig sets featureName and featureClass, then calls inject once.
 */
package com.taltevo.android.browser;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Hashtable;

public class FeatureInfo {

	public String 								featureName = null;
	public Class<? extends Feature> 			featureClass = null;
	public Constructor<? extends Feature> 		featureConstructor = null;
	public Hashtable<String, Method> 			directMethods = null;
	public Hashtable<String, Method> 			indirectMethods = null;
	public String 								injectScript = null;

	public void inject(String bridgeName) {

		try {
			// If the class has no constructor taking a FeatureProxy, the trace is printed and
			// featureConstructor stays null, while the stub is still built.
			featureConstructor = featureClass.getDeclaredConstructor(FeatureProxy.class);

		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}

		// Overloaded methods share one name, so only the one met last in getDeclaredMethods order
		// stays in these tables.
		directMethods =  new Hashtable<String, Method>();
		indirectMethods =  new Hashtable<String, Method>();
		StringBuffer buffer = new StringBuffer("taltevo$module['" + featureName + "']={");
		Method[] methods = featureClass.getDeclaredMethods();
		for (Method method : methods) {
			JsInterface annotation = method.getAnnotation(JsInterface.class);
			if(null != annotation){
			    boolean ui = RunOnType.UI_THREAD == annotation.value();
				String methodName = method.getName();
				buffer.append(methodName + ":function(){return " + bridgeName);
				Type[] paramsTypes = method.getGenericParameterTypes();
				// a single JsContext parameter means the method answers through a callback
				if (paramsTypes.length == 1 && paramsTypes[0] == JsContext.class) {
					indirectMethods.put(methodName, method);
                    buffer.append(".indirect(" + ui + ",'" + featureName + "','" + methodName + "',taltevo$proxy(arguments));},");
				} else {
					directMethods.put(methodName, method);
					// The return type picks the bridge call, and any type not listed, boxed
					// numbers included, uses getStringDirect. For example, a String method ver
					// with no parameters in feature f, not on the UI thread, gives
					// ver:function(){return
					// taltevoAndroidBridge.getStringDirect(false,'f','ver',0,JSON.stringify(arguments));},
					String funcationName = ".getStringDirect(";
					Class<?> returnType = method.getReturnType();
					if (returnType == void.class) {
						funcationName = ".getVoidDirect(";
					} else if (returnType == int.class || returnType == long.class) {
						funcationName = ".getLongDirect(";
					} else if (returnType == double.class ||returnType == float.class) {
						funcationName = ".getDoubleDirect(";
					} else if (returnType == boolean.class) {
						funcationName = ".getBooleanDirect(";
					}
					buffer.append(funcationName);
					//加上JSON.stringify(arguments));},
					buffer.append(ui + ",'" + featureName + "','" + methodName + "',"
                            + paramsTypes.length + ",JSON.stringify(arguments));},");
				}
			}
		}
		// Drops the comma after the last entry. With no annotated methods the buffer ends in { and
		// the result is taltevo$module['name']={};.
		int index = buffer.lastIndexOf(",");
		if(index == buffer.length() - 1){
			buffer.deleteCharAt(buffer.length() - 1);
		}
		buffer.append("};");

		injectScript = buffer.toString();
	}
}
