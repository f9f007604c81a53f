/*
 * Android test case in which only testJsonStr2Boolean calls other code: it passes a four-element
 * boolean array to Utils.booleanArr2JsonStr and feeds the returned string to
 * Utils.jsonStr2BolleanArr.
 */
package com.torsatec.test;

import android.test.AndroidTestCase;

import com.torsatec.utils.Utils;

public class Test extends AndroidTestCase{

	public void testBoolean2JsonStr(){
		boolean booleans []=new boolean[]{false,false,false,false,false,false,false,false,false,false,false,false,false};
	}
	public void testJsonStr2Boolean(){
		String jsonStr=Utils.booleanArr2JsonStr(new boolean[]{false,true,false,false});
		Utils.jsonStr2BolleanArr(jsonStr);
	}
	public void testEndtimeStr(){
		int as[]={10,20,30,40,50};
	}
}
