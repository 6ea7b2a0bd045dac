/*
 * Background thread that measures network speed once a minute by averaging three checks against a
 * logo image on the configured site. It posts each result to the Handler given at construction
 * until stopService is called.
 */
package com.prirozo.conference.service;

import android.os.Handler;
import android.os.SystemClock;

import com.prirozo.conference.transfer.Config;
import com.prirozo.conference.util.FileUtil;

/** 
* 信号强度
 */
public class NetStateService extends Thread{

	private boolean running = true;
	private Handler mHandler;
	
	public NetStateService(Handler handler) {
		mHandler = handler;
	}
	
	@Override
	public void run() {
		while(running){
			// 60 秒
			SystemClock.sleep(60000);
			double avegSpeed = getAvgSpeed();
			int speed = (int)avegSpeed;
			// Posts message what=0 with the speed boxed as an Integer in obj; the int cast drops
			// the fraction, so checks of 10, 20 and 31 average 20.33 and post 20.
			mHandler.sendMessage(mHandler.obtainMessage(0, speed));
		}
	}
	
	/**
	 * 获取平均速度
	 */
	private double getAvgSpeed(){
		double speed = 0;
		for(int i=0;i<3;i++){
			// the logo on the conference site the user gave (Config.Site_URL), not a fixed address
			speed += FileUtil.checkNetSpeed(Config.Site_URL + "/branding/default/web/image/index/logo.gif");
		}
		return speed/3;
	}

	public void stopService() {
		// The loop reads this only at the top of each pass, so the current sleep and report still
		// finish first.
		running = false;
	}

}
