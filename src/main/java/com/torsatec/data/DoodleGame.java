/*
 * An Android libGDX activity that ties in-app purchases, the game-center Platform and FlurryAgent
 * sessions to the activity lifecycle. Six HintGoods are built from matching SKU_ID and SKU_NUM
 * entries and given to a Store during field initialization, and the store's billing handler lets
 * buy start a purchase by index. onCreate asks for storage permission, then starts Platform and
 * the store and registers listeners. The permission answer is saved through DGlobalPrefences, and
 * onActivityResult lets the store handle results first.
 */
package com.torsatec.data;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.graphics.Texture;
import com.doodlemobile.gamecenter.Platform;
import com.doodlemobile.gamecenter.billing.Goods;
import com.doodlemobile.gamecenter.billing.Store;
import com.doodlemobile.gamecenter.billing.util.IabHelper;
import com.doodlemobile.gamecenter.billing.util.Purchase;
import com.doodlemobile.gamecenter.cache.DGlobalPrefences;
import com.doodlemobile.gamecenter.fullscreen.Resources;
import com.flurry.android.FlurryAgent;

public class DoodleGame extends AndroidApplication  implements ActivityCompat.OnRequestPermissionsResultCallback{

	private static final String FLURRY_ID = "YOUR_FLURRY_API_KEY";
	/**
	 * SKU_ID and SKU_NUM are parallel arrays: entry i of one goes with entry i of the other, so
	 * both must keep the same length and order.
	 */
	private static final String[] SKU_ID = {"hint_6000", "hint_18000", "hint_37200", "hint_78000","hint_204000","hint_420000"}; // 这串数字自己去后台上找
	private static final int[] SKU_NUM = { 6000, 18000, 37200 , 78000,204000,420000}; // 这串数字也自己填写
	
	// 这串RSA密钥自己找程序员哥哥
	String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

	/**
	 * Field initializers run top to bottom, so goodsArray exists before store is built from it;
	 * each HintGoods gets this activity, its SKU, its amount, a flag that is false only for the
	 * first, and its index.
	 */
	public Goods[] goodsArray = {// 这里初始化6种需要的Goods， 具体位置不是关键，关键顺序ID必须跟上面需要的一致，顺序可不一样。
			new HintGoods(this,SKU_ID[0], SKU_NUM[0], false, 0),
			new HintGoods(this,SKU_ID[1], SKU_NUM[1], true, 1),
			new HintGoods(this,SKU_ID[2], SKU_NUM[2], true, 2),
			new HintGoods(this,SKU_ID[3], SKU_NUM[3], true, 3),
			new HintGoods(this,SKU_ID[4], SKU_NUM[4], true, 4),
			new HintGoods(this,SKU_ID[5], SKU_NUM[5], true, 5),
	};

	// 初始化一个商店，顺带设置上Goods
	private Store store = new Store(base64EncodedPublicKey, goodsArray);

	// 生成商店Handler，用于通知
	public final Handler billHandler = store.getBillingHandler();


	boolean adFree = false;
	
	private final int MY_PREMISSIONS_REQUEST_READ_PHONE_STATE_WRITE_EXTERNAL_STORAGE = 0;
	/**
	 * This request code goes with the storage prompt, and onRequestPermissionsResult matches on
	 * it.
	 */
	private final int MY_PREMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 1;
	private final int MY_PREMISSIONS_REQUEST_READ_PHONE_STATE = 2;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The prompt appears only while write access is not granted; the answer comes later
		// through onRequestPermissionsResult, not in this method.
		int WRITE_EXTERNAL_STORAGE_Permission = ContextCompat.checkSelfPermission(this,
				Manifest.permission.WRITE_EXTERNAL_STORAGE);

		if(WRITE_EXTERNAL_STORAGE_Permission != PackageManager.PERMISSION_GRANTED){
			Log.e("permission :: ", "ActivityCompat.requestPermissions");
			ActivityCompat.requestPermissions(this,
					new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS},
					MY_PREMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);

		}
		
		
		
		// init gamecenter
		Platform.onCreate(this, false, true);
		
		
		
		// init store
		store.onCreate(this);

		// get server current time
		Platform.setGetServerTimeListener(new Resources.GetServerTimeListener(){
			@Override
			public void onServerTimeRecived(long servertime) {
				Log.e("ServerTime","ServerTime: " + servertime);
			}	
		});
			
		// Full screen
		Platform.setFullScreenCloseListener(new Resources.FullScreenCloseListener() {
			
			@Override
			public void onFullSCreenClosed() {
				Log.e("FullScreenCallBack","FullScreen Closed!");
			}
		});
		

		// When a purchase is ready to be consumed, it is consumed asynchronously, but only if the
		// helper, the purchase and the listener are all non-null; otherwise the three values are
		// logged.
		Platform.setInAppBillingStartConsumeListener(new Resources.InAppBillingStartConsumeListener() {

			@Override
			public void onInAppBillingStartConsume(IabHelper mHelper,
												   Purchase purchase,
												   IabHelper.OnConsumeFinishedListener mConsumeFinishedListener) {
				Log.e("InAppBillingStartConsume","Starting Consume, but connect server first.");
				try{
					if(mHelper != null && purchase != null && mConsumeFinishedListener != null){
						mHelper.consumeAsync(purchase,
								mConsumeFinishedListener);
					}else{
						Log.e("DoodleStore","StartConsumeListener failed, mHelper = " + mHelper
										+ ", purchase = " + purchase + ", mConsumeFinishedlistener = " + mConsumeFinishedListener);
					}
				}
				catch(IllegalStateException e){
					e.printStackTrace();
				}
			
			}
		});
		
	}


	@SuppressLint("Override")
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
										   int[] grantResults) {
		// Only the storage request code is handled. An empty result, as on a cancelled prompt,
		// counts as denied, the same as a refusal.
		switch (requestCode) {
			case MY_PREMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE:{
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
					DGlobalPrefences.setPermission_WRITE_EXTERNAL_STORAGE(true);
				}else{
					DGlobalPrefences.setPermission_WRITE_EXTERNAL_STORAGE(false);
				}
				return;
			}
		}
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// The Flurry session runs from onStart until the matching onEndSession in onStop.
		FlurryAgent.onStartSession(this, FLURRY_ID);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		Platform.onPause();
		// This clears the AssetManager that libGDX uses to reload managed textures after the GL
		// context is lost.
		Texture.setAssetManager(null);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		Platform.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
		Platform.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Platform.onDestroy();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The store sees the result first; the default handling runs only when the store reports
		// that the result is not its own.
		if(!store.onActivityResult(requestCode, resultCode, data)){
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	// 游戏内调用购买毛豆
	public void buy(int position) {
		// position is sent as the message's what code; the goods above carry indexes 0 to 5.
		billHandler.sendEmptyMessage(position);
	}

}
